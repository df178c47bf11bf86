/*
 * Defines the two results LoginPresenter reports back to the login screen: an error with its code
 * and message, or the successful login response.
 */
package id.co.fensabex.presentation.login;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.MvpView;

public interface LoginContract {
    interface LoginView extends MvpView {
        void showError(int errCode, String message);

        void showLoginSuccess(UserMessage response);
    }
}
