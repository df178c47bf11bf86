package id.co.fensabex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A promo with its dates (yyyyMMdd) and an optional code to copy.
 */
public class Promo extends BaseItem {

    @SerializedName("judul")
    private String title;
    @SerializedName("deskripsi")
    private String description;
    @SerializedName("gambar")
    private String imageUrl;
    @SerializedName("kode_promo")
    private String promoCode;
    @SerializedName("tanggal_mulai")
    private String startDate;
    @SerializedName("tanggal_selesai")
    private String endDate;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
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

    public static final Parcelable.Creator<Promo> CREATOR = new Parcelable.Creator<Promo>() {
        @Override
        public Promo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Promo.class);
        }

        @Override
        public Promo[] newArray(int size) {
            return new Promo[size];
        }
    };
}
