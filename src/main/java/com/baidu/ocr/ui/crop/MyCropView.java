/*
 * Shows one bitmap scaled to fit the view through a matrix, and cuts a rectangle given in view
 * coordinates back out of the bitmap at bitmap resolution. The fit is redone whenever a new bitmap
 * is set and whenever the view changes size, and scaleRatio keeps the factor for callers that need
 * the displayed image size. setFilePath decodes a downsampled bitmap from a file and passes it to
 * setBitmap, which resets the matrix and refits.
 */
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.baidu.ocr.ui.util.ImageUtil;

import java.io.IOException;

public class MyCropView extends View {
/**
 * Scratch buffer filled by getScale.
 */
private float[] matrixValues = new float[9];
/**
 * Maps bitmap pixels to view pixels; cropBitmap uses its inverse.
 */
private Matrix matrix = new Matrix();

private Bitmap bitmap;


public MyCropView(Context context) {
        super(context);
        }

public MyCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        }

public MyCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        }

private void fitImageToView(int width, int height) {
        // Before layout the size is 0, so the fit is skipped here and done later by onSizeChanged.
        if (width <= 0 || height <= 0)
        return;
        if (bitmap == null)
        return;
        // The smaller of the height fit and the width fit guarantees both dimensions fit.
        float heightFitRatio = 1.0f * height / bitmap.getHeight();
        float widthFitRatio = 1.0f * width / bitmap.getWidth();
        float minRatio=Math.min(heightFitRatio,widthFitRatio);
        scaleRatio = minRatio;
        // View 1080x1920 and bitmap 720x960 give fits of 2.0 and 1.5, so 1.5, and moveX = (1080 -
        // 720) / 2 = 180.
        int moveX = (width - bitmap.getWidth()) / 2;
        matrix.setTranslate(0,0);
        // Scaling about the bitmap's horizontal centre and then shifting by moveX centres the
        // image across the view, while its top stays at y 0; in the example x 0 maps to 0 and x
        // 720 maps to 1080.
        matrix.setScale(minRatio, minRatio, bitmap.getWidth()/2, 0);
        matrix.postTranslate(moveX, 0);
        }
public float scaleRatio=1.0f;
/**
 * tranform the bitmap matrix and redraw the image
 */
private void setBitmap(Bitmap newBitmap) {
        bitmap = newBitmap;
        matrix.reset();
        fitImageToView(getWidth(), getHeight());
        imageIndex=0;
        invalidate();
        }

public Bitmap cropBitmap(Rect srcRect) {
        // The crop size in bitmap pixels is the on-screen size divided by this scale.
        float scale = getScale();
        float destFloats[] = {srcRect.left, srcRect.top};
        float srcFloats[] = {0, 0};
        Matrix inverseMatrix = new Matrix();
        matrix.invert(inverseMatrix);
        // The rect's top-left in view pixels is mapped back to bitmap pixels: with scale 1.5 and
        // no offset, (180, 150) becomes (120, 100).
        inverseMatrix.mapPoints(srcFloats, destFloats);

        Matrix drawMatrix = new Matrix();

        int fileWidth = (int) (srcRect.width() / scale);
        int fileHeight = (int) (srcRect.height() / scale);
        Bitmap dstBitmap = null;
        // A rect smaller than one bitmap pixel in width or height yields null.
        if (fileWidth > 0 && fileHeight > 0) {
        dstBitmap = Bitmap.createBitmap(fileWidth, fileHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(dstBitmap);
        // Drawing the whole bitmap shifted by the mapped corner onto a canvas of the crop size
        // keeps only the chosen region; a 300x300 view rect at scale 1.5 gives 200x200.
        drawMatrix.postTranslate(-srcFloats[0], -srcFloats[1]);
        canvas.drawBitmap(bitmap, drawMatrix, null);
        }
        return dstBitmap;
        }
public float getScale() {
        matrix.getValues(matrixValues);
        float scale = matrixValues[Matrix.MSCALE_X];
        // A scale entry near zero is read as a quarter turn, where the scale sits in the skew
        // entry instead.
        if (Math.abs(scale) <= 0.1) {
        scale = matrixValues[Matrix.MSKEW_X];
        }
        scale = Math.abs(scale);
        return scale;
        }

        @Override
protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null)
        canvas.drawBitmap(bitmap, matrix, null);
        }

@Override
protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImageToView(w, h);
        invalidate();
        }

public Bitmap getBitmap() {
        return bitmap;
        }

public float getImageHeight() {
        // Requires a bitmap to be set.
        return bitmap.getHeight();
        }

public float getImageWidth() {
        return bitmap.getWidth();
        }
public float getImageRationHeight() {
    // Size as drawn on screen: 960 * 1.5 = 1440.
    return bitmap.getHeight()*scaleRatio;
        }

public float getImageRationWidth() {
    return bitmap.getWidth()*scaleRatio;
        }

        /**
         * show the image from path,and fit to screen
         */
int imageIndex=0;
public void setFilePath(String path) {
        if (bitmap != null && !bitmap.isRecycled()) {
        bitmap.recycle();
        }
        bitmap = null;
        if (path == null) {
        return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, bounds);
        try {
        // 读取图片方向
        ExifInterface exif = new ExifInterface(path);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        int degree = ImageUtil.exifToDegrees(orientation);
        if (orientation != 0.0F) {
        matrix.preRotate(degree);
        }

        // Same target-size and density sizing as CustomCropView.setBackgroundPath, but the result
        // is not rotated here.
        int pictureSize = Math.min(Math.min(bounds.outWidth, bounds.outHeight), 2560);
        Point screenPoint = new Point();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay().getSize(screenPoint);
        int screenSize = screenPoint.x * 2 / 3;
        int maxSize = Math.min(pictureSize, screenSize);

        bounds.inSampleSize = ImageUtil.calculateInSampleSize(bounds, maxSize, maxSize);
        int ratio = bounds.inSampleSize;
        bounds.inScaled = true;
        bounds.inDensity = bounds.outWidth;
        bounds.inTargetDensity = maxSize * ratio;
        bounds.inPreferredConfig = Bitmap.Config.RGB_565;
        bounds.inJustDecodeBounds = false;

        this.bitmap = BitmapFactory.decodeFile(path, bounds);
        } catch (IOException exception) {
        exception.printStackTrace();
        this.bitmap = bitmap;
        } catch (NullPointerException exception) {
        exception.printStackTrace();
        }
        // setBitmap refits to the current view size and redraws.
        setBitmap(this.bitmap);
        }
}
