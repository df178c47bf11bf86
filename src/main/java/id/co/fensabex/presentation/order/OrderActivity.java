/*
 * Shows the booking summary for one chosen sailing, collects a buyer and up to four passengers,
 * and sends an encrypted booking request. initViews reads a schedule and a summary from the intent
 * extras, fills the labels, and shows as many passenger rows as the adult plus infant count. Taps
 * on the buyer and passenger rows open picker screens for a result. onActivityResult stores the
 * buyer, or stores a passenger into the slot named by passengerIndex, and rejects an identity that
 * is already used. The booking tap validates the form, splits the passengers into adult and infant
 * lists with TimeUtil.isDateAfterMonthsAgo, and calls submitOrder, which builds and encrypts a
 * JSON payload for OrderPresenter. The presenter answers through showError or showBookingSuccess,
 * and a RESULT_OK from the ship info or payment screen closes this screen with RESULT_OK.
 */
package id.co.fensabex.presentation.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import id.co.fensabex.R;
import id.co.fensabex.model.BookingSummary;
import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.Passenger;
import id.co.fensabex.model.BookingResponse;
import id.co.fensabex.model.Schedule;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.buyerdata.BuyerDataActivity;
import id.co.fensabex.presentation.passanger.passangerlist.PassangerListActivity;
import id.co.fensabex.presentation.paymentinfromation.PaymentInformationActivity;
import id.co.fensabex.presentation.shipinfo.ShipInfoActivity;
import id.co.fensabex.util.Encryptor;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.util.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for OrderContract. OrderPresenter receives the encrypted booking and answers
 * through showError or showBookingSuccess, and each of these closes the progress dialog that
 * submitOrder opened.
 */
public class OrderActivity extends BaseActivity implements OrderContract.OrderView{

