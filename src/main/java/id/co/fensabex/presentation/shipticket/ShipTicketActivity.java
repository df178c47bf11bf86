/*
 * Collects a ship trip search (origin port, destination port, departure date and passenger counts)
 * and starts the schedule lookup. Ports come back from PortListActivity through onActivityResult
 * under request codes 2 and 3, the date comes from the DatePickerDialog callback, and the counts
 * come from PassangerDialog through onPick. searchSchedule checks that each input is present, then
 * submitSearch builds and encrypts the query and hands it to ShipTicketPresenter, whose result
 * arrives in showSchedules or showError. initViews must run before any handler, since it creates
 * the dialogs and the BookingSummary that onPick and showSchedules write into.
 */
package id.co.fensabex.presentation.shipticket;

import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import id.co.fensabex.R;
import id.co.fensabex.model.BookingSummary;
import id.co.fensabex.model.ScheduleData;
import id.co.fensabex.model.Station;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.portlist.PortListActivity;
import id.co.fensabex.presentation.schedulelist.ScheduleListActivity;
import id.co.fensabex.presentation.shipticket.dialog.PassangerDialog;
import id.co.fensabex.util.Encryptor;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.util.time.TimeUtil;
import id.co.fensabex.listener.PassengerCountCallback;

import java.util.Calendar;
import java.util.List;

