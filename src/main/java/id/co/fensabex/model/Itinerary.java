package id.co.fensabex.model;

/**
 * One port of a sailing's route with its day, date and time, as the ship info screen lists them.
 */
public class Itinerary {

    private String portName;
    private String firstSegment;
    private String secondSegment;
    private String thirdSegment;

    public String getCity() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getDay() {
        return firstSegment;
    }

    public void setFirstSegment(String firstSegment) {
        this.firstSegment = firstSegment;
    }

    public String getDate() {
        return secondSegment;
    }

    public void setSecondSegment(String secondSegment) {
        this.secondSegment = secondSegment;
    }

    public String getTime() {
        return thirdSegment;
    }

    public void setThirdSegment(String thirdSegment) {
        this.thirdSegment = thirdSegment;
    }
}
