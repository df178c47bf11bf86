/*
 * Binds TourPackageActivity's four view fields to views by id under a root, which defaults to the
 * window's decor view. Every lookup is required and throws if the view is missing or has the wrong
 * type. unbind nulls the fields and then the target, so a second call throws
 * IllegalStateException.
 */
package id.co.fensabex.presentation.tour.tourpackage;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class TourPackageActivity_ViewBinding implements Unbinder {
  private TourPackageActivity target;

  public TourPackageActivity_ViewBinding(TourPackageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public TourPackageActivity_ViewBinding(TourPackageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourPackageActivity target = this.target;
    // The target field doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rv = null;
    target.flContainer = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
