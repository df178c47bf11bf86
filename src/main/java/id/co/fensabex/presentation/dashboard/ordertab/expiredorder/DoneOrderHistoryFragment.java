/*
 * Shows the user's booking history filtered by a fixed status, and switches a StateLayout over the
 * list container between loading, error and content. initViews attaches the StateLayout, sets up
 * the list and pull-to-refresh, then makes the first load. loadOrders builds a one-property JSON
 * filter, encrypts and encodes it with the session key, and hands it to ExpiredOrderPresenter. The
 * presenter answers through showOrders or showError. A row tap arrives at onResult and opens the
 * detail screen, and returning from the login screen (request code 8) reloads.
 */
package id.co.fensabex.presentation.dashboard.ordertab.expiredorder;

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
import id.co.fensabex.presentation.dashboard.ordertab.detailorder.DetailOrderActivity;
import id.co.fensabex.presentation.dashboard.ordertab.expiredorder.adapter.DoneOrderAdapter;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.ui.decoration.SpacingItemDecoration;
import id.co.fensabex.util.Encryptor;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.listener.ShipTicketCallback;

import java.util.List;

public class DoneOrderHistoryFragment extends BaseFragment implements ShipTicketCallback, ExpiredOrderContract.ExpiredOrderView {

  @BindView(R.id.fragment_expired_order_rv_order)
  RecyclerView rv;
  @BindView(R.id.fragment_expired_order_fl_container)
  FrameLayout mFlContainer;
  @BindView(R.id.fragment_expired_order_swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  private StateLayout statusView;
  /**
   * The key and value below form the only property of the filter JSON sent with each fetch.
   */
  private String statusKey = "status_book";
  private String statusValue = "SELESAI";

  /**
   * Any pull-to-refresh spinner is stopped first so that only the StateLayout's own loading view
   * shows during the fetch.
   */
  private void loadOrders() {
    if (mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }

    // user id "0" means nobody is logged in
    if ("0".equals(SessionManager.getInstance().getUserId())) {
      // Error code 7 is handed straight to StateLayout. The retry listener set in initViews then
      // opens the login screen for this logged-out state.
      statusView.showError(7);
    } else {
      // proccess to get order
      JsonObject json = new JsonObject();
      json.addProperty(statusKey, statusValue);
      // The session encryption key drives the encryption, and the encrypted output goes through
      // Encryptor.encode before it is sent.
      Encryptor encryptor = new Encryptor(SessionManager.getInstance().getEncryptionKey());
      String jsonString;
      try {
        jsonString = Encryptor.encode(encryptor.encrypt(json.toString()));
      } catch (Exception e) {
        e.printStackTrace();
        // If encryption throws, the fetch still runs, with a null payload.
        jsonString = null;
      }

      // The loading view covers the list until the presenter calls showOrders or showError.
      statusView.showLoading();
      ((ExpiredOrderPresenter) getPresenter()).fetchOrders(jsonString);
    }
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_expired_order, container, false);
  }

  @Override
  public Presenter createPresenter() {
    return initPresenter();
  }

  @Override
  public void showError(int error_code, String message) {
    // Only the code reaches the StateLayout, and the message is not shown.
    statusView.showError(error_code);
  }

  @Override
  public void initViews(View v) {
    // setup for statusView, error handling and retry
    statusView = StateLayout.attach(mFlContainer);
    statusView.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
      @Override public void onRetryClick() {
        loadOrders();
      }
    });

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    rv.addItemDecoration(new SpacingItemDecoration(getActivity(), R.dimen.standard_margin_x_2, R.dimen.standard_margin));
    // Fixed size tells RecyclerView that item changes do not resize the list itself.
    rv.setHasFixedSize(true);
    rv.setLayoutManager(layoutManager);

    mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.md_blue_500));
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        loadOrders();
      }
    });

    // replaces the retry listener above: logged out, retry opens the login screen
    statusView.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
      @Override public void onRetryClick() {
        if ("0".equals(SessionManager.getInstance().getUserId()))
          startActivityForResultWithTransition(getActivity(), LoginActivity.class, 8, 0, false, null);
        else loadOrders();
      }
    });

    // The first load runs last, after the layout manager and listeners exist, so a response can be
    // shown and retried.
    loadOrders();
  }

  @Override public void onResult(ShipTicket ticket) {
    Bundle bundle = new Bundle();
    // DetailOrderActivity gets the tapped ticket as a Parcelable under the key "data".
    bundle.putParcelable("data", ticket);
    startActivityWithTransition(getActivity(), DetailOrderActivity.class, 0, false, bundle);
  }

  @Override
  public void showOrders(List<ShipTicket> data) {
    statusView.showContent();
    // Each load builds a new adapter that replaces the old list. The fragment is passed as the
    // callback, so row taps come back to onResult.
    DoneOrderAdapter adapter = new DoneOrderAdapter(getActivity(), data, this);
    rv.setAdapter(adapter);
  }

  public ExpiredOrderPresenter initPresenter() {
    return new ExpiredOrderPresenter(getActivity());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 8 is the request code used when starting LoginActivity. Any result code reloads, and
    // loadOrders then re-checks the user id.
    if(requestCode == 8) {
      loadOrders();
    }
  }
}
