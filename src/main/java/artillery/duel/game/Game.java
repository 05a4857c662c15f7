/*
 * Runs one artillery duel on the activity's canvas: it builds the terrain, scoreboards, projectile
 * and two cannons, and reads and writes the turn, wind, angle and power fields held on the
 * activity. The constructor and reset place both cannons relative to the terrain pads after
 * lifting the pads by half the sprite size. resetTrail and updateTrail turn the projectile's
 * trajectory points into screen points and cut them at the first terrain collision. update runs
 * the computer's aim search by simulating shots until it stops, then hands the turn over and
 * rebuilds the trail. drawBackground scrolls three cloud copies by the wind each time it is
 * called.
 */
package artillery.duel.game;

import android.graphics.Canvas;
import android.view.View;

import artillery.duel.retro.MainActivity;

import java.util.ArrayList;
import java.util.Random;

public final class Game {

  /**
   * Screen points of the last drawn path, rebuilt by resetTrail and updateTrail; the last entry is
   * moved in place onto the hit point.
   */
  public final ArrayList<Point> trail;

  /**
   * Half the sprite size in pixels (32 * scale); reset uses it to lift the pads the same way the
   * constructor does.
   */
  public int halfSize;
  /**
   * Screen point and trajectory index of the first terrain collision; if nothing collides, they
   * hold the last trajectory point.
   */
  public int hitX;
  public int hitY;
  public int hitIndex;

  public final Canvas canvas;
  public final MainActivity activity;
  public final double scale;
  public final int width;
  public final Random random;

  public CloudBitmap background;
  public Terrain terrain;
  public Scoreboard playerOne;
  public Scoreboard playerTwo;
  public ProjectileMath projectileMath;
  public Projectile projectile;
  public Cannon leftCannon;
  public Cannon rightCannon;

  /**
   * The order matters: the terrain must exist before its pads are lifted, and both cannons are
   * placed from the lifted pads.
   */
  public Game(MainActivity activity, double scale, int width, int height) {
    this.trail = new ArrayList<>();
    int index = 0;
    this.halfSize = 0;
    this.hitX = 0;
    this.hitY = 0;
    this.hitIndex = 0;
    // The canvas is captured once here, so the activity's view must already have created it.
    this.canvas = activity.jatekterCanvasView.mCanvas;
    this.activity = activity;
    this.scale = scale;
    this.width = width;
    // For example, scale 1.5 gives size 96 and half 48.
    int size = (int) (64 * scale);
    int half = (int) (32 * scale);
    this.halfSize = half;
    this.random = new Random();
    this.background = new CloudBitmap(scale);
    this.terrain = new Terrain(scale, width, height, size, half);
    this.playerOne = new Scoreboard(scale, size, half);
    this.playerTwo = new Scoreboard(scale, size, half);
    this.projectileMath = new ProjectileMath();
    this.projectile = new Projectile(scale, height);
    this.leftCannon = new Cannon();
    this.rightCannon = new Cannon();
    activity.rightShotFired = activity.leftShotFired = Boolean.FALSE;
    // Canvas y grows downward, so subtracting raises both pads by half a sprite.
    this.terrain.leftPadY -= half;
    this.terrain.rightPadY -= half;
    this.playerOne.buildTop();
    // The bottom sprite refers to the same object as the freshly built top sprite, not to a
    // separate one.
    this.playerOne.bottomSprite = this.playerOne.topSprite;
    this.playerOne.percent = 100;
    this.playerTwo.buildTop();
    this.playerTwo.bottomSprite = this.playerTwo.topSprite;
    this.playerTwo.percent = 100;

    // Precomputed circle offsets for four radii.
    ProjectileMath math = this.projectileMath;
    // Entry i uses angle i * 0.1 for all four radii; the other arrays must be at least as long as
    // ring80X.
    double angle = 0.0D;
    while (index < math.ring80X.length) {
      math.ring80X[index] = (int) ProjectileMath.pointX(angle, 80.0D);
      math.ring80Y[index] = (int) ProjectileMath.pointY(angle, 80.0D);
      math.ring60X[index] = (int) ProjectileMath.pointX(angle, 60.0D);
      math.ring60Y[index] = (int) ProjectileMath.pointY(angle, 60.0D);
      math.ring100X[index] = (int) ProjectileMath.pointX(angle, 100.0D);
      math.ring100Y[index] = (int) ProjectileMath.pointY(angle, 100.0D);
      math.ring120X[index] = (int) ProjectileMath.pointX(angle, 120.0D);
      math.ring120Y[index] = (int) ProjectileMath.pointY(angle, 120.0D);
      angle += 0.1D;
      ++index;
    }

    // The barrel is a rectangle relative to the cannon origin with corners A(-3,-3), B(-3,3),
    // C(46,3) and D(46,-3), scaled; at scale 2 these become -6, 6 and 92.
    int minusThree = (int) (-3.0D * scale);
    int three = (int) (3.0D * scale);
    int barrel = (int) (46.0D * scale);
    int offsetX = (int) (32.0D * scale);
    int offsetY = (int) (scale * 14.0D);
    Cannon cannon = this.leftCannon;
    cannon.pointBX = minusThree;
    cannon.pointBY = three;
    cannon.pointAX = minusThree;
    cannon.pointAY = minusThree;
    cannon.pointCX = barrel;
    cannon.pointCY = three;
    cannon.pointDX = barrel;
    cannon.pointDY = minusThree;
    // The origin sits 32 and 14 scaled pixels right of and below the pad corner.
    cannon.originX = this.terrain.leftPadX + offsetX;
    cannon.originY = this.terrain.leftPadY + offsetY;
    cannon.length = barrel;
    // The right cannon gets the same unrotated shape; update mirrors it through its angle instead.
    cannon = this.rightCannon;
    cannon.pointBX = minusThree;
    cannon.pointBY = three;
    cannon.pointAX = minusThree;
    cannon.pointAY = minusThree;
    cannon.pointCX = barrel;
    cannon.pointCY = three;
    cannon.pointDX = barrel;
    cannon.pointDY = minusThree;
    cannon.originX = this.terrain.rightPadX + offsetX;
    cannon.originY = this.terrain.rightPadY + offsetY;
    cannon.length = barrel;
  }

