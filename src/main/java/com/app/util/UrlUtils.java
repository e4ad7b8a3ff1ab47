/*
 * Appends the app's current request headers to a url as query parameters.
 */
package com.app.util;

import android.net.Uri;

import com.app.model.RuntimeData;
import com.app.model.net.Header;

/**
 * 网址处理
 */
public class UrlUtils {

    /**
     * 本服务器的网页打开时带不上请求头,所以把请求头(sid、code、fr、pf 等)作为参数加在地址后面,
     * 网页据此认出用户和客户端;地址里已有的参数不再加。
     */
    public static String processServerUrl(String url) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        for (Header header : RuntimeData.getInstance().getHeaders()) {
            // The check looks at the parsed original url, so a parameter already in it is kept.
            // For example, ...?sid=5 keeps sid=5 while the other headers are appended.
            if (uri.getQueryParameter(header.getName()) == null) {
                builder.appendQueryParameter(header.getName(), header.getValue());
            }
        }
        return builder.build().toString();
    }
}