    /**
     * Views bound from activity_order. Slots 1 to 4 each pair a txvPassangerNameN label with a
     * relContainerPassangerDataN row, and setBtnShip reads the labels to decide whether a slot has
     * been filled.
     */
    @BindView(R.id.btnBooking) Button btnBooking;
    @BindView(R.id.txvDepartureArrival) TextView txvDepartureArrival;
    @BindView(R.id.txvDepartureDate) TextView txvDepartureDate;
    @BindView(R.id.txvShipName) TextView txvShipName;
    @BindView(R.id.tvDeparturePort) TextView tvDeparturePort;
    @BindView(R.id.txvDuration) TextView txvDuration;
    @BindView(R.id.llTimeContainer) LinearLayout llTimeContainer;
    @BindView(R.id.txvTransit) TextView txvTransit;
    @BindView(R.id.txvJumlahData) TextView txvJumlahData;
    @BindView(R.id.txvTotalAdult) TextView txvTotalAdult;
    @BindView(R.id.relContainerAdult) LinearLayout relContainerAdult;
    @BindView(R.id.txvTotalInfant) TextView txvTotalInfant;
    @BindView(R.id.relContainerChild) LinearLayout relContainerChild;
    @BindView(R.id.txvPriceTotal) TextView txvPriceTotal;
    @BindView(R.id.txvBuyerName) TextView txvBuyerName;
    @BindView(R.id.relContainerPrice) LinearLayout relContainerPrice;
    @BindView(R.id.txvPassangerName1) TextView txvPassangerName1;
    @BindView(R.id.relContainerPassangerData1) RelativeLayout relContainerPassangerData1;
    @BindView(R.id.txvPassangerName2) TextView txvPassangerName2;
    @BindView(R.id.relContainerPassangerData2) RelativeLayout relContainerPassangerData2;
    @BindView(R.id.txvPassangerName3) TextView txvPassangerName3;
    @BindView(R.id.relContainerPassangerData3) RelativeLayout relContainerPassangerData3;
    @BindView(R.id.txvPassangerName4) TextView txvPassangerName4;
    @BindView(R.id.relContainerPassangerData4) RelativeLayout relContainerPassangerData4;
    @BindView(R.id.txvPriceTotalAdult) TextView txvPriceTotalAdult;
    @BindView(R.id.txvPriceTotalInfant) TextView txvPriceTotalInfant;
    @BindView(R.id.llScheduleContainer) LinearLayout llScheduleContainer;
    @BindView(R.id.relContainerShipInformation) RelativeLayout relContainerShipInformation;
    @BindView(R.id.txvChangeData1) TextView txvChangeData1;
    @BindView(R.id.txvChangeData2) TextView txvChangeData2;
    @BindView(R.id.txvChangeData3) TextView txvChangeData3;
    @BindView(R.id.txvChangeData4) TextView txvChangeData4;
    @BindView(R.id.item_account_menu_list_iv_arrow) ImageView itemAccountMenuListIvArrow;
    @BindView(R.id.relContainerBuyer) RelativeLayout relContainerBuyer;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.imgInfo) ImageButton imgInfo;

    /**
     * Format patterns that populateOrderData fills with String.format. DEPARTURE_ARRIVAL takes two
     * strings, DURATION two numbers and DURATION_FULL three. CLASS_AND_TRANSIT takes the class
     * name, the transit count and the description, and the count labels take the adult and infant
     * totals.
     */
    @BindString(R.string.label_departure_arrival) String DEPARTURE_ARRIVAL;
    @BindString(R.string.label_departure_date) String DEPARTURE_DATE;
    @BindString(R.string.label_duration) String DURATION;
    @BindString(R.string.label_duration_full) String DURATION_FULL;
    @BindString(R.string.label_class_and_direct) String CLASS_AND_DIRECT;
    @BindString(R.string.label_class_and_transit) String CLASS_AND_TRANSIT;
    @BindString(R.string.label_amount_passanger) String DATA_PENUMPANG;
    @BindString(R.string.label_adult_count) String ADULT_COUNT;
    @BindString(R.string.label_child_count) String INFANT_COUNT;

    /**
     * Sailing read from the ScheduleData extra in initViews. It supplies the display fields and
     * most of the booking payload, and it is forwarded to ShipInfoActivity under the same key.
     */
    private Schedule schedule;
    /**
     * Summary read from the BundleAdditionalData extra. Its adult and infant counts decide how
     * many passenger slots are shown, checked and sent, and it also carries the route names and
     * the prices.
     */
    private BookingSummary additionalData;

    /**
     * Passenger chosen for slot 1; fields 2 to 4 follow the same pattern. Each one is assigned
     * only in onActivityResult, and only after its identity passes the duplicate check.
     */
    private Passenger passenger1;
    private Passenger passenger2;
    private Passenger passenger3;
    private Passenger passenger4;

    /**
     * Slot number, 1 to 4, that the open passenger picker will fill. It is set just before
     * PassangerListActivity starts and is read when that screen replies with request code 11.
     */
    private int passengerIndex;

    /**
     * Buyer returned by BuyerDataActivity. It stays null until that screen replies with RESULT_OK,
     * and setBtnShip refuses to book while it is null.
     */
    private ContactInfo buyer;

    /**
     * Identity of the passenger in each slot, stored at index slot minus one. It is used to reject
     * a passenger who already sits in any slot.
     */
    private List<String> passengerIds;
    /**
     * Adults and infants sorted by setBtnShip on a booking tap. submitOrder reads these lists to
     * build its per-person arrays.
     */
    private List<Passenger> adultPassengers;
    private List<Passenger> infantPassengers;

    /**
     * Opens the buyer form with request code 10 and passes an "activity" int extra in the args
     * bundle. onActivityResult stores the reply.
     */
    @OnClick void setRelContainerBuyerClick(){
        Bundle args = new Bundle();
        args.putInt("activity", 8);
        startActivityForResultWithTransition(this, BuyerDataActivity.class, 10, TRANSITION_RIGHT_TO_LEFT, false, args);
    }

    /**
     * Marks slot 1 as the target, then opens the passenger list with request code 11. The other
     * three handlers differ only in the slot number, so all four share one result branch that
     * passengerIndex selects.
     */
    @OnClick void setRelContainerPassangerData1(){
        passengerIndex = 1;
        Bundle args = new Bundle();
        args.putInt("activity", 12);
        startActivityForResultWithTransition(this, PassangerListActivity.class, 11, TRANSITION_RIGHT_TO_LEFT, false, args);
    }

    @OnClick void setRelContainerPassangerData2(){
        passengerIndex = 2;
        Bundle args = new Bundle();
        args.putInt("activity", 12);
        startActivityForResultWithTransition(this, PassangerListActivity.class, 11, TRANSITION_RIGHT_TO_LEFT, false, args);
    }

    @OnClick void setRelContainerPassangerData3(){
        passengerIndex = 3;
        Bundle args = new Bundle();
        args.putInt("activity", 12);
        startActivityForResultWithTransition(this, PassangerListActivity.class, 11, TRANSITION_RIGHT_TO_LEFT, false, args);
    }

    @OnClick void setRelContainerPassangerData4(){
        passengerIndex = 4;
        Bundle args = new Bundle();
        args.putInt("activity", 12);
        startActivityForResultWithTransition(this, PassangerListActivity.class, 11, TRANSITION_RIGHT_TO_LEFT, false, args);
    }

    /**
     * Opens the sailing details with both incoming parcelables, a type extra and request code 1. A
     * RESULT_OK reply makes this screen also finish with RESULT_OK.
     */
    @OnClick void setShipInformationClick(){
        Bundle args = new Bundle();
        args.putParcelable("ScheduleData", schedule);
        args.putParcelable("BundleAdditionalData", additionalData);
        args.putInt("type", 1);
        startActivityForResultWithTransition(this, ShipInfoActivity.class, 1, TRANSITION_RIGHT_TO_LEFT, false, args);
    }

    /**
     * Validates the form and, if every check passes, fills the adult and infant lists and calls
     * submitOrder. The checks run in order: a buyer is set, the adult plus infant total is 1 to 4,
     * every visible slot has a name, and the age test matches the expected infant count. A failed
     * check shows one toast and sends nothing.
     */
    @OnClick void setBtnShip(){
        // The lists are rebuilt on each tap, so a second tap, such as a retry after showError,
        // starts from empty lists and does not append to the earlier ones.
        adultPassengers = new ArrayList<>();
        infantPassengers = new ArrayList<>();

        if(buyer != null){
            if((additionalData.getAdultCount() + additionalData.getInfantCount()) == 1){
                // A slot counts as filled when its label holds non-blank text. onActivityResult
                // sets that label at the same moment as the matching passenger field.
                if(txvPassangerName1.getText().toString().trim().length() != 0){
                    // A single passenger must not satisfy isDateAfterMonthsAgo, which is the test this
                    // method uses for the infant list, so the only passenger always goes to the
                    // adult list.
                    if(!TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate())){
                        adultPassengers.add(passenger1);

                        submitOrder();
                    }else {
                        // The only passenger passed the infant test, so no order is sent.
                        Toast.makeText(this, R.string.message_passenger_baby, Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Shown when a visible slot has no name yet. The same message covers totals
                    // outside 1 to 4 at the end of this chain.
                    Toast.makeText(this, R.string.message_passanger_data_empty, Toast.LENGTH_SHORT).show();
                }
            }else if((additionalData.getAdultCount() + additionalData.getInfantCount()) == 2){
                if(txvPassangerName1.getText().toString().trim().length() != 0 && txvPassangerName2.getText().toString().trim().length() != 0){
                    // One infant is expected among two passengers, so at least one of them must
                    // pass the infant test. If both pass, passenger1 becomes the infant because it
                    // is checked first.
                    if(additionalData.getInfantCount() == 1){
                        if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate())){
                            if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate())){
                                infantPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                            }else {
                                adultPassengers.add(passenger1);
                                infantPassengers.add(passenger2);
                            }

                            submitOrder();
                        }else {
                            // Neither passenger passed the infant test, so the expected infant is
                            // missing.
                            Toast.makeText(this, R.string.message_infant_data_empty, Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // With no infants expected, any passenger who passes the infant test
                        // refuses the order.
                        if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate())){
                            Toast.makeText(this, R.string.message_passenger_baby, Toast.LENGTH_SHORT).show();
                        }else {
                            adultPassengers.add(passenger1);
                            adultPassengers.add(passenger2);

                            submitOrder();
                        }
                    }
                }else {
                    Toast.makeText(this, R.string.message_passanger_data_empty, Toast.LENGTH_SHORT).show();
                }
            }else if((additionalData.getAdultCount() + additionalData.getInfantCount()) == 3){
                if(txvPassangerName1.getText().toString().trim().length() != 0 && txvPassangerName2.getText().toString().trim().length() != 0 && txvPassangerName3.getText().toString().trim().length() != 0){
                    // With three slots, the infant count decides which pattern of age-test results
                    // is required.
                    if(additionalData.getInfantCount() == 0){
                        if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())){
                            Toast.makeText(this, R.string.message_passenger_baby, Toast.LENGTH_SHORT).show();
                        }else {
                            adultPassengers.add(passenger1);
                            adultPassengers.add(passenger2);
                            adultPassengers.add(passenger3);

                            submitOrder();
                        }
                    }else if(additionalData.getInfantCount() == 1){
                        // At least one passenger must pass the test. The first passing slot, in
                        // the order 1, 2, 3, becomes the infant and the others are adults.
                        // Example: if slots 2 and 3 both pass, slot 2 is the infant and slot 3 is
                        // sent as an adult.
                        if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())){
                            if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate())){
                                infantPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate())){
                                adultPassengers.add(passenger1);
                                infantPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())){
                                adultPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                infantPassengers.add(passenger3);
                            }

                            submitOrder();
                        }else {
                            Toast.makeText(this, R.string.message_infant_data_empty, Toast.LENGTH_SHORT).show();
                        }
                    }else if(additionalData.getInfantCount() == 2){
                        // Some pair of passengers must both pass the test. The branches below try
                        // the pairs in the order (1,2), (1,3), (2,3), and the first pair that
                        // matches becomes the infants. Example: if all three pass, slots 1 and 2
                        // are infants and slot 3 is an adult.
                        if((TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate())) || (TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())) || (TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate()))){
                            if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate())){
                                infantPassengers.add(passenger1);
                                infantPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())){
                                infantPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                infantPassengers.add(passenger3);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())){
                                adultPassengers.add(passenger1);
                                infantPassengers.add(passenger2);
                                infantPassengers.add(passenger3);
                            }

                            submitOrder();
                        }else {
                            Toast.makeText(this, R.string.message_infant_data_empty, Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    Toast.makeText(this, R.string.message_passanger_data_empty, Toast.LENGTH_SHORT).show();
                }
            }else if((additionalData.getAdultCount() + additionalData.getInfantCount()) == 4){
                // Four slots follow the same scheme as three, with one more slot in every check.
                if(txvPassangerName1.getText().toString().trim().length() != 0 && txvPassangerName2.getText().toString().trim().length() != 0 && txvPassangerName3.getText().toString().trim().length() != 0 && txvPassangerName4.getText().toString().trim().length() != 0){
                    if(additionalData.getInfantCount() == 0){
                        if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate())){
                            Toast.makeText(this, R.string.message_passenger_baby, Toast.LENGTH_SHORT).show();
                        }else {
                            adultPassengers.add(passenger1);
                            adultPassengers.add(passenger2);
                            adultPassengers.add(passenger3);
                            adultPassengers.add(passenger4);

                            submitOrder();
                        }
                    }else if(additionalData.getInfantCount() == 1){
                        // The first slot in the order 1 to 4 that passes the test is the only
                        // infant, and any later slot that passes is sent as an adult.
                        if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate()) || TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate())){
                            if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate())){
                                infantPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                                adultPassengers.add(passenger4);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate())){
                                adultPassengers.add(passenger1);
                                infantPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                                adultPassengers.add(passenger4);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())){
                                adultPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                infantPassengers.add(passenger3);
                                adultPassengers.add(passenger4);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate())){
                                adultPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                                infantPassengers.add(passenger4);
                            }

                            submitOrder();
                        }else {
                            Toast.makeText(this, R.string.message_infant_data_empty, Toast.LENGTH_SHORT).show();
                        }
                    }else if(additionalData.getInfantCount() == 2){
                        // Checks all six pairs. The branches below try them in the order (1,2),
                        // (1,3), (1,4), (2,3), (2,4), (3,4). Example: if slots 2, 3 and 4 pass,
                        // the pair (2,3) matches first, so slot 4 goes to the adults.
                        if((TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate())) || (TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())) || (TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate())) || (TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())) || (TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate())) || (TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate()))){
                            if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate())){
                                infantPassengers.add(passenger1);
                                infantPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                                adultPassengers.add(passenger4);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())){
                                infantPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                infantPassengers.add(passenger3);
                                adultPassengers.add(passenger4);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger1.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate())){
                                infantPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                                infantPassengers.add(passenger4);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate())){
                                adultPassengers.add(passenger1);
                                infantPassengers.add(passenger2);
                                infantPassengers.add(passenger3);
                                adultPassengers.add(passenger4);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger2.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate())){
                                adultPassengers.add(passenger1);
                                infantPassengers.add(passenger2);
                                adultPassengers.add(passenger3);
                                infantPassengers.add(passenger4);
                            }else if(TimeUtil.isDateAfterMonthsAgo(passenger3.getBirthDate()) && TimeUtil.isDateAfterMonthsAgo(passenger4.getBirthDate())){
                                adultPassengers.add(passenger1);
                                adultPassengers.add(passenger2);
                                infantPassengers.add(passenger3);
                                infantPassengers.add(passenger4);
                            }

                            submitOrder();
                        }else {
                            Toast.makeText(this, R.string.message_infant_data_empty, Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    Toast.makeText(this, R.string.message_passanger_data_empty, Toast.LENGTH_SHORT).show();
                }
            }else {
                // Reached when the adult plus infant total is not 1, 2, 3 or 4, for example 0 or
                // 5.
                Toast.makeText(this, R.string.message_passanger_data_empty, Toast.LENGTH_SHORT).show();
            }
        }else {
            // No buyer is set yet, so none of the passenger checks run.
            Toast.makeText(this, R.string.message_buyer_can_not_empty, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets up the toolbar with an up arrow, reads the two parcelable extras, then fills the
     * screen. The extras must be read first because populateOrderData dereferences both, and a
     * missing extra fails there.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The same keys are used when these objects are forwarded to ShipInfoActivity.
        schedule = getIntent().getParcelableExtra("ScheduleData");
        additionalData = getIntent().getParcelableExtra("BundleAdditionalData");

        populateOrderData();
    }

    /**
     * Resets the identity list and writes every label from schedule and additionalData, then
     * chooses which passenger rows are visible.
     */
    private void populateOrderData(){
        // Four placeholders, one per slot, so onActivityResult can overwrite index passengerIndex
        // - 1 with set and never grow the list.
        passengerIds = new ArrayList<>();
        passengerIds.add(0, "");
        passengerIds.add(1, "");
        passengerIds.add(2, "");
        passengerIds.add(3, "");

        // The route label shows only the text before the first hyphen. For an origin name
        // "Alpha-North" it shows "Alpha", and a name without a hyphen is used whole.
        // tvDeparturePort below still shows the full origin name.
        String[] departureStrings = additionalData.getOriginName().split("-");
        String[] arrivalStrings = additionalData.getDestinationName().split("-");
        String departureArrival =  String.format(DEPARTURE_ARRIVAL, departureStrings[0], arrivalStrings[0]);
        txvDepartureArrival.setText(departureArrival);

        // Only the first entry of the departure dates is used; the list must be non-empty.
        String scheduleDate = String.format(DEPARTURE_DATE,
                schedule.getRouteInfo().getItineraries().get(0).getDay(),
                schedule.getRouteInfo().getItineraries().get(0).getDate(),
                schedule.getRouteInfo().getItineraries().get(0).getTime());
        txvDepartureDate.setText(scheduleDate);

        txvShipName.setText(schedule.getShipName());
        tvDeparturePort.setText(additionalData.getOriginName());

        // getDuration is read as three two-digit fields at offsets 0, 2 and 4, so it needs at
        // least six characters. Shorter text makes substring throw, and non-digits make
        // Integer.valueOf throw NumberFormatException.
        int durationDays = Integer.valueOf(schedule.getDuration().substring(0, 2));
        String durationText;

        // A zero first field selects the two-number pattern. Example: "001545" gives DURATION with
        // 15 and 45, while "012030" gives DURATION_FULL with 1, 20 and 30.
        if(durationDays == 0){
            durationText = String.format(DURATION, Integer.valueOf(schedule.getDuration().substring(2, 4)), Integer.valueOf(schedule.getDuration().substring(4, 6)));
        }else {
            durationText = String.format(DURATION_FULL, Integer.valueOf(schedule.getDuration().substring(0, 2)), Integer.valueOf(schedule.getDuration().substring(2, 4)), Integer.valueOf(schedule.getDuration().substring(4, 6)));
        }
        txvDuration.setText(durationText);

        // A transit count of zero uses the direct label. Any other count is inserted between the
        // class name and the description.
        if(schedule.getTransitCount() == 0){
            String transitString = String.format(CLASS_AND_DIRECT, schedule.getClassName(), schedule.getClassDescription());
            txvTransit.setText(transitString);
        }else {
            String transitString = String.format(CLASS_AND_TRANSIT, schedule.getClassName(), schedule.getTransitCount(), schedule.getClassDescription());
            txvTransit.setText(transitString);
        }

        String dataPenumpang = String.format(DATA_PENUMPANG, additionalData.getAdultCount(), additionalData.getInfantCount());
        txvJumlahData.setText(dataPenumpang);

        // Hides the unused passenger rows. Slot 1 keeps its layout visibility.
        updatePassengerVisibility();

        String txvTotalAdultDisplay = String.format(ADULT_COUNT, additionalData.getAdultCount());
        txvTotalAdult.setText(txvTotalAdultDisplay);
        // Prices are shown exactly as the summary gives them. txvPriceTotal below likewise shows
        // getTotalPrice and is not a sum of the two.
        txvPriceTotalAdult.setText(additionalData.getAdultPrice());

        String infantCount = String.format(INFANT_COUNT, additionalData.getInfantCount());
        txvTotalInfant.setText(infantCount);
        txvPriceTotalInfant.setText(additionalData.getBabyPrice());

        txvPriceTotal.setText(additionalData.getTotalPrice());
    }

    /**
     * Shows slots 2 to 4 from the adult plus infant count and never changes slot 1. Example: a
     * total of 3 shows slots 2 and 3 and hides slot 4. Any total other than 1, 2 or 3, including 0
     * or more than 4, shows all four.
     */
    private void updatePassengerVisibility(){
        if((additionalData.getAdultCount() + additionalData.getInfantCount()) == 1){
            relContainerPassangerData4.setVisibility(View.GONE);
            relContainerPassangerData3.setVisibility(View.GONE);
            relContainerPassangerData2.setVisibility(View.GONE);
        }else if((additionalData.getAdultCount() + additionalData.getInfantCount()) == 2){
            relContainerPassangerData4.setVisibility(View.GONE);
            relContainerPassangerData3.setVisibility(View.GONE);
            relContainerPassangerData2.setVisibility(View.VISIBLE);
        }else if((additionalData.getAdultCount() + additionalData.getInfantCount()) == 3){
            relContainerPassangerData4.setVisibility(View.GONE);
            relContainerPassangerData3.setVisibility(View.VISIBLE);
            relContainerPassangerData2.setVisibility(View.VISIBLE);
        }else {
            relContainerPassangerData4.setVisibility(View.VISIBLE);
            relContainerPassangerData3.setVisibility(View.VISIBLE);
            relContainerPassangerData2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the booking JSON from schedule, additionalData, buyer and the two lists filled by
     * setBtnShip, encrypts it, and hands it to the presenter. The progress dialog shown first
     * closes only in showError or showBookingSuccess.
     */
    private void submitOrder(){
        progressDialog.show();

        JsonObject payload = new JsonObject();

        // Route, ship and sailing fields come from schedule, except the two place names, which
        // come from the summary. The counts are sent as strings.
        payload.addProperty("org", schedule.getOriginCode());
        payload.addProperty("org_call", schedule.getOriginCall());
        payload.addProperty("des", schedule.getDestinationCode());
        payload.addProperty("des_call", schedule.getDestinationCall());
        payload.addProperty("ship_no", schedule.getShipNumber());
        payload.addProperty("ship_code", schedule.getShipCode());
        payload.addProperty("ship_name", schedule.getShipName());
        payload.addProperty("origin_name", additionalData.getOriginName());
        payload.addProperty("destination_name", additionalData.getDestinationName());
        payload.addProperty("dep_date", schedule.getDepartureDate());
        payload.addProperty("num_pax_adult", String.valueOf(additionalData.getAdultCount()));
        payload.addProperty("num_pax_infant", String.valueOf(additionalData.getInfantCount()));
        payload.addProperty("subclass", schedule.getSubclass());
        // buyer is non-null here because setBtnShip calls this method only after its null check.
        payload.addProperty("nama_pemesan", buyer.getName());
        payload.addProperty("alamat_pemesan", buyer.getAddress());
        payload.addProperty("email", buyer.getEmail());
        payload.addProperty("caller", buyer.getPhone());

        // Each per-person array follows list order, so index i in adult_gender, adult_name, id_no
        // and adult_birthdate refers to the same adult. The infant arrays line up the same way.
        JsonArray listGenderAdult = new JsonArray();
        for (int i = 0; i < adultPassengers.size(); i++) {
            listGenderAdult.add(adultPassengers.get(i).getGender());
        }
        payload.add("adult_gender", listGenderAdult);

        JsonArray listGenderInfant = new JsonArray();
        for (int i = 0; i < infantPassengers.size(); i++) {
            listGenderInfant.add(infantPassengers.get(i).getGender());
        }
        payload.add("infant_gender", listGenderInfant);

        JsonArray listNamaAdult = new JsonArray();
        for (int i = 0; i < adultPassengers.size(); i++) {
            listNamaAdult.add(adultPassengers.get(i).getName());
        }
        payload.add("adult_name", listNamaAdult);

        // Identity numbers are sent for adults only, so infants have no id_no entry.
        JsonArray listIdNumber = new JsonArray();
        for (int i = 0; i < adultPassengers.size(); i++) {
            listIdNumber.add(adultPassengers.get(i).getIdentity());
        }
        payload.add("id_no", listIdNumber);

        JsonArray listBirthdateAdult = new JsonArray();
        for (int i = 0; i < adultPassengers.size(); i++) {
            listBirthdateAdult.add(adultPassengers.get(i).getBirthDate());
        }
        payload.add("adult_birthdate", listBirthdateAdult);

        JsonArray listNamaInfant = new JsonArray();
        for (int i = 0; i < infantPassengers.size(); i++) {
            listNamaInfant.add(infantPassengers.get(i).getName());
        }
        payload.add("infant_name", listNamaInfant);

        JsonArray listBirthdateInfant = new JsonArray();
        for (int i = 0; i < infantPassengers.size(); i++) {
            listBirthdateInfant.add(infantPassengers.get(i).getBirthDate());
        }
        payload.add("infant_birthdate", listBirthdateInfant);

        // family is copied from the schedule unchanged.
        payload.addProperty("family", schedule.getFamily());

        // The nested arrays are sent as JSON arrays instead of strings
        String payloadString = payload.toString();

        // Keeps its null value unless both encryption steps below complete.
        String payloadEncrypted = null;

        // Takes its key from the session, and a new Encryptor is built for each submission.
        Encryptor encryptor = new Encryptor(SessionManager.getInstance().getEncryptionKey());

        try {
            // The encrypted result goes through the static Encryptor.encode before it reaches the
            // presenter.
            payloadEncrypted = Encryptor.encode(encryptor.encrypt(payloadString));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((OrderPresenter) getPresenter()).submitBooking(payloadEncrypted);
    }

    /**
     * Routes replies by request code: 1 comes from ShipInfoActivity or PaymentInformationActivity,
     * 10 from the buyer form and 11 from the passenger list. Replies other than RESULT_OK are
     * ignored, so earlier choices stay in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Passes success back to the screen that opened this one, then closes this screen.
                setResult(RESULT_OK);
                finish();
            }
        }else if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                // A later reply replaces the earlier buyer and its shown name.
                buyer = data.getParcelableExtra("buyerData");
                txvBuyerName.setText(buyer.getName());
            }
        }else if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                // passengerIndex tells which slot the reply belongs to. The four branches differ
                // only in the slot they fill.
                if(passengerIndex == 1){
                    Passenger selected = data.getParcelableExtra("accountPassanger");

                    boolean duplicate = false;

                    // Compares the chosen identity with every slot. Example: if slot 2 holds
                    // identity X and X is picked for slot 1, the toast appears and slot 1 stays
                    // unchanged.
                    for (int i = 0; i < passengerIds.size(); i++) {
                        if(passengerIds.get(i).equals(selected.getIdentity())){
                            duplicate = true;
                            Toast.makeText(this, R.string.message_passanger_can_not_same, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                    // Only an identity that is not already used updates the slot's passenger, its
                    // label and its passengerIds entry, which keeps all three in step.
                    if(!duplicate){
                        passenger1 = selected;
                        txvPassangerName1.setText(passenger1.getName());
                        passengerIds.set(passengerIndex - 1, passenger1.getIdentity());
                    }
                }else if(passengerIndex == 2){
                    // Slot 2 uses the same duplicate scan and update as slot 1.
                    Passenger selected = data.getParcelableExtra("accountPassanger");

                    boolean duplicate = false;

                    for (int i = 0; i < passengerIds.size(); i++) {
                        if(passengerIds.get(i).equals(selected.getIdentity())){
                            duplicate = true;
                            Toast.makeText(this, R.string.message_passanger_can_not_same, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                    if(!duplicate){
                        passenger2 = selected;
                        txvPassangerName2.setText(passenger2.getName());
                        passengerIds.set(passengerIndex - 1, passenger2.getIdentity());
                    }
                }else if(passengerIndex == 3){
                    // Slot 3 uses the same duplicate scan and update as slot 1.
                    Passenger selected = data.getParcelableExtra("accountPassanger");

                    boolean duplicate = false;

                    for (int i = 0; i < passengerIds.size(); i++) {
                        if(passengerIds.get(i).equals(selected.getIdentity())){
                            duplicate = true;
                            Toast.makeText(this, R.string.message_passanger_can_not_same, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                    if(!duplicate){
                        passenger3 = selected;
                        txvPassangerName3.setText(passenger3.getName());
                        passengerIds.set(passengerIndex - 1, passenger3.getIdentity());
                    }
                }else if(passengerIndex == 4){
                    // Slot 4 uses the same duplicate scan and update as slot 1.
                    Passenger selected = data.getParcelableExtra("accountPassanger");

                    boolean duplicate = false;

                    for (int i = 0; i < passengerIds.size(); i++) {
                        if(passengerIds.get(i).equals(selected.getIdentity())){
                            duplicate = true;
                            Toast.makeText(this, R.string.message_passanger_can_not_same, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                    if(!duplicate){
                        passenger4 = selected;
                        txvPassangerName4.setText(passenger4.getName());
                        passengerIds.set(passengerIndex - 1, passenger4.getIdentity());
                    }
                }
            }
        }
    }

    /**
     * Layout resource for this screen. It must contain every view id bound above.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_order;
    }

    /**
     * Shows the presenter's message and closes the dialog that submitOrder opened. The code
     * argument is not used here.
     */
    @Override
    public void showError(int code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    /**
     * Closes the dialog and opens the payment screen with the booking response under "data". It
     * shares request code 1 with the ship info screen, so a RESULT_OK from the payment screen also
     * finishes this activity with RESULT_OK.
     */
    @Override
    public void showBookingSuccess(BookingResponse payment) {
        progressDialog.dismiss();

        Bundle args = new Bundle();
        args.putParcelable("data", payment);
        startActivityForResultWithTransition(this, PaymentInformationActivity.class, 1, TRANSITION_RIGHT_TO_LEFT, false, args);
    }

    /**
     * The presenter is built through createOrderPresenter, which only constructs an OrderPresenter
     * bound to this view.
     */
    @Override
    public Presenter createPresenter() {
        return createOrderPresenter();
    }

    public OrderPresenter createOrderPresenter() {
        return new OrderPresenter(this);
    }
}
