/*
 * Runs the two OTP requests for the attached OtpView. requestOtp calls the service's
 * requestForgotPassword with the email, and verifyOtp calls activateUser with the user id and the
 * encoded code. Each outcome goes to the matching view callback, and a successful verification
 * also stores the returned session data.
 */
package id.co.fensabex.presentation.otp;

import android.content.Context;

import id.co.fensabex.util.SessionManager;
import id.co.fensabex.model.SessionInfo;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.otp.api.OtpService;
import id.co.fensabex.rest.callback.ApiCallback;

public class OtpPresenter extends Presenter<OtpContract.OtpView> {

  private OtpService restService;

  OtpPresenter(Context context) {
    restService = new OtpService(context);
  }

  public void requestOtp(String email) {
    checkViewAttached();

    restService.requestForgotPassword(email, new ApiCallback<Void>() {
      @Override
      public void onError(int requestCode, int errorCode, String errorMessage) {
        // Callbacks skip the view when getView() is null, since the view may be gone by the time
        // the response arrives.
        if (getView() != null) {
          getView().showRequestOtpError(errorCode, errorMessage);
        }
      }

      @Override
      public void onSuccess(Void response) {
        if (getView() != null) {
          getView().onRequestOtpSuccess();
        }
      }
    });
  }

  public void verifyOtp(String userId, String OTP) {
    checkViewAttached();
    restService.activateUser(userId, OTP, new ApiCallback<SessionInfo>() {
      @Override
      public void onError(int requestCode, int errorCode, String errorMessage) {
        if (getView() != null) {
          getView().showVerifyError(errorCode, errorMessage);
        }
      }

      @Override
      public void onSuccess(SessionInfo response) {
        // The session user id, token and name are written before the view check, so they are saved
        // even if the screen is no longer attached.
        SessionManager.getInstance().setUserId(response.getUserId());
        SessionManager.getInstance().setToken(response.getTokenSession());
        SessionManager.getInstance().setName(response.getName());
        if (getView() != null) {
          getView().onVerifySuccess();
        }
      }
    });
  }
}