  /**
   * Same as updateTrail, except that the terrain is composed with both bottom sprites first so the
   * collision test sees the current scene.
   */
  public final void resetTrail() {
    this.terrain.compose(this.playerOne.bottomSprite, this.playerTwo.bottomSprite);
    int index = 0;
    this.hitX = 0;
    this.hitY = 0;
    this.hitIndex = 0;

    // Find the first trajectory point that hits the terrain.
    for (int i = 0; i < this.projectile.points.size(); ++i) {
      Point point = this.projectile.points.get(i);
      if (!this.activity.isPlayer1Turn) {
        // When isPlayer1Turn is false, the path starts at the left cannon and runs right (x
        // added); otherwise it starts at the right cannon and runs left. Subtracting y turns
        // upward trajectory height into canvas y.
        this.hitX = this.leftCannon.endX + point.x;
        this.hitY = this.leftCannon.endY - point.y;
      } else {
        this.hitX = this.rightCannon.endX - point.x;
        this.hitY = this.rightCannon.endY - point.y;
      }

      this.hitIndex = i;
      if (this.terrain.collidesAt(this.hitX, this.hitY)) {
        break;
      }
    }

    // Sample the trajectory up to the hit point and end it exactly there.
    Boolean done = Boolean.FALSE;
    this.trail.clear();
    while (!done) {
      Point point = this.projectile.points.get(index);
      if (!this.activity.isPlayer1Turn) {
        this.trail.add(new Point(this.leftCannon.endX + point.x, this.leftCannon.endY - point.y));
      } else {
        this.trail.add(new Point(this.rightCannon.endX - point.x, this.rightCannon.endY - point.y));
      }

      // The stride is 15 * scale points. With scale 1 and hitIndex 40, points 0, 15 and 30 are
      // added, then 45 exceeds 40 and stops the loop, so point 30's entry is moved onto the hit
      // point.
      index = (int) (this.scale * 15.0D + (double) index);
      if (index < this.projectile.points.size() && index <= this.hitIndex) {
        continue;
      }
      done = Boolean.TRUE;
      this.trail.get(this.trail.size() - 1).x = this.hitX;
      this.trail.get(this.trail.size() - 1).y = this.hitY;
    }
  }

