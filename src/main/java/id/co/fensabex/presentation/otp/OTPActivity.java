/*
 * Screen where the user types a five-digit code spread over five one-character fields, asks for a
 * new code using the stored email, and submits the code for verification. User id, email and
 * password arrive as intent extras in initViews. Clicks go to the OtpPresenter built by
 * createPresenter, which reports back through the OtpView callbacks. A progress dialog the user
 * cannot cancel is shown before each request and dismissed in every callback, and a successful
 * verification closes the screen with RESULT_OK.
 */
package id.co.fensabex.presentation.otp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import id.co.fensabex.R;
import id.co.fensabex.util.Encryptor;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;

public class OTPActivity extends BaseActivity implements OtpContract.OtpView{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.content_otp_et_code_1)
    TextInputEditText mEtCode1;
    @BindView(R.id.content_otp_et_code_2)
    TextInputEditText mEtCode2;
    @BindView(R.id.content_otp_et_code_3)
    TextInputEditText mEtCode3;
    @BindView(R.id.content_otp_et_code_4)
    TextInputEditText mEtCode4;
    @BindView(R.id.content_otp_et_code_5)
    TextInputEditText mEtCode5;
    @BindView(R.id.btnVerify)
    Button btnVerify;
    @BindView(R.id.btnRequestOtp)
    Button btnRequestOtp;

    @BindString(R.string.message_request_otp_success)
    String REQUEST_OTP;
    @BindString(R.string.label_toast_message_otp_success)
    String SEND_OTP_SUCCESS;

    /**
     * These are filled in initViews from the intent extras BUNDLE_PASSWORD, BUNDLE_EMAIL and
     * BUNDLE_USER_ID. Each is null if the caller did not supply that extra.
     */
    private String password;
    private String email;
    private String userId;
    private String sessionToken;
    /**
     * Created in initViews, so every click handler and callback that calls show() or dismiss()
     * depends on initViews having run first.
     */
    private ProgressDialog otpProgressDialog;
    /**
     * Set in setBtnVerify only when encryption completes. Otherwise it keeps its previous value,
     * which is null before the first success.
     */
    private String encryptedOtp = null;

    private void initOtpProgressDialog() {

        otpProgressDialog = new ProgressDialog(this);
        otpProgressDialog.setMessage("Harap Tunggu...");
        // Because the dialog is not cancelable, back does not close it; only the view callbacks
        // dismiss it.
        otpProgressDialog.setCancelable(false);
        otpProgressDialog.setInverseBackgroundForced(false);
    }

    @Override
    public void showVerifyError(int errorCode, String errorMessage) {
        // Verification failed: hide the progress dialog and show the server's message as a short
        // toast.
        otpProgressDialog.dismiss();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRequestOtpError(int errorCode, String errorMessage) {
        otpProgressDialog.dismiss();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The toolbar becomes the action bar so the up arrow can be enabled on it.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initOtpProgressDialog();

        password = getIntent().getStringExtra("BUNDLE_PASSWORD");
        email = getIntent().getStringExtra("BUNDLE_EMAIL");
        userId = getIntent().getStringExtra("BUNDLE_USER_ID");

        // Each filled digit moves the focus on to the next code field
        mEtCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus advances only when this field's length is exactly 1. The fifth field has
                // no watcher, so focus stays there after the last digit.
                if (mEtCode1.getText().toString().length() == 1) {
                    mEtCode2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtCode2.getText().toString().length() == 1) {
                    mEtCode3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtCode3.getText().toString().length() == 1) {
                    mEtCode4.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtCode4.getText().toString().length() == 1) {
                    mEtCode5.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public Presenter createPresenter() {
        return createOtpPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_otp;
    }

    /**
     * The click handlers cast getPresenter() to OtpPresenter, which holds because createPresenter
     * returns the object made here.
     */
    public OtpPresenter createOtpPresenter() {
        return new OtpPresenter(this);
    }

    @Override
    public void onVerifySuccess() {
        otpProgressDialog.dismiss();
        // RESULT_OK tells the activity that started this screen for a result that the code was
        // accepted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRequestOtpSuccess() {
        otpProgressDialog.dismiss();
        Toast.makeText(this, SEND_OTP_SUCCESS, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnRequestOtp)
    void setBtnRequestOtp() {
        // The dialog is shown before the request so it stays up until onRequestOtpSuccess or
        // showRequestOtpError dismisses it.
        otpProgressDialog.show();
        ((OtpPresenter) getPresenter()).requestOtp(email);
    }

    @OnClick(R.id.btnVerify)
    void setBtnVerify() {
        sessionToken = SessionManager.getInstance().getToken();

        // The OTP is sent encrypted with the user's password
        Encryptor encryptor = new Encryptor(password);
        // The five trimmed field values are joined in order. For example, 1, 2, empty, 4, 5 gives
        // 1245, length 4, which fails the check below and shows the incomplete-code toast without
        // sending any request.
        final String otp = mEtCode1.getText().toString().trim() +
                mEtCode2.getText().toString().trim() + mEtCode3.getText().toString().trim() +
                mEtCode4.getText().toString().trim() + mEtCode5.getText().toString().trim();

        if (otp.length() == 5) {
            try {
                // encrypt uses the password the Encryptor was built with, and encode turns its
                // output into the string that is sent. Any exception is only printed.
                encryptedOtp = Encryptor.encode(encryptor.encrypt(otp));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The password is saved to the session before the request, so it is stored whether or
            // not verification succeeds.
            SessionManager.getInstance().setPassword(password);
            otpProgressDialog.show();
            ((OtpPresenter) getPresenter()).verifyOtp(userId, encryptedOtp);

        } else Toast.makeText(this, R.string.message_otp_uncomplete, Toast.LENGTH_SHORT).show();
    }
}
