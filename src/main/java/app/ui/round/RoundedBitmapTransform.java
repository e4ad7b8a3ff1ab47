/*
 * Draws a bitmap into a rectangle, stretched plainly when the radius is zero, otherwise through a
 * cached BitmapShader that fills a rounded rectangle. Call setBounds before draw, since bounds
 * start empty. Both setBounds and a radius change clear the cached shader, so the next draw
 * rebuilds it.
 */
package app.ui.round;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Renders a {@link Bitmap} with rounded corners
 */
public class RoundedBitmapTransform implements BitmapRenderer {
    private final RectF bounds = new RectF();

    private float radius;
    private Shader shader;

    /**
     * @param radius the corner radius (in pixels)
     */
    public RoundedBitmapTransform(@FloatRange(from = 0.0) float radius) {
        updateRadius(radius);
    }

    /**
     * Update the radius.
     *
     * @param radius the corner radius (in pixels)
     */
    private void updateRadius(@FloatRange(from = 0.0) float radius) {
        // Negative radii clamp to zero, so -3 becomes 0 and selects the plain drawing path.
        radius = Math.max(0, radius);
        if (this.radius != radius) {
            this.radius = radius;
            shader = null;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (this.radius == 0) {
            canvas.drawBitmap(bitmap, null, this.bounds, paint);
        } else {
            // The shader is built from the bitmap given to this draw and is reused until it is
            // cleared.
            if (shader == null) {
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Matrix matrix = new Matrix();
                matrix.setTranslate(this.bounds.left, this.bounds.top);
                // Scale applies before the translate: bounds 200x100 at (10,20) with a 100x50
                // bitmap give a scale of 2, mapping bitmap pixel (100,50) to (210,120).
                matrix.preScale(this.bounds.width() / bitmap.getWidth(),
                        this.bounds.height() / bitmap.getHeight());
                shader.setLocalMatrix(matrix);
            }
            // The shader stays set on the caller's paint after this call.
            paint.setShader(shader);
            canvas.drawRoundRect(this.bounds, this.radius, this.radius, paint);
        }
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        this.shader = null;
    }

    /**
     * @return render bounds
     */
    @NonNull
    public RectF getBounds() {
        // Returns the internal RectF, so editing it changes the draw area without clearing the
        // shader.
        return this.bounds;
    }

    /**
     * @return corner radius
     */
    @FloatRange(from = 0.0)
    public float getRadius() {
        return this.radius;
    }

    /**
     * @param radius the new corner radius (in pixels)
     */
    public void setRadius(@FloatRange(from = 0.0) float radius) {
        updateRadius(radius);
    }
}
