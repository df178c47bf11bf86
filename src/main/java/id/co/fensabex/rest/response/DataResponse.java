package id.co.fensabex.rest.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A server reply that carries a list under "data".
 */
public class DataResponse<T> {

    @SerializedName("data")
    private List<T> data;

    public List<T> getData() {
        // Null when the reply has no "data" field, since Gson then leaves it unset.
        return data;
    }
}
