/*
 * Static lookups that return the app bridge from AppControllerImpl and ImageLoader2
 * implementations from PicassoImageLoader, optionally passing an error-image resource id along.
 */
package app.bridge;

import com.app.controller.impl.AppControllerImpl;
import com.app.controller.impl.PicassoImageLoader;

public class Bridges {

    public static AppBridge getAppBridge() {
        return AppControllerImpl.getInstance();
    }

    public static ImageLoader2 getImageLoader() {
        return PicassoImageLoader.getInstance();
    }

    public static ImageLoader2 getImageLoader(int errorImg) {
        return PicassoImageLoader.getInstanceWithPlaceholder(errorImg);
    }

}
