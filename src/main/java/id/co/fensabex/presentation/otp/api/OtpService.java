/*
 * Wraps OtpApi in the base REST service so screens can send OTP-related requests with a callback
 * instead of handling Retrofit calls themselves. createData supplies the Retrofit proxy. Each
 * request method casts the base class's data object back to OtpApi, builds the call and passes it
 * to enqueue with the caller's callback.
 */
package id.co.fensabex.presentation.otp.api;

import android.content.Context;

import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.SessionInfo;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

public class OtpService extends BaseRestService {

    public OtpService(Context context)
    {
        super(context);
    }

    public OtpApi getApi()
    {
        // Builds a new proxy from the shared RestClient each time it is called.
        return RestClient.getInstance().create(OtpApi.class);
    }

    public void requestForgotPassword (String email, ApiCallback<Void>callback)
    {
        // The cast holds only while the base class's data object is the OtpApi returned by
        // createData.
        this.enqueue(((OtpApi) this.getData()).requestForgotPassword(email), callback);
    }

    public void activateUser(String idUser, String kodeOtp, ApiCallback<SessionInfo> callback)
    {
        this.enqueue(((OtpApi) this.getData()).activateUser(idUser, kodeOtp), callback);
    }

    @Override
    public Object createData() {
        return getApi();
    }

    public void getOrderers(String idUser, String tokenSession, ApiCallback<DataResponse<ContactInfo>> callback)
    {
        this.enqueue(((OtpApi) this.getData()).getOrderers(idUser,tokenSession), callback);
    }

}
