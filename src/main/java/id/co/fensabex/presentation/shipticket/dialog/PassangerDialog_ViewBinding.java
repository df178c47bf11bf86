/*
 * Wires PassangerDialog's views for ButterKnife. The constructor finds the RecyclerView and both
 * buttons in the inflated layout and routes their clicks to onCancel and setBtnSelect, and unbind
 * reverses that. The button views are kept so unbind can detach their listeners.
 */
package id.co.fensabex.presentation.shipticket.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class PassangerDialog_ViewBinding implements Unbinder {
  private PassangerDialog target;

  private View viewBtnCancel;

  private View viewBtnSelect;

  public PassangerDialog_ViewBinding(final PassangerDialog target, View source) {
    this.target = target;

    View view;
    target.mRvPassanger = Utils.findRequiredViewAsType(source, R.id.dialog_passanger_rv_passanger, "field 'mRvPassanger'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    viewBtnCancel = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // Cancel or Select runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelect, "method 'setBtnSelect'");
    viewBtnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSelect();
      }
    });
  }

  @Override
  public void unbind() {
    PassangerDialog target = this.target;
    // unbind may run once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPassanger = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSelect.setOnClickListener(null);
    viewBtnSelect = null;
  }
}
