/*
 * Shows a bitmap under a translucent dark layer and lets the user draw, drag and recolor
 * rectangles over it, and cuts the region under any rectangle out of that bitmap. Boxes live in
 * one list whose indexes callers pass to update, remove and crop, and their coordinates are view
 * pixels. Because the bitmap is drawn unscaled at the origin and the view is sized to it, view
 * pixels and bitmap pixels line up. A touch gesture keeps its state across down, move and up
 * events: down picks an existing box or starts a new one, moves resize or drag it, and up ends it.
 */
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.baidu.ocr.ui.util.ImageUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CustomCropView extends View {
    /**
     * The order is the hit-test priority: findCropBoxAt returns the first match, so the box added
     * earlier wins where boxes overlap.
     */
    private List<CropBox> cropBoxes;
    /**
     * Index into cropBoxes of the box under the current gesture, or -1; set on down and cleared on
     * up.
     */
    private int selectedIndex = -1;
    /**
     * True while the selected box is one just added on empty space, so moves size it from the
     * touch point instead of moving it.
     */
    private boolean drawingNewBox;
    private static final int BORDER_WIDTH = 5;
    private Paint strokePaint;
    /**
     * Distance from the touch point to the selected box's top-left corner at down, so a drag keeps
     * that gap instead of snapping the corner to the finger.
     */
    private float touchOffsetX, touchOffsetY;
    /**
     * Owned by this view: both setters recycle the previous bitmap before replacing it.
     */
    private Bitmap background;
    private Paint maskPaint;

    public CustomCropView(Context context) {
        super(context);
        initPaints();
    }

    public CustomCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(BORDER_WIDTH);
        strokePaint.setColor(Color.RED);

        maskPaint = new Paint();
        // Alpha 0x66 (about 40%) black over the whole view dims the image, while the boxes drawn
        // afterwards stay at full strength.
        maskPaint.setColor(Color.parseColor("#66000000"));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        cropBoxes = new ArrayList<>();
    }

    public static class CropBox {
        public Rect rect;
        public int color;

        public CropBox(Rect r, int c) {
            rect = r;
            color = c;
        }
    }

    private int getRandomColor() {
        // Math.random() is below 1, so each channel falls in 0..254.
        int r = (int) (Math.random() * 255);
        int g = (int) (Math.random() * 255);
        int b = (int) (Math.random() * 255);
        return Color.rgb(r, g, b);
    }

    /**
     * l and t are width and height, not right and bottom: addCropBox(10, 20, 100, 50, c) gives
     * Rect(10, 20, 110, 70).
     */
    public void addCropBox(int x, int y, int l, int t, int color) {
        cropBoxes.add(new CropBox(new Rect(x, y, x + l, y + t), color));
        invalidate();
    }

    /**
     * Returns null for an index out of range, a missing background, or a box with no area or one
     * reaching past the bitmap; otherwise a new bitmap of that region, relying on view and bitmap
     * pixels matching.
     */
    public Bitmap getCropBitmap(int index) {
        if (index < 0 || index >= cropBoxes.size()) {
            return null;
        }
        Rect rect = cropBoxes.get(index).rect;
        if (background == null || rect.left < 0 || rect.top < 0 || rect.right > background.getWidth() || rect.bottom > background.getHeight()
                || rect.width() <= 0 || rect.height() <= 0) {
            return null;
        }
        return Bitmap.createBitmap(background, rect.left, rect.top, rect.width(), rect.height());
    }

    private int findCropBoxAt(float x, float y) {
        for (int i = 0; i < cropBoxes.size(); i++) {
            // Rect.contains counts left and top but not right and bottom, and never matches an
            // empty rect.
            if (cropBoxes.get(i).rect.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    public void removeCropBox(int index) {
        if (index >= 0 && index < cropBoxes.size()) {
            cropBoxes.remove(index);
            invalidate();
        }
    }

    /**
     * Uses the same width/height convention as addCropBox; an index out of range is ignored.
     */
    public void updateCropBox(int index, int x, int y, int l, int t, int color) {
        if (index >= 0 && index < cropBoxes.size()) {
            CropBox cropBox = cropBoxes.get(index);
            cropBox.rect.set(x, y, x + l, y + t);
            cropBox.color = color;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }

        // Drawn after the image and before the boxes, so only the image is dimmed.
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);

        for (CropBox cropBox : cropBoxes) {
            // One shared paint is recolored for each box, so every box gets its own color.
            strokePaint.setColor(cropBox.color);
            canvas.drawRect(cropBox.rect, strokePaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectedIndex = findCropBoxAt(event.getX(), event.getY());
                // A touch on empty space adds a zero-size box at the touch point and selects it,
                // so the following moves size it.
                if (selectedIndex == -1) {
                    Rect newRect = new Rect((int) event.getX(), (int) event.getY(), (int) event.getX(), (int) event.getY());
                    cropBoxes.add(new CropBox(newRect, getRandomColor()));
                    selectedIndex = cropBoxes.size() - 1;
                    drawingNewBox = true;
                    invalidate();

                } else {
                    CropBox selectedCropBox = cropBoxes.get(selectedIndex);
                    // A box at left 100, top 50 touched at (130, 70) gives an offset of (30, 20).
                    touchOffsetX = event.getX() - selectedCropBox.rect.left;
                    touchOffsetY = event.getY() - selectedCropBox.rect.top;

                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (drawingNewBox) {
                    CropBox cropBox = cropBoxes.get(selectedIndex);
                    // Only right and bottom follow the finger while left and top stay at the down
                    // point, so dragging up or left makes an inverted rect until up sorts it.
                    cropBox.rect.right = (int) event.getX();
                    cropBox.rect.bottom = (int) event.getY();
                    invalidate();
                } else if (selectedIndex != -1) {
                    CropBox cropBox = cropBoxes.get(selectedIndex);
                    // keep the box size while moving its top-left corner
                    int width = cropBox.rect.width();
                    int height = cropBox.rect.height();
                    // With offset (30, 20), a move to (200, 100) puts the corner at (170, 80) and
                    // the saved size is added back; nothing keeps the box inside the view.
                    cropBox.rect.left = (int) (event.getX() - touchOffsetX);
                    cropBox.rect.top = (int) (event.getY() - touchOffsetY);
                    cropBox.rect.right = cropBox.rect.left + width;
                    cropBox.rect.bottom = cropBox.rect.top + height;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (drawingNewBox) {
                    // A box drawn up or left is turned the right way round; a tap leaves no box.
                    Rect rect = cropBoxes.get(selectedIndex).rect;
                    rect.sort();
                    if (rect.isEmpty()) {
                        // After sort() an empty rect means zero width or height; removeCropBox
                        // also redraws.
                        removeCropBox(selectedIndex);
                    }
                    drawingNewBox = false;
                }
                selectedIndex = -1;
                break;
        }

        // Returning true for every action keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // Gives the box selected by the current gesture a new random color; with no selection only
        // the base click handling runs.
        if (selectedIndex != -1) {
            CropBox cropBox = cropBoxes.get(selectedIndex);
            cropBox.color = getRandomColor();
            invalidate();
        }
        return true;
    }

    public void setBackgroundImage(Bitmap bitmap) {
        // The old bitmap is recycled, so a caller must not keep using it after handing over a new
        // one.
        if (background != null && !background.isRecycled()) {
            background.recycle();
        }

        this.background = bitmap;
        if (background != null) {
            // Sizing the view to the bitmap is what keeps box coordinates valid as bitmap
            // coordinates.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(background.getWidth(), background.getHeight());
            setLayoutParams(layoutParams);
        }
        invalidate();
    }

    public void setBackgroundPath(String filePath) {
        if (background != null && !background.isRecycled()) {
            background.recycle();
        }
        background = null;
        if (filePath == null) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // First pass reads only the dimensions into bounds.
        bounds.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, bounds);
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            int degree = ImageUtil.exifToDegrees(orientation);
            if (orientation != 0.0F) {
                matrix.preRotate(degree);
            }

            // The target edge is the image's short side, capped at 2560, or two thirds of the
            // screen width, whichever is smaller: a 3000x4000 photo on a 1080-wide screen gives
            // 2560 against 720, so 720.
            int pictureSize = Math.min(Math.min(bounds.outWidth, bounds.outHeight), 2560);
            Point screenPoint = new Point();
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenPoint);
            int screenSize = screenPoint.x * 2 / 3;
            int maxSize = Math.min(pictureSize, screenSize);
            bounds.inSampleSize = ImageUtil.calculateInSampleSize(bounds, maxSize, maxSize);
            int ratio = bounds.inSampleSize;
            bounds.inScaled = true;
            // Density scaling multiplies the sampled width by (maxSize*ratio)/outWidth: with
            // outWidth 3000 and a sample size of 4 the decode is 750 wide, then 750*2880/3000 =
            // 720, about maxSize.
            bounds.inDensity = bounds.outWidth;
            bounds.inTargetDensity = maxSize * ratio;
            // RGB_565 stores two bytes per pixel with no alpha channel.
            bounds.inPreferredConfig = Bitmap.Config.RGB_565;
            bounds.inJustDecodeBounds = false;
            background = BitmapFactory.decodeFile(filePath, bounds);
            if (background != null && degree != 0) {
                // createBitmap can hand back its source unchanged, so the source is recycled only
                // when a new bitmap was made.
                Bitmap rotated = Bitmap.createBitmap(background, 0, 0, background.getWidth(), background.getHeight(), matrix, true);
                if (rotated != background) {
                    background.recycle();
                }
                background = rotated;
            }
        } catch (IOException exception) {
            exception.printStackTrace();
            background = bitmap;
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        if (background != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(background.getWidth(), background.getHeight());
            setLayoutParams(layoutParams);
        }
        invalidate();
    }

    public void setCropBox(List<CropBox> cropBoxes) {
        // Keeps the caller's list itself, not a copy, so later changes made through either side
        // show up in both.
        this.cropBoxes = cropBoxes;
        invalidate();
    }
}
