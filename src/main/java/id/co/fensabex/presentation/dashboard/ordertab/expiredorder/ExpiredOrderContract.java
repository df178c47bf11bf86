package id.co.fensabex.presentation.dashboard.ordertab.expiredorder;

import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

/**
 * Contract between the expired-order presenter and the view that displays its results.
 */
public interface ExpiredOrderContract {

  interface ExpiredOrderView extends MvpView {

    void showOrders(List<ShipTicket> data);

    /**
     * The error value passed here is the value DoneOrderHistoryFragment hands to
     * StateLayout.showError.
     */
    void showError(int error, String message);
  }
}
