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

    /** Picks a birth date on the form's date picker, as the user does. */
    static void pickBirthDate(Activity form, int year, int month, int day) {
        click(form, R.id.etBirthDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the form's result, once it is saved, back to the list, which shows the names it reloads. */
    private static Passenger saved(final PassangerListActivity list, final Activity form, final String... names)
            throws Exception {
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        waitFor(form::isFinishing);
        Intent result = shadowOf(form).getResultIntent();
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), result);
        waitFor(() -> Arrays.asList(names).equals(names(list)));
        return result.getParcelableExtra("accountPassanger");
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rv);
    }

    private static List<String> names(Activity list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            names.add(((TextView) rows(list).getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private static AddPassangerActivity open(PassangerListActivity list, int row) {
        rows(list).findViewHolderForAdapterPosition(row).itemView.performClick();
        return launch(AddPassangerActivity.class, shadowOf(list).peekNextStartedActivityForResult().intent);
    }

    @Test
    public void passengerIsAddedEditedAndDeleted() throws Exception {
        BuyerDataTest.register("passengers@example.com");
        final PassangerListActivity list = BuyerDataTest.fromAccountTab(1, PassangerListActivity.class);
        waitFor(() -> rows(list).getAdapter() != null);
        assertEquals(0, rows(list).getAdapter().getItemCount());

        click(list, R.id.fabAdd);
        AddPassangerActivity add = launch(AddPassangerActivity.class,
                shadowOf(list).peekNextStartedActivityForResult().intent);
        type(add, R.id.etFullName, "Siti Aminah");
        type(add, R.id.etIdentityPassanger, "3174012345678901");
        pickBirthDate(add, 1990, 2, 5);
        click(add, R.id.action_women);
        click(add, R.id.btnAdd);
        Passenger added = saved(list, add, "Siti Aminah");
        assertEquals("19900305", added.getBirthDate());
        assertEquals("F", added.getGender());
        assertEquals("Data penumpang berhasil disimpan", ShadowToast.getTextOfLatestToast());

        AddPassangerActivity edit = open(list, 0);
        assertEquals("3174012345678901", ((TextView) edit.findViewById(R.id.etIdentityPassanger)).getText().toString());
        type(edit, R.id.etFullName, "Siti Rahma");
        click(edit, R.id.btnAdd);
        saved(list, edit, "Siti Rahma");

        AddPassangerActivity delete = open(list, 0);
        click(delete, R.id.btnDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        saved(list, delete);
        assertEquals("Data penumpang berhasil dihapus", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formRefusesEmptyFieldsAndInvalidIdentityAndShowsServerErrors() throws Exception {
        BuyerDataTest.register("passenger-checks@example.com");
        Intent intent = new Intent().putExtra("type", 1).putExtra("activity", 11);
        AddPassangerActivity form = launch(AddPassangerActivity.class, intent);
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

        pickBirthDate(form, 1990, 2, 5);
        backend.failNext(400);
        click(form, R.id.btnAdd);
        waitForToast("Terjadi kesalahan pada server");
        assertFalse(form.isFinishing());
    }
}
