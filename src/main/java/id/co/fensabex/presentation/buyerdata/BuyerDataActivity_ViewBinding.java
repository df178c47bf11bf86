/*
 * Binds BuyerDataActivity's view fields, click handlers and label strings from a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each required lookup throws if the id is missing or the view has the wrong type, and the
 * message names the field. Both buttons get debouncing click listeners that call setBtnAdd and
 * setBtnSelect. The button views are kept so unbind can remove those listeners.
 */
package id.co.fensabex.presentation.buyerdata;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class BuyerDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private BuyerDataActivity target;

    private View viewBtnAdd;
    private View viewBtnSelect;

    public BuyerDataActivity_ViewBinding(BuyerDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run after the activity's layout is set, because every lookup here needs the views to
     * exist under source.
     */
    public BuyerDataActivity_ViewBinding(final BuyerDataActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'",
            TextInputEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", TextInputEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", TextInputEditText.class);
        target.etAddress =
            Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", TextInputEditText.class);
        // Looked up once as a plain View and then cast, because the same view feeds both the field
        // and the click method.
        view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'setBtnAdd'");
        target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
        viewBtnAdd = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap submits the form once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBtnAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'setBtnSelect'");
        target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
        viewBtnSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBtnSelect();
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);

        // The labels are read from the source view's resources, so they follow the context of that
        // view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.LABEL_ADD = res.getString(R.string.label_add);
        target.LABEL_UPDATE = res.getString(R.string.label_update);
        target.LABEL_SELECT = res.getString(R.string.label_select);
    }

    @Override
    public void unbind() {
        BuyerDataActivity target = this.target;
        // A second unbind throws, because target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.etFullName = null;
        target.etEmail = null;
        target.etPhone = null;
        target.btnAdd = null;
        target.btnSelect = null;
        target.llContainer = null;

        // Removing the listeners stops the button views from holding a reference to the activity.
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnSelect.setOnClickListener(null);
        viewBtnSelect = null;
    }
}
