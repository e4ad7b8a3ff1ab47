// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): where the media's bytes would be read from.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Keeps the user agent a download would send; nothing is downloaded here.
 */
public class DefaultDataSourceFactory {

    final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }
}
