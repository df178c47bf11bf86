/*
 * Collects an email and a new password, checks them, and asks the server for a reset through
 * NewPasswordPresenter, sending only the email. On a successful reply it passes the hashed
 * password, the returned user id and the email to ResetPasswordActivity under request code 5. It
 * finishes itself with RESULT_OK once that screen reports success. The base class's progressDialog
 * is shown before the request and dismissed in whichever of onError or onSuccess the presenter
 * calls back.
 */
package id.co.fensabex.presentation.resetpasword.addnewpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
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
import id.co.fensabex.presentation.resetpasword.resetforgotpassword.ResetPasswordActivity;
import id.co.fensabex.util.PasswordHasher;

public class NewPasswordActivity extends BaseActivity implements NewPasswordContract.NewPasswordView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etEmail)
    TextInputEditText etEmail;
    @BindView(R.id.etPassword)
    TextInputEditText etPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;


    /**
     * Both are set on each tap of btnLogin and read later in onSuccess, so they hold the values of
     * the most recent submission.
     */
    private String email;
    private String hashedPassword;


    @Override
    public void onError(int errorCode, String message) {
        progressDialog.dismiss();

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // This assert is not checked on a normal device run, so getSupportActionBar() returning null would still
        // fail on the next line.
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etEmail.setError(getString(R.string.label_error_email));
    }

    @Override
    public void onSuccess(UserMessage message) {
        progressDialog.dismiss();
        Toast.makeText(this, message.getMessage(), Toast.LENGTH_SHORT).show();

        // These keys match the extras ResetPasswordActivity reads in initViews; renaming one side
        // breaks the hand-off.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_PASSWORD", hashedPassword);
        bundle.putString("BUNDLE_USER_ID", message.getUserId());
        bundle.putString("BUNDLE_EMAIL", email);

        startActivityForResultWithTransition(this, ResetPasswordActivity.class, 5,
                TRANSITION_RIGHT_TO_LEFT, false, bundle);
    }

    @Override
    public Presenter createPresenter() {
        return createNewPasswordPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    public NewPasswordPresenter createNewPasswordPresenter() {
        return new NewPasswordPresenter(this);
    }

    /**
     * Only request code 5 with RESULT_OK closes this screen; leaving the reset screen any other
     * way returns a different result and keeps this one open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.btnLogin)
    void setBtnLogin() {
        // Both inputs are trimmed, so an entry of "  abc123 " is checked and hashed as "abc123".
        email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        hashedPassword = PasswordHasher.hash(password);

        // Checks run in order: email present, email well formed, password present, then longer
        // than five characters. Only the first failing check is reported, so "abc12" (five
        // characters) with a valid email hits the minimum-length toast.
        if (email.length() != 0) {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                if (password.length() != 0) {
                    if (password.length() > 5) {
                        progressDialog.show();
                        ((NewPasswordPresenter) getPresenter()).sendResetRequest(email);
                    } else {
                        Toast.makeText(NewPasswordActivity.this,
                                R.string.message_error_minimum_password, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(NewPasswordActivity.this,
                            R.string.message_error_new_password_empty, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(NewPasswordActivity.this,
                        R.string.message_error_email_not_valid, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(NewPasswordActivity.this,
                    R.string.message_error_email_empty, Toast.LENGTH_SHORT).show();
        }
    }
}
