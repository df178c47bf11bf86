/*
 * Models one sailing as the search results deliver it, and also carries what the user picks for it
 * onward. Because it is a JsonParcelable, Gson writes every non-transient field into the parcel's
 * JSON, including the nested RouteInfo, Itinerary and FareClass objects, which are not Parcelable
 * themselves. The whole sailing, with its picked class and family flag, therefore arrives intact
 * at the next screen.
 */
package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sailing of a ship on the searched route. Dates are yyyyMMdd, times HHmm and the duration
 * ddHHmm. Picking a class in the list writes that class's name, subclass and fares over the
 * sailing's own, so the choice travels with it.
 */
public class Schedule extends JsonParcelable {

    /**
     * Port codes, calls, ship and time fields have no setters; they come only from the server JSON
     * or the parcel.
     */
    @SerializedName("org")
    private String originCode;
    @SerializedName("org_call")
    private String originCall;
    @SerializedName("des")
    private String destinationCode;
    @SerializedName("des_call")
    private String destinationCall;
    @SerializedName("ship_no")
    private String shipNumber;
    @SerializedName("ship_code")
    private String shipCode;
    @SerializedName("ship_name")
    private String shipName;
    @SerializedName("dep_date")
    private String departureDate;
    @SerializedName("dep_time")
    private String departureTime;
    @SerializedName("arv_date")
    private String arrivalDate;
    @SerializedName("arv_time")
    private String arrivalTime;
    /**
     * Format ddHHmm, e.g. "011230" reads as 1 day, 12 hours and 30 minutes.
     */
    @SerializedName("duration")
    private String duration;
    /**
     * Gson fills this int from "transit" and leaves it at 0 when the key is absent.
     */
    @SerializedName("transit")
    private int transitCount;
    @SerializedName("class_code")
    private String classCode;
    @SerializedName("class_name")
    private String className;
    @SerializedName("subclass")
    private String subclass;
    @SerializedName("fare_adult")
    private String adultFare;
    @SerializedName("fare_infant")
    private String infantFare;
    /**
     * Null when the JSON has no "fare_classes", so guard before iterating.
     */
    @SerializedName("fare_classes")
    private List<FareClass> fareClasses;
    @SerializedName("route")
    private RouteInfo routeInfo;
    /**
     * Has no SerializedName, so Gson uses the field name as the key, both for server JSON and for
     * the parcel.
     */
    private String classDescription;
    private String transitLabel;
    /**
     * Starts as "N" through the field initializer, which Gson keeps because the class has a
     * no-argument constructor; a JSON "family" key overrides it.
     */
    private String family = "N";

    public String getOriginCode() {
        return originCode;
    }

    public String getOriginCall() {
        return originCall;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public String getDestinationCall() {
        return destinationCall;
    }

    public String getShipNumber() {
        return shipNumber;
    }

    public String getShipCode() {
        return shipCode;
    }

    public String getShipName() {
        return shipName;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDuration() {
        return duration;
    }

    public int getTransitCount() {
        return transitCount;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Once a class is picked, the sailing's own name, subclass and fares are replaced and not kept
     * anywhere else; classCode has no setter and stays as received.
     */
    public void setClassName(String className) {
        this.className = className;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }

    public String getAdultFare() {
        return adultFare;
    }

    public void setAdultFare(String adultFare) {
        this.adultFare = adultFare;
    }

    public String getInfantFare() {
        return infantFare;
    }

    public void setInfantFare(String infantFare) {
        this.infantFare = infantFare;
    }

    public List<FareClass> getFareClasses() {
        return fareClasses;
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    /**
     * The picked class as the list shows it, "class - subclass".
     */
    public String getClassDescription() {
        return classDescription;
    }

    public void setClassDescription(String classDescription) {
        this.classDescription = classDescription;
    }

    public void setTransitLabel(String transitLabel) {
        this.transitLabel = transitLabel;
    }

    /**
     * "Y" when the passengers travel as one family, which the booking sends as "family".
     */
    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    /**
     * Rebuilds the sailing, including the picked class and the family flag, from the JSON string
     * in the parcel.
     */
    public static final Creator<Schedule> CREATOR = creator(Schedule.class);
}
