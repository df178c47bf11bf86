/*
 * Shows one Station name in a row and, on each bind, installs a click listener tied to that
 * station; the name TextView is filled by ButterKnife in the constructor.
 */
package id.co.fensabex.presentation.portlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.model.Station;
import id.co.fensabex.listener.StationUpdateCallback;

/**
 * Row view for one origin station; a tap passes the station to StationUpdateCallback.onUpdate rather than
 * onResult.
 */
public class OriginViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvName)
    TextView mTvName;

    private View rootView;

    private StationUpdateCallback listener;

    public OriginViewHolder(View itemView, StationUpdateCallback listener) {
        super(itemView);
        // Must come before any bind call, because it sets mTvName.
        ButterKnife.bind(this, itemView);

        this.rootView = itemView;
        this.listener = listener;
    }

    public void bind(final Station station) {
        mTvName.setText(station.getName());

        // Replacing the listener per bind keeps a recycled row pointing at the station it
        // currently shows.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUpdate(station);
            }
        });

    }
}
