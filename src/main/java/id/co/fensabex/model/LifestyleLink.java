/*
 * A read-only article model filled by Gson from the server's Indonesian keys; it has no setters
 * and crosses screens as its own JSON through JsonParcelable.
 */
package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A lifestyle article; its link is where the buy button leads.
 */
public class LifestyleLink extends JsonParcelable {

    @SerializedName("judul")
    private String title;
    @SerializedName("konten")
    private String content;
    @SerializedName("gambar")
    private String imageUrl;
    @SerializedName("link")
    private String lifestyleLink;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLifestyleLink() {
        return lifestyleLink;
    }

    /**
     * Required by Parcelable; rebuilds the article from the JSON string written by writeToParcel.
     */
    public static final Creator<LifestyleLink> CREATOR = creator(LifestyleLink.class);
}
