package com.app.baseproduct.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside a circle, such as an avatar; after setCornerRadius it is drawn inside a
 * rectangle with those rounded corners instead.
 */
public class CircleImageView extends ImageView {

    private float radiusX = -1;
    private float radiusY = -1;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounded corners of the given radii in dp.
     */
    public void setCornerRadius(int x, int y) {
        float density = getResources().getDisplayMetrics().density;
        radiusX = x * density;
        radiusY = y * density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (radiusX < 0) {
            clip.addOval(bounds, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radiusX, radiusY, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
