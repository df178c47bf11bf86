/*
 * Builds the Retrofit service for tours and sends the list request through the base class's
 * enqueue, passing along the caller's callback.
 */
package id.co.fensabex.presentation.tour.tourpackage.data;

import android.content.Context;

import id.co.fensabex.model.Tour;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

public class TourPackageRepository extends BaseRestService {

    public TourPackageRepository(Context context) {
        super(context);
    }

    public TourPackageService getService() {
        // A new service proxy is created from the shared RestClient on every call.
        return RestClient.getInstance().create(TourPackageService.class);
    }

    @Override
    public Object createData() {
        return getService();
    }

    public void getTours(String idUser, String tokenSession, ApiCallback<DataResponse<Tour>> apiResponseCallback) {
        // The cast relies on createData returning a TourPackageService.
        enqueue(((TourPackageService) getData())
                .getTours(idUser, tokenSession), apiResponseCallback);
    }
}
