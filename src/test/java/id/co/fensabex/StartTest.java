package id.co.fensabex;

import android.os.Looper;
import android.view.View;

import id.co.fensabex.presentation.dashboard.tabcontainer.TabContainerActivity;
import id.co.fensabex.presentation.intro.IntroActivity;
import id.co.fensabex.presentation.splash.SplashActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1 and 2: the app's start, as README's start command runs it. The splash shows its logo and
 * opens the intro on the first launch; the intro's Done loads ports and routes and opens the tabs;
 * every later launch goes straight to the tabs.
 */
public class StartTest extends AppTest {


    @Test
    public void firstLaunchShowsIntroThenTabs() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The logo is checked part way through. The two idles total 2400 ms, the same time the
        // second launch gets below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.activity_splash_iv_logo).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        final IntroActivity intro = follow(splash, IntroActivity.class);
        System.out.println("Start: SplashActivity -> IntroActivity");

        click(intro, R.id.content_intro_btn_next);
        click(intro, R.id.content_intro_btn_next);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.content_intro_btn_done).getVisibility());
        click(intro, R.id.content_intro_btn_done);
        // Done starts the next activity only after its loads finish, so poll for it rather than
        // idle for a fixed time.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(intro).peekNextStartedActivity() != null;
            }
        });
        // By now, Done must have replaced the "empty" ports and routes in the session.
        assertNotEquals("empty", session().getPortsJson());
        assertFalse(session().getRoutesJson().equals("empty"));
        follow(intro, TabContainerActivity.class);
        System.out.println("Intro: Done -> TabContainerActivity");

        // This launch shares the state left by the first one, so it must skip the intro.
        SplashActivity again = launch(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        follow(again, TabContainerActivity.class);
        System.out.println("Start again: SplashActivity -> TabContainerActivity");
    }
}
