/*
 * Lets Picasso fetch images through an OkHttp client. load turns Picasso's network-policy bits
 * into an OkHttp cache-control header, runs the request synchronously and returns the body stream
 * with its length and cache origin; shutdown closes the client's disk cache.
 */
package com.app.util;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class OkHttpDownloader implements Downloader {

    private OkHttpClient client = null;

    public OkHttpDownloader(final OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
        CacheControl cacheControl = null;
        // A policy of 0 adds no header, leaving OkHttp's normal cache rules in force.
        if (networkPolicy != 0) {
            // Offline-only uses FORCE_CACHE, so a cache miss produces a 504 response, which the
            // status check below turns into an exception.
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }
        Request.Builder builder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        okhttp3.Response response = client.newCall(builder.build()).execute();
        int responseCode = response.code();
        if (responseCode >= 300) {
            // Any final status of 300 or more fails; the body is closed first so the connection is
            // released.
            response.body().close();
            throw new Downloader.ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
        }

        boolean fromCache = response.cacheResponse() != null;
        ResponseBody responseBody = response.body();
        // OkHttp reports -1 when the length is unknown; the open stream passes to Picasso, which
        // must close it.
        long contentLength = responseBody.contentLength();

        return new Downloader.Response(responseBody.byteStream(), fromCache, contentLength);
    }

    @Override
    public void shutdown() {
        Cache cache = client.cache();
        if (cache != null) {
            try {
                // Close failures are dropped, since shutdown has no way to report them.
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
