/*
 * Paints one static cloud into an ARGB bitmap, once, when the object is built. It fills three
 * white ovals and outlines the right two in the light blue also used as the sky color. The bitmap
 * is 300 by 100 units times scale, so scale 2 gives 600 by 200 pixels.
 */
package artillery.duel.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Static cloud generation.
 */
public final class CloudBitmap {

    public final Bitmap bitmap;

    public CloudBitmap(double scale) {
        int w = (int) (300 * scale);
        int h = (int) (100 * scale);
        Bitmap src = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(src);
        Paint paint = new Paint();
        int outlineColor = Color.parseColor("#a0a0ff");

        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // The ovals reach down to 130 and 140 units while the bitmap is only 100 tall, so their
        // lower parts are cut off and the cloud gets a flat bottom.
        canvas.drawOval(0, (int) (40 * scale), (int) (120 * scale), (int) (130 * scale), paint);
        canvas.drawOval((int) (80 * scale), 0, (int) (220 * scale), (int) (140 * scale), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(outlineColor);
        canvas.drawOval((int) (80 * scale), 0, (int) (220 * scale), (int) (140 * scale), paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // This fill covers part of the middle oval's outline before the third oval gets its own
        // outline.
        canvas.drawOval((int) (165 * scale), (int) (30 * scale), (int) (295 * scale), (int) (130 * scale), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(outlineColor);
        canvas.drawOval((int) (165 * scale), (int) (30 * scale), (int) (295 * scale), (int) (130 * scale), paint);

        bitmap = src;
    }

}
