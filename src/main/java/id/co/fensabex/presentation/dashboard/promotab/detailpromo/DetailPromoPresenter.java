/*
 * Presenter for the promo detail screen; it adds nothing to the base Presenter.
 */
package id.co.fensabex.presentation.dashboard.promotab.detailpromo;

import id.co.fensabex.presentation.base.Presenter;

public class DetailPromoPresenter extends Presenter<DetailPromoView> {}
