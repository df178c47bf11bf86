/*
 * Drives the account screens end to end under Robolectric: each test launches an activity, types
 * into its fields, clicks, then waits for a toast, for the next started activity or for the screen
 * to finish, and checks what SessionManager holds after each step. A hop to another screen runs as
 * awaitStart then follow: the intent is only peeked, so follow can still take it, and it is kept
 * for returnResult. Results go back by hand, child first, so each parent sees its child's result
 * in order. Account tab rows are read and clicked by adapter position, with the main looper idled
 * so posted work runs before each assertion.
 */
package id.co.fensabex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import id.co.fensabex.presentation.buyerdata.BuyerDataActivity;
import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.presentation.otp.OTPActivity;
import id.co.fensabex.presentation.passanger.passangerlist.PassangerListActivity;
import id.co.fensabex.presentation.register.RegisterActivity;
import id.co.fensabex.presentation.resetpasword.addnewpassword.NewPasswordActivity;
import id.co.fensabex.presentation.resetpasword.resetforgotpassword.ResetPasswordActivity;
import id.co.fensabex.util.PasswordHasher;
import id.co.fensabex.util.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 4 to 7: register and log in with an OTP, reset a forgotten password, and the account tab's
 * rows (buyer data, passengers, call center, log in / log out).
 */
public class AccountTest extends AppTest {

    /**
     * Shared by every test instance; with the nano time it keeps each address from newEmail
     * distinct, so registering never collides with an earlier user.
     */
    private static int users;

    /**
     * Covers the whole sign-up path: the form opens the OTP screen with a toast, a wrong code is
     * refused, a resent code replaces the first, and the right code opens a session that register
     * reports back as RESULT_OK.
     */
    @Test
    public void registerThenOtpActivatesTheAccount() throws Exception {
        String email = newEmail();
        RegisterActivity register = launch(RegisterActivity.class, null);
        fillRegister(register, "Sari", email, "081234567890", "rahasia1");
        click(register, R.id.btnRegister);
        // Kept so the OTP screen's result can later be handed to register against the same
        // request.
        Intent toOtp = awaitStart(register);
        OTPActivity otp = follow(register, OTPActivity.class);
        assertEquals("Pendaftaran berhasil, kode OTP telah dikirim", ShadowToast.getTextOfLatestToast());

        String first = backend.lastOtp(email);
        // Builds a five-digit code that is surely wrong: "04217" becomes 4218 and then "04218",
        // and "99999" wraps through 100000 % 100000 to "00000".
        enterOtp(otp, String.format("%05d", (Integer.parseInt(first) + 1) % 100000));
        click(otp, R.id.btnVerify);
        waitForToast("Kode OTP salah");
        // A refused code must not open a session, so the user id and the encryption key both stay
        // at their logged-out value.
        assertEquals("0", session().getUserId());
        assertEquals(SessionManager.LOGGED_OUT, session().getEncryptionKey());

        click(otp, R.id.btnRequestOtp);
        waitForToast("Kode OTP berhasil dikirim");
        // The resent code has to differ, or the verify below would pass with the first code and
        // prove nothing about the resend.
        assertNotEquals(first, backend.lastOtp(email));
        enterOtp(otp, backend.lastOtp(email));
        click(otp, R.id.btnVerify);
        awaitFinish(otp);
        assertNotEquals("0", session().getUserId());
        assertEquals("Sari", session().getUserName());
        // The key must be the hash of the password typed on the form, the same value that keys the
        // user's encrypted calls.
        assertEquals(PasswordHasher.hash("rahasia1"), session().getEncryptionKey());

        // Register finishes on its own only after it receives this result.
        returnResult(register, toOtp, otp);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertTrue(register.isFinishing());
    }

