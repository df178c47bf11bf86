/*
 * Walks the ship booking flow through Robolectric-launched screens. The intro's skip leads to the
 * dashboard, whose home tab opens the search form. Ports, date and passenger counts are chosen
 * there, and the search opens a schedule list of day pages. A schedule opens the order screen,
 * whose buyer and passengers are filled through their own screens before the payment screen
 * appears. Each hop reads the Intent that a screen started and launches the next screen with it,
 * and results are handed back along the same chain in reverse. The other two tests run parts of
 * the chain to check each screen's refusals in order.
 */
package id.co.fensabex;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import id.co.fensabex.model.Schedule;
import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.buyerdata.BuyerDataActivity;
import id.co.fensabex.presentation.intro.IntroActivity;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.presentation.order.OrderActivity;
import id.co.fensabex.presentation.passanger.addpassanger.AddPassangerActivity;
import id.co.fensabex.presentation.passanger.passangerlist.PassangerListActivity;
import id.co.fensabex.presentation.paymentinfromation.PaymentInformationActivity;
import id.co.fensabex.presentation.portlist.PortListActivity;
import id.co.fensabex.presentation.schedulelist.ScheduleListActivity;
import id.co.fensabex.presentation.schedulelist.shipschedule.ConfirmDialog;
import id.co.fensabex.presentation.shipinfo.ShipInfoActivity;
import id.co.fensabex.presentation.shipticket.ShipTicketActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 10 to 12: a ship ticket is searched from the home tab, a schedule picked from the week's
 * list, booked on the order screen with the buyer and passengers picked from their screens, and
 * the payment information shown; then the rules of the search form, its passenger dialog, the
 * schedule list and the order screen.
 */
public class ShipTicketTest extends AppTest {

