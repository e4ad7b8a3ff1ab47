package com.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.app.model.RuntimeData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceUtils {

    final static public String themesDirName = "jsThemes";

    private static String resolveImageUrl(String uri) {
        String image_path = uri.replace("image://", RuntimeData.getInstance().getAppConfig().imagesAddress + "/");
        String cachePath = ResourceUtils.findCachedFile(image_path, ResourceUtils.getThemesDir());
        String imgUri;
        if (!TextUtils.isEmpty(cachePath)) {
            imgUri = "file://" + cachePath;
        } else {
            imgUri = image_path;
        }
        Logger.error("imagepath", cachePath + "");
        return imgUri;
    }

    /**
     * URIs with no recognised prefix come back unchanged, except that one fixed avatar path is
     * swapped while Logger.enabled is set.
     */
    public static String resolveUrl(String uri) {
        Logger.info("ansen", "url_original:" + uri);
        if (uri.startsWith("image://")) {
            uri = resolveImageUrl(uri);
        } else if (uri.startsWith("js://")) {
            String jsUrl;
            if (uri.indexOf("/", 5) > 0) {
                // js:// 之后还含有 "/"，替换为当前服务器地址
                jsUrl = uri.replace("js://", RuntimeData.getInstance().getCurrentServerUrl() + "/");
            } else {
                // js:// 之后不含 "/"，替换为 js 服务器地址
                jsUrl = uri.replace("js://", RuntimeData.getInstance().getAppConfig().jsServerAddress + "/");
            }
            Logger.debug("XX", "js文件路径: " + uri + " 替换成: " + jsUrl);
            uri = jsUrl;
        } else if (Logger.enabled) {
            if (uri.equals("/images/avatar.png")) {
                uri = "http://p4.music.126.net/vKFrrLnkvKVRwaAsN8Im-g==/3285340750699489.jpg";
            }
        }
        return uri;
    }

    /**
     * The directory is created on first use; the result of mkdirs is not checked, and the same
     * path string is rebuilt for the return value.
     */
    public static String getThemesDir() {
        File themesDir = new File(FileCacheUtils.getAppDir() + File.separator + themesDirName);
        if (!themesDir.exists()) {
            themesDir.mkdirs();
        }
        return FileCacheUtils.getAppDir() + File.separator + themesDirName;
    }

    /**
     * 检查 path 是否合法。
     * //判断是否为url地址,URL中第一个".",应该位于"/"之前。
     */
    public static boolean looksLikeHost(String path) {
        path = path.replace("//", "");
        int firstDot = path.indexOf(".");
        int firstSlash = path.indexOf("/");
        if (firstDot < 1) {
            return false;
        }
        if (firstSlash > 0) {
            return firstDot < firstSlash;
        }
        return true;
    }

    /**
     * 读asset路径下文本文件
     *
     * @param assetSrc asset路径下文件地址.
     * @return 文件内容；context 或路径为空时返回 null，读取失败返回空字符串
     */
    public static String readAsset(String assetSrc,Context context) {
        InputStream in = null;
        BufferedReader br = null;

        if (context == null || TextUtils.isEmpty(assetSrc)) {
            return null;
        }

        String result = "";
        try {
            in = context.getAssets().open(assetSrc);
            // available() only sizes the builder as a hint; the loop below reads until the reader
            // returns -1.
            StringBuilder str = new StringBuilder(in.available() + 10);
            br = new BufferedReader(new InputStreamReader(in));
            char[] temp = new char[1024 * 4];
            int read;
            while ((read = br.read(temp)) > 0) {
                str.append(temp, 0, read);
            }
            result = str.toString();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error("WXFileUtils", e.toString());
            // The finally block still runs after this return, so both streams are closed even on
            // failure.
            return "";
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    Logger.error("WXFileUtils loadAsset: ", e.toString());
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger.error("WXFileUtils loadAsset: ", e.toString());
                }
            }
        }
        return result;
    }

    /**
     * Load file from disk.
     *
     * @return file content
     */
    public static String readFile(String file) {
        // A null path gives null, while an IOException gives "" after the stack trace is printed,
        // so callers can tell the two apart.
        if (file == null) return null;
        try {
            InputStream in = new FileInputStream(file);
            StringBuilder str = new StringBuilder(in.available() + 10);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            char[] temp = new char[1024 * 4];
            int read;

            while ((read = br.read(temp)) > 0) {
                str.append(temp, 0, read);
            }
            br.close();
            try {
                in.close();
            } catch (IOException e) {
            }
            return str.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null result means no local copy; resolveImageUrl then falls back to the remote URL.
     */
    public static String findCachedFile(String uri, String baseDir) {
        String path = ResourceUtils.toRelativePath(uri);
        File file_dir = new File(baseDir, path);
        //本地文件如果存在，则返回本地文件路径

        if (file_dir.exists()) {
            return file_dir.getAbsolutePath();
        }

        return null;
    }

    public static String toRelativePath(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        String path = "";
        int schemeSeparatorIndex = url.indexOf("://");

        if (schemeSeparatorIndex < 0) {
            schemeSeparatorIndex = 0;
        }

        int hostPartEndIndex = url.indexOf("/", schemeSeparatorIndex + 3);
        int startIndex = hostPartEndIndex + 1;
        int endIndex = url.indexOf("?");
        if (endIndex < 0) {
            endIndex = url.length();
        }
        path = url.substring(startIndex, endIndex);
        // Every "output" in the path is rewritten, e.g. "x/output/a.js" becomes
        // "x/hybrid/yiyuan/a.js".
        if (path.contains("output/")) {
            path = path.replace("output", "hybrid/yiyuan");
        }
        return path;
    }
}
