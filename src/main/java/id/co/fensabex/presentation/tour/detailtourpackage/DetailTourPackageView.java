/*
 * View contract for the detail screen, declaring nothing beyond MvpView.
 */
package id.co.fensabex.presentation.tour.detailtourpackage;

import id.co.fensabex.presentation.base.MvpView;

public interface DetailTourPackageView extends MvpView {
}