  /**
   * Same as resetTrail but uses the terrain as it already stands, without composing it again.
   */
  public final void updateTrail() {
    int index = 0;
    this.hitX = 0;
    this.hitY = 0;
    this.hitIndex = 0;

    for (int i = 0; i < this.projectile.points.size(); ++i) {
      Point point = this.projectile.points.get(i);
      if (!this.activity.isPlayer1Turn) {
        this.hitX = this.leftCannon.endX + point.x;
        this.hitY = this.leftCannon.endY - point.y;
      } else {
        this.hitX = this.rightCannon.endX - point.x;
        this.hitY = this.rightCannon.endY - point.y;
      }

      this.hitIndex = i;
      if (this.terrain.collidesAt(this.hitX, this.hitY)) {
        break;
      }
    }

    Boolean done = Boolean.FALSE;
    this.trail.clear();
    while (!done) {
      Point point = this.projectile.points.get(index);
      if (!this.activity.isPlayer1Turn) {
        this.trail.add(new Point(this.leftCannon.endX + point.x, this.leftCannon.endY - point.y));
      } else {
        this.trail.add(new Point(this.rightCannon.endX - point.x, this.rightCannon.endY - point.y));
      }

      index = (int) (this.scale * 15.0D + (double) index);
      if (index < this.projectile.points.size() && index <= this.hitIndex) {
        continue;
      }
      done = Boolean.TRUE;
      this.trail.get(this.trail.size() - 1).x = this.hitX;
      this.trail.get(this.trail.size() - 1).y = this.hitY;
    }
  }

  /**
   * The three cloud copies are drawn at y 140 from the activity's offsets, then all three offsets
   * shift by scale * wind for the next frame.
   */
  public final void drawBackground() {
    Canvas canvas = this.canvas;
    MainActivity activity = this.activity;
    canvas.drawBitmap(this.background.bitmap, (int) activity.minX, 140.0F, null);
    canvas.drawBitmap(this.background.bitmap, (int) activity.centerX, 140.0F, null);
    canvas.drawBitmap(this.background.bitmap, (int) activity.maxX, 140.0F, null);
    double windStrength = activity.windStrength;
    double step = this.scale * windStrength;
    double minX = activity.minX + step;
    activity.minX = minX;
    activity.centerX += step;
    activity.maxX = step + activity.maxX;
    // Wrap the cloud strips around once they drift a full width.
    if (windStrength > 0.0D) {
      // Drifting right: once the left copy reaches 0, the strip snaps back to -halfWidth, 0 and
      // halfWidth.
      if (minX >= 0.0D) {
        double halfWidth = activity.screenCenterX;
        activity.minX = -1.0D * halfWidth;
        activity.centerX = 0.0D;
        activity.maxX = halfWidth;
      }
    } else {
      // Wind 0 or less: once the left copy passes -halfWidth, the strip snaps to 0, halfWidth and
      // width; with wind 0 the offsets never move, so this never triggers.
      double halfWidth = activity.screenCenterX;
      if (minX < -1.0D * halfWidth) {
        activity.minX = 0.0D;
        activity.centerX = halfWidth;
        activity.maxX = this.width;
      }
    }
  }

