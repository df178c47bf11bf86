/*
 * View type for the account tab, declaring nothing beyond MvpView.
 */
package id.co.fensabex.presentation.dashboard.accounttab;

import id.co.fensabex.presentation.base.MvpView;

public interface AccountTabView extends MvpView {
}
