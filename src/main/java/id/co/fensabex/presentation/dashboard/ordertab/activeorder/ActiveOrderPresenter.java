/*
 * Fetches the active-order list for the attached view through OrderTabApi. It adds the session's
 * user id and token to the encrypted payload the fragment supplies, then routes the result to
 * showOrders or showError.
 */
package id.co.fensabex.presentation.dashboard.ordertab.activeorder;

import android.content.Context;

import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.ordertab.api.OrderTabApi;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class ActiveOrderPresenter extends Presenter<ActiveOrderContract.ActiveOrderView> {

    private OrderTabApi api;

    ActiveOrderPresenter(Context context) {
        api = new OrderTabApi(context);
    }

    public void loadOrders(String data) {
        checkViewAttached();

        api.fetchBookingHistory(SessionManager.getInstance().getUserId(), SessionManager.getInstance().getToken(), data, new ApiCallback<DataResponse<ShipTicket>>() {
            @Override
            public void onError(int errorCode, int stateCode, String message) {
                // getView() is checked in each callback because the response may arrive after the
                // view has gone. The view shows the error's stateCode, not its errorCode.
                if (getView() != null) getView().showError(stateCode, message);
            }

            @Override
            public void onSuccess(DataResponse<ShipTicket> response) {
                if (getView() != null) getView().showOrders(response.getData());
            }
        });
    }
}
