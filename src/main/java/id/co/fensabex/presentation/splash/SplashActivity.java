/*
 * Splash screen that hides the action bar, shows the logo in immersive full screen after 300 ms,
 * and about 2 seconds later opens either the intro or the main tab screen, as SessionManager
 * decides. All timing runs on one Handler, and onDestroy clears it so no step runs after the
 * activity is gone.
 */
package id.co.fensabex.presentation.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.intro.IntroActivity;
import id.co.fensabex.util.SessionManager;

public class SplashActivity extends BaseActivity implements SplashView {
    @BindView(R.id.activity_splash_iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.activity_splash_fl_splash_container)
    FrameLayout mFrameContainer;

    /**
     * A single handler owns every delayed step, which lets onDestroy cancel them all in one call.
     */
    private final Handler handler = new Handler();

    private final Runnable showActionBarRunnable = new Runnable() {
        @Override
        public void run() {
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    };

    /**
     * This runs 300 ms after onCreate. Setting the flags on the container hides the status and
     * navigation bars while keeping the layout stable, and the logo becomes visible only at this
     * point.
     */
    private final Runnable showLogoRunnable = new Runnable() {
        @Override
        @SuppressLint("InlinedApi")
        public void run() {
            mFrameContainer.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );

            mIvLogo.setVisibility(View.VISIBLE);
            navigateToNext();
        }
    };

    private void navigateToNext() {
        // The 2000 ms delay starts when the logo shows, so navigation happens about 2300 ms after
        // onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SessionManager.getInstance().shouldShowIntro()) {
                    startActivityWithTransition(SplashActivity.this, IntroActivity.class, TRANSITION_RIGHT_TO_LEFT, true, null);
                } else {
                    startActivityWithTransition(SplashActivity.this, TabContainerActivity.class, TRANSITION_RIGHT_TO_LEFT, true, null);
                }
            }
        }, 2000);
    }


    private void startSplashAnimation() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Schedule a runnable to hide the status and navigation bar after a delay.
        handler.removeCallbacks(showActionBarRunnable);
        handler.postDelayed(showLogoRunnable, 300);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public Presenter createPresenter() {
        return createSplashPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    public SplashPresenter createSplashPresenter(){
        return new SplashPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views must be bound before showLogoRunnable runs, because it uses mFrameContainer
        // and mIvLogo.
        ButterKnife.bind(this);
        startSplashAnimation();
    }

    @Override
    protected void onDestroy() {
        // All callbacks are removed first, so leaving during the splash does not start the next
        // screen from a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
