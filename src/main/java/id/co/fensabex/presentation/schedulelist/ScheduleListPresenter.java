/*
 * Presenter for the schedule list view; it adds no behaviour.
 */
package id.co.fensabex.presentation.schedulelist;

import id.co.fensabex.presentation.base.Presenter;

public class ScheduleListPresenter
        extends Presenter<ScheduleListView> {
}
