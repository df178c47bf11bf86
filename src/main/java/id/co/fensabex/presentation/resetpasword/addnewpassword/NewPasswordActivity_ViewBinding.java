/*
 * Wires NewPasswordActivity's view fields to views found by id and routes btnLogin clicks to
 * setBtnLogin; unbind undoes both.
 */
package id.co.fensabex.presentation.resetpasword.addnewpassword;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  private View btnLoginView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", TextInputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputEditText.class);
    // The button view is also kept in btnLoginView so that unbind can remove its listener. The
    // debouncing listener filters rapid repeat clicks before they reach setBtnLogin.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'setBtnLogin'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnLogin();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is nulled on the first. Clearing the
   * fields and the click listener stops the button from keeping the activity reachable.
   */
  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etEmail = null;
    target.etPassword = null;
    target.btnLogin = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
