/*
 * Both tests start from a new tab container and inspect the home fragment from outside. slides
 * reads the slideshow adapter's private image list by reflection. That list holds URLs when covers
 * come from the server and drawable ids when they fall back. assertShown checks that, of the four
 * tab fragments, only the expected one is not hidden. The first test goes from covers to the home
 * buttons and then through every tab. The second makes the covers call fail and re-creates the
 * home fragment's view to see the fallback.
 */
package id.co.fensabex;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.lifestyle.listlifestyle.LifeStyleActivity;
import id.co.fensabex.presentation.shipticket.ShipTicketActivity;
import id.co.fensabex.presentation.tour.tourpackage.TourPackageActivity;
import id.co.fensabex.ui.slideshow.SlideShowAdapter;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: the home tab. The tabs open on Home, whose slideshow shows the server's covers (the
 * bundled backgrounds when the call fails) under a plain greeting; its buttons open the ship
 * ticket, lifestyle and tour screens; the bottom navigation moves between the four tabs.
 */
public class HomeTabTest extends AppTest {

    /**
     * All four tab fragments exist at the same time under these tags; switching tabs hides and
     * shows them, so each lookup finds a fragment.
     */
    private static final String[] TAGS = {"TAG_HOME", "TAG_PROMO", "TAG_ORDER", "TAG_ACCOUNT"};

    @Test
    public void homeShowsCoversOpensScreensAndSwitchesTabs() throws Exception {
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        final Fragment home = tabs.getSupportFragmentManager().findFragmentByTag("TAG_HOME");
        assertShown(tabs, "TAG_HOME");
        // The adapter is set only after the covers load, so null means not loaded yet.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return slides(home) != null;
            }
        });
        // Each cover URL is the backend's base URL plus an image path, and the list must match in
        // this order.
        assertEquals(Arrays.asList(backend.baseUrl() + "img/cover-kelud.jpg",
                backend.baseUrl() + "img/cover-batam.jpg", backend.baseUrl() + "img/cover-makassar.jpg"), slides(home));
        // The pager's first page must show a decoded bitmap.
        waitForImage(pager(home).getChildAt(0));
        assertEquals("Halo!", ((TextView) home.getView().findViewById(R.id.txvUserGreet)).getText().toString());

        Class<?>[] screens = {ShipTicketActivity.class, LifeStyleActivity.class, TourPackageActivity.class};
        int[] buttons = {R.id.fragment_home_tab_btn_ship_ticket, R.id.fragment_home_tab_btn_lifestyle,
                R.id.fragment_home_tab_btn_tour_package};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity consumes each start, so every loop pass sees only the start
            // from its own button.
            home.getView().findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(tabs).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        BottomNavigationView navigation = tabs.findViewById(R.id.navigation);
        // Ends on home, so each other tab is visited once and the way back to home is checked too.
        int[] items = {R.id.tab_promo, R.id.tab_order, R.id.tab_account, R.id.tab_home};
        String[] shown = {"TAG_PROMO", "TAG_ORDER", "TAG_ACCOUNT", "TAG_HOME"};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            // After each selection, only the selected tab's fragment is visible.
            assertShown(tabs, shown[i]);
        }
    }

    @Test
    public void coversFallBackToBundledBackgroundsWhenTheCallFails() throws Exception {
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        final Fragment home = tabs.getSupportFragmentManager().findFragmentByTag("TAG_HOME");
        final Fragment promo = tabs.getSupportFragmentManager().findFragmentByTag("TAG_PROMO");
        // The promo list is awaited as well, so its request is not still outstanding when the
        // failure is armed.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                RecyclerView promos = promo.getView().findViewById(R.id.fragment_promo_tab_rv_promo);
                return slides(home) != null && promos.getAdapter() != null;
            }
        });

        // Arms one 500 reply; the reload below must be the request that receives it.
        backend.failNext(500);
        // Detaching and attaching in one synchronous commit destroys and re-creates the fragment's
        // view, which makes the home tab load its covers again.
        tabs.getSupportFragmentManager().beginTransaction().detach(home).attach(home).commitNow();
        // The new view has a new pager with no adapter yet, so slides returns null until the
        // fallback is set.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return slides(home) != null;
            }
        });
        // The fallback holds drawable resource ids rather than URLs.
        assertEquals(Arrays.asList(R.drawable.background, R.drawable.background_2), slides(home));
    }

    private static void assertShown(TabContainerActivity tabs, String tag) {
        for (String each : TAGS) {
            Fragment fragment = tabs.getSupportFragmentManager().findFragmentByTag(each);
            // The tag is the failure message. Each fragment must be hidden unless it is the
            // expected one, and a tag with no fragment throws.
            assertEquals(each, each.equals(tag), !fragment.isHidden());
        }
    }

    private static ViewPager pager(Fragment home) {
        ViewGroup slideShow = home.getView().findViewById(R.id.fragment_home_tab_ss_background);
        // Assumes the slideshow view holds its ViewPager as its first child.
        return (ViewPager) slideShow.getChildAt(0);
    }

    /** The images of the home tab's slideshow, or null before any arrive. */
    private static List<?> slides(Fragment home) throws Exception {
        SlideShowAdapter adapter = (SlideShowAdapter) pager(home).getAdapter();
        if (adapter == null) {
            return null;
        }
        // images is a private field of SlideShowAdapter; if it is renamed, this lookup throws
        // NoSuchFieldException.
        Field images = SlideShowAdapter.class.getDeclaredField("images");
        images.setAccessible(true);
        return (List<?>) images.get(adapter);
    }
}
