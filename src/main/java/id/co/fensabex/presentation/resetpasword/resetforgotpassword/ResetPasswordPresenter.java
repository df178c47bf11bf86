/*
 * Drives the reset screen with two services: OtpService requests the code and loads orderers, and
 * ResetForgotPasswordService submits the code and the new password. A successful reset saves user
 * id, token and name in SessionManager, and the view then calls loadOrderers, which reads those
 * saved values back. Every callback checks getView() first, so replies arriving after the view
 * detaches are dropped. Each error forwards only errorCode and message, not statusCode.
 */
package id.co.fensabex.presentation.resetpasword.resetforgotpassword;

import android.content.Context;

import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.SessionInfo;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.otp.api.OtpService;
import id.co.fensabex.presentation.resetpasword.resetforgotpassword.api.ResetForgotPasswordService;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class ResetPasswordPresenter extends Presenter<ResetPasswordContract.ResetPasswordView> {
    private ResetForgotPasswordService resetService;
    private OtpService otpService;

    ResetPasswordPresenter(Context context) {
        this.resetService = new ResetForgotPasswordService(context);
        this.otpService = new OtpService(context);
    }

    /**
     * The success callback carries no body (Void), so the view only learns that a code was
     * requested.
     */
    public void requestOtp(String email) {
        checkViewAttached();
        otpService.requestForgotPassword(email, new ApiCallback<Void>() {
            @Override
            public void onError(int statusCode, int errorCode, String message) {
                if (getView() != null) {
                    getView().onOtpRequestError(errorCode, message);
                }
            }

            @Override
            public void onSuccess(Void data) {
                if (getView() != null) {
                    getView().onOtpSent();
                }
            }
        });
    }

    /**
     * password is the hashed value passed on from NewPasswordActivity, and id is the user id from
     * the earlier reset-request reply.
     */
    public void resetPassword(String id, String otpCode, String password) {
        checkViewAttached();
        resetService.resetPassword(id, otpCode, password, new ApiCallback<SessionInfo>() {
            @Override
            public void onError(int statusCode, int errorCode, String message) {
                if (getView() != null) {
                    getView().onResetError(errorCode, message);
                }
            }

            @Override
            public void onSuccess(SessionInfo data) {
                // The session is saved before the view check, so it is stored even if the view has
                // since detached. loadOrderers later reads these values.
                SessionManager.getInstance().setUserId(data.getUserId());
                SessionManager.getInstance().setToken(data.getTokenSession());
                SessionManager.getInstance().setName(data.getName());
                if (getView() != null) {
                    getView().onResetSuccess(data);
                }
            }
        });
    }

    /**
     * Fetches orderers using the stored session. Its success is what calls
     * onOtpVerified and closes the screen.
     */
    public void loadOrderers() {
        checkViewAttached();
        // User id and token come from SessionManager, not from arguments, so calling this before a
        // successful resetPassword uses whatever session values were stored earlier.
        otpService.getOrderers(SessionManager.getInstance().getUserId(), SessionManager.getInstance().getToken(), new ApiCallback<DataResponse<ContactInfo>>() {
            @Override
            public void onError(int statusCode, int errorCode, String message) {
                if (getView() != null) {
                    // A failure here is reported as a verify error even though the reset itself
                    // already succeeded and the new session is stored.
                    getView().onOtpVerifyError(errorCode, message);
                }
            }

            @Override
            public void onSuccess(DataResponse<ContactInfo> data) {
                if(getView() != null){
                    getView().onOtpVerified();
                }
            }
        });
    }
}
