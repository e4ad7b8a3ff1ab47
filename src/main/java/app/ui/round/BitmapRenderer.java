package app.ui.round;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Renders a {@link Bitmap} using a specified {@link Paint} to a {@link Canvas}
 */
public interface BitmapRenderer {
    /**
     * Must be called before draw, since drawing fills exactly these bounds.
     */
    void setBounds(Rect bounds);

    /**
     * The paint may be changed by the renderer, for example given a shader.
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
