/*
 * Connects an OrderActivity to its layout through ButterKnife. The constructor finds every bound
 * view by id, casts it to the field's type and assigns it to the activity. It also wires seven
 * clickable views to activity handlers and fills string fields from resources. Those seven views
 * are kept in this object's own fields, so unbind() can detach their listeners after it clears the
 * activity's view fields. Binding must happen before the activity uses its fields, and unbind()
 * may run only once per instance.
 */
package id.co.fensabex.presentation.order;

import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private OrderActivity target;

  /**
   * Each view that receives a click listener is held here as a plain View. This lets unbind()
   * remove the listener even after the activity's typed field for it has been cleared.
   */
  private View viewRelContainerBuyer;

  private View viewRelContainerPassangerData1;

  private View viewRelContainerShipInformation;

  private View viewRelContainerPassangerData2;

  private View viewRelContainerPassangerData3;

  private View viewRelContainerPassangerData4;

  private View viewBtnBooking;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window. The layout must already be inflated into the window when this runs.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous click listeners can call its handlers. Lookups run top to
   * bottom, and the first id that is missing or has the wrong view type throws, leaving every
   * later field unset.
   */
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener.
    View view;
    // When the id is absent from the layout, findRequiredViewAsType throws an exception whose
    // message includes the quoted field description.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txvDepartureArrival = Utils.findRequiredViewAsType(source, R.id.txvDepartureArrival, "field 'txvDepartureArrival'", TextView.class);
    target.txvDepartureDate = Utils.findRequiredViewAsType(source, R.id.txvDepartureDate, "field 'txvDepartureDate'", TextView.class);
    target.txvShipName = Utils.findRequiredViewAsType(source, R.id.txvShipName, "field 'txvShipName'", TextView.class);
    target.txvTransit = Utils.findRequiredViewAsType(source, R.id.txvTransit, "field 'txvTransit'", TextView.class);
    target.tvDeparturePort = Utils.findRequiredViewAsType(source, R.id.tvDeparturePort, "field 'tvDeparturePort'", TextView.class);
    target.llScheduleContainer = Utils.findRequiredViewAsType(source, R.id.llScheduleContainer, "field 'llScheduleContainer'", LinearLayout.class);
    target.txvDuration = Utils.findRequiredViewAsType(source, R.id.txvDuration, "field 'txvDuration'", TextView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.llTimeContainer, "field 'llTimeContainer'", LinearLayout.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageButton.class);
    target.txvBuyerName = Utils.findRequiredViewAsType(source, R.id.txvBuyerName, "field 'txvBuyerName'", TextView.class);
    // The Java field name differs from the resource id here; the layout must contain the id
    // item_account_menu_list_iv_arrow.
    target.itemAccountMenuListIvArrow = Utils.findRequiredViewAsType(source, R.id.item_account_menu_list_iv_arrow, "field 'itemAccountMenuListIvArrow'", ImageView.class);
    // Clickable views are first found untyped so the same View can be cast for the field, stored
    // for unbind() and given a listener. The description names both the field and the handler, so
    // an error message points at both.
    view = Utils.findRequiredView(source, R.id.relContainerBuyer, "field 'relContainerBuyer' and method 'setRelContainerBuyerClick'");
    target.relContainerBuyer = Utils.castView(view, R.id.relContainerBuyer, "field 'relContainerBuyer'", RelativeLayout.class);
    viewRelContainerBuyer = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession. Otherwise
    // doClick forwards to the activity handler with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelContainerBuyerClick();
      }
    });
    target.txvJumlahData = Utils.findRequiredViewAsType(source, R.id.txvJumlahData, "field 'txvJumlahData'", TextView.class);
    target.txvPassangerName1 = Utils.findRequiredViewAsType(source, R.id.txvPassangerName1, "field 'txvPassangerName1'", TextView.class);
    target.txvChangeData1 = Utils.findRequiredViewAsType(source, R.id.txvChangeData1, "field 'txvChangeData1'", TextView.class);
    // The four passenger rows follow the same pattern, each container mapping to its own numbered
    // handler. For example, tapping relContainerPassangerData3 calls
    // setRelContainerPassangerData3().
    view = Utils.findRequiredView(source, R.id.relContainerPassangerData1, "field 'relContainerPassangerData1' and method 'setRelContainerPassangerData1'");
    target.relContainerPassangerData1 = Utils.castView(view, R.id.relContainerPassangerData1, "field 'relContainerPassangerData1'", RelativeLayout.class);
    viewRelContainerPassangerData1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelContainerPassangerData1();
      }
    });
    target.txvPassangerName2 = Utils.findRequiredViewAsType(source, R.id.txvPassangerName2, "field 'txvPassangerName2'", TextView.class);
    target.txvChangeData2 = Utils.findRequiredViewAsType(source, R.id.txvChangeData2, "field 'txvChangeData2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relContainerPassangerData2, "field 'relContainerPassangerData2' and method 'setRelContainerPassangerData2'");
    target.relContainerPassangerData2 = Utils.castView(view, R.id.relContainerPassangerData2, "field 'relContainerPassangerData2'", RelativeLayout.class);
    viewRelContainerPassangerData2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelContainerPassangerData2();
      }
    });
    target.txvPassangerName3 = Utils.findRequiredViewAsType(source, R.id.txvPassangerName3, "field 'txvPassangerName3'", TextView.class);
    target.txvChangeData3 = Utils.findRequiredViewAsType(source, R.id.txvChangeData3, "field 'txvChangeData3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relContainerPassangerData3, "field 'relContainerPassangerData3' and method 'setRelContainerPassangerData3'");
    target.relContainerPassangerData3 = Utils.castView(view, R.id.relContainerPassangerData3, "field 'relContainerPassangerData3'", RelativeLayout.class);
    viewRelContainerPassangerData3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelContainerPassangerData3();
      }
    });
    target.txvPassangerName4 = Utils.findRequiredViewAsType(source, R.id.txvPassangerName4, "field 'txvPassangerName4'", TextView.class);
    target.txvChangeData4 = Utils.findRequiredViewAsType(source, R.id.txvChangeData4, "field 'txvChangeData4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relContainerPassangerData4, "field 'relContainerPassangerData4' and method 'setRelContainerPassangerData4'");
    target.relContainerPassangerData4 = Utils.castView(view, R.id.relContainerPassangerData4, "field 'relContainerPassangerData4'", RelativeLayout.class);
    viewRelContainerPassangerData4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelContainerPassangerData4();
      }
    });
    // Despite the rel prefix, these containers and relContainerPrice are cast to LinearLayout. The
    // layout must declare them as LinearLayout or a subclass, otherwise binding throws.
    target.relContainerAdult = Utils.findRequiredViewAsType(source, R.id.relContainerAdult, "field 'relContainerAdult'", LinearLayout.class);
    target.relContainerChild = Utils.findRequiredViewAsType(source, R.id.relContainerChild, "field 'relContainerChild'", LinearLayout.class);
    target.txvPriceTotal = Utils.findRequiredViewAsType(source, R.id.txvPriceTotal, "field 'txvPriceTotal'", TextView.class);
    target.relContainerPrice = Utils.findRequiredViewAsType(source, R.id.relContainerPrice, "field 'relContainerPrice'", LinearLayout.class);
    // A click on the booking button goes to setBtnShip(), not to a handler named after the button.
    view = Utils.findRequiredView(source, R.id.btnBooking, "field 'btnBooking' and method 'setBtnShip'");
    target.btnBooking = Utils.castView(view, R.id.btnBooking, "field 'btnBooking'", Button.class);
    viewBtnBooking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnShip();
      }
    });
    // This is the last clickable view bound, although its holder field is declared third. Order
    // only decides which missing id throws first.
    view = Utils.findRequiredView(source, R.id.relContainerShipInformation, "field 'relContainerShipInformation' and method 'setShipInformationClick'");
    target.relContainerShipInformation = Utils.castView(view, R.id.relContainerShipInformation, "field 'relContainerShipInformation'", RelativeLayout.class);
    viewRelContainerShipInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShipInformationClick();
      }
    });
    target.txvTotalAdult = Utils.findRequiredViewAsType(source, R.id.txvTotalAdult, "field 'txvTotalAdult'", TextView.class);
    target.txvPriceTotalAdult = Utils.findRequiredViewAsType(source, R.id.txvPriceTotalAdult, "field 'txvPriceTotalAdult'", TextView.class);
    target.txvTotalInfant = Utils.findRequiredViewAsType(source, R.id.txvTotalInfant, "field 'txvTotalInfant'", TextView.class);
    target.txvPriceTotalInfant = Utils.findRequiredViewAsType(source, R.id.txvPriceTotalInfant, "field 'txvPriceTotalInfant'", TextView.class);

    // These strings are read once, at bind time, from the source view's context. The fields keep
    // the text of whatever configuration was active when binding ran.
    Resources res = source.getContext().getResources();
    target.DEPARTURE_ARRIVAL = res.getString(R.string.label_departure_arrival);
    target.DURATION = res.getString(R.string.label_duration);
    target.DURATION_FULL = res.getString(R.string.label_duration_full);
    target.DEPARTURE_DATE = res.getString(R.string.label_departure_date);
    target.CLASS_AND_TRANSIT = res.getString(R.string.label_class_and_transit);
    target.CLASS_AND_DIRECT = res.getString(R.string.label_class_and_direct);
    target.ADULT_COUNT = res.getString(R.string.label_adult_count);
    target.INFANT_COUNT = res.getString(R.string.label_child_count);
    target.DATA_PENUMPANG = res.getString(R.string.label_amount_passanger);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    OrderActivity target = this.target;
    // A second call finds target null and throws, so the clearing below happens at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view references means any later access to these fields in the
    // activity sees null. The string fields set at bind time are left as they are.
    target.toolbar = null;
    target.txvDepartureArrival = null;
    target.txvDepartureDate = null;
    target.txvShipName = null;
    target.txvTransit = null;
    target.tvDeparturePort = null;
    target.llScheduleContainer = null;
    target.txvDuration = null;
    target.llTimeContainer = null;
    target.imgInfo = null;
    target.txvBuyerName = null;
    target.itemAccountMenuListIvArrow = null;
    target.relContainerBuyer = null;
    target.txvJumlahData = null;
    target.txvPassangerName1 = null;
    target.txvChangeData1 = null;
    target.relContainerPassangerData1 = null;
    target.txvPassangerName2 = null;
    target.txvChangeData2 = null;
    target.relContainerPassangerData2 = null;
    target.txvPassangerName3 = null;
    target.txvChangeData3 = null;
    target.relContainerPassangerData3 = null;
    target.txvPassangerName4 = null;
    target.txvChangeData4 = null;
    target.relContainerPassangerData4 = null;
    target.relContainerAdult = null;
    target.relContainerChild = null;
    target.txvPriceTotal = null;
    target.relContainerPrice = null;
    target.btnBooking = null;
    target.relContainerShipInformation = null;
    target.txvTotalAdult = null;
    target.txvPriceTotalAdult = null;
    target.txvTotalInfant = null;
    target.txvPriceTotalInfant = null;

    // Listeners are detached through the stored plain views. The anonymous listeners capture the
    // activity, so leaving them on the views would keep the activity reachable from those views.
    viewRelContainerBuyer.setOnClickListener(null);
    viewRelContainerBuyer = null;
    viewRelContainerPassangerData1.setOnClickListener(null);
    viewRelContainerPassangerData1 = null;
    viewRelContainerShipInformation.setOnClickListener(null);
    viewRelContainerShipInformation = null;
    viewRelContainerPassangerData2.setOnClickListener(null);
    viewRelContainerPassangerData2 = null;
    viewRelContainerPassangerData3.setOnClickListener(null);
    viewRelContainerPassangerData3 = null;
    viewRelContainerPassangerData4.setOnClickListener(null);
    viewRelContainerPassangerData4 = null;
    viewBtnBooking.setOnClickListener(null);
    viewBtnBooking = null;
  }
}
