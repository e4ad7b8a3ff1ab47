/*
 * Draws an arc gauge: a background arc over the whole sweepAngle and a foreground arc whose sweep
 * animates from 0 to sweepAngle * progress / maxValue. XML attributes supply colours, angles,
 * stroke widths and a preferred diameter. animateProgress stores the target and starts
 * ProgressAnimation. Each frame recomputes currentSweep, optionally updates a linked TextView, and
 * lets the listener restyle the progress paint, then schedules onDraw. Measuring forces a square
 * and insets the arc bounds by half the progress stroke. maxValue starts at 100 and should be
 * changed with setMaxNum before animating.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.app.baseproduct.R;
import com.app.util.AppUtils;

public class CircleBarView extends View {

    private int barDiameter;
    private float sweepAngle;
    private float startAngle;
    private int backgroundColor, progressColor;
    private float progress;
    /**
     * Degrees actually drawn for the progress arc; only ProgressAnimation changes it.
     */
    private float currentSweep;
    private float barWidth, progressWidth;
    private Paint backgroundPaint;
    private Paint progressPaint;
    private RectF arcBounds;
    private ProgressAnimation animation;
    private TextView valueText;
    private float maxValue;
    private AnimationListener animationListener;

    /**
     * Only this two-argument constructor exists, so the view is built from XML or with an explicit
     * AttributeSet.
     */
    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);

        progressColor = attributes.getColor(R.styleable.CircleBarView_progress_color, Color.GREEN);
        backgroundColor = attributes.getColor(R.styleable.CircleBarView_bg_color, Color.GRAY);
        startAngle = attributes.getFloat(R.styleable.CircleBarView_start_angle, 0);
        sweepAngle = attributes.getFloat(R.styleable.CircleBarView_sweep_angle, 360);
        // Stroke widths default to 10dp and the preferred diameter to 100dp, converted to pixels.
        barWidth = attributes.getDimension(R.styleable.CircleBarView_bar_width, AppUtils.dpToPx(context,10));
        progressWidth = attributes.getDimension(R.styleable.CircleBarView_progress_width, AppUtils.dpToPx(context,10));
        barDiameter = (int) attributes.getDimension(R.styleable.CircleBarView_bar_diameter,AppUtils.dpToPx(context,100));

        // Recycled only after every attribute above has been read.
        attributes.recycle();
        // With progress 0 the foreground arc stays empty until animateProgress runs.
        progress = 0;
        maxValue = 100;
        arcBounds = new RectF();

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressWidth);
        // Round caps extend each arc end by half the stroke width beyond the swept angle.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(barWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        animation = new ProgressAnimation();

    }

    /**
     * EXACTLY returns the given size, AT_MOST returns the smaller of the default and the limit
     * (100dp default in an 80dp limit gives 80dp), and UNSPECIFIED returns the default.
     */
    private int measureDimension(int defaultDimension, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        int result;
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultDimension, size);
        } else {
            result = defaultDimension;
        }
        return result;
    }



    /**
     * progress uses the same units as maxValue; duration is in milliseconds; starting again
     * restarts the sweep from zero.
     */
    public void animateProgress(float progress, int duration) {
        this.progress = progress;
        animation.setDuration(duration);
        startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background goes first so the progress arc paints over it.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, backgroundPaint);
        canvas.drawArc(arcBounds, startAngle, currentSweep, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = measureDimension(barDiameter, heightMeasureSpec);
        int width = measureDimension(barDiameter, widthMeasureSpec);

        // The smaller side wins so the arcs stay circular inside a square view.
        int minSize = Math.min(width,height);
        setMeasuredDimension(minSize, minSize);

        // Bounds change only when the view fits two progress strokes; with progressWidth 10 and
        // minSize 100 they become 5,5,95,95. Otherwise the previous bounds, empty at first, stay
        // in place.
        if (minSize >= progressWidth*2){
            arcBounds.set(progressWidth / 2, progressWidth / 2, minSize - progressWidth / 2, minSize - progressWidth / 2);
        }
    }


    /**
     * Only later animation frames use the new maximum; the current sweep is not redrawn.
     */
    public void setMaxNum(float rangeNum) {
        this.maxValue = rangeNum;
    }

    public class ProgressAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // Example: sweepAngle 360, progress 75, maxValue 100 gives 135 degrees at
            // interpolatedTime 0.5 and 270 at 1.
            currentSweep = interpolatedTime * sweepAngle * progress / maxValue;

            if (animationListener != null) {
                if (valueText != null) {
                    // The label is updated only when both a listener and a TextView are set,
                    // because the listener supplies the text.
                    valueText.setText(animationListener.formatValue(interpolatedTime, progress, maxValue));
                }
                // Runs on every frame, so changes to the paint, such as a colour tied to progress,
                // show in the next draw.
                animationListener.drawProgress(progressPaint, interpolatedTime, progress, maxValue);
            }

            postInvalidate();
        }
    }

    public void setOnAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void setTextView(TextView textView) {
        this.valueText = textView;
    }

    public interface AnimationListener {
        /**
         * value receives the animation's interpolated time from 0 to 1, not the displayed amount.
         */
        String formatValue(float value, float progress, float maxValue);

        void drawProgress(Paint progressPaint, float value, float progress, float maxValue);
    }
}