  /**
   * Starts a new match: it refreshes the panel, restores both players to angle 45 and power 100,
   * and rebuilds terrain, scoreboards, cannons and projectile sprite.
   */
  public final void reset() {
    this.updateControls();
    MainActivity activity = this.activity;
    activity.pendingX = 0;
    activity.pendingY = 0;
    activity.player1Angle = 45;
    activity.player2Angle = 45;
    activity.player1Power = 100;
    activity.player2Power = 100;
    activity.player1AngleSetting = 45;
    activity.player2AngleSetting = 45;
    activity.player1PowerSetting = 100;
    activity.player2PowerSetting = 100;
    // Each match gets a whole wind from -2 to 2.
    activity.windStrength = this.random.nextInt(5) - 2;
    Terrain terrain = this.terrain;
    // The pads are read again only after buildBackground, so any value it sets replaces these
    // zeros.
    terrain.leftPadX = 0;
    terrain.leftPadY = 0;
    terrain.rightPadX = 0;
    terrain.rightPadY = 0;
    terrain.buildBackground();
    this.playerOne.buildTop();
    this.playerTwo.buildTop();
    this.playerOne.bottomSprite = this.playerOne.topSprite;
    this.playerTwo.bottomSprite = this.playerTwo.topSprite;
    this.playerOne.percent = 100;
    this.playerTwo.percent = 100;
    terrain.leftPadY -= this.halfSize;
    terrain.rightPadY -= this.halfSize;
    int offsetX = (int) (32.0D * this.scale);
    int offsetY = (int) (this.scale * 14.0D);
    this.leftCannon.originX = terrain.leftPadX + offsetX;
    this.leftCannon.originY = terrain.leftPadY + offsetY;
    this.rightCannon.originX = terrain.rightPadX + offsetX;
    this.rightCannon.originY = terrain.rightPadY + offsetY;
    this.projectile.createSprite();
    activity.rightShotFired = activity.leftShotFired = Boolean.FALSE;
  }

  /**
   * The settings panel is shown, with fresh text, only when the player whose turn it is is not the
   * computer.
   */
  public final void updateControls() {
    MainActivity activity = this.activity;
    if (activity.player1IsComputer.equals(Boolean.FALSE) && activity.isPlayer1Turn.equals(Boolean.TRUE) || activity.player2IsComputer.equals(Boolean.FALSE) && activity.isPlayer1Turn.equals(Boolean.FALSE)) {
      activity.updateSettingsText();
      activity.setPanelLayout.setVisibility(View.VISIBLE);
    } else {
      activity.setPanelLayout.setVisibility(View.GONE);
    }

  }

