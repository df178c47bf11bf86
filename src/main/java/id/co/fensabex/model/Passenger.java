package id.co.fensabex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A passenger of the user. Birth dates are compact, yyyyMMdd; gender is "M" or "F".
 */
public class Passenger implements Parcelable {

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

    public static final Parcelable.Creator<Passenger> CREATOR = new Parcelable.Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Passenger.class);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };
}
