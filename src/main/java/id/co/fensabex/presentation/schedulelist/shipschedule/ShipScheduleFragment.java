/*
 * Shows a list of ship schedules parsed from a JSON argument, then either opens the details of the
 * schedule the user picks or books it. The adapter reports each pick to onResult. That method
 * stores the schedule, builds its port-by-port itineraries from the ports list held by
 * SessionManager, and sends the user to login, a confirm dialog or the order screen. Prices are
 * written into the shared BookingSummary before OrderActivity or ShipInfoActivity starts, so those
 * screens get ready strings. Arguments are read in onCreate, which must run before initViews.
 */
package id.co.fensabex.presentation.schedulelist.shipschedule;

import android.support.v4.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.co.fensabex.R;
import id.co.fensabex.model.BookingSummary;
import id.co.fensabex.model.Itinerary;
import id.co.fensabex.model.RouteInfo;
import id.co.fensabex.model.Schedule;
import id.co.fensabex.model.Station;
import id.co.fensabex.presentation.base.BaseFragment;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.presentation.order.OrderActivity;
import id.co.fensabex.presentation.schedulelist.adapter.ShipScheduleAdapter;
import id.co.fensabex.presentation.shipinfo.ShipInfoActivity;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.ui.decoration.SpacingItemDecoration;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.listener.ScheduleCallback;
import id.co.fensabex.util.time.CurrencyFormatter;
import id.co.fensabex.util.time.TimeUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShipScheduleFragment extends BaseFragment
    implements ScheduleCallback, ConfirmDialog.ConfirmListener, ShipScheduleView {

  /**
   * Raw JSON list of schedules, read from the "data" argument and parsed in initViews.
   */
  private String scheduleJson;
  private Schedule selectedSchedule;
  @BindView(R.id.fragment_ship_schedule_rv_schedule) RecyclerView mRvSchedule;
  @BindView(R.id.relContainer) RelativeLayout relContainer;
  private StateLayout stateLayout;
  private List<Schedule> schedules;
  /**
   * BookingSummary from the "AdditionalData" argument. Passenger counts are read from it and price
   * strings are written back to it.
   */
  private BookingSummary additionalData;

  public ShipScheduleFragment() {}

  /**
   * These keys must match the ones onCreate reads.
   */
  public static ShipScheduleFragment newInstance(String scheduleJson, BookingSummary bookingSummary) {
    ShipScheduleFragment fragment = new ShipScheduleFragment();
    Bundle args = new Bundle();
    args.putString("data", scheduleJson);
    args.putParcelable("AdditionalData", bookingSummary);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Builds one Itinerary for each matched port on the schedule's RouteInfo. Splitting the station
   * codes on "-" gives the stops, and the part before "/" is matched against every station, so
   * "A/1-B/2" looks up "A" and then "B". Each formatted time is split on "-" into three pieces,
   * stored as day, date and time.
   */
  private void buildItineraries(Schedule schedule) {
    List<String> portNames = new ArrayList<>();
    List<String> thirdSegments = new ArrayList<>();
    List<String> firstSegments = new ArrayList<>();
    List<String> secondSegments = new ArrayList<>();
    RouteInfo routeInfo = schedule.getRouteInfo();
    String[] routes = routeInfo.getStationCodes().split("-");
    List<Station> stations = new Gson().fromJson(SessionManager.getInstance().getPortsJson(), new TypeToken<List<Station>>() {}.getType());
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
    // Starts at 1, so the first destination entry is skipped and the origin time stands for the
    // first port. With destinations "x-y-z", only y and z are added.
    for (int i = 1; i < destinations.length; i++) {
      String[] timePart = TimeUtil.formatDateTimeLong(destinations[i]).split("-");
      firstSegments.add(timePart[0]);
      secondSegments.add(timePart[1]);
      thirdSegments.add(timePart[2]);
    }
    List<Itinerary> itineraries = new ArrayList<>();
    // Loops over ports, so the i-th port takes the i-th time entry. The segment lists need at
    // least as many entries as there are ports.
    for (int i = 0; i < portNames.size(); i++) {
      Itinerary itinerary = new Itinerary();
      itinerary.setPortName(portNames.get(i));
      itinerary.setDate(secondSegments.get(i));
      itinerary.setDay(firstSegments.get(i));
      itinerary.setTime(thirdSegments.get(i));
      itineraries.add(itinerary);
    }
    routeInfo.setItineraries(itineraries);
  }

  /**
   * Prices are refreshed before the summary is bundled, so the order screen gets current totals.
   * Request code 1 is the one onActivityResult watches.
   */
  private void openOrder() {
    calculatePrices();
    Bundle bundle = new Bundle();
    bundle.putParcelable("ScheduleData", selectedSchedule);
    bundle.putParcelable("BundleAdditionalData", additionalData);
    startActivityForResultWithTransition(getActivity(), OrderActivity.class, 1, 0,
        false, bundle);
  }

  /**
   * Multiplies each passenger count by its fare, parsed with Integer.valueOf, so a non-integer
   * fare throws NumberFormatException. Example: 2 adults at "150000" and 1 infant at "50000" give
   * 300000, 50000 and a total of 350000. Each is formatted and prefixed with the rupiah label and
   * a space.
   */
  private void calculatePrices() {
    String rupiah = getString(R.string.rupiah);
    int infantTotal = additionalData.getInfantCount() * Integer.valueOf(selectedSchedule.getInfantFare());
    int adultTotal = additionalData.getAdultCount() * Integer.valueOf(selectedSchedule.getAdultFare());
    String infantFare = CurrencyFormatter.format(String.valueOf(infantTotal));
    String adultFare = CurrencyFormatter.format(String.valueOf(adultTotal));
    String total = CurrencyFormatter.format(String.valueOf(infantTotal + adultTotal));
    String PRICE_BABY = rupiah + " " + infantFare;
    String PRICE_ADULT = rupiah + " " + adultFare;
    String PRICE_TOTAL = rupiah + " " + total;
    additionalData.setAdultPrice(PRICE_ADULT);
    additionalData.setBabyPrice(PRICE_BABY);
    additionalData.setTotalPrice(PRICE_TOTAL);
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_ship_schedule, container, false);
  }

  @Override
  public Presenter createPresenter() {
    return initPresenter();
  }

  @Override
  public void initViews(View rootView) {
    stateLayout = StateLayout.attach(relContainer);
    Gson gson = new Gson();
    Type listType = new TypeToken<List<Schedule>>() {}.getType();
    schedules = gson.fromJson(scheduleJson, listType);
    // An empty list shows the error state instead of the recycler.
    if (schedules.size() == 0) {
      stateLayout.showError(2);
    } else {
      stateLayout.showContent();
      ShipScheduleAdapter adapter = new ShipScheduleAdapter(getActivity(), schedules, this);
      LinearLayoutManager layoutManager =
          new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      mRvSchedule.addItemDecoration(
          new SpacingItemDecoration(getActivity(), R.dimen.standard_margin_x_2,
              R.dimen.standard_margin));
      mRvSchedule.setHasFixedSize(true);
      mRvSchedule.setLayoutManager(layoutManager);
      mRvSchedule.setAdapter(adapter);
    }
  }

  /**
   * Called by the adapter with the chosen schedule. Itineraries are built first so that both the
   * order screen and the details screen receive a schedule that already carries them.
   */
  @Override
  public void onResult(final Schedule schedule, int status) {
    selectedSchedule = schedule;
    buildItineraries(schedule);
    // status 1 books the schedule, anything else opens the ship details
    if (status == 1) {
      // A login state of "0" sends the user to login without booking.
      if ("0".equals(SessionManager.getInstance().getLoginState())) {
        startActivityWithTransition(getActivity(), LoginActivity.class, 0, false,
            null);
      } else if (additionalData.getAdultCount() > 1
          && !selectedSchedule.getClassCode().equals("EK1")
          && !selectedSchedule.getClassCode().equals("EK2")
          && !selectedSchedule.getClassCode().equals("EKO")) {
        // With more than one adult in a class other than EK1, EK2 or EKO, ConfirmDialog asks how
        // to set the family flag, and onConfirmResult then finishes the booking.
        FragmentManager fm = getFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setListener(this);
        confirmDialog.setCancelable(true);
        confirmDialog.show(fm, "ConfirmDialog");
      } else {
        schedule.setFamily("N");
        openOrder();
      }
    } else {
      // Prices are needed here too, because ShipInfoActivity displays the adult and baby prices
      // from the summary. Type 2 keeps its select button visible.
      calculatePrices();
      Bundle bundle = new Bundle();
      bundle.putParcelable("ScheduleData", schedule);
      bundle.putParcelable("BundleAdditionalData", additionalData);
      bundle.putInt("type", 2);
      startActivityForResultWithTransition(getActivity(), ShipInfoActivity.class,
          1, 0, false, bundle);
    }
  }

  /**
   * Sets the family flag to "Y" when the dialog reports true and to "N" otherwise, then books.
   * onResult sets selectedSchedule before the dialog is shown.
   */
  @Override public void onConfirmResult(boolean isAllInfomation) {
    if(isAllInfomation){
      selectedSchedule.setFamily("Y");
    }
    else{
      selectedSchedule.setFamily("N");
    }
    openOrder();
  }

  public ShipSchedulePresenter initPresenter() {
    return new ShipSchedulePresenter();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When request 1 returns RESULT_OK, the fragment passes RESULT_OK on to its host activity and
    // closes it.
    if (requestCode == 1) {
      if (resultCode == getActivity().RESULT_OK) {
        getActivity().setResult(getActivity().RESULT_OK);
        getActivity().finish();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the keys written by newInstance. Without arguments, both fields stay null.
    if (getArguments() != null) {
      scheduleJson = getArguments().getString("data");
      additionalData = getArguments().getParcelable("AdditionalData");
    }
  }
}
