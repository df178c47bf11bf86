/*
 * Hosts four dashboard tabs as fragments stacked in one container and swaps them from a bottom
 * navigation bar. initViews shrinks the bar's icons, registers the activity as the item listener,
 * adds all four fragments under fixed tags and shows only the home one. After that, each selection
 * hides the fragment found under currentTag and shows the chosen one, so currentTag must always
 * name the visible fragment. Back presses go through a two-step exit guarded by a flag that a
 * delayed task clears.
 */
package id.co.fensabex.presentation.dashboard.tabcontainer;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import id.co.fensabex.R;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.accounttab.AccountTabFragment;
import id.co.fensabex.presentation.dashboard.hometab.HomeTabFragment;
import id.co.fensabex.presentation.dashboard.ordertab.OrderTabFragment;
import id.co.fensabex.presentation.dashboard.promotab.PromoTabFragment;
import id.co.fensabex.ui.navigation.BottomNavHelper;

public class TabContainerActivity extends BaseActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener,
        TabContainerView {

    @BindView(R.id.appbar)
    AppBarLayout mAppbar;

    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;

    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    @BindView(R.id.main_container)
    RelativeLayout mMainContainer;

    private HomeTabFragment homeFragment;
    private PromoTabFragment promoFragment;
    private OrderTabFragment orderFragment;
    private AccountTabFragment accountFragment;

    /**
     * Tag of the fragment now shown. switchTab looks it up to find what to hide, so it must match
     * one of the four tags used when the fragments were added.
     */
    private String currentTag;

    /**
     * Set by the first back press and cleared two seconds later by a posted task. A second press
     * while it is set exits.
     */
    private boolean backPressedOnce = false;

    /**
     * Hides the fragment registered under currentTag and shows the given one in a single
     * transaction, then records the new tag. commitAllowingStateLoss lets the switch go through
     * even after state has been saved, but then the switch is not part of that saved state.
     * Selecting the tab already shown hides and then shows the same fragment, so it stays visible.
     */
    private void switchTab(String tabName, Fragment fragment, String tag) {
        final Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(currentTag);
        getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commitAllowingStateLoss();
        currentTag = tag;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Turns off the bar's shift mode, then sizes each item's icon to 20 dp. At a density of
        // 2.0 that is 40 pixels for both height and width.
        BottomNavHelper.disableShiftMode(mNavigation);
        // The bar's first child is taken as its menu view, whose children are the item views that
        // each hold an R.id.icon view.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mNavigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            final View iconView = menuView.getChildAt(i).findViewById(R.id.icon);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }
        mNavigation.setOnNavigationItemSelectedListener(this);

        homeFragment = HomeTabFragment.newInstance();
        promoFragment = PromoTabFragment.newInstance();
        orderFragment = OrderTabFragment.newInstance();
        accountFragment = AccountTabFragment.newInstance();

        // Runs any queued fragment transactions first, so the adds below start from a settled
        // manager.
        getSupportFragmentManager().executePendingTransactions();

        // All four fragments are added up front under the tags that switchTab and currentTag rely
        // on. Later switches then only toggle visibility, and each tab keeps its one fragment
        // instance.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_container, homeFragment, "TAG_HOME")
            .add(R.id.fragment_container, promoFragment, "TAG_PROMO")
            .add(R.id.fragment_container, orderFragment, "TAG_ORDER")
            .add(R.id.fragment_container, accountFragment, "TAG_ACCOUNT")
            .commit();

        // A second transaction leaves only home visible. It is committed after the adds, so the
        // show and hide calls act on fragments already queued for the container.
        getSupportFragmentManager().beginTransaction()
                .show(homeFragment)
                .hide(promoFragment)
                .hide(orderFragment)
                .hide(accountFragment)
                .commit();

        // Must match the tag home was added under, because the first switchTab looks it up to hide
        // it.
        currentTag = "TAG_HOME";
    }

    @Override
    public Presenter createPresenter() {
        return createTabContainerPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tab_container;
    }

    public TabContainerPresenter createTabContainerPresenter() {
        return new TabContainerPresenter();
    }

    // A second back press within two seconds leaves the app.
    @Override
    public void onBackPressed() {
        // On a second press inside the window, finishAffinity finishes this activity and those
        // below it in the same task before the normal back handling runs.
        if (backPressedOnce) {
            android.support.v4.app.ActivityCompat.finishAffinity(this);
            super.onBackPressed();
        } else {
            // The first press only arms the flag and shows a hint. The Handler is created on the
            // main thread, so the reset runs there after 2000 ms.
            backPressedOnce = true;
            Toast.makeText(this, R.string.label_back_press, Toast.LENGTH_SHORT).show();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each tab id maps to its fragment and tag. An unmatched id changes nothing, but true is
        // still returned, so the bar marks the item as selected.
        switch (item.getItemId()) {
            case R.id.tab_home:
                switchTab(getString(R.string.tab_home), homeFragment, "TAG_HOME");
                break;
            case R.id.tab_promo:
                switchTab(getString(R.string.tab_promo), promoFragment, "TAG_PROMO");
                break;
            case R.id.tab_order:
                switchTab(getString(R.string.tab_order), orderFragment, "TAG_ORDER");
                break;
            case R.id.tab_account:
                switchTab(getString(R.string.tab_account), accountFragment, "TAG_ACCOUNT");
                break;
        }
        return true;
    }
}
