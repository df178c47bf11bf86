/*
 * Shows one promo taken from the launching intent: cover image, title, date range, an HTML
 * description in a WebView, and a button that copies the promo code. initViews sets up the toolbar
 * with an up arrow, then calls bindPromo. bindPromo fills every view and keeps the promo in a
 * field for the button's click handler. The presenter adds no behaviour of its own.
 */
package id.co.fensabex.presentation.dashboard.promotab.detailpromo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.fensabex.R;
import id.co.fensabex.model.Promo;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.ui.imageview.RatioImageView;
import id.co.fensabex.util.time.TimeUtil;

public class DetailPromoActivity extends BaseActivity implements DetailPromoView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgCover)
    RatioImageView imgCover;
    @BindView(R.id.txvTitle)
    TextView txvTitle;
    @BindView(R.id.txvDate)
    TextView txvDate;
    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.btnPromoCode)
    Button btnPromoCode;

    @BindString(R.string.label_kode_promo)
    String KODE_PROMO;

    /**
     * Set in bindPromo and read again when the copy button is clicked.
     */
    private Promo promo;

    private void bindPromo() {
        // The caller must put a Promo under the key promo; without it getParcelableExtra returns
        // null and the next line throws.
        promo = getIntent().getParcelableExtra("promo");
        txvTitle.setText(promo.getTitle());
        txvDate.setText(TimeUtil.formatDateRange(promo.getStartDate(), promo.getEndDate()));

        Glide.with(this)
                .load(promo.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.LTGRAY))
                        .error(new ColorDrawable(Color.LTGRAY)))
                .into(imgCover);

        // The description is rendered as HTML text in UTF-8, with no base URL and no history URL.
        webview.loadDataWithBaseURL(null, promo.getDescription(), "text/html", "UTF-8", null);

        // The label resource is used as a format pattern, with the promo code as its argument.
        btnPromoCode.setText(String.format(KODE_PROMO, promo.getPromoCode()));

        // The button is hidden when there is no code, so the click handler only runs for a promo
        // that has a non-empty code.
        if (promo.getPromoCode() == null || promo.getPromoCode().isEmpty() || promo.getPromoCode().equals(""))
            btnPromoCode.setVisibility(View.GONE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The action bar read here comes from the toolbar set on the line above.
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bindPromo();
    }

    @Override
    public Presenter createPresenter() {
        return createDetailPromoPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_promo;
    }

    public DetailPromoPresenter createDetailPromoPresenter() {
        return new DetailPromoPresenter();
    }

    @OnClick(R.id.btnPromoCode)
    void setBtnPromoCode() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is labelled with the raw label string, while the promo code itself is the
        // copied text.
        ClipData clip = ClipData.newPlainText(getString(R.string.label_kode_promo), promo.getPromoCode());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, R.string.label_kode_promo_copy_success, Toast.LENGTH_SHORT).show();
    }
}
