/*
 * Picasso transformation that scales a bitmap down to desiredWidth while keeping its aspect ratio.
 * The source is returned unchanged when either width is 0, when the source is narrower than
 * desiredWidth, or when the computed height rounds to 0.
 */
package com.app.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class DesiredWidthTransformation implements Transformation {

    private int desiredWidth = 0;

    public DesiredWidthTransformation(int width) {
        desiredWidth = width;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getWidth() == 0) {  //如果图片宽度为0 则直接返回源Bitmap
            return source;
        }

        if (desiredWidth == 0) //如果图片desiredWidth为0  则直接返回源Bitmap
        {
            return source;
        }

        //如果图片宽度小于 目标宽度 则直接返回源 Bitmap 不需要压缩
        if (source.getWidth() < desiredWidth) {
            return source;
        }

        //计算出图片缩放的比率 ,等比缩放
        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        int targetHeight = (int) (desiredWidth * aspectRatio);

        if (targetHeight != 0 && desiredWidth != 0) {
            Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, targetHeight, false);
            // The source is recycled only when a new bitmap was actually returned.
            if (result != source) {
                source.recycle();
            }
            return result;
        }
        return source;
    }

    @Override
    public String key() {
        // The width is part of the key, so results for different widths are cached apart.
        return "transformation desiredWidth" + desiredWidth;
    }
}
