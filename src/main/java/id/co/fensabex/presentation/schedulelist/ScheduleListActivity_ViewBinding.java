/*
 * Fills ScheduleListActivity's bound fields. It looks up five views in the given view tree, each
 * required to exist with the stated type, and reads three format strings from that view's context
 * resources. unbind clears the view references once; a second call throws IllegalStateException.
 */
package id.co.fensabex.presentation.schedulelist;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ScheduleListActivity_ViewBinding implements Unbinder {
  private ScheduleListActivity target;

  public ScheduleListActivity_ViewBinding(ScheduleListActivity target) {
    // Without an explicit source it searches the activity window's decor view, so the layout must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleListActivity_ViewBinding(ScheduleListActivity target, View source) {
    this.target = target;

    // The lookup fails when the id is missing or the view is of another type. The quoted field
    // name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.txvOrgDes = Utils.findRequiredViewAsType(source, R.id.txvOrgDes, "field 'txvOrgDes'", TextView.class);
    target.txvPassengerQty = Utils.findRequiredViewAsType(source, R.id.txvPassengerQty, "field 'txvPassengerQty'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.DEPARTURE_ARRIVAL = res.getString(R.string.label_departure_arrival);
    target.QTY_PASSANGER_WITH_INFANT = res.getString(R.string.label_passanger_qty_with_infant);
    target.QTY_PASSANGER = res.getString(R.string.label_passanger_qty);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its views can still be
    // cleared while later calls see null.
    ScheduleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.txvOrgDes = null;
    // The string fields are left set; only the view references are dropped.
    target.txvPassengerQty = null;
  }
}
