/*
 * A port's code and name, changeable through its setters and passed between screens as its own
 * JSON through JsonParcelable.
 */
package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A port, by its code and name, as get_org lists them.
 */
public class Station extends JsonParcelable {

    @SerializedName("kode")
    private String code;
    @SerializedName("nama")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Rebuilds the port from the parcel's JSON string.
     */
    public static final Creator<Station> CREATOR = creator(Station.class);
}
