/*
 * Builds OriginViewHolder rows from the item_port_list layout for a list of Station objects.
 * RecyclerView's create and bind calls forward to the public typed helpers, and setItems replaces
 * the list and redraws all rows.
 */
package id.co.fensabex.presentation.portlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.Station;
import id.co.fensabex.listener.StationUpdateCallback;

import java.util.List;

/**
 * Lists origin stations with one row type; taps go to StationUpdateCallback.onUpdate.
 */
public class OriginAdapter extends RecyclerView.Adapter {

    private Context context;

    private StationUpdateCallback listener;

    /**
     * Held by reference; getItemCount reads its size, so a null list fails as soon as the
     * RecyclerView asks for a count.
     */
    private List<Station> items;

    public OriginAdapter(Context context, List<Station> items, StationUpdateCallback listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public OriginViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_port_list, parent, false);

        // Unlike the destination rows, the holder receives only the callback, not the Context.
        return new OriginViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns an OriginViewHolder for every
        // viewType.
        bindViewHolder((OriginViewHolder) holder, position);
    }

    public void bindViewHolder(OriginViewHolder viewHolder, final int position) {
        viewHolder.bind(items.get(position));
    }

    public void setItems(List<Station> items) {
        this.items = items;
        // Without this the RecyclerView keeps the old count and rows, and a shorter new list could
        // make items.get run past its end.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
