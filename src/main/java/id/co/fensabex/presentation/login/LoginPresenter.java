/*
 * Sends a login request through LoginApi and reports the outcome to the attached LoginView. On
 * success it also stores the password hash in the SessionManager singleton before notifying the
 * view.
 */
package id.co.fensabex.presentation.login;

import android.content.Context;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.login.api.LoginApi;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.util.SessionManager;

public class LoginPresenter extends Presenter<LoginContract.LoginView> {
    private LoginApi api;
    private Context context;

    LoginPresenter(Context context) {
        this.context = context;
        api = new LoginApi(context);
    }

    public void login(String email, final String passwordHash) {
        checkViewAttached();
        api.login(email, passwordHash, new ApiCallback<UserMessage>() {
            @Override
            public void onError(int statusCode, int errorCode, String message) {
                // Each callback checks getView() first and drops the result when it returns null.
                // Only errorCode is passed on, not statusCode.
                if (getView() != null)
                    getView().showError(errorCode, message);
            }

            @Override
            public void onSuccess(UserMessage message) {
                // Stored before the view check, so the hash is saved even when no view is
                // attached.
                SessionManager.getInstance().setPassword(passwordHash);
                if (getView() != null)
                    getView().showLoginSuccess(message);
            }
        });
    }
}
