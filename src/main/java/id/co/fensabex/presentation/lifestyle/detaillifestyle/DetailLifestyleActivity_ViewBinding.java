/*
 * Connects DetailLifestyleActivity's fields to its views and routes clicks on the buy button to
 * setbtnBuy. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the activity's content view is set. The buy view is looked up once, cast into the btnBuy
 * field, and also kept in buyButtonView so that unbind can detach its listener. unbind nulls every
 * bound field and removes the listener; a second call throws because target is already null.
 */
package id.co.fensabex.presentation.lifestyle.detaillifestyle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;
import id.co.fensabex.ui.imageview.RatioImageView;

public class DetailLifestyleActivity_ViewBinding implements Unbinder {
  private DetailLifestyleActivity target;

  private View buyButtonView;

  public DetailLifestyleActivity_ViewBinding(DetailLifestyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailLifestyleActivity_ViewBinding(final DetailLifestyleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", RatioImageView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'setbtnBuy'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    buyButtonView = view;
    // ButterKnife's debouncing listener swallows rapid repeat clicks, so one tap calls setbtnBuy
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setbtnBuy();
      }
    });
  }

  @Override
  public void unbind() {
    DetailLifestyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgCover = null;
    target.txvTitle = null;
    target.webView = null;
    target.btnBuy = null;

    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
  }
}
