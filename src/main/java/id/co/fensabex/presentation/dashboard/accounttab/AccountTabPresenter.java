/*
 * Presenter for the account tab. It adds nothing to the base Presenter.
 */
package id.co.fensabex.presentation.dashboard.accounttab;

import id.co.fensabex.presentation.base.Presenter;

public class AccountTabPresenter extends Presenter<AccountTabView> {

  public AccountTabPresenter() {
  }
}
