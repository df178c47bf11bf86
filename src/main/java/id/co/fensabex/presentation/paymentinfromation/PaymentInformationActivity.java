/*
 * Shows a booking's payment details on one screen. It reads a BookingResponse from the launching
 * intent and writes the formatted total, payment code and expiry date into bound text views. It
 * then inflates one collapsible row per bank account into a container. The whole flow runs once
 * from initViews, so the bound views must already exist. The done button shows a success toast,
 * returns RESULT_OK to the caller and closes the screen, and the presenter it creates has an empty
 * body.
 */
package id.co.fensabex.presentation.paymentinfromation;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.fensabex.R;
import id.co.fensabex.model.BookingResponse;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.util.time.CurrencyFormatter;
import id.co.fensabex.util.time.TimeUtil;

public class PaymentInformationActivity extends BaseActivity implements PaymentInformationView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Receives one inflated item_rekening row per bank account, appended in list order and not
     * removed by this class.
     */
    @BindView(R.id.llContainerBnak)
    LinearLayout llContainerBank;
    @BindView(R.id.tvLabelPaymentCode)
    TextView tvLabelPaymentCode;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Format string with two slots, filled with the date part and then the time part of the expiry
     * value.
     */
    @BindString(R.string.value_date_complete)
    String DATE_COMPLETE;
    @BindView(R.id.txvTotalPrice)
    TextView txvTotalPrice;
    @BindView(R.id.btnDone)
    Button btnDone;
    /**
     * Format string filled with the booking's payment code.
     */
    @BindString(R.string.message_payment_kode)
    String PAYMENT_CODE;
    /**
     * Set in loadPaymentInfo and read by addBankViews, so it must be loaded before any rows are
     * built.
     */
    private BookingResponse paymentInfo;

    /**
     * Format string that wraps an account number for rows whose type is not 0.
     */
    @BindString(R.string.value_virtual_account)
    String VIRTUAL_ACCOUNT;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The toolbar has to be installed as the action bar before getSupportActionBar can return
        // it for the up button.
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadPaymentInfo();
    }

    private void loadPaymentInfo() {

        // Requires the starting intent to carry a BookingResponse under the key "data". Without
        // it, getParcelableExtra yields null and the next line throws.
        paymentInfo = getIntent().getParcelableExtra("data");

        // Joins the localized currency label and the amount from CurrencyFormatter with a single
        // space.
        String total = getString(R.string.rupiah)+" "+CurrencyFormatter.format(paymentInfo.getTotalPrice());

        txvTotalPrice.setText(total);

        // formatted value holds the date and the time separated by '/'
        String[] date = TimeUtil.formatDateTime(paymentInfo.getExpiredDate()).split("/");

        tvLabelPaymentCode.setText(String.format(PAYMENT_CODE, paymentInfo.getPaymentCode()));


        // Needs at least one '/' in the formatted expiry. With none, date[1] does not exist and
        // this line throws.
        tvDate.setText(String.format(DATE_COMPLETE, date[0], date[1]));

        addBankViews();
    }

    /**
     * Builds one row per bank account. The arrow toggles the detail block, the two text fields get
     * values chosen by account type, a WebView renders the account's HTML instructions and Glide
     * loads its logo.
     */
    private void addBankViews() {
        for (int i = 0; i < paymentInfo.getBankAccounts().size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with no parent, so the row's root layout params are not applied and addView
            // uses the container's defaults.
            View itemView = inflater.inflate(R.layout.item_rekening, null);

            TextView tvBankName = itemView.findViewById(R.id.tvBankName);
            TextView tvBankCode = itemView.findViewById(R.id.tvBankCode);
            WebView webView = itemView.findViewById(R.id.webView);
            ImageView imgBank = itemView.findViewById(R.id.imgBank);
            LinearLayout linInfo = itemView.findViewById(R.id.linInfo);
            ImageView ivArrow = itemView.findViewById(R.id.ivArrow);

            ivArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShown is true only when linInfo and all its ancestors are visible. The
                    // branch collapses or expands the block and swaps the arrow icon to match.
                    if (linInfo.isShown()) {
                        linInfo.setVisibility(View.GONE);
                        ivArrow.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                    } else {
                        linInfo.setVisibility(View.VISIBLE);
                        ivArrow.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                    }
                }
            });

            // For type 0, the name field gets the account number and the code field gets the
            // booking's payment code. For any other type, the name field gets the account number
            // wrapped by VIRTUAL_ACCOUNT and the code field gets the bank code.
            String accountBank = "", accNumber = "";

            // kalau 0 ini bank, selain itu virtual account
            if (Integer.valueOf(paymentInfo.getBankAccounts().get(i).getType()) == 0) {
                accNumber = paymentInfo.getPaymentCode();
                accountBank = paymentInfo.getBankAccounts().get(i).getAccountNumber();
            } else {
                accountBank = String.format(VIRTUAL_ACCOUNT, paymentInfo.getBankAccounts().get(i).getAccountNumber());
                accNumber = paymentInfo.getBankAccounts().get(i).getBankCode();
            }

            tvBankName.setText(accountBank);
            tvBankCode.setText(accNumber);
            // Loads the instruction markup as UTF-8 HTML with a null base URL, so relative links
            // or images in it have nothing to resolve against.
            webView.loadDataWithBaseURL(null, paymentInfo.getBankAccounts().get(i).getHtmlInstructions(), "text/html", "UTF-8", null);
            // Glide ties the request to this activity and sets the logo when loading finishes,
            // after this loop has returned.
            Glide.with(this).load(paymentInfo.getBankAccounts().get(i).getLogoUrl()).into(imgBank);

            llContainerBank.addView(itemView);
        }
    }

    @Override
    public Presenter createPresenter() {
        return createPaymentInformationPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payment_information;
    }

    /**
     * Only creates the presenter returned by createPresenter.
     */
    public PaymentInformationPresenter createPaymentInformationPresenter() {
        return new PaymentInformationPresenter();
    }

    @OnClick(R.id.btnDone)
    void setBtnOnClick() {
        Toast.makeText(this, R.string.label_message_book_ticket_success, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
