/*
 * Binds HomeTabFragment to its inflated layout and to string resources. The constructor finds each
 * view by id, casts it to the field's type and assigns it, attaching click handlers for the three
 * buttons along the way. The button views are also kept in this class's own fields. That way
 * unbind can still detach their listeners after it has cleared the fragment's fields. unbind may
 * run only once.
 */
package id.co.fensabex.presentation.dashboard.hometab;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;
import id.co.fensabex.ui.slideshow.SlideShowView;

public class HomeTabFragment_ViewBinding implements Unbinder {

  private HomeTabFragment target;

  /**
   * These references are kept apart from the fragment's fields, so the listeners can be removed in
   * unbind after those fields are set to null.
   */
  private View viewTourPackage;
  private View viewLifestyle;
  private View viewShipTicket;

  public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
    this.target = target;

    // One local view is reused for each lookup. Each button is stored in its own field before the
    // next lookup replaces it.
    View view;
    // The description string names both the field and the method, for the error raised when the id
    // is not found in source.
    view = Utils.findRequiredView(source, R.id.fragment_home_tab_btn_tour_package, "field 'fragmentHomeTabBtnTourPackage' and method 'openTourPackagePage'");
    target.fragmentHomeTabBtnTourPackage = Utils.castView(view, R.id.fragment_home_tab_btn_tour_package, "field 'fragmentHomeTabBtnTourPackage'", Button.class);
    viewTourPackage = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click, so a double tap does not
    // start the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is captured as final, so clicks reach the fragment until unbind removes this
        // listener.
        target.openTourPackagePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tab_btn_lifestyle, "field 'fragmentHomeTabBtnLifestyle' and method 'openLifestylePage'");
    target.fragmentHomeTabBtnLifestyle = Utils.castView(view, R.id.fragment_home_tab_btn_lifestyle, "field 'fragmentHomeTabBtnLifestyle'", Button.class);
    viewLifestyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLifestylePage();
      }
    });
    target.mSsBackground = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_ss_background, "field 'mSsBackground'", SlideShowView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_tab_btn_ship_ticket, "field 'mBtnShipTicket' and method 'openShipTicketPage'");
    target.mBtnShipTicket = Utils.castView(view, R.id.fragment_home_tab_btn_ship_ticket, "field 'mBtnShipTicket'", Button.class);
    viewShipTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShipTicketPage();
      }
    });
    target.txvUserGreet = Utils.findRequiredViewAsType(source, R.id.txvUserGreet, "field 'txvUserGreet'", TextView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_fl_container, "field 'mFlContainer'", FrameLayout.class);
    // The strings are resolved through the context of the bound view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.HALLO_USER = res.getString(R.string.hello_user);
    target.HELLO = res.getString(R.string.hello);
    // The hello_user string is read twice, once into each of the two fields.
    target.HELLO_USER = res.getString(R.string.hello_user);
  }

  @Override
  public void unbind() {
    HomeTabFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHomeTabBtnTourPackage = null;
    target.fragmentHomeTabBtnLifestyle = null;
    target.mSsBackground = null;
    target.mBtnShipTicket = null;
    target.txvUserGreet = null;
    target.mFlContainer = null;

    // Removing the listeners breaks their hold on the fragment, which they captured as target.
    viewTourPackage.setOnClickListener(null);
    viewTourPackage = null;
    viewLifestyle.setOnClickListener(null);
    viewLifestyle = null;
    viewShipTicket.setOnClickListener(null);
    viewShipTicket = null;
  }
}
