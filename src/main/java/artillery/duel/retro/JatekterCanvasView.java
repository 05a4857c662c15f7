package artillery.duel.retro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The playfield. The game loop draws each frame into mBitmap through mCanvas; this view only
 * shows that bitmap.
 */
public class JatekterCanvasView extends View {

    public Bitmap mBitmap;
    public Canvas mCanvas;
    public Paint mPaint;

    public JatekterCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, mPaint);
    }
}
