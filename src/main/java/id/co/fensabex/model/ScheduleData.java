package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sailings of one day (yyyyMMdd) on the searched route.
 */
public class ScheduleData {

    @SerializedName("date")
    private String date;
    /**
     * Null, not empty, when the reply omits schedules.
     */
    @SerializedName("schedules")
    private List<Schedule> schedules;

    public String getDate() {
        return date;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }
}
