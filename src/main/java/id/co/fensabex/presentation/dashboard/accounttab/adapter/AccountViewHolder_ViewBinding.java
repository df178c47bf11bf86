/*
 * Looks up the title and icon views by id in the row view and assigns them to the holder, failing
 * if either is missing or of the wrong type. unbind clears both fields and can run once; a second
 * call throws.
 */
package id.co.fensabex.presentation.dashboard.accounttab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class AccountViewHolder_ViewBinding implements Unbinder {

  private AccountViewHolder target;

  public AccountViewHolder_ViewBinding(AccountViewHolder target, View source) {
    this.target = target;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_account_menu_list_tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.item_account_menu_list_iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvIcon = null;
  }
}
