/*
 * Sets up a toolbar with an up arrow and fills one text view with the error code taken from the
 * launching Intent.
 */
package id.co.fensabex.rest.exception;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import id.co.fensabex.R;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;

/**
 * Opened by BaseRestService when the server answers error code 301; shows the code passed in the
 * "error_code" extra.
 */
public class ApiErrorActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txvErrorCode)
    TextView txvErrorCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_api_error;
    }

    @Override
    public Presenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getIntExtra yields 0 when "error_code" is absent, and the number is formatted into the
        // label_error_code string, e.g. 301 shown in place of its placeholder.
        txvErrorCode.setText(getString(R.string.label_error_code, getIntent().getIntExtra("error_code", 0)));
    }
}
