/*
 * Adapts a list of ShipTicket to rows of the shared item_active_order_list layout. Each row is a
 * DoneOrderViewHolder carrying the caller's ShipTicketCallback. The list is held by reference, so
 * the adapter shows the list it was given at construction.
 */
package id.co.fensabex.presentation.dashboard.ordertab.expiredorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.listener.ShipTicketCallback;

import java.util.List;

public class DoneOrderAdapter extends RecyclerView.Adapter {

  private Context context;
  private List<ShipTicket> orders;
  private ShipTicketCallback listener;

  public DoneOrderAdapter(Context context, List<ShipTicket> orders, ShipTicketCallback listener) {
    this.context = context;
    this.orders = orders;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because createHolder builds only DoneOrderViewHolder, whatever the viewType.
    bindHolder((DoneOrderViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    // The list must be non-null here, and an empty list gives zero rows.
    return orders.size();
  }

  public DoneOrderViewHolder createHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the parent.
    View view = inflater.inflate(R.layout.item_active_order_list, parent, false);
    // Every holder gets the same listener, which receives the ticket of the tapped row.
    return new DoneOrderViewHolder(view, context, listener);
  }

  public void bindHolder(DoneOrderViewHolder holder, int position) {
    holder.bind(orders.get(position));
  }

}
