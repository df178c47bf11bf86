/*
 * Callback that delivers one Passenger object back to its registered listener.
 */
package id.co.fensabex.listener;

import id.co.fensabex.model.Passenger;

public interface PassengerCallback {
    void onResult(Passenger passenger);
}
