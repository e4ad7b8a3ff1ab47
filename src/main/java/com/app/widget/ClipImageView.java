/*
 * Shows a bitmap through a single Matrix that every step changes. When a bitmap is set or the view
 * changes size, the matrix is reset so the image covers the crop box. One-finger drags translate
 * the matrix, pinches and zoomIn/zoomOut scale it, and clip() renders the view and cuts out the
 * crop box. ClipView.getClipRect computes the box from the view size and bili, so this view and
 * the frame drawn over it agree only when both are given the same bili.
 */
package com.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可拖动、缩放的图片；clip() 返回 ClipView 裁剪框(同一个 bili)里显示的部分。
 * 设置图片时按铺满裁剪框居中显示。
 */
public class ClipImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * zoomIn multiplies the scale by 1.25 and zoomOut divides by 1.25, so one of each returns the
     * image to its previous scale.
     */
    private static final float ZOOM_STEP = 1.25f;

    private float bili = 1.0f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    private Bitmap bitmap;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes setImageMatrix alone decide where the bitmap is drawn.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    /**
     * Does not refit the image; the new ratio takes effect at the next setImageBitmap, size change
     * or clip().
     */
    public void setBili(float bili) {
        this.bili = bili;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        fitClipRect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refitting here discards any pan or zoom the user has made.
        fitClipRect();
    }

    private void fitClipRect() {
        // Before layout the width and height are 0 and there is no box to fit. onSizeChanged calls
        // this method again once the size is known.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect clip = ClipView.getClipRect(getWidth(), getHeight(), bili);
        // Taking the larger ratio makes the image cover the box. For example, an 800x600 bitmap
        // and a 400x400 box give max(0.5, 0.667) = 0.667, an image of about 533x400 that overflows
        // only sideways.
        float scale = Math.max(clip.width() * 1.0f / bitmap.getWidth(), clip.height() * 1.0f / bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Places the scaled image's centre on the box centre. In the example above, a box with
        // left 0 gives x = 200 - 266.7, so about 67 px hang out on each side.
        matrix.postTranslate(clip.centerX() - bitmap.getWidth() * scale / 2, clip.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(matrix);
    }

    public void zoomIn() {
        zoom(ZOOM_STEP, getWidth() / 2f, getHeight() / 2f);
    }

    public void zoomOut() {
        zoom(1 / ZOOM_STEP, getWidth() / 2f, getHeight() / 2f);
    }

    private void zoom(float factor, float x, float y) {
        // Composes with the existing matrix around the focus point, with no lower or upper scale
        // limit.
        matrix.postScale(factor, factor, x, y);
        setImageMatrix(matrix);
    }

    /**
     * 裁剪框里显示的图片
     */
    public Bitmap clip() {
        // The view is drawn at its full size, background included, and only then is the box cut
        // out.
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(shown));
        Rect clip = ClipView.getClipRect(getWidth(), getHeight(), bili);
        Bitmap result = Bitmap.createBitmap(shown, clip.left, clip.top, clip.width(), clip.height());
        // createBitmap may return its source when the region covers the whole bitmap, so the
        // source is recycled only when a distinct copy was made.
        if (result != shown) {
            shown.recycle();
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees the event first, so isInProgress already reflects this event below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Translates only for a single finger outside a pinch. The last position is still
                // updated on every move, so a drag after a pinch does not jump.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Returning true keeps the whole touch sequence coming to this view.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale calls.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
