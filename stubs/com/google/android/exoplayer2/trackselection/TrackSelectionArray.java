// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the tracks selected for playback.
package com.google.android.exoplayer2.trackselection;

/**
 * Reported to Player.EventListener.onTracksChanged.
 */
public class TrackSelectionArray {
}
