/*
 * Checks the dashboard's promo tab. Its list loads, and a row opens the promo detail, whose code
 * button copies the code to the system clipboard. A failed refresh replaces the list with an error
 * state, whose retry loads the list again. The row, state and refresh helpers come from
 * OrderTabTest. promoList waits until the tab shows its rows, so neither test touches a row before
 * it exists.
 */
package id.co.fensabex;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import id.co.fensabex.presentation.dashboard.promotab.detailpromo.DetailPromoActivity;
import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static id.co.fensabex.OrderTabTest.errorShown;
import static id.co.fensabex.OrderTabTest.pullToRefresh;
import static id.co.fensabex.OrderTabTest.retry;
import static id.co.fensabex.OrderTabTest.row;
import static id.co.fensabex.OrderTabTest.rows;
import static id.co.fensabex.OrderTabTest.stateText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 14: the promo tab lists the promos, a promo opens its detail whose code button copies the
 * code; a failing load shows the error state, whose retry loads again.
 */
public class PromoTest extends AppTest {

    @Test
    public void promoOpensDetailAndCopiesItsCode() throws Exception {
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        final RecyclerView list = promoList(openTab(tabs, R.id.tab_promo, "TAG_PROMO"));
        // Waiting for the banner image lets the list's image load finish before the detail is
        // opened.
        waitForImage(row(list, 0).findViewById(R.id.item_promo_list_iv_banner));

        row(list, 0).performClick();
        DetailPromoActivity detail = follow(tabs, DetailPromoActivity.class);
        waitForImage(detail.findViewById(R.id.imgCover));
        assertEquals("Diskon Mudik 10%", text(detail, R.id.txvTitle));
        assertEquals("01 Mar 24 - 31 Des 30", text(detail, R.id.txvDate));
        // The description is put into the WebView as data, so the shadow's last
        // loadDataWithBaseURL call holds the text.
        assertEquals("Potongan 10% untuk semua rute Jakarta - Batam.",
                shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertEquals("Kode Promo: MUDIK10", text(detail, R.id.btnPromoCode));
        click(detail, R.id.btnPromoCode);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MUDIK10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The expected toast comes from the app's string resource, so this check follows any
        // change of wording there.
        assertEquals(detail.getString(R.string.label_kode_promo_copy_success), ShadowToast.getTextOfLatestToast());

        row(list, 2).performClick();
        DetailPromoActivity noCode = follow(tabs, DetailPromoActivity.class);
        // The third promo has no code, so its detail hides the copy button entirely rather than
        // showing it empty.
        assertEquals(View.GONE, noCode.findViewById(R.id.btnPromoCode).getVisibility());
    }

    @Test
    public void failingRefreshShowsErrorWhoseRetryReloads() throws Exception {
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        Fragment promo = openTab(tabs, R.id.tab_promo, "TAG_PROMO");
        final RecyclerView list = promoList(promo);
        final View container = promo.getView().findViewById(R.id.fragment_promo_tab_fl_container);
        final View swipe = promo.getView().findViewById(R.id.fragment_promo_tab_swipe_refresh_layout);
        // Only the refresh request fails, with a 500; the retry that follows gets a normal answer.
        backend.failNext(500);
        pullToRefresh((SwipeRefreshLayout) swipe);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return errorShown(container);
            }
        });
        assertEquals("Terjadi kesalahan", stateText(container));
        retry(container).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Retry must bring the swipe layout back into view and refill all three rows, not
                // only hide the error state.
                return swipe.getVisibility() == View.VISIBLE && rows(list) == 3;
            }
        });
    }

    private static RecyclerView promoList(Fragment promo) throws Exception {
        final RecyclerView list = promo.getView().findViewById(R.id.fragment_promo_tab_rv_promo);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Three rows are expected from the backend's promo list, and every test reads rows
                // only after this wait.
                return rows(list) == 3;
            }
        });
        return list;
    }
}
