/*
 * Callbacks ResetPasswordPresenter uses: reset error and success from resetPassword, request error
 * and sent from requestOtp, and verify error and verified from loadOrderers.
 */
package id.co.fensabex.presentation.resetpasword.resetforgotpassword;

import id.co.fensabex.model.SessionInfo;
import id.co.fensabex.presentation.base.MvpView;

public interface ResetPasswordContract {
    interface ResetPasswordView extends MvpView {
        void onResetError(int code, String message);
        void onResetSuccess(SessionInfo session);
        void onOtpRequestError(int code, String message);
        void onOtpVerifyError(int code, String message);
        void onOtpSent();
        void onOtpVerified();
    }
}
