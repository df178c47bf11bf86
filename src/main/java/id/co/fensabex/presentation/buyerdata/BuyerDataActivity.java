/*
 * Shows a form for the signed-in user's buyer contact. It loads any stored record on start and
 * returns the loaded or entered contact to the caller as the "buyerData" result extra. Startup
 * shows a loading state and asks the presenter to load. onBuyerLoaded fills the form and switches
 * to update mode, while onLoadError with status 2 switches to add mode. Submitting checks the four
 * fields, builds a ContactInfo and an encrypted JSON payload, and sends it as an insert or update
 * depending on mode. Each error callback stores in pendingAction which request the state layout's
 * retry button should resend.
 */
package id.co.fensabex.presentation.buyerdata;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import id.co.fensabex.R;
import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.util.Encryptor;
import id.co.fensabex.util.SessionManager;

import java.util.List;

public class BuyerDataActivity extends BaseActivity implements BuyerDataContract.BuyerDataView {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.etFullName) TextInputEditText etFullName;
    @BindView(R.id.etEmail) TextInputEditText etEmail;
    @BindView(R.id.etPhone) TextInputEditText etPhone;
    @BindView(R.id.etAddress) TextInputEditText etAddress;
    @BindView(R.id.btnAdd) Button btnAdd;
    @BindView(R.id.btnSelect) Button btnSelect;

    @BindView(R.id.llContainer) LinearLayout llContainer;

    /**
     * Switches the screen between loading, content and error states; its retry listener is set
     * once in initViews.
     */
    private StateLayout statusView;

    @BindString(R.string.label_add) String LABEL_ADD;
    @BindString(R.string.label_update) String LABEL_UPDATE;
    @BindString(R.string.label_select) String LABEL_SELECT;

    // 1 = no buyer stored yet (insert), 2 = existing buyer (update)
    private int mode;

    // Request to repeat on retry: 1 = load, 2 = insert, 3 = update
    private int pendingAction;

    /**
     * Contact passed back under "buyerData". onBuyerLoaded sets it from the loaded record, and
     * submitForm replaces it before each insert or update.
     */
    private ContactInfo buyer;

    /**
     * Last payload built by submitForm, kept so a retry resends the same data without reading the
     * form again; it is null if encoding failed.
     */
    private String encryptedData;

    // Encrypts the JSON with the session key and returns it Base64-encoded, or null on failure
    private String encodeData(JsonObject model) {
        // A new Encryptor is built on every call with the key currently held by the session.
        Encryptor encryptor = new Encryptor(SessionManager.getInstance().getEncryptionKey());
        String encryptedData = null;
        try {
            encryptedData = Encryptor.encode(encryptor.encrypt(model.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptedData;
    }

    /**
     * The loading state stays up until a load callback calls showContent, so the form is hidden
     * until the first load answers.
     */
    @Override public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        statusView = StateLayout.attach(findViewById(android.R.id.content));
        statusView.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
            @Override public void onRetryClick() {
                // pendingAction starts at 0, so pressing retry before any request has failed does
                // nothing.
                if (pendingAction == 1) {
                    ((BuyerDataPresenter) getPresenter()).loadBuyer();
                } else if (pendingAction == 2) {
                    ((BuyerDataPresenter) getPresenter()).insertBuyer(encryptedData);
                } else if (pendingAction == 3) {
                    ((BuyerDataPresenter) getPresenter()).updateBuyer(encryptedData);
                }
            }
        });
        // Shown before loadBuyer so the empty form is never visible while the stored record is
        // still being fetched.
        statusView.showLoading();

        ((BuyerDataPresenter) getPresenter()).loadBuyer();
    }

    /**
     * Checks the fields in this order: name, email present, email format, phone, address. Only the
     * first failing check shows a toast, and nothing is sent unless all pass. Values are trimmed,
     * so a field holding only spaces counts as empty.
     */
    private void submitForm() {
        String fullName = etFullName.getText().toString().trim();
        if (fullName.length() != 0) {
            String email = etEmail.getText().toString().trim();
            if (email.length() != 0) {
                // The whole trimmed email must match Android's built-in email pattern, not just
                // contain a match.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    String phone = etPhone.getText().toString().trim();
                    if (phone.length() != 0) {
                        String address = etAddress.getText().toString().trim();
                        if (address.length() != 0) {
                            // Dismissed in showError, or in finishWithBuyer before the
                            // activity finishes.
                            progressDialog.show();

                            // buyer is replaced before the request is sent, so after a failed
                            // request it already holds the new form values.
                            buyer = new ContactInfo();
                            buyer.setAddress(address);
                            buyer.setPhone(phone);
                            buyer.setEmail(email);
                            buyer.setName(fullName);

                            // This JSON, not the ContactInfo, is what gets encrypted and sent to
                            // the server.
                            JsonObject dataObj = new JsonObject();
                            dataObj.addProperty("nama", fullName);
                            dataObj.addProperty("email", email);
                            dataObj.addProperty("telepon", phone);
                            dataObj.addProperty("alamat", address);

                            encryptedData = encodeData(dataObj);

                            // Only mode 2 sends an update. Mode 1, and mode 0 when no load
                            // callback has run yet, both send an insert.
                            if (mode == 2) {
                                ((BuyerDataPresenter) getPresenter()).updateBuyer(encryptedData);
                            } else {
                                ((BuyerDataPresenter) getPresenter()).insertBuyer(encryptedData);
                            }
                        } else {
                            Toast.makeText(this,
                                getString(R.string.message_error_address_not_valid), Toast.LENGTH_SHORT)
                                .show();
                        }
                    } else {
                        Toast.makeText(this,
                            getString(R.string.message_error_phone_not_valid), Toast.LENGTH_SHORT)
                            .show();
                    }
                } else {
                    Toast.makeText(this,
                        getString(R.string.message_error_email_not_valid), Toast.LENGTH_SHORT)
                        .show();
                }
            } else {
                Toast.makeText(this, getString(R.string.message_error_email_empty), Toast.LENGTH_SHORT)
                    .show();
            }
        } else {
            Toast.makeText(this, getString(R.string.message_name_can_not_empty), Toast.LENGTH_SHORT)
                .show();
        }
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_add_buyer;
    }

    @Override public Presenter createPresenter() {
        return createBuyerDataPresenter();
    }

    @OnClick(R.id.btnAdd) void setBtnAdd() {
        submitForm();
    }

    /**
     * Returns buyer as it is without saving, so form edits that were never submitted are not
     * included.
     */
    @OnClick(R.id.btnSelect) void setBtnSelect() {
        Intent intent = new Intent();
        intent.putExtra("buyerData", buyer);
        setResult(RESULT_OK, intent);
        finish();
    }

    public BuyerDataPresenter createBuyerDataPresenter() {
        return new BuyerDataPresenter(this);
    }

    /**
     * Only the first record in the list is used, so the list must hold at least one entry.
     */
    @Override public void onBuyerLoaded(List<ContactInfo> contactInfos) {
        statusView.showContent();

        // From here on submitForm sends updates instead of inserts.
        mode = 2;
        ContactInfo contactInfo = contactInfos.get(0);
        buyer = contactInfo;

        etFullName.setText(contactInfo.getName());
        etEmail.setText(contactInfo.getEmail());
        etPhone.setText(contactInfo.getPhone());
        etAddress.setText(contactInfo.getAddress());

        btnAdd.setText(LABEL_UPDATE);

        // The select button is shown only when the launching intent carries an "activity" extra.
        if (getIntent().hasExtra("activity")) {
            btnSelect.setVisibility(View.VISIBLE);
        } else {
            btnSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Records the insert so retry resends it with the same encryptedData.
     */
    @Override public void onInsertError(int statusCode, String errorMessage) {
        pendingAction = 2;
        showError(statusCode, errorMessage);
    }

    /**
     * Used for both load and submit failures. It shows the error state for the status code, closes
     * the progress dialog and toasts the server message.
     */
    private void showError(int statusCode, String errorMessage) {
        statusView.showError(statusCode);
        progressDialog.dismiss();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override public void onUpdateError(int statusCode, String errorMessage) {
        pendingAction = 3;
        showError(statusCode, errorMessage);
    }

    @Override public void onUpdateSuccess(UserMessage userMessage) {
        finishWithBuyer(userMessage);
    }

    /**
     * Content is shown first so the form stays usable when status 2 is not an error.
     */
    @Override public void onLoadError(int statusCode, String errorMessage) {
        statusView.showContent();

        // Set even for status 2, so a later retry press reloads.
        pendingAction = 1;
        // Status 2: no buyer stored yet, so the form switches to add mode
        if (statusCode == 2) {
            btnAdd.setText(LABEL_ADD);
            mode = 1;

            btnSelect.setVisibility(View.GONE);
        } else {
            // Any other status shows the error screen, and retry repeats the load.
            showError(statusCode, errorMessage);
        }
    }

    @Override public void onInsertSuccess(UserMessage userMessage) {
        finishWithBuyer(userMessage);
    }

    /**
     * Shared by insert and update success. It returns buyer as set in submitForm and closes the
     * screen with RESULT_OK.
     */
    private void finishWithBuyer(UserMessage userMessage) {
        statusView.showContent();
        progressDialog.dismiss();
        Toast.makeText(this, userMessage.getMessage(), Toast.LENGTH_SHORT).show();

        Intent intent = new Intent();
        intent.putExtra("buyerData", buyer);
        setResult(RESULT_OK, intent);
        finish();
    }
}
