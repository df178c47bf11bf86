/*
 * Shows one order in full, read from the Parcelable intent extra "data": route, departure, ship,
 * booker, passengers, total price, payment code, pay limit, a QR or payment page in a WebView and
 * one expandable card per payment method. ButterKnife fills the view and string fields, and
 * initViews then sets up the toolbar and calls populateOrder. populateOrder calls
 * populatePassengers and, when a QR value is present, loadPaymentUrl. The presenter created here
 * is an empty DetailOrderPresenter, so all the work happens in this activity.
 */
package id.co.fensabex.presentation.dashboard.ordertab.detailorder;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.fensabex.R;
import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.util.Logger;
import id.co.fensabex.util.time.CallCenterUtils;
import id.co.fensabex.util.time.CurrencyFormatter;
import id.co.fensabex.util.time.TimeUtil;

public class DetailOrderActivity extends BaseActivity implements DetailOrderView {

    /**
     * Set by populateOrder; populatePassengers reads it too, so populateOrder must run before it.
     */
    private ShipTicket order;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.content_detail_order_tv_booking_code_label)
    TextView contentDetailOrderTvBookingCodeLabel;
    @BindView(R.id.txvBookingCode)
    TextView txvBookingCode;
    @BindView(R.id.txvDestination)
    TextView txvDestination;
    @BindView(R.id.content_detail_order_tv_departure_date)
    TextView contentDetailOrderTvDepartureDate;
    @BindView(R.id.content_detail_order_tv_ship_name)
    TextView contentDetailOrderTvShipName;
    @BindView(R.id.content_detail_order_tv_departure_port)
    TextView contentDetailOrderTvDeparturePort;
    @BindView(R.id.content_detail_order_tv_order_name)
    TextView contentDetailOrderTvOrderName;
    @BindView(R.id.txvJumlahData)
    TextView txvJumlahData;
    @BindView(R.id.content_detail_order_tv_item_name)
    TextView contentDetailOrderTvItemName;
    @BindView(R.id.content_detail_order_tv_item_price)
    TextView contentDetailOrderTvItemPrice;
    @BindView(R.id.content_detail_order_fl_container)
    FrameLayout contentDetailOrderFlContainer;

    @BindView(R.id.txvPassangerName1)
    TextView txvPassangerName1;
    @BindView(R.id.linContainerPassanger1)
    LinearLayout linContainerPassanger1;
    @BindView(R.id.txvPassangerName2)
    TextView txvPassangerName2;
    @BindView(R.id.linContainerPassanger2)
    LinearLayout linContainerPassanger2;
    @BindView(R.id.txvPassangerName3)
    TextView txvPassangerName3;
    @BindView(R.id.linContainerPassanger3)
    LinearLayout linContainerPassanger3;
    @BindView(R.id.txvPassangerName4)
    TextView txvPassangerName4;
    @BindView(R.id.linContainerPassanger4)
    LinearLayout linContainerPassanger4;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.txvKodeBayar)
    TextView txvKodeBayar;
    @BindView(R.id.txvPayLimit)
    TextView txvPayLimit;
    @BindView(R.id.relContainerQrcode)
    RelativeLayout relContainerQrcode;
    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.llContainerBnak)
    LinearLayout llContainerBank;
    @BindView(R.id.linContainerPayLimit)
    LinearLayout linContainerPayLimit;
    @BindView(R.id.linContainerCaraPembayaran)
    LinearLayout linContainerCaraPembayaran;

    /**
     * Each of these is filled with String.format, so its placeholders must match the arguments
     * used below. DATE_COMPLETE, DEPARTURE_ARRIVAL, DATA_PENUMPANG and FORMAT_DATE get two
     * arguments; KODE_BAYAR and VIRTUAL_ACCOUNT get one.
     */
    @BindString(R.string.value_date_complete)
    String DATE_COMPLETE;
    @BindString(R.string.label_departure_arrival)
    String DEPARTURE_ARRIVAL;
    @BindString(R.string.label_kode_bayar)
    String KODE_BAYAR;
    @BindString(R.string.label_amount_passanger)
    String DATA_PENUMPANG;
    @BindString(R.string.value_virtual_account)
    String VIRTUAL_ACCOUNT;
    @BindString(R.string.format_detail_date)
    String FORMAT_DATE;

    @Override
    public Presenter createPresenter() {
        return createDetailOrderPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // populateOrder writes to the bound views and strings, so binding must already have
        // happened when initViews runs.
        populateOrder();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_order;
    }

    /**
     * Returns a new presenter on each call; the class adds nothing to Presenter.
     */
    public DetailOrderPresenter createDetailOrderPresenter() {
        return new DetailOrderPresenter();
    }

    private void populateOrder() {
        // Reads the ticket passed under the "data" key. The next lines use it without a null
        // check, so the caller must supply it.
        order = getIntent().getParcelableExtra("data");

        // The QR block appears only when a booking code exists and is non-empty; a null code or an
        // empty one both hide it.
        if (order.getBookingCode() != null && !order.getBookingCode().equals("")) {
            txvBookingCode.setText(order.getBookingCode());
            relContainerQrcode.setVisibility(View.VISIBLE);
        } else {
            relContainerQrcode.setVisibility(View.GONE);
        }

        // As in the list row, only the text before the first hyphen of each port name is shown in
        // the route line.
        String[] departures = order.getOriginName().split("-");
        String[] arrivals = order.getDestinationName().split("-");
        txvDestination.setText(String.format(DEPARTURE_ARRIVAL, departures[0], arrivals[0]));

        Logger.log("Acme-LOG","DetailOrderActivity:setData1 -> "+order.getDepartureDate());
        Logger.log("Acme-LOG","DetailOrderActivity:setData2 -> "+order.getDepartureTime());
        Logger.log("Acme-LOG","DetailOrderActivity:setData3 -> "+order.getDepartureDate()+order.getDepartureTime());

        // Date and time are formatted separately and then combined through FORMAT_DATE's two
        // placeholders.
        contentDetailOrderTvDepartureDate.setText(String.format(FORMAT_DATE,
                TimeUtil.formatDepartureDate(order.getDepartureDate()),
                TimeUtil.formatTime(order.getDepartureTime())));

        contentDetailOrderTvDeparturePort.setText(order.getOriginName());
        contentDetailOrderTvShipName.setText(order.getShipName());
        contentDetailOrderTvOrderName.setText(order.getBookerName());
        // The adult count fills DATA_PENUMPANG's first placeholder and the infant count its
        // second.
        txvJumlahData.setText(String.format(DATA_PENUMPANG, order.getAdultCount(), order.getInfantCount()));

        // Without a payment code the view keeps the text from the layout; this screen does not
        // clear it the way the list row does.
        if(order.getPaymentCode()!=null){
            txvKodeBayar.setText(String.format(KODE_BAYAR, order.getPaymentCode()));
        }

        // The total is the currency label, a space, then normal sales as formatted by
        // CurrencyFormatter.
        String total = getString(R.string.rupiah)+" "+ CurrencyFormatter.format(order.getNormalSales());
        tvTotalPrice.setText(total);

        populatePassengers();

        // The QR value is treated as a URL and loaded into the page WebView. With no value, that
        // WebView is not configured or loaded at all.
        if (order.getQrCode() != null) {
            loadPaymentUrl(order.getQrCode());
        }

        // A null list hides the payment-method section. An empty list shows the section with no
        // cards in it.
        if (order.getPayments() != null) {
            linContainerCaraPembayaran.setVisibility(View.VISIBLE);
            for (int i = 0; i < order.getPayments().size(); i++) {
                String bankName;
                String bankCode;
                // A new card is inflated for each payment with no parent, so its root layout
                // params are not taken from llContainerBank. The card is added there at the end of
                // the loop body.
                View view = LayoutInflater.from(DetailOrderActivity.this).inflate(R.layout.item_rekening, null);
                TextView tvBankName = view.findViewById(R.id.tvBankName);
                TextView tvBankCode = view.findViewById(R.id.tvBankCode);
                WebView webView = view.findViewById(R.id.webView);
                ImageView imgBank = view.findViewById(R.id.imgBank);
                LinearLayout linInfo = view.findViewById(R.id.linInfo);
                ImageView ivArrow = view.findViewById(R.id.ivArrow);

                // Tapping the arrow toggles the card's details and swaps the arrow icon. isShown
                // also requires every ancestor to be visible, so while an ancestor is hidden a tap
                // always expands.
                ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (linInfo.isShown()) {
                            linInfo.setVisibility(View.GONE);
                            ivArrow.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                        } else {
                            linInfo.setVisibility(View.VISIBLE);
                            ivArrow.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                        }
                    }
                });

                // type 0 is paid with the order's payment code, any other type with a virtual account
                if (Integer.valueOf(order.getPayments().get(i).getType()) == 0) {
                    bankCode = order.getPaymentCode() != null ? order.getPaymentCode() : null;
                    bankName = order.getPayments().get(i).getBankName();
                } else {
                    // With no virtual account, both the name and the code become null, and both
                    // text views show empty text.
                    bankName = order.getPayments().get(i).getVirtualAccount() != null ? String.format(VIRTUAL_ACCOUNT, order.getPayments().get(i).getVirtualAccount()) : null;
                    bankCode = order.getPayments().get(i).getVirtualAccount();
                }
                tvBankName.setText(bankName);
                tvBankCode.setText(bankCode);
                // Instructions are rendered as inline HTML with no base URL, so relative links
                // inside them have nothing to resolve against.
                webView.loadDataWithBaseURL(null, order.getPayments().get(i).getInstructions(), "text/html", "UTF-8", null);
                // Glide loads the logo asynchronously and ties the request to this activity's
                // lifecycle.
                Glide.with(DetailOrderActivity.this).load(order.getPayments().get(i).getLogoUrl()).into(imgBank);
                llContainerBank.addView(view);
            }
        } else {
            linContainerCaraPembayaran.setVisibility(View.GONE);
        }

        if (order.getPayLimit() != null) {
            linContainerPayLimit.setVisibility(View.VISIBLE);
            // The formatted value is split on "/", with the date before the slash and the time
            // after it. It must contain a slash, or datetime[1] throws.
            String payLimit = TimeUtil.formatDateTime(order.getPayLimit());
            String[] datetime = payLimit.split("/");
            txvPayLimit.setText(String.format(DATE_COMPLETE, datetime[0], datetime[1]));
        } else {
            linContainerPayLimit.setVisibility(View.GONE);
        }
    }

    private void populatePassengers() {

        // The row count is adults plus infants, each parsed with Integer.valueOf. A total of 1, 2
        // or 3 hides the rows past that count. Any other total, including 0 or more than 4, fills
        // all four rows. Example: 2 adults and 1 infant give 3, so rows 1 to 3 get names and row 4
        // is hidden. Rows are only hidden here and never re-shown. The passengers list needs at
        // least as many entries as the rows filled, which is four in the last branch.
        if ((Integer.valueOf(order.getAdultCount()) + Integer.valueOf(order.getInfantCount())) == 1) {
            linContainerPassanger2.setVisibility(View.GONE);
            linContainerPassanger3.setVisibility(View.GONE);
            linContainerPassanger4.setVisibility(View.GONE);
            txvPassangerName1.setText(order.getPassengers().get(0).getName());
        } else if ((Integer.valueOf(order.getAdultCount()) + Integer.valueOf(order.getInfantCount())) == 2) {
            linContainerPassanger3.setVisibility(View.GONE);
            linContainerPassanger4.setVisibility(View.GONE);
            txvPassangerName1.setText(order.getPassengers().get(0).getName());
            txvPassangerName2.setText(order.getPassengers().get(1).getName());
        } else if ((Integer.valueOf(order.getAdultCount()) + Integer.valueOf(order.getInfantCount())) == 3) {
            linContainerPassanger4.setVisibility(View.GONE);
            txvPassangerName1.setText(order.getPassengers().get(0).getName());
            txvPassangerName2.setText(order.getPassengers().get(1).getName());
            txvPassangerName3.setText(order.getPassengers().get(2).getName());
        } else {
            txvPassangerName1.setText(order.getPassengers().get(0).getName());
            txvPassangerName2.setText(order.getPassengers().get(1).getName());
            txvPassangerName3.setText(order.getPassengers().get(2).getName());
            txvPassangerName4.setText(order.getPassengers().get(3).getName());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPaymentUrl(String url) {
        // JavaScript is enabled, and wide viewport with overview mode lets the page lay out at its
        // own width and then be scaled down to fit the view.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);

        // The progress callback is left empty, so loading progress is not shown.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        // This client takes over from the plain one set above. It makes the WebView visible as
        // soon as a page starts loading and again when it finishes.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webview, url);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(webview, url, favicon);
                view.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error, loading stops and the view keeps whatever visibility it already
                // had.
                view.stopLoading();
            }

            // The API 23 overload, also reported for failed subresources, forwards the main page's
            // errors to the older one.
            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                if (req.isForMainFrame())
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });
    }

    @OnClick(R.id.btnCallCenter)
    void setBtnCallCenter() {
        // ButterKnife calls this on a debounced click of btnCallCenter; the call itself is handed
        // to CallCenterUtils with this activity as the context.
        CallCenterUtils.callCenter(this);
    }

}
