/*
 * Presenter for ShipScheduleView; it declares no behaviour of its own.
 */
package id.co.fensabex.presentation.schedulelist.shipschedule;

import id.co.fensabex.presentation.base.Presenter;

public class ShipSchedulePresenter extends Presenter<ShipScheduleView> {}
