/*
 * Binds PortListActivity's toolbar, list, clear button and search field to their layout views by
 * id. It routes clear-button taps to setImgClear through a debouncing listener. unbind nulls those
 * fields and detaches the listener, and a second unbind throws.
 */
package id.co.fensabex.presentation.portlist;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class PortListActivity_ViewBinding implements Unbinder {
  private PortListActivity target;

  /**
   * Held so unbind can remove the click listener after target.imgClear has been nulled.
   */
  private View imgClearView;

  public PortListActivity_ViewBinding(PortListActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PortListActivity_ViewBinding(final PortListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPort = Utils.findRequiredViewAsType(source, R.id.rvPort, "field 'rvPort'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'setImgClear'");
    target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageButton.class);
    imgClearView = view;
    // Debouncing drops taps on the clear button that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setImgClear();
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_port_list_edt_search, "field 'mEdtSearch'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    PortListActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPort = null;
    target.imgClear = null;
    target.mEdtSearch = null;

    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
