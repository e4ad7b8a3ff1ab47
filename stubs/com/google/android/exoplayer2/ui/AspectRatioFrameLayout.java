// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): how the video is fitted into its view.
package com.google.android.exoplayer2.ui;

/**
 * Resize modes for PlayerView.setResizeMode.
 */
public final class AspectRatioFrameLayout {

    private AspectRatioFrameLayout() {
    }

    /** The whole video fits inside the view, keeping its aspect ratio. */
    public static final int RESIZE_MODE_FIT = 0;
}
