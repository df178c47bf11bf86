/*
 * Runs the second step of the forgot-password flow. It requests a one-time code for the email
 * received from NewPasswordActivity, reads a five-field code, and submits it with the user id and
 * the hashed password. A successful reset stores the new password in the session and triggers
 * loadOrderers, whose success closes the screen with RESULT_OK through onOtpVerified. The session
 * password is overwritten before the reset call and written back from previousPassword if the
 * reset fails. resetProgressDialog stays visible from a button press until an error callback,
 * onOtpSent or onOtpVerified runs.
 */
package id.co.fensabex.presentation.resetpasword.resetforgotpassword;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import id.co.fensabex.R;
import id.co.fensabex.model.SessionInfo;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.util.SessionManager;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.ResetPasswordView {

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

    /**
     * Filled from the string resource by the view binding and shown by onOtpSent.
     */
    @BindString(R.string.label_toast_message_otp_success)
    String SEND_OTP_SUCCESS;

    /**
     * This dialog is separate from the base class's progressDialog. setCancelable(false) keeps the
     * user from dismissing it while a request is running.
     */
    private ProgressDialog resetProgressDialog;

    /**
     * The hashed new password, user id and email come from the previous screen's extras; each is
     * null if its extra was missing.
     */
    private String password;
    private String userId;
    private String email;
    /**
     * Session value captured at each verify tap and written back in onResetError.
     */
    private String previousPassword;

    private void initResetProgressDialog() {
        resetProgressDialog = new ProgressDialog(ResetPasswordActivity.this);
        resetProgressDialog.setMessage(getString(
                R.string.label_loading_data));
        resetProgressDialog.setCancelable(false);
        resetProgressDialog.setInverseBackgroundForced(false);
    }

    /**
     * setBtnVerify has already put the new password into the session, so a failed reset restores
     * the captured value.
     */
    @Override
    public void onResetError(int code, String message) {
        resetProgressDialog.dismiss();
        SessionManager.getInstance().setPassword(previousPassword);

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initResetProgressDialog();

        password = getIntent().getStringExtra("BUNDLE_PASSWORD");
        userId = getIntent().getStringExtra("BUNDLE_USER_ID");
        email = getIntent().getStringExtra("BUNDLE_EMAIL");

        // Each of the first four fields moves focus to the next once it holds exactly one
        // character. For example, typing 7 into field 1 moves focus to field 2, while pasting 12
        // leaves a length of 2 and focus stays put. Field 5 has no watcher.
        mEtCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (mEtCode1.getText().toString().length() == 1) {
                    mEtCode2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (mEtCode2.getText().toString().length() == 1) {
                    mEtCode3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (mEtCode3.getText().toString().length() == 1) {
                    mEtCode4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (mEtCode4.getText().toString().length() == 1) {
                    mEtCode5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The dialog is left showing here; it is dismissed when loadOrderers ends in onOtpVerified or
     * onOtpVerifyError.
     */
    @Override
    public void onResetSuccess(SessionInfo sessionInfo) {
        Toast.makeText(this, sessionInfo.getMessage(), Toast.LENGTH_SHORT).show();

        // loadOrderers relies on the user id and token that resetPassword's success handler stored
        // before calling this method.
        SessionManager.getInstance().setPassword(password);
        ((ResetPasswordPresenter) getPresenter()).loadOrderers();
    }

    @Override
    public void onOtpRequestError(int code, String message) {
        resetProgressDialog.dismiss();

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtpVerifyError(int code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        resetProgressDialog.dismiss();
    }

    @Override
    public Presenter createPresenter() {
        return createResetPasswordPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_otp;
    }

    public ResetPasswordPresenter createResetPasswordPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    public void onOtpSent() {
        resetProgressDialog.dismiss();
        Toast.makeText(this, SEND_OTP_SUCCESS, Toast.LENGTH_SHORT).show();
    }

    /**
     * RESULT_OK is what NewPasswordActivity waits for under request code 5 before it finishes as
     * well.
     */
    @Override
    public void onOtpVerified() {
        resetProgressDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Uses the email extra, and each tap sends a fresh code request.
     */
    @OnClick(R.id.btnRequestOtp)
    void setBtnRequestOtp() {
        resetProgressDialog.show();
        ((ResetPasswordPresenter) getPresenter()).requestOtp(email);
    }

    @OnClick(R.id.btnVerify)
    void setBtnVerify() {
        resetProgressDialog.show();

        // Fields are joined in order with no length check. Digits 1, 2, 3, 4, 5 give "12345", and
        // an empty fourth field gives the four-character "1235".
        String code = mEtCode1.getText().toString() +
                mEtCode2.getText().toString() +
                mEtCode3.getText().toString() +
                mEtCode4.getText().toString() +
                mEtCode5.getText().toString();

        // keep the previous value so it can be restored if the reset fails
        previousPassword = SessionManager.getInstance().getEncryptionKey();

        SessionManager.getInstance().setPassword(password);
        ((ResetPasswordPresenter) getPresenter()).resetPassword(userId, code, password);
    }
}
