/*
 * Shows a three-slide introduction in a pager with dot indicators and next, skip and done buttons,
 * then syncs data and opens the dashboard. Skip or done shows the progress dialog and asks the
 * presenter to load stations. The presenter then calls onItemsLoaded, which asks for routes, and
 * after that navigateToDashboard, which records that the first launch is over and starts the tab
 * container. Either error callback dismisses the dialog and shows the message as a toast, leaving
 * the user on the intro.
 */
package id.co.fensabex.presentation.intro;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import id.co.fensabex.R;
import id.co.fensabex.util.Logger;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.intro.adapter.IntroPagerAdapter;
import id.co.fensabex.presentation.intro.model.IntroItem;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends BaseActivity implements IntroContract.IntroView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.content_intro_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.content_intro_lin_indicator)
    LinearLayout mLinIndicator;

    @BindView(R.id.content_intro_btn_next)
    Button mBtnNext;

    @BindView(R.id.content_intro_btn_done)
    Button mBtnDone;

    @BindView(R.id.content_intro_btn_skip)
    Button mBtnSkip;

    /**
     * Adapter built in initViews over the slides list, with a page count of 3.
     */
    PagerAdapter pagerAdapter;
    /**
     * Tracks whether the pager has its blue background, so the color is set only when that state
     * changes rather than on every scroll frame.
     */
    boolean isDefaultBackground = true;
    /**
     * Filled by createSlides; the order of the list is the page order.
     */
    private List<IntroItem> slides = new ArrayList<>();

    /**
     * Marks the indicator at position as active and the other two as inactive. Positions of 3 and
     * up are ignored, which keeps getChildAt within the three indicators that setupIndicators
     * adds.
     */
    private void updateIndicators(int position) {
        if (position < 3) {
            for (int i = 0; i < 3; i++) {
                ImageView view = (ImageView) mLinIndicator.getChildAt(i);
                if (i == position) {
                    view.setImageResource(R.drawable.active_indicator);
                } else {
                    view.setImageResource(R.drawable.inactive_indicator);
                }
            }
        }
    }

    /**
     * Builds the three slides and appends them, so calling it again would add duplicates to
     * slides.
     */
    private void createSlides() {
        IntroItem itemCruise = new IntroItem(
                R.drawable.ic_cruise,
                getString(R.string.intro_1_title),
                getString(R.string.intro_1_description)
        );
        IntroItem itemVacation = new IntroItem(
                R.drawable.ic_island,
                getString(R.string.intro_2_title),
                getString(R.string.intro_2_description)
        );
        IntroItem itemScheduling = new IntroItem(
                R.drawable.ic_promo_new,
                getString(R.string.intro_3_title),
                getString(R.string.intro_3_description)
        );

        slides.add(itemCruise);
        slides.add(itemVacation);
        slides.add(itemScheduling);
    }

    /**
     * Adds three indicator images to the indicator row and marks the first as active.
     * updateIndicators casts the row's children to ImageView and reads three of them, so these
     * must exist before any page change.
     */
    private void setupIndicators() {
        mLinIndicator = LinearLayout.class.cast(findViewById(R.id.content_intro_lin_indicator));
        float densProportion = getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels with rounding. At density 3.0 this gives (int)(15.0 + 0.5) = 15
        // pixels of padding on each side.
        int paddingIndicator = (int) (5.0f * densProportion + 0.5f);
        for (int i = 0; i < 3; i++) {
            ImageView indicator = new ImageView(this);
            indicator.setImageResource(R.drawable.inactive_indicator);
            indicator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            indicator.setAdjustViewBounds(true);
            indicator.setPadding(paddingIndicator, 0, paddingIndicator, 0);
            mLinIndicator.addView(indicator);
        }
        updateIndicators(0);
    }

    private void fadeOutTransition() {
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    /**
     * Shows the progress dialog before the station load starts. The dialog is dismissed by
     * whichever callback ends the chain: an error or navigateToDashboard.
     */
    private void beginDataSync() {
        progressDialog.show();
        ((IntroPresenter) getPresenter()).loadStations();
    }

    @Override
    public void showSyncError(int errCode, String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The toolbar is made the action bar and then hidden at once, so the intro shows no action
        // bar.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().hide();

        createSlides();
        pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), 3, slides);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The background is cleared while swiping past the last slide.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position 2 with a positive offset means the user is dragging past the last
                // slide.
                if (position == 2 && positionOffset > 0) {
                    if (isDefaultBackground) {
                        mViewPager.setBackgroundColor(
                                Color.TRANSPARENT
                        );
                        isDefaultBackground = false;
                    }
                } else {
                    if (!isDefaultBackground) {
                        mViewPager.setBackgroundColor(getResources().getColor(R.color.md_blue_500));
                        isDefaultBackground = true;
                    }
                }
            }
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
                if (position == 2) {
                    mBtnSkip.setVisibility(View.GONE);
                    mBtnNext.setVisibility(View.GONE);
                    mBtnDone.setVisibility(View.VISIBLE);
                } else if (position < 2) {
                    mBtnSkip.setVisibility(View.VISIBLE);
                    mBtnNext.setVisibility(View.VISIBLE);
                    mBtnDone.setVisibility(View.GONE);
                } else if (position == 3) {
                    fadeOutTransition();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        setupIndicators();
    }

    @Override
    public void showFetchError(int errCode, String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Presenter createPresenter() {
        return createIntroPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_intro;
    }

    public IntroPresenter createIntroPresenter() {
        return new IntroPresenter(this);
    }

    /**
     * Called once stations are saved, and starts the second step, the route load.
     */
    @Override
    public void onItemsLoaded() {
        ((IntroPresenter) getPresenter()).fetchItems();
    }

    @Override
    public void onBackPressed() {
        // Back on the first slide leaves as normal. On any later slide it steps back one page
        // instead.
        if (mViewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        }
    }

    @OnClick
    void onDoneClick() {
        beginDataSync();
    }

    @OnClick
    void onNextClick() {
        // Advances one page with a smooth scroll.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1,true);
    }

    @OnClick
    void onSkipClick() {
        // Skip starts the same sync as done, so skipping the slides does not skip the data load.
        beginDataSync();
        Logger.log("Studio-LOG", "IntroActivity:onSkipClick -> ");
    }

    @Override
    public void navigateToDashboard() {
        // Dismisses the dialog, records in the session that the first launch is over, and opens
        // the tab container with a right-to-left transition.
        progressDialog.dismiss();
        SessionManager.getInstance().setFirstLaunch(false);
        startActivityWithTransition(IntroActivity.this, TabContainerActivity.class, TRANSITION_RIGHT_TO_LEFT, true, null);
    }
}
