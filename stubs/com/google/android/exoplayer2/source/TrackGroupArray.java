// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the tracks of the media.
package com.google.android.exoplayer2.source;

/**
 * Reported to Player.EventListener.onTracksChanged.
 */
public class TrackGroupArray {
}
