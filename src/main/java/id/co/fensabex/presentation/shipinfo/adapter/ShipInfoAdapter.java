/*
 * Feeds a list of Itinerary stops into a RecyclerView: onCreateViewHolder and onBindViewHolder
 * pass straight to inflateHolder and bindHolder. These inflate item_schedule_list rows and hand
 * each row its Itinerary plus a flag for whether it is the final entry. The list reference is
 * stored without copying, so the count and the binding reflect whatever the list holds when
 * RecyclerView asks.
 */
package id.co.fensabex.presentation.shipinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.Itinerary;

import java.util.List;

public class ShipInfoAdapter extends RecyclerView.Adapter {

    private List<Itinerary> schedules;
    private Context context;

    public ShipInfoAdapter (Context context, List<Itinerary> schedules) {
        this.schedules = schedules;
        this.context = context;
    }

    public ShipInfoViewHolder inflateHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_list, viewGroup, false);
        ShipInfoViewHolder viewHolder = new ShipInfoViewHolder(view, this.context);
        return viewHolder;
    }

    public void bindHolder(ShipInfoViewHolder itemViewHolder, int position) {
        Itinerary schedule = schedules.get(position);
        // The last-row flag compares the position with size minus one: with four stops, only
        // position 3 gets true.
        itemViewHolder.bindSchedule(schedule, position == schedules.size()-1);
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ShipInfoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
}
