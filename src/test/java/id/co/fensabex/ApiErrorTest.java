/*
 * Checks how failed calls reach the user. One test opens a second session for the same user
 * straight through LoginApi and OtpService, then relaunches a screen whose stored token must now
 * be refused. The other makes the backend fail the next call with 301, sends an unknown login, and
 * points the client at an unreachable address to get the no-connection message. useBaseUrl changes
 * a system property and a static field, so the finally block always restores the backend's address
 * for the tests that follow.
 */
package id.co.fensabex;

import android.view.View;

import id.co.fensabex.model.SessionInfo;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.lifestyle.listlifestyle.LifeStyleActivity;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.presentation.login.api.LoginApi;
import id.co.fensabex.presentation.otp.api.OtpService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.exception.ApiErrorActivity;
import id.co.fensabex.util.Encryptor;
import id.co.fensabex.util.PasswordHasher;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static id.co.fensabex.OrderTabTest.errorShown;
import static id.co.fensabex.OrderTabTest.stateText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 17: BaseRestService's answers to failures. An expired session (560001) shows the toast and
 * logs out; 301 opens ApiErrorActivity instead of reaching the screen; every other failure reaches
 * the screen's error path.
 */
public class ApiErrorTest extends AppTest {

    @Test
    public void sessionTakenElsewhereShowsExpiredToastAndLogsOut() throws Exception {
        final String email = "expired@example.com";
        register("Sari Expired", email, "rahasia1");
        final LifeStyleActivity screen = launch(LifeStyleActivity.class, null);
        final SessionInfo[] elsewhere = new SessionInfo[1];
        // The password is sent as its hash, the same form the app sends.
        new LoginApi(screen).login(email, PasswordHasher.hash("rahasia1"), new Callback<UserMessage>() {
            @Override
            public void onSuccess(UserMessage message) {
                try {
                    // The OTP is encrypted under the password hash and Base64-encoded, the same
                    // way the app's encrypted calls are.
                    String otp = Encryptor.encode(new Encryptor(PasswordHasher.hash("rahasia1")).encrypt(backend.lastOtp(email)));
                    new OtpService(screen).activateUser(message.getUserId(), otp, new Callback<SessionInfo>() {
                        @Override
                        public void onSuccess(SessionInfo session) {
                            elsewhere[0] = session;
                        }
                    });
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        // The second activation has to finish first, so that the token the app stored is the older
        // session when the screen relaunches.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return elsewhere[0] != null;
            }
        });

        LifeStyleActivity again = launch(LifeStyleActivity.class, null);
        waitForToast(again.getString(R.string.message_expired_token));
        assertEquals("0", session().getUserId());
        // After the forced logout the screen shows the generic error text, not the no-connection
        // one.
        assertEquals("Terjadi kesalahan", stateText(again.findViewById(R.id.flContainer)));
    }

    @Test
    public void otherErrorsReachTheirPaths() throws Exception {
        // Only the next response fails, so the following login and calls get normal answers.
        backend.failNext(301);
        final LifeStyleActivity screen = launch(LifeStyleActivity.class, null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(screen).peekNextStartedActivity() != null;
            }
        });
        ApiErrorActivity error = follow(screen, ApiErrorActivity.class);
        assertEquals("Kode kesalahan: 301", text(error, R.id.txvErrorCode));
        // A 301 goes to ApiErrorActivity instead: the screen shows no error state and keeps its
        // list hidden.
        assertFalse(errorShown(screen.findViewById(R.id.flContainer)));
        assertEquals(View.GONE, screen.findViewById(R.id.swipeRefresh).getVisibility());

        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.etEmail, "nobody@example.com");
        type(login, R.id.etPassword, "rahasia1");
        click(login, R.id.btnLogin);
        waitForToast("Email atau password salah");

        // Port 1 on loopback refuses the connection; this is a failure other than ApiException, so
        // the no-connection message is expected.
        useBaseUrl("http://127.0.0.1:1/");
        try {
            final LifeStyleActivity offline = launch(LifeStyleActivity.class, null);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return errorShown(offline.findViewById(R.id.flContainer));
                }
            });
            assertEquals("Tidak dapat terhubung ke server", stateText(offline.findViewById(R.id.flContainer)));
        } finally {
            // Restored even when the assertions fail, so later tests still reach the backend.
            useBaseUrl(backend.baseUrl());
        }
    }

    /** Points the app at another server: RestClient is built anew from the setting. */
    private static void useBaseUrl(String url) throws Exception {
        System.setProperty("fensabex.baseUrl", url);
        // Clearing the static field by reflection depends on RestClient keeping its single
        // instance under exactly this name.
        Field instance = RestClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Any error fails the test with the server's message, so subclasses override only onSuccess.
     */
    private abstract static class Callback<T> implements ApiCallback<T> {
        @Override
        public void onError(int errorCode, int stateCode, String message) {
            throw new AssertionError(message);
        }
    }
}
