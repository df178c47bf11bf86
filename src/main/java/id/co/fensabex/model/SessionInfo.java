/*
 * A plain Gson model of the session reply: user id, session token, name and message. Unlike most
 * models here it is not Parcelable, so it cannot go into a Bundle as it is.
 */
package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * The session that an activation or a password reset opens.
 */
public class SessionInfo {

    @SerializedName("id_user")
    private String userId;
    @SerializedName("token_session")
    private String tokenSession;
    @SerializedName("nama")
    private String name;
    @SerializedName("message")
    private String message;

    public String getUserId() {
        return userId;
    }

    public String getTokenSession() {
        return tokenSession;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
