package app.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.picasso.RoundCornerTransformation;

/**
 * Image loading contract; every method taking a DataCallback<Boolean> reports the load outcome
 * through that callback.
 */
public interface ImageLoader2 {

    /**
     * 直接加载
     *
     * @param resId     resId
     * @param imageView imageView
     */
    void loadImage(String resId, ImageView imageView);

    /**
     * 加载时使用占位图(保留原图片比例)
     *
     * @param url         url
     * @param imageView   imageView
     * @param animNeeded  animNeeded
     * @param errorImg    errorImg
     * @param dataReceive dataReceive
     */
    void loadWithPlaceholder(String url, ImageView imageView, boolean animNeeded, int errorImg, DataCallback<Boolean> dataReceive);

    /**
     * 加载时使用placeholder
     *
     * @param url         url
     * @param imageView   imageView
     * @param errorImg    errorImg
     * @param dataReceive dataReceive
     */
    void loadWithPlaceholder(String url, ImageView imageView, int errorImg, DataCallback<Boolean> dataReceive);

    /**
     * 加载时使用占位图(拉伸)
     *
     * @param resId       resId
     * @param imageView   imageView
     * @param animNeeded  animNeeded
     * @param dataReceive dataReceive
     */
    void displayImage(String resId, ImageView imageView, boolean animNeeded, DataCallback<Boolean> dataReceive);

    /**
     * 取消
     *
     * @param resId     resId
     * @param imageView imageView
     */
    void cancelLoad(String resId, ImageView imageView);

    /**
     * 加载缓存
     *
     * @param resId       resId
     * @param imageView   imageView
     * @param skipCache   true:不使用缓存
     * @param dataReceive dataReceive
     */
    void loadCached(String resId, ImageView imageView, boolean skipCache, DataCallback<Boolean> dataReceive);

    /**
     * 加载
     *
     * @param url         url
     * @param imageView   imageView
     * @param width       width
     * @param height      height
     * @param dataReceive dataReceive
     */
    void loadWithSize(String url, ImageView imageView, int width, int height, DataCallback<Boolean> dataReceive);

    /**
     * 加载圆角
     *
     * @param url         url
     * @param imageView   imageView
     * @param radius      radius
     * @param type        type
     * @param errorImg    errorImg
     * @param dataReceive dataReceive
     */
    void loadRoundCorner(String url, ImageView imageView, int radius,
                         RoundCornerTransformation.CornerType type, int errorImg, DataCallback<Boolean> dataReceive);


    /**
     * 转换bitmap
     *
     * @param context context
     * @param src     src
     * @param mod     度
     * @return Bitmap
     */
    Bitmap transformBitmap(Context context, Bitmap src, int mod);

    /**
     * 下载 Bitmap
     *
     * @param url           url
     * @param bitmapReceive bitmapReceive
     */
    void loadBitmap(String url, DataCallback<Bitmap> bitmapReceive);

    /**
     * 解码
     *
     * @param url url
     * @return Bitmap
     */
    Bitmap decodeBitmap(String url);
}
