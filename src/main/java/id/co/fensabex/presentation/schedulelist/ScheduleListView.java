/*
 * View contract for the schedule list; it declares no methods.
 */
package id.co.fensabex.presentation.schedulelist;

import id.co.fensabex.presentation.base.MvpView;

public interface ScheduleListView extends MvpView {
}