    /**
     * TemporalAdjusters.next gives the Wednesday strictly after today. On a Wednesday this is a
     * week ahead, and it is never today.
     */
    private static final LocalDate WEDNESDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY));
    /**
     * Six months before today. The last test's refusal shows that the order screen treats a
     * passenger born then as an infant.
     */
    private static final LocalDate INFANT_BIRTH = LocalDate.now().minusMonths(6);

    /** The intro's Skip stores ports and routes in the session; the home tab opens the search. */
    private static ShipTicketActivity shipTicketFromHome() throws Exception {
        final IntroActivity intro = launch(IntroActivity.class, null);
        click(intro, R.id.content_intro_btn_skip);
        // The tab screen is launched with the Intent the intro started, so it gets the extras the
        // intro passed.
        TabContainerActivity tabs = launch(TabContainerActivity.class, BuyerDataTest.started(intro, TabContainerActivity.class));
        Fragment home = tabs.getSupportFragmentManager().findFragmentByTag("TAG_HOME");
        // The home fragment is found by the tag under which the tab screen adds it. Its ship
        // ticket button starts the search screen.
        home.getView().findViewById(R.id.fragment_home_tab_btn_ship_ticket).performClick();
        return launch(ShipTicketActivity.class, BuyerDataTest.started(tabs, ShipTicketActivity.class));
    }

    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static PortListActivity portList(ShipTicketActivity search, int field) throws Exception {
        click(search, field);
        // The port list is launched with exactly the Intent that the search field started.
        return launch(PortListActivity.class, BuyerDataTest.started(search, PortListActivity.class));
    }

    private static void choosePort(ShipTicketActivity search, PortListActivity ports, int row) throws Exception {
        ((RecyclerView) ports.findViewById(R.id.rvPort)).getChildAt(row).performClick();
        // The port list's own launch Intent serves as the request, just as the other hand-backs
        // pass the Intent that started the screen.
        BuyerDataTest.handBack(ports, search, ports.getIntent());
    }

    /** Chooses the first port that the filter finds. */
    private static void choosePort(ShipTicketActivity search, int field, String filter) throws Exception {
        PortListActivity ports = portList(search, field);
        type(ports, R.id.activity_port_list_edt_search, filter);
        // Idling lets the filter run on the typed text before the first row is taken.
        shadowOf(Looper.getMainLooper()).idle();
        choosePort(search, ports, 0);
    }

    private static RecyclerView passengerDialog(ShipTicketActivity search) {
        click(search, R.id.etTotalPassanger);
        // The dialog is a framework DialogFragment, so it is found through getFragmentManager
        // under its tag, not through the support manager.
        DialogFragment dialog = (DialogFragment) search.getFragmentManager().findFragmentByTag("PasssangerDialog");
        return dialog.getView().findViewById(R.id.dialog_passanger_rv_passanger);
    }

    /** Taps a button of a row (men, women, infants) of the passenger dialog that many times. */
    private static void tap(RecyclerView rows, int row, int button, int times) {
        for (int i = 0; i < times; i++) {
            // The row is looked up again for each tap, so a row that is rebound after a click
            // still gets the next tap.
            rows.getChildAt(row).findViewById(button).performClick();
        }
    }

    private static void select(RecyclerView rows) {
        ((View) rows.getParent()).findViewById(R.id.btnSelect).performClick();
        // Idling lets the dialog close and the search field update before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds men, women and infants on the passenger dialog, then selects them. */
    private static void countPassengers(ShipTicketActivity search, int... counts) {
        RecyclerView rows = passengerDialog(search);
        // Counts go by row position: 0 men, 1 women, 2 infants. Passing fewer counts leaves the
        // later rows at zero.
        for (int row = 0; row < counts.length; row++) {
            tap(rows, row, R.id.item_passanger_count_btn_add, counts[row]);
        }
        select(rows);
    }

    /** Searches between the ports that the filters find, from next Wednesday, and opens the week's schedule list. */
    private static ScheduleListActivity search(ShipTicketActivity search, String origin, String destination,
            int... passengers) throws Exception {
        choosePort(search, R.id.etOrigin, origin);
        choosePort(search, R.id.etDestination, destination);
        PassengerTest.pickDate(search, R.id.etDepartureDate, WEDNESDAY);
        countPassengers(search, passengers);
        // The booking button starts the schedule list only when the form passes its checks.
        click(search, R.id.btnBooking);
        return launch(ScheduleListActivity.class, BuyerDataTest.started(search, ScheduleListActivity.class));
    }

    private static View firstSchedule(ScheduleListActivity list) {
        ViewPager pager = list.findViewById(R.id.viewpager);
        // The pager's adapter gives one fragment per day. The current item is the page on show,
        // and its first schedule is returned.
        Fragment day = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView rows = day.getView().findViewById(R.id.fragment_ship_schedule_rv_schedule);
        // findViewHolderForAdapterPosition returns a holder only for a row that is bound, so the
        // page must already be laid out.
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Fills a passenger slot of the order with a new passenger, through the list and its add form. */
    private static void addPassenger(OrderActivity order, int slot, String name, String identity, LocalDate birth)
            throws Exception {
        click(order, slot);
        Intent toList = BuyerDataTest.started(order, PassangerListActivity.class);
        PassangerListActivity list = launch(PassangerListActivity.class, toList);
        click(list, R.id.fabAdd);
        Intent toForm = BuyerDataTest.started(list, AddPassangerActivity.class);
        AddPassangerActivity form = launch(AddPassangerActivity.class, toForm);
        PassengerTest.fill(form, name, identity, birth);
        click(form, R.id.btnAdd);
        // There are two hand-backs, in reverse order: the saved form returns to the list, then the
        // list returns the passenger to the order slot.
        BuyerDataTest.handBack(form, list, toForm);
        BuyerDataTest.handBack(list, order, toList);
    }

    /** Fills a passenger slot with the list's first passenger, through its form's select button. */
    private static void pickFirstPassenger(OrderActivity order, int slot) throws Exception {
        click(order, slot);
        Intent toList = BuyerDataTest.started(order, PassangerListActivity.class);
        PassangerListActivity list = launch(PassangerListActivity.class, toList);
        RecyclerView rows = list.findViewById(R.id.rv);
        // The list loads after it opens, so the first row is clicked only once it is laid out.
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Intent toForm = BuyerDataTest.started(list, AddPassangerActivity.class);
        AddPassangerActivity form = launch(AddPassangerActivity.class, toForm);
        // btnSelected is pressed here rather than btnAdd, so an existing passenger is chosen
        // instead of a new one being saved.
        click(form, R.id.btnSelected);
        BuyerDataTest.handBack(form, list, toForm);
        BuyerDataTest.handBack(list, order, toList);
    }

    private static void addBuyer(OrderActivity order) throws Exception {
        click(order, R.id.relContainerBuyer);
        Intent toBuyer = BuyerDataTest.started(order, BuyerDataActivity.class);
        // The buyer screen is started with the activity extra set to 8, and the test pins that
        // value.
        assertEquals(8, toBuyer.getIntExtra("activity", 0));
        final BuyerDataActivity buyer = launch(BuyerDataActivity.class, toBuyer);
        // Waiting for the button's add label lets the screen finish loading before its fields are
        // filled.
        waitFor(() -> "Tambah".equals(text(buyer, R.id.btnAdd)));
        BuyerDataTest.fill(buyer, "Budi Santoso", "budi@example.com", "081234567890", "Jl. Merdeka 1");
        click(buyer, R.id.btnAdd);
        BuyerDataTest.handBack(buyer, order, toBuyer);
    }

    @Test
    public void ticketIsSearchedBookedAndPaymentShown() throws Exception {
        register("Budi Santoso", "traveller@example.com", "rahasia1");
        final ShipTicketActivity search = shipTicketFromHome();
        PortListActivity origins = portList(search, R.id.etOrigin);
        type(origins, R.id.activity_port_list_edt_search, "priok");
        shadowOf(Looper.getMainLooper()).idle();
        // Filtering by part of a port name leaves the one matching port.
        assertEquals(Arrays.asList("Tanjung Priok-Jakarta"), texts(origins.findViewById(R.id.rvPort), R.id.tvName));
        choosePort(search, origins, 0);
        PortListActivity destinations = portList(search, R.id.etDestination);
        // After an origin is chosen, the destination list shows these three ports, in this order.
        assertEquals(Arrays.asList("Sekupang-Batam", "Belawan-Medan", "Kijang-Bintan"),
                texts(destinations.findViewById(R.id.rvPort), R.id.tvName));
        choosePort(search, destinations, 0);
        PassengerTest.pickDate(search, R.id.etDepartureDate, WEDNESDAY);
        countPassengers(search, 1, 0, 1);
        // Women count as adults too. One man and one infant read "1 Dewasa, 1 Bayi", and so do the
        // second test's counts 0, 1, 1.
        assertEquals("1 Dewasa, 1 Bayi", text(search, R.id.etTotalPassanger));
        click(search, R.id.btnBooking);
        Intent toList = BuyerDataTest.started(search, ScheduleListActivity.class);
        ScheduleListActivity list = launch(ScheduleListActivity.class, toList);

        ViewPager pager = list.findViewById(R.id.viewpager);
        // The schedule list shows seven day pages, with the third one, index 2, selected.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        View schedule = firstSchedule(list);
        assertEquals("KM Bukit Raya", text(schedule, R.id.item_ship_schedule_list_tv_ship_name));
        assertTrue(text(schedule, R.id.item_ship_schedule_list_tv_departure_arrival_date).matches(".*09:00 - .*14:00"));
        // Leaving at 09:00 and arriving at 14:00 on a later day gives one day and five hours, so
        // 09:00 plus 29 hours is 14:00.
        assertEquals("1 hari 5 jam 0 menit", text(schedule, R.id.item_ship_schedule_list_tv_duration));
        assertEquals("Transit", text(schedule, R.id.item_ship_schedule_list_tv_transit));
        assertEquals("Rp 420.000", text(schedule, R.id.item_ship_schedule_list_tv_adult_price));
        Spinner classes = schedule.findViewById(R.id.item_ship_schedule_list_spin_class);
        // Picking the second class reprices the row. The adult price moves from 420.000 to
        // 1.040.000, and the infant price reads 104.000.
        classes.setSelection(1);
        assertEquals("Kelas II - B", classes.getSelectedItem());
        waitFor(() -> "Rp 1.040.000".equals(text(schedule, R.id.item_ship_schedule_list_tv_adult_price)));
        assertEquals("Rp 104.000", text(schedule, R.id.item_ship_schedule_list_tv_baby_price));

        schedule.findViewById(R.id.relContainerMoreInformation).performClick();
        // The more-information area opens the ship info screen for the same ship.
        ShipInfoActivity info = launch(ShipInfoActivity.class, BuyerDataTest.started(list, ShipInfoActivity.class));
        assertEquals("KM Bukit Raya", text(info, R.id.tvShipName));

        schedule.performClick();
        Intent toOrder = BuyerDataTest.started(list, OrderActivity.class);
        OrderActivity order = launch(OrderActivity.class, toOrder);
        assertEquals("Tanjung Priok - Sekupang", text(order, R.id.txvDepartureArrival));
        assertEquals("1 Dewasa, 1 Bayi", text(order, R.id.txvJumlahData));
        // The total for one adult and one infant at the chosen class is 1.040.000 + 104.000 =
        // 1.144.000.
        assertEquals("Rp 1.144.000", text(order, R.id.txvPriceTotal));
        addBuyer(order);
        assertEquals("Budi Santoso", text(order, R.id.txvBuyerName));
        addPassenger(order, R.id.relContainerPassangerData1, "Budi Santoso", "3174012345678901", LocalDate.of(1985, 1, 2));
        addPassenger(order, R.id.relContainerPassangerData2, "Adi Santoso", "3174019999999999", INFANT_BIRTH);
        assertEquals("Adi Santoso", text(order, R.id.txvPassangerName2));
        click(order, R.id.btnBooking);
        Intent toPayment = BuyerDataTest.started(order, PaymentInformationActivity.class);
        PaymentInformationActivity payment = launch(PaymentInformationActivity.class, toPayment);
        // The payment code is twelve digits after the label.
        assertTrue(text(payment, R.id.tvLabelPaymentCode).matches("Kode Pembayaran: \\d{12}"));
        assertEquals("Rp 1.144.000", text(payment, R.id.txvTotalPrice));
        // The bank container holds two child views.
        assertEquals(2, ((ViewGroup) payment.findViewById(R.id.llContainerBnak)).getChildCount());
        waitForBankLogos(payment);

        click(payment, R.id.btnDone);
        // Done unwinds the chain: each screen hands back to the one that started it, and the
        // search screen finishes at the end.
        BuyerDataTest.handBack(payment, order, toPayment);
        BuyerDataTest.handBack(order, list, toOrder);
        BuyerDataTest.handBack(list, search, toList);
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchFormAndPassengerDialogRefuseIncompleteInput() throws Exception {
        // Launched with no Intent, the port list shows the failed port download message once its
        // filter is typed and then cleared.
        PortListActivity noPorts = launch(PortListActivity.class, null);
        type(noPorts, R.id.activity_port_list_edt_search, "priok");
        type(noPorts, R.id.activity_port_list_edt_search, "");
        assertEquals(noPorts.getString(R.string.message_failed_download_port), ShadowToast.getTextOfLatestToast());
        ShipTicketActivity search = shipTicketFromHome();
        // The search checks run in order: origin, then destination, then passenger count.
        click(search, R.id.btnBooking);
        assertEquals("Pelabuhan asal belum dipilih", ShadowToast.getTextOfLatestToast());
        click(search, R.id.etDestination);
        // The destination field will not open until an origin is chosen.
        assertEquals("Pilih pelabuhan asal terlebih dahulu", ShadowToast.getTextOfLatestToast());
        choosePort(search, portList(search, R.id.etOrigin), 0);
        click(search, R.id.btnBooking);
        assertEquals("Pelabuhan tujuan belum dipilih", ShadowToast.getTextOfLatestToast());
        choosePort(search, portList(search, R.id.etDestination), 0);
        click(search, R.id.btnBooking);
        assertEquals("Jumlah penumpang belum dipilih", ShadowToast.getTextOfLatestToast());
        // Choosing a different origin clears the chosen destination, so booking asks for the
        // destination again.
        choosePort(search, portList(search, R.id.etOrigin), 1);
        click(search, R.id.btnBooking);
        assertEquals("Pelabuhan tujuan belum dipilih", ShadowToast.getTextOfLatestToast());

        RecyclerView rows = passengerDialog(search);
        select(rows);
        // Selecting while every count is zero is refused.
        assertEquals("Pilih jumlah penumpang terlebih dahulu", ShadowToast.getTextOfLatestToast());
        tap(rows, 2, R.id.item_passanger_count_btn_add, 1);
        select(rows);
        // One infant with no adult is refused.
        assertEquals("Bayi harus didampingi penumpang dewasa", ShadowToast.getTextOfLatestToast());
        tap(rows, 2, R.id.item_passanger_count_btn_add, 2);
        tap(rows, 0, R.id.item_passanger_count_btn_add, 1);
        select(rows);
        // Three infants with one man break the two-infants-per-adult rule, which is reported
        // before the total is checked.
        assertEquals("Satu penumpang dewasa maksimal membawa 2 bayi", ShadowToast.getTextOfLatestToast());
        tap(rows, 1, R.id.item_passanger_count_btn_add, 1);
        select(rows);
        // Adding one woman gives 1 + 1 + 3 = 5 passengers, over the limit of four.
        assertEquals("Maksimal 4 penumpang dalam satu pemesanan", ShadowToast.getTextOfLatestToast());
        tap(rows, 0, R.id.item_passanger_count_btn_add, 4);
        // Further adds are refused at once with a toast, without select being pressed.
        assertEquals("Jumlah penumpang maksimal 4", ShadowToast.getTextOfLatestToast());
        tap(rows, 1, R.id.item_passanger_count_btn_substract, 2);
        // The women row is at 1, so the second subtract would go below zero and is refused.
        assertEquals("Jumlah penumpang tidak boleh kurang dari 0", ShadowToast.getTextOfLatestToast());
        // No select succeeded, so the search field still holds no count.
        assertEquals("", text(search, R.id.etTotalPassanger));

        ((View) rows.getParent()).findViewById(R.id.btnCancel).performClick();
        // Cancel closes the dialog, and countPassengers then opens it again.
        shadowOf(Looper.getMainLooper()).idle();
        countPassengers(search, 0, 1, 1);
        assertEquals("1 Dewasa, 1 Bayi", text(search, R.id.etTotalPassanger));
    }

    @Test
    public void bookingNeedsLoginConfirmationAndCompleteDistinctPassengers() throws Exception {
        // No one is logged in yet, so picking a schedule starts the login screen instead of
        // booking. The counts 1, 1 mean one man and one woman, which gives two adult slots on the
        // order.
        ScheduleListActivity list = search(shipTicketFromHome(), "surabaya", "priok", 1, 1);
        firstSchedule(list).performClick();
        BuyerDataTest.started(list, LoginActivity.class);

        register("Budi Santoso", "rules@example.com", "rahasia1");
        firstSchedule(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the user is logged in, picking a schedule shows a confirm dialog first, and only
        // its confirm button starts the order screen.
        ConfirmDialog confirm = (ConfirmDialog) list.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.btnConfirm).performClick();
        Intent toOrder = BuyerDataTest.started(list, OrderActivity.class);
        // The Schedule passed to the order screen carries family Y.
        assertEquals("Y", ((Schedule) toOrder.getParcelableExtra("ScheduleData")).getFamily());

        OrderActivity order = launch(OrderActivity.class, toOrder);
        click(order, R.id.btnBooking);
        // Booking checks the buyer before the passengers.
        assertEquals("Data pemesan tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        addBuyer(order);
        click(order, R.id.btnBooking);
        assertEquals("Data penumpang belum lengkap", ShadowToast.getTextOfLatestToast());
        addPassenger(order, R.id.relContainerPassangerData1, "Adi Santoso", "3174019999999999", INFANT_BIRTH);
        // The account's only passenger is the one just put in slot one, so slot two refuses it and
        // stays empty.
        pickFirstPassenger(order, R.id.relContainerPassangerData2);
        assertEquals("Penumpang tidak boleh sama", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(order, R.id.txvPassangerName2));
        addPassenger(order, R.id.relContainerPassangerData2, "Ani Santoso", "3174018888888888", LocalDate.of(1990, 5, 6));
        click(order, R.id.btnBooking);
        // Both slots are now filled, but slot one holds the passenger born six months ago, so the
        // adult check refuses the booking.
        assertEquals("Penumpang dewasa tidak boleh berusia bayi", ShadowToast.getTextOfLatestToast());
    }
}
