/*
 * Converts a photo's EXIF orientation tag into a rotation angle and picks a power-of-two sample
 * size for decoding a smaller bitmap.
 */
package com.baidu.ocr.ui.util;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

/**
 * 拍照图片的方向和缩放采样。
 */
public class ImageUtil {

    /**
     * EXIF 方向换成需要旋转的角度：0、90、180 或 270
     */
    public static int exifToDegrees(int exifOrientation) {
        // Only the three plain rotation tags give an angle; flipped, transposed, transverse,
        // normal and unknown tags all fall to 0.
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 解码后宽高都不小于要求尺寸的最大 2 的幂采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int halfWidth = options.outWidth / 2;
        int halfHeight = options.outHeight / 2;
        // Needs options.outWidth and outHeight already filled, plus a positive reqWidth and
        // reqHeight. Example: a 4000x3000 image with a 1000x750 request gives halves of 2000 and
        // 1500; 1 passes and becomes 2, 2 passes (1000, 750) and becomes 4, then 4 fails (500), so
        // it returns 4 and decodes to 1000x750.
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
