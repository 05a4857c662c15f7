package app.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import artillery.duel.retro.MainActivity;
import artillery.duel.retro.R;
import artillery.duel.game.Game;
import artillery.duel.game.Point;
import artillery.duel.game.ProjectileMath;
import artillery.duel.game.Terrain;

public final class StartupTask implements Runnable {

    public final MainActivity activity;
    public final Game controller;

    /**
     * The runnable is only queued on the main looper, so it never runs inside this constructor.
     * The Game is built either way.
     */
    public StartupTask(Context context, MainActivity activity, int width, int height, double scale) {
        androidx.activity.e_2 runnable = new androidx.activity.e_2(11, this);
        this.activity = activity;
        Handler h = new Handler(Looper.getMainLooper());
        h.post(runnable);
        controller = new Game(activity, scale, width, height);
    }

    /**
     * The rendering thread: while a match is on, it hands a frame to the main thread every
     * frameDelay ms, since each frame also changes views.
     */
    @Override
    public final void run() {
        Handler h = new Handler(Looper.getMainLooper());
        while (true) {
            try {
                Thread.sleep(activity.frameDelay);
            } catch (InterruptedException e) {
                return;
            }
            if (activity.readyFlag) {
                h.post(new androidx.activity.e_2(11, this));
            }
        }
    }

    /**
     * One frame, on the main thread: draws the playfield, moves the shot one trail point, and after
     * its explosion passes the turn, fires for a computer or ends the match.
     */
    public final void step() {
        MainActivity a = activity;
        Game g = controller;
        if (!a.readyFlag) {
            return;
        }
        Canvas canvas = g.canvas;
        Terrain terrain = g.terrain;
        canvas.drawBitmap(terrain.background, 0, 0, null);
        g.drawBackground();
        g.playerOne.draw(canvas, terrain.leftPadX, terrain.leftPadY);
        g.playerTwo.draw(canvas, terrain.rightPadX, terrain.rightPadY);
        g.leftCannon.angle = a.player1AngleSetting;
        g.rightCannon.angle = 180 - a.player2AngleSetting;
        g.leftCannon.draw(canvas);
        g.rightCannon.draw(canvas);
        if (a.projectileInFlight) {
            // shotFrame counts the shot's frames: one per trail point, then the explosion's.
            int frame = a.shotFrame++;
            int points = g.trail.size();
            if (frame < points) {
                Point p = g.trail.get(frame);
                g.projectile.draw(canvas, p.x, p.y);
                if (frame == points - 1) {
                    land();
                }
            } else if (frame < points + 4) {
                drawExplosion(frame - points);
            } else {
                a.projectileInFlight = Boolean.FALSE;
                endTurn();
            }
        } else if (a.isPlayer1Turn ? a.player1IsComputer : a.player2IsComputer) {
            a.aiDone = Boolean.FALSE;
            g.update();
            a.projectileInFlight = Boolean.TRUE;
        }
        a.jatekterCanvasView.invalidate();
    }

    /**
     * The shot lands on the last trail point: a hit box is carved and its damage shown, the
     * shooter's hit is counted and the impact sounds.
     */
    public final void land() {
        MainActivity a = activity;
        Game g = controller;
        Terrain terrain = g.terrain;
        int box = terrain.checkBoxHit();
        // The crater, 20 by 12 units times scale, is centered on the impact.
        int dx = (int) (10 * g.scale);
        int dy = (int) (6 * g.scale);
        if (box == 1) {
            g.playerOne.carveHole(terrain.hitX - terrain.leftPadX - dx, terrain.hitY - terrain.leftPadY - dy);
            a.player1_damage_display.setText(Integer.toString(100 - g.playerOne.percent));
            if (a.isPlayer1Turn) {
                a.player2Hits++;
            }
        } else if (box == 2) {
            g.playerTwo.carveHole(terrain.hitX - terrain.rightPadX - dx, terrain.hitY - terrain.rightPadY - dy);
            a.player2_damage_display.setText(Integer.toString(100 - g.playerTwo.percent));
            if (!a.isPlayer1Turn) {
                a.player1Hits++;
            }
        }
        if (a.soundOn) {
            a.soundPlayer.start();
        }
    }

    /**
     * Rings of the precomputed circle offsets around the hit, growing frame by frame.
     */
    public final void drawExplosion(int frame) {
        Game g = controller;
        ProjectileMath math = g.projectileMath;
        int[][] rings = {math.ring60X, math.ring60Y, math.ring80X, math.ring80Y, math.ring100X, math.ring100Y, math.ring120X, math.ring120Y};
        Paint paint = new Paint();
        paint.setColor(frame % 2 == 0 ? Color.RED : Color.YELLOW);
        for (int i = 0; i < math.ring80X.length; i++) {
            g.canvas.drawCircle(g.hitX + rings[2 * frame][i], g.hitY + rings[2 * frame + 1][i], (float) (3 * g.scale), paint);
        }
    }

    /**
     * A box under 50 percent ends the match; otherwise the player to move gets the settings panel
     * if human.
     */
    public final void endTurn() {
        MainActivity a = activity;
        Game g = controller;
        if (g.playerOne.percent < 50 || g.playerTwo.percent < 50) {
            a.uzenet_fent.setText(R.string.game_over);
            a.uzenet_lent.setText(g.playerOne.percent < 50 ? R.string.p2_wins : R.string.p1_wins);
            a.card_gameover_panel.setVisibility(View.VISIBLE);
            a.readyFlag = Boolean.FALSE;
            new AdShowTask(a, 0).run();
        } else {
            g.updateControls();
        }
    }
}
