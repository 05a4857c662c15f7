/*
 * Drives whole matches one gameLoop.step() at a time, using MenuTest's launch, tap and shows
 * helpers. It checks shot flight, hits and box damage, computer turns, the end of a match, drawn
 * pixels and wind. Tests read and set MainActivity and Game fields directly to force positions and
 * damage. match() zeroes the wind before the first frame, so a shot's path depends only on angle
 * and power.
 */
package artillery.duel.retro;

import static artillery.duel.retro.MenuTest.launch;
import static artillery.duel.retro.MenuTest.shows;
import static artillery.duel.retro.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;

import artillery.duel.game.Game;
import artillery.duel.game.Point;
import artillery.duel.game.Scoreboard;
import artillery.duel.game.Terrain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

// Frames, flight and impact, computer turns, wind and the end of a match, one frame at a time.
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static MainActivity match(int... taps) {
        MainActivity activity = launch(true);
        tap(activity, taps);
        // Wind is cleared before the first step, so that frame, which fires at once when the
        // computer moves first, already flies without drift.
        activity.windStrength = 0;
        activity.gameLoop.step();
        return activity;
    }

    // Frames until the shot in flight has landed and exploded; returns how many it took.
    static int fly(MainActivity activity) {
        int frames = 0;
        // Stops as soon as projectileInFlight turns false, which happens only after the landing
        // and the explosion frames.
        while (activity.projectileInFlight) {
            activity.gameLoop.step();
            frames++;
        }
        return frames;
    }

    // Sets player 1's aim to a shot from the left cannon that lands in the right box, a quarter of
    // its width or more from its left edge.
    static void aimAtRightBox(MainActivity activity) {
        Game game = activity.gameLoop.controller;
        // Tries angles 45 to 85 in steps of 10 and, for each, powers 25 to 250, with a step after
        // each angle setting. Each trajectory is computed directly on the projectile with damping
        // 1, and resetTrail rebuilds hitX for that shot. The first hit at least halfSize / 2
        // inside the right box wins, and isPlayer1Turn is set back to true only then.
        activity.isPlayer1Turn = false;
        for (int angle = 45; angle < 90; angle += 10) {
            activity.player1AngleSetting = angle;
            activity.gameLoop.step();
            for (int power = 25; power <= 250; power++) {
                game.projectile.angle = angle;
                game.projectile.speed = power;
                game.projectile.damping = 1;
                game.projectile.computeTrajectory();
                game.resetTrail();
                if (game.terrain.checkBoxHit() == 2 && game.hitX >= game.terrain.rightPadX + game.halfSize / 2) {
                    activity.isPlayer1Turn = true;
                    activity.player1PowerSetting = power;
                    return;
                }
            }
        }
        throw new AssertionError("no shot hits the right box");
    }

    @Test
    public void shotFliesAPointAFrameAndCarvesTheBoxItHits() {
        MainActivity activity = match(R.id.player2human_radio, R.id.b_start_play);
        Game game = activity.gameLoop.controller;
        aimAtRightBox(activity);
        tap(activity, R.id.panel_fire);
        int points = game.trail.size();
        // The trail gives one point per frame, so points - 1 steps bring the shot to its last
        // point with the box still whole.
        for (int i = 0; i < points - 1; i++) {
            activity.gameLoop.step();
        }
        assertEquals(100, game.playerTwo.percent);
        activity.gameLoop.step();
        assertTrue(game.playerTwo.percent < 100);
        assertEquals(Integer.toString(100 - game.playerTwo.percent), activity.player2_damage_display.getText().toString());
        assertEquals(1, activity.player1Hits);
        assertTrue(shadowOf(activity.soundPlayer).isReallyPlaying());
        // The shot lands on the next step, and five more frames pass before projectileInFlight
        // clears and the set panel shows player 2.
        assertEquals(5, fly(activity));
        assertTrue(shows(activity.setPanelLayout));
        assertEquals(activity.getString(R.string.panel_p2), activity.panel_set_player.getText().toString());

        // The crater is centered on the impact, so a second shot on the same path digs further.
        int percent = game.playerTwo.percent;
        // The angle and power settings are unchanged, so this shot follows the same path into the
        // existing crater.
        activity.isPlayer1Turn = true;
        tap(activity, R.id.panel_fire);
        fly(activity);
        assertTrue(game.playerTwo.percent < percent);
    }

    @Test
    public void carveOnABoxTooSmallToHoldGroundLeavesNothing() {
        // At this scale the box shapes are under a pixel, so no ground is counted.
        Scoreboard board = new Scoreboard(0.02, 2, 1);
        board.buildTop();
        board.bottomSprite = board.topSprite;
        // Using the top sprite as the bottom one means the carve works on shapes under a pixel,
        // leaving the percentage at 0.
        board.carveHole(0, 0);
        assertEquals(0, board.percent);
    }

    @Test
    public void computerFiresForEachSideAndLands() {
        MainActivity activity = match(R.id.b_start_hard);
        tap(activity, R.id.panel_fire);
        fly(activity);
        Game game = activity.gameLoop.controller;
        activity.gameLoop.step();
        // One step after the human's shot lands, the computer's shot is already flying.
        // isPlayer1Turn already names the side that moves next, and the trail starts within a
        // pixel of the right cannon's end.
        assertTrue(activity.projectileInFlight);
        assertTrue(activity.isPlayer1Turn);
        assertTrue(activity.computerTries > 5);
        assertEquals(game.rightCannon.endX, game.trail.get(0).x, 1);
        fly(activity);
        assertTrue(shows(activity.setPanelLayout));

        // A computer moving first fires on the match's first frame.
        activity = match(R.id.player1computer_radio, R.id.player2human_radio, R.id.b_start_easy);
        game = activity.gameLoop.controller;
        assertFalse(shows(activity.setPanelLayout));
        // The first step of the match fired the left cannon, and the aim it used was also copied
        // into the angle setting.
        assertTrue(activity.projectileInFlight);
        assertFalse(activity.isPlayer1Turn);
        assertEquals(activity.player1Angle, activity.player1AngleSetting);
        assertEquals(game.leftCannon.endX, game.trail.get(0).x, 1);
        assertTrue(game.terrain.collidesAt(game.hitX, game.hitY));
        fly(activity);
        assertTrue(shows(activity.setPanelLayout));
        assertEquals(activity.getString(R.string.panel_p2), activity.panel_set_player.getText().toString());
    }

    @Test
    public void boxUnderHalfEndsTheMatchWithTheIntermission() {
        MainActivity activity = match(R.id.b_start_easy);
        tap(activity, R.id.panel_fire);
        // Both percentages are set while the shot flies, so the landing check sees player one at
        // 40, under half, and player two wins with 90.
        activity.gameLoop.controller.playerOne.percent = 40;
        activity.gameLoop.controller.playerTwo.percent = 90;
        fly(activity);
        assertFalse(activity.readyFlag);
        assertTrue(shows(activity.card_gameover_panel));
        assertEquals(activity.getString(R.string.p2_wins), activity.uzenet_lent.getText().toString());
        assertTrue(shows(activity.card_panel));
        assertFalse(shows(activity.main_panel));
        // Once the match has ended, a further step starts no shot.
        activity.gameLoop.step();
        assertFalse(activity.projectileInFlight);

        tap(activity, R.id.panel_main);
        assertTrue(shows(activity.card_start_panel));
        assertFalse(shows(activity.card_gameover_panel));
    }

    @Test
    public void frameDrawsSkyGroundBoxesCannonsAndShot() {
        MainActivity activity = match(R.id.player2human_radio, R.id.b_start_play);
        Game game = activity.gameLoop.controller;
        Bitmap frame = activity.jatekterCanvasView.mBitmap;
        Terrain terrain = game.terrain;
        // The corner is sky, the bottom middle row is ground, and a point a quarter across and
        // three quarters down the right box is black.
        assertEquals(terrain.skyColor, frame.getPixel(1, 1));
        assertEquals(Color.GREEN, frame.getPixel(terrain.width / 2, terrain.height - 1));
        assertEquals(Color.BLACK, frame.getPixel(terrain.rightPadX + game.halfSize / 4, terrain.rightPadY + game.halfSize * 3 / 4));
        int tipX = (game.leftCannon.originX + game.leftCannon.endX) / 2;
        int tipY = (game.leftCannon.originY + game.leftCannon.endY) / 2;
        assertEquals(Color.BLACK, frame.getPixel(tipX, tipY));

        tap(activity, R.id.card_set_angle_up, R.id.panel_fire);
        activity.gameLoop.step();
        activity.gameLoop.step();
        Point shot = game.trail.get(1);
        // half is twice the scale as an int. The pixel that far right and down from the second
        // trail point is dark grey, where the shot was drawn.
        int half = (int) (2 * game.scale);
        assertEquals(Color.DKGRAY, frame.getPixel(shot.x + half, shot.y + half));
        // One tap on angle up reaches the cannon, which reads 46.
        assertEquals(46, game.leftCannon.angle);
    }

    @Test
    public void windIsDrawnInTheCloudsAndShown() {
        MainActivity activity = launch(true);
        tap(activity, R.id.b_start_easy);
        // The wind is a whole number from -2 to 2, the label shows its size, and only the arrow
        // matching its sign is visible, so 0 shows neither.
        assertTrue(Math.abs(activity.windStrength) <= 2 && activity.windStrength == Math.rint(activity.windStrength));
        assertEquals(Integer.toString((int) Math.abs(activity.windStrength)), activity.wind_number.getText().toString());
        assertEquals(activity.windStrength > 0, shows(activity.wind_right));
        assertEquals(activity.windStrength < 0, shows(activity.wind_left));
        // Stronger wind puts the far bunker out of reach: each match draws it from -2 to 2.
        for (int i = 0; i < 20; i++) {
            activity.gameLoop.controller.reset();
            assertTrue(Math.abs(activity.windStrength) <= 2);
        }

        activity.windStrength = 3;
        activity.minX = -100;
        activity.gameLoop.step();
        // With wind 3, one step moves minX by 3 times the scale; a scale of 1.5, for example,
        // takes it from -100 to -95.5.
        assertEquals(-100 + 3 * activity.gameLoop.controller.scale, activity.minX, 1e-9);
        activity.updateSettingsText();
        // updateSettingsText works from windStrength as it stands, so it can show 3, outside the
        // range a reset draws.
        assertEquals("3", activity.wind_number.getText().toString());
        assertTrue(shows(activity.wind_right));
        assertFalse(shows(activity.wind_left));
    }
}
