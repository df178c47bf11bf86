/*
 * Builds Retrofit calls for the buyer endpoints and passes them to BaseRestService.enqueue along
 * with the caller's callback. createData supplies a BuyerDataApi made from the shared RestClient.
 * Each request method casts getData() to BuyerDataApi to build its call. The result reaches the
 * presenter only through the callback.
 */
package id.co.fensabex.presentation.buyerdata.api;

import android.content.Context;

import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

import retrofit2.Call;

public class BuyerDataService extends BaseRestService {

    public BuyerDataService(Context context) {
        super(context);
    }

    /**
     * Base class hook; the object returned here is the one the request methods cast back to
     * BuyerDataApi.
     */
    @Override public Object createData() {
        return createApi();
    }

    public BuyerDataApi createApi() {
        // The API comes from the RestClient singleton, so it shares that client's base URL and
        // settings.
        return RestClient.getInstance().create(BuyerDataApi.class);
    }

    public void fetchBuyer(String idUser, String tokenSession,
        ApiCallback<DataResponse<ContactInfo>> callback) {
        // getData() must return the BuyerDataApi from createApi, or this cast fails.
        Call<DataResponse<ContactInfo>> call = ((BuyerDataApi) getData()).fetchBuyer(idUser, tokenSession);
        enqueue(call, callback);
    }

    public void insertBuyer(String idUser, String tokenSession, String dataEncrypted,
        ApiCallback<UserMessage> callback) {
        // Same cast and enqueue pattern as fetchBuyer, with the encrypted payload added.
        Call<UserMessage> call = ((BuyerDataApi) getData()).insertBuyer(idUser, tokenSession, dataEncrypted);
        enqueue(call, callback);
    }

    public void updateBuyer(String idUser, String tokenSession, String dataEncrypted,
        ApiCallback<UserMessage> callback) {
        // Same cast and enqueue pattern as insertBuyer, with the update endpoint.
        Call<UserMessage> call = ((BuyerDataApi) getData()).updateBuyer(idUser, tokenSession, dataEncrypted);
        enqueue(call, callback);
    }
}
