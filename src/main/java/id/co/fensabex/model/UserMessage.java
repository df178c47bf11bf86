package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's plain answer: a message, and the user id it concerns where there is one.
 */
public class UserMessage {

    /**
     * Null on replies that concern no user, since Gson leaves it unset.
     */
    @SerializedName("id_user")
    private String userId;
    @SerializedName("message")
    private String message;

    public String getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }
}
