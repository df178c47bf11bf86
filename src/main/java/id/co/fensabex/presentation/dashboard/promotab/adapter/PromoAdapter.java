/*
 * Adapts a list of promos for RecyclerView with a single row type. onCreateViewHolder inflates a
 * row and wraps it in a PromoViewHolder that shares one click listener. onBindViewHolder fills
 * that holder from the promo at the given position.
 */
package id.co.fensabex.presentation.dashboard.promotab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.Promo;
import id.co.fensabex.listener.BaseItemCallback;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter {
    private Context context;
    private BaseItemCallback listener;
    /**
     * Kept by reference, not copied; it must not be null, since getItemCount calls size on it.
     */
    private List<Promo> promos;


    public PromoAdapter(Context context, List<Promo> promos, BaseItemCallback listener) {
        this.context = context;
        this.listener = listener;
        this.promos = promos;
    }

    public PromoViewHolder createPromoViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_promo_list, parent, false);
        return new PromoViewHolder(itemView, context, listener);
    }

    public void bindPromo(PromoViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so get stays in
        // range.
        holder.bind(promos.get(position));
    }

    @Override
    public int getItemCount() {
        return promos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from
        // createPromoViewHolder.
        bindPromo((PromoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPromoViewHolder(parent, viewType);
    }
}
