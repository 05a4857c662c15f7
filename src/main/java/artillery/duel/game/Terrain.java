package artillery.duel.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

public final class Terrain {
    
    public final Random random = new Random();
    
    public double scale = 0;
    
    public int width = 0,
               height = 0,
               leftPadX = 0,
               leftPadY = 0,
               rightPadX = 0,
               rightPadY = 0,
               boxWidth = 0,
               boxHeight = 0,
               leftBarEnd = 0,
               rightBarEnd = 0,
               leftHoleX = 0,
               rightHoleX = 0,
               hitX,
               hitY;
    
    public final ArrayList<Point> points = new ArrayList<>();
    public byte hitType = 0;
    
    public Bitmap background,
                  composite;
    
    /**
     * Collision tests only look for BLACK and GREEN, so pixels in this color count as empty.
     */
    public final int skyColor = Color.parseColor("#a0a0ff"); //Sky color
            
    public Terrain(final double scaleInput,
                   final int widthInput,
                   final int heightInput,
                   final int boxWidthInput,
                   final int boxHeightInput) {
        
        scale = scaleInput;
        
        width = widthInput;
        
        height = heightInput;

        
        boxWidth = boxWidthInput;
        
        boxHeight = boxHeightInput;
        
        buildBackground();
        
    }

    /*
    * Method BuildBackground.
    * Creates the main terrain bitmap.
    */
    public final void buildBackground() {
        
        // Example with scale 1, width 800 and boxWidth 40: leftPadX 40, leftHoleX 60, leftBarEnd
        // 120, rightPadX 680, rightHoleX 740, rightBarEnd 760.
        leftPadX = (int)(scale * 40);
        
        leftHoleX = (int)(scale * 40) + boxWidth / 2;
        
        leftBarEnd = (int)(scale * 80) + boxWidth;
        
        rightPadX = width - ((int)(scale * 80) + boxWidth);
        
        rightHoleX = width - ((int)(scale * 40) + boxWidth / 2);
        
        rightBarEnd = width - (int)(scale * 40);
        
        // Creating an empty sprite
        
        final Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint();
        
        paint.setColor(skyColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(Color.GREEN); //Ground Color
        
        // Upper and lower bounds of the ground height
        
        int maxHeight = height - height * 45 / 100,
            minHeight = height - height * 95 / 100,
            heightRange = maxHeight - minHeight,
            groundHeight = random.nextInt(heightRange);
        byte stepDivisor = 0;
        Boolean lowering = true;
        
        // Length of a run in one direction
        
        final int runExtra = random.nextInt(200);
        
        // A run lasts 30 percent of the width plus 0 to 199 columns.
        int runLength = width * 30 / 100 + runExtra;
        
        // Extend one pixel per iteration
        
        int runLeft = 0;
        
        for (int loop1 = 0; loop1 < width; loop1++)
        {
            // Pick a new direction once the current run is used up
            
            if (runLeft <= 0)
            {
                // The direction is chosen by comparing groundHeight with heightRange / 2, which is
                // 150 in the example. true lowers the ground and false raises it.
                lowering = heightRange >> 1 < groundHeight;
                
                runLeft = runLength;
            }
            
            // Random divisor for the height step
            
            stepDivisor = (byte)(random.nextInt(30) + 10);
            
            // Move the height in the current direction
            
            if (lowering)
            {
                groundHeight -= random.nextInt(50) / stepDivisor;
                
            } else {
                
                groundHeight += random.nextInt(50) / stepDivisor;
                
            }
            
            // Count down the run; leaving the bounds ends it
            
            if (groundHeight < maxHeight && groundHeight > minHeight) {
               
                runLeft--;
                
            } else {
                
                runLeft = -1;
                
            }

            // A larger groundHeight means higher ground. With height 600, groundHeight 100 and
            // minHeight 30, y is 470.
            final int y = height - (groundHeight + minHeight); 
            
            // Draw one ground column
            
            canvas.drawRect(loop1, y, loop1 + 1, height, paint);
            
            // Remember the ground height under each box
            
            if (loop1 == leftHoleX) {
               
                leftPadY = y;
                
            }
            
            if (loop1 == rightHoleX) {
               
                rightPadY = y;
                
            }
            
        }
        
        // Flatten the ground under each box, one pixel column at a time
        
        for (int x = leftPadX; x < leftBarEnd; x++)
        {
            paint.setColor(skyColor);
            canvas.drawRect(x, 0, x + 1, height, paint);
            paint.setColor(Color.GREEN); //Ground Color
            canvas.drawRect(x, leftPadY, x + 1, height, paint);
        }
        
        for (int x = rightPadX; x < rightBarEnd; x++)
        {
            paint.setColor(skyColor);
            canvas.drawRect(x, 0, x + 1, height, paint);
            paint.setColor(Color.GREEN); //Ground Color
            canvas.drawRect(x, rightPadY, x + 1, height, paint);
        }
        
        // Shift the box positions inwards
        
        background = result;
        // Both pads move right by 20 * scale: 40 becomes 60 and 680 becomes 700 in the example.
        leftPadX += (int)(scale * 20);
        rightPadX +=(int)(scale * 20);
        
    }
    
    /*
     * Method Compose.
     * Draws every static object to the background.
     */
    public final void compose(final Bitmap boxLeft,
                              final Bitmap boxRight) {
     
        // A new composite is built on each call. collidesAt and findCollision read it, so this
        // must run first.
        composite = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(composite);
        
        canvas.drawBitmap(background, 0, 0, null);
        // Each box's top-left corner sits at its pad position, the same rectangle checkBoxHit
        // tests.
        canvas.drawBitmap(boxLeft, leftPadX, leftPadY, null);
        canvas.drawBitmap(boxRight, rightPadX, rightPadY, null);
        
    }
    
    /*
     * Method CollidesAt.
     * Checks whether a position hits a black or ground pixel.
     * Positions left or right of the view count as a hit.
     */
    public final boolean collidesAt(final int x,
                                    final int y) {
        
        boolean result = false;
        
        hitX = -1;
        hitY = -1;
        
        final int tmpX = x + (int)(scale * 2);
        final int tmpY = y + (int)(scale * 2);
        
        // Column 0 and columns from width onward count as a hit. Rows outside the view count as no
        // hit.
        if (tmpX > 0 && tmpX < width) {
            
            if (tmpY >= 0 && tmpY < height) {
                
                if (composite.getPixel(tmpX, tmpY) == Color.BLACK
                || composite.getPixel(tmpX, tmpY) == Color.GREEN) {
                    
                    hitX = tmpX;
                    hitY = tmpY;

                    result = true;
                    
                }
                
            }
            
        } else {
            
            result = true;
            
        }
            
        return result;
            
    }
    
    /*
     * Method FindCollision.
     * Walks the trajectory points until one hits the composite.
     * Sets hitType 2 for a black pixel and 1 for the ground.
     * Returns false when the path leaves the view sideways or hits nothing.
     */
    public final boolean findCollision() {
        
        // points must hold at least one entry, since points.get(0) runs before any size check.
        int z = 1;
        boolean result = false;
        
        hitX = -1;
        hitY = -1;
        
        // The loop stops once z becomes 0. The last point is still tested in that same pass.
        for (int loop1 = 0; z == 1;) {
            // Point offset to the sprite's center
            
            int tmpX = points.get(loop1).x + (int)(scale * 2);
            int tmpY = points.get(loop1).y + (int)(scale * 2);
            
            loop1++;
            
            // Last point reached
            
            if (loop1 >= points.size()) {
               
                z = 0;
                
            }
            
            // Does it collide? Outside the view sideways, then false
            
            if (tmpX > 0 && tmpX < width) {

                // Unlike collidesAt, row 0 is excluded here.
                if (tmpY > 0 && tmpY < height) {

                    // BLACK is tested before GREEN, so a pixel that matches black yields hitType
                    // 2.
                    if (composite.getPixel(tmpX, tmpY) == Color.BLACK) {

                        hitX = tmpX;
                        hitY = tmpY;
                        hitType = 2;
                        z = 0;
                        result = true;
                        
                    } else {
                        
                        if (composite.getPixel(tmpX, tmpY) == Color.GREEN) {
                        
                            hitX = tmpX;
                            hitY = tmpY;
                            hitType = 1;
                            z = 0;
                            result = true;
                            
                        }
                        
                    }
                    
                }
                
               
            } else {
                
                // Leaving sideways ends the search with false and leaves hitX and hitY at -1.
                z = 0;
                result = false;
                
            }
            
        }
        
        return result;
        
    }
    
    /*
     * Method CheckBoxHit.
     * Checks whether the last hit position lies inside a box.
     * Returns 1 for the left box, 2 for the right box, 0 for none.
     */
    public final int checkBoxHit() {
        
        int result = 0;
        
        // Box left
        
        if (hitX > leftPadX && hitY > leftPadY && hitX < leftPadX + boxWidth && hitY < leftPadY + boxHeight) {
            
            result = 1;
            
        }
        
        // Box right
        
        else if (hitX > rightPadX && hitY > rightPadY && hitX < rightPadX + boxWidth && hitY < rightPadY + boxHeight) {
            
            result = 2;
            
        }
        
        return result;
        
    }
    
}
