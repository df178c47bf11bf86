/*
 * Loads the signed-in user's passengers, lists them and opens the add screen for a new or tapped
 * passenger. initViews sets up the toolbar, a StateLayout over mFlContainer, the list and
 * pull-to-refresh, reads the caller's origin, then loads. loadPassangers shows the loading state
 * and asks the presenter to fetch, which later calls back into showPassangers or showError. Both
 * the add button and a row tap start AddPassangerActivity for result with request code 6, and
 * onActivityResult then either reloads the list or returns the result to the caller.
 */
package id.co.fensabex.presentation.passanger.passangerlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import id.co.fensabex.R;
import id.co.fensabex.model.Passenger;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.passanger.addpassanger.AddPassangerActivity;
import id.co.fensabex.presentation.passanger.passangerlist.adapter.PassangerAdapter;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.listener.PassengerCallback;

import java.util.List;

/**
 * One instance serves as the presenter's view, the adapter's Context and the row-tap listener, so
 * a tap on any row arrives in onResult here.
 */
public class PassangerListActivity extends BaseActivity implements PassengerCallback, PassangerListContract.View {

    /**
     * View Properties
     */
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.rv) RecyclerView mRvPassanger;
    @BindView(R.id.fabAdd) FloatingActionButton fabAdd;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mFlContainer) FrameLayout mFlContainer;

    /**
     * Created in initViews; loadPassangers and the view callbacks use it, so none of them may run
     * before initViews.
     */
    private StateLayout stateLayout;
    /**
     * Read from the "activity" extra (0 when absent); forwarded to the add screen and used in
     * onActivityResult to choose between reloading and finishing.
     */
    private int activityOrigin;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_passanger_list;
    }

    @Override public Presenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The presenter gets this activity as its Context; loadPassangers casts getPresenter() back to
     * this type to call fetchPassangers.
     */
    public PassangerListPresenter buildPresenter() {
        return new PassangerListPresenter(this);
    }

    /**
     * The swipe spinner is stopped first, so a pull-to-refresh shows only the StateLayout loading
     * view while the request runs.
     */
    private void loadPassangers() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        stateLayout.showLoading();
        ((PassangerListPresenter) getPresenter()).fetchPassangers();
    }

    /**
     * Code 2 swaps the screen for the StateLayout error view, whose retry calls loadPassangers
     * again; any other code, for example 5 with "timeout", keeps the current content and only
     * shows a toast of the message.
     */
    @Override
    public void showError(int errorCode, String errorMessage) {
        if (errorCode == 2) {
            stateLayout.showError(errorCode);
        } else {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Attached before the retry listener is set and before the first load at the end of this
        // method.
        stateLayout = StateLayout.attach(mFlContainer);

        stateLayout.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
            @Override public void onRetryClick() {
                loadPassangers();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mRvPassanger.setHasFixedSize(true);
        mRvPassanger.setLayoutManager(layoutManager);

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.md_blue_500));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                loadPassangers();
            }
        });

        // Read before the first load and before any tap, so both launch paths forward the same
        // origin.
        activityOrigin = getIntent().getIntExtra("activity", 0);

        loadPassangers();
    }

    /**
     * Called by a row's click listener; sends type 2 with the tapped passenger under "data".
     */
    @Override
    public void onResult(Passenger passanger) {
        Bundle b = new Bundle();
        b.putInt("type", 2);
        b.putParcelable("data", passanger);
        b.putInt("activity", activityOrigin);
        startActivityForResultWithTransition(this, AddPassangerActivity.class, 6, TRANSITION_RIGHT_TO_LEFT, false, b);
    }

    /**
     * Each load builds a new adapter over the returned list and replaces the previous one; an
     * empty list shows the content state with no rows.
     */
    @Override
    public void showPassangers(List<Passenger> content) {
        stateLayout.showContent();

        PassangerAdapter mAdapter = new PassangerAdapter(this, content, this);
        mRvPassanger.setAdapter(mAdapter);
    }

    /**
     * Wired to fabAdd by the view binding; sends type 1 and no passenger.
     */
    @OnClick void addPassanger() {
        Bundle b = new Bundle();
        b.putInt("type", 1);
        b.putInt("activity", activityOrigin);
        startActivityForResultWithTransition(this, AddPassangerActivity.class, 6, TRANSITION_RIGHT_TO_LEFT, false, b);
    }

    /**
     * Results for other request codes, or not RESULT_OK, leave the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // origin 11 keeps the list open and reloads it; any other caller gets the result passed back
            if (activityOrigin == 11) {
                loadPassangers();
            } else {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }
}
