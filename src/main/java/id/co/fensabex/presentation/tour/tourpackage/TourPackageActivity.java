/*
 * Lists tour packages and opens the detail screen for the one the user taps. initViews builds the
 * toolbar, a StateLayout over flContainer, the RecyclerView and pull-to-refresh, then starts the
 * first load. Retry and refresh both go through reloadTours, which asks the presenter to fetch.
 * The presenter answers through showTours or showError, and the adapter reports a tapped tour
 * through onResult.
 */
package id.co.fensabex.presentation.tour.tourpackage;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import id.co.fensabex.R;
import id.co.fensabex.model.Tour;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.tour.detailtourpackage.DetailTourPackageActivity;
import id.co.fensabex.presentation.tour.tourpackage.adapter.TourPackageAdapter;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.ui.decoration.SpacingItemDecoration;
import id.co.fensabex.listener.TourCallback;

import java.util.List;

public class TourPackageActivity extends BaseActivity implements TourPackageContract.View, TourCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.flContainer)
    FrameLayout flContainer;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initViews; reloadTours and both view callbacks use it, so none of them may run
     * before that.
     */
    private StateLayout stateLayout;

    @Override
    public Presenter createPresenter() {
        return createTourPackagePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tour_package;
    }

    private void reloadTours() {
        // The swipe spinner is turned off here so that only the state layout's loading view shows
        // during the fetch.
        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);

        stateLayout.showLoading();
        ((TourPackagePresenter) getPresenter()).loadTours();
    }

    @Override
    public void showError(int code, String message) {
        // Only the code reaches the state layout; the message is dropped.
        stateLayout.showError(code);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        stateLayout = StateLayout.attach(flContainer);
        stateLayout.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                reloadTours();
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.addItemDecoration(new SpacingItemDecoration(this, R.dimen.standard_margin_x_2, R.dimen.standard_margin));
        rv.setHasFixedSize(true);
        rv.setLayoutManager(llm);

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.md_blue_500));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadTours();
            }
        });

        // Runs last, after stateLayout exists, because reloadTours uses it.
        reloadTours();
    }

    @Override
    public void onResult(Tour tour) {
        Bundle bundle = new Bundle();
        // The key "tour" is the one DetailTourPackageActivity reads back.
        bundle.putParcelable("tour", tour);
        startActivityWithTransition(this, DetailTourPackageActivity.class, TRANSITION_RIGHT_TO_LEFT, false, bundle);
    }

    @Override
    public void showTours(List<Tour> tours) {
        stateLayout.showContent();
        // A new adapter is built on every successful load, replacing the previous list; this
        // activity also acts as the item callback.
        TourPackageAdapter tourPackageAdapter = new TourPackageAdapter(this, tours, this);
        rv.setAdapter(tourPackageAdapter);
    }

    public TourPackagePresenter createTourPackagePresenter() {
        return new TourPackagePresenter(this);
    }
}
