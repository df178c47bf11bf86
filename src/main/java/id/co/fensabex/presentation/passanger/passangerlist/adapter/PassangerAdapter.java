/*
 * Shows a list of passengers in a RecyclerView, one row per list element, using the
 * item_passanger_list layout. onCreateViewHolder and onBindViewHolder forward to the typed helpers
 * inflateViewHolder and bindViewHolder. Each holder gets the same Context and PassengerCallback,
 * so a tapped row reports its passenger to that callback.
 */
package id.co.fensabex.presentation.passanger.passangerlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.Passenger;
import id.co.fensabex.listener.PassengerCallback;

import java.util.List;

/**
 * Declared over the raw ViewHolder type, so onBindViewHolder must cast; the cast holds because
 * every holder comes from inflateViewHolder.
 */
public class PassangerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Passenger> passangers;
    private PassengerCallback listener;

    public PassangerAdapter(Context context, List<Passenger> passangers, PassengerCallback listener) {
        this.listener = listener;
        this.context = context;
        this.passangers = passangers;
    }

    public PassangerViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets that parent's layout parameters, and attachToRoot
        // is false because RecyclerView adds the row itself.
        View item = LayoutInflater.from(context).inflate(R.layout.item_passanger_list, parent, false);
        return new PassangerViewHolder(item, context, listener);
    }

    public void bindViewHolder(PassangerViewHolder holder, int position) {
        holder.bind(passangers.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list held since construction, so rows match that list
        // exactly; an empty list gives zero rows.
        return passangers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PassangerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
