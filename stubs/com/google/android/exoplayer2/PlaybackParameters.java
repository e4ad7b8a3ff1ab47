// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the speed and pitch of playback.
package com.google.android.exoplayer2;

/**
 * Reported to Player.EventListener.onPlaybackParametersChanged.
 */
public class PlaybackParameters {
}
