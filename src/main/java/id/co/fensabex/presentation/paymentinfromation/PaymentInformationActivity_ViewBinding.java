/*
 * Connects PaymentInformationActivity's annotated fields to its layout. The constructor looks up
 * each required view by id, checks its type and wires the done button to setBtnOnClick through a
 * debouncing listener. It also reads three format strings from the source's resources. unbind
 * reverses only the view part, clearing the view fields and the click listener, and may run just
 * once.
 */
package id.co.fensabex.presentation.paymentinfromation;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class PaymentInformationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a second unbind call is detected and rejected.
   */
  private PaymentInformationActivity target;

  /**
   * Kept so unbind can still detach the click listener after target.btnDone has been nulled.
   */
  private View btnDoneView;

  public PaymentInformationActivity_ViewBinding(PaymentInformationActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentInformationActivity_ViewBinding(final PaymentInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.llContainerBank = Utils.findRequiredViewAsType(source, R.id.llContainerBnak, "field 'llContainerBank'", LinearLayout.class);
    target.tvLabelPaymentCode = Utils.findRequiredViewAsType(source, R.id.tvLabelPaymentCode, "field 'tvLabelPaymentCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.txvTotalPrice = Utils.findRequiredViewAsType(source, R.id.txvTotalPrice, "field 'txvTotalPrice'", TextView.class);
    // Looked up once as a plain View so the same reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'setBtnOnClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // The debouncing listener drops taps that arrive in quick succession, so setBtnOnClick is not
    // run repeatedly by a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnOnClick();
      }
    });

    // The strings come from the source view's context, and unbind leaves these three fields set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.DATE_COMPLETE = res.getString(R.string.value_date_complete);
    target.PAYMENT_CODE = res.getString(R.string.message_payment_kode);
    target.VIRTUAL_ACCOUNT = res.getString(R.string.value_virtual_account);
  }

  @Override
  public void unbind() {
    PaymentInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.llContainerBank = null;
    target.tvLabelPaymentCode = null;
    target.tvDate = null;
    target.txvTotalPrice = null;
    target.btnDone = null;

    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
