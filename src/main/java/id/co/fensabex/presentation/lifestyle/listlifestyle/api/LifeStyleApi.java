/*
 * Requests all lifestyle entries for a user through Retrofit and delivers the parsed DataResponse
 * to an ApiCallback.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle.api;

import android.content.Context;

import id.co.fensabex.model.LifestyleLink;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

import retrofit2.Call;

public class LifeStyleApi extends BaseRestService<LifeStyleService> {

    public LifeStyleApi(Context context) {
        super(context);
    }

    @Override
    public LifeStyleService createData() {
        // Builds the LifeStyleService implementation from the shared RestClient instance.
        return RestClient.getInstance().create(LifeStyleService.class);
    }

    public void fetchLifestyles(String idUser, String tokenSession, final ApiCallback<DataResponse<LifestyleLink>> callback) {
        Call<DataResponse<LifestyleLink>> call = getData().getAllLifestyle(idUser, tokenSession);
        // Hands the Call and the callback to the inherited enqueue, so the result is reported
        // through callback, not returned.
        enqueue(call, callback);
    }
}
