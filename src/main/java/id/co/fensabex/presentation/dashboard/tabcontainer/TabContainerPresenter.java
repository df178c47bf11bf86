/*
 * Presenter for the tab container view that adds nothing to the base presenter.
 */
package id.co.fensabex.presentation.dashboard.tabcontainer;

import id.co.fensabex.presentation.base.Presenter;

public class TabContainerPresenter extends Presenter<TabContainerView> {
}
