// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): an error during playback.
package com.google.android.exoplayer2;

/**
 * Reported to Player.EventListener.onPlayerError.
 */
public class ExoPlaybackException extends Exception {
}
