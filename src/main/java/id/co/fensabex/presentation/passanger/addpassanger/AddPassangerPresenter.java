/*
 * Sends add, update and delete passenger requests for the attached view and routes each outcome
 * back to the matching AddPassangerContract callback. Each request carries an already-encrypted
 * parameter string plus the session's user id and token. All three methods share the same shape:
 * check that the view is attached, call PassangerApiService, then forward either the error code
 * and message or the UserMessage.
 */
package id.co.fensabex.presentation.passanger.addpassanger;

import android.content.Context;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.passanger.passangerlist.api.PassangerApiService;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.util.SessionManager;

public class AddPassangerPresenter extends Presenter<AddPassangerContract.AddPassangerView>{

    /**
     * Created once per presenter from the context passed in, and shared by all three requests.
     */
    private PassangerApiService passengerService;

    AddPassangerPresenter(Context context)
    {
        passengerService  = new PassangerApiService(context);
    }

    public void addPassenger(String param)
    {
        checkViewAttached();
        // The user id and token are read from SessionManager at call time, so a request uses
        // whatever session is current when it is sent.
        passengerService.insertPassanger(SessionManager.getInstance().getUserId(),
                SessionManager.getInstance().getToken(),
                param
                , new ApiCallback<UserMessage>() {
                    @Override
                    public void onError(int type, int code, String message) {
                        // The response can arrive after the view has gone, and the null check then
                        // drops it. The error's type argument is not forwarded, only the code and
                        // message.
                        if (getView() != null) {
                            getView().onAddFailed(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(UserMessage userMessage) {
                        if (getView() != null) {
                            getView().onAddSucceeded(userMessage);
                        }
                    }
                });
    }

    public void updatePassenger(String param)
    {
       checkViewAttached();
        passengerService.updatePassanger(SessionManager.getInstance().getUserId(),
                SessionManager.getInstance().getToken(),
                param, new ApiCallback<UserMessage>() {
                    @Override
                    public void onError(int type, int code, String message) {
                        if (getView() != null) {
                            getView().onUpdateFailed(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(UserMessage userMessage) {
                        if (getView() != null) {
                            getView().onUpdateSucceeded(userMessage);
                        }
                    }
                });
    }

    public void deletePassenger(String param)
    {
        checkViewAttached();
        // Here param carries only the encrypted passenger id built by confirmDelete.
        passengerService.deletePassanger(SessionManager.getInstance().getUserId(),
                SessionManager.getInstance().getToken(),
                param, new ApiCallback<UserMessage>() {
                    @Override
                    public void onError(int type, int code, String message) {
                        if (getView() != null) {
                            getView().onDeleteFailed(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(UserMessage userMessage) {
                        if (getView() != null) {
                            getView().onDeleteSucceeded(userMessage);
                        }
                    }
                });
    }
}
