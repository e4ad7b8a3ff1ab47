/*
 * Builds app storage folders and downloads URLs into files. getSavePath picks the first of five
 * StorageInfo areas whose free space is above a minimum. The folder getters append the
 * configurable folder name and a subfolder to that root and create the result with makeDir.
 * downFile opens a stream with getInputStreamFromUrl and hands it to writeToSDFromInput, which
 * creates the directory and file and copies the stream into it. The remaining helpers derive file
 * names and extensions from URLs, test whether paths exist and delete files.
 */
package com.app.util;

import android.os.Build;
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

public class FileUtil {

    //默认的的文件夹名称
    private static String FOLDER_NAME = "AppZhuanJia";

    //最小存储空间，默认50M
    private static final long MIN_STORAGE = 50 * 1024 * 1024L;

    /**
     * A null or empty name is ignored, so the folder name never becomes blank. The field is
     * static, so a change affects every path getter called afterwards.
     */
    public static void setFolderName(String name) {
        if (!TextUtils.isEmpty(name)) {
            FOLDER_NAME = name;
        }
    }

    /**
     * 如果文件夹不存在,或者文件夹是个文件,直接return false
     *
     * @param folder
     * @param containFile true 表示当前文件夹下是否包含子文件
     * @return
     */
    public static boolean isExist(String folder, boolean containFile) {
        File file = new File(folder);
        if (containFile) {
            // With containFile set, an empty directory gives false, and so does a plain file,
            // because File.list returns null for anything that is not a directory.
            return file.exists() && file.list() != null && file.list().length > 0;
        } else {
            return file.exists();
        }
    }

    /**
     * 礼物图片存放的路径 /sdcard/AppZhuanJia/present/
     *
     * @return
     */
    public static String getGiftImagePath() {
        // Returns null when no storage area has more than MIN_STORAGE free, which is 50 * 1024 *
        // 1024 = 52428800 bytes.
        String path = getSavePath(MIN_STORAGE);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        path += FOLDER_NAME + "/present";
        FileUtil.makeDir(path);
        return path;
    }

