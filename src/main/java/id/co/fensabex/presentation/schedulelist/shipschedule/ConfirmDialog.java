/*
 * Shows the confirm layout as a DialogFragment and turns its two buttons into a single boolean
 * answer for the listener set with setListener.
 */
package id.co.fensabex.presentation.schedulelist.shipschedule;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.fensabex.R;

/**
 * Asks the user, before booking, whether all the information is confirmed, and reports the
 * answer to its ConfirmListener: true for confirm, false for cancel.
 */
public class ConfirmDialog extends DialogFragment {

    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * A plain field, not saved with the fragment's state, so it is null after the fragment is
     * recreated unless it is set again; both handlers check for null.
     */
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirmResult(boolean isAllInfomation);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        // Dismisses before reporting, so the listener runs while the dialog is already closing;
        // with no listener, the tap only closes it.
        dismiss();
        if (listener != null) listener.onConfirmResult(false);
    }

    @OnClick(R.id.btnConfirm)
    void onConfirm() {
        dismiss();
        if (listener != null) listener.onConfirmResult(true);
    }
}
