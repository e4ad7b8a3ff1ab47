// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the playback controls' visibility listener.
package com.google.android.exoplayer2.ui;

/**
 * Only its listener is used: PlayerView tells it when the controls show (VISIBLE) or hide (GONE).
 */
public final class PlayerControlView {

    private PlayerControlView() {
    }

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
