/*
 * Runs the passenger endpoints asynchronously on behalf of presenters. createData supplies a
 * Retrofit proxy of PassangerApi from RestClient's shared instance, each method casts getData() to
 * that interface, builds the matching Call and passes it to enqueue with the caller's ApiCallback,
 * where the response or error is delivered.
 */
package id.co.fensabex.presentation.passanger.passangerlist.api;

import android.content.Context;

import id.co.fensabex.model.Passenger;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

public class PassangerApiService extends BaseRestService {

    public PassangerApiService(Context context) {
        super(context);
    }

    /**
     * A new proxy is created from the shared Retrofit instance on each call.
     */
    public PassangerApi createApi() {
        return RestClient.getInstance().create(PassangerApi.class);
    }

    @Override
    public Object createData() {
        return createApi();
    }

    public void getPassangers(String idUser, String tokenSession, ApiCallback<DataResponse<Passenger>> apiCallback) {
        // Nothing runs at once; the callback receives the list or the error later.
        enqueue(((PassangerApi) getData()).getPassangers(idUser, tokenSession), apiCallback);
    }

    /**
     * insertPassanger, updatePassanger and deletePassanger differ only in the endpoint, and each
     * passes its data string through unchanged.
     */
    public void insertPassanger(String idUser, String tokenSession, String data,
                                ApiCallback<UserMessage> apiCallback) {
        enqueue(((PassangerApi) getData()).insertPassanger(idUser, tokenSession, data), apiCallback);
    }

    public void updatePassanger(String idUser, String tokenSession, String data,
                                ApiCallback<UserMessage> apiCallback) {
        enqueue(((PassangerApi) getData()).updatePassanger(idUser, tokenSession, data), apiCallback);
    }

    public void deletePassanger(String idUser, String tokenSession, String data,
                                ApiCallback<UserMessage> apiCallback) {
        enqueue(((PassangerApi) getData()).deletePassanger(idUser, tokenSession, data), apiCallback);
    }
}
