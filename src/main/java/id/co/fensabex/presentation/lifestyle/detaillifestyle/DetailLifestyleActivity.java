/*
 * Detail screen for one lifestyle entry: it reads a LifestyleLink passed in the launching intent
 * under "lifestyle", shows its title, a cover image and HTML content, and offers share and buy
 * actions. initViews sets up the toolbar and then calls populateLifestyle. That call must come
 * before any menu or button action, because those actions read the lifestyle field it sets. The
 * buy button opens WebviewActivity with the entry's link as the "url" extra, and it is hidden when
 * there is no link.
 */
package id.co.fensabex.presentation.lifestyle.detaillifestyle;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.fensabex.R;
import id.co.fensabex.model.LifestyleLink;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.webview.WebviewActivity;
import id.co.fensabex.ui.imageview.RatioImageView;
import id.co.fensabex.util.time.CallCenterUtils;

public class DetailLifestyleActivity extends BaseActivity
        implements DetailLifestyleView {

    @BindView(R.id.toolbar)    Toolbar toolbar;
    @BindView(R.id.imgCover)   RatioImageView imgCover;
    @BindView(R.id.txvTitle)   TextView txvTitle;
    @BindView(R.id.webView)    WebView webView;
    @BindView(R.id.btnBuy)   Button btnBuy;

    private LifestyleLink lifestyle;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_lifestyle;
    }

    @Override
    public Presenter createPresenter() {
        return createDetailLifestylePresenter();
    }

    public DetailLifestylePresenter createDetailLifestylePresenter() {
        return new DetailLifestylePresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        populateLifestyle();
    }

    private void populateLifestyle(){
        // Requires the "lifestyle" extra, which LifeStyleActivity.onResult supplies; without it
        // the next line throws on null.
        lifestyle = getIntent().getParcelableExtra("lifestyle");
        txvTitle.setText(lifestyle.getTitle());

        // A light grey drawable is used both while the image loads and when loading fails, so the
        // cover area is filled in either case.
        Glide.with(this)
                .load(lifestyle.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(android.graphics.Color.LTGRAY))
                        .error(new ColorDrawable(android.graphics.Color.LTGRAY)))
                .into(imgCover);

        // With a null base URL the content loads as about:blank, so relative links and images in
        // the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, lifestyle.getContent(), "text/html", "UTF-8", null);

        if (lifestyle.getLifestyleLink() == null || lifestyle.getLifestyleLink().isEmpty() ||
                lifestyle.getLifestyleLink().equals("")) btnBuy.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            CallCenterUtils.share(this, lifestyle.getLifestyleLink(),lifestyle.getTitle());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnBuy)
    void setbtnBuy(){
        Bundle extra = new Bundle();
        extra.putString("url",lifestyle.getLifestyleLink());
        startActivityWithTransition(this, WebviewActivity.class, TRANSITION_RIGHT_TO_LEFT, false, extra);
    }

}
