/*
 * Draws a centred crop box of height/width ratio bili. The four areas around the box are dimmed
 * and the box gets a white outline. The static getClipRect holds the box geometry, so the image
 * view computes the same rectangle from its own size.
 */
package com.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪框：居中的一个宽高比为 bili(高/宽) 的框，框外盖一层半透明黑色。
 * ClipImageView 按同一个框裁剪。
 */
public class ClipView extends View {
    /**
     * A gap of 20 raw pixels, not dp, kept on each side of the box.
     */
    private static final int MARGIN = 20;

    private float bili = 1.0f;
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
    }

    public void setBili(float bili) {
        this.bili = bili;
        // Redraws at once, because only the frame is changed here; the image view keeps its own
        // bili.
        invalidate();
    }

    /**
     * 宽 width、高 height 的视图里的裁剪框
     */
    static Rect getClipRect(int width, int height, float bili) {
        // Width is capped by the side margins or by the height allowed for this ratio. For
        // example, 1080x1920 with bili 1 gives min(1040, 1880) = 1040, then height 1040, left 20
        // and top 440.
        int clipWidth = Math.min(width - 2 * MARGIN, (int) ((height - 2 * MARGIN) / bili));
        int clipHeight = (int) (clipWidth * bili);
        int left = (width - clipWidth) / 2;
        int top = (height - clipHeight) / 2;
        return new Rect(left, top, left + clipWidth, top + clipHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        Rect clip = getClipRect(width, height, bili);
        // Four rectangles (above, below, left and right of the box) leave the box itself undimmed.
        canvas.drawRect(0, 0, width, clip.top, maskPaint);
        canvas.drawRect(0, clip.bottom, width, height, maskPaint);
        canvas.drawRect(0, clip.top, clip.left, clip.bottom, maskPaint);
        canvas.drawRect(clip.right, clip.top, width, clip.bottom, maskPaint);
        canvas.drawRect(clip, borderPaint);
    }
}
