/*
 * Fills PassangerListActivity's view fields from its layout and wires the add button to
 * addPassanger; unbind clears them again. The one-argument constructor searches the window's decor
 * view, the two-argument one any given root.
 */
package id.co.fensabex.presentation.passanger.passangerlist;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class PassangerListActivity_ViewBinding implements Unbinder {
  private PassangerListActivity target;

  private View fabAddView;

  public PassangerListActivity_ViewBinding(PassangerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassangerListActivity_ViewBinding(final PassangerListActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvPassanger = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvPassanger'", RecyclerView.class);
    // The raw view is kept in fabAddView as well as cast into the field, so unbind can remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'addPassanger'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // The debouncing listener drops taps that follow too closely on an earlier one, so one tap
    // does not start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPassanger();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.mFlContainer, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PassangerListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvPassanger = null;
    target.fabAdd = null;
    target.mSwipeRefreshLayout = null;
    target.mFlContainer = null;

    // Removing the listener stops the button from holding a reference to the activity through the
    // anonymous class.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
