/*
 * Binds ShipInfoActivity's views and three format strings from a root view, and sends btnSelected
 * clicks to setBtnSelectedClicked. unbind nulls the views and removes the click listener but
 * leaves the strings in place. The binding must exist before the activity touches any of these
 * fields, and unbind may run only once.
 */
package id.co.fensabex.presentation.shipinfo;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ShipInfoActivity_ViewBinding implements Unbinder {
  private ShipInfoActivity target;

  /**
   * Held so that unbind can remove the listener from the same view.
   */
  private View selectedView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public ShipInfoActivity_ViewBinding(ShipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipInfoActivity_ViewBinding(final ShipInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tvShipName, "field 'tvShipName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.llScheduleContainer = Utils.findRequiredViewAsType(source, R.id.llScheduleContainer, "field 'llScheduleContainer'", LinearLayout.class);
    target.tvPriceAdult = Utils.findRequiredViewAsType(source, R.id.tvPriceAdult, "field 'tvPriceAdult'", TextView.class);
    target.relContainerAdult = Utils.findRequiredViewAsType(source, R.id.relContainerAdult, "field 'relContainerAdult'", RelativeLayout.class);
    target.tvPriceBaby = Utils.findRequiredViewAsType(source, R.id.tvPriceBaby, "field 'tvPriceBaby'", TextView.class);
    target.relContainerChild = Utils.findRequiredViewAsType(source, R.id.relContainerChild, "field 'relContainerChild'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSelected, "field 'btnSelected' and method 'setBtnSelectedClicked'");
    target.btnSelected = Utils.castView(view, R.id.btnSelected, "field 'btnSelected'", Button.class);
    selectedView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset is posted to
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSelectedClicked();
      }
    });
    target.rvDetailItenerary = Utils.findRequiredViewAsType(source, R.id.rvDetailItenerary, "field 'rvDetailItenerary'", RecyclerView.class);
    target.txvAdult = Utils.findRequiredViewAsType(source, R.id.txvAdult, "field 'txvAdult'", TextView.class);
    target.txvBaby = Utils.findRequiredViewAsType(source, R.id.txvBaby, "field 'txvBaby'", TextView.class);
    // The strings come from the root view's context resources, so they follow its locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.ADULT_COUNT = res.getString(R.string.label_adult_count);
    target.CHILD_COUNT = res.getString(R.string.label_child_count);
    target.KELAS = res.getString(R.string.label_kelas_nama_kelas);
  }

  @Override
  public void unbind() {
    ShipInfoActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvShipName = null;
    target.tvClassName = null;
    target.llScheduleContainer = null;
    target.tvPriceAdult = null;
    target.relContainerAdult = null;
    target.tvPriceBaby = null;
    target.relContainerChild = null;
    target.btnSelected = null;
    target.rvDetailItenerary = null;
    target.txvAdult = null;
    target.txvBaby = null;

    selectedView.setOnClickListener(null);
    selectedView = null;
  }
}
