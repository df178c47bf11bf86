/*
 * Passes the buyer screen's three requests to BuyerDataService, filling in the user id and session
 * token from SessionManager, and forwards each result to the attached view. Every public method
 * calls checkViewAttached before sending. Every callback checks getView() for null, so a result
 * that arrives after the view is gone is dropped. Error callbacks pass on only the status code and
 * message; the first code argument is not forwarded.
 */
package id.co.fensabex.presentation.buyerdata;

import android.content.Context;

import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.buyerdata.api.BuyerDataService;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class BuyerDataPresenter extends Presenter<BuyerDataContract.BuyerDataView> {
    private BuyerDataService service;

    /**
     * One service is created per presenter, using the context it is given.
     */
    BuyerDataPresenter(Context context) {
        this.service = new BuyerDataService(context);
    }

    public void loadBuyer() {
        checkViewAttached();

        // The id and token are read from the session at call time, not stored in the presenter.
        service.fetchBuyer(SessionManager.getInstance().getUserId(),
            SessionManager.getInstance().getToken(), new ApiCallback<DataResponse<ContactInfo>>() {
                // Only statusCode reaches the view; the activity uses it to tell "no record" (2)
                // from real errors.
                @Override public void onError(int code, int statusCode, String errorMessage) {
                    if (getView() != null) {
                        getView().onLoadError(statusCode, errorMessage);
                    }
                }

                @Override public void onSuccess(DataResponse<ContactInfo> dataResponse) {
                    if (getView() != null) {
                        // The response's data list is handed over unchanged.
                        getView().onBuyerLoaded(dataResponse.getData());
                    }
                }
            });
    }

    /**
     * data is the encrypted payload built by the activity, and is sent exactly as given.
     */
    public void insertBuyer(String data) {
        checkViewAttached();

        service.insertBuyer(SessionManager.getInstance().getUserId(),
            SessionManager.getInstance().getToken(), data, new ApiCallback<UserMessage>() {
                @Override public void onError(int code, int statusCode, String errorMessage) {
                    if (getView() != null) {
                        getView().onInsertError(statusCode, errorMessage);
                    }
                }

                @Override public void onSuccess(UserMessage userMessage) {
                    if (getView() != null) {
                        getView().onInsertSuccess(userMessage);
                    }
                }
            });
    }

    /**
     * Same flow as insertBuyer, but it reports through the update callbacks.
     */
    public void updateBuyer(String data) {
        checkViewAttached();
        service.updateBuyer(SessionManager.getInstance().getUserId(),
            SessionManager.getInstance().getToken(), data, new ApiCallback<UserMessage>() {
                @Override public void onError(int code, int statusCode, String errorMessage) {
                    if (getView() != null) {
                        getView().onUpdateError(statusCode, errorMessage);
                    }
                }

                @Override public void onSuccess(UserMessage userMessage) {
                    if (getView() != null) {
                        getView().onUpdateSuccess(userMessage);
                    }
                }
            });
    }
}
