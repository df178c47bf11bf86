/*
 * Holds the buyer's name, email, phone and address, each mapped by SerializedName to the server's
 * Indonesian JSON keys, and travels between screens as its own JSON through JsonParcelable.
 */
package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * The buyer (pemesan) who orders tickets for the passengers.
 */
public class ContactInfo extends JsonParcelable {

    /**
     * These keys also name the fields in the parcel's JSON, so changing one changes both the
     * server mapping and what a parcel reads back.
     */
    @SerializedName("nama")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("telepon")
    private String phone;
    @SerializedName("alamat")
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public static final Creator<ContactInfo> CREATOR = creator(ContactInfo.class);
}
