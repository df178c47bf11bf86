/*
 * Sends a forgot-password request for an email through NewPasswordService and forwards the outcome
 * to the attached view as onError or onSuccess.
 */
package id.co.fensabex.presentation.resetpasword.addnewpassword;

import android.content.Context;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.resetpasword.addnewpassword.api.NewPasswordService;
import id.co.fensabex.rest.callback.ApiCallback;

public class NewPasswordPresenter extends Presenter<NewPasswordContract.NewPasswordView> {
    private Context context;
    private NewPasswordService service;

    NewPasswordPresenter(Context context){
        this.context = context;
        this.service = new NewPasswordService(context);
    }

    public void sendResetRequest(String email){
        checkViewAttached();
        // Each callback checks getView() first, so a reply arriving after the view has detached is
        // dropped. On error only errorCode reaches the view, and statusCode is discarded.
        service.requestReset(email, new ApiCallback<UserMessage>() {
            @Override
            public void onError(int statusCode, int errorCode, String message) {
                if(getView()!= null){
                    getView().onError(errorCode, message);
                }
            }

            @Override
            public void onSuccess(UserMessage data) {
                if(getView() != null){
                    getView().onSuccess(data);
                }
            }
        });
    }
}
