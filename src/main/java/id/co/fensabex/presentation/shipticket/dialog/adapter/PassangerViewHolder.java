/*
 * Counter row for one passenger type, made of a label, a count text, and add and subtract buttons.
 * The count lives only in tvCount's text. Each click parses that text, changes it within 0 to 4,
 * and then forwards the resulting value to whichever listener matches the row's label.
 */
package id.co.fensabex.presentation.shipticket.dialog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.listener.BabyCountListener;
import id.co.fensabex.listener.FemaleCountListener;
import id.co.fensabex.listener.MaleCountListener;

public class PassangerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_passanger_count_btn_add)
    ImageButton mBtnAdd;
    @BindView(R.id.item_passanger_count_btn_substract)
    ImageButton mBtnSubstract;
    @BindView(R.id.item_passanger_count_tv_name)
    TextView mTvName;
    @BindView(R.id.tvCount) TextView tvCount;

    /**
     * These are the same resource strings the dialog uses for its labels, which is how
     * notifyCountChanged tells the rows apart.
     */
    @BindString(R.string.pria) String PRIA;
    @BindString(R.string.wanita) String WANITA;
    @BindString(R.string.bayi_under_23) String BAYI;

    private View rootView;
    private Context context;

    private BabyCountListener babyListener;
    private MaleCountListener maleListener;
    private FemaleCountListener femaleListener;

    public PassangerViewHolder(View itemView, Context context, BabyCountListener babyListener, MaleCountListener maleListener, FemaleCountListener femaleListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
        this.context = context;
        this.babyListener = babyListener;
        this.maleListener = maleListener;
        this.femaleListener = femaleListener;
    }

    /**
     * Labels are compared by text, not by position, and a label that matches none of the three
     * strings reports nothing.
     */
    private void notifyCountChanged(String type, int count){
        if (type.equals(PRIA)){
            maleListener.onMaleCount(count);
        } else if (type.equals(WANITA)){
            femaleListener.onFemaleCount(count);
        } else if (type.equals(BAYI)){
            babyListener.onBabyCount(count);
        }
    }

    /**
     * Each call installs new click listeners, replacing those from an earlier position, so a
     * reused holder reports under its new label.
     */
    public void bind(final String passangerType) {
        mTvName.setText(passangerType);

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count text must hold a plain integer, because Integer.valueOf throws on
                // anything else. Each type is capped at 4. At 3 a tap shows 4, while at 4 it shows
                // a toast and leaves the text unchanged; the value is still re-read and sent, so
                // the listener receives 4 again.
                if (Integer.valueOf(tvCount.getText().toString().trim()) < 4) {
                    tvCount.setText(String.valueOf(Integer.valueOf(tvCount.getText().toString().trim()) + 1));
                } else {
                    Toast.makeText(context, R.string.label_message_count_passenger_max, Toast.LENGTH_SHORT).show();
                }

                notifyCountChanged(passangerType, Integer.valueOf(tvCount.getText().toString().trim()));
            }
        });

        mBtnSubstract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count stops at 0. From 1 a tap shows 0, while at 0 it shows a toast and the
                // unchanged 0 is still sent.
                if (Integer.valueOf(tvCount.getText().toString().trim()) != 0) {
                    tvCount.setText(String.valueOf(Integer.valueOf(tvCount.getText().toString().trim()) - 1));
                } else {
                    Toast.makeText(context, R.string.label_message_count_passenger, Toast.LENGTH_SHORT).show();
                }

                notifyCountChanged(passangerType, Integer.valueOf(tvCount.getText().toString().trim()));
            }
        });

    }
}
