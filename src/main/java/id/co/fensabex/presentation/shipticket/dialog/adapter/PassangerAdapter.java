/*
 * RecyclerView adapter that shows one counter row per passenger-type label, with a single view
 * type. It holds the label list by reference and passes the same three count listeners into every
 * view holder it creates, so each row reports its own count changes to them.
 */
package id.co.fensabex.presentation.shipticket.dialog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.listener.BabyCountListener;
import id.co.fensabex.listener.FemaleCountListener;
import id.co.fensabex.listener.MaleCountListener;

import java.util.List;

public class PassangerAdapter extends RecyclerView.Adapter {
    private List<String> passangerTypes;
    private Context context;
    private BabyCountListener listener;
    private MaleCountListener maleListener;
    private FemaleCountListener femaleListener;

    public PassangerAdapter(Context context, List<String> passangerTypes, BabyCountListener listener, MaleCountListener maleListener, FemaleCountListener femaleListener) {
        this.context = context;
        this.listener = listener;
        this.maleListener = maleListener;
        this.femaleListener = femaleListener;
        this.passangerTypes = passangerTypes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPassangerHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createPassangerHolder is the only place in this adapter where
        // holders are made.
        bindPassangerHolder((PassangerViewHolder) holder, position);
    }

    public PassangerViewHolder createPassangerHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_passanger_count_list, parent, false);
        return new PassangerViewHolder(itemView, context, listener, maleListener, femaleListener);
    }

    public void bindPassangerHolder(PassangerViewHolder holder, int position) {
        // Each row receives only its label string, and the holder works out from that text which
        // count to report.
        holder.bind(passangerTypes.get(position));
    }


    @Override
    public int getItemCount() {
        // The item count follows the shared list, which the dialog fills with three labels before
        // constructing the adapter.
        return passangerTypes.size();
    }
}
