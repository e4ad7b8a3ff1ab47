/*
 * Connects Picasso's Downloader interface to a supplied OkHttp client. load turns Picasso's
 * network-policy flags into an OkHttp CacheControl, runs the request synchronously and wraps the
 * body stream in a Picasso Response. shutdown closes the client's disk cache.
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

/**
 * 加载图片使用Picasso
 *
 */
public class ImageDownLoader implements Downloader {

    private OkHttpClient client = null;

    public ImageDownLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int needCache) throws IOException {
        CacheControl cacheControl = null;
        // A value of 0 leaves cacheControl null, so OkHttp's default caching applies. Offline-only
        // forces a cache read. Otherwise noCache and noStore mark disk reads or writes that the
        // policy disallows.
        if (needCache != 0) {
            if (NetworkPolicy.isOfflineOnly(needCache)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(needCache)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(needCache)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        Request.Builder builder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        okhttp3.Response response = this.client.newCall(builder.build()).execute();
        int responseCode = response.code();
        // Any status of 300 or more closes the body to release the connection, then throws
        // ResponseException carrying the status line, the policy and the code.
        if (responseCode >= 300) {
            response.body().close();
            throw new ResponseException(responseCode + " " + response.message(), needCache, responseCode);
        } else {
            // fromCache is true when a cached response was used, and contentLength is -1 when the
            // size is unknown.
            boolean fromCache = response.cacheResponse() != null;
            ResponseBody responseBody = response.body();
            return new Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
        }
    }

    @Override
    public void shutdown() {
        Cache cache = this.client.cache();
        if (cache != null) {
            try {
                // An IOException on close is ignored, so shutdown never throws.
                cache.close();
            } catch (IOException e) {

            }
        }
    }


}
