/*
 * Resolves app storage locations and does small file chores around them. getStorageRoot picks a
 * root with enough free space, and the directory getters append the configurable app folder name
 * plus a fixed subfolder, creating it as needed. Most getters pass a 50 MiB minimum, while
 * getAppDir asks for the least. A download opens an HTTP stream and copies it through
 * writeStreamToFile into a named file. Other helpers derive names and extensions from paths or
 * URLs, delete or clear files, and register an image with the system media store.
 */
package com.app.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.app.download.DownloadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

/**
 * 文件缓存工具类
 */
public class FileCacheUtils {

    /**
     * Folder name put under the storage root by most directory getters; setAppDirName can replace
     * it at run time, which changes all later paths but leaves folders already created.
     */
    private static String appDirName = "AppZhuanJia";

    /**
     * Minimum free space for getStorageRoot: 50 * 1024 * 1024 = 52,428,800 bytes, computed in int
     * and well within its range.
     */
    private static final long maxCacheBytes = 50 * 1024 * 1024;

    /**
     * Subfolder used by getPicturePath, resolved through getStoragePath rather than under
     * appDirName.
     */
    private static final String pictureDirName = "hayaPicture";

    /**
     * True for API level 18 and above; level 17 itself gives false.
     */
    @SuppressLint("NewApi")
    public static boolean isAboveApi17() {
        return Build.VERSION.SDK_INT > 17;
    }

