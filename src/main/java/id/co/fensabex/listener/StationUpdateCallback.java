package id.co.fensabex.listener;

import id.co.fensabex.model.Station;

public interface StationUpdateCallback {
    /**
     * Reports the Station picked as the origin.
     */
    void onUpdate(Station station);
}
