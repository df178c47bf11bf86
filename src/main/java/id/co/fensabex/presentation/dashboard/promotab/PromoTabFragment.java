/*
 * Shows a pull-to-refresh list of promos inside a frame that a StateLayout switches between
 * loading, error and content. initViews wires the state view, the list and the refresh gesture,
 * then starts the first load. Every load goes through reloadPromos, which shows the loading state
 * and asks the presenter for promos. The presenter answers through showPromos, which installs a
 * new adapter, or through showError. Tapping a row calls onResult, which opens the detail screen
 * with that promo as a parcelable extra.
 */
package id.co.fensabex.presentation.dashboard.promotab;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import id.co.fensabex.R;
import id.co.fensabex.model.BaseItem;
import id.co.fensabex.model.Promo;
import id.co.fensabex.presentation.base.BaseFragment;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.promotab.adapter.PromoAdapter;
import id.co.fensabex.presentation.dashboard.promotab.detailpromo.DetailPromoActivity;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.ui.decoration.SpacingItemDecoration;
import id.co.fensabex.listener.BaseItemCallback;

import java.util.List;

public class PromoTabFragment extends BaseFragment implements BaseItemCallback, PromoTabContract.PromoTabView {

    @BindView(R.id.fragment_promo_tab_rv_promo)
    RecyclerView mRvPromo;
    @BindView(R.id.fragment_promo_tab_fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.fragment_promo_tab_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initViews, so reloadPromos, showError and showPromos all depend on initViews
     * having run first.
     */
    private StateLayout statusView;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static PromoTabFragment newInstance() {
        PromoTabFragment fragment = new PromoTabFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    private void reloadPromos() {
        // A swipe reaches here with the spinner already running; stopping it leaves the
        // StateLayout's loading view as the only progress indicator while the request runs.
        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);

        statusView.showLoading();
        ((PromoTabPresenter) getPresenter()).loadPromos();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promo_tab, container, false);
    }

    @Override
    public Presenter createPresenter() {
        return initPresenter();
    }

    @Override
    public void showError(int status, String errorBody) {
        // Only the status is passed on to the state view; the error body is not used here.
        statusView.showError(status);
    }

    @Override
    public void initViews(View view) {
        statusView = StateLayout.attach(mFlContainer);
        // Retry from the error state goes through the same reload path as a swipe refresh.
        statusView.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                reloadPromos();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        mRvPromo.addItemDecoration(new SpacingItemDecoration(getActivity(), R.dimen.standard_margin_x_2, R.dimen.standard_margin));
        // Changes to the items don't change the list's own size, which lets RecyclerView skip
        // relayout of the whole view.
        mRvPromo.setHasFixedSize(true);
        mRvPromo.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout.setColorSchemeColors((ContextCompat.getColor(getActivity(), R.color.md_blue_500)));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadPromos();
            }
        });

        // The first load starts as soon as the views are ready, without waiting for a swipe.
        reloadPromos();
    }

    @Override
    public void onResult(BaseItem item) {
        Bundle bundle = new Bundle();
        // This key must match the one DetailPromoActivity reads with getParcelableExtra.
        bundle.putParcelable("promo", item);
        // The promo travels to DetailPromoActivity in this bundle.
        startActivityWithTransition(getActivity(), DetailPromoActivity.class, 0, false, bundle);
    }

    @Override
    public void showPromos(List<Promo> promos) {
        statusView.showContent();

        // Each result builds a new adapter over the given list instead of updating the previous
        // adapter, and this fragment is passed as the row click callback.
        PromoAdapter adapter = new PromoAdapter(getActivity(), promos, this);
        mRvPromo.setAdapter(adapter);
    }

    public PromoTabPresenter initPresenter() {
        return new PromoTabPresenter(getActivity());
    }
}
