/*
 * Binds the tab container activity's four view fields to views found by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one takes any root view. Each lookup is required, so a layout missing one of the ids fails at
 * bind time.
 */
package id.co.fensabex.presentation.dashboard.tabcontainer;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class TabContainerActivity_ViewBinding implements Unbinder {
  private TabContainerActivity target;

  public TabContainerActivity_ViewBinding(TabContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabContainerActivity_ViewBinding(TabContainerActivity target, View source) {
    this.target = target;

    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", BottomNavigationView.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mMainContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so the binding stops
    // referring to the activity before its view fields are cleared.
    TabContainerActivity target = this.target;
    this.target = null;

    target.mAppbar = null;
    target.mNavigation = null;
    target.mFragmentContainer = null;
    target.mMainContainer = null;
  }
}
