package artillery.duel.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

public final class Projectile {
   
   public double radius  = 0,
                 angle   = 0,
                 speed   = 0,
                 damping = 1;
   
   public final ArrayList<Point> points = new ArrayList<>();
   public final Bitmap sprite;
   public int floorLevel = 0;

   public Projectile(final double radiusInput, final int floorLevelInput) {
      
      radius = radiusInput;
      
      floorLevel = floorLevelInput;
      
      sprite = createSprite();
      
   }

   /*
    * Method CreateSprite.
    * Creates a sprite for a projectile.
    */
   public final Bitmap createSprite() {
      
      // The sprite side is 4 * radius, so radius 5 gives a 20 by 20 bitmap. A radius under 0.25
      // truncates to size 0, which createBitmap rejects.
      final Bitmap result = Bitmap.createBitmap((int)(radius * 4),
                                                (int)(radius * 4),
                                                Bitmap.Config.ARGB_8888);
      final Canvas resultCanvas = new Canvas(result);
      final Paint paint = new Paint();
      
      paint.setStyle(Paint.Style.FILL);
      paint.setFlags(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(Color.DKGRAY);
      
      resultCanvas.drawOval(0, 0, (int)(radius * 4), (int)(radius * 4), paint);
      
      return result;
      
   }
   
   /*
    * Method Draw.
    * Draws a projectile on the canvas.
    */
   public final void draw(final Canvas canvas, final float x, final float y) {
      
      // x and y are the sprite's top-left corner, not its centre.
      canvas.drawBitmap(sprite, x, y, null);
      
   }
   
   /*
    * Method ComputeTrajectory.
    * Fills the point list with every (interpolated) projectile position
    * until the projectile falls below the floor level.
    */
   public final void computeTrajectory() {
      
      // Each call rebuilds the whole path from time 0.
      points.clear();
      
      int loop1 = 0;
      
      // The first segment is interpolated from (-1, -1) to the launch point.
      double passedX = -1,
             passedY = -1,
             passedResolution = 0;
      
      boolean resultFlag = false;
      
      // Animation time loop
      
      do {
         
         // Point coordinate calculation at time passedResolution, with damping on the horizontal axis
         
         final double pixelX = Math.pow(damping, loop1) * (Math.cos(Math.toRadians(angle)) * (speed * passedResolution))
                               - (loop1 - Math.pow(damping, loop1) * loop1);
         // 4.905 is half of 9.81, and time advances 0.1 per step. Y grows upward here, unlike
         // screen coordinates.
         final double pixelY = Math.sin(Math.toRadians(angle)) * (speed * passedResolution) - 4.905 * Math.pow(passedResolution, 2);
         // The distance uses whole pixels. When it is 0, fraction becomes infinite but the inner
         // loop adds nothing for that step.
         final int distance = (int)Math.sqrt(Math.pow((int)pixelX - (int)passedX, 2) + Math.pow((int)pixelY - (int)passedY, 2));
         
         // Temporary variables for addition
         
         double fraction = 1.0d / distance,
                nextItemPosition = 0.0d;
         
         // Animation space division, adding every position in between, if available
         
         for (int loop2 = 0; loop2 < distance; loop2++) {
            
            // Points run from the previous position toward the new one, stopping short of the new
            // one; that point becomes the start of the next segment.
            points.add(new Point((int)((1 - nextItemPosition) * passedX + nextItemPosition * pixelX),
                                 (int)((1 - nextItemPosition) * passedY + nextItemPosition * pixelY)));
            
            nextItemPosition += fraction;
            
         }
         
         passedX = pixelX;
         passedY = pixelY;
         
         loop1++;
         
         passedResolution += 1e-1;
         
         // The second test keeps the loop going after the first step, when passedResolution is
         // exactly 0.1, so at least two steps run.
         resultFlag = pixelY > -1 * floorLevel
                      || passedResolution == 1e-1;
         
      } while (resultFlag);
      
   }
   
}
