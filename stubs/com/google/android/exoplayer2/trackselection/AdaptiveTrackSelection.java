// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): choosing among tracks by bandwidth.
package com.google.android.exoplayer2.trackselection;

/**
 * Only its factory is handed to the track selector.
 */
public class AdaptiveTrackSelection {

    public static class Factory {
    }
}
