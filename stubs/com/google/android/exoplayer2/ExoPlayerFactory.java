// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): makes players.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Each call makes a new SimpleExoPlayer.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        // Every argument is ignored here, while ExoPlayer builds the player's renderers, track
        // selection and buffering from them.
        return new SimpleExoPlayer();
    }
}
