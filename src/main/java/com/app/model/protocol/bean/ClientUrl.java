package com.app.model.protocol.bean;

import android.net.Uri;
import android.text.TextUtils;

/**
 * A client url such as app://users/logout?sid=1: the module is its first part (users), the module
 * detail the second (logout), and the query gives the parameters.
 */
public class ClientUrl {
    private final String fullPath;
    private String module = "";
    private String moduleDetail = "";
    private String query = "";

    /**
     * A null url becomes an empty one, which gives an empty module and detail and no parameters.
     */
    public ClientUrl(String url) {
        fullPath = url == null ? "" : url;
        String path = fullPath;
        // The query is cut off first so that a '/' or '://' inside a parameter value cannot shift
        // the module parts.
        int q = path.indexOf('?');
        if (q > -1) {
            query = path.substring(q + 1);
            path = path.substring(0, q);
        }
        int scheme = path.indexOf("://");
        if (scheme > -1) {
            path = path.substring(scheme + 3);
        }
        String[] parts = path.split("/");
        if (parts.length > 0) {
            module = parts[0];
        }
        if (parts.length > 1) {
            moduleDetail = parts[1];
        }
    }

    public String getFullPath() {
        return fullPath;
    }

    public String getModule() {
        return module;
    }

    public String getModuleDetail() {
        return moduleDetail;
    }

    public boolean hasParameters() {
        return !TextUtils.isEmpty(query);
    }

    /**
     * The decoded value of a parameter, or null when the url does not have it.
     */
    public String getQuery(String name) {
        // The first match wins, and a name written without '=' gives an empty string, not null.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq > -1 ? pair.substring(0, eq) : pair;
            if (!TextUtils.isEmpty(key) && key.equals(name)) {
                return eq > -1 ? Uri.decode(pair.substring(eq + 1)) : "";
            }
        }
        return null;
    }
}
