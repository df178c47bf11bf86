/*
 * Connects NewPasswordApi to BaseRestService: createData supplies the Retrofit proxy that
 * requestReset casts from getData, then enqueues the email request with the caller's callback.
 */
package id.co.fensabex.presentation.resetpasword.addnewpassword.api;

import android.content.Context;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;

public class NewPasswordService extends BaseRestService{

    public NewPasswordService(Context context) {
        super(context);
    }

    /**
     * Builds a new proxy from the shared RestClient instance on each call.
     */
    public NewPasswordApi getApi() {
        return RestClient.getInstance().create(NewPasswordApi.class);
    }

    public void requestReset(String email, ApiCallback<UserMessage> callback){
        // The cast relies on createData() returning a NewPasswordApi.
        enqueue(((NewPasswordApi) getData()).requestForgotPassword(email), callback);
    }

    @Override
    public Object createData() {
        return getApi();
    }
}
