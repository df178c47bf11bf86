/*
 * Feeds a list of Tour items into a RecyclerView. Each row is inflated from the tour package item
 * layout and wrapped in a TourPackageViewHolder that gets the same context and callback. The
 * holder is then filled by bind with the tour at that position. The list reference is stored as
 * given, so later changes to it appear only after the adapter is notified.
 */
package id.co.fensabex.presentation.tour.tourpackage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.Tour;
import id.co.fensabex.listener.TourCallback;

import java.util.List;

public class TourPackageAdapter extends RecyclerView.Adapter<TourPackageViewHolder> {

    private List<Tour> tourPackages;
    private Context context;
    private TourCallback listener;

    public TourPackageAdapter(Context context, List<Tour> tourPackages, TourCallback listener) {
        this.listener = listener;
        this.context = context;
        this.tourPackages = tourPackages;
    }

    @Override
    public TourPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the item layout's own layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tour_package_list, parent, false);
        TourPackageViewHolder holder = new TourPackageViewHolder(view, context, listener);

        return holder;
    }

    @Override
    public void onBindViewHolder(TourPackageViewHolder holder, final int position) {
        holder.bind(tourPackages.get(position));
    }

    @Override
    public int getItemCount() {
        return tourPackages.size();
    }

}
