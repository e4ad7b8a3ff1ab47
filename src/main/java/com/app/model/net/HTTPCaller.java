/*
 * Sends GET, form POST and multipart requests through one OkHttp client, tracking each pending
 * call under a key so a newer request can cancel an older one. newRequest adds RuntimeData's
 * headers then the caller's, encrypt decides between a single encrypted params field and plain
 * fields, and enqueue hands the response to an HttpResponseHandler. For typed calls that handler
 * parses the body with fastjson and deliver posts the result to the main thread. A url OkHttp
 * rejects never reaches the network: typed callers get status -1 with null data.
 */
package com.app.model.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.util.CryptoUtil;
import com.app.util.Logger;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.bridge.DataCallback;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * <http 请求>
 * 每个请求带上应用的头（RuntimeData.getHeaders()）；开启加密时（config.isEncryption）参数以 config.area 做 DES 加密：
 * 参数先拼成 a=1&b=2 的形式，加密并 Base64 后作为唯一的参数 params 发出。响应由 HttpResponseHandler 解密，
 * 再用 fastjson 解析成给定的类，在主线程交给回调；出错（错误状态、连不上、响应无法解析）时回调收到 null。
 */
public class HTTPCaller {
    /**
     * 加密后参数的名字
     */
    public static final String ENCRYPTED_PARAMS = "params";

    private static HTTPCaller instance;
    private OkHttpClient client;
    /**
     * Pending calls by key (the url unless a tag is given); an entry is dropped when its call
     * finishes or is cancelled by key.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper so every DataCallback runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HTTPCaller() {
        // Starts with the 15-second defaults of HttpConfig.
        setHttpConfig(new HttpConfig());
    }

    public static synchronized HTTPCaller Instance() {
        if (instance == null) {
            instance = new HTTPCaller();
        }
        return instance;
    }

    /**
     * 另建一个实例，用于有自己超时设置的长连接
     */
    public static HTTPCaller newInstance() {
        return new HTTPCaller();
    }

    /**
     * Replaces the client, so later requests use the new timeouts while calls already started keep
     * the old client; the gzip interceptor is added to every client built here.
     */
    public HTTPCaller setHttpConfig(HttpConfig config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .addInterceptor(new GzipRequestInterceptor())
                .build();
        return this;
    }

    public <T> void get(Class<T> clazz, String url, DataCallback<T> callback) {
        get(clazz, url, url, null, callback);
    }

    public <T> void get(Class<T> clazz, String tag, String url, Header[] headers, DataCallback<T> callback) {
        Request.Builder builder = newRequest(url, headers);
        if (builder == null) {
            // Status -1 with null data marks a url that could not be parsed.
            deliver(callback, -1, null, null);
            return;
        }
        enqueue(tag, builder.get(), responseHandler(clazz, callback), false);
    }

    /**
     * 用给定的响应处理发出 GET 请求，key 用于 autoCancel
     *
     * @param autoCancel 是否先取消同一个key下未完成的请求
     */
    public void get(String key, String url, Header[] headers, HttpResponseHandler handler, boolean autoCancel) {
        Request.Builder builder = newRequest(url, headers);
        if (builder == null) {
            // The bad url is reported through the handler's own failure path with a null call.
            handler.onFailure(null, new IOException("bad url: " + url));
            return;
        }
        enqueue(key, builder.get(), handler, autoCancel);
    }

    public <T> void post(Class<T> clazz, String url, List<NameValuePair> params, DataCallback<T> callback) {
        post(clazz, url, params, callback, false);
    }

    /**
     * @param autoCancel 是否先取消同一地址未完成的请求
     */
    public <T> void post(Class<T> clazz, String url, List<NameValuePair> params, DataCallback<T> callback, boolean autoCancel) {
        // The url doubles as the cancel key, so autoCancel drops an earlier unfinished post to the
        // same url.
        post(clazz, url, url, null, params, callback, autoCancel);
    }

    public <T> void post(Class<T> clazz, String tag, String url, Header[] headers, List<NameValuePair> params, DataCallback<T> callback) {
        post(clazz, tag, url, headers, params, callback, false);
    }

