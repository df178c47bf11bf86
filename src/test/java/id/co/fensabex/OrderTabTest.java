/*
 * One test walks the orders tab through its states in order. Logged out, each list's error layout
 * offers a login. A user then registers, and a booking is made directly through OrderRestService
 * with the encrypted payload the order screen would send. The login result is handed back, the
 * active list reloads to one row, and the done list is empty. The test then checks that retrying
 * after a failed load reloads the list instead of asking for a login, and it opens the booking's
 * detail. Finally it moves the backend eight days ahead so the booking moves from active to done.
 * The static helpers find the state layout's views by position, count and scroll rows, and trigger
 * pull-to-refresh through the layout's private listener.
 */
package id.co.fensabex;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import id.co.fensabex.model.BookingResponse;
import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.presentation.dashboard.ordertab.activeorder.ActiveOrderFragment;
import id.co.fensabex.presentation.dashboard.ordertab.activeorder.adapter.ActiveOrderViewHolder;
import id.co.fensabex.presentation.dashboard.ordertab.detailorder.DetailOrderActivity;
import id.co.fensabex.presentation.dashboard.ordertab.expiredorder.DoneOrderHistoryFragment;
import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.presentation.order.api.OrderRestService;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.util.Encryptor;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 13: the orders tab. Logged out, each list asks for a login; logged in, the active list shows
 * the user's booking, the done list only finished ones, and a booking opens its detail.
 */
public class OrderTabTest extends AppTest {

