package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A background image of the home tab's slideshow.
 */
public class Cover {

    /**
     * Null when the reply has no gambar key.
     */
    @SerializedName("gambar")
    private String cover;

    public String getCover() {
        return cover;
    }
}
