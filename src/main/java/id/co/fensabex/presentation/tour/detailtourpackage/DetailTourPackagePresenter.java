/*
 * Presenter for the tour detail screen; adds nothing to the base Presenter.
 */
package id.co.fensabex.presentation.tour.detailtourpackage;

import id.co.fensabex.presentation.base.Presenter;

public class DetailTourPackagePresenter extends Presenter<DetailTourPackageView> {
}
