/*
 * Defines the callbacks AddPassangerPresenter reports to its view. For each of add, update and
 * delete there is a failure with a numeric code and message, and a success carrying the server's
 * UserMessage.
 */
package id.co.fensabex.presentation.passanger.addpassanger;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.MvpView;

public interface AddPassangerContract {

    interface AddPassangerView extends MvpView {
        void onAddFailed(int code, String errorMessage);

        void onAddSucceeded(UserMessage dataResponse);

        void onUpdateFailed(int code, String errorMessage);

        void onUpdateSucceeded(UserMessage dataResponse);

        void onDeleteFailed(int code, String errorMessage);

        void onDeleteSucceeded(UserMessage dataResponse);
    }
}
