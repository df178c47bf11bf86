/*
 * Shows the home tab: a greeting, a background slideshow of cover images, and buttons that open
 * the lifestyle, ship ticket and tour package screens. initViews attaches a StateLayout over the
 * container, asks HomeTabPresenter to load covers, and sets a personal greeting when a user is
 * logged in. The presenter answers through showBanners with the covers, or through showError,
 * which falls back to two bundled drawables. Both paths call showContent and give the slideshow a
 * list. onHiddenChanged reads SessionManager again, so the greeting follows logins and logouts
 * made while the tab was hidden.
 */
package id.co.fensabex.presentation.dashboard.hometab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import id.co.fensabex.R;
import id.co.fensabex.model.Cover;
import id.co.fensabex.presentation.base.BaseFragment;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.lifestyle.listlifestyle.LifeStyleActivity;
import id.co.fensabex.presentation.shipticket.ShipTicketActivity;
import id.co.fensabex.presentation.tour.tourpackage.TourPackageActivity;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.ui.slideshow.SlideShowAdapter;
import id.co.fensabex.ui.slideshow.SlideShowView;
import id.co.fensabex.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment extends BaseFragment implements HomeTabContract.HomeTabView,
    SlideShowAdapter.SlideShowListener {

  /**
   * Set in initViews. showBanners and showError both call it, so they rely on initViews having
   * run.
   */
  private StateLayout uiHelper;

  /**
   * Used as a format string with the user name as its argument.
   */
  @BindString(R.string.hello_user)
  String HALLO_USER;

  @BindString(R.string.hello)
  String HELLO;

  @BindString(R.string.hello_user)
  String HELLO_USER;

  @BindView(R.id.fragment_home_tab_btn_tour_package)
  Button fragmentHomeTabBtnTourPackage;
  @BindView(R.id.fragment_home_tab_btn_lifestyle)
  Button fragmentHomeTabBtnLifestyle;
  @BindView(R.id.fragment_home_tab_ss_background)
  SlideShowView mSsBackground;
  @BindView(R.id.fragment_home_tab_btn_ship_ticket)
  Button mBtnShipTicket;
  @BindView(R.id.txvUserGreet)
  TextView txvUserGreet;
  @BindView(R.id.fragment_home_tab_fl_container)
  FrameLayout mFlContainer;

  public static HomeTabFragment newInstance() {
    HomeTabFragment fragment = new HomeTabFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_tab, container, false);
  }

  @Override
  public Presenter createPresenter() {
    return initPresenter();
  }

  @Override
  public void initViews(View parentView) {
    // Attached before loadBanners starts, so uiHelper is already set when the presenter calls
    // back.
    uiHelper = StateLayout.attach(mFlContainer);
    ((HomeTabPresenter) getPresenter()).loadBanners();
    // For a logged-out user the text view is left as it is here; onHiddenChanged is what resets it
    // to HELLO.
    if (!"0".equals(SessionManager.getInstance().getUserId())) {
      txvUserGreet.setText(String.format(HALLO_USER, SessionManager.getInstance().getUserName()));
    }
  }

  @Override
  public void showBanners(List<Cover> randomCover) {
    uiHelper.showContent();
    // A raw list: this path adds each cover's value and showError adds drawable Integer ids, so
    // setImages receives either kind. An empty response gives the slideshow an empty list.
    List urls = new ArrayList<>();
    for (int i = 0; i < randomCover.size(); i++) {
      urls.add(randomCover.get(i).getCover());
    }
    mSsBackground.setImages(urls, this);
  }

  @Override
  public void showError(int stateCode, String message) {
    // stateCode and message are not used. A failed load still shows content, with the two bundled
    // backgrounds in the slideshow.
    uiHelper.showContent();
    // fall back to the bundled backgrounds
    List urls = new ArrayList<>();
    urls.add(Integer.valueOf(R.drawable.background));
    urls.add(Integer.valueOf(R.drawable.background_2));
    mSsBackground.setImages(urls, this);
  }

  public HomeTabPresenter initPresenter() {
    // The activity is passed as the context HomeTabPresenter uses to build HomeTabApi.
    return new HomeTabPresenter(getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * Refreshes the greeting when the tab is shown again, for example after a login or logout
   * elsewhere.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Unlike initViews, this path also resets the text to HELLO when logged out, so a name left
    // over from before a logout is cleared.
    if (!"0".equals(SessionManager.getInstance().getUserId())) {
      txvUserGreet.setText(String.format(HALLO_USER, SessionManager.getInstance().getUserName()));
    } else {
      txvUserGreet.setText(HELLO);
    }
  }

  /**
   * Wired to the lifestyle button by HomeTabFragment_ViewBinding.
   */
  @OnClick
  void openLifestylePage() {
    startActivityWithTransition(getActivity(), LifeStyleActivity.class, 0, false, null);
  }

  @OnClick
  void openShipTicketPage() {
    // Started for a result with request code 1, unlike the other two buttons, which start their
    // screens directly.
    startActivityForResultWithTransition(getActivity(), ShipTicketActivity.class, 1, 0, false, null);
  }

  @OnClick
  void openTourPackagePage() {
    startActivityWithTransition(getActivity(), TourPackageActivity.class, 0, false, null);
  }

}
