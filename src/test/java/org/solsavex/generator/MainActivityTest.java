/*
 * Robolectric tests of MainActivity cover the home page load, link routing with and without a
 * handler app, and the lock cycle. The awayFor helper simulates leaving the app for a given time
 * and reports whether the overlay shows on return.
 */
package org.solsavex.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a fresh test instance per method, so each test drives its own created, started
     * and resumed activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final WebView web = activity.findViewById(R.id.web);

    @Test
    public void opensHomeAndRoutesLinks() {
        assertEquals("https://portal.example/", shadowOf(web).getLastLoadedUrl());
        assertFalse(open("https://WWW.portal.example/a"));
        assertTrue(open("https://a.example/"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://a.example/", out.getAction() + " " + out.getData());
        // Makes unresolved intents throw ActivityNotFoundException, so the next external link
        // takes the toast path.
        shadowOf(activity.getApplication()).checkActivities(true);
        open("https://a.example/");
        assertEquals(activity.getString(R.string.no_app_for_link), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void armedAppLocksAfterGraceOrColdStartAndUnlocks() {
        // The first click turns the lock on and saves it to preferences.
        shadowOf(activity).clickMenuItem(0);
        assertFalse(awayFor(59_999));
        open("https://a.example/");
        // The external link above set suppressed, so this absence does not lock even at 60_000 ms.
        assertFalse(awayFor(60_000));
        assertTrue(awayFor(60_000));
        activity.findViewById(R.id.unlock).performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(locked(activity));
        // A newly built activity without saved state locks at once, reading the saved toggle.
        assertTrue(locked(Robolectric.buildActivity(MainActivity.class).setup().get()));
        // The second click turns the lock off again.
        shadowOf(activity).clickMenuItem(0);
        assertFalse(awayFor(60_000));
    }

    private boolean open(String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    private boolean awayFor(long millis) {
        controller.pause().stop();
        // Advances the simulated clock that elapsedRealtime reads, so onStart sees millis passed
        // since onStop.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + millis);
        controller.restart().resume();
        return locked(activity);
    }

    private static boolean locked(MainActivity activity) {
        return activity.findViewById(R.id.lock).getVisibility() == View.VISIBLE;
    }
}
