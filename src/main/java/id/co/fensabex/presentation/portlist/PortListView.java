/*
 * View contract implemented by PortListActivity, adding no methods to MvpView.
 */
package id.co.fensabex.presentation.portlist;

import id.co.fensabex.presentation.base.MvpView;

public interface PortListView extends MvpView {
}
