/*
 * Marker view interface for the ship schedule screen, adding no methods.
 */
package id.co.fensabex.presentation.schedulelist.shipschedule;

import id.co.fensabex.presentation.base.MvpView;

public interface ShipScheduleView extends MvpView {}
