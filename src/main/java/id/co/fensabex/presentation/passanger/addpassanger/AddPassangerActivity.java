/*
 * Screen for adding a passenger, editing or deleting an existing one, or picking one to hand back
 * to the caller; the intent's type and activity extras choose the mode. initViews fills the form
 * and gender state from the passed Passenger and then calls setupDatePicker, which opens the
 * picker on the stored birth date, so the birth date has to be set first. submitForm and
 * confirmDelete build a JSON body, encrypt it with the session key and send it through
 * AddPassangerPresenter. The presenter's callbacks either show a toast with the error or return
 * the passenger to the caller through setResult.
 */
package id.co.fensabex.presentation.passanger.addpassanger;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import id.co.fensabex.R;
import id.co.fensabex.model.Passenger;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.util.Encryptor;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.util.time.TimeUtil;

import java.util.Date;

public class AddPassangerActivity extends BaseActivity implements
        DatePickerDialog.OnDateSetListener,
        AddPassangerContract.AddPassangerView{

    /**
     * Validation and the server request both happen in submitForm, and nothing is sent if a field
     * check fails.
     */
    @OnClick
    void setBtnAdd(){
        submitForm();
    }

    /**
     * Relies on datePickerDialog having been built by setupDatePicker at the end of initViews.
     */
    @OnClick
    void setBtnBirthdate(){
        datePickerDialog.show();
    }

    /**
     * Deletion goes through a confirmation dialog, and only its positive button sends the request.
     */
    @OnClick
    void setBtnDelete(){
        confirmDelete();
    }

    @OnClick
    void setBtnSelected(){
       // Returns the Passenger built in initViews without sending any request. The result key
       // matches the one finishWithResult uses, so the caller reads both results the same way.
       Intent data = new Intent();
       data.putExtra("accountPassanger", passenger);
       setResult(Activity.RESULT_OK, data);
       finish();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etFullName)
    TextInputEditText etFullName;

    @BindView(R.id.etIdentityPassanger)
    TextInputEditText etIdentityPassanger;

    @BindView(R.id.etBirthDate)
    TextInputEditText etBirthDate;

    @BindView(R.id.btnAdd)
    Button btnAdd;

    @BindView(R.id.btnSelected)
    Button btnSelected;

    @BindView(R.id.btnDelete)
    Button btnDelete;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    @BindView(R.id.action_men)
    AppCompatRadioButton actionMen;

    @BindView(R.id.action_women)
    AppCompatRadioButton actionWomen;

    @BindView(R.id.rgGender)
    RadioGroup rgGender;

    /**
     * Created in setupDatePicker with this activity as its listener, so a picked date arrives in
     * onDateSet.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * gender holds "M" or "F" and follows the radio group. birthDate keeps the compact date sent
     * to the server, while the text field shows only a formatted copy. passengerId is set only in
     * edit mode.
     */
    private String passengerId, birthDate, gender;

    /**
     * Passenger handed back in the result intent. It is rebuilt from the form on each submit, so
     * the caller sees the values just sent.
     */
    private Passenger passenger;

    @BindString(R.string.label_add)
    String LABEL_ADD;

    @BindString(R.string.label_update)
    String LABEL_UPDATE;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_passanger;
    }

   @Override
   public void initViews(Bundle savedState){

        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // type 2: editing an existing passenger
        if(getIntent().getIntExtra("type", 0) == 2){

            // Shown here, then overridden just below depending on the activity extra.
            btnSelected.setVisibility(View.VISIBLE);

            // activity 12: opened for selecting a passenger
            if(getIntent().getIntExtra("activity", 0) == 12)
            {
                btnSelected.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
            }
            else
            {
                btnSelected.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
            }

            btnAdd.setText(LABEL_UPDATE);

            // Edit mode requires the "data" extra, and its birth date must be in the compact form
            // that setupDatePicker slices.
            Passenger passengerModel = getIntent().getParcelableExtra("data");

            gender = passengerModel.getGender();
            passengerId = passengerModel.getPassengerId();
            etFullName.setText(passengerModel.getName());
            etIdentityPassanger.setText(passengerModel.getIdentity());
            birthDate = passengerModel.getBirthDate();
            etBirthDate.setText(TimeUtil.formatDateShort(birthDate));

            // Any gender other than "M" checks the women button.
            if (passengerModel.getGender().equals("M")) {
                rgGender.check(R.id.action_men);
            } else {
                rgGender.check(R.id.action_women);
            }

            // Copy returned when the passenger is selected or deleted, until a submit replaces it.
            passenger = new Passenger();
            passenger.setIdentity(passengerModel.getIdentity());
            passenger.setGender(gender);
            passenger.setName(passengerModel.getName());
            passenger.setBirthDate(birthDate);
        }
        else
        {
            // New passengers default to "M" until the radio group reports a change.
            gender = "M";
            btnSelected.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            btnAdd.setText(LABEL_ADD);
        }

        // Keeps gender in sync with the radio group. In edit mode the listener is registered after
        // rgGender.check, so that first check does not fire it and gender keeps the model's value.
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                switch (i)
                {
                    case R.id.action_men:
                        gender = "M";
                        break;
                    case R.id.action_women:
                        gender = "F";
                        break;
                    default:
                        break;
                }
            }
        });

        // Must run after birthDate is set above, because edit mode parses it to open the picker.
        setupDatePicker();
    }

    @Override
    public Presenter createPresenter() {
        return createAddPassangerPresenter();
    }

    public AddPassangerPresenter createAddPassangerPresenter()
    {
        return new AddPassangerPresenter(this);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, hence month + 1. For example, 2000, 0, 5 gives
        // "2000-1-5", which toCompactDate then converts into the stored form.
        String tempDate = year + "-" + (month + 1) + "-" + day;
        birthDate = TimeUtil.toCompactDate(tempDate);
        etBirthDate.setText(TimeUtil.formatDateShort(birthDate));
    }

    @Override
    public void onAddSucceeded(UserMessage dataResponse) {
        finishWithResult(dataResponse);
    }

    @Override
    public void onAddFailed(int code, String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void onUpdateSucceeded(UserMessage dataResponse) {
        finishWithResult(dataResponse);
    }

    @Override
    public void onUpdateFailed(int code, String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void onDeleteSucceeded(UserMessage dataResponse) {
        finishWithResult(dataResponse);
    }

    @Override
    public void onDeleteFailed(int code, String errorMessage) {
        showError(errorMessage);
    }

    /**
     * Used for add, update and delete success alike. It shows the server message, dismisses the
     * progress dialog and returns passenger under the same key that setBtnSelected uses.
     */
    private void finishWithResult(UserMessage userMessage)
    {
        showError(userMessage.getMessage());
        Intent data = new Intent();
        data.putExtra("accountPassanger", passenger);

        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void setupDatePicker() {

        if(getIntent().getIntExtra("type", 0)
                == 2) {
            // In edit mode birthDate is read as yyyyMMdd: "19900215" opens on year 1990, month
            // index 1 (February) and day 15.
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle, this,
                    Integer.valueOf(birthDate.substring(0, 4))
                    , (Integer.valueOf(birthDate.substring(4, 6)) - 1),
                    Integer.valueOf(birthDate.substring(6, 8)));
            // Only edit mode caps the picker at the current time.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }
        else
        {
            // The month index is zero-based, so new entries open on 1 February 1990.
            datePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle, this, 1990, 1, 1);
        }
        // The negative button uses the dialog itself as its listener, which cancels the dialog
        // without calling onDateSet.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.batal), datePickerDialog);
    }

    private void submitForm() {
        String fullName = etFullName.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast, before the progress
        // dialog is shown.
        if (fullName.length() == 0) {
            Toast.makeText(this, getString(R.string.message_name_can_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        String indentitas = etIdentityPassanger.getText().toString().trim();
        if (indentitas.length() == 0) {
            Toast.makeText(this, getString(R.string.message_indentity_can_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        // An identity of five characters or fewer is rejected, so at least six are needed.
        if (indentitas.length() <= 5) {
            Toast.makeText(this, getString(R.string.message_indentity_not_valid), Toast.LENGTH_SHORT).show();
            return;
        }

        // This local variable shadows the field and only checks that a date was chosen. The value
        // sent is the compact field this.birthDate, which initViews and onDateSet set together
        // with this text.
        String birthDate = etBirthDate.getText().toString().trim();
        if (birthDate.length() == 0) {
            Toast.makeText(this, getString(R.string.message_birtdate_can_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        // Dismissed by showError, which every presenter callback reaches, including the success
        // path through finishWithResult.
        progressDialog.show();

        JsonObject param = new JsonObject();

        passenger = new Passenger();
        passenger.setIdentity(indentitas);
        passenger.setGender(gender);
        passenger.setName(fullName);
        passenger.setBirthDate(this.birthDate);

        param.addProperty("nama_penumpang", fullName);
        param.addProperty("identitas", indentitas);
        param.addProperty("tanggal_lahir", this.birthDate);
        param.addProperty("jenis_kelamin", gender);

        // Edit mode adds the passenger id so the server updates that record instead of inserting a
        // new one.
        if(getIntent().getIntExtra("type", 0)
                == 2)
        {
            param.addProperty("id_penumpang", passengerId);
            ((AddPassangerPresenter) getPresenter()).updatePassenger(encryptParams(param));
        }
        else
        {
            ((AddPassangerPresenter) getPresenter()).addPassenger(encryptParams(param));
        }
    }

    private void showError(String errorMessage) {
        progressDialog.dismiss();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Serialises the JSON, encrypts it with the session's key and encodes the result with
     * Encryptor.encode. On any exception the stack trace is printed and null is returned, and
     * callers pass that null on unchanged.
     */
    private String encryptParams(JsonObject params)
    {
        Encryptor encryptor = new Encryptor(SessionManager.getInstance().getEncryptionKey());
        String parameter = null;
        try {
            parameter = Encryptor.encode(encryptor.encrypt(params.toString()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return parameter;
    }

    private void confirmDelete()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.message_delete_passenger);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(R.string.label_delete,new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,int id) {
                    progressDialog.show();
                    JsonObject params = new JsonObject();
                    // Only the passenger id is sent. It is set only in edit mode, which is the
                    // only mode where the delete button is shown.
                    params.addProperty("id_penumpang", passengerId);
                    ((AddPassangerPresenter) getPresenter()).deletePassenger(encryptParams(params));
                    dialog.cancel();
                }
        });

        alertDialogBuilder.setNegativeButton(R.string.label_batal,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

}