  /**
   * This runs the computer's turn; if aiDone is already true on entry, no simulation runs and the
   * current angle and power are written back unchanged.
   */
  public final void update() {
    this.terrain.compose(this.playerOne.bottomSprite, this.playerTwo.bottomSprite);
    MainActivity activity = this.activity;
    // Player 1 as computer runs the same search mirrored: from the left cannon at the right box.
    boolean left = activity.isPlayer1Turn;
    Cannon shooter = left ? this.leftCannon : this.rightCannon;
    Cannon target = left ? this.rightCannon : this.leftCannon;
    // With mirror -1 the left shooter's x offsets are added (shot goes right); with 1 the right
    // shooter's are subtracted.
    int mirror = left ? -1 : 1;
    int angle = left ? activity.player1Angle : activity.player2Angle;
    int power = left ? activity.player1Power : activity.player2Power;

    // The computer simulates shots, adjusting its power, until it aims well or runs out of tries.
    while (activity.aiDone.equals(Boolean.FALSE)) {
      if (left ? activity.player1FreshSearch : activity.player2FreshSearch) {
        // nextInt(6) - 3 jitters the angle by -3 to +2 before clamping to 0..90, and the new power
        // falls in 100..249.
        angle = this.random.nextInt(6) - 3 + angle;
        if (angle > 90) {
          angle = 90;
        } else if (angle < 0) {
          angle = 0;
        }

        power = this.random.nextInt(150) + 100;
        activity.powerStep = 50;
        activity.triesUsed = 0;
      }

      // Clearing the shooter's flag limits that reroll to one pass.
      activity.player1FreshSearch = !left;
      activity.player2FreshSearch = left;
      // Wind damps the simulated shot as it does a fired one: 1 + wind/400 for player 1, 1 - wind/400
      // for player 2.
      this.projectile.damping = 1.0D - mirror * activity.windStrength / 400.0D;
      this.projectile.angle = angle;
      this.projectile.speed = power;
      this.projectile.computeTrajectory();
      activity.shotFrame = 0;
      // triesUsed counts simulated shots; the search stops once it exceeds computerTries.
      ++activity.triesUsed;
      activity.pointIndex = 0;
      this.terrain.points.clear();

      // Fills the terrain's point list so that findCollision tests this simulated path.
      while (this.projectile.points.size() > activity.pointIndex) {
        // Trajectory points from the shooter's cannon, each shifted 2 pixels further in x and y.
        this.terrain.points.add(new Point(shooter.endX - mirror * (this.projectile.points.get(activity.pointIndex).x + 2), shooter.endY - (this.projectile.points.get(activity.pointIndex).y + 2)));
        ++activity.pointIndex;
      }

      if (this.terrain.findCollision()) {
        // sameHitCount counts consecutive simulated shots landing at the same x.
        if (activity.lastHitX == this.terrain.hitX) {
          ++activity.sameHitCount;
        } else {
          activity.sameHitCount = 0;
        }

        // Stuck on the same spot: raise the angle.
        if (activity.sameHitCount > 3) {
          angle = this.random.nextInt(10) + angle;
          if (angle > 90) {
            // Past 90 degrees, a new angle is drawn from 45 to 88.
            angle = this.random.nextInt(44) + 45;
          }

          activity.sameHitCount = 0;
        }

        activity.lastHitX = this.terrain.hitX;
        // The search ends when the target's box is hit (2 for the left shooter, 1 for the right)
        // and the terrain reports hit type 2.
        if (this.terrain.checkBoxHit() == (left ? 2 : 1) && this.terrain.hitType == 2) {
          activity.aiDone = Boolean.TRUE;
        } else {
          // Bisection on power: raisingPower holds the direction. Each time the impact crosses the
          // target cannon's x, the direction flips and the step halves, e.g. 50, 25, 12, 6, 3, 1.
          if (!activity.raisingPower) {
            // A positive value means the impact landed beyond the target. For the left shooter
            // aiming at a target at 500, a hit at 520 gives -1 * (500 - 520) = 20, so power drops
            // by the step.
            if (mirror * (target.originX - this.terrain.hitX) > 0) {
              power -= activity.powerStep;
            } else {
              activity.raisingPower = Boolean.TRUE;
              activity.powerStep /= 2;
            }
          } else if (mirror * (target.originX - this.terrain.hitX) < 0) {
            power += activity.powerStep;
          } else {
            activity.raisingPower = Boolean.FALSE;
            activity.powerStep /= 2;
          }

          // The step never falls below 1, so late searches keep moving power by at least one.
          if (activity.powerStep < 1) {
            activity.powerStep = 1;
          }
        }

        // More than two recorded hits for the shooter also end the search.
        if ((left ? activity.player1Hits : activity.player2Hits) > 2) {
          activity.aiDone = Boolean.TRUE;
        }
      } else {
        // With no collision the shot is treated as too long: power drops and the direction resets
        // to lowering.
        power -= activity.powerStep;
        activity.raisingPower = Boolean.FALSE;
      }

      if (activity.triesUsed > activity.computerTries) {
        activity.aiDone = Boolean.TRUE;
      }
    }

    // The setting follows the computer's aim, so its cannon is drawn at that angle.
    if (left) {
      activity.player1Angle = activity.player1AngleSetting = angle;
      activity.player1Power = power;
    } else {
      activity.player2Angle = activity.player2AngleSetting = angle;
      activity.player2Power = power;
    }
    if (activity.aiDone) {
      if (activity.soundOn.equals(Boolean.TRUE)) {
        activity.loveSound.start();
      }

      // The right cannon's angle is mirrored, so an aim of 30 becomes 150.
      shooter.angle = left ? angle : 180 - angle;
      // Later turns get more tries, growing by triesIncrement while under 100; one addition can push
      // it past 100.
      if (activity.computerTries < 100) {
        activity.computerTries += activity.triesIncrement;
      }
      // Set before updateTrail so the trail is drawn from the shooter's cannon.
      activity.isPlayer1Turn = !left;
      this.updateTrail();
      activity.updateSettingsText();
    }

  }
}
