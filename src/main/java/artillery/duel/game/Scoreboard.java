/*
 * Measures how much of a ground shape is left after craters are dug into it. buildTop paints a
 * black reference shape and stores its black pixel count in topPixels. Each carveHole call paints
 * a sky-colored oval onto bottomSprite, recounts its black pixels and sets percent from the two
 * counts. bottomSprite must already hold a bitmap before carveHole, countPixels(2) or draw runs.
 * buildTop must run first, or percent stays 0.
 */
package artillery.duel.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class Scoreboard {
   
   public double scale = 0;
   public int width = 0,
              height = 0,
              percent,
              topPixels = 0,
              bottomPixels = 0;
   
   public Bitmap topSprite,
                 bottomSprite;

   public Scoreboard(final double scaleInput,
                     final int widthInput,
                     final int heightInput) {
      
      scale = scaleInput;
      width = widthInput;
      height = heightInput;
      
   }

   /*
    * Method BuildTop.
    * Creates a scoreboard top block.
    */
   public final void buildTop() {
      
      // Creating an empty sprite
      
      final Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(result);
      final Paint paint = new Paint();
      
      // Paints the black ground shape
      
      paint.setColor(Color.BLACK);
      paint.setStyle(Paint.Style.FILL);
      // A wide oval on top, two small end circles and a bar between them form a 64 by 32 unit
      // mound; no anti-alias flag is set, so edge pixels stay pure black and are counted.
      canvas.drawOval((int)(8 * scale), 0, (int)(56 * scale), (int)(28 * scale), paint);
      canvas.drawOval(0, (int)(22 * scale), (int)(10 * scale), (int)(32 * scale), paint);
      canvas.drawOval((int)(54 * scale), (int)(22 * scale), (int)(64 * scale), (int)(32 * scale), paint);
      canvas.drawRect((int)(5 * scale), (int)(22 * scale), (int)(59 * scale), (int)(32 * scale), paint);
      
      topSprite = result;
      
      countPixels(1);
      
   }

   /*
    * Method Draw.
    * Draws a scoreboard.
    */
   public final void draw(final Canvas canvas, final float x, final float y) {

      
      canvas.drawBitmap(bottomSprite, x, y, null);
      
   }
   
   /*
    * Method CountPixels.
    * Counts the black pixels of the top (1) or the bottom (other) sprite.
    */
   public final void countPixels(final int displayID) {
      
      // The sprite is copied onto a fresh width by height bitmap, so the count covers only that
      // area.
      final Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(result);
      
      if (displayID == 1) {
         
         topPixels = 0;
         canvas.drawBitmap(topSprite, 0, 0, null);
         
      } else {
         
         bottomPixels = 0;
         canvas.drawBitmap(bottomSprite, 0, 0, null);
         
      }
   
      for (int x = 0; x < width; x++) {
         
         for (int y = 0; y < height; y++) {
            
            // Only exact opaque black matches; blended or transparent pixels are not counted.
            if (result.getPixel(x, y) == Color.BLACK) {
               
               if (displayID == 1) {
                  
                  topPixels++;
                  
               } else {
                  
                  bottomPixels++;
                  
               }
               
            }
            
         }
         
      }
      
   }
   
   /*
    * Method CarveHole.
    * Digs holes in the bottom display to determine the amount of ground left.
    */
   public final void carveHole(final int x, final int y) {
      
      final int skyColor = Color.parseColor("#a0a0ff");
      final Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(result);
      final Paint paint = new Paint();
      
      paint.setStyle(Paint.Style.FILL);
      // The anti-aliased crater edge blends into the black, so edge pixels also stop counting as
      // ground.
      paint.setFlags(Paint.ANTI_ALIAS_FLAG);
      
      // Display part
      
      canvas.drawBitmap(bottomSprite, 0, 0, null);
      
      // Paint the new crater in the background color
      
      paint.setColor(skyColor);
      canvas.drawOval(x, y, x + (int)(20 * scale), y + (int)(12 * scale), paint);
      
      bottomSprite = result;
      
      // Count the remaining ground
      
      countPixels(2);
      
      // Calculate the result and save it
      
      if (topPixels > 0 && bottomPixels >= 0) {
         
         // Integer division truncates, for example 749 black bottom pixels against 1000 top pixels
         // gives 74.
         percent = bottomPixels * 100 / topPixels;
         
      } else {
         
         // With no counted top pixels, 0 is used instead of dividing by zero.
         percent = 0;
         
      }
      
   }
   
}
