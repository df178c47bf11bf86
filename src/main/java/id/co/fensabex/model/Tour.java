/*
 * A read-only tour package filled by Gson from the server's Indonesian keys and sent between
 * screens as its own JSON through JsonParcelable.
 */
package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A tour package: its days and nights, price and the link that is shared.
 */
public class Tour extends JsonParcelable {

    @SerializedName("judul")
    private String title;
    @SerializedName("deskripsi")
    private String description;
    @SerializedName("gambar")
    private String imageUrl;
    @SerializedName("link")
    private String link;
    /**
     * The day and night counts stay 0 when "hari" or "malam" is missing, since Gson leaves absent
     * primitives at their default.
     */
    @SerializedName("hari")
    private int day;
    @SerializedName("malam")
    private int night;
    /**
     * The price is text, unlike the int counts above.
     */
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

    public static final Creator<Tour> CREATOR = creator(Tour.class);
}
