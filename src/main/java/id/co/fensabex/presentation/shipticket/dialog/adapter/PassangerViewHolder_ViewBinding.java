/*
 * Binds a PassangerViewHolder's fields from its item view. It finds the four required child views
 * by id and reads the three passenger-type strings from the view's context resources. unbind
 * clears only the view fields and leaves the strings set.
 */
package id.co.fensabex.presentation.shipticket.dialog.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class PassangerViewHolder_ViewBinding implements Unbinder {
  private PassangerViewHolder target;

  public PassangerViewHolder_ViewBinding(PassangerViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type. The description string names the
    // field in the error raised when the lookup fails.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_passanger_count_tv_name, "field 'mTvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.item_passanger_count_btn_add, "field 'mBtnAdd'", ImageButton.class);
    target.mBtnSubstract = Utils.findRequiredViewAsType(source, R.id.item_passanger_count_btn_substract, "field 'mBtnSubstract'", ImageButton.class);
    // The resources come from the item view's own context, so the strings follow that context's
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.PRIA = res.getString(R.string.pria);
    target.WANITA = res.getString(R.string.wanita);
    target.BAYI = res.getString(R.string.bayi_under_23);
  }

  @Override
  public void unbind() {
    PassangerViewHolder target = this.target;
    // A second unbind throws rather than clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.tvCount = null;
    target.mBtnAdd = null;
    target.mBtnSubstract = null;
  }
}
