/*
 * Connects DetailPromoActivity to its layout. It finds the toolbar, cover image, title, date, web
 * view and promo-code button by id, routes button clicks to setBtnPromoCode, and loads the
 * promo-code format string. unbind reverses this: it clears the fields and the click listener and
 * refuses a second call.
 */
package id.co.fensabex.presentation.dashboard.promotab.detailpromo;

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

public class DetailPromoActivity_ViewBinding implements Unbinder {
    private DetailPromoActivity target;

    private View viewBtnPromoCode;

    public DetailPromoActivity_ViewBinding(DetailPromoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DetailPromoActivity_ViewBinding(final DetailPromoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", RatioImageView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txvTitle, "field 'txvTitle'", TextView.class);
        target.txvDate = Utils.findRequiredViewAsType(source, R.id.txvDate, "field 'txvDate'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);

        View view;
        // The button is looked up once as a plain View, so the same reference can be cast for the
        // field and kept for removing the listener in unbind.
        view = Utils.findRequiredView(source, R.id.btnPromoCode, "field 'btnPromoCode' and method 'setBtnPromoCode'");

        target.btnPromoCode = Utils.castView(view, R.id.btnPromoCode, "field 'btnPromoCode'", Button.class);
        viewBtnPromoCode = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap copies the code only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setBtnPromoCode();
            }
        });
        // Fills the string field from the source view's resources.
        target.KODE_PROMO = source.getContext().getResources().getString(R.string.label_kode_promo);
    }

    @Override
    public void unbind() {
        DetailPromoActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgCover = null;
        target.txvTitle = null;
        target.txvDate = null;
        target.webview = null;
        target.btnPromoCode = null;

        // Removing the listener stops the button from calling into the activity once the bindings
        // are cleared.
        viewBtnPromoCode.setOnClickListener(null);
        viewBtnPromoCode = null;
    }
}
