/*
 * Binds OTPActivity's toolbar, five code fields and two buttons from the layout, routes each
 * button's click to its handler, and loads two strings from resources. The button views are also
 * kept here so unbind() can remove their listeners after clearing the activity's fields. unbind()
 * may run only once per instance.
 */
package id.co.fensabex.presentation.otp;

import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  private View viewBtnVerify;

  private View viewBtnRequestOtp;

  public OTPActivity_ViewBinding(OTPActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtCode1 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_1, "field 'mEtCode1'", TextInputEditText.class);
    target.mEtCode2 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_2, "field 'mEtCode2'", TextInputEditText.class);
    target.mEtCode3 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_3, "field 'mEtCode3'", TextInputEditText.class);
    target.mEtCode4 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_4, "field 'mEtCode4'", TextInputEditText.class);
    target.mEtCode5 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_5, "field 'mEtCode5'", TextInputEditText.class);
    // The request button is wired to setBtnRequestOtp and the verify button to setBtnVerify. The
    // debouncing listener ignores repeat clicks that come in quick succession.
    view = Utils.findRequiredView(source, R.id.btnRequestOtp, "field 'btnRequestOtp' and method 'setBtnRequestOtp'");
    target.btnRequestOtp = Utils.castView(view, R.id.btnRequestOtp, "field 'btnRequestOtp'", Button.class);
    viewBtnRequestOtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnRequestOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'setBtnVerify'");
    target.btnVerify = Utils.castView(view, R.id.btnVerify, "field 'btnVerify'", Button.class);
    viewBtnVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnVerify();
      }
    });

    // Both strings are read once from the source view's resources at bind time, and unbind() does
    // not reset them.
    Resources res = source.getContext().getResources();
    target.REQUEST_OTP = res.getString(R.string.message_request_otp_success);
    target.SEND_OTP_SUCCESS = res.getString(R.string.label_toast_message_otp_success);
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    // Clearing target first makes a repeat call throw instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtCode1 = null;
    target.mEtCode2 = null;
    target.mEtCode3 = null;
    target.mEtCode4 = null;
    target.mEtCode5 = null;
    target.btnRequestOtp = null;
    target.btnVerify = null;

    viewBtnVerify.setOnClickListener(null);
    viewBtnVerify = null;
    viewBtnRequestOtp.setOnClickListener(null);
    viewBtnRequestOtp = null;
  }
}
