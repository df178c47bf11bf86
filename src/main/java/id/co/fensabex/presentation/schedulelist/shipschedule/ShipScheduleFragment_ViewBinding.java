/*
 * Finds the fragment's recycler and container views in the given root and assigns them, and unbind
 * clears them. Each lookup throws if the id is absent or the view has the wrong type. A second
 * unbind throws because the target is already cleared.
 */
package id.co.fensabex.presentation.schedulelist.shipschedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ShipScheduleFragment_ViewBinding implements Unbinder {
  private ShipScheduleFragment target;

  public ShipScheduleFragment_ViewBinding(ShipScheduleFragment target, View source) {
    this.target = target;

    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.fragment_ship_schedule_rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
    target.relContainer = Utils.findRequiredViewAsType(source, R.id.relContainer, "field 'relContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShipScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSchedule = null;
    target.relContainer = null;
  }
}
