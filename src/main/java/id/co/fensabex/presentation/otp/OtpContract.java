/*
 * Callbacks the OTP screen implements: one error and one success callback for each of its two
 * requests, verifying a code and requesting a code.
 */
package id.co.fensabex.presentation.otp;

import id.co.fensabex.presentation.base.MvpView;

public interface OtpContract {

  interface OtpView extends MvpView {

    void showVerifyError(int errorCode, String errorMessage);
    void showRequestOtpError(int errorCode, String errorMessage);

    void onVerifySuccess();
    void onRequestOtpSuccess();
  }
}
