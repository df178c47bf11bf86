/*
 * Fills and clears the mTvName field of a DestinationViewHolder: the constructor finds the tvName
 * view in the row as a TextView, and unbind sets the field back to null.
 */
package id.co.fensabex.presentation.portlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class DestinationViewHolder_ViewBinding implements Unbinder {
  private DestinationViewHolder target;

  public DestinationViewHolder_ViewBinding(DestinationViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationViewHolder target = this.target;
    // Target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
