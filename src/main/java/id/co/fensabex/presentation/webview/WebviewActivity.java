/*
 * Shows the page whose address arrives in the launching intent's url extra, inside a WebView with
 * a toolbar, a progress bar and pull-to-refresh. onCreate binds the views and loads the page. Each
 * refresh calls loadUrl again, which reapplies the settings and clients before loading. The
 * progress bar follows the Chrome client's progress and is hidden when a page finishes. The
 * refresh spinner is stopped when a page finishes or an error arrives.
 */
package id.co.fensabex.presentation.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;

public class WebviewActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.frmContainer)
    FrameLayout frmContainer;

    @BindView(R.id.root)
    RelativeLayout root;

    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(String url) {
        // These settings are applied again on every call, including each refresh.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // The client set here is replaced below by the client that handles the page callbacks.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
        webview.setWebChromeClient(new WebChromeClient() {
            // WebView reports progress from 0 to 100.
            public void onProgressChanged(WebView view, int progress) {
                progressbar.setProgress(progress);
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webview, url);
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                // Resetting to 0 keeps the next load from starting with a full bar.
                progressbar.setProgress(0);
                progressbar.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(webview, url, favicon);
                // The bar is shown again at each page start, including refreshes, because
                // onPageFinished hides it.
                progressbar.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                // The spinner is cleared first so the user can pull again after the failed load is
                // stopped.
                view.stopLoading();
            }

            // On API 23 and above this overload is also reported for failed subresources; only the
            // main page's errors reach the handler above.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                if (req.isForMainFrame())
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                // The spinner is cleared for any failing request, including subresources that
                // never reach the handler above.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // The toolbar becomes the action bar, so the up arrow enabled below appears on it.
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The extra is read again on each refresh, so the original address reloads rather
                // than the page the user navigated to.
                loadUrl(getIntent().getStringExtra("url"));
            }
        });

        loadUrl(getIntent().getStringExtra("url"));
    }
}
