/*
 * Fills the fragment's three bound view fields by ID, and clears them on unbind.
 * findRequiredViewAsType fails if a view is missing or has the wrong type, and names the field in
 * its message.
 */
package id.co.fensabex.presentation.dashboard.ordertab.expiredorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class DoneOrderHistoryFragment_ViewBinding implements Unbinder {
  private DoneOrderHistoryFragment target;

  public DoneOrderHistoryFragment_ViewBinding(DoneOrderHistoryFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.fragment_expired_order_rv_order, "field 'rv'", RecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fragment_expired_order_fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_expired_order_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DoneOrderHistoryFragment target = this.target;
    // Unbind works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mFlContainer = null;
    target.mSwipeRefreshLayout = null;
  }
}
