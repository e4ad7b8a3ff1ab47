/*
 * Saves a bitmap as JPEG files on external storage and keeps the last file written by
 * saveImageToGallery in a static field. saveBmp2Gallery first calls saveImageToGallery, then
 * writes a second copy under the DCIM Camera folder. It then inserts the bitmap into MediaStore
 * and broadcasts a media scan for the Camera file so gallery apps can see it.
 */
package com.app.baseproduct.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtiles {
    private static File mPhotoFile;

    public static void setPhotoFile(File photoFile) {
        mPhotoFile = photoFile;
    }

    public static File getPhotoFile() {
        return mPhotoFile;
    }

    /**
     * 保存bitmap到自定义文件夹
     */
    public static void saveImageToGallery(Bitmap bmp, String name) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "yingtan");
        // The folder sits directly under the external storage root, so mkdir only has to create
        // one level.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. The file name is the given name plus .jpg,
            // so an existing file with that name is overwritten.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This line also runs after either catch block, so getPhotoFile returns this path whether
        // or not the write succeeded.
        setPhotoFile(file);
    }

    /**
     * 把bmp存储到相册
     */
    public static void saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        saveImageToGallery(bmp, picName);
        String fileName = null;
        File file = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera"
                + File.separator;


        // 声明文件对象
        File saveFile = null;

        // 声明输出流
        FileOutputStream outStream = null;

        try {
            // 目标文件对象
            saveFile = new File(galleryPath, picName + ".jpg");

            // 获得文件路径
            fileName = saveFile.toString();

            // 获得输出流
            outStream = new FileOutputStream(fileName);

            if (null != outStream) {
                // The Camera copy is written at quality 90, lower than the 100 used for the first
                // copy.
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            }

        } catch (Exception e) {

            e.getStackTrace();

        } finally {

            try {

                if (outStream != null) {
                    outStream.close();
                }

            } catch (IOException e) {

                e.printStackTrace();

            }

        }
        // insertImage stores the bitmap once more through the content resolver, using the Camera
        // file path as its title.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName,
                null);
        // 发送广播，通知刷新图库的显示
        file = saveFile;
        // The scan broadcast points at the Camera file, not at the first copy.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }


}
