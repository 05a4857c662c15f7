/*
 * Launches MainActivity as Android would and follows consent and interstitial ads. A consent
 * dialog appears on first launch. After privacy is accepted, an interstitial is loaded; AdShowTask
 * shows it after a delay, and a new one is loaded once it closes. With no fill, the game panel is
 * hidden and shown again with no ad dialog. j2.a_2.noFill is static, which is why @After resets
 * it.
 */
package artillery.duel.retro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.menu.AdShowTask;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

// Ads and consent, through MainActivity as Android starts it.
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    @Before
    public void registerMedia() {
        // Every media source gets info with a 100 ms duration and no preparation delay, so players
        // the activity creates have something to prepare with.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void restoreFill() {
        j2.a_2.noFill = false;
    }

    // Starts the activity and waits for the consent update on its worker thread, then runs what it posted.
    private static MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The get with a five-second timeout makes a stuck executor fail the test instead of
        // hanging it. The idle that follows runs what the worker posted to the main thread.
        activity.consentInformation.b.e.submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity acceptPrivacy() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.b_privacy_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void consentFormShowsOnFirstLaunchUntilAccepted() throws Exception {
        launch();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());

        // button1 is the dialog's positive button.
        form.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());

        launch();
        // Shown dialogs are counted across both launches, so a count still at 1 means the second
        // launch did not show the form again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void interstitialShowsAfterIntermissionAndCloseReturnsToGame() throws Exception {
        MainActivity activity = acceptPrivacy();
        Object first = activity.interstitialAd;
        assertNotNull(first);

        new AdShowTask(activity, 0).run();
        // The ad dialog appears only after the looper's clock has advanced, so the test idles for
        // two seconds rather than once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        ad.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertEquals(View.VISIBLE, activity.main_panel.getVisibility());
        assertNotNull(activity.interstitialAd);
        // Closing the ad returns to the game and loads a fresh interstitial, a different object
        // from the first.
        assertNotSame(first, activity.interstitialAd);
    }

    @Test
    public void withNoFillIntermissionGoesStraightToGame() throws Exception {
        j2.a_2.noFill = true;
        MainActivity activity = acceptPrivacy();
        assertNull(activity.interstitialAd);

        new AdShowTask(activity, 0).run();
        // With no ad loaded, the game panel is hidden at once and comes back after the same
        // two-second wait, and no second dialog is shown.
        assertEquals(View.INVISIBLE, activity.main_panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.main_panel.getVisibility());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
