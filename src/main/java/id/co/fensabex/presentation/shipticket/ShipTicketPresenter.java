/*
 * Runs the schedule search for the ship ticket screen. loadSchedules passes the session's user id
 * and token, along with the encrypted search string, to ScheduleClient and routes the asynchronous
 * result to the attached view.
 */
package id.co.fensabex.presentation.shipticket;

import android.content.Context;

import id.co.fensabex.model.ScheduleData;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.shipticket.schedule.ScheduleClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class ShipTicketPresenter extends Presenter<ShipTicketContract.ShipTicketView> {

    private ScheduleClient repository;

    ShipTicketPresenter(Context context) {
        repository = new ScheduleClient(context);
    }

    public void loadSchedules(String param) {
        checkViewAttached();
        repository.loadSchedule(
                SessionManager.getInstance().getUserId(),
                SessionManager.getInstance().getToken(),
                param,
                new ApiCallback<DataResponse<ScheduleData>>() {
                    @Override
                    public void onError(int type, int errorCode, String error) {
                        // The view may have detached while the request was in flight, so each
                        // callback checks it first and drops results for a view that is gone.
                        if (getView() != null) {
                            // The view's type argument receives errorCode; the callback's own type
                            // value is not passed on.
                            getView().showError(errorCode, error);
                        }
                    }

                    @Override
                    public void onSuccess(DataResponse<ScheduleData> response) {
                        if (getView() != null) {
                            getView().showSchedules(response.getData());
                        }
                    }
                }
        );
    }
}
