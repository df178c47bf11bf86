/*
 * Binds ActiveOrderFragment's list, container frame and swipe-refresh layout by id, and sets them
 * to null on unbind. Each lookup throws if the id is absent or the view has another type, so the
 * layout must contain all three views.
 */
package id.co.fensabex.presentation.dashboard.ordertab.activeorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ActiveOrderFragment_ViewBinding implements Unbinder {
  private ActiveOrderFragment target;

  public ActiveOrderFragment_ViewBinding(ActiveOrderFragment target, View source) {
    this.target = target;

    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.fragment_active_order_rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fragment_active_order_fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_active_order_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveOrderFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment must not touch these views until they are bound again.
    target.mRvOrder = null;
    target.mFlContainer = null;
    target.mSwipeRefreshLayout = null;
  }
}
