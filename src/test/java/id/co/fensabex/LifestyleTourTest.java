/*
 * Each test opens a list from the home tab and waits for the expected number of rows and for the
 * first banner image. It then opens a row's detail and checks what the detail shows. assertShares
 * taps the share menu item and unwraps the chooser to check the shared text. That text is the
 * title alone when an item has no link, and the title, a newline and the link when it has one.
 * rows and row come from OrderTabTest, so waiting on a list and scrolling to a row work the same
 * way as there.
 */
package id.co.fensabex;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.lifestyle.detaillifestyle.DetailLifestyleActivity;
import id.co.fensabex.presentation.lifestyle.listlifestyle.LifeStyleActivity;
import id.co.fensabex.presentation.tour.detailtourpackage.DetailTourPackageActivity;
import id.co.fensabex.presentation.tour.tourpackage.TourPackageActivity;
import id.co.fensabex.presentation.webview.WebviewActivity;

import org.junit.Test;

import java.util.concurrent.Callable;

import static id.co.fensabex.OrderTabTest.row;
import static id.co.fensabex.OrderTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 15 and 16: the lifestyle and tour package lists opened from the home tab, their details,
 * sharing a link, the lifestyle's buy button and the tour's call center.
 */
public class LifestyleTourTest extends AppTest {

    @Test
    public void lifestyleDetailSharesAndOpensItsLink() throws Exception {
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        // The home tab's buttons are part of the container's view tree, so the click is made on
        // the container.
        click(tabs, R.id.fragment_home_tab_btn_lifestyle);
        LifeStyleActivity lifestyles = follow(tabs, LifeStyleActivity.class);
        // Exactly three lifestyle items must arrive; any other count times out.
        RecyclerView list = loaded(lifestyles, 3);
        waitForImage(row(list, 0).findViewById(R.id.item_promo_list_iv_banner));

        row(list, 0).performClick();
        DetailLifestyleActivity detail = follow(lifestyles, DetailLifestyleActivity.class);
        waitForImage(detail.findViewById(R.id.imgCover));
        assertEquals("Kuliner Khas Medan", text(detail, R.id.txvTitle));
        // The description is loaded into the WebView as data with a base URL, not as a URL.
        assertEquals("Bika ambon, soto Medan dan durian Ucok.",
                shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertShares(detail, "Kuliner Khas Medan\nhttps://example.org/lifestyle/medan");
        click(detail, R.id.btnBuy);
        // The buy button opens the in-app web view on the item's own link.
        WebviewActivity web = follow(detail, WebviewActivity.class);
        assertEquals("https://example.org/lifestyle/medan",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // The list is still live after the first detail opened; follow takes the start from this
        // tap, because the earlier one was already consumed.
        row(list, 1).performClick();
        DetailLifestyleActivity noLink = follow(lifestyles, DetailLifestyleActivity.class);
        // An item without a link hides its buy button, and its share text is the title alone.
        assertEquals(View.GONE, noLink.findViewById(R.id.btnBuy).getVisibility());
        assertShares(noLink, "Tips Berlayar Nyaman");
    }

    @Test
    public void tourDetailSharesAndCallsCenter() throws Exception {
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        click(tabs, R.id.fragment_home_tab_btn_tour_package);
        TourPackageActivity tours = follow(tabs, TourPackageActivity.class);
        // Exactly two tour packages are expected.
        RecyclerView list = loaded(tours, 2);
        waitForImage(row(list, 0).findViewById(R.id.item_tour_package_list_iv_banner));

        row(list, 0).performClick();
        DetailTourPackageActivity detail = follow(tours, DetailTourPackageActivity.class);
        waitForImage(detail.findViewById(R.id.imgCover));
        assertEquals("Wisata Bintan", text(detail, R.id.txvTitle));
        assertEquals("3 Hari 2 Malam", text(detail, R.id.txvExpiredDate));
        assertEquals("Rp 2.750.000", text(detail, R.id.txvPrice));
        assertShares(detail, "Wisata Bintan\nhttps://example.org/tour/bintan");
        click(detail, R.id.btnCallCenter);
        // Only the dial action is checked, not the number in it.
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());
    }

    private static RecyclerView loaded(Activity activity, final int count) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // rows idles on each poll and returns -1 before an adapter is set, which never
                // equals count.
                return rows(list) == count;
            }
        });
        return list;
    }

    private static void assertShares(Activity detail, String text) {
        // clickMenuItem returns false when the options menu lacks the item, which fails the test
        // here.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_share));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The SEND intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
