/*
 * Fetches the promos for the current session's user and forwards the outcome to the attached view.
 * loadPromos reads the user id and token from SessionManager and hands them to PromoTabService.
 * The callback then calls showPromos with the response data, or showError.
 */
package id.co.fensabex.presentation.dashboard.promotab;

import android.content.Context;

import id.co.fensabex.model.Promo;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.promotab.remote.PromoTabService;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class PromoTabPresenter extends Presenter<PromoTabContract.PromoTabView> {
    private Context context;
    private PromoTabService service;

    PromoTabPresenter(Context context) {
        this.context = context;
        service = new PromoTabService(context);
    }

    public void loadPromos() {
        checkViewAttached();

        service.loadPromos(
                SessionManager.getInstance().getUserId(),
                SessionManager.getInstance().getToken(),
                new ApiCallback<DataResponse<Promo>>() {
                    @Override
                    public void onError(int errorCode, int stateCode, String message) {
                        // The view may have detached while the request was in flight, so each
                        // callback checks it again before using it.
                        if (getView() != null)
                            getView().showError(stateCode, message);
                    }

                    @Override
                    public void onSuccess(DataResponse<Promo> dataResponse) {
                        if (getView() != null)
                            getView().showPromos(dataResponse.getData());
                    }
                });
    }
}
