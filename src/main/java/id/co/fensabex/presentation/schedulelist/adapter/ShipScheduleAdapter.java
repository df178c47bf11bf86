/*
 * Lists one date's schedules in a RecyclerView. Each row inflates item_ship_schedule_list and gets
 * a ShipScheduleViewHolder that shares this adapter's context and callback. The holder's bind then
 * fills the row with the schedule at its position.
 */
package id.co.fensabex.presentation.schedulelist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.Schedule;
import id.co.fensabex.listener.ScheduleCallback;

import java.util.List;

public class ShipScheduleAdapter extends RecyclerView.Adapter<ShipScheduleViewHolder> {

    private Context context;
    /**
     * The list is kept by reference. getItemCount and onBindViewHolder read it directly.
     */
    private List<Schedule> shipSchedules;
    private ScheduleCallback listener;

    public ShipScheduleAdapter(Context context, List<Schedule> shipSchedules, ScheduleCallback callback) {
        this.listener = callback;
        this.context = context;
        this.shipSchedules = shipSchedules;
    }

    @Override
    public ShipScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View v = inflater.inflate(R.layout.item_ship_schedule_list, parent, false);
        return new ShipScheduleViewHolder(v, context, listener);
    }

    @Override
    public void onBindViewHolder(ShipScheduleViewHolder holder, int position) {
        holder.bind(shipSchedules.get(position));
    }

    @Override
    public int getItemCount() {
        return shipSchedules.size();
    }
}
