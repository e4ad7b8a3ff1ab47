/*
 * Clips whatever the ImageView draws to a path that is rebuilt on every onDraw from the current
 * size and padding. The path is a circle until setCornerRadius is called, and a rounded rectangle
 * after that. Padding shrinks the clip area, not the image, so padded edges stay blank.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片：默认把图片裁成内切圆；setCornerRadius 之后改为按给定圆角(dp)裁成圆角矩形。
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * -1 marks "no radius set". Only radiusX is checked, and setCornerRadius(0, 0) gives a plain
     * rectangle clip.
     */
    private float radiusX = -1;
    private float radiusY = -1;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 圆角，单位 dp
     */
    public void setCornerRadius(int radiusX, int radiusY) {
        // dp turned into px, for example 8 dp on a density-3 screen gives 24 px. invalidate
        // redraws with the new clip.
        float density = getResources().getDisplayMetrics().density;
        this.radiusX = radiusX * density;
        this.radiusY = radiusY * density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (radiusX < 0) {
            // The radius is half the smaller padded side: a 200×100 area gives a 50 px circle
            // centred in it, and the extra width is cut away.
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radiusX, radiusY, Path.Direction.CW);
        }
        // save and restoreToCount keep the clip from reaching anything drawn after the image on
        // this canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
