/*
 * Describes one passenger with a server-given id, name, identity, compact birth date and gender.
 * The setters let a form change every field except the id, and the whole object crosses screens as
 * its own JSON.
 */
package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A passenger of the user. Birth dates are compact, yyyyMMdd; gender is "M" or "F".
 */
public class Passenger extends JsonParcelable {

    /**
     * Has no setter, so it keeps whatever the server JSON or the parcel gave it, and stays null on
     * a passenger built with new.
     */
    @SerializedName("id_penumpang")
    private String passengerId;
    @SerializedName("nama_penumpang")
    private String name;
    @SerializedName("identitas")
    private String identity;
    @SerializedName("tanggal_lahir")
    private String birthDate;
    @SerializedName("jenis_kelamin")
    private String gender;

    public String getPassengerId() {
        return passengerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Rebuilds the passenger from the parcel's JSON string.
     */
    public static final Creator<Passenger> CREATOR = creator(Passenger.class);
}
