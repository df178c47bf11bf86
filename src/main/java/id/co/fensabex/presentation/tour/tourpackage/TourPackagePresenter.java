/*
 * Fetches the tour list for the logged-in session and passes the result to the attached view.
 * loadTours checks that the view is attached, then sends the session's user id and token through
 * the repository, and routes the response to showTours or showError.
 */
package id.co.fensabex.presentation.tour.tourpackage;

import android.content.Context;

import id.co.fensabex.model.Tour;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.tour.tourpackage.data.TourPackageRepository;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class TourPackagePresenter extends Presenter<TourPackageContract.View> {

    private TourPackageRepository repository;

    TourPackagePresenter(Context context) {
        repository = new TourPackageRepository(context);
    }

    public void loadTours() {
        checkViewAttached();

        // The user id and token are read from SessionManager when the request is made, not when
        // the presenter is built.
        repository.getTours(SessionManager.getInstance().getUserId(),SessionManager.getInstance().getToken(), new ApiCallback<DataResponse<Tour>>() {
            @Override
            public void onError(int code, int errorCode, String errorMessage) {
                // The view may be gone by the time the response arrives, hence the null checks.
                // Only errorCode and the message are forwarded; the first code is not.
                if(getView() != null) {
                    getView().showError(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(DataResponse<Tour> tourDataResponse) {
                if (getView() != null) {
                    getView().showTours(tourDataResponse.getData());
                }
            }
        });
    }
}
