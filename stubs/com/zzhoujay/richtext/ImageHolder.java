// Stand-in for RichText (com.zzhoujay.richtext): one image of a rich text and the size it is shown at.
package com.zzhoujay.richtext;

/**
 * Width and height may be MATCH_PARENT (the text's width) or WRAP_CONTENT (from the image).
 */
public class ImageHolder {

    public static final int MATCH_PARENT = Integer.MAX_VALUE;
    public static final int WRAP_CONTENT = Integer.MIN_VALUE;

    /**
     * This stub has only fit_xy; the library's ScaleType also offers others, such as center_crop
     * and fit_center.
     */
    public enum ScaleType {
        /** Stretched to fill the holder's width and height. */
        fit_xy
    }

    /** The image's own size, once it is known. */
    public static class SizeHolder {
        final int width;
        final int height;

        SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    final String source;
    final int position;
    int width;
    int height;

    ImageHolder(String source, int position, int width, int height) {
        this.source = source;
        this.position = position;
        this.width = width;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
