package id.co.fensabex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A lifestyle article; its link is where the buy button leads.
 */
public class LifestyleLink implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Travels in a Bundle as its own JSON, so nested objects and lists go with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LifestyleLink> CREATOR = new Parcelable.Creator<LifestyleLink>() {
        @Override
        public LifestyleLink createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), LifestyleLink.class);
        }

        @Override
        public LifestyleLink[] newArray(int size) {
            return new LifestyleLink[size];
        }
    };
}
