package artillery.duel.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Public fields are read and written from outside. endX and endY only hold the tip after draw has
 * run with the current angle and origin.
 */
public final class Cannon {
   
   public int pointAX = 0,
              pointAY = 0,
              pointBX = 0,
              pointBY = 0,
              pointDX = 0,
              pointDY = 0,
              pointCX = 0,
              pointCY = 0,
              originX = 0,
              originY = 0,
              length  = 0,
              endX    = 0,
              endY    = 0,
              angle   = 0;
   
   /*
    * The cannon is a polygon A-B-C-D given relative to its origin
    * (originX, originY) and rotated by angle degrees around it.
    * endX and endY receive the rotated tip at distance length.
    */
   
   public final int[] xs = new int[5],
                      ys = new int[5];

   /*
    * Method Draw.
    * Draws a cannon.
    */
   public final void draw(final Canvas canvas) {
    
      // Get polygon
      
      xs[0] = pointAX;
      xs[1] = pointBX;
      xs[2] = pointCX;
      xs[3] = pointDX;
      // Index 4 repeats A to close the shape. The path loop stops before it, and path.close()
      // draws the closing edge instead.
      xs[4] = pointAX;
      
      ys[0] = pointAY;
      ys[1] = pointBY;
      ys[2] = pointCY;
      ys[3] = pointDY;
      ys[4] = pointAY;
      
      // Rotates each corner about the origin. With angle 90, the point (10, 0) maps to (originX,
      // originY - 10), so positive angles turn upward on screen.
      for (int z = 0; z < xs.length; z++) {
         
         // Temporary variables
         
         final int tempX = xs[z],
                   tempY = ys[z];
         
         // New points
         
         xs[z] =  (int)Math.round(tempX * Math.cos(Math.toRadians(angle))
                 + tempY * Math.sin(Math.toRadians(angle)))
                 + originX;
         
         ys[z] =  (int)Math.round(tempY * Math.cos(Math.toRadians(angle))
                 - tempX * Math.sin(Math.toRadians(angle)))
                 + originY;
         
      }
         
      final Paint paint = new Paint();
      final Path path = new Path();
      
      // Paint part
      
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.BLACK);
      
      // Fill the gun with path
      
      for (int loop1 = 0; loop1 < xs.length - 1; loop1++) {
         
         if (loop1 == 0) {
            
            path.moveTo(xs[loop1], ys[loop1]);
            
         } else {
            
            path.lineTo(xs[loop1], ys[loop1]);
            
         }
      
      }
      
      path.close();
      
      canvas.drawPath(path, paint);
      
      // Obtain tip coordinates
      
      endX = (int)Math.round(length * Math.cos(Math.toRadians(angle))
           + 0 * Math.sin(Math.toRadians(angle)))
           +  originX;
      
      endY = (int)Math.round(0 * Math.cos(Math.toRadians(angle))
           - length * Math.sin(Math.toRadians(angle)))
           + originY;
      
   }
   
}
