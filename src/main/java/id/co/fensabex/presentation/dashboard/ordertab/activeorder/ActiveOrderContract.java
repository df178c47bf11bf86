/*
 * Callbacks the active-order presenter uses to give the fragment either a ticket list or an error
 * code and message.
 */
package id.co.fensabex.presentation.dashboard.ordertab.activeorder;

import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

public interface ActiveOrderContract {
    interface ActiveOrderView extends MvpView {
        void showOrders(List<ShipTicket> data);
        void showError(int code, String message);
    }
}
