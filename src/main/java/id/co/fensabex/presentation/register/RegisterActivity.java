/*
 * Collects name, email, phone and password for sign-up, checks them in that order and stops at the
 * first failure with a toast, then hashes the password and asks RegisterPresenter to register. The
 * presenter answers through showError or onRegisterSuccess, each of which dismisses the progress
 * dialog shown before the request. On success the hashed password, email and returned user id go
 * to OTPActivity under request code 2; when that screen returns RESULT_OK, this one passes
 * RESULT_OK to its own caller and closes.
 */
package id.co.fensabex.presentation.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import id.co.fensabex.R;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.otp.OTPActivity;
import id.co.fensabex.util.PasswordHasher;

public class RegisterActivity extends BaseActivity implements RegisterContract.RegisterView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.etFullName)
    TextInputEditText etFullName;

    @BindView(R.id.etEmail)
    TextInputEditText etEmail;

    @BindView(R.id.etPhone)
    TextInputEditText etPhone;

    @BindView(R.id.etPassword)
    TextInputEditText etPassword;

    @BindView(R.id.btnRegister)
    Button btnRegister;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.content_register_tv_tos)
    TextView mTvTos;

    /**
     * Kept from the last submitted form so onRegisterSuccess can put them in the bundle for
     * OTPActivity; both stay null until a request is sent.
     */
    private String hashedPassword, email;

    @Override
    public void showError(int error_code, String errorMessage) {
        // Closes the dialog opened in setBtnRegister before the request went out.
        progressDialog.dismiss();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Lets links inside the terms text respond to taps.
        mTvTos.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onRegisterSuccess(UserMessage userMessage) {
        progressDialog.dismiss();

        Bundle bundle = new Bundle();
        // The keys are plain strings, so renaming one means changing it wherever this bundle is
        // read.
        bundle.putString("BUNDLE_PASSWORD", hashedPassword);
        bundle.putString("BUNDLE_EMAIL", email);
        bundle.putString("BUNDLE_USER_ID", userMessage.getUserId());

        Toast.makeText(this, userMessage.getMessage(), Toast.LENGTH_SHORT).show();
        // Request code 2 must match the check in onActivityResult, or this screen stays open after
        // the OTP step succeeds.
        startActivityForResultWithTransition(RegisterActivity.this, OTPActivity.class, 2, TRANSITION_RIGHT_TO_LEFT, false, bundle);
    }

    @Override
    public Presenter createPresenter() {
        return createRegisterPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    public RegisterPresenter createRegisterPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other outcome, such as leaving the OTP screen without success, keeps this form open
        // so it can be sent again.
        if(requestCode == 2 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.btnLogin)
    void setBtnLogin(){
        // Closes this screen without setting a result.
        finish();
    }

    @OnClick(R.id.btnRegister)
    void setBtnRegister(){

        // Each field is trimmed first, so input of only spaces counts as empty.
        String name = etFullName.getText().toString().trim();
        if(name.length() == 0){
            Toast.makeText(this, getString(R.string.message_name_can_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        String email = etEmail.getText().toString().trim();
        if(email.length() == 0){
            Toast.makeText(this, getString(R.string.message_error_email_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            Toast.makeText(this, getString(R.string.message_error_email_not_valid), Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = etPhone.getText().toString().trim();
        // Only emptiness is tested for the phone number.
        if(phone.length() == 0){
            Toast.makeText(this, getString(R.string.message_error_phone_not_valid), Toast.LENGTH_SHORT).show();
            return;
        }

        String password = etPassword.getText().toString().trim();
        if(password.length() == 0){
            Toast.makeText(this, R.string.message_error_new_password_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        // Length is counted after trimming: "abcde" (5 characters) gets the minimum-length toast,
        // while "abcdef" (6) is sent.
        if(password.length() > 5){
            progressDialog.show();

            this.email = email;
            // Only the hash is kept in a field and sent to the presenter; the plain password stays
            // local to this method.
            hashedPassword = PasswordHasher.hash(password);
            ((RegisterPresenter) getPresenter()).register(this.email, phone, name, hashedPassword);
        }else {
            Toast.makeText(this, R.string.message_error_minimum_password, Toast.LENGTH_SHORT).show();
        }

    }
}
