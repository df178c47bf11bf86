/*
 * Sets PassangerViewHolder's mTvName from the row view and clears it again on unbind; unbinding
 * twice throws IllegalStateException.
 */
package id.co.fensabex.presentation.passanger.passangerlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class PassangerViewHolder_ViewBinding implements Unbinder {
  private PassangerViewHolder target;

  public PassangerViewHolder_ViewBinding(PassangerViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PassangerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
