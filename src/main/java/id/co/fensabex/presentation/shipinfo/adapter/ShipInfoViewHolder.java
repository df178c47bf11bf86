/*
 * Holds the views of one schedule row, found through ButterKnife when the holder is built, and
 * fills them from an Itinerary each time the row is bound.
 */
package id.co.fensabex.presentation.shipinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.model.Itinerary;

public class ShipInfoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.linContainerDate)
    LinearLayout linContainerDate;
    @BindView(R.id.border)
    View border;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.linContainerDestination)
    LinearLayout linContainerDestination;

    private View rootView;

    public ShipInfoViewHolder(final View itemView, final Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.rootView = itemView;
    }

    /**
     * Runs on every bind, so each field it touches is overwritten, which matters because
     * RecyclerView reuses holders for other positions.
     */
    public void bindSchedule(final Itinerary schedule, final boolean isLast) {
        tvTime.setText(schedule.getTime());
        tvDay.setText(schedule.getDay());
        tvDate.setText(schedule.getDate());
        tvCity.setText(schedule.getPortName());

        // The last stop has no connecting line below it
        if (isLast) {
            // Both branches set visibility explicitly, because a recycled holder that was last
            // before would otherwise keep its border hidden in a middle position.
            border.setVisibility(View.GONE);
        } else {
            border.setVisibility(View.VISIBLE);
        }
    }
}