    private <T> void post(Class<T> clazz, String tag, String url, Header[] headers, List<NameValuePair> params,
                          DataCallback<T> callback, boolean autoCancel) {
        Request.Builder builder = newRequest(url, headers);
        if (builder == null) {
            deliver(callback, -1, null, null);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        // When encryption is on, all params travel as one field and their names are hidden;
        // otherwise each becomes its own field, null values sent as "".
        String encrypted = encrypt(params);
        if (encrypted != null) {
            form.add(ENCRYPTED_PARAMS, encrypted);
        } else if (params != null) {
            for (NameValuePair pair : params) {
                form.add(pair.getName(), text(pair.getValue()));
            }
        }
        enqueue(tag, builder.post(form.build()), responseHandler(clazz, callback), autoCancel);
    }

    /**
     * multipart 上传：isFile 的参数作为文件，其余参数同 post（开启加密时加密）
     */
    public <T> void postFile(Class<T> clazz, String url, List<NameValuePair> params, DataCallback<T> callback) {
        Request.Builder builder = newRequest(url, null);
        if (builder == null) {
            deliver(callback, -1, null, null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        List<NameValuePair> texts = new ArrayList<>();
        if (params != null) {
            for (NameValuePair pair : params) {
                // Files are never encrypted; only the text params go through encrypt.
                if (pair.isFile()) {
                    File file = new File(text(pair.getValue()));
                    body.addFormDataPart(pair.getName(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    texts.add(pair);
                }
            }
        }
        // With params a=1, a file part photo and b="x y" and encryption on, the parts sent are
        // photo and params, the latter holding the encrypted "a=1&b=x+y".
        String encrypted = encrypt(texts);
        if (encrypted != null) {
            body.addFormDataPart(ENCRYPTED_PARAMS, encrypted);
        } else {
            for (NameValuePair pair : texts) {
                body.addFormDataPart(pair.getName(), text(pair.getValue()));
            }
        }
        // Keyed by url without autoCancel, so a second upload to the same url replaces the map
        // entry but does not cancel the first.
        enqueue(url, builder.post(body.build()), responseHandler(clazz, callback), false);
    }

    /**
     * 取消 key 下未完成的请求
     */
    public void autoCancel(String key) {
        // The cancelled call still reaches onFailure, where responseHandler sees isCanceled and
        // stays silent.
        Call call = calls.remove(key);
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * 参数拼成 a=1&b=2 后以 area 做 DES 加密再 Base64；未开启加密时返回 null
     */
    private String encrypt(List<NameValuePair> params) {
        AppConfig config = RuntimeData.getInstance().getAppConfig();
        // Encryption needs a config, the flag and a non-empty area; otherwise null tells callers
        // to send plain fields.
        if (config == null || !config.isEncryption || TextUtils.isEmpty(config.area)) {
            return null;
        }
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (NameValuePair pair : params) {
                if (query.length() > 0) {
                    query.append('&');
                }
                // Names and values are URL-encoded first so an & or = inside a value cannot split
                // the pairs; an empty or null list encrypts "".
                query.append(encode(pair.getName())).append('=').append(encode(pair.getValue()));
            }
        }
        return CryptoUtil.desEncryptBase64(query.toString(), config.area);
    }

    private static String encode(String s) {
        try {
            // A null string is encoded as ""; UTF-8 is a required charset, so the catch only
            // satisfies the checked exception.
            return URLEncoder.encode(text(s), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * 建请求并带上应用的头与给定的头；地址无效时返回 null
     */
    private Request.Builder newRequest(String url, Header[] headers) {
        Request.Builder builder;
        try {
            // OkHttp throws on a url it cannot parse; that becomes a null builder for the callers.
            builder = new Request.Builder().url(url);
        } catch (Exception e) {
            Logger.error("HTTPCaller", "bad url: " + url);
            return null;
        }
        // Caller headers come second and header() replaces a value of the same name, so they
        // override the app headers.
        addHeaders(builder, RuntimeData.getInstance().getHeaders());
        addHeaders(builder, headers);
        return builder;
    }

    private void addHeaders(Request.Builder builder, Header[] headers) {
        if (headers == null) {
            return;
        }
        for (Header header : headers) {
            // Headers without a name are skipped and null values are sent as "".
            if (header != null && !TextUtils.isEmpty(header.getName())) {
                builder.header(header.getName(), text(header.getValue()));
            }
        }
    }

    private void enqueue(final String key, Request.Builder builder, final HttpResponseHandler handler, boolean autoCancel) {
        if (autoCancel) {
            // Cancelling first keeps the new call from being the one cancelled.
            autoCancel(key);
        }
        final Call call = client.newCall(builder.build());
        // A later call with the same key overwrites this entry, so only the newest call under a
        // key can be cancelled by key.
        calls.put(key, call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Two-argument remove drops the entry only if it still maps to this call, so a
                // newer call under the same key stays tracked.
                calls.remove(key, call);
                handler.onFailure(c, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) throws IOException {
                calls.remove(key, call);
                try {
                    handler.onResponse(c, response);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 把响应解析成 clazz 交给回调；被取消的请求不再回调
     */
    private <T> HttpResponseHandler responseHandler(final Class<T> clazz, final DataCallback<T> callback) {
        return new HttpResponseHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null call means the request never started and is still reported; a cancelled
                // call is dropped.
                if (call == null || !call.isCanceled()) {
                    super.onFailure(call, e);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                T result = null;
                try {
                    // A body fastjson cannot parse is logged and delivered as null data with its
                    // status and raw bytes.
                    result = JSON.parseObject(new String(responseBody, StandardCharsets.UTF_8), clazz);
                } catch (Exception e) {
                    Logger.error("HTTPCaller", "bad body: " + e);
                }
                deliver(callback, statusCode, result, responseBody);
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody) {
                deliver(callback, statusCode, null, responseBody);
            }
        };
    }

    private <T> void deliver(final DataCallback<T> callback, final int status, final T result, final byte[] body) {
        // Without a callback the result is discarded; otherwise it is posted, never run on the
        // network thread.
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.dataCallback(status, result, body);
            }
        });
    }
}
