/*
 * Renders one ship schedule row and lets the user pick its fare class. bind fills the spinner with
 * one label per fare class, shows ship name, dates, duration and transit, and sets the click
 * handlers. When the spinner reports a selection, the matching prices are shown and copied onto
 * the Schedule. The object later passed to ScheduleCallback therefore carries the chosen class,
 * the fares and the transit label. RecyclerView reuses holders, so every bind replaces the spinner
 * adapter and listeners so they refer to the current schedule.
 */
package id.co.fensabex.presentation.schedulelist.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.model.Schedule;
import id.co.fensabex.listener.ScheduleCallback;
import id.co.fensabex.util.time.CurrencyFormatter;
import id.co.fensabex.util.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ShipScheduleViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.imgInfo) ImageView imgInfo;
  @BindView(R.id.item_ship_schedule_list_tv_ship_name)
  TextView mTvShipName;
  @BindView(R.id.item_ship_schedule_list_tv_departure_arrival_date)
  TextView mTvDepartureArrivalDate;
  @BindView(R.id.item_ship_schedule_list_tv_duration)
  TextView mTvDuration;
  @BindView(R.id.item_ship_schedule_list_tv_baby_price)
  TextView mTvBabyPrice;
  @BindView(R.id.item_ship_schedule_list_tv_adult_price)
  TextView mTvAdultPrice;
  @BindView(R.id.item_ship_schedule_list_spin_class)
  AppCompatSpinner mSpinClass;
  @BindView(R.id.item_ship_schedule_list_tv_transit)
  TextView mTvTransit;
  @BindString(R.string.label_duration) String DURATION;
  @BindString(R.string.label_duration_full) String DURATION_FULL;
  @BindString(R.string.label_transit) String TRANSIT;
  @BindString(R.string.label_langsung) String LANGSUNG;
  @BindView(R.id.relContainerMoreInformation) RelativeLayout relContainerMoreInformation;
  @BindView(R.id.linContainerClass)LinearLayout linContainerClass;
  /**
   * The whole row view, kept so the row-level click handler can be set on it.
   */
  private View rootView;
  private Context context;
  /**
   * Callback shared from the adapter; it receives the schedule and an action code.
   */
  private ScheduleCallback listener;

  ShipScheduleViewHolder(View itemView, Context context, ScheduleCallback callback) {
    super(itemView);
    // Binding here fills the view fields and the four strings before bind uses them.
    ButterKnife.bind(this, itemView);
    rootView = itemView;
    this.context = context;
    this.listener = callback;
  }

  public void bind(final Schedule schedule) {
    final List<String> availableClass = new ArrayList<>();
    for (int i = 0; i < schedule.getFareClasses().size(); i++) {
      // Labels follow the order of getFareClasses, so spinner position i is fare class i. For
      // example, class "A" with subclass "B" gives the kelas string followed by " A - B".
      availableClass.add(context.getString(R.string.kelas) + " " + schedule.getFareClasses().get(i).getClassName() + " - " + schedule.getFareClasses().get(i).getSubClassName());
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_ship_class, availableClass);
    mSpinClass.setAdapter(adapter);
    linContainerClass.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A tap anywhere in the class container opens the spinner dropdown.
        mSpinClass.performClick();
      }
    });
    mSpinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String priceLabel = context.getString(R.string.rupiah);
        String infantAmount = CurrencyFormatter.format(schedule.getFareClasses().get(i).getFare().getInfant().getAmount());
        String adultAmount = CurrencyFormatter.format(schedule.getFareClasses().get(i).getFare().getAdult().getAmount());
        // Each price is the rupiah label, a space, and the amount passed through
        // CurrencyFormatter.
        String babyPrice = priceLabel+" "+infantAmount;
        String adultPrice = priceLabel+" "+adultAmount;
        // Writes the selection onto the schedule so the callback receives it. The description uses
        // the "class - subclass" form without the kelas prefix.
        schedule.setClassDescription(schedule.getFareClasses().get(i).getClassName()+" - "+schedule.getFareClasses().get(i).getSubClassName());
        schedule.setAdultFare(schedule.getFareClasses().get(i).getFare().getAdult().getAmount());
        schedule.setInfantFare(schedule.getFareClasses().get(i).getFare().getInfant().getAmount());
        schedule.setClassName(schedule.getFareClasses().get(i).getClassName());
        schedule.setSubclass(schedule.getFareClasses().get(i).getSubClassName());
        mTvBabyPrice.setText(babyPrice);
        mTvAdultPrice.setText(adultPrice);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    mTvShipName.setText(schedule.getShipName());
    // Each time is read as a two-digit hour and a two-digit minute, so "0830" shows as 08:30. Each
    // date goes through formatDateShortId.
    String departureArrivalDate = TimeUtil.formatDateShortId(schedule.getDepartureDate()) +", "+
            schedule.getDepartureTime().substring(0, 2) +":" +schedule.getDepartureTime().substring(2, 4) +" - " +
            TimeUtil.formatDateShortId(schedule.getArrivalDate()) +", "+
            schedule.getArrivalTime().substring(0, 2) +":" +schedule.getArrivalTime().substring(2, 4);
    mTvDepartureArrivalDate.setText(departureArrivalDate);
    // Duration is read as three two-digit fields. When the first field is zero, only the other two
    // go to DURATION, so "001530" gives 15 and 30. "011530" instead uses DURATION_FULL with 1, 15
    // and 30.
    if (Integer.valueOf(schedule.getDuration().substring(0, 2)) == 0) {
      mTvDuration.setText(String.format(DURATION, Integer .valueOf(schedule.getDuration().substring(2, 4)),
          Integer .valueOf(schedule.getDuration().substring(4, 6))));
    }
    else {
      mTvDuration.setText(String.format(DURATION_FULL, Integer .valueOf(schedule.getDuration().substring(0, 2)), Integer .valueOf(schedule.getDuration().substring(2, 4)),
              Integer .valueOf(schedule.getDuration().substring(4, 6))));
    }

    String transit = TRANSIT;
    // Zero transits show LANGSUNG and any other count shows TRANSIT. The chosen label is also
    // stored on the schedule.
    if (schedule.getTransitCount() == 0) {
      transit = LANGSUNG;
    }
    mTvTransit.setText(transit);
    schedule.setTransitLabel(transit);

    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Code 1 reports a tap on the row.
        listener.onResult(schedule, 1);
      }
    });

    relContainerMoreInformation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Code 2 reports a tap on the more-information area.
        listener.onResult(schedule, 2);
      }
    });
  }

}
