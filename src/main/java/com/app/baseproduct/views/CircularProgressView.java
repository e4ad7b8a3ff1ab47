/*
 * Draws a full grey ring and, on top of it, an arc in the principal colour whose sweep follows
 * currentProgress. setProgress drives currentProgress with a ValueAnimator, which redraws on each
 * frame. onDraw only reads the field. Both paints share one stroke width fixed in the constructor.
 */
package com.app.baseproduct.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.baseproduct.R;

/**
 * 圆环进度：灰色底环上画进度弧，setProgress 在给定时长内从 0 增长到进度(0~100)。
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float currentProgress;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp stroke, for example 24 px at density 3, shared by the ring and the arc so that they
        // overlap exactly.
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(ContextCompat.getColor(context, R.color.gray_CCCCCC));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps make the arc's ends stick out past its sweep by half the stroke width.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.principal_color));
    }

    /**
     * @param progress 0~100
     * @param duration 动画时长，毫秒
     */
    public void setProgress(int progress, long duration) {
        // The old animator is cancelled first so that two animators don't write currentProgress in
        // turn.
        if (animator != null) {
            animator.cancel();
        }
        // Progress is clamped to 0..100 (150 becomes 100, -5 becomes 0), and each call restarts
        // from 0, even when lowering the value.
        animator = ValueAnimator.ofFloat(0, Math.max(0, Math.min(100, progress)));
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke isn't cut off at the view's edges.
        float half = backPaint.getStrokeWidth() / 2;
        // The ring sits in a square of the smaller side anchored at the top-left, so in a wide
        // view it is not centred horizontally.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starting at -90° puts the arc's start at 12 o'clock, and it sweeps clockwise: progress
        // 25 sweeps 90°.
        canvas.drawArc(oval, -90, currentProgress * 360 / 100, false, progressPaint);
    }
}
