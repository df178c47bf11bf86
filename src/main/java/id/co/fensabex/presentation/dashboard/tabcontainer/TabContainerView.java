/*
 * View contract for the tab container that adds nothing to MvpView.
 */
package id.co.fensabex.presentation.dashboard.tabcontainer;

import id.co.fensabex.presentation.base.MvpView;

public interface TabContainerView extends MvpView {
}
