/*
 * Shows one tour passed in the launching Intent: its title, day/night count, rupiah price, cover
 * image and HTML description, plus a share action and a call-center button. initViews sets up the
 * toolbar and then calls bindTour, which reads the Parcelable extra stored under "tour" into the
 * tour field. onOptionsItemSelected later reads that same field to share the tour, so binding must
 * already have run. The presenter here carries no behaviour of its own.
 */
package id.co.fensabex.presentation.tour.detailtourpackage;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.fensabex.R;
import id.co.fensabex.model.Tour;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.ui.imageview.RatioImageView;
import id.co.fensabex.util.time.CallCenterUtils;
import id.co.fensabex.util.time.CurrencyFormatter;

public class DetailTourPackageActivity extends BaseActivity implements DetailTourPackageView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.imgCover)
    RatioImageView imgCover;

    @BindView(R.id.txvTitle)
    TextView txvTitle;

    @BindView(R.id.txvExpiredDate)
    TextView txvExpiredDate;

    @BindView(R.id.txvPrice)
    TextView txvPrice;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Filled from resources by the binding class and used as a format string, with the day count
     * passed first and the night count second.
     */
    @BindString(R.string.label_day_night)
    String LABEL_DAY_NIGHT;

    @BindView(R.id.btnCallCenter)
    AppCompatButton btnCallCenter;

    private Tour tour;

    @Override
    public Presenter createPresenter() {
        return createDetailTourPackagePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_tour_package;
    }

    private void bindTour() {
        // The key must match the one TourPackageActivity.onResult writes; if the extra is absent,
        // tour is null and the next line throws.
        tour = getIntent().getParcelableExtra("tour");
        txvTitle.setText(tour.getTitle());
        txvExpiredDate.setText(String.format(LABEL_DAY_NIGHT, tour.getDay(), tour.getNight()));
        // The rupiah label and the formatted amount are joined with a single space.
        String price = getString(R.string.rupiah) + " " + CurrencyFormatter.format(tour.getPrice());
        txvPrice.setText(price);

        // Light gray fills the cover both while the image loads and when the load fails, so the
        // area is not blank in either case.
        Glide.with(this)
                .load(tour.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.LTGRAY))
                        .error(new ColorDrawable(Color.LTGRAY)))
                .into(imgCover);

        // Base URL and history URL are null; the description string is rendered as UTF-8 HTML text
        // rather than fetched as a URL.
        webView.loadDataWithBaseURL(null, tour.getDescription(), "text/html", "UTF-8", null);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The toolbar is set before getSupportActionBar() is read, so the assert expects a non-null result
        // afterwards.
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindTour();
    }

    /* Memunculkan menu action bar */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /* Memberikan action pada menu atas aplikasi */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        // Shares the tour's link and title, read from the field set in bindTour. Any other item is
        // passed on to the superclass.
        if (item.getItemId() == R.id.action_share) {
            CallCenterUtils.share(this, tour.getLink(), tour.getTitle());
            retValue = true;
        }
        else
            retValue = super.onOptionsItemSelected(item);

        return retValue;
    }

    /**
     * Only builds the presenter returned by createPresenter.
     */
    public DetailTourPackagePresenter createDetailTourPackagePresenter() {
        return new DetailTourPackagePresenter();
    }

    /**
     * The binding class attaches this through a debouncing click listener.
     */
    @OnClick(R.id.btnCallCenter)
    void setBtnCallCenter() {
        CallCenterUtils.callCenter(this);
    }
}
