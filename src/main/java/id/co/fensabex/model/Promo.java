/*
 * A read-only promo filled by Gson; as a BaseItem it is also a JsonParcelable, so a tapped promo
 * can be handed on whole in a Bundle.
 */
package id.co.fensabex.model;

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
    /**
     * Null when the JSON lacks "kode_promo", since Gson leaves absent fields unset.
     */
    @SerializedName("kode_promo")
    private String promoCode;
    /**
     * Start and end dates are text; strings in the same yyyyMMdd form still order correctly with
     * compareTo, but any other use needs parsing.
     */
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

    public static final Creator<Promo> CREATOR = creator(Promo.class);
}
