package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ports that a sailing calls at, as "CODE/call-CODE/call-…", with the departure from the
 * origin and the arrival at each port as "-"-separated yyyyMMddHHmm times (the first arrival
 * entry is the origin's own).
 */
public class RouteInfo {

    /**
     * Split on "-" for the ports, then on "/" for each port's code and call.
     */
    @SerializedName("stations")
    private String stationCodes;
    @SerializedName("org_schedule")
    private String originSchedule;
    /**
     * One entry per port, origin first: three ports give three times.
     */
    @SerializedName("des_schedules")
    private String destinationSchedules;
    /**
     * No SerializedName; stays null unless set here or sent as itineraries.
     */
    private List<Itinerary> itineraries;

    public String getStationCodes() {
        return stationCodes;
    }

    public String getOriginSchedule() {
        return originSchedule;
    }

    public String getDestinationSchedules() {
        return destinationSchedules;
    }

    public List<Itinerary> getItineraries() {
        return itineraries;
    }

    public void setItineraries(List<Itinerary> itineraries) {
        this.itineraries = itineraries;
    }
}
