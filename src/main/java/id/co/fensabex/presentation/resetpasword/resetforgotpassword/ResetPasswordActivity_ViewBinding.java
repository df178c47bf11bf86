/*
 * Wires ResetPasswordActivity's toolbar and five code fields to views found by id, routes the
 * verify and request-code buttons to setBtnVerify and setBtnRequestOtp, and fills SEND_OTP_SUCCESS
 * from resources. unbind releases the views and listeners.
 */
package id.co.fensabex.presentation.resetpasword.resetforgotpassword;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View btnVerifyView;

  private View btnRequestOtpView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtCode1 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_1, "field 'mEtCode1'", TextInputEditText.class);
    target.mEtCode2 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_2, "field 'mEtCode2'", TextInputEditText.class);
    target.mEtCode3 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_3, "field 'mEtCode3'", TextInputEditText.class);
    target.mEtCode4 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_4, "field 'mEtCode4'", TextInputEditText.class);
    target.mEtCode5 = Utils.findRequiredViewAsType(source, R.id.content_otp_et_code_5, "field 'mEtCode5'", TextInputEditText.class);
    // The buttons have no activity fields, so their views are kept only here for unbind to remove
    // the listeners. A lookup throws an exception naming the method if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btnVerify, "method 'setBtnVerify'");
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRequestOtp, "method 'setBtnRequestOtp'");
    btnRequestOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnRequestOtp();
      }
    });
    // The string is resolved once at bind time from the source view's context, and it does not
    // change unless binding runs again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.SEND_OTP_SUCCESS = res.getString(R.string.label_toast_message_otp_success);
  }

  /**
   * A second call throws because target is cleared on the first. SEND_OTP_SUCCESS is not reset,
   * and both button listeners are removed so they stop holding the activity.
   */
  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtCode1 = null;
    target.mEtCode2 = null;
    target.mEtCode3 = null;
    target.mEtCode4 = null;
    target.mEtCode5 = null;

    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    btnRequestOtpView.setOnClickListener(null);
    btnRequestOtpView = null;
  }
}
