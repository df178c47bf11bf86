package id.co.fensabex.model;

/**
 * One port of a sailing's route with its day, date and time, as the ship info screen lists them.
 */
public class Itinerary {

    /**
     * No SerializedName keys, unlike the server models, so Gson would use the field names as keys.
     */
    private String portName;
    private String day;
    private String date;
    private String time;

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
