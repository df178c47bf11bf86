/*
 * Defines the two callbacks NewPasswordPresenter uses to report a failed or successful reset
 * request to its view.
 */
package id.co.fensabex.presentation.resetpasword.addnewpassword;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.MvpView;

public interface NewPasswordContract {
    interface NewPasswordView extends MvpView{
        void onError(int code, String message);
        void onSuccess(UserMessage message);
    }
}
