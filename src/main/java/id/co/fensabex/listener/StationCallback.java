/*
 * Callback that delivers one Station object back to its registered listener.
 */
package id.co.fensabex.listener;

import id.co.fensabex.model.Station;

public interface StationCallback {
    void onResult(Station station);
}
