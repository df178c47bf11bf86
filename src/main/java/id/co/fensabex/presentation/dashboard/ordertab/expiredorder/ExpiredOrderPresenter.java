/*
 * Loads the booking history for the logged-in user through OrderTabApi, sending the session's user
 * id and token with the encoded filter. It forwards the outcome to the attached ExpiredOrderView:
 * the list on success, or a code and message on error.
 */
package id.co.fensabex.presentation.dashboard.ordertab.expiredorder;

import android.content.Context;

import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.ordertab.api.OrderTabApi;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class ExpiredOrderPresenter extends Presenter<ExpiredOrderContract.ExpiredOrderView>{

  private OrderTabApi orderApi;

  ExpiredOrderPresenter(Context context) {
    orderApi = new OrderTabApi(context);
  }

  public void fetchOrders(String json) {
    // The base-class check runs before any request is started.
    checkViewAttached();

    orderApi.fetchBookingHistory(
        SessionManager.getInstance().getUserId(),
        SessionManager.getInstance().getToken(),
        json,
        new ApiCallback<DataResponse<ShipTicket>>() {
          @Override
          public void onError(int errorCode, int stateCode, String message) {
            // The view is null-checked because it may be detached before the response arrives. The
            // state code, not the error code, is passed as the error.
            if (getView() != null) getView().showError(stateCode, message);
          }

          @Override
          public void onSuccess(DataResponse<ShipTicket> response) {
            // The response's data list goes to showOrders as is, so whatever getData returns is
            // what the adapter will hold.
            if (getView() != null) getView().showOrders(response.getData());
          }
        });

  }

}
