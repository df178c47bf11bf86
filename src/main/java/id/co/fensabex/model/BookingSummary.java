/*
 * Carries the search choices and the worked-out fares from screen to screen as a parcel. As a
 * JsonParcelable it is written out as Gson JSON, and because no field has a SerializedName, the
 * JSON keys are the field names themselves. The counts are ints and the prices are Strings, so
 * code that adds prices must parse them first.
 */
package id.co.fensabex.model;

/**
 * What the search screen hands on to the schedule and order screens: the route's names, the
 * passenger counts and the prices worked out for the chosen class.
 */
public class BookingSummary extends JsonParcelable {

    private String originName;
    private String destinationName;
    /**
     * Counts are plain ints and stay 0 until the search screen sets them.
     */
    private int adultCount;
    private int infantCount;
    /**
     * Prices are held as text, e.g. "150000", so summing adultPrice and babyPrice needs
     * Integer.parseInt or similar, which throws on empty text.
     */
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

    /**
     * Android looks up this public static CREATOR to rebuild the object; creator() parses the JSON
     * string that writeToParcel stored.
     */
    public static final Creator<BookingSummary> CREATOR = creator(BookingSummary.class);
}
