package id.co.fensabex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A tour package: its days and nights, price and the link that is shared.
 */
public class Tour implements Parcelable {

    @SerializedName("judul")
    private String title;
    @SerializedName("deskripsi")
    private String description;
    @SerializedName("gambar")
    private String imageUrl;
    @SerializedName("link")
    private String link;
    @SerializedName("hari")
    private int day;
    @SerializedName("malam")
    private int night;
    @SerializedName("harga")
    private String price;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public int getDay() {
        return day;
    }

    public int getNight() {
        return night;
    }

    public String getPrice() {
        return price;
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

    public static final Parcelable.Creator<Tour> CREATOR = new Parcelable.Creator<Tour>() {
        @Override
        public Tour createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Tour.class);
        }

        @Override
        public Tour[] newArray(int size) {
            return new Tour[size];
        }
    };
}
