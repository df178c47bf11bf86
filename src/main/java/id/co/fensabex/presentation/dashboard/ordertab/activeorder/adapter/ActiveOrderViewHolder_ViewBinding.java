/*
 * Connects an ActiveOrderViewHolder to its row. The constructor finds each required TextView in
 * the row, stores it in the holder's field and reads the two label strings from the row's
 * resources. unbind later drops the view references and may run only once.
 */
package id.co.fensabex.presentation.dashboard.ordertab.activeorder.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ActiveOrderViewHolder_ViewBinding implements Unbinder {
  private ActiveOrderViewHolder target;

  public ActiveOrderViewHolder_ViewBinding(ActiveOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row or is not a
    // TextView. A layout change therefore fails when the holder is created, not later during bind.
    target.mTvDepartureDate = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_departure_date, "field 'mTvDepartureDate'", TextView.class);
    target.mTvDeparturePort = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_departure_port, "field 'mTvDeparturePort'", TextView.class);
    target.mTvShipName = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_ship_name, "field 'mTvShipName'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvDepartureArrival = Utils.findRequiredViewAsType(source, R.id.item_active_order_list_tv_departure_arrival, "field 'mTvDepartureArrival'", TextView.class);
    target.txvKodeBayar = Utils.findRequiredViewAsType(source, R.id.txvKodeBayar, "field 'txvKodeBayar'", TextView.class);

    // Strings are resolved through the row view's context, so they follow that context's
    // configuration, such as locale.
    Resources res = source.getContext().getResources();
    target.DEPARTURE_ARRIVAL = res.getString(R.string.label_departure_arrival);
    target.KODE_BAYAR = res.getString(R.string.label_kode_bayar);
  }

  @Override
  public void unbind() {
    ActiveOrderViewHolder target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the two format strings stay on the holder.
    target.mTvDepartureDate = null;
    target.mTvDeparturePort = null;
    target.mTvShipName = null;
    target.mTvOrderStatus = null;
    target.mTvDepartureArrival = null;
    target.txvKodeBayar = null;
  }
}
