/*
 * Fills one row for a Station: the constructor looks up the name TextView through ButterKnife, and
 * each bind writes the station name and replaces the row's click listener.
 */
package id.co.fensabex.presentation.portlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.model.Station;
import id.co.fensabex.listener.StationCallback;

/**
 * Row view for one destination station; a tap on the row hands that station to the StationCallback
 * given by the adapter.
 */
public class DestinationViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tvName)
    TextView mTvName;

    private View rootView;

    private Context context;

    private StationCallback listener;

    public DestinationViewHolder(View itemView, Context context, StationCallback listener) {
        super(itemView);
        // This must run before bind, because it sets mTvName; otherwise setText would hit a null
        // field.
        ButterKnife.bind(this, itemView);

        this.rootView = itemView;
        this.context = context;
        this.listener = listener;
    }

    public void bind(final Station station) {
        mTvName.setText(station.getName());

        // A fresh listener on every bind makes a recycled row report the station it now shows, not
        // the one it held before.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(station);
            }
        });
    }
}
