/*
 * Callback that delivers one ShipTicket object back to its registered listener.
 */
package id.co.fensabex.listener;

import id.co.fensabex.model.ShipTicket;

public interface ShipTicketCallback {
    void onResult(ShipTicket shipTicket);
}