    /**
     * 下载文件
     *
     * @param url
     * @param dir
     * @param fileName
     * @return 0代表下载成功; -1代表下载失败
     */
    public static int downFile(String url, String dir, String fileName) {
        // Returns 0 on success and -1 when the stream cannot be opened or the file cannot be
        // created or written.
        int ret = 0;
        InputStream in = null;
        try {
            in = getInputStreamFromUrl(url);
            // writeToSDFromInput catches its own failures and returns null, which is how a write
            // failure becomes -1 here; failures while opening the connection reach the catch below
            // instead.
            File file = writeToSDFromInput(dir, fileName, in);
            if (file == null) {
                ret = -1;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ret = -1;

        } finally {
            try {
                in.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return ret;
    }

    private static InputStream getInputStreamFromUrl(String urlStr)
            throws MalformedURLException, IOException {
        // Uses a plain HttpURLConnection with default settings; for error statuses such as 404,
        // getInputStream throws an IOException rather than returning a body.
        URL url = new URL(urlStr);
        HttpURLConnection urlConnection = (HttpURLConnection) url
                .openConnection();
        InputStream in = urlConnection.getInputStream();

        return in;

    }

    private static File writeToSDFromInput(String dirName, String fileName,
                                           InputStream in) {
        InputStream input = in;
        OutputStream output = null;
        File file = null;
        try {
            // 根据传入的路径创建文件夹
            makeDir(dirName);
            // The file is created if absent, and FileOutputStream then truncates it, so an
            // existing file at this path is overwritten.
            file = creatSDFile(dirName + File.separator + fileName);
            output = new FileOutputStream(file);

            // Copies in 1024-byte chunks. read returns -1 at end of stream, and only the temp
            // bytes actually read are written, so a final short read of 300 bytes writes 300
            // bytes.
            byte[] buffer = new byte[1024];
            int temp;
            while ((temp = input.read(buffer)) != -1) {
                output.write(buffer, 0, temp);
            }
            output.flush();

        } catch (Exception e) {
            e.printStackTrace();
            file = null;

        } finally {
            try {
                // The input passed in is closed here as well, so this method takes ownership of
                // the stream.
                input.close();
                output.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Null if creating the file or copying the stream failed.
        return file;
    }

    private static File creatSDFile(String fileName) throws IOException {
        File file = new File(fileName);
        // The boolean result of createNewFile is ignored, so an existing file is returned as it
        // is.
        file.createNewFile();
        return file;
    }

    /**
     * 整个app缓存的文件夹 /sdcard/AppZhuanJia/cache/
     *
     * @return
     */
    public static String getCachePath() {
        String path = getSavePath(MIN_STORAGE);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        path += FOLDER_NAME + "/cache";
        FileUtil.makeDir(path);
        return path;
    }

    /**
     * 下载文件的文件夹 /sdcard/AppZhuanJia/file/
     *
     * @return
     */
    public static String getFilePath() {
        // Like getCachePath, null is returned when no storage area is available.
        String path = getSavePath(MIN_STORAGE);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        path += FOLDER_NAME + "/file";
        FileUtil.makeDir(path);
        return path;
    }

    /**
     * 下载文件日志的文件夹 /sdcard/AppZhuanJia/log/
     *
     * @return
     */
    public static String getLogPath() {
        // Builds root plus FOLDER_NAME plus "/log", creates it and returns it without a trailing
        // separator.
        String path = getSavePath(MIN_STORAGE) + FOLDER_NAME + "/log";
        FileUtil.makeDir(path);
        return path;
    }

    /**
     * 存放gif表情的文件夹 /sdcard/AppZhuanJia/gif/
     *
     * @return
     */
    public static String getGifPath() {
        String path = getSavePath(MIN_STORAGE) + FOLDER_NAME + "/gif";
        FileUtil.makeDir(path);
        return path;
    }

    /**
     * 本地图片
     *
     * @return
     */
    public static String getPicturePath(boolean deletefirst) {
        // Shares the folder that getFilePath uses and always names the fixed file picture.png in
        // it; deletefirst removes any earlier picture so the caller starts with no file at that
        // path.
        String path = getSavePath(MIN_STORAGE) + FOLDER_NAME + "/file";
        FileUtil.makeDir(path);
        path += "/picture.png";
        if (deletefirst) {
            FileUtil.deleteFile(path);
        }
        return path;
    }

    /**
     * 如果有可用sd卡，使用可用sd卡，否则使用手机内置存储 /sdcard/AppZhuanJia/
     *
     * @return
     */
    public static String getPrivatePath() {
        // A minimum of 0 lets any area with free space above zero qualify, and the app folder
        // itself is returned rather than a subfolder.
        String path = getSavePath(0) + FOLDER_NAME;
        FileUtil.makeDir(path);
        return path;
    }

    /**
     * @param dirName 文件夹路径
     */
    public static void makeDir(String dirName) {
        File file = new File(dirName);
        if (!file.exists()) {
            // mkdirs also creates missing parent folders; its result is not checked, so a failure
            // shows up only when the path is used later.
            file.mkdirs();
        }
    }


    /**
     * 删除文件
     *
     * @param path
     */
    public static void deleteFile(String path) {
        // A null or empty path does nothing.
        if (TextUtils.isEmpty(path)) {

        } else {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * @param minStorage 要求的最小存储空间
     * @return 返回的是全路径,没有可用存储空间时返回null
     */
    public static String getSavePath(long minStorage) {
        String path = null;
        // Areas are tried in a fixed order: primary, secondary, tertiary, backup, fallback. The
        // first with strictly more than minStorage free wins, so with the 50 MB minimum a primary
        // area with exactly 52428800 bytes free is skipped.
        if (StorageInfo.getPrimaryFreeSize() > minStorage) {
            path = StorageInfo.getPrimaryDir();
            File destinationBackupFolder = new File(path);
            if (!destinationBackupFolder.exists()) {
                destinationBackupFolder.mkdirs();
            } else if (!destinationBackupFolder.isDirectory()) {
                // A regular file sitting at the root path is deleted and replaced by a directory,
                // so paths built on this root point into a folder.
                destinationBackupFolder.delete();
                destinationBackupFolder.mkdirs();
            }
        } else if (StorageInfo.getSecondaryFreeSize() > minStorage) {
            path = StorageInfo.getSecondaryDir();
            File destinationBackupFolder = new File(path);
            if (!destinationBackupFolder.exists()) {
                destinationBackupFolder.mkdirs();
            } else if (!destinationBackupFolder.isDirectory()) {
                destinationBackupFolder.delete();
                destinationBackupFolder.mkdirs();
            }
        } else if (StorageInfo.getTertiaryFreeSize() > minStorage) {
            path = StorageInfo.getTertiaryDir();
            File destinationBackupFolder = new File(path);
            if (!destinationBackupFolder.exists()) {
                destinationBackupFolder.mkdirs();
            } else if (!destinationBackupFolder.isDirectory()) {
                destinationBackupFolder.delete();
                destinationBackupFolder.mkdirs();
            }
        } else if (StorageInfo.getBackupFreeSize() > minStorage) {
            path = StorageInfo.getBackupDir();
            File destinationBackupFolder = new File(path);
            if (!destinationBackupFolder.exists()) {
                destinationBackupFolder.mkdirs();
            } else if (!destinationBackupFolder.isDirectory()) {
                destinationBackupFolder.delete();
                destinationBackupFolder.mkdirs();
            }
        } else if (StorageInfo.getFallbackFreeSize() > minStorage) {
            // The fallback area is not created or checked here; a separator is appended to its
            // path instead.
            path = StorageInfo.getFallbackDir() + File.separator;
        } else {
            // 没有可用存储空间
        }
        // Null when no area qualifies.
        return path;
    }


    /**
     * 文件是否存在
     *
     * @param path
     * @return
     */
    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * 删除文件夹下面所有文件
     *
     * @param path 传递文件夹路径
     */
    public static void deleteFilesByDirectory(String path) {
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            // Only direct children are deleted; File.delete fails on a non-empty subdirectory, so
            // such folders remain.
            File files[] = file.listFiles();
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * 系统版本是否高于 API 17
     *
     * @return
     */
    public static boolean support() {
        // Above 17 means API 18 or later; API 17 itself gives false.
        if (Build.VERSION.SDK_INT > 17) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 通过 url 获取文件名
     *
     * @param url
     * @return
     */
    public static String getFileNameByUrl(String url) {
        if (DownloadUtils.isEmpty(url)) {
            return null;
        }
        // For "/a/b.mp4?x=1" the name is the text between the last '/' and the '?', which is
        // "b.mp4".
        int lastQ = url.lastIndexOf('?');
        int lastS = url.lastIndexOf("/");
        // When the last '/' comes after the '?', as in "/a?next=/b", the slash belongs to the
        // query, so a random UUID name is returned instead.
        if (lastQ > 0 && lastS >= lastQ) {
            //? 在 / 前面时给它一个随机文件名
            return UUID.randomUUID().toString();
        }
        if (lastQ < 0) {
            //？不存在
            lastQ = url.length();
        }
        // With no '?' the whole tail after the last '/' is taken; with no '/' lastS is -1 and the
        // name starts at index 0.
        return url.substring(lastS + 1, lastQ);
    }

    /**
     * 获取扩展名
     *
     * @param fileName 文件名称
     * @return
     */
    public static String getFileExtendName(String fileName) {
        if (DownloadUtils.isEmpty(fileName)) {
            return null;
        }
        // "a.tar.gz" gives "gz", a name ending in '.' gives an empty string, and a name with no
        // dot gives "unknown".
        int idx = fileName.lastIndexOf('.');
        if (idx < 0) {
            return "unknown";
        }
        return fileName.substring(idx + 1);
    }

    /**
     * 通过文件路径判断文件是否存在
     *
     * @param path 文件路径
     * @return 是否存在
     */
    public static boolean isFileExists(String path) {
        if (DownloadUtils.isEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            return file.exists();
        }
    }

    /**
     * 获取文件在缓存目录下对应的缓存文件
     *
     * @param fileUrl 已缓存的文件的地址
     * @return 缓存文件,没有缓存目录时返回null
     */
    public static File getVideoCacheFile(String fileUrl) {
        // The returned File is only a path; nothing is created here.
        String path = getCachePath();
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            //为了区分传递过来的url地址是带参数，取Md5作为文件名
            return new File(path + "/" + AppUtils.toCacheName(fileUrl) + "." + AppUtils.getUrlExtension(fileUrl));
        }
    }

    /**
     * 获取文件保存的位置
     *
     * @param folder
     * @param name
     * @return
     */
    public static File getCustomSavePath(String folder, String name) {
        // Joins root and folder with "/" and uses mkdir, so only the last folder level is created.
        // The file is then created if absent, and an IOException is printed and ignored, so the
        // returned File may not exist.
        String path = getSavePath(MIN_STORAGE) + "/" + folder;
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        File file = new File(fileDir.getAbsolutePath(), name);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
