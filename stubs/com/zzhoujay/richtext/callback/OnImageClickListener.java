// Stand-in for RichText (com.zzhoujay.richtext): a tap on an image of the text.
package com.zzhoujay.richtext.callback;

import java.util.List;

/**
 * Gets every image address of the text and the index of the one tapped.
 */
public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
