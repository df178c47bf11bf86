/*
 * Declares the two results the ship ticket screen must accept from its presenter: a schedule list
 * or an error.
 */
package id.co.fensabex.presentation.shipticket;

import id.co.fensabex.model.ScheduleData;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

public interface ShipTicketContract {
    interface ShipTicketView extends MvpView {

        void showSchedules(List<ScheduleData> data);
        void showError(int type, String error);

    }
}
