/*
 * Feeds a list of LifestyleLink entries into a RecyclerView, one row per entry, all using the
 * item_life_style layout. onCreateViewHolder inflates a row and builds a LifeStyleViewHolder that
 * shares the adapter's context and callback. onBindViewHolder then passes the entry at the row's
 * position to that holder.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.LifestyleLink;
import id.co.fensabex.listener.LifestyleLinkCallback;

import java.util.List;

public class LifeStyleAdapter extends RecyclerView.Adapter {
    private LifestyleLinkCallback listener;
    private Context context;
    /**
     * Held as given, not copied; getItemCount and bindItem read it at call time, so its current
     * size decides the row count.
     */
    private List<LifestyleLink> items;

    public LifeStyleAdapter(Context context, List<LifestyleLink> items, LifestyleLinkCallback listener) {
        this.listener = listener;
        this.context = context;
        this.items = items;
    }

    public LifeStyleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_life_style, parent, false);
        return new LifeStyleViewHolder(v, context, listener);
    }

    public void bindItem(LifeStyleViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes LifeStyleViewHolder rows,
        // whatever the viewType.
        bindItem((LifeStyleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
