/*
 * Shows the user's active bookings in a list, with pull-to-refresh and a state overlay for
 * loading, error and content. loadOrders reads the session. For user id "0" it shows error state 7
 * and sends no request. Otherwise it builds a JSON object with status_book set to AKTIF, encrypts
 * and encodes it, and passes it to ActiveOrderPresenter, which answers through showOrders or
 * showError. Tapping a ticket opens its detail screen, and coming back from login with request
 * code 9 reloads the list.
 */
package id.co.fensabex.presentation.dashboard.ordertab.activeorder;

import android.content.Intent;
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

import com.google.gson.JsonObject;

import id.co.fensabex.R;
import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.presentation.base.BaseFragment;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.ordertab.activeorder.adapter.ActiveOrderAdapter;
import id.co.fensabex.presentation.dashboard.ordertab.detailorder.DetailOrderActivity;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.ui.decoration.SpacingItemDecoration;
import id.co.fensabex.util.Encryptor;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.listener.ShipTicketCallback;

import java.util.List;

public class ActiveOrderFragment extends BaseFragment implements ShipTicketCallback, ActiveOrderContract.ActiveOrderView {

    @BindView(R.id.fragment_active_order_fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.fragment_active_order_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_active_order_rv_order)
    RecyclerView mRvOrder;

    private StateLayout stateLayout;
    /**
     * These two values form the single filter property sent in the request, for example
     * {"status_book":"AKTIF"} before encryption.
     */
    private String statusKey = "status_book", status = "AKTIF";

    public ActiveOrderFragment() {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active_order, container, false);
    }

    @Override
    public Presenter createPresenter() {
        return initPresenter();
    }

    @Override
    public void showError(int code, String message) {
        // Only the code reaches the state layout, and the message is not displayed.
        stateLayout.showError(code);
    }

    @Override
    public void initViews(View view) {
        // The state layout must be attached before loadOrders runs at the end of this method,
        // because that call shows loading or an error on it.
        stateLayout = StateLayout.attach(mFlContainer);
        stateLayout.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadOrders();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        SpacingItemDecoration decoration = new SpacingItemDecoration(getActivity(), R.dimen.standard_margin_x_2, R.dimen.standard_margin);
        mRvOrder.addItemDecoration(decoration);
        mRvOrder.setHasFixedSize(true);
        mRvOrder.setLayoutManager(layoutManager);

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.md_blue_500));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrders();
            }
        });

        // This replaces the earlier retry listener: logged out, retry opens login with request
        // code 9; logged in, it reloads.
        stateLayout.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                if ("0".equals(SessionManager.getInstance().getUserId()))
                    startActivityForResultWithTransition(getActivity(), LoginActivity.class, 9, 0, false, null);
                else loadOrders();
            }
        });

        loadOrders();
    }

    private void loadOrders() {
        // The pull-to-refresh spinner is cleared at once, so the state layout's loading view
        // stands in for it during the request.
        if (mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);

        String userId = SessionManager.getInstance().getUserId();
        String data = null;

        // The same "0" test drives the retry listener, which then sends the user to login instead
        // of reloading.
        if ("0".equals(userId)) {
            stateLayout.showError(7);
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(statusKey, status);
            // the request payload is encrypted with the session's key before sending
            Encryptor encryptor = new Encryptor(SessionManager.getInstance().getEncryptionKey());
            try {
                data = Encryptor.encode(encryptor.encrypt(jsonObject.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Loading is shown before the asynchronous request, so that showOrders or showError
            // replaces it later.
            stateLayout.showLoading();

            ((ActiveOrderPresenter) getPresenter()).loadOrders(data);
        }

    }

    @Override
    public void onResult(ShipTicket shipTicket) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", shipTicket);
        startActivityWithTransition(getActivity(), DetailOrderActivity.class, 0, false, bundle);
    }

    @Override
    public void showOrders(List<ShipTicket> data) {
        stateLayout.showContent();
        // Each result builds a new adapter instead of updating the old one, so every load replaces
        // the whole list.
        ActiveOrderAdapter adapter = new ActiveOrderAdapter(getActivity(), data, this);
        mRvOrder.setAdapter(adapter);
    }

    public ActiveOrderPresenter initPresenter() {
        return new ActiveOrderPresenter(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Content is shown for any returning request, which clears an error state. Only request
        // code 9, the login started from retry, reloads, and loadOrders then shows loading or
        // error 7 again.
        stateLayout.showContent();

        if (requestCode == 9) {
            loadOrders();
        }
    }
}
