/*
 * Names the two callbacks the passenger-list presenter makes on its view: the fetched list, or an
 * error code with its message.
 */
package id.co.fensabex.presentation.passanger.passangerlist;

import id.co.fensabex.model.Passenger;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

public interface PassangerListContract {

    interface View extends MvpView {
        void showPassangers(List<Passenger> content);
        void showError(int errorCode, String errorMessage);
    }
}
