/*
 * Hosts the order tab as a ViewPager with two child pages, active orders and finished orders,
 * labelled by a TabLayout. initViews builds the pager adapter and then links the tabs to it.
 * OrderTabPresenter is created through createPresenter and holds no logic of its own. The pager is
 * rebuilt whenever the fragment is hidden or shown.
 */
package id.co.fensabex.presentation.dashboard.ordertab;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import id.co.fensabex.R;
import id.co.fensabex.util.Logger;
import id.co.fensabex.presentation.base.BaseFragment;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.ordertab.activeorder.ActiveOrderFragment;
import id.co.fensabex.presentation.dashboard.ordertab.expiredorder.DoneOrderHistoryFragment;

public class OrderTabFragment extends BaseFragment implements OrderTabView {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * The arguments are set to an empty Bundle, and nothing here reads them back.
     */
    public static OrderTabFragment newInstance() {
        OrderTabFragment fragment = new OrderTabFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_tab, container, false);
    }

    @Override
    public Presenter createPresenter() {
        return initPresenter();
    }

    @Override
    public void initViews(View view) {
        // The adapter must be set before setupWithViewPager so that the tabs are built from its
        // page titles.
        setupPager();
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public OrderTabPresenter initPresenter() {
        return new OrderTabPresenter();
    }

    public void setupPager() {
        OrderTabPagerAdapter adapter = new OrderTabPagerAdapter(getChildFragmentManager());
        // Insertion order fixes the tabs: position 0 is the active list and position 1 is the
        // finished history.
        adapter.addFragment(new ActiveOrderFragment(), getString(R.string.aktif));
        adapter.addFragment(new DoneOrderHistoryFragment(), getString(R.string.selesai));
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.log("Studio-LOG", "OrderTabFragment:onHiddenChanged -> ");
        // This runs on both hide and show, replacing the pager's adapter each time.
        setupPager();
    }
}
