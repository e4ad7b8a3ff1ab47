// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the structure of the media being played.
package com.google.android.exoplayer2;

/**
 * Reported to Player.EventListener.onTimelineChanged.
 */
public class Timeline {
}
