/*
 * Connects DetailOrderActivity to its layout. The constructor finds each annotated view by id,
 * casts it to the field's type, hooks the call-center button to setBtnCallCenter and loads the six
 * format strings from resources. The one-argument constructor searches the activity's whole window
 * through its decor view, so the content view must already be set. unbind reverses the view part,
 * clearing the view fields and the button's listener, and may be called only once.
 */
package id.co.fensabex.presentation.dashboard.ordertab.detailorder;

import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class DetailOrderActivity_ViewBinding implements Unbinder {
  private DetailOrderActivity target;

  /**
   * Kept so unbind can remove the click listener from the same button it was set on.
   */
  private View callCenterView;

  public DetailOrderActivity_ViewBinding(DetailOrderActivity target) {
    // The decor view covers the whole window, so any id in it can be found, the toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public DetailOrderActivity_ViewBinding(final DetailOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing or the view has
    // another type. The layout must therefore contain every one of these ids with a matching view
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
    target.contentDetailOrderTvBookingCodeLabel = Utils.findRequiredViewAsType(source, R.id.content_detail_order_tv_booking_code_label, "field 'contentDetailOrderTvBookingCodeLabel'", TextView.class);
    target.txvBookingCode = Utils.findRequiredViewAsType(source, R.id.txvBookingCode, "field 'txvBookingCode'", TextView.class);
    target.txvDestination = Utils.findRequiredViewAsType(source, R.id.txvDestination, "field 'txvDestination'", TextView.class);
    target.contentDetailOrderTvDepartureDate = Utils.findRequiredViewAsType(source, R.id.content_detail_order_tv_departure_date, "field 'contentDetailOrderTvDepartureDate'", TextView.class);
    target.contentDetailOrderTvShipName = Utils.findRequiredViewAsType(source, R.id.content_detail_order_tv_ship_name, "field 'contentDetailOrderTvShipName'", TextView.class);
    target.contentDetailOrderTvDeparturePort = Utils.findRequiredViewAsType(source, R.id.content_detail_order_tv_departure_port, "field 'contentDetailOrderTvDeparturePort'", TextView.class);
    target.contentDetailOrderTvOrderName = Utils.findRequiredViewAsType(source, R.id.content_detail_order_tv_order_name, "field 'contentDetailOrderTvOrderName'", TextView.class);
    target.txvJumlahData = Utils.findRequiredViewAsType(source, R.id.txvJumlahData, "field 'txvJumlahData'", TextView.class);
    target.contentDetailOrderTvItemName = Utils.findRequiredViewAsType(source, R.id.content_detail_order_tv_item_name, "field 'contentDetailOrderTvItemName'", TextView.class);
    target.contentDetailOrderTvItemPrice = Utils.findRequiredViewAsType(source, R.id.content_detail_order_tv_item_price, "field 'contentDetailOrderTvItemPrice'", TextView.class);
    target.contentDetailOrderFlContainer = Utils.findRequiredViewAsType(source, R.id.content_detail_order_fl_container, "field 'contentDetailOrderFlContainer'", FrameLayout.class);
    target.txvPassangerName1 = Utils.findRequiredViewAsType(source, R.id.txvPassangerName1, "field 'txvPassangerName1'", TextView.class);
    target.linContainerPassanger1 = Utils.findRequiredViewAsType(source, R.id.linContainerPassanger1, "field 'linContainerPassanger1'", LinearLayout.class);
    target.txvPassangerName2 = Utils.findRequiredViewAsType(source, R.id.txvPassangerName2, "field 'txvPassangerName2'", TextView.class);
    target.linContainerPassanger2 = Utils.findRequiredViewAsType(source, R.id.linContainerPassanger2, "field 'linContainerPassanger2'", LinearLayout.class);
    target.txvPassangerName3 = Utils.findRequiredViewAsType(source, R.id.txvPassangerName3, "field 'txvPassangerName3'", TextView.class);
    target.linContainerPassanger3 = Utils.findRequiredViewAsType(source, R.id.linContainerPassanger3, "field 'linContainerPassanger3'", LinearLayout.class);
    target.txvPassangerName4 = Utils.findRequiredViewAsType(source, R.id.txvPassangerName4, "field 'txvPassangerName4'", TextView.class);
    target.linContainerPassanger4 = Utils.findRequiredViewAsType(source, R.id.linContainerPassanger4, "field 'linContainerPassanger4'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.txvKodeBayar = Utils.findRequiredViewAsType(source, R.id.txvKodeBayar, "field 'txvKodeBayar'", TextView.class);
    target.txvPayLimit = Utils.findRequiredViewAsType(source, R.id.txvPayLimit, "field 'txvPayLimit'", TextView.class);
    target.relContainerQrcode = Utils.findRequiredViewAsType(source, R.id.relContainerQrcode, "field 'relContainerQrcode'", RelativeLayout.class);
    // Field and id names differ here and on the next line, so renaming one in code or layout does
    // not rename the other.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.llContainerBank = Utils.findRequiredViewAsType(source, R.id.llContainerBnak, "field 'llContainerBank'", LinearLayout.class);
    target.linContainerPayLimit = Utils.findRequiredViewAsType(source, R.id.linContainerPayLimit, "field 'linContainerPayLimit'", LinearLayout.class);
    target.linContainerCaraPembayaran = Utils.findRequiredViewAsType(source, R.id.linContainerCaraPembayaran, "field 'linContainerCaraPembayaran'", LinearLayout.class);
    // The button has no field of its own; it is looked up only so the click can be attached.
    view = Utils.findRequiredView(source, R.id.btnCallCenter, "method 'setBtnCallCenter'");
    callCenterView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops a click that follows too
    // closely after another, before calling the activity's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setBtnCallCenter();
      }
    });

    // Strings are resolved through the source view's context, so they follow that context's
    // configuration, such as locale.
    Resources res = source.getContext().getResources();
    target.DATE_COMPLETE = res.getString(R.string.value_date_complete);
    target.DEPARTURE_ARRIVAL = res.getString(R.string.label_departure_arrival);
    target.KODE_BAYAR = res.getString(R.string.label_kode_bayar);
    target.DATA_PENUMPANG = res.getString(R.string.label_amount_passanger);
    target.VIRTUAL_ACCOUNT = res.getString(R.string.value_virtual_account);
    target.FORMAT_DATE = res.getString(R.string.format_detail_date);
  }

  @Override
  public void unbind() {
    DetailOrderActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the format strings and the order stay on the activity.
    target.mToolbar = null;
    target.imgQrCode = null;
    target.contentDetailOrderTvBookingCodeLabel = null;
    target.txvBookingCode = null;
    target.txvDestination = null;
    target.contentDetailOrderTvDepartureDate = null;
    target.contentDetailOrderTvShipName = null;
    target.contentDetailOrderTvDeparturePort = null;
    target.contentDetailOrderTvOrderName = null;
    target.txvJumlahData = null;
    target.contentDetailOrderTvItemName = null;
    target.contentDetailOrderTvItemPrice = null;
    target.contentDetailOrderFlContainer = null;
    target.txvPassangerName1 = null;
    target.linContainerPassanger1 = null;
    target.txvPassangerName2 = null;
    target.linContainerPassanger2 = null;
    target.txvPassangerName3 = null;
    target.linContainerPassanger3 = null;
    target.txvPassangerName4 = null;
    target.linContainerPassanger4 = null;
    target.tvTotalPrice = null;
    target.txvKodeBayar = null;
    target.txvPayLimit = null;
    target.relContainerQrcode = null;
    target.webview = null;
    target.llContainerBank = null;
    target.linContainerPayLimit = null;
    target.linContainerCaraPembayaran = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // activity through it.
    callCenterView.setOnClickListener(null);
    callCenterView = null;
  }
}
