/*
 * View type for the order detail screen; it declares no methods of its own.
 */
package id.co.fensabex.presentation.dashboard.ordertab.detailorder;

import id.co.fensabex.presentation.base.MvpView;

public interface DetailOrderView extends MvpView {
}
