/*
 * View contract for the order tab, adding nothing to MvpView.
 */
package id.co.fensabex.presentation.dashboard.ordertab;

import id.co.fensabex.presentation.base.MvpView;

public interface OrderTabView extends MvpView {
}
