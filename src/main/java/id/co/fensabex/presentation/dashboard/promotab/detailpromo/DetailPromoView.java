/*
 * View type for the detail screen; it declares nothing beyond what MvpView declares.
 */
package id.co.fensabex.presentation.dashboard.promotab.detailpromo;

import id.co.fensabex.presentation.base.MvpView;

public interface DetailPromoView extends MvpView {
}
