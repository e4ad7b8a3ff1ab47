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

public class WeexUtil {
    /**
     * Directory name under FileUtil's private path where cached JS and image files are looked up.
     */
    public static final String JS_PATH = "jsThemes";

    /**
     * 读取本地文件
     */
    public static String loadLocalFile(final String sdPath) {
        // A null path gives null, while any read failure gives an empty string, so callers can
        // tell the two apart. Bytes are decoded with the platform default charset.
        if (sdPath == null) {
            return null;
        }
        String result = "";
        try {
            InputStream in = new FileInputStream(sdPath);
            // available() only sizes the builder, because the loop below reads in 4096-char chunks
            // until end of stream.
            int capacity = in.available() + 10;
            StringBuilder stringBuilder = new StringBuilder(capacity);
            BufferedReader bf = new BufferedReader(new InputStreamReader(in));
            char[] inChar = new char[4096];
            int size;
            while ((size = bf.read(inChar)) > 0) {
                stringBuilder.append(inChar, 0, size);
            }
            bf.close();
            try {
                in.close();
            } catch (IOException e) {
            }
            result = stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    /**
     * 读取 assets 文件
     */
    public static String loadAsset(String assetFile, Context context) {
        // A null context or empty name gives null, and an IOException is logged and gives an empty
        // string.
        if (context == null || TextUtils.isEmpty(assetFile)) {
            return null;
        }
        String result = "";
        InputStream in = null;
        BufferedReader bf = null;
        try {
            in = context.getAssets().open(assetFile);
            int capacity = in.available() + 10;
            StringBuilder stringBuilder = new StringBuilder(capacity);
            bf = new BufferedReader(new InputStreamReader(in));
            char[] inChar = new char[4096];
            int size;
            while ((size = bf.read(inChar)) > 0) {
                stringBuilder.append(inChar, 0, size);
            }
            result = stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error("WXFileUtils", e.toString());
            return "";
        } finally {

            // Runs whether or not reading succeeded, closing the reader and then the raw stream;
            // close failures are only logged.
            if (bf != null) {
                try {
                    bf.close();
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
     * 去除域名以及参数
     */
    public static String removeDomanAndParam(String url) {
        String result = "";
        if (null != url && !url.isEmpty()) {
            int i = url.indexOf("://");
            if (i < 0) {
                i = 0;
            }
            int qi = url.indexOf("?");
            if (qi < 0) {
                qi = url.length();
            }
            result = url.substring(url.indexOf("/", i + 3) + 1, qi);
        }
        // 路径 output 替换为 hybrid/yiyuan
        if (result.contains("output/")) {
            // replace rewrites every occurrence of output in the path, not just one segment.
            result = result.replace("output", "hybrid/yiyuan");
        }

        return result;
    }

    /**
     * 检测本地缓存的js文件是否存在
     */
    public static String localJsFileExists(String url, String path) {
        // The cached file is expected at the URL's path relative to the given directory, and null
        // means no copy exists.
        String u = removeDomanAndParam(url);
        File fp = new File(path, u);
        if (fp.exists()) {
            return fp.getAbsolutePath();
        }
        return null;
    }

    /**
     * 获得weex内容路径
     */
    public static String getWeexJsPath() {
        File paf = new File(FileUtil.getPrivatePath() + File.separator + JS_PATH);
        if (!paf.exists()) {
            paf.mkdirs();
        }
        return FileUtil.getPrivatePath() + File.separator + JS_PATH;
    }

    /**
     * 处理weex动态路径
     */
    public static String checkJsUrl(String url) {
    	Logger.info("ansen","url_original:"+url);
        String image = "image://";
        String js = "js://";

        // url must be non-null. Strings with neither prefix are returned unchanged apart from the
        // debug-only avatar substitution.
        if (url.startsWith(image)) {
            url = checkImageUrl(url);
        } else if (url.startsWith(js)) {
            // 路径带目录时用当前服务器地址，否则用 js 服务器地址
            String newUrl;
            int indexS = url.indexOf("/", 5);
            if(indexS>0) {
                newUrl = url.replace(js, RuntimeData.getInstance().getCurrentServerUrl() + "/");
            }else {
                newUrl = url.replace(js, RuntimeData.getInstance().getAppConfig().jsServerAddress + "/");
            }
            Logger.debug("XX", "js文件路径: " + url + " 替换成: " + newUrl);
            url = newUrl;
        } else {
            // 调试模式下替换默认头像地址
            if (Logger.enabled && url.equals("/images/avatar.png")) {
                url = "http://p4.music.126.net/vKFrrLnkvKVRwaAsN8Im-g==/3285340750699489.jpg";
            }
        }

        return url;
    }

    /**
     * 处理图片路径，本地有缓存时使用本地文件
     */
    private static String checkImageUrl(String url) {
        String _url = url.replace("image://", RuntimeData.getInstance().getAppConfig().imagesAddress + "/");
        String path = WeexUtil.localJsFileExists(_url, WeexUtil.getWeexJsPath());
        String result = _url;
        if(!TextUtils.isEmpty(path)){
            result = "file://" + path;
        }
        Logger.error("imagepath", path + "");
        return result;
    }

    /**
     * url 是否有域名
     */
    public static boolean hasDomainName(String url) {

        String newUrl = url.replace("//", "");

        int dotIndex = newUrl.indexOf(".");
        int slashIndex = newUrl.indexOf("/");

        // 无域名 立即返回 false
        if (dotIndex < 1) {
            return false;
        }

        // The first dot must precede the first slash: img/a.png (slash 3, dot 5) gives false,
        // a.com/x gives true.
        if (slashIndex > 0) {
            return dotIndex < slashIndex;
        }
        return true;
    }

}