    /**
     * Copies the whole stream into dirPath/fileName, creating the directory and the file first.
     * Errors are printed, not thrown, and the returned File is then null. The input stream is
     * closed here as well.
     */
    private static File writeStreamToFile(String dirPath, String fileName, InputStream stream) {
        File file = null;
        FileOutputStream outputStream = null;
        try {
            // The directory has to exist before createFile, since createNewFile does not create
            // parent folders and throws instead.
            ensureDir(dirPath);
            file = createFile(dirPath + File.separator + fileName);
            outputStream = new FileOutputStream(file);
            // Copies in 1 KB chunks; read returns how many bytes it filled and only that many are
            // written, so the last short chunk is not padded.
            byte[] buffer = new byte[1024];
            int nOffset;
            while ((nOffset = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, nOffset);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            try {
                stream.close();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * create a file if not exist
     *
     * @param strFilePath file path
     * @return return if succeed, else throw exception
     */
    private static File createFile(String strFilePath) throws IOException {
        // createNewFile returns false for an existing file and that result is ignored, so an
        // existing file is reused and the FileOutputStream opened later truncates it.
        File file = new File(strFilePath);
        // create file if not exist
        file.createNewFile();
        return file;
    }

    /**
     * delete a file
     *
     * @param strFilePath file path
     */
    public static void deleteFile(String strFilePath) {
        // Null and empty paths are ignored; the result of delete is not checked, so a failed
        // deletion is silent.
        if (!TextUtils.isEmpty(strFilePath)) {
            File file = new File(strFilePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * delete a directory content
     *
     * @param strDirPath dir path
     */
    public static void clearDirectory(String strDirPath) {
        File file = new File(strDirPath);
        if (!file.exists() || !file.isDirectory()) {
            return;
        }

        // Only direct children are deleted; File.delete fails on a subdirectory that still has
        // entries, so such folders remain.
        File[] allContent = file.listFiles();
        for (File subFile : allContent) {
            subFile.delete();
        }
    }

    /**
     * Returns 0 when the file was written whole and -1 otherwise. Errors are only printed.
     */
    public static int downloadFile(String url, String dirPath, String fileName) {
        InputStream stream = null;
        File file = null;
        try {
            // HttpURLConnection.getInputStream throws for 4xx and 5xx statuses, which ends in the
            // catch and makes the result -1.
            stream = openUrlStream(url);
            file = writeStreamToFile(dirPath, fileName, stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file == null ? -1 : 0;
    }

    public static boolean exists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    public static String getCacheDir() {
        String strStorageDir = getStorageRoot(maxCacheBytes);
        if (TextUtils.isEmpty(strStorageDir)) {
            // 如果无可用存储空间, 则返回
            return null;
        }

        // No separator is inserted between root and app folder, so the path is well formed only
        // when the root string ends in one.
        String strCacheDir = strStorageDir + appDirName + "/cache";
        ensureDir(strCacheDir);
        return strCacheDir;
    }

    public static File getOrCreateFile(String dirKey, String fileName) {
        String storageRoot = getStorageRoot(maxCacheBytes);
        if (TextUtils.isEmpty(storageRoot)) {
            return null;
        }
        // Unlike the other getters, dirKey goes straight under the root after a slash, without the
        // app folder.
        String filePath = storageRoot + "/" + dirKey;
        File dir = new File(filePath);
        if (!dir.exists()) {
            // mkdir creates a single level, so a dirKey whose parent is missing is not created and
            // createNewFile below then fails.
            dir.mkdir();
        }
        File file = new File(dir.getAbsolutePath(), fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The File is returned whether or not creation succeeded, so callers cannot count on it
        // existing.
        return file;
    }

    public static String getFileExtension(String strFilePath) {
        if (DownloadUtils.isEmpty(strFilePath)) {
            return null;
        }

        String strExtension = null;
        // The last dot wins: "a/b.tar.gz" gives "gz"; a path without any dot gives "unknown"
        // rather than null.
        int nFind = strFilePath.lastIndexOf('.');
        if (nFind >= 0) {
            strExtension = strFilePath.substring(nFind + 1);
        } else {
            strExtension = "unknown";
        }
        return strExtension;
    }

    public static String getFileName(String strFilePath) {
        if (DownloadUtils.isEmpty(strFilePath)) {
            return null;
        }

        int nQMIndex = strFilePath.lastIndexOf('?');
        int nFileNameIndex = strFilePath.lastIndexOf("/");
        if ((nQMIndex > 0) && (nFileNameIndex >= nQMIndex)) {
            // 动态文件
            return UUID.randomUUID().toString();
        }

        // Without a '?' the name runs to the end of the string; without a slash it starts at index
        // 0, so "pic.jpg" comes back unchanged.
        String strFileName = strFilePath.substring(nFileNameIndex + 1, nQMIndex < 0 ? strFilePath.length() : nQMIndex);
        return strFileName;
    }

    public static String getFileDir() {
        String strStorageDir = getStorageRoot(maxCacheBytes);
        if (TextUtils.isEmpty(strStorageDir)) {
            return null;
        }
        String strFileDir = strStorageDir + appDirName + "/file";
        ensureDir(strFileDir);
        return strFileDir;
    }

    public static String getGifDir() {
        String strGifDir = getStorageRoot(maxCacheBytes) + appDirName + "/gif";
        ensureDir(strGifDir);
        return strGifDir;
    }

    public static String getPresentDir() {
        String dir = getStorageRoot(maxCacheBytes);
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        dir = dir + appDirName + "/present";
        ensureDir(dir);
        return dir;
    }

    /**
     * The picture folder is resolved as a common directory, which only changes the result below
     * Android Q.
     */
    public static String getPicturePath(Context activity, String fileName) {
        return getStoragePath(activity, fileName, pictureDirName, true);
    }

    /**
     * Opens a connection with default settings and returns only its body stream; no status code is
     * checked here.
     */
    private static InputStream openUrlStream(String url) throws MalformedURLException, IOException {
        URL strUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) strUrl.openConnection();
        return connection.getInputStream();
    }

    public static String getLogDir() {
        String strLogDir = getStorageRoot(maxCacheBytes) + appDirName + "/log";
        ensureDir(strLogDir);
        return strLogDir;
    }


    /**
     * From Android Q on, every path lives in the app's external files directory whatever
     * isCommonDir says; below Q, isCommonDir true selects the shared external storage root
     * instead.
     */
    private static String getStoragePath(Context activity, String fileName, String dirName, boolean isCommonDir) {
        File dir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = new File(activity.getExternalFilesDir("") + File.separator + dirName);
        } else {
            if (isCommonDir) {
                dir = new File(Environment.getExternalStorageDirectory() + File.separator + dirName);
            } else {
                dir = new File(activity.getExternalFilesDir(null) + File.separator + dirName);
            }
        }
        if (!dir.exists()) {
            boolean mkdirSuccess = dir.mkdirs();
            if (mkdirSuccess) {
                return dir.getAbsolutePath() + File.separator + fileName;
            } else {
                // When the folder cannot be created the bare fileName is returned as a relative
                // path, so callers get no error signal.
                return fileName;
            }
        }
        return dir.getAbsolutePath() + File.separator + fileName;
    }


    public static String getPicDir() {
        String strLogDir = getStorageRoot(maxCacheBytes) + appDirName + "/pic";
        ensureDir(strLogDir);
        return strLogDir;
    }


    public static String getPictureFile(boolean isDel) {
        String strStorageDir = getStorageRoot(maxCacheBytes);
        if (TextUtils.isEmpty(strStorageDir)) {
            return null;
        }
        // Same folder as getFileDir, and the name is always picture.png, so successive calls
        // return the same path.
        String strPictureFileDir = strStorageDir + appDirName + "/file";
        ensureDir(strPictureFileDir);
        String strPictureFile = strPictureFileDir + "/picture.png";
        // isDel true removes an earlier picture.png so the caller starts with no file; the path is
        // returned either way.
        if (isDel) {
            deleteFile(strPictureFile);
        }
        return strPictureFile;
    }

    public static String getAppDir() {
        // Passes 0 as the minimum, so roots that the 50 MiB getters reject can still be accepted.
        String strAppDir = getStorageRoot(0) + appDirName;
        ensureDir(strAppDir);
        return strAppDir;
    }

    /**
     * 获取一个有效的根目录
     *
     * @param minStorageSize 最小可用存储空间
     * @return 根目录, 无可用存储空间时为 null
     */
    public static String getStorageRoot(long minStorageSize) {
        // From Android Q only the primary directory is considered, gated by
        // StorageInfo.hasEnoughSpace; older versions try primary, secondary, tertiary, backup and
        // fallback in that order and take the first whose free size is strictly greater than the
        // minimum.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (StorageInfo.hasEnoughSpace(minStorageSize)) {
                String dir = StorageInfo.getPrimaryDir();
                File file = new File(dir);
                // A missing root is created, and a plain file occupying the root's name is deleted
                // and replaced by a directory; mkdirs results are not checked.
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    if (!file.isDirectory()) {
                        file.delete();
                        file.mkdirs();
                    }
                }
                return dir;
            } else {
                return null;
            }
        } else {
            // Example: with minimum 52,428,800, a primary root with exactly that many free bytes
            // is skipped, because the test is strict.
            if (StorageInfo.getPrimaryFreeSize() > minStorageSize) {
                String dir = StorageInfo.getPrimaryDir();
                File file = new File(dir);
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    if (!file.isDirectory()) {
                        file.delete();
                        file.mkdirs();
                    }
                }
                return dir;
            }

            if (StorageInfo.getSecondaryFreeSize() > minStorageSize) {
                String dir = StorageInfo.getSecondaryDir();
                File file = new File(dir);
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    if (!file.isDirectory()) {
                        file.delete();
                        file.mkdirs();
                    }
                }
                return dir;
            }

            if (StorageInfo.getTertiaryFreeSize() > minStorageSize) {
                String dir = StorageInfo.getTertiaryDir();
                File file = new File(dir);
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    if (!file.isDirectory()) {
                        file.delete();
                        file.mkdirs();
                    }
                }
                return dir;
            }

            if (StorageInfo.getBackupFreeSize() > minStorageSize) {
                String dir = StorageInfo.getBackupDir();
                File file = new File(dir);
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    if (!file.isDirectory()) {
                        file.delete();
                        file.mkdirs();
                    }
                }
                return dir;
            }

            if (StorageInfo.getFallbackFreeSize() > minStorageSize) {
                // The fallback root gets a separator appended and is neither created nor checked,
                // unlike the other candidates.
                return StorageInfo.getFallbackDir() + File.separator;
            }
        }

        // 无可用存储空间
        return null;
    }

    public static File getCacheFileForUrl(String url) {
        String cacheDir = getCacheDir();
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }

        // The file name is AppUtils' cache name for the URL plus a dot and the URL's extension;
        // only the path is built, nothing is created or checked on disk.
        String strFilePath = cacheDir + "/" + AppUtils.toCacheName(url) + "." + AppUtils.getUrlExtension(url);
        File file = new File(strFilePath);
        return file;
    }

