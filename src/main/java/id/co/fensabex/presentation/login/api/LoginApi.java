/*
 * Sends the email and password hash to the login endpoint and delivers the parsed UserMessage
 * through an ApiCallback.
 */
package id.co.fensabex.presentation.login.api;

import android.content.Context;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;

import retrofit2.Call;

public class LoginApi extends BaseRestService<LoginService> {

    public LoginApi(Context context) {
        super(context);
    }

    @Override
    public LoginService createData() {
        return RestClient.getInstance().create(LoginService.class);
    }

    public void login(String email, final String passwordEncript, final ApiCallback<UserMessage> callback) {
        Call<UserMessage> call = getData().login(email, passwordEncript);
        // The result is reported through callback by the inherited enqueue, not returned.
        enqueue(call, callback);
    }
}
