// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the container formats it can read.
package com.google.android.exoplayer2.extractor;

/**
 * Passed to a media source; nothing is read here.
 */
public class DefaultExtractorsFactory {
}