    @Test
    public void formsRefuseEmptyOrMalformedFields() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class, null);
        // Each row gives name, email, phone and password, then the toast expected; in each row one
        // field is bad and the others hold values that the remaining rows accept.
        String[][] registerCases = {
                {"", "a@b.co", "0812", "rahasia1", "Nama tidak boleh kosong"},
                {"Sari", "", "0812", "rahasia1", "Email tidak boleh kosong"},
                {"Sari", "a@b", "0812", "rahasia1", "Format email tidak valid"},
                {"Sari", "a@b.co", " ", "rahasia1", "Nomor telepon tidak valid"},
                {"Sari", "a@b.co", "0812", "", "Kata sandi baru tidak boleh kosong"},
                {"Sari", "a@b.co", "0812", "abcde", "Kata sandi minimal 6 karakter"}};
        for (String[] c : registerCases) {
            fillRegister(register, c[0], c[1], c[2], c[3]);
            click(register, R.id.btnRegister);
            // The assertion message names the email and password, so a failing row can be told
            // apart.
            assertEquals(c[1] + "/" + c[3], c[4], ShadowToast.getTextOfLatestToast());
        }

        LoginActivity login = launch(LoginActivity.class, null);
        // Both screens use the same field ids and the same button id, so one loop drives them
        // alike.
        NewPasswordActivity newPassword = launch(NewPasswordActivity.class, null);
        // The last row's password is seven characters long but only five once its spaces are
        // trimmed, so the expected length toast shows that the screens count the trimmed text.
        String[][] loginCases = {
                {"", "rahasia1", "Email tidak boleh kosong"},
                {"a.b.co", "rahasia1", "Format email tidak valid"},
                {"a@b.co", " abcde ", "Kata sandi minimal 6 karakter"}};
        for (String[] c : loginCases) {
            for (Activity screen : new Activity[] {login, newPassword}) {
                type(screen, R.id.etEmail, c[0]);
                type(screen, R.id.etPassword, c[1]);
                click(screen, R.id.btnLogin);
                assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
            }
        }
        // Only the new-password screen is put to an empty password here, and it answers with the
        // new-password message.
        type(newPassword, R.id.etPassword, "");
        click(newPassword, R.id.btnLogin);
        assertEquals("Kata sandi baru tidak boleh kosong", ShadowToast.getTextOfLatestToast());

        // Idling first lets any posted work run; after that, none of the three screens may have
        // started another activity, because every submission was refused.
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity screen : new Activity[] {register, login, newPassword}) {
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /**
     * Logs an existing user in from the account tab through the OTP step and checks that the
     * session, the tab's last row and the home greeting all follow.
     */
    @Test
    public void loginWithOtpOpensSessionAndAccountOffersLogout() throws Exception {
        String email = newEmail();
        register("Budi", email, "rahasia2");
        // Leaves the user on the server while the app starts logged out.
        session().logout();

        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        Fragment account = openTab(tabs, R.id.tab_account, "TAG_ACCOUNT");
        // Row 3 reads "Masuk" while logged out and "Keluar" once a user is logged in.
        assertEquals("Masuk", rowTitle(account, 3));
        clickRow(account, 3);
        // Peeked rather than taken, so follow can still consume it and the intent stays available
        // for returnResult.
        Intent toLogin = shadowOf(tabs).peekNextStartedActivity();
        LoginActivity login = follow(tabs, LoginActivity.class);

        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, "salah123");
        click(login, R.id.btnLogin);
        // A wrong password gives the toast and keeps the login screen open, so the same screen is
        // retried.
        waitForToast("Email atau password salah");
        type(login, R.id.etPassword, "rahasia2");
        click(login, R.id.btnLogin);
        Intent toOtp = awaitStart(login);
        OTPActivity otp = follow(login, OTPActivity.class);
        enterOtp(otp, backend.lastOtp(email));
        click(otp, R.id.btnVerify);
        awaitFinish(otp);

        // Handed back child first: the OTP result makes login finish, and login's result then
        // reaches the tabs, whose account row is refreshed.
        returnResult(login, toOtp, otp);
        assertTrue(login.isFinishing());
        returnResult(tabs, toLogin, login);
        assertNotEquals("0", session().getUserId());
        // A non-empty token shows that the server's session was stored, not only the user id.
        assertFalse(session().getToken().isEmpty());
        assertEquals("Budi", session().getUserName());
        assertEquals(PasswordHasher.hash("rahasia2"), session().getEncryptionKey());
        assertEquals("Keluar", rowTitle(account, 3));

        Fragment home = openTab(tabs, R.id.tab_home, "TAG_HOME");
        // The home tab builds its greeting from the name stored in the session.
        assertEquals("Halo, Budi!", ((TextView) home.getView().findViewById(R.id.txvUserGreet)).getText().toString());
    }

    /**
     * Resets a forgotten password: the new password is entered first, then confirmed by OTP, and
     * afterwards only the new password logs in.
     */
    @Test
    public void forgotPasswordResetsItWithOtpAndLogsIn() throws Exception {
        String email = newEmail();
        register("Dewi", email, "lama123");
        session().logout();

        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.btnForgetPassword);
        NewPasswordActivity newPassword = follow(login, NewPasswordActivity.class);
        type(newPassword, R.id.etEmail, email);
        type(newPassword, R.id.etPassword, "baru123");
        click(newPassword, R.id.btnLogin);
        awaitStart(newPassword);
        ResetPasswordActivity reset = follow(newPassword, ResetPasswordActivity.class);

        String code = backend.lastOtp(email);
        // Builds the same kind of wrong five-digit code as in the registration test.
        enterOtp(reset, String.format("%05d", (Integer.parseInt(code) + 1) % 100000));
        click(reset, R.id.btnVerify);
        waitForToast("Kode OTP salah");
        assertEquals("0", session().getUserId());
        // The literal "0" here is the logged-out key, so a refused code must leave no key stored.
        assertEquals("0", session().getEncryptionKey());

        enterOtp(reset, code);
        click(reset, R.id.btnVerify);
        // This waits on the session rather than on the screen finishing, because the reset screen
        // stays open, as explained below.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !"0".equals(session().getUserId());
            }
        });
        assertEquals("Dewi", session().getUserName());
        assertEquals(PasswordHasher.hash("baru123"), session().getEncryptionKey());
        // Once reset, the screen closes only when the user's buyer data loads; this new user has
        // none yet, which the server answers with state code 2, so it stays with that message.
        waitForToast("Data pemesan belum ada");
        assertFalse(reset.isFinishing());

        // With the session cleared, the old password must now be refused and the new one must
        // reach the OTP step.
        session().logout();
        LoginActivity again = launch(LoginActivity.class, null);
        type(again, R.id.etEmail, email);
        type(again, R.id.etPassword, "lama123");
        click(again, R.id.btnLogin);
        waitForToast("Email atau password salah");
        type(again, R.id.etPassword, "baru123");
        click(again, R.id.btnLogin);
        awaitStart(again);
        follow(again, OTPActivity.class);
    }

    /**
     * While logged in, rows 0 to 2 open buyer data, the passenger list and the dialer, and row 3
     * asks before logging out; once logged out, rows 0 and 1 refuse to open.
     */
    @Test
    public void accountRowsOpenScreensDialAndLogOutAfterConfirmation() throws Exception {
        register("Rina", newEmail(), "rahasia3");
        TabContainerActivity tabs = launch(TabContainerActivity.class, null);
        Fragment account = openTab(tabs, R.id.tab_account, "TAG_ACCOUNT");
        assertEquals("Keluar", rowTitle(account, 3));

        clickRow(account, 0);
        assertEquals(BuyerDataActivity.class.getName(),
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        clickRow(account, 1);
        Intent passengers = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PassangerListActivity.class.getName(), passengers.getComponent().getClassName());
        // The passenger list is opened with the int extra "activity" set to 11; the assertion pins
        // that value.
        assertEquals(11, passengers.getIntExtra("activity", 0));
        clickRow(account, 2);
        Intent dial = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the call center number from CallCenterUtils.
        assertEquals("tel:1500112", dial.getDataString());

        clickRow(account, 3);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Dismissing the confirmation with the negative button must keep the session.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("0", session().getUserId());
        clickRow(account, 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Berhasil keluar", ShadowToast.getTextOfLatestToast());
        assertEquals("0", session().getUserId());
        assertEquals("Masuk", rowTitle(account, 3));

        for (int row = 0; row < 2; row++) {
            // Clearing the toast first keeps a toast left from the logout from satisfying the
            // assertion.
            ShadowToast.reset();
            clickRow(account, row);
            assertEquals("Silakan masuk terlebih dahulu", ShadowToast.getTextOfLatestToast());
            // The next started activity is taken, not peeked, so each pass checks only its own
            // click.
            assertNull(shadowOf(tabs).getNextStartedActivity());
        }
    }

    private static String newEmail() {
        // The nano time keeps addresses distinct across runs as well, in case the backend
        // remembers users from earlier ones.
        return "akun" + (++users) + "." + System.nanoTime() + "@mail.test";
    }

    private static void fillRegister(Activity register, String name, String email, String phone, String password) {
        type(register, R.id.etFullName, name);
        type(register, R.id.etEmail, email);
        type(register, R.id.etPhone, phone);
        type(register, R.id.etPassword, password);
    }

    /** Waits for the screen to start another one and returns its intent, left for follow. */
    private static Intent awaitStart(final Activity from) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(from).peekNextStartedActivity();
    }

    /**
     * Also requires RESULT_OK, so a screen that closes by cancelling fails here.
     */
    private static void awaitFinish(final Activity screen) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Hands the finished child's result back to the screen that started it for a result. */
    private static void returnResult(Activity parent, Intent request, Activity child) {
        // Robolectric does not pass results between activities on its own, so the child's code and
        // data are delivered to the parent, and idling then runs what the parent posts in
        // response.
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first lets the RecyclerView lay out and bind; an unbound position would give a null
     * holder and make the callers throw.
     */
    private static RecyclerView.ViewHolder row(Fragment account, int position) {
        RecyclerView menu = account.getView().findViewById(R.id.fragment_account_tab_rv_menu);
        shadowOf(Looper.getMainLooper()).idle();
        return menu.findViewHolderForAdapterPosition(position);
    }

    private static String rowTitle(Fragment account, int position) {
        TextView title = row(account, position).itemView.findViewById(R.id.item_account_menu_list_tv_title);
        return title.getText().toString();
    }

    /**
     * Idling after the click lets the row's handler and anything it posts run before the caller
     * asserts.
     */
    private static void clickRow(Fragment account, int position) {
        row(account, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
