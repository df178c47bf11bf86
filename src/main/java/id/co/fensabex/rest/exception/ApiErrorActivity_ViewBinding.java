/*
 * Attaches the activity's toolbar and error-text fields to views found under a root view, and
 * clears them again on unbind.
 */
package id.co.fensabex.rest.exception;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

/**
 * Binds the toolbar and the error code text of ApiErrorActivity.
 */
public class ApiErrorActivity_ViewBinding implements Unbinder {
  private ApiErrorActivity target;

  public ApiErrorActivity_ViewBinding(ApiErrorActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApiErrorActivity_ViewBinding(ApiErrorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout must keep both ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txvErrorCode = Utils.findRequiredViewAsType(source, R.id.txvErrorCode, "field 'txvErrorCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ApiErrorActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txvErrorCode = null;
  }
}
