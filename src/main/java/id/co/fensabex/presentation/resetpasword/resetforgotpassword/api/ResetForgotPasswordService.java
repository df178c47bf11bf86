/*
 * Wraps the reset-password Retrofit interface in BaseRestService. createData builds the API object
 * from the shared RestClient, and resetPassword turns its arguments into a call and passes it to
 * enqueue.
 */
package id.co.fensabex.presentation.resetpasword.resetforgotpassword.api;

import android.content.Context;

import id.co.fensabex.model.SessionInfo;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;

import retrofit2.Call;

public class ResetForgotPasswordService extends BaseRestService {

    public ResetForgotPasswordService(Context context) {
        super(context);
    }

    public ResetForgotPasswordApi buildApi() {
        return RestClient.getInstance().create(ResetForgotPasswordApi.class);
    }

    @Override
    public Object createData() {
        return buildApi();
    }

    public void resetPassword(String idUser, String kodeOtp, String password, ApiCallback<SessionInfo> apiCallback){
        // The cast depends on getData() yielding the object that createData built. The arguments
        // fill the form fields in this order.
        Call<SessionInfo> call = ((ResetForgotPasswordApi) getData()).resetPassword(idUser, kodeOtp, password);
        enqueue(call, apiCallback);
    }
}
