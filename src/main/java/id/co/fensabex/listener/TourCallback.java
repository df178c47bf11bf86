/*
 * Callback that delivers one Tour object back to its registered listener.
 */
package id.co.fensabex.listener;

import id.co.fensabex.model.Tour;

public interface TourCallback {
    void onResult(Tour tour);
}
