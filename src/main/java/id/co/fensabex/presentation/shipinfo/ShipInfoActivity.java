/*
 * Shows one ship schedule in detail: ship and class names, passenger counts, the precomputed
 * prices and a list of port stops, and lets the user book it. It reads the schedule and
 * BookingSummary from intent extras, rebuilds the itineraries from the route and the
 * SessionManager ports list, and hands them to ShipInfoAdapter. Booking follows the same rule as
 * the schedule list. The user logs in first, sees a ConfirmDialog when there are several adults
 * outside classes EK1, EK2 and EKO, and otherwise goes straight to OrderActivity with the family
 * flag "N".
 */
package id.co.fensabex.presentation.shipinfo;

import android.support.v4.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.co.fensabex.R;
import id.co.fensabex.model.BookingSummary;
import id.co.fensabex.model.Itinerary;
import id.co.fensabex.model.RouteInfo;
import id.co.fensabex.model.Schedule;
import id.co.fensabex.model.Station;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.presentation.order.OrderActivity;
import id.co.fensabex.presentation.schedulelist.shipschedule.ConfirmDialog;
import id.co.fensabex.presentation.shipinfo.adapter.ShipInfoAdapter;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.util.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ShipInfoActivity extends BaseActivity implements ConfirmDialog.ConfirmListener,
    ShipInfoView {

  /**
   * Format strings filled with the adult count, the infant count and the class name.
   */
  @BindString(R.string.label_adult_count) String ADULT_COUNT;
  @BindString(R.string.label_child_count) String CHILD_COUNT;
  @BindString(R.string.label_kelas_nama_kelas) String KELAS;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tvShipName) TextView tvShipName;
  @BindView(R.id.tvClassName) TextView tvClassName;
  @BindView(R.id.llScheduleContainer) LinearLayout llScheduleContainer;
  @BindView(R.id.tvPriceAdult) TextView tvPriceAdult;
  @BindView(R.id.relContainerAdult) RelativeLayout relContainerAdult;
  @BindView(R.id.tvPriceBaby) TextView tvPriceBaby;
  @BindView(R.id.relContainerChild) RelativeLayout relContainerChild;
  @BindView(R.id.btnSelected) Button btnSelected;
  @BindView(R.id.rvDetailItenerary) RecyclerView rvDetailItenerary;
  @BindView(R.id.txvAdult) TextView txvAdult;
  @BindView(R.id.txvBaby) TextView txvBaby;

  private BookingSummary additionalData;
  private Schedule schedule;
  /**
   * Filled by populateItineraries and shown by the recycler. The four lists below hold the port
   * names and the three pieces of each formatted time.
   */
  private List<Itinerary> itineraries = new ArrayList<>();
  private List<String> portNames = new ArrayList<>();
  private List<String> thirdSegments = new ArrayList<>();
  private List<String> firstSegments = new ArrayList<>();
  private List<String> secondSegments = new ArrayList<>();

  /**
   * Must run after view binding, since it writes text views. It must also run before the adapter
   * is created, since the adapter takes the itineraries list. The extras use the keys the schedule
   * list puts in its bundle.
   */
  private void populateItineraries() {
    additionalData = getIntent().getParcelableExtra("BundleAdditionalData");
    schedule = getIntent().getParcelableExtra("ScheduleData");
    RouteInfo routeInfo = schedule.getRouteInfo();
    txvAdult.setText(String.format(ADULT_COUNT, additionalData.getAdultCount()));
    txvBaby.setText(String.format(CHILD_COUNT, additionalData.getInfantCount()));
    tvShipName.setText(schedule.getShipName());
    tvClassName.setText(String.format(KELAS, schedule.getClassName()));
    // Price strings are shown as stored; the caller computes them before starting this screen.
    tvPriceAdult.setText(additionalData.getAdultPrice());
    tvPriceBaby.setText(additionalData.getBabyPrice());
    String[] routes = routeInfo.getStationCodes().split("-");
    List<Station> stations = new Gson().fromJson(SessionManager.getInstance().getPortsJson(), new TypeToken<List<Station>>() {}.getType());
    // Only the part before "/" in each "-"-separated stop is matched against station codes, and a
    // code with no match adds no port.
    for (int i = 0; i < routes.length; i++) {
      String[] codes = routes[i].split("/");
      for (int j = 0; j < stations.size(); j++) {
        if (codes[0].equals(stations.get(j).getCode())) {
          portNames.add(stations.get(j).getName());
        }
      }
    }
    String[] originTimes = routeInfo.getOriginSchedule().split("-");
    String firstTime = TimeUtil.formatDateTimeLong(originTimes[0]);
    String[] firstTimeParts = firstTime.split("-");
    firstSegments.add(firstTimeParts[0]);
    secondSegments.add(firstTimeParts[1]);
    thirdSegments.add(firstTimeParts[2]);

    String[] destinations = routeInfo.getDestinationSchedules().split("-");
    // Index 0 is skipped, so the origin time is the first entry and the later destinations follow
    // it.
    for (int i = 1; i < destinations.length; i++) {
      String[] timePart = TimeUtil.formatDateTimeLong(destinations[i]).split("-");
      firstSegments.add(timePart[0]);
      secondSegments.add(timePart[1]);
      thirdSegments.add(timePart[2]);
    }

    // Pairs the i-th port with the i-th day, date and time, so there must be as many time entries
    // as ports.
    for (int i = 0; i < portNames.size(); i++) {
      Itinerary itinerary = new Itinerary();
      itinerary.setPortName(portNames.get(i));
      itinerary.setDate(secondSegments.get(i));
      itinerary.setDay(firstSegments.get(i));
      itinerary.setTime(thirdSegments.get(i));
      itineraries.add(itinerary);
    }
  }

  /**
   * Request code 1 lets onActivityResult close this screen when the order finishes with RESULT_OK.
   */
  private void goToOrder() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("ScheduleData", schedule);
    bundle.putParcelable("BundleAdditionalData", additionalData);
    startActivityForResultWithTransition(this, OrderActivity.class, 1, TRANSITION_RIGHT_TO_LEFT,
        false, bundle);
  }

  /**
   * Sets up the toolbar with an up arrow and builds the itinerary list. It then shows or hides the
   * select button from the "type" extra, which defaults to 0 and so shows the button.
   */
  @Override
  public void initViews(Bundle savedInstanceState) {
    setSupportActionBar(toolbar);
    assert getSupportActionBar() != null;
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    populateItineraries();
    LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    ShipInfoAdapter adapter = new ShipInfoAdapter(this, itineraries);
    rvDetailItenerary.setHasFixedSize(true);
    rvDetailItenerary.setLayoutManager(llm);
    rvDetailItenerary.setAdapter(adapter);
    // type 1 shows the details only, without the select button
    if (getIntent().getIntExtra("type", 0) == 1) {
      btnSelected.setVisibility(View.GONE);
    } else {
      btnSelected.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_ship_info;
  }

  @Override
  public Presenter createPresenter() {
    return createShipInfoPresenter();
  }

  public ShipInfoPresenter createShipInfoPresenter() {
    return new ShipInfoPresenter();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      // Passes RESULT_OK back to the screen that opened this one, then closes.
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK);
        finish();
      }
    }
  }

  /**
   * Called by ConfirmDialog: true sets the family flag to "Y" and false sets it to "N", before
   * booking.
   */
  @Override public void onConfirmResult(boolean isAllInfomation) {
    if (isAllInfomation) {
      schedule.setFamily("Y");
    } else {
      schedule.setFamily("N");
    }
    goToOrder();
  }

  /**
   * Bound to btnSelected. A login state of "0" sends the user to login without booking.
   */
  @OnClick void setBtnSelectedClicked() {
    if ("0".equals(SessionManager.getInstance().getLoginState())) {
      startActivityWithTransition(this, LoginActivity.class, TRANSITION_RIGHT_TO_LEFT, false,
          null);
    } else if (additionalData.getAdultCount() > 1
        && !schedule.getClassCode().equals("EK1")
        && !schedule.getClassCode().equals("EK2")
        && !schedule.getClassCode().equals("EKO")) {
      // With more than one adult in a class other than EK1, EK2 or EKO, booking waits for the
      // dialog's answer, and onConfirmResult then books.
      FragmentManager fm = getSupportFragmentManager();
      ConfirmDialog confirmDialog = new ConfirmDialog();
      confirmDialog.setListener(this);
      confirmDialog.setCancelable(true);
      confirmDialog.show(fm, "ConfirmDialog");
    } else {
      schedule.setFamily("N");
      goToOrder();
    }
  }
}
