/*
 * Binds OrderTabFragment's pager and tab views from the inflated layout and clears them on unbind.
 * Each lookup throws if its id is missing or the view has the wrong type.
 */
package id.co.fensabex.presentation.dashboard.ordertab;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class OrderTabFragment_ViewBinding implements Unbinder {
  private OrderTabFragment target;

  public OrderTabFragment_ViewBinding(OrderTabFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    OrderTabFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
