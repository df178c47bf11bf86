/*
 * Fills and clears the mTvName field of an OriginViewHolder: the constructor finds the tvName view
 * in the row as a TextView, and unbind nulls the field again.
 */
package id.co.fensabex.presentation.portlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class OriginViewHolder_ViewBinding implements Unbinder {
  private OriginViewHolder target;

  public OriginViewHolder_ViewBinding(OriginViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OriginViewHolder target = this.target;
    // Target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
