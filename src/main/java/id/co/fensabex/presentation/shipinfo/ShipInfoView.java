/*
 * Marker view interface for the ship info screen, adding no methods.
 */
package id.co.fensabex.presentation.shipinfo;

import id.co.fensabex.presentation.base.MvpView;

public interface ShipInfoView extends MvpView {}
