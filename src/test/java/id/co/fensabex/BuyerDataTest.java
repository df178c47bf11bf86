/*
 * fromAccountTab reaches the buyer screen as a user would, through the account menu of a new tab
 * container. started and handBack let a test drive a screen opened for a result and deliver that
 * result back to its opener. saved taps the save button and takes the buyer returned in the result
 * intent, so each save is checked both by the data it returns and by the toast it leaves. In the
 * first test, the second visit finds the data that the first save returned. The second test skips
 * the menu and launches the screen directly after registering its own user.
 */
package id.co.fensabex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.presentation.buyerdata.BuyerDataActivity;
import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8: the buyer data screen, opened from the account tab of a logged-in user, inserts the
 * buyer, then updates it; its input checks refuse incomplete or malformed data.
 */
public class BuyerDataTest extends AppTest {

    /** Taps a row of the account tab's menu and starts the screen it asks for. */
    static <T extends Activity> T fromAccountTab(int row, Class<T> cls) {
        // Each call builds a new tab container; any earlier one is left as it was.
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        click(tabs, R.id.tab_account);
        Fragment account = tabs.getSupportFragmentManager().findFragmentByTag("TAG_ACCOUNT");
        RecyclerView menu = account.getView().findViewById(R.id.fragment_account_tab_rv_menu);
        // Idling lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Requires the row's tap to have started cls; follow consumes that start.
        return follow(tabs, cls);
    }

    /** Waits until a screen starts the given one, and takes that start's intent. */
    static Intent started(final Activity from, final Class<?> cls) throws Exception {
        // Holds only when the next pending start-for-result targets cls. Both peek calls leave the
        // start queued.
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null && cls.getName().equals(
                shadowOf(from).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        // Taking the start removes it from the queue. The returned intent is the request that
        // handBack needs.
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    /** Once a screen started for a result finishes, hands its result back to the screen that started it. */
    static void handBack(final Activity from, Activity to, Intent request) throws Exception {
        waitFor(from::isFinishing);
        // receiveResult delivers to the opener's onActivityResult, so request must be the intent
        // that started from, as returned by started.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    static void fill(Activity screen, String name, String email, String phone, String address) {
        type(screen, R.id.etFullName, name);
        type(screen, R.id.etEmail, email);
        type(screen, R.id.etPhone, phone);
        type(screen, R.id.etAddress, address);
    }

    private static ContactInfo saved(Activity screen) throws Exception {
        // Only for an accepted save: a refused input leaves the screen open, and waitFor then
        // times out.
        click(screen, R.id.btnAdd);
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The app returns the buyer under the "buyerData" extra.
        return shadowOf(screen).getResultIntent().getParcelableExtra("buyerData");
    }

    @Test
    public void buyerIsInsertedThenUpdated() throws Exception {
        // Each test registers its own email, because all tests share one backend.
        register("Budi Santoso", "buyer@example.com", "rahasia1");
        final BuyerDataActivity first = fromAccountTab(0, BuyerDataActivity.class);
        final Button add = first.findViewById(R.id.btnAdd);
        // Waiting for the button label before typing makes sure the screen is in the mode this
        // visit expects.
        waitFor(() -> "Tambah".equals(add.getText().toString()));
        fill(first, "Budi Santoso", "budi@example.com", "081234567890", "Jl. Merdeka 1");
        assertEquals("Budi Santoso", saved(first).getName());
        // Read straight after the save, so it is the toast from that save.
        assertEquals("Data pemesan berhasil disimpan", ShadowToast.getTextOfLatestToast());

        // Same menu row again. A buyer is now stored, so this visit expects the other button label
        // and the email from the first save.
        final BuyerDataActivity second = fromAccountTab(0, BuyerDataActivity.class);
        final Button update = second.findViewById(R.id.btnAdd);
        waitFor(() -> "Perbarui".equals(update.getText().toString()));
        assertEquals("budi@example.com", ((TextView) second.findViewById(R.id.etEmail)).getText().toString());
        // Only the address changes; the returned buyer must carry the new value.
        type(second, R.id.etAddress, "Jl. Sudirman 2");
        assertEquals("Jl. Sudirman 2", saved(second).getAddress());
        assertEquals("Data pemesan berhasil diubah", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inputChecksRefuseIncompleteOrMalformedData() throws Exception {
        register("Budi Santoso", "buyer-checks@example.com", "rahasia1");
        // Launched directly with an empty intent, which is enough for the input checks.
        final BuyerDataActivity screen = launch(BuyerDataActivity.class, new Intent());
        final Button add = screen.findViewById(R.id.btnAdd);
        waitFor(() -> "Tambah".equals(add.getText().toString()));
        // Each row gives name, email, phone, address and the expected toast. Exactly one field is
        // bad per row and the rest are values that pass, so the toast points to that field. The
        // blank name and phone show that whitespace alone is refused.
        String[][] cases = {
                {" ", "budi@example.com", "0812", "Jl. A", "Nama tidak boleh kosong"},
                {"Budi", "", "0812", "Jl. A", "Email tidak boleh kosong"},
                {"Budi", "budi@", "0812", "Jl. A", "Format email tidak valid"},
                {"Budi", "budi@example.com", " ", "Jl. A", "Nomor telepon tidak valid"},
                {"Budi", "budi@example.com", "0812", "", "Alamat tidak valid"},
        };
        for (String[] c : cases) {
            // All four fields are overwritten every round, so a bad value never carries into the
            // next case.
            fill(screen, c[0], c[1], c[2], c[3]);
            click(screen, R.id.btnAdd);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            // A refused save must leave the screen open.
            assertFalse(screen.isFinishing());
        }
    }
}
