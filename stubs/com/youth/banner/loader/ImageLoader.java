// Stand-in for banner 1.x (com.youth.banner): loads one banner image into its view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * The banner calls displayImage for each page, with the item given to setImages.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
