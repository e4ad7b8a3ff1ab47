/*
 * Saves a Bitmap into shared storage, and saveImage chooses the path by API level. On Android 10
 * and later it inserts a pending MediaStore row under Pictures/dh, streams a PNG into it and then
 * publishes the row. Earlier versions write a JPEG through saveImageToYingtanDir and another to
 * DCIM/Camera, then register the image with MediaStore and send a media-scanner broadcast. The
 * static imageFile holds the last file written by saveImageToYingtanDir, which within this file
 * only the pre-10 path calls.
 */
package com.app.baseproduct.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver {
    /**
     * Shared across all callers. It stays null until saveImageToYingtanDir has run, and each later
     * run overwrites it.
     */
    private static File imageFile;
    /**
     * 保存图片到公共目录（兼容 Android 10+）
     * @param bitmap   要保存的图片
     */
    public static void saveImage( Context context,  Bitmap bitmap, String name) {
        // MediaStore's RELATIVE_PATH and IS_PENDING columns exist only from API 29 (Q), which is
        // why the newer path is taken from there on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToMediaStore(context, bitmap, name);
        } else {
            saveImageLegacy(context, bitmap, name);
        }
    }

    /**
     * Android 10 以下保存图片
     */
    private static void saveImageLegacy(Context context, Bitmap bmp,String name) {
        FileOutputStream fos = null;
        String imagePath = null;
        // This copy is written first, at JPEG quality 100, and its File is recorded through
        // setImageFile.
        saveImageToYingtanDir(context,bmp,name);
        //要保存的地址，这里是保存到sd卡上
        String dirName = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = null;
        try {

            // The name gets a .jpg suffix here, while the MediaStore path uses .png. For example,
            // name "a" becomes "a.jpg" in DCIM/Camera.
            file = new File(dirName, name+".jpg");
            imagePath = file.toString();
            fos = new FileOutputStream(imagePath);

            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                      e.printStackTrace();
                }
            }
        }
        // insertImage adds a further MediaStore entry from the bitmap. The scanner broadcast asks
        // the system to index the file written above.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, imagePath, null);
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri relativePath = Uri.fromFile(file);
        localIntent.setData(relativePath);
        context.sendBroadcast(localIntent);

    }
    /**
     * Android 10+ 使用 MediaStore API
     */
    @SuppressLint("NewApi")
    private static void saveImageToMediaStore(Context context, Bitmap bitmap,String name) {
        // MediaStore date columns are in seconds, so the milliseconds are divided by 1000. The
        // expiry lies one day, 86,400 s, after DATE_ADDED.
        Long currentTime = System.currentTimeMillis();
// 定义媒体文件存储的相对路径
        String relativePath = Environment.DIRECTORY_PICTURES + File.separator + "dh";
// 文件名
        String fileName = name + ".png";
// 构建要插入MediaStore的文件的内容
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath); // 文件的相对路径
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName); // 文件名
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png"); // 文件类型
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, currentTime / 1000);
        contentValues.put( MediaStore.MediaColumns.DATE_MODIFIED, currentTime / 1000);
        contentValues.put( MediaStore.MediaColumns.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000);
        // IS_PENDING set to 1 keeps the item hidden from other apps while its bytes are written.
        // Together with DATE_EXPIRES, it lets the system drop a row that is never completed.
        contentValues.put( MediaStore.MediaColumns.IS_PENDING, 1);
// 插入文件到MediaStore
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                // 将bitmap压缩并写入文件
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    // A failed compress is turned into an IOException, so the catch below deletes
                    // the half-written row instead of publishing it.
                    throw new IOException("Failed to compress");
                }
            }
            // 修改文件信息，表示文件已经准备好了
            contentValues.clear();
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, contentValues, null, null);
        } catch (IOException e) {
            // 如果出现异常，删除未完成的文件
            resolver.delete(uri, null, null);
        }
    }

    public static void saveImageToYingtanDir( Context context,  Bitmap bitmap, String name) {
        //创建路径
        File sdCardDir = new File(Environment.getExternalStorageDirectory(), "yingtan");
        // mkdir creates only the last directory level, and its result is not checked. A failure
        // therefore shows up as the FileNotFoundException caught below.
        if(!sdCardDir.exists()){
            sdCardDir.mkdir();
        }
        //创建文件
        String fileName = name+".jpg";
        File file = new File(sdCardDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //写入流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //写入文件
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is recorded whether or not the write above succeeded.
        setImageFile(file);
    }

    public static File getImageFile() {
        return imageFile;
    }

    public static void setImageFile(File imageFile) {
        ImageSaver.imageFile = imageFile;
    }
}
