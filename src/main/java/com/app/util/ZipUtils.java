/*
 * Downloads a zip from a URL on a new thread and extracts it into a directory, then calls back on
 * that same thread. Unless force is set, a directory that already has content counts as success
 * and no download is made. Entries are streamed and written as they are read. Any entry whose path
 * resolves outside the target directory stops extraction with an IOException, and onFailure
 * follows.
 */
package com.app.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 模板(主题)zip 包:下载后解压到指定目录。在后台线程进行,回调也在这个线程上。
 */
public class ZipUtils {

    public interface DownloadCallback {
        /**
         * @param dir 解压到的目录
         */
        void onSuccess(String dir);

        void onFailure();
    }

    /**
     * @param force 目录里已有模板时也重新下载
     */
    public static void downloadTemplate(final boolean force, final String url, final String dir, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // When force is false and the template is already present, the callback fires
                // without any network request.
                if (!force && FileCacheUtils.hasContent(dir, true)) {
                    callback.onSuccess(dir);
                    return;
                }
                try (InputStream in = new URL(url).openStream()) {
                    unzip(in, new File(dir));
                } catch (IOException e) {
                    Logger.error("ZipUtils", e.toString());
                    callback.onFailure();
                    return;
                }
                callback.onSuccess(dir);
            }
        }).start();
    }

    private static void unzip(InputStream in, File dir) throws IOException {
        ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in));
        byte[] buffer = new byte[8192];
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            File file = new File(dir, entry.getName());
            // Canonical paths resolve .. segments, so an entry named ../x resolves outside base
            // and is rejected. The separator check keeps a sibling such as dir2 from passing as a
            // child of dir.
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                throw new IOException("Invalid zip entry: " + entry.getName());
            }
            if (entry.isDirectory()) {
                file.mkdirs();
                continue;
            }
            // Parent folders are created here because a zip may list files without separate
            // directory entries.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                for (int n = zip.read(buffer); n != -1; n = zip.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
