/*
 * Builds file locations for OCR pictures from the app's internal folders. Nothing here creates or
 * deletes files.
 */
package com.baidu.ocr.ui.util;

import android.content.Context;

import java.io.File;

/**
 * 拍题用的图片文件：拍下的整张照片固定存一个文件，裁剪出的题目按名字存临时文件，每次覆盖。
 */
public class ImageFileUtil {

    public static File getCacheFile(Context context) {
        // Always the same file in the internal files folder.
        return new File(context.getFilesDir(), "ocr_picture.jpg");
    }

    public static String getTempPath(Context context, String name) {
        // The path for a given name is always the same, so a later write with that name replaces
        // the earlier file.
        return new File(context.getCacheDir(), name + ".jpg").getAbsolutePath();
    }
}
