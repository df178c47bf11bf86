package id.co.fensabex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * What the search screen hands on to the schedule and order screens: the route's names, the
 * passenger counts and the prices worked out for the chosen class.
 */
public class BookingSummary implements Parcelable {

    private String originName;
    private String destinationName;
    private int adultCount;
    private int infantCount;
    private String adultPrice;
    private String babyPrice;
    private String totalPrice;

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public int getInfantCount() {
        return infantCount;
    }

    public void setInfantCount(int infantCount) {
        this.infantCount = infantCount;
    }

    public String getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(String adultPrice) {
        this.adultPrice = adultPrice;
    }

    public String getBabyPrice() {
        return babyPrice;
    }

    public void setBabyPrice(String babyPrice) {
        this.babyPrice = babyPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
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

    public static final Parcelable.Creator<BookingSummary> CREATOR = new Parcelable.Creator<BookingSummary>() {
        @Override
        public BookingSummary createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), BookingSummary.class);
        }

        @Override
        public BookingSummary[] newArray(int size) {
            return new BookingSummary[size];
        }
    };
}
