/*
 * Holds one passenger row: a name TextView bound with ButterKnife and a click listener on the
 * whole row. bind fills the name and sets the row's click to report that passenger to the
 * PassengerCallback.
 */
package id.co.fensabex.presentation.passanger.passangerlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.model.Passenger;
import id.co.fensabex.listener.PassengerCallback;

public class PassangerViewHolder extends RecyclerView.ViewHolder {

    /**
     * View Properties
     */
    @BindView(R.id.tvName) TextView mTvName;

    private View rootView;
    private Context context;
    private PassengerCallback listener;

    public PassangerViewHolder(View itemView, Context context, PassengerCallback listener) {
        super(itemView);
        // Binding happens in the constructor, so mTvName is set before bind is ever called.
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        this.context = context;
        this.listener = listener;
    }

    public void bind(final Passenger passenger) {
        // A null name clears the text.
        if (passenger.getName() != null)
            mTvName.setText(passenger.getName());
        else mTvName.setText("");

        // Recycled holders get a new listener on every bind, so a tap reports the passenger now
        // shown, not one bound earlier.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onResult(passenger);
            }
        });
    }
}
