/*
 * Presenter-shaped facade that forwards image requests to an ImageLoader2 picked by Bridges from
 * the constructor's number. Nearly every public method drops null or empty URLs and then maps onto
 * one loader call: loadWithPlaceholder, loadWithSize, loadRoundCorner, loadCached, cancelLoad or
 * the bitmap helpers. The force flag and the extra int arguments are passed through unchanged.
 * onDetach drops the loader, while the other presenter hooks do nothing.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import app.bridge.Bridges;
import app.bridge.DataCallback;
import app.bridge.ImageLoader2;

import com.app.picasso.RoundCornerTransformation;
import com.app.presenter.BasePresenter;

import com.app.iview.IView;

public class ImageLoaderHelper extends BasePresenter {

    /**
     * Set by the constructor from Bridges and cleared by onDetach.
     */
    private ImageLoader2 loader = null;

    @Override
    public void onAttach(Context context) {

    }

    @Override
    public void onDetach() {
        loader = null;
    }

    public ImageLoaderHelper(int nLoader) {
        loader = Bridges.getImageLoader(nLoader);
    }

    public void displayImage(String strUrl, ImageView imageView) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }
        // Same as displayImageWithCallback with no callback, which uses the four-argument
        // loadWithPlaceholder with 0 as its int argument.
        displayImageWithCallback(strUrl, imageView, null);
    }


    public void displayImageWithCallback(String strUrl, ImageView imageView, DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }
        loader.loadWithPlaceholder(strUrl, imageView, 0, callback);
    }

    public void displayImageWithPlaceholder(String strUrl, ImageView imageView, int r, DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }
        loader.loadWithPlaceholder(strUrl, imageView, r, callback);
    }

    public void loadImage(String urlStr, ImageView imageView) {
        // Goes to loader.loadCached without forcing; the forced variants further down differ only
        // by passing true.
        loadWithListener(urlStr, imageView, false, null);
    }

    public void loadImageWithCallback(String strUrl, ImageView imageView, DataCallback<Boolean> callback) {
        loadWithListener(strUrl, imageView, false, callback);
    }

    public void loadImagePlaceholder(String urlStr, ImageView imageView, int r) {
        // Goes through loadInternal to the five-argument loadWithPlaceholder with the force flag
        // false.
        loadInternal(urlStr, imageView, false, r, null);
    }

    public void loadImagePlaceholderWithCallback(String strUrl, ImageView imageView, int r, DataCallback<Boolean> callback) {
        loadInternal(strUrl, imageView, false, r, callback);
    }

    public void displayImageSized(String strUrl, ImageView imageView, int width, int height) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        loader.loadWithSize(strUrl, imageView, width, height, null);
    }

    public void displayImageSizedWithCallback(String strUrl, ImageView imageView, int width, int height, DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        loader.loadWithSize(strUrl, imageView, width, height, callback);
    }

    public void displayRoundImage(String strUrl, ImageView imageView, int r, RoundCornerTransformation.CornerType cornerType) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        // Delegates with no callback; loadRoundCorner then receives 0 in the radius position that
        // displayRoundImageWithRadius fills from its caller.
        displayRoundImageWithCallback(strUrl, imageView, r, cornerType, null);
    }

    public void displayRoundImageWithCallback(String strUrl, ImageView imageView, int r, RoundCornerTransformation.CornerType cornerType, DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        loader.loadRoundCorner(strUrl, imageView, r, cornerType, 0, callback);
    }


    public void displayRoundImageWithRadius(String strUrl, ImageView imageView, int r, RoundCornerTransformation.CornerType cornerType, int radius, DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        loader.loadRoundCorner(strUrl, imageView, r, cornerType, radius, callback);
    }

    public void loadImageForced(String urlStr, ImageView imageView, int r) {
        loadInternal(urlStr, imageView, true, r, null);
    }

    public void loadImageForcedWithCallback(String strUrl, ImageView imageView, int r, DataCallback<Boolean> callback) {
        loadInternal(strUrl, imageView, true, r, callback);
    }

    private void loadInternal(String strUrl, ImageView imageView, boolean forceRefresh, int r, DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }
        // Skips the request when onDetach has already cleared the loader.
        if (loader != null) {
            loader.loadWithPlaceholder(strUrl, imageView, forceRefresh, r, callback);
        }
    }

    public void loadImageForcedNoPlaceholder(String urlStr, ImageView imageView) {
        loadWithListener(urlStr, imageView, true, null);
    }

    public void loadImageForcedWithListener(String urlStr, ImageView imageView, DataCallback<Boolean> dataCallback) {
        loadWithListener(urlStr, imageView, true, dataCallback);
    }

    private void loadWithListener(String strUrl, ImageView imageView, boolean forceRefresh, DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        // loadCached takes the force flag directly; no int argument is passed on this path.
        loader.loadCached(strUrl, imageView, forceRefresh, callback);
    }


    public void cancelImage(String urlStr, ImageView imageView) {
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        loader.cancelLoad(urlStr, imageView);
    }


    public void clearImage(String urlStr, ImageView imageView) {
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        // Cancels the pending load for this URL and view, then empties the view so the old image
        // is no longer shown.
        loader.cancelLoad(urlStr, imageView);
        imageView.setImageDrawable(null);
    }

    public Bitmap getBitmap(String bitmapUrl) {
        // Passes the URL on without the empty check used by the other methods; the result is
        // whatever decodeBitmap returns.
        return loader.decodeBitmap(bitmapUrl);
    }

    public void loadBitmap(String bitmapUrl, DataCallback<Bitmap> dataCallback) {
        if (TextUtils.isEmpty(bitmapUrl)) {
            return;
        }

        loader.loadBitmap(bitmapUrl, dataCallback);
    }

    public Bitmap transformBitmap(Context context, Bitmap src, int r) {
        // Also forwards without checks; the int is handed to the loader unchanged.
        return loader.transformBitmap(context, src, r);
    }


    @Override
    public IView getViewCallback() {
        // No view is attached to this presenter, so null is returned, and release has nothing to
        // free.
        return null;
    }

    @Override
    public void release() {

    }
}