    @Test
    public void ordersTabListsBookingsAndOpensDetail() throws Exception {
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        // The order tab holds the active and done lists as child fragments.
        Fragment orders = openTab(tabs, R.id.tab_order, "TAG_ORDER");
        final ActiveOrderFragment active = child(orders, ActiveOrderFragment.class);
        final DoneOrderHistoryFragment done = child(orders, DoneOrderHistoryFragment.class);
        View doneState = done.getView().findViewById(R.id.fragment_expired_order_fl_container);
        View activeState = active.getView().findViewById(R.id.fragment_active_order_fl_container);
        // Logged out, both lists show the login message in their error view instead of rows.
        assertEquals(tabs.getString(R.string.message_login_first), stateText(doneState));
        assertEquals(tabs.getString(R.string.message_login_first), stateText(activeState));
        // Logged out, retry opens the login screen. Each start is consumed so the next check sees
        // only its own.
        retry(doneState).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        retry(activeState).performClick();
        // Kept so that the result handed back later matches this start.
        Intent login = shadowOf(tabs).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        String email = "orders@example.com";
        register("Budi Orders", email, "rahasia1");
        // Booked right after register, so the session holds that user's id, token and key.
        final String paymentCode = book(tabs, "Budi Orders", "Andi Penumpang");
        // Returns RESULT_OK for the login start; the test then waits for the active list to load
        // the booking.
        shadowOf(tabs).receiveResult(login, android.app.Activity.RESULT_OK, null);
        final RecyclerView list = active.getView().findViewById(R.id.fragment_active_order_rv_order);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list) == 1;
            }
        });
        // The row shows label_kode_bayar formatted with the payment code the booking returned.
        assertEquals(tabs.getString(R.string.label_kode_bayar, paymentCode),
                ((TextView) row(list, 0).findViewById(R.id.txvKodeBayar)).getText().toString());

        // The done list is loaded by a refresh. With no finished booking it gets an adapter with
        // no items.
        pullToRefresh((SwipeRefreshLayout) done.getView().findViewById(R.id.fragment_expired_order_swipe_refresh_layout));
        final RecyclerView doneList = done.getView().findViewById(R.id.fragment_expired_order_rv_order);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A null adapter means not loaded yet; a set adapter with zero items is the loaded
                // empty state.
                return doneList.getAdapter() != null;
            }
        });
        assertEquals(0, doneList.getAdapter().getItemCount());
        // Each list must keep its count through a failed load and a retry: one active booking,
        // none done.
        retryReloads(tabs, activeState, R.id.fragment_active_order_swipe_refresh_layout, list, 1);
        retryReloads(tabs, doneState, R.id.fragment_expired_order_swipe_refresh_layout, doneList, 0);

        row(list, 0).performClick();
        DetailOrderActivity detail = follow(tabs, DetailOrderActivity.class);
        // The booking code is B followed by seven digits, for example B0001234.
        assertTrue(text(detail, R.id.txvBookingCode).matches("B\\d{7}"));
        // The booking sent "Tanjung Priok-Jakarta" and "Sekupang-Batam", and the detail shows only
        // the part before each hyphen, joined by " - ".
        assertEquals("Tanjung Priok - Sekupang", text(detail, R.id.txvDestination));
        assertEquals("KM Kelud", text(detail, R.id.content_detail_order_tv_ship_name));
        // The sailing date changes from run to run, so only the weekday prefix for a Monday is
        // checked.
        assertTrue(text(detail, R.id.content_detail_order_tv_departure_date).startsWith("Senin, "));
        assertEquals("Budi Orders", text(detail, R.id.content_detail_order_tv_order_name));
        assertEquals("Andi Penumpang", text(detail, R.id.txvPassangerName1));
        assertEquals(detail.getString(R.string.label_kode_bayar, paymentCode), text(detail, R.id.txvKodeBayar));
        // Only the shape of the payment deadline is checked, since its time depends on when the
        // booking was made.
        assertTrue(text(detail, R.id.txvPayLimit).contains(", pukul "));
        waitForBankLogos(detail);
        click(detail, R.id.btnCallCenter);
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());

        // Taken before rebinding, so the same TextView is checked after bind.
        TextView code = row(list, 0).findViewById(R.id.txvKodeBayar);
        // A ticket with only the two names set and no payment code; Gson's default lenient parsing
        // accepts the unquoted keys and single quotes.
        ShipTicket unpaid = new Gson().fromJson("{origin_name:'A-1',destination_name:'B-2'}", ShipTicket.class);
        ((ActiveOrderViewHolder) list.findViewHolderForAdapterPosition(0)).bind(unpaid);
        assertEquals("", code.getText().toString());
        // The booking's Monday is 0 to 6 days ahead, so once the backend is eight days on it is
        // always in the past.
        backend.passDays(8);
        try {
            pullToRefresh((SwipeRefreshLayout) active.getView().findViewById(R.id.fragment_active_order_swipe_refresh_layout));
            pullToRefresh((SwipeRefreshLayout) done.getView().findViewById(R.id.fragment_expired_order_swipe_refresh_layout));
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Both refreshes must land: the booking leaves the active list and appears in
                    // the done list.
                    return rows(doneList) == 1 && rows(list) == 0;
                }
            });
            // A done row shows the booking code through kode_booking_param, not the payment code.
            assertEquals(tabs.getString(R.string.kode_booking_param, text(detail, R.id.txvBookingCode)),
                    ((TextView) row(doneList, 0).findViewById(R.id.txvKodeBayar)).getText().toString());
        } finally {
            // Reset even when an assertion fails, because every later test uses the same backend.
            backend.passDays(-8);
        }
    }

    /** Logged in, a failed load's retry loads the list again instead of opening the login. */
    private static void retryReloads(TabContainerActivity tabs, final View state, int swipe,
            final RecyclerView list, final int count) throws Exception {
        // Retry counts as finished once this content layout is visible again.
        final SwipeRefreshLayout content = state.findViewById(swipe);
        // One failed reply, taken by the refresh just below.
        backend.failNext(500);
        pullToRefresh(content);
        waitFor(() -> errorShown(state));
        retry(state).performClick();
        // Visible content with the earlier count shows the retry reloaded the list.
        waitFor(() -> content.getVisibility() == View.VISIBLE && rows(list) == count);
        // No screen was started: when logged in, retry does not open the login screen.
        assertNull(shadowOf(tabs).peekNextStartedActivity());
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            // Only a fragment that still has a view is returned; an instance without one is passed
            // over.
            if (cls.isInstance(fragment) && fragment.getView() != null) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The message of the state layout laid over a container (its error view: message, retry). */
    static String stateText(View container) {
        assertTrue(errorShown(container));
        // Child 0 of the error view is its message.
        return ((TextView) errorView(container).getChildAt(0)).getText().toString();
    }

    static Button retry(View container) {
        // Child 1 of the error view is its retry button.
        return (Button) errorView(container).getChildAt(1);
    }

    static boolean errorShown(View container) {
        View state = errorView(container);
        // The error view counts as shown only when it and its parent are both visible.
        return state.getVisibility() == View.VISIBLE && ((View) state.getParent()).getVisibility() == View.VISIBLE;
    }

    private static ViewGroup errorView(View container) {
        ViewGroup group = (ViewGroup) container;
        // Takes the container's last child, then that child's second child. This relies on the
        // state overlay being added last with the error view at index 1.
        return (ViewGroup) ((ViewGroup) group.getChildAt(group.getChildCount() - 1)).getChildAt(1);
    }

    static int rows(RecyclerView list) {
        // Idles first, so pending adapter updates are applied before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns -1 before any adapter exists, so it never matches a real count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at that position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling first creates a view holder for a position that is off screen; without it,
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // setRefreshing from code does not notify the listener, so the test reads the private
        // mListener field and calls onRefresh itself.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Mirrors a real pull, where the spinner shows before the listener runs.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Books the next Monday's KM Kelud sailing Tanjung Priok - Batam as the order screen sends it,
     * through the app's OrderRestService; returns the payment code.
     */
    private static String book(TabContainerActivity context, String buyer, String passenger) throws Exception {
        // nextOrSame gives today when today is Monday and the coming Monday otherwise.
        // BASIC_ISO_DATE writes it as eight digits, year then month then day, with no separators.
        String date = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
                .format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonObject payload = new JsonObject();
        payload.addProperty("org", "TPI");
        payload.addProperty("des", "BTM");
        payload.addProperty("ship_code", "KLD");
        payload.addProperty("origin_name", "Tanjung Priok-Jakarta");
        payload.addProperty("destination_name", "Sekupang-Batam");
        payload.addProperty("dep_date", date);
        payload.addProperty("num_pax_adult", "1");
        payload.addProperty("num_pax_infant", "0");
        payload.addProperty("subclass", "C");
        payload.addProperty("nama_pemesan", buyer);
        payload.add("adult_name", array(passenger));
        payload.add("adult_gender", array("M"));
        // Birth dates use the same eight-digit year-month-day form as dep_date.
        payload.add("adult_birthdate", array("19900101"));
        payload.add("id_no", array("3171000000000001"));
        // The infant arrays are present but empty, matching num_pax_infant of 0; the adult arrays
        // each hold one entry for the single adult.
        payload.add("infant_name", new JsonArray());
        payload.add("infant_gender", new JsonArray());
        payload.add("infant_birthdate", new JsonArray());
        // The JSON is encrypted with the session's key and then encoded, so this needs the session
        // that register created.
        String data = Encryptor.encode(new Encryptor(session().getEncryptionKey()).encrypt(payload.toString()));
        // A one-element array lets the anonymous callback store the reply.
        final BookingResponse[] reply = new BookingResponse[1];
        new OrderRestService(context).postBooking(session().getUserId(), session().getToken(), data,
                new ApiCallback<BookingResponse>() {
                    @Override
                    public void onSuccess(BookingResponse response) {
                        reply[0] = response;
                    }

                    @Override
                    public void onError(int errorCode, int stateCode, String message) {
                        throw new AssertionError(message);
                    }
                });
        // The callback runs only while waitFor idles the main looper.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply[0] != null;
            }
        });
        // This payment code is what the list row and the detail screen are checked against.
        return reply[0].getPaymentCode();
    }

    private static JsonArray array(String value) {
        // Wraps one value for the single-passenger fields.
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }
}
