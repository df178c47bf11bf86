/*
 * Sends a registration request through RegisterService and routes the asynchronous ApiCallback
 * result to the attached RegisterView, either as an error or as the returned UserMessage.
 */
package id.co.fensabex.presentation.register;

import android.content.Context;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.register.api.RegisterService;
import id.co.fensabex.rest.callback.ApiCallback;

public class RegisterPresenter extends Presenter<RegisterContract.RegisterView> {

    private RegisterService repository;

    private Context context;

    RegisterPresenter(Context context) {
        this.context = context;
        this.repository = new RegisterService(context);
    }

    public void register(String email, String phone, String name, String password) {
        checkViewAttached();
        repository.register(email, phone, name, password, new ApiCallback<UserMessage>() {
            @Override
            public void onError(int error_code, int header_code, String errorMessage) {
                // The reply arrives later, so the view is checked again; if it has gone, the
                // result is dropped.
                if(getView() != null){
                    // The header code, not error_code, is what the view gets as its error code.
                    getView().showError(header_code, errorMessage);
                }
            }

            @Override
            public void onSuccess(UserMessage response) {
                if(getView() != null){
                    getView().onRegisterSuccess(response);
                }
            }
        });
    }
}
