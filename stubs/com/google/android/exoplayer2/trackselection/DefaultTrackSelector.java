// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): picks the tracks to play.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

/**
 * Handed to the player; there are no tracks to pick here.
 */
public class DefaultTrackSelector {

    /**
     * Both arguments are ignored in this stub.
     */
    public DefaultTrackSelector(Context context, AdaptiveTrackSelection.Factory factory) {
    }
}
