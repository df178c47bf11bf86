/*
 * Drives the passenger screens end to end under Robolectric. A new account opens its passenger
 * list and launches the add form from it. Each save or delete is handed back to the list, which
 * must then show the reloaded names. The static helpers pickDate and fill are shared with the ship
 * ticket tests, which fill the same form while booking. Steps wait on the main looper or on the
 * list's rows, because the date dialog's callback and the server's answer arrive later. A second
 * test checks the order of the form's own checks and its handling of a server failure.
 */
package id.co.fensabex;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import id.co.fensabex.model.Passenger;
import id.co.fensabex.presentation.passanger.addpassanger.AddPassangerActivity;
import id.co.fensabex.presentation.passanger.passangerlist.PassangerListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9: the passenger list of a logged-in user; a passenger is added, edited and deleted on its
 * form, and each change shows in the list after the server's answer.
 */
public class PassengerTest extends AppTest {

    /** Picks a date on the date picker that the field opens, as the user does. */
    static void pickDate(Activity screen, int field, LocalDate date) {
        click(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 5 March 1990 becomes updateDate(1990, 2, 5).
        // The saved passenger then reports its birth date as 19900305.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date-set callback, so the field holds the date before
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void fill(Activity form, String name, String identity, LocalDate birthDate) {
        type(form, R.id.etFullName, name);
        type(form, R.id.etIdentityPassanger, identity);
        pickDate(form, R.id.etBirthDate, birthDate);
    }

    /** Hands the form's result, once it is saved, back to the list, which shows the names it reloads. */
    private static Passenger saved(final PassangerListActivity list, Intent request, final Activity form,
            final String... names) throws Exception {
        // The result is handed back first so that the list reloads. Waiting on the exact name
        // list, in order, also covers deletion: there no names are passed, and the list must
        // become empty.
        BuyerDataTest.handBack(form, list, request);
        waitFor(() -> Arrays.asList(names).equals(names(list)));
        // The form's result Intent carries the saved Passenger under this key, so callers can
        // check fields that the list does not show.
        return shadowOf(form).getResultIntent().getParcelableExtra("accountPassanger");
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rv);
    }

    private static List<String> names(Activity list) {
        List<String> names = new ArrayList<>();
        // Only child views that are laid out are read, not the adapter, so this gives the names
        // the user sees on screen.
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            names.add(((TextView) rows(list).getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }


    @Test
    public void passengerIsAddedEditedAndDeleted() throws Exception {
        register("Budi Santoso", "passengers@example.com", "rahasia1");
        final PassangerListActivity list = BuyerDataTest.fromAccountTab(1, PassangerListActivity.class);
        // The adapter is set only after the first load, so the count is read after waiting for it.
        // A fresh account's list starts with no items.
        waitFor(() -> rows(list).getAdapter() != null);
        assertEquals(0, rows(list).getAdapter().getItemCount());

        click(list, R.id.fabAdd);
        Intent request = BuyerDataTest.started(list, AddPassangerActivity.class);
        AddPassangerActivity add = launch(AddPassangerActivity.class, request);
        fill(add, "Siti Aminah", "3174012345678901", LocalDate.of(1990, 3, 5));
        click(add, R.id.action_women);
        click(add, R.id.btnAdd);
        Passenger added = saved(list, request, add, "Siti Aminah");
        assertEquals("19900305", added.getBirthDate());
        // The gender comes from the women action clicked before saving.
        assertEquals("F", added.getGender());
        assertEquals("Data penumpang berhasil disimpan", ShadowToast.getTextOfLatestToast());

        rows(list).getChildAt(0).performClick();
        request = BuyerDataTest.started(list, AddPassangerActivity.class);
        AddPassangerActivity edit = launch(AddPassangerActivity.class, request);
        // Opening a row passes the stored passenger to the form, which shows its identity number
        // as saved.
        assertEquals("3174012345678901", ((TextView) edit.findViewById(R.id.etIdentityPassanger)).getText().toString());
        type(edit, R.id.etFullName, "Siti Rahma");
        click(edit, R.id.btnAdd);
        saved(list, request, edit, "Siti Rahma");

        rows(list).getChildAt(0).performClick();
        request = BuyerDataTest.started(list, AddPassangerActivity.class);
        AddPassangerActivity delete = launch(AddPassangerActivity.class, request);
        click(delete, R.id.btnDelete);
        // Deleting asks for confirmation, and only the dialog's positive button goes on with the
        // delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        saved(list, request, delete);
        assertEquals("Data penumpang berhasil dihapus", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formRefusesEmptyFieldsAndInvalidIdentityAndShowsServerErrors() throws Exception {
        register("Budi Santoso", "passenger-checks@example.com", "rahasia1");
        Intent intent = new Intent().putExtra("type", 1).putExtra("activity", 11);
        AddPassangerActivity form = launch(AddPassangerActivity.class, intent);
        // Each case fixes one more field than the one before, so the toast names the first check
        // that fails. A blank identity counts as empty, five digits are refused, and six pass on
        // to the missing birth date.
        String[][] cases = {
                {"", "3174012345678901", "Nama tidak boleh kosong"},
                {"Siti", " ", "Nomor identitas tidak boleh kosong"},
                {"Siti", "12345", "Nomor identitas tidak valid"},
                {"Siti", "123456", "Tanggal lahir tidak boleh kosong"},
        };
        for (String[] c : cases) {
            type(form, R.id.etFullName, c[0]);
            type(form, R.id.etIdentityPassanger, c[1]);
            click(form, R.id.btnAdd);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }

        pickDate(form, R.id.etBirthDate, LocalDate.of(1990, 3, 5));
        // The next backend call answers 400. The form must show the server error and stay open
        // rather than finish.
        backend.failNext(400);
        click(form, R.id.btnAdd);
        waitForToast("Terjadi kesalahan pada server");
        assertFalse(form.isFinishing());
    }
}
