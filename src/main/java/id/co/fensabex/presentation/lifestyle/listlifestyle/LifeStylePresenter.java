/*
 * Loads the lifestyle list for the signed-in session and passes the outcome to the attached view.
 * loadLifestyles takes the user id and token from the SessionManager singleton and asks
 * LifeStyleApi for the data. The callback then forwards either the list, or the error code and
 * message.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle;

import android.content.Context;

import id.co.fensabex.model.LifestyleLink;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.lifestyle.listlifestyle.api.LifeStyleApi;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class LifeStylePresenter extends Presenter<LifeStyleContract.LifeStyleView> {

    private Context context;
    private LifeStyleApi repository;

    LifeStylePresenter(Context context) {
        this.context = context;
        repository = new LifeStyleApi(context);
    }

    public void loadLifestyles() {
        checkViewAttached();

        repository.fetchLifestyles(SessionManager.getInstance().getUserId(),
                SessionManager.getInstance().getToken(),
                new ApiCallback<DataResponse<LifestyleLink>>() {
                    @Override
                    public void onError(int code, int errorCode, String message) {
                        // The response can arrive after the view has detached, so each callback
                        // checks getView first and drops the result when it is null.
                        if (getView() != null)
                            getView().showError(errorCode, message);
                    }

                    @Override
                    public void onSuccess(DataResponse<LifestyleLink> result) {
                        if (getView() != null)
                            getView().showLifestyles(result.getData());
                    }
                });
    }

}
