/*
 * Connects DetailTourPackageActivity's annotated fields to views and to a string resource, and
 * wires the call-center click. The constructor looks up each required view under the given root,
 * keeps the button so its listener can be removed later, and reads the day/night label. unbind
 * nulls the view fields, detaches the listener and then clears its own target, so a second unbind
 * throws.
 */
package id.co.fensabex.presentation.tour.detailtourpackage;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;
import id.co.fensabex.ui.imageview.RatioImageView;

public class DetailTourPackageActivity_ViewBinding implements Unbinder {
  private DetailTourPackageActivity target;

  private View btnCallCenterView;

  public DetailTourPackageActivity_ViewBinding(DetailTourPackageActivity activity) {
    // Uses the window's decor view as the root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  public DetailTourPackageActivity_ViewBinding(final DetailTourPackageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", RatioImageView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.txvExpiredDate = Utils.findRequiredViewAsType(source, R.id.txvExpiredDate, "field 'txvExpiredDate'", TextView.class);
    target.txvPrice = Utils.findRequiredViewAsType(source, R.id.txvPrice, "field 'txvPrice'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The button view is fetched once, cast for the field, and also kept in btnCallCenterView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnCallCenter, "field 'btnCallCenter' and method 'setBtnCallCenter'");
    target.btnCallCenter = Utils.castView(view, R.id.btnCallCenter, "field 'btnCallCenter'", AppCompatButton.class);
    btnCallCenterView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to setBtnCallCenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnCallCenter();
      }
    });

    Resources res = source.getContext().getResources();
    // Read through the root view's context; unlike the view fields, this string field is not reset
    // in unbind.
    target.LABEL_DAY_NIGHT = res.getString(R.string.label_day_night);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTourPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.imgCover = null;
    target.txvTitle = null;
    target.txvExpiredDate = null;
    target.txvPrice = null;
    target.webView = null;
    target.btnCallCenter = null;

    btnCallCenterView.setOnClickListener(null);
    btnCallCenterView = null;

    this.target = null;
  }
}
