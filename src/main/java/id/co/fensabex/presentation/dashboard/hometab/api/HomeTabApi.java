/*
 * Sends the home-tab cover request. createData() supplies a HomeTabService from the shared
 * RestClient, and fetchCovers builds a call from it and passes that call to the inherited enqueue
 * with the caller's callback.
 */
package id.co.fensabex.presentation.dashboard.hometab.api;

import android.content.Context;

import id.co.fensabex.model.Cover;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

import retrofit2.Call;

public class HomeTabApi extends BaseRestService {

    public HomeTabApi(Context context) {
        super(context);
    }

    public HomeTabService createService () {
        return RestClient.getInstance().create(HomeTabService.class);
    }

    @Override
    public Object createData() {
        return createService();
    }

    public void fetchCovers (String idUser, String tokenSession, ApiCallback<DataResponse<Cover>> callback) {
        // The cast expects getData() to hold a HomeTabService, which is what createData() returns.
        Call<DataResponse<Cover>> call = ((HomeTabService) getData()).fetchCovers(idUser, tokenSession);
        enqueue(call, callback);
    }

}
