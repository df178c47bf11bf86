/*
 * Shows ship-schedule search results, one tab per date. initViews reads a BookingSummary from the
 * "additionalData" extra, links the tab strip to the pager and then calls setupTabs. setupTabs
 * fills the route and passenger header texts and parses the "data" extra as a JSON list of
 * ScheduleData. For each date it adds a ShipScheduleFragment that gets that date's schedules as
 * JSON plus the booking summary. The index setupTabs returns is selected afterwards, so the screen
 * opens on the first date that has departures. The presenter holds no logic.
 */
package id.co.fensabex.presentation.schedulelist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.co.fensabex.R;
import id.co.fensabex.model.BookingSummary;
import id.co.fensabex.model.Schedule;
import id.co.fensabex.model.ScheduleData;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.schedulelist.adapter.ScheduleTabAdapter;
import id.co.fensabex.presentation.schedulelist.shipschedule.ShipScheduleFragment;
import id.co.fensabex.util.time.TimeUtil;

import java.lang.reflect.Type;
import java.util.List;

public class ScheduleListActivity
        extends BaseActivity implements ScheduleListView {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.viewpager) ViewPager mViewPager;
    @BindView(R.id.tablayout) TabLayout mTabLayout;
    @BindString(R.string.label_departure_arrival) String DEPARTURE_ARRIVAL;
    @BindView(R.id.txvOrgDes) TextView txvOrgDes;
    @BindView(R.id.txvPassengerQty) TextView txvPassengerQty;
    @BindString(R.string.label_passanger_qty_with_infant) String QTY_PASSANGER_WITH_INFANT;
    @BindString(R.string.label_passanger_qty) String QTY_PASSANGER;

    /**
     * Holds the dates parsed from the "data" extra in the order received. Tab order and the
     * returned index follow this order.
     */
    private List<ScheduleData> scheduleGroups;
    private BookingSummary bookingInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_schedule_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Expects a Parcelable BookingSummary under "additionalData"; setupTabs reads the same
        // extra again on its own.
        bookingInfo = getIntent().getParcelableExtra("additionalData");
        mTabLayout.setupWithViewPager(mViewPager);
        // Selection runs only after setupTabs has given the pager its adapter.
        mTabLayout.getTabAt(setupTabs(mViewPager)).select();

    }

    @Override
    public Presenter createPresenter() {
        return createScheduleListPresenter();
    }

    public ScheduleListPresenter createScheduleListPresenter() { return new ScheduleListPresenter(); }

    // Returns the index of the first tab whose date has schedules.
    private int setupTabs(ViewPager pager) {
        // Stays 0 when no group has any schedules.
        int selected = 0;
        BookingSummary bookingSummary = getIntent().getParcelableExtra("additionalData");
        // Only the text before the first "-" of each place name is shown, so "A-B" appears as "A".
        String[] depatureLoc = bookingSummary.getOriginName().split("-");
        String[] arrivalLoc = bookingSummary.getDestinationName().split("-");
        txvOrgDes.setText(String.format(DEPARTURE_ARRIVAL, depatureLoc[0], arrivalLoc[0]));
        String passengerQty = "";
        // With no infants, the format taking only the adult count is used. Otherwise the format
        // takes both the adult and infant counts, passed as strings.
        if(bookingSummary.getInfantCount() == 0) {
            passengerQty = String.format(QTY_PASSANGER, String.valueOf(bookingSummary.getAdultCount()));
        }else {
            passengerQty = String.format(QTY_PASSANGER_WITH_INFANT,
                    String.valueOf(bookingSummary.getAdultCount()), String.valueOf(bookingSummary.getInfantCount()));
        }
        txvPassengerQty.setText(String.format(passengerQty));
        ScheduleTabAdapter adapter = new ScheduleTabAdapter(this, getSupportFragmentManager());
        String scheduleGroup = getIntent().getStringExtra("data");
        final Gson gson = new Gson();
        Type collectionType = new TypeToken<List<ScheduleData>>(){}.getType();
        // The TypeToken keeps the List element type, so Gson builds ScheduleData objects rather
        // than generic maps.
        scheduleGroups = gson.fromJson(scheduleGroup, collectionType);
        boolean flag = false;
        for (int i = 0; i < scheduleGroups.size(); i++) {
            String title = TimeUtil.formatDateShortId(scheduleGroups.get(i).getDate());
            // The flag keeps the first match. For example, schedule counts [0, 3, 2] select index
            // 1, and the date at index 2 cannot override it.
            if (scheduleGroups.get(i).getSchedules().size() != 0 && !flag) {
                selected = i;
                flag = true;
            }
            final Gson scheduleGson = new Gson();
            Type scheduleListType = new TypeToken<List<Schedule>>(){}.getType();
            // Each fragment receives its schedules as a JSON string plus the shared booking
            // summary. Fragments and titles are added in the same order.
            adapter.addFragment(ShipScheduleFragment.newInstance(scheduleGson.toJson(scheduleGroups.get(i).getSchedules(), scheduleListType), bookingSummary), title);
        }
        // The adapter goes to the pager only after every tab has been added.
        pager.setAdapter(adapter);
        return selected;
    }


}
