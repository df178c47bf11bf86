/*
 * Connects AddPassangerActivity's annotated fields, click handlers and string fields to the
 * inflated layout, and undoes the view bindings on unbind. The constructor looks up each required
 * view under the source root, wires four click listeners to the activity's handler methods and
 * reads the two labels from resources. unbind clears the view fields and the listeners, so the
 * views no longer reference the activity.
 */
package id.co.fensabex.presentation.passanger.addpassanger;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class AddPassangerActivity_ViewBinding implements Unbinder {
  private AddPassangerActivity target;

  private View etBirthDateView;
  private View btnAddView;
  private View btnSelectedView;
  private View btnDeleteView;

  @UiThread
  public AddPassangerActivity_ViewBinding(AddPassangerActivity target) {
    // With only the activity given, its window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPassangerActivity_ViewBinding(final AddPassangerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field if the id is absent or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", TextInputEditText.class);
    target.etIdentityPassanger = Utils.findRequiredViewAsType(source, R.id.etIdentityPassanger, "field 'etIdentityPassanger'", TextInputEditText.class);
    // One lookup serves both the field and the click handler. The view is also kept in
    // etBirthDateView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.etBirthDate, "field 'etBirthDate' and method 'setBtnBirthdate'");
    target.etBirthDate = Utils.castView(view, R.id.etBirthDate, "field 'etBirthDate'", TextInputEditText.class);
    etBirthDateView = view;
    // DebouncingOnClickListener suppresses clicks that follow each other too quickly, so a fast
    // double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnBirthdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'setBtnAdd'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelected, "field 'btnSelected' and method 'setBtnSelected'");
    target.btnSelected = Utils.castView(view, R.id.btnSelected, "field 'btnSelected'", Button.class);
    btnSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'setBtnDelete'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnDelete();
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.actionMen = Utils.findRequiredViewAsType(source, R.id.action_men, "field 'actionMen'", AppCompatRadioButton.class);
    target.actionWomen = Utils.findRequiredViewAsType(source, R.id.action_women, "field 'actionWomen'", AppCompatRadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    // The labels are read through the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.LABEL_ADD = res.getString(R.string.label_add);
    target.LABEL_UPDATE = res.getString(R.string.label_update);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPassangerActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etFullName = null;
    target.etIdentityPassanger = null;
    target.etBirthDate = null;
    target.btnAdd = null;
    target.btnSelected = null;
    target.btnDelete = null;
    target.llContainer = null;
    target.actionMen = null;
    target.actionWomen = null;
    target.rgGender = null;

    // Removing the listeners drops the anonymous classes that hold target. The two string fields
    // are left as they are.
    etBirthDateView.setOnClickListener(null);
    etBirthDateView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSelectedView.setOnClickListener(null);
    btnSelectedView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
