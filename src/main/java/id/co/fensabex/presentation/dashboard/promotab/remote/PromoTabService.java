/*
 * Wraps the promo endpoint for the presenter. createData supplies the Retrofit API built by the
 * shared RestClient. loadPromos builds the request from the user id and token and passes it to
 * enqueue with the caller's callback.
 */
package id.co.fensabex.presentation.dashboard.promotab.remote;

import android.content.Context;

import id.co.fensabex.model.Promo;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

public class PromoTabService extends BaseRestService {

    public PromoTabService(Context context) {
        super(context);
    }

    /**
     * Builds the API proxy from the RestClient singleton.
     */
    public PromoTabApi createApi() {
        return RestClient.getInstance().create(PromoTabApi.class);
    }

    @Override
    public Object createData() {
        return createApi();
    }

    public void loadPromos(String idUser, String tokenSession, ApiCallback<DataResponse<Promo>> callback) {
        // Casts getData() to PromoTabApi, which holds because createData returns createApi.
        enqueue(((PromoTabApi) getData()).getPromos(idUser, tokenSession), callback);
    }
}
