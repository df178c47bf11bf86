/*
 * Lists lifestyle entries in a RecyclerView and opens the detail screen for the one the user
 * picks. initViews sets up the toolbar, a StateLayout over flContainer for the loading, error and
 * content states, the list layout and the pull-to-refresh control, and then starts the first load.
 * Every load goes through refreshLifestyles to LifeStylePresenter, which answers through
 * showLifestyles or showError. Item picks come back through onResult from the adapter, which
 * receives this activity as its callback.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import id.co.fensabex.R;
import id.co.fensabex.model.LifestyleLink;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.lifestyle.detaillifestyle.DetailLifestyleActivity;
import id.co.fensabex.presentation.lifestyle.listlifestyle.adapter.LifeStyleAdapter;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.ui.decoration.SpacingItemDecoration;
import id.co.fensabex.listener.LifestyleLinkCallback;

import java.util.List;

public class LifeStyleActivity extends BaseActivity
        implements LifeStyleContract.LifeStyleView, LifestyleLinkCallback {

    @BindView(R.id.toolbar)    Toolbar toolbar;
    @BindView(R.id.rv)         RecyclerView rv;
    @BindView(R.id.flContainer) FrameLayout flContainer;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    private StateLayout stateView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_life_style;
    }

    @Override
    public Presenter createPresenter() {
        return createLifeStylePresenter();
    }

    public LifeStylePresenter createLifeStylePresenter() {
        return new LifeStylePresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The retry button and the swipe gesture both restart the same load as the first call, so
        // all three paths behave alike.
        stateView = StateLayout.attach(flContainer);
        stateView.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                refreshLifestyles();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false);

        rv.addItemDecoration(new SpacingItemDecoration(this,
                R.dimen.standard_margin_x_2, R.dimen.standard_margin));
        // setHasFixedSize lets RecyclerView skip re-measuring itself when item content changes.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManager);

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this,R.color.md_blue_500));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLifestyles();
            }
        });

        refreshLifestyles();
    }

    private void refreshLifestyles() {
        // The swipe spinner is turned off at once because StateLayout's loading view takes over as
        // the progress display; leaving both on would show two indicators.
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);

        stateView.showLoading();
        ((LifeStylePresenter) getPresenter()).loadLifestyles();
    }

    @Override
    public void showError(int errorCode, String message) {
        stateView.showError(errorCode);
    }

    @Override
    public void onResult(LifestyleLink result) {
        // The "lifestyle" key must match the one DetailLifestyleActivity reads from its intent.
        Bundle extra = new Bundle();
        extra.putParcelable("lifestyle",result);
        startActivityWithTransition(this, DetailLifestyleActivity.class, TRANSITION_RIGHT_TO_LEFT, false, extra);
    }

    @Override
    public void showLifestyles(List<LifestyleLink> data) {
        stateView.showContent();

        // Each successful load builds a new adapter, which replaces the old list wholesale rather
        // than updating it; this activity is passed as the item callback.
        LifeStyleAdapter lifeStyleAdapter = new LifeStyleAdapter(this,data,LifeStyleActivity.this);

        rv.setAdapter(lifeStyleAdapter);

    }


}
