/*
 * Adapts OkHttp's Callback to simpler hooks. A failed call becomes onFailure with status -1. A
 * status above 299 becomes onFailure with the body. Any other status goes to onSuccess with copied
 * headers, or in stream mode to onStream with the raw body stream. When the app configuration has
 * isEncryption set and a non-empty area, the buffered body is passed through
 * CryptoUtil.desDecryptBase64 with area before delivery. The raw bytes are used instead if that
 * returns null or throws. Subclasses must implement onSuccess, and the other hooks default to
 * doing nothing.
 */
package com.app.model.net;

import android.text.TextUtils;

import com.app.model.RuntimeData;
import com.app.util.CryptoUtil;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

/**
 *<http 响应处理>
 */
public abstract class HttpResponseHandler implements Callback {

    /**
     * Set only by the constructor. When true, the body is handed over unread and no decryption is
     * attempted.
     */
    private boolean isStream = false;

    public HttpResponseHandler() {
        super();
    }

    public HttpResponseHandler(boolean isStream) {
        super();
        this.isStream = isStream;
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public void onStream(int statusCode, InputStream stream) {
    }

    public void onFailure(int statusCode, byte[] responseBody) {
    }

    public void onProgress(int currBytes, int totalBytes) {
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // The message text becomes the failure body, and a null exception or message gives an
        // empty array instead. Here -1 means no HTTP status was received.
        if (null == e) {
            onFailure(-1, new byte[0]);
            return;
        }
        if (null != e.getMessage()) {
            onFailure(-1, e.getMessage().getBytes());
        } else {
            onFailure(-1, new byte[0]);
        }
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        int statusCode = response.code();
        if (isStream) {
            // In stream mode the error body is never read, so a 404 reaches onFailure(404, null)
            // rather than a byte array.
            if (statusCode > 299) {
                onFailure(response.code(), null);
            } else {
                // The stream is passed on still open, and this class never closes it.
                InputStream bodyStream = response.body().byteStream();
                onStream(statusCode, bodyStream);
            }
        } else {
            // The whole body is read into memory before the status check, so failure handlers also
            // receive it.
            byte[] bytes = response.body().bytes();
            if (statusCode > 299) {
                if (RuntimeData.getInstance().getAppConfig().isEncryption) {
                    if (!TextUtils.isEmpty(RuntimeData.getInstance().getAppConfig().area)) {
                        try {
                            byte[] decode = CryptoUtil.desDecryptBase64(bytes, RuntimeData.getInstance().getAppConfig().area);
                            if (decode == null) {
                                onFailure(response.code(), bytes);
                            } else {
                                onFailure(response.code(), decode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure(response.code(), bytes);
                        }
                    } else {
                        onFailure(response.code(), bytes);
                    }
                } else {
                    onFailure(response.code(), bytes);
                }
            } else {
                Headers h = response.headers();
                // Copies the name and value pairs in order, so repeated header names stay as
                // separate entries.
                Header[] headers = new Header[h.size()];
                for (int i = 0; i < h.size(); i++) {
                    Header header = new Header(h.name(i), h.value(i));
                    headers[i] = header;
                }
                if (RuntimeData.getInstance().getAppConfig().isEncryption) {
                    if (!TextUtils.isEmpty(RuntimeData.getInstance().getAppConfig().area)) {
                        try {
                            byte[] decode = CryptoUtil.desDecryptBase64(bytes, RuntimeData.getInstance().getAppConfig().area);
                            if (decode == null) {
                                onSuccess(statusCode, headers, bytes);
                            } else {
                                onSuccess(statusCode, headers, decode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onSuccess(statusCode, headers, bytes);
                        }
                    } else {
                        onSuccess(statusCode, headers, bytes);
                    }
                } else {
                    onSuccess(statusCode, headers, bytes);
                }
            }
        }
    }

}
