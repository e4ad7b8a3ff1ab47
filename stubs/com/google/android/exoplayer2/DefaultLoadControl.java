// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the buffering policy, which this stand-in has no use for.
package com.google.android.exoplayer2;

/**
 * How much media to buffer; nothing is buffered here.
 */
public class DefaultLoadControl {
}