public class ShipTicketActivity extends BaseActivity
    implements DatePickerDialog.OnDateSetListener, PassengerCountCallback, ShipTicketContract.ShipTicketView{

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.etOrigin) TextInputEditText etOrigin;
    @BindView(R.id.etDestination) TextInputEditText etDestination;
    @BindView(R.id.etDepartureDate) TextInputEditText etDepartureDate;
    @BindView(R.id.etTotalPassanger) TextInputEditText etTotalPassanger;
    @BindView(R.id.content_ship_ticket_lin_container) LinearLayout mLinContainer;

    @BindString(R.string.label_dewaasa) String LABEL_DEWASA;
    @BindString(R.string.label_dewaasa_baby) String LABEL_DEWASA_DAN_BAYI;

    private DatePickerDialog datePickerDialog;
    private PassangerDialog passengerDialog;
    private ProgressDialog progressDialog;

    private Station origin;

    /**
     * Hold the last values from onPick and start at zero until the passenger dialog is used.
     */
    int maleCount = 0;
    int femaleCount = 0;
    int babyCount = 0;
    /**
     * The three codes start empty so searchSchedule can tell an unset field by its length;
     * initDatePicker fills departureDateCode with today.
     */
    private String departureDateCode = "";
    private String originCode = "";
    private String destinationCode = "";
    private String originName;
    private String destinationName;
    /**
     * Created in initViews and filled in stages: counts in onPick, port names in showSchedules,
     * then passed on to the schedule list.
     */
    private BookingSummary bookingParams;

    @Override
    public Presenter createPresenter() {
        return createShipTicketPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ship_ticket;
    }

    public ShipTicketPresenter createShipTicketPresenter() {
        return new ShipTicketPresenter(this);
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.label_loading_data));
        // Not cancelable, so back or an outside tap cannot close it; showSchedules or showError
        // dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setInverseBackgroundForced(false);
    }

    private void initDatePicker() {
        Calendar today = Calendar.getInstance();

        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH counts from zero, hence the plus one: month index 0 becomes 1. The parts
        // are not zero padded, so a single-digit day stays one character.
        String currentDateInStringFormat = year + "-" + (month + 1) + "-" + day;

        // Today is preset both as the code sent to the server and as the displayed text, so a
        // search works without opening the picker.
        departureDateCode = TimeUtil.toCompactDate(currentDateInStringFormat);
        etDepartureDate.setText(TimeUtil.formatDateLong(currentDateInStringFormat));

        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle, this, year, month, day);
        // The dialog itself is given as the negative button's listener, so pressing it just closes
        // the dialog without setting a date.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.batal), datePickerDialog);
        // The minimum is one second before now, so days before today cannot be picked while today
        // stays selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes map to the screens launched here: 2 is the origin port list, 3 the
        // destination port list and 1 the schedule list.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The Station is kept whole, not just its name and code, because setEtDestination
                // passes it on to the destination list.
                this.origin = data.getParcelableExtra("EXTRA_ORIGIN");
                originName = origin.getName();
                etOrigin.setText(originName);
                originCode = origin.getCode();
                // A new origin clears the destination, because the destination list depends on
                // the origin.
                etDestination.setText("");
                destinationCode = "";
            }

        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                Station destination = data.getParcelableExtra("EXTRA_DESTINATION");
                destinationName = destination.getName();
                etDestination.setText(destinationName);
                destinationCode = destination.getCode();
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // When the schedule list finishes with success, this screen reports success to its
                // own caller and closes, so the flow unwinds past the search form.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String dateInStringFormat = year + "-" + (month + 1) + "-" + day;
        departureDateCode = TimeUtil.toCompactDate(dateInStringFormat);
        etDepartureDate.setText(TimeUtil.formatDateLong(dateInStringFormat));
    }

    /**
     * Men and women are both counted as adults in the booking and in the label; infants are kept apart.
     */
    @Override
    public void onPick(int male, int female, int infant) {

        maleCount = male;
        femaleCount = female;
        babyCount = infant;
        bookingParams.setAdultCount(maleCount + femaleCount);
        bookingParams.setInfantCount(babyCount);

        // With two men, one woman and no infants the first label receives 3; with one infant
        // added, the second label gets 3 and 1.
        int dewasa = maleCount + femaleCount;

        if (babyCount == 0) {
            etTotalPassanger.setText(String.format(LABEL_DEWASA, dewasa));
        } else {
            etTotalPassanger.setText(String.format(LABEL_DEWASA_DAN_BAYI, dewasa, babyCount));
        }
    }

    private void submitSearch() {
        JsonObject searchParams = new JsonObject();
        searchParams.addProperty("org", originCode);
        searchParams.addProperty("des", destinationCode);
        searchParams.addProperty("dep_date", departureDateCode);
        searchParams.addProperty("increment", 7);

        // Search parameters are sent encrypted with the session key
        Encryptor encryptor = new Encryptor(SessionManager.getInstance().getEncryptionKey());
        String secureParams = null;
        try {
            secureParams = Encryptor.encode(encryptor.encrypt(searchParams.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ShipTicketPresenter) getPresenter()).loadSchedules(secureParams);
    }

    @Override
    public void showSchedules(List<ScheduleData> data) {
        progressDialog.dismiss();
        Gson gson = new Gson();
        // The TypeToken keeps the element type, so the list is serialized as ScheduleData objects
        // for ScheduleListActivity to read back from the data extra.
        String schedulesJson = gson.toJson(data, new TypeToken<List<ScheduleData>>(){}.getType());

        // Port names are attached only now, so the summary reflects the latest picks at the moment
        // results arrive.
        bookingParams.setOriginName(this.originName);
        bookingParams.setDestinationName(this.destinationName);

        Bundle bundle = new Bundle();
        bundle.putString("data", schedulesJson);
        bundle.putParcelable("additionalData", bookingParams);
        // Request code 1 makes the outcome return through the first branch of onActivityResult.
        startActivityForResultWithTransition(ShipTicketActivity.this, ScheduleListActivity.class, 1, TRANSITION_RIGHT_TO_LEFT, false, bundle);
    }

    @Override
    public void showError(int type, String error) {
        // The progress dialog is closed here as well as in showSchedules, so a failed search does
        // not leave the screen blocked.
        progressDialog.dismiss();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initDatePicker();
        initProgressDialog();
        passengerDialog = new PassangerDialog();
        passengerDialog.setListener(this);
        bookingParams = new BookingSummary();
    }

    @OnClick
    void departureDate() {
        datePickerDialog.show();
    }

    @OnClick
    void onReturn() {
        Snackbar.make(mLinContainer, R.string.ur_pulang_pergi_saat_ini_belum_tersedia, Snackbar.LENGTH_SHORT).show();
    }

    @OnClick void setEtOrigin() {
        startActivityForResultWithTransition(ShipTicketActivity.this, PortListActivity.class, 2, TRANSITION_DOWN_TO_TOP, false, null);
    }

    @OnClick void setEtDestination() {
        // The origin field's text, not originCode, decides whether an origin exists;
        // onActivityResult sets both together.
        if (etOrigin.getText().toString().trim().length() != 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_ORIGIN", origin);
            startActivityForResultWithTransition(ShipTicketActivity.this, PortListActivity.class, 3, TRANSITION_DOWN_TO_TOP, false, bundle);

        } else {
            Toast.makeText(this, R.string.message_choose_origin_first, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick void totalPassanger() {
        FragmentManager fm = getFragmentManager();
        passengerDialog.show(fm, "PasssangerDialog");
    }

    @OnClick void searchSchedule() {
        // Checks run in order and only the first missing input is reported; the passenger check
        // reads the field text, which stays empty until onPick sets a label.
        if (originCode.length() == 0) {
            Toast.makeText(this, R.string.message_origin_empty, Toast.LENGTH_SHORT).show();
        } else if (destinationCode.length() == 0) {
            Toast.makeText(this, R.string.message_destination_empty, Toast.LENGTH_SHORT).show();
        } else if (departureDateCode.length() == 0) {
            Toast.makeText(this, R.string.message_date_empty, Toast.LENGTH_SHORT).show();
        } else if (etTotalPassanger.getText().toString().trim().length() == 0) {
            Toast.makeText(this, R.string.message_passanger_empty, Toast.LENGTH_SHORT).show();
        }else {
            // The progress dialog goes up before the request starts and is taken down by
            // showSchedules or showError.
            progressDialog.show();
            submitSearch();
        }
    }
}
