/*
 * Gives the screen tests a small set of user actions on top of Robolectric. launch builds an
 * activity through create, start and resume. follow builds whichever screen the previous one
 * started, and type, text and click act on views by id. waitFor idles the main looper between
 * polls, so replies queued for the main thread are delivered before a condition is checked.
 * register chains these into a full sign-up through the register and OTP screens, using the code
 * the backend holds, and tests call it before anything that needs a session.
 */
package id.co.fensabex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.otp.OTPActivity;
import id.co.fensabex.presentation.register.RegisterActivity;
import id.co.fensabex.stub.BackendStub;
import id.co.fensabex.util.SessionManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against one stand-in backend, started once and shared
 * by every test, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        // The null check starts the server once, so every later test talks to the same instance
        // rather than a fresh one.
        if (backend == null) {
            backend = BackendStub.start();
            // Set in @Before, so the address is in place before any test body launches a screen.
            System.setProperty("fensabex.baseUrl", backend.baseUrl());
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // A 15-second budget. Each pass idles, checks, then sleeps 20 ms, so the condition is
        // polled at most about 750 times before the test fails.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs whatever is already posted to the main thread, such as callbacks
            // for finished requests, so the check sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            // An exception thrown by the condition ends the test at once instead of being retried.
            if (condition.call()) {
                return;
            }
            // The sleep gives background threads time to progress between passes.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /**
     * A null intent uses Robolectric's default launch intent. Either way, setup() drives the
     * activity through create, start and resume before it is returned.
     */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Starts, as the app would, the screen that the given one asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so a second follow from the
        // same screen sees the next start, not this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The started intent itself is reused, so any extras the first screen put in it reach the
        // new one.
        return launch(cls, next);
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast is compared, so an equal toast that is still the latest
                // satisfies this at once.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * The id must resolve to a TextView on that screen; otherwise the cast or the null view
     * throws.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Switches the tabs with the bottom navigation and returns the tab's fragment. */
    protected static Fragment openTab(TabContainerActivity tabs, int item, String tag) {
        ((BottomNavigationView) tabs.findViewById(R.id.navigation)).setSelectedItemId(item);
        // Runs the work the selection posted to the main thread before the fragment is looked up
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Waits until Glide has shown the stand-in's image in the view: a bitmap, not the grey fallback. */
    protected static void waitForImage(final View image) throws Exception {
        // Glide loads off the main thread, so this depends on waitFor's idling for the drawable to
        // be set; any non-bitmap drawable keeps it waiting.
        waitFor(() -> ((ImageView) image).getDrawable() instanceof BitmapDrawable);
    }

    /** Waits for the logo of each bank row of a payment information or order detail screen. */
    protected static void waitForBankLogos(Activity screen) throws Exception {
        ViewGroup banks = screen.findViewById(R.id.llContainerBnak);
        // Each row gets its own waitFor, so the 15-second limit applies per row, not to the whole
        // list.
        for (int i = 0; i < banks.getChildCount(); i++) {
            waitForImage(banks.getChildAt(i).findViewById(R.id.imgBank));
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A null view fails here with an assertion, not with a NullPointerException on the click.
        assertNotNull(view);
        view.performClick();
        // Idling runs whatever the click posted before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a user through the register and OTP screens, which leaves them logged in. */
    protected static void register(String name, String email, String password) throws Exception {
        final RegisterActivity register = launch(RegisterActivity.class, null);
        type(register, R.id.etFullName, name);
        type(register, R.id.etEmail, email);
        // The phone number is fixed; only the name, email and password vary between callers.
        type(register, R.id.etPhone, "081234567890");
        type(register, R.id.etPassword, password);
        click(register, R.id.btnRegister);
        // The register request is asynchronous, so the OTP screen starts only after its reply.
        // peek leaves the intent in place for follow to take.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        final OTPActivity otp = follow(register, OTPActivity.class);
        // The code is looked up by email, so this must be the email that was just registered.
        enterOtp(otp, backend.lastOtp(email));
        click(otp, R.id.btnVerify);
        // The OTP screen finishes once verification replies, and the result code then tells
        // success from failure.
        waitFor(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
    }

    /**
     * One character goes into each of five boxes, so the code must have at least five characters
     * or substring throws; for example, "12345" puts "1" in box 1 and "5" in box 5.
     */
    protected static void enterOtp(Activity screen, String code) {
        int[] boxes = {R.id.content_otp_et_code_1, R.id.content_otp_et_code_2, R.id.content_otp_et_code_3,
                R.id.content_otp_et_code_4, R.id.content_otp_et_code_5};
        for (int i = 0; i < boxes.length; i++) {
            type(screen, boxes[i], code.substring(i, i + 1));
        }
    }

    /**
     * Tests read the user id, token and encryption key from here, for example when booking in
     * OrderTabTest.
     */
    protected static SessionManager session() {
        return SessionManager.getInstance();
    }
}
