/*
 * Full-screen dialog that collects male, female and infant passenger counts and hands them to a
 * PassengerCountCallback. onCreateView builds the three row labels and gives the adapter this
 * dialog as all three count listeners, so each row's +/- taps write straight into maleCount,
 * femaleCount or babyCount. The Select button checks those counts against the booking rules and,
 * only when they pass, reports them through the listener and dismisses; Cancel just dismisses.
 * setListener has to be called before Select can succeed.
 */
package id.co.fensabex.presentation.shipticket.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.fensabex.R;
import id.co.fensabex.presentation.shipticket.dialog.adapter.PassangerAdapter;
import id.co.fensabex.listener.BabyCountListener;
import id.co.fensabex.listener.FemaleCountListener;
import id.co.fensabex.listener.MaleCountListener;
import id.co.fensabex.listener.PassengerCountCallback;

import java.util.ArrayList;
import java.util.List;

public class PassangerDialog extends DialogFragment implements BabyCountListener, MaleCountListener, FemaleCountListener {
    private List<String> passangerTypes = new ArrayList<>();
    private PassengerCountCallback listener;
    private PassangerAdapter adapter;
    private int selectedIndex = -1;

    @BindView(R.id.dialog_passanger_rv_passanger)
    RecyclerView mRvPassanger;

    private int maleCount = 0;
    private int femaleCount = 0;
    private int babyCount = 0;

    /**
     * Row order is male, female, infant. The view holders compare against these same resource
     * strings to decide which count a row updates, so the labels here must match the holder's
     * bound strings.
     */
    private void initPassangerTypes() {
        passangerTypes.clear();
            passangerTypes.add(getString(R.string.pria));
            passangerTypes.add(getString(R.string.wanita));
        passangerTypes.add(getString(R.string.bayi_under_23));
    }

    @Override
    public void onBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public void setListener(PassengerCountCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onMaleCount(int count) {
        maleCount = count;
    }

    @Override
    public void onFemaleCount(int count) {
        femaleCount = count;
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.dialog_passanger, container, false);
        ButterKnife.bind(this, view);
        initPassangerTypes();
        // The counts are reset alongside the new adapter, so a recreated view does not carry
        // values from its earlier rows.
        maleCount = 0;
        femaleCount = 0;
        babyCount = 0;
        adapter = new PassangerAdapter(getActivity(), passangerTypes, this, this, this);
        mRvPassanger.setAdapter(adapter);

        return view;
    }

    /**
     * The window is stretched to fill the screen each time the dialog starts, once the window
     * exists. The transparent background lets the layout supply its own backdrop.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The rules are checked in order. A selection with no adults is rejected, with its own message
     * when it holds only infants. Next, a total above 4 is rejected, and then exactly one adult
     * with three infants. For example, 1 male, 0 female and 3 infants totals 4, which passes the
     * size check but hits the last rule. 2 male, 2 female and 1 infant totals 5 and is rejected as
     * too many.
     */
    @OnClick(R.id.btnSelect)
    void setBtnSelect(){
        if (maleCount == 0 && femaleCount == 0){
            if (babyCount == 0){
                Toast.makeText(getActivity(), R.string.message_passanger_can_not_empty, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), R.string.label_message_passenger_just_baby, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (maleCount + femaleCount + babyCount > 4){
                Toast.makeText(getActivity(), R.string.label_max_passanger, Toast.LENGTH_SHORT).show();
            } else {
                if ((maleCount + femaleCount) == 1 && babyCount == 3){
                    Toast.makeText(getActivity(), R.string.message_1_adult_max_2_baby, Toast.LENGTH_SHORT).show();
                } else {
                    // The listener must be set before this point, or this call throws.
                    listener.onPick(maleCount, femaleCount, babyCount);
                    // Clearing the counts after a successful pick keeps a reused instance from
                    // resubmitting old numbers.
                    maleCount = 0;
                    femaleCount = 0;
                    babyCount = 0;
                    dismiss();
                }
            }
        }


    }
}
