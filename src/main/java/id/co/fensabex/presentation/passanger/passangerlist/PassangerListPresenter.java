/*
 * Fetches the passenger list for the current session and hands the result to the attached view.
 * fetchPassangers sends the user id and token from SessionManager through PassangerApiService; the
 * asynchronous callback then calls showPassangers with response.getData() on success, or showError
 * with the error code and message on failure.
 */
package id.co.fensabex.presentation.passanger.passangerlist;

import android.content.Context;

import id.co.fensabex.model.Passenger;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.passanger.passangerlist.api.PassangerApiService;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class PassangerListPresenter extends Presenter<PassangerListContract.View> {

    private Context context;
    private PassangerApiService passangerApi;

    PassangerListPresenter(Context context) {
        this.context = context;
        passangerApi = new PassangerApiService(context);
    }

    public void fetchPassangers() {
        checkViewAttached();
        // The id and token are read from SessionManager at each call, so a fetch after a new
        // sign-in uses the new session.
        passangerApi.getPassangers(SessionManager.getInstance().getUserId(), SessionManager.getInstance().getToken(),
                new ApiCallback<DataResponse<Passenger>>() {
            @Override
            public void onError(int statusCode, int errorCode, String errorMessage) {
                // Both callbacks skip the update when getView() returns null at the moment the
                // response arrives.
                if (getView() != null) {
                    getView().showError(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(DataResponse<Passenger> response) {
                if (getView() != null) {
                    getView().showPassangers(response.getData());
                }
            }
        });
    }
}
