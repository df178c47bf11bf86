/*
 * Shows a list of Station objects as rows built from the item_port_list layout, each a
 * DestinationViewHolder that reports a tapped station through StationCallback. RecyclerView's
 * create and bind calls forward to the public typed helpers, and setItems swaps the backing list
 * and redraws every row.
 */
package id.co.fensabex.presentation.portlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.Station;
import id.co.fensabex.listener.StationCallback;

import java.util.List;

public class DestinationAdapter extends RecyclerView.Adapter {

    private Context context;

    private StationCallback listener;

    /**
     * Held by reference, so rows follow the caller's list; getItemCount reads its size, so it must
     * not be null.
     */
    private List<Station> items;

    public DestinationAdapter(Context context, List<Station> items, StationCallback listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public DestinationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.item_port_list, parent, false);

        return new DestinationViewHolder(view, context, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder builds a DestinationViewHolder for every
        // viewType.
        bindViewHolder((DestinationViewHolder) holder, position);
    }

    public void bindViewHolder(DestinationViewHolder viewHolder, final int position) {
        viewHolder.bind(items.get(position));
    }

    public void setItems(List<Station> items) {
        this.items = items;
        // Every row is redrawn, since no difference between the old and new list is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
