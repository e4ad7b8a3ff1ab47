// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a media file at a URI, as the player's source.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * The media's URI.
 */
public class ExtractorMediaSource {

    final Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
        // Only the URI is kept. The factories, handler and listener are ignored, so nothing is
        // ever loaded.
        this.uri = uri;
    }
}
