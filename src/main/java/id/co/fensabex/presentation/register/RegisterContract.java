/*
 * Callbacks RegisterPresenter uses to report a registration result to its view.
 */
package id.co.fensabex.presentation.register;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.MvpView;

public interface RegisterContract {

    interface RegisterView extends MvpView {
        /**
         * RegisterPresenter passes the response's header code here, not the API error code.
         */
        void showError(int error_code, String errorMessage);
        void onRegisterSuccess(UserMessage userMessage);
    }
}
