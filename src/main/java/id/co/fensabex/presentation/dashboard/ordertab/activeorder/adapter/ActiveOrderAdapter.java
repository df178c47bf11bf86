/*
 * Feeds a RecyclerView from a list of ship tickets. Each row is inflated from the active-order
 * item layout into an ActiveOrderViewHolder that shares one callback, and binding hands the ticket
 * at the row's position to that holder. The list is kept by reference, not copied, so the item
 * count follows later changes the caller makes to it.
 */
package id.co.fensabex.presentation.dashboard.ordertab.activeorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.listener.ShipTicketCallback;

import java.util.List;

public class ActiveOrderAdapter extends RecyclerView.Adapter {

    private List<ShipTicket> orders;
    private ShipTicketCallback listener;
    private Context context;

    public ActiveOrderAdapter(Context context, List<ShipTicket> orders, ShipTicketCallback listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createActiveOrderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindActiveOrderViewHolder((ActiveOrderViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return orders.size();
    }

    public ActiveOrderViewHolder createActiveOrderViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's own params are resolved against it.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_active_order_list, parent, false);
        return new ActiveOrderViewHolder(view, context, listener);
    }

    public void bindActiveOrderViewHolder(ActiveOrderViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }
}
