// Stand-in for RichText (com.zzhoujay.richtext): the options of one rich text, set through its builder.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

/**
 * Built by RichText.fromHtml(...).option(...).into(textView).
 */
public final class RichTextConfig {

    final String source;
    int width = ImageHolder.MATCH_PARENT;
    int height = ImageHolder.WRAP_CONTENT;
    boolean autoFix = true;
    /** -1: tappable when an image click listener is set; 0: never; 1: always. */
    int clickable = -1;
    Object tag;
    ImageFixCallback fix;
    OnImageClickListener imageClick;

    private RichTextConfig(String source) {
        this.source = source;
    }

    /**
     * Images load here as still pictures, each on its own, so autoPlay and singleLoad change nothing.
     */
    public static final class RichTextConfigBuild {

        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        /** Images are always drawn stretched into their box, as fit_xy. */
        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            return this;
        }

        /** The default image size; ImageHolder.MATCH_PARENT and WRAP_CONTENT are allowed. */
        public RichTextConfigBuild size(int width, int height) {
            config.width = width;
            config.height = height;
            return this;
        }

        /** Images wider than the text are scaled down to its width. */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            config.autoFix = autoFix;
            return this;
        }

        /** Makes images tappable, calling the imageClick listener. */
        public RichTextConfigBuild clickable(boolean clickable) {
            config.clickable = clickable ? 1 : 0;
            return this;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            return this;
        }

        /** Ties the text to a tag, usually its activity, so RichText.clear(tag) stops its loads. */
        public RichTextConfigBuild bind(Object tag) {
            config.tag = tag;
            return this;
        }

        public RichTextConfigBuild singleLoad(boolean singleLoad) {
            return this;
        }

        public RichTextConfigBuild fix(ImageFixCallback fix) {
            config.fix = fix;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            config.imageClick = listener;
            return this;
        }

        public RichText into(TextView textView) {
            return RichText.show(config, textView);
        }
    }
}
