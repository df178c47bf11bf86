/*
 * Presenter for ShipInfoView; it declares no behaviour of its own.
 */
package id.co.fensabex.presentation.shipinfo;

import id.co.fensabex.presentation.base.Presenter;

public class ShipInfoPresenter extends Presenter<ShipInfoView> {}
