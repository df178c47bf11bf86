/*
 * Fills DoneOrderViewHolder's six TextViews by ID and its two format strings from resources when
 * the holder is built. findRequiredViewAsType fails with the field's name if a view is missing or
 * has another type. unbind nulls the view fields but leaves the strings set.
 */
package id.co.fensabex.presentation.dashboard.ordertab.expiredorder.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class DoneOrderViewHolder_ViewBinding implements Unbinder {
  private DoneOrderViewHolder target;

  public DoneOrderViewHolder_ViewBinding(DoneOrderViewHolder target, View source) {
    this.target = target;

    target.mTvDepartureDate = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_departure_date, "field 'mTvDepartureDate'", TextView.class);
    target.mTvDeparturePort = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_departure_port, "field 'mTvDeparturePort'", TextView.class);
    target.mTvShipName = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_ship_name, "field 'mTvShipName'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvDepartureArrival = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_departure_arrival, "field 'mTvDepartureArrival'", TextView.class);
    target.txvKodeBayar = Utils.findRequiredViewAsType(source, R.id.txvKodeBayar, "field 'txvKodeBayar'", TextView.class);

    // The strings come from the resources of the row view's context, not from the context the
    // adapter passes to the holder.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.DEPARTURE_ARRIVAL = res.getString(R.string.label_departure_arrival);
    target.KODE_BOOK = res.getString(R.string.kode_booking_param);
  }

  @Override
  public void unbind() {
    DoneOrderViewHolder target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared here. DEPARTURE_ARRIVAL and KODE_BOOK keep their values after
    // unbind.
    target.mTvDepartureDate = null;
    target.mTvDeparturePort = null;
    target.mTvShipName = null;
    target.mTvOrderStatus = null;
    target.mTvDepartureArrival = null;
    target.txvKodeBayar = null;
  }
}
