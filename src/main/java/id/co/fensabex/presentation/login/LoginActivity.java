/*
 * Login screen that checks the typed email and password, then asks LoginPresenter to log in with
 * the email and PasswordHasher's result for the password. On success it opens OTPActivity with the
 * email, that hashed value and the returned user id. A progress dialog is shown before the request
 * and dismissed when the presenter reports either success or error. Register, forgot-password and
 * OTP screens are all started with request code 1, and an OK result from any of them closes this
 * screen with OK too.
 */
package id.co.fensabex.presentation.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import id.co.fensabex.R;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.otp.OTPActivity;
import id.co.fensabex.presentation.register.RegisterActivity;
import id.co.fensabex.presentation.resetpasword.addnewpassword.NewPasswordActivity;
import id.co.fensabex.util.PasswordHasher;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.etEmail)
    TextInputEditText etEmail;
    @BindView(R.id.etPassword)
    TextInputEditText etPassword;
    @BindView(R.id.btnForgetPassword)
    Button btnForgetPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnRegister)
    Button btnRegister;

    /**
     * email and passwordHash are set on each login tap and read again in showLoginSuccess, so they
     * hold the values of the latest attempt.
     */
    private String email;
    private String passwordHash;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public Presenter createPresenter() {
        return createLoginPresenter();
    }

    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty email, email not
     * matching Patterns.EMAIL_ADDRESS, empty hashed password, then a raw trimmed password of 5
     * characters or fewer. For example "abc12" is rejected as too short, while "abc123" passes.
     */
    @OnClick
    void setBtnLogin() {
        email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        passwordHash = PasswordHasher.hash(password);
        if (email.length() != 0) {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                if (passwordHash.length() != 0) {
                    if (password.length() > 5) {
                        progressDialog.show();
                        // The cast holds because createPresenter returns the LoginPresenter made
                        // by createLoginPresenter.
                        LoginPresenter presenter = (LoginPresenter) getPresenter();
                        presenter.login(email, passwordHash);
                    } else {
                        Toast.makeText(LoginActivity.this, R.string.message_error_minimum_password, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, R.string.message_error_password_empty, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(LoginActivity.this, R.string.message_error_email_not_valid, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(LoginActivity.this, R.string.message_error_email_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick
    void register() {
        this.startActivityForResultWithTransition(this, RegisterActivity.class, 1, TRANSITION_RIGHT_TO_LEFT, false, null);
    }

    @OnClick
    void setBtnForgetPassword() {
        this.startActivityForResultWithTransition(this, NewPasswordActivity.class, 1, TRANSITION_RIGHT_TO_LEFT, false, null);
    }

    @Override
    public void showError(int errCode, String message) {
        progressDialog.dismiss();
        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoginSuccess(UserMessage response) {
        progressDialog.dismiss();
        Bundle bundle = new Bundle();
        // OTPActivity is started with these three values under these keys, and the password passed
        // on is the hashed value, not the typed text.
        bundle.putString("BUNDLE_PASSWORD", passwordHash);
        bundle.putString("BUNDLE_EMAIL", email);
        bundle.putString("BUNDLE_USER_ID", response.getUserId());
        Toast.makeText(LoginActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
        this.startActivityForResultWithTransition(this, OTPActivity.class, 1, TRANSITION_RIGHT_TO_LEFT, false, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the register, forgot-password and OTP screens, so an OK from
        // any of them ends login with OK for this screen's caller.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                this.setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
