/*
 * Fills ShipScheduleViewHolder's fields from its row view. It looks up ten views by id, each
 * required to exist with the stated type, and reads four label strings from that view's context
 * resources. unbind drops the view references once; a second call throws IllegalStateException.
 */
package id.co.fensabex.presentation.schedulelist.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ShipScheduleViewHolder_ViewBinding implements Unbinder {
  private ShipScheduleViewHolder target;

  public ShipScheduleViewHolder_ViewBinding(ShipScheduleViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup fail with an error naming the
    // quoted field.
    target.mTvShipName = Utils.findRequiredViewAsType(source, R.id.item_ship_schedule_list_tv_ship_name, "field 'mTvShipName'", TextView.class);
    target.mTvDepartureArrivalDate = Utils.findRequiredViewAsType(source, R.id.item_ship_schedule_list_tv_departure_arrival_date, "field 'mTvDepartureArrivalDate'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.item_ship_schedule_list_tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvTransit = Utils.findRequiredViewAsType(source, R.id.item_ship_schedule_list_tv_transit, "field 'mTvTransit'", TextView.class);
    target.mTvBabyPrice = Utils.findRequiredViewAsType(source, R.id.item_ship_schedule_list_tv_baby_price, "field 'mTvBabyPrice'", TextView.class);
    target.mTvAdultPrice = Utils.findRequiredViewAsType(source, R.id.item_ship_schedule_list_tv_adult_price, "field 'mTvAdultPrice'", TextView.class);
    target.mSpinClass = Utils.findRequiredViewAsType(source, R.id.item_ship_schedule_list_spin_class, "field 'mSpinClass'", AppCompatSpinner.class);
    target.relContainerMoreInformation = Utils.findRequiredViewAsType(source, R.id.relContainerMoreInformation, "field 'relContainerMoreInformation'", RelativeLayout.class);
    target.linContainerClass = Utils.findRequiredViewAsType(source, R.id.linContainerClass, "field 'linContainerClass'", LinearLayout.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    // The strings come from the row view's context, so they follow that context's configuration,
    // such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.DURATION = res.getString(R.string.label_duration);
    target.DURATION_FULL = res.getString(R.string.label_duration_full);
    target.TRANSIT = res.getString(R.string.label_transit);
    target.LANGSUNG = res.getString(R.string.label_langsung);
  }

  @Override
  public void unbind() {
    ShipScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target marks the binding as released, so a repeated unbind hits the exception
    // above.
    this.target = null;

    target.mTvShipName = null;
    target.mTvDepartureArrivalDate = null;
    target.mTvDuration = null;
    target.mTvTransit = null;
    target.mTvBabyPrice = null;
    target.mTvAdultPrice = null;
    target.mSpinClass = null;
    target.relContainerMoreInformation = null;
    target.linContainerClass = null;
    // The four strings stay set; only the views are released.
    target.imgInfo = null;
  }
}