    public static boolean hasContent(String dir, boolean deep) {
        File file = new File(dir);
        if (!deep) {
            return file.exists();
        } else {
            // Deep mode also needs a listing with at least one entry; list() returns null for a
            // non-directory, so a plain file counts as empty.
            return file.exists() && file.list() != null && file.list().length > 0;
        }
    }

    public static boolean existsIfValid(String filePath) {
        // Unlike exists, null and empty paths give false here instead of reaching new File, which
        // throws on null.
        if (DownloadUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    public static void ensureDir(String dirPath) {
        File dir = new File(dirPath);
        // mkdirs creates missing parents too; its result is ignored, so a failure only shows when
        // the folder is used.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void insertImageToGallery(Context context, File file) {
        ContentValues values = new ContentValues();
        ContentResolver contentResolver = context.getContentResolver();
        // Registers the file under its absolute path with the PNG MIME type whatever the file
        // holds; title and display name both take the file name.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.TITLE, file.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            // The same values are written again to the newly inserted row; a null Uri means the
            // insert did not happen and nothing more is done.
            contentResolver.update(uri, values, null, null);
        }
    }

    public static void setAppDirName(String appDirName) {
        // Null or empty names are ignored, keeping the previous folder name.
        if (!TextUtils.isEmpty(appDirName)) {
            FileCacheUtils.appDirName = appDirName;
        }
    }
}
