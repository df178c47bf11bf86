/*
 * Attaches LifeStyleActivity's toolbar, list, container and refresh-control fields to views under
 * a root, found by id and checked by type. The one-argument form takes the window's decor view as
 * that root, so the activity's layout must already be set. Each lookup fails with a message naming
 * the field if its id is missing or the view has the wrong type. unbind clears all four fields
 * once; a repeated call throws.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class LifeStyleActivity_ViewBinding implements Unbinder {
  private LifeStyleActivity target;

  public LifeStyleActivity_ViewBinding(LifeStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LifeStyleActivity_ViewBinding(LifeStyleActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LifeStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv = null;
    target.flContainer = null;
    target.swipeRefresh = null;
  }
}
