package id.co.fensabex.listener;

import id.co.fensabex.model.Station;

public interface StationUpdateCallback {
    /**
     * Reports a Station whose data was changed.
     */
    void onUpdate(Station station);
}
