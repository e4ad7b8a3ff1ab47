package com.app.download;

/**
 * 下载用的字符串工具。
 */
public class DownloadUtils {

    /**
     * null 或长度为 0 时为 true
     */
    public static boolean isEmpty(String str) {
        // Whitespace is not trimmed, so " " gives false.
        return str == null || str.length() == 0;
    }
}
