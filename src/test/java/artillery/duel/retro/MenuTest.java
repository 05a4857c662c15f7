/*
 * Each test writes the privacy choice into shared preferences, then builds MainActivity through
 * Robolectric's full create-to-resume path. It drives the activity by clicking views by id and
 * idles the main looper so posted work runs. Results are read back from the activity's
 * package-visible fields, view visibility, the "privacy20211108" and "apprater" preference files,
 * started intents, the latest shadow dialog and the shadow process. Preferences persist across
 * launches within one test, so launch counts add up inside a test.
 */
package artillery.duel.retro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.view.InsetsController;
import android.view.View;
import android.view.WindowInsets;

import artillery.duel.game.Game;
import artillery.duel.game.Point;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

// Launch, privacy, menus, match setup, aiming, firing, the app rater and the lifecycle, through
// MainActivity as Android starts it and its own click listeners.
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void registerMedia() {
        // Every data source gets shadow media info of 100 ms duration and no preparation delay, so
        // the players the activity creates on resume have media the shadow knows.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Opens the same private preference file the activity reads by that name, so tests can preset
     * or check its values.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The flag is committed before the build so onCreate already sees it. setup() runs create,
     * start, post-create, resume and visible, and the idle then runs any tasks posted during them.
     */
    static ActivityController<MainActivity> start(boolean accepted) {
        prefs("privacy20211108").edit().putBoolean("dontshowagain", accepted).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Each call builds a fresh activity over the same preferences, so a second launch in one test
     * counts as a second app start.
     */
    static MainActivity launch(boolean accepted) {
        return start(accepted).get();
    }

    /**
     * Clicks run in the given order, and each sees the state the previous one left, for example a
     * radio choice before a start button.
     */
    static void tap(MainActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE read as hidden.
     */
    static boolean shows(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstLaunchShowsOnlyPrivacyAndAcceptOpensMenuForGood() {
        MainActivity activity = launch(false);
        assertTrue(shows(activity.privacy_panel));
        assertFalse(shows(activity.card_start_panel));
        assertNull(activity.interstitialAd);

        // The declined first launch did not count. Accepting counts it as launch 1, and the next
        // accepted launch makes it 2.
        tap(activity, R.id.b_privacy_accept);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.card_start_panel));
        assertFalse(shows(activity.privacy_panel));
        assertTrue(prefs("privacy20211108").getBoolean("dontshowagain", false));
        assertEquals(1, prefs("apprater").getLong("launch_count", 0));
        assertNotNull(activity.interstitialAd);

        MainActivity again = launch(true);
        assertTrue(shows(again.card_start_panel));
        assertFalse(shows(again.privacy_panel));
        assertEquals(2, prefs("apprater").getLong("launch_count", 0));
    }

    @Test
    public void quitExtraFinishesBeforeAnyPanel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Quit", true);
        // Only create() runs here, so the check shows the activity finishes inside onCreate before
        // any panel field is set.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.card_start_panel);
    }

    @Test
    public void privacyReadOpensPolicyAndDeclineEndsProcess() {
        MainActivity activity = launch(false);
        tap(activity, R.id.b_privacy_read);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://developer.example/a_privacypolicy/", opened.getDataString());

        tap(activity, R.id.b_privacy_decline);
        // ShadowProcess records the kill instead of ending the test JVM, so the assertion can read
        // it afterwards.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void mainMenuNavigatesAndTogglesSound() {
        MainActivity activity = launch(true);
        // The sound button's text switches between the "%" and "&" glyphs; "%" is the sound-on
        // default.
        assertEquals("%", activity.b_sound.getText().toString());
        tap(activity, R.id.b_sound);
        assertEquals("&", activity.b_sound.getText().toString());
        assertFalse(activity.soundOn);

        tap(activity, R.id.b_instructions);
        assertTrue(shows(activity.card_instruction_panel));
        // Instructions back returns to the start card, and credits opens from there.
        tap(activity, R.id.b_instructions_back, R.id.b_credits);
        assertTrue(shows(activity.card_credits_panel));
        assertFalse(shows(activity.card_start_panel));
        tap(activity, R.id.b_credits_back);
        assertTrue(shows(activity.card_start_panel));
        tap(activity, R.id.b_start);
        assertTrue(shows(activity.pre_main_panel));
        assertFalse(shows(activity.card_start_panel));

        tap(activity, R.id.b_quit);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void prePlayRadiosStayExclusiveAndPickTheStartButtons() {
        MainActivity activity = launch(true);
        // By default player 2 is the computer, so the three difficulty buttons show and the plain
        // play button is hidden.
        assertTrue(activity.player2computer.isChecked());
        assertTrue(shows(activity.easy) && shows(activity.medium) && shows(activity.hard));
        assertFalse(shows(activity.play));

        // Tapping a label checks its radio as tapping the radio does. With both players human,
        // only play shows.
        tap(activity, R.id.player2human_textview);
        assertTrue(activity.player2human.isChecked());
        assertFalse(activity.player2computer.isChecked());
        assertTrue(shows(activity.play));
        assertFalse(shows(activity.easy));

        tap(activity, R.id.player1computer_textview);
        assertTrue(activity.player1computer.isChecked());
        assertFalse(activity.player1human.isChecked());
        assertTrue(shows(activity.hard));
        assertFalse(shows(activity.play));

        // Tapping a radio and a label in one call checks the same way. Choosing player 2 to go
        // first clears isPlayer1Turn.
        tap(activity, R.id.player2computer_textview, R.id.player1human_radio, R.id.player2first_textview);
        assertTrue(activity.player2computer.isChecked() && activity.player1human.isChecked());
        assertTrue(activity.player2first.isChecked());
        assertFalse(activity.player1FirstRadio.isChecked());
        assertFalse(activity.isPlayer1Turn);
        tap(activity, R.id.player1first_textview);
        assertTrue(activity.player1FirstRadio.isChecked());
        assertFalse(activity.player2first.isChecked());
    }

    @Test
    public void startButtonsSetTriesAndResetTheMatch() {
        MainActivity activity = launch(true);
        int[] buttons = {R.id.b_start_easy, R.id.b_start_medium, R.id.b_start_hard};
        int[] tries = {0, 3, 5};
        for (int i = 0; i < buttons.length; i++) {
            // The angle is moved away from 45 first, so the assertion proves the start button
            // resets it.
            activity.player1AngleSetting = 10;
            tap(activity, buttons[i]);
            assertEquals(tries[i], activity.computerTries);
            assertEquals(45, activity.player1AngleSetting);
            assertEquals(100, activity.player2Power);
            assertTrue(activity.readyFlag);
            assertTrue(shows(activity.main_panel));
            assertTrue(shows(activity.setPanelLayout));
        }
        // When the computer as player 2 moves first, the aim panel stays hidden.
        tap(activity, R.id.player2first_radio, R.id.b_start_easy);
        assertFalse(shows(activity.setPanelLayout));
        // A human-versus-human start sets no computer tries. The panel shows for player 2, whose
        // radio is still checked from the previous tap.
        tap(activity, R.id.player2human_radio, R.id.b_start_play);
        assertEquals(0, activity.computerTries);
        assertTrue(shows(activity.setPanelLayout));
        assertEquals(activity.getString(R.string.panel_p2), activity.panel_set_player.getText().toString());
    }

    @Test
    public void aimChangesAreAllOrNothingWithinLimits() {
        MainActivity activity = launch(true);
        // After a start the aim is 45 and 100, so one step each gives 46 and 99, and the angle
        // label shows the new value.
        tap(activity, R.id.b_start_easy, R.id.card_set_angle_up, R.id.card_set_strength_down);
        assertEquals(46, activity.player1AngleSetting);
        assertEquals(99, activity.player1PowerSetting);
        assertEquals("46", activity.szog_beallitopanelen.getText().toString());

        // At angle 90 an up step and at power 25 a down step are refused, leaving both unchanged.
        activity.player1AngleSetting = 90;
        activity.player1PowerSetting = 25;
        tap(activity, R.id.card_set_angle_up, R.id.card_set_strength_down);
        assertEquals(90, activity.player1AngleSetting);
        assertEquals(25, activity.player1PowerSetting);
        // At angle 0 a down step and at power 250 an up step are likewise refused.
        activity.player1AngleSetting = 0;
        activity.player1PowerSetting = 250;
        tap(activity, R.id.card_set_angle_down, R.id.card_set_strength_up);
        assertEquals(0, activity.player1AngleSetting);
        assertEquals(250, activity.player1PowerSetting);
    }

    @Test
    public void fireHandsOverTheTurnAndEndsTheTrailAtTheImpact() {
        MainActivity activity = launch(true);
        tap(activity, R.id.player2human_radio, R.id.b_start_play);
        // One loop step runs before firing so the game has taken its first step when fire is
        // pressed.
        activity.gameLoop.step();
        // Fire commits the 46 degree setting as player 1's angle, hands the turn to player 2 and
        // starts a shot.
        tap(activity, R.id.card_set_angle_up, R.id.panel_fire);
        Game game = activity.gameLoop.controller;
        assertFalse(activity.isPlayer1Turn);
        assertEquals(46, activity.player1Angle);
        assertTrue(activity.projectileInFlight);
        assertTrue(shadowOf(activity.loveSound).isReallyPlaying());
        Point first = game.trail.get(0);
        Point last = game.trail.get(game.trail.size() - 1);
        // The trail starts within 1 pixel of the left cannon's muzzle and its last point is the
        // recorded hit, which lies on terrain.
        assertEquals(game.leftCannon.endX, first.x, 1);
        assertEquals(game.hitX, last.x);
        assertEquals(game.hitY, last.y);
        assertTrue(game.terrain.collidesAt(last.x, last.y));
        assertEquals(activity.getString(R.string.panel_p2), activity.panel_set_player.getText().toString());
    }

    @Test
    public void raterAsksFromTheFifthLaunchAfterThreeDays() {
        // One day in milliseconds.
        long day = 86400000L;
        // The first launch raises the count to 4, and four days have passed, so the count alone
        // keeps the dialog away.
        prefs("apprater").edit().putLong("launch_count", 3).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * day).commit();
        launch(true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The second launch raises the count to 5, but only two days have passed, so there is
        // still no dialog.
        prefs("apprater").edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * day).commit();
        launch(true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The third launch raises the count to 6, with four days passed, so both conditions hold
        // and the dialog appears.
        prefs("apprater").edit().putLong("date_firstlaunch", System.currentTimeMillis() - 4 * day).commit();
        MainActivity activity = launch(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=artillery.duel.retro", store.getDataString());
        assertTrue(prefs("apprater").getBoolean("dontshowagain", false));
        // Rating does not reset the count, which stays at the 6 this launch stored.
        assertEquals(6, prefs("apprater").getLong("launch_count", 0));
    }

    @Test
    public void shareButtonAsksAndNoThanksIsRemembered() {
        MainActivity activity = launch(true);
        tap(activity, R.id.b_cimlap_share_button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button only dismisses and stores nothing, so the dialog can come back.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(prefs("apprater").getBoolean("dontshowagain", false));
        tap(activity, R.id.b_cimlap_share_button);
        // The negative button stores the opt-out in the rater preferences.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs("apprater").getBoolean("dontshowagain", false));
    }

    @Test
    public void resumeCreatesSoundPlayersAndFocusHidesBars() {
        ActivityController<MainActivity> controller = start(true);
        MainActivity activity = controller.get();
        MediaPlayer shot = activity.soundPlayer;
        MediaPlayer love = activity.loveSound;
        assertNotNull(shot);
        assertNotNull(love);
        // Coming back from the background releases the players of the last resume.
        controller.pause().resume();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(shot).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(love).getState());
        assertNotNull(activity.soundPlayer);
        InsetsController bars = (InsetsController) activity.getWindow().getInsetsController();
        // The status bars are shown first, so their absence afterwards proves that regaining focus
        // hid them.
        bars.show(WindowInsets.Type.statusBars());
        activity.onWindowFocusChanged(true);
        assertEquals(0, bars.getRequestedVisibleTypes() & WindowInsets.Type.statusBars());
    }
}
