/*
 * Loads the image named by the "path" extra, turns it upright from its EXIF orientation, shrinks
 * large images by a power of two toward about 720 pixels on the long side, and shows the result in
 * a ClipImageView framed by the "bili" ratio. Loading starts on the UI thread after a one-second
 * delay and, on API 23 and up, after a storage-write permission check. The submit button clips the
 * frame, saves it as a JPEG at the "new_path" extra and returns that path as the result data.
 */
package com.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.core.R;
import com.app.util.Logger;
import com.app.widget.ClipImageView;
import com.app.widget.ClipView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropActivity extends SimpleCoreActivity {

    private ClipImageView imgClipView;

    private String img_path;

    private String img_path_new;


    private String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private final int PERMS_REQUEST_CODE = 200;

    private Handler handler = null;


    /**
     * Ratio given to both clip views; onAfterCreate replaces whatever a constructor set with the
     * "bili" extra, which defaults to 1.0.
     */
    private float bili = 1.0f;


    public CropActivity(float bili) {
        super();
        this.bili = bili;
    }


    public CropActivity() {
        super();
        this.bili = 1.0f;
    }


    public void setBili(float bili) {
        this.bili = bili;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        setRightText(R.string.crop_submit, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                crop();
            }
        });
        showLeftBack(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    protected void zoomIn() {
        imgClipView.zoomIn();
    }

    protected void zoomOut() {
        imgClipView.zoomOut();
    }

    private Bitmap bitmap = null;

    /**
     * RESULT_OK with the saved path as data is set only when clipping and writing succeed. On any
     * exception no result is set, yet the activity still finishes, so the caller receives the
     * default canceled result.
     */
    public void crop() {
        Bitmap bitmap_new = null;
        try {
            bitmap_new = imgClipView.clip();
            if (Logger.enabled) {
                Logger.debug("XX", "bitmap宽高:" + bitmap_new.getWidth() + "," + bitmap_new.getHeight());
            }
            FileOutputStream out = new FileOutputStream(new File(img_path_new));
            bitmap_new.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            bitmap_new.recycle();
            Intent intent = new Intent();
            intent.setData(Uri.parse(img_path_new));
            setResult(RESULT_OK, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


        finish();

    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_crop);
        // Message 0 comes from the worker thread below. It hides the loading progress and, on API
        // 23 and up, checks WRITE_EXTERNAL_STORAGE first (0 is PERMISSION_GRANTED), requesting it
        // when missing.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                hideProgress();
                if (msg.what == 0) {
                    if (Build.VERSION.SDK_INT > 22) {
                        if (getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getPackageName()) == 0) {
                            getPermissionsSuccess();
                        } else {
                            requestPermissions(perms, PERMS_REQUEST_CODE);
                        }
                    } else {
                        getPermissionsSuccess();
                    }
                }
            }
        };
        showProgress(R.string.crop_loding, false);
        super.onAfterCreate(savedInstanceState);
        Intent intent = getIntent();
        bili = intent.getFloatExtra("bili", 1.0f);
        img_path = intent.getStringExtra("path");
        img_path_new = intent.getStringExtra("new_path");

        imgClipView = (ClipImageView) findViewById(R.id.src_pic);

        imgClipView.setBili(bili);
        ClipView clipview = (ClipView) findViewById(R.id.clipview);
        clipview.setBili(bili);


        // With an empty path no load starts. The worker thread only waits one second and posts
        // message 0, so the decoding itself runs on the UI thread.
        if (!TextUtils.isEmpty(img_path)) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(0);
                }
            }.start();
        }

    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_crop);
        super.onCreateContent(savedInstanceState);
        setTitle(R.string.crop_title);
        setTitleTextSize(14, false);
        setTitleBackgroundResource(R.mipmap.title_bg_black);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imgClipView.clearFocus();
        // Frees the last loaded source bitmap; getPermissionsSuccess also recycles it before
        // loading a new one.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    //Android 6.0之后都要使用动态加载危险权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // Only the first entry is read because a single permission is requested; 0 is
            // PERMISSION_GRANTED.
            boolean hasallok = grantResults[0] == 0;
            if (hasallok) {
                getPermissionsSuccess();
            } else {
                showToast(R.string.no_permissions);
            }
        }
    }


    /**
     * Reads the EXIF angle before decoding; a nonzero angle produces a new rotated bitmap from the
     * decoded one. Failures are printed only when Logger.enabled is set.
     */
    private void getPermissionsSuccess() {

        int angle1 = readPictureDegree(img_path);
        int angle2 = angle1;
        try {
            File fPath = new File(img_path);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (angle2 != 0) {
                bitmap = rotaingImageView(angle2, decodeFile(fPath));
            } else {
                bitmap = decodeFile(fPath);
            }

            imgClipView.setImageBitmap(bitmap);
        } catch (Exception e) {
            if (Logger.enabled) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 读取照片exif信息中的旋转角度
     *
     * @param path 照片路径
     * @return角度
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            //图片角度
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three rotation values map to degrees; every other orientation, including
            // the mirrored ones, and an unreadable file give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Logger.info("angle2=" + angle);
        // createBitmap fits the rotated image into new bounds, so a 4000x3000 bitmap turned 90
        // degrees comes back 3000x4000; true turns on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 文件转成Bitmap大小
     *
     * @param f 文件路径
     * @return Bitmap
     */
    private Bitmap decodeFile(File f) {
        Bitmap b = null;

//Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight without allocating pixels, so the file
        // is opened a second time for the real decode.
        o.inJustDecodeBounds = true;

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();
            int scale = 1;
            if (o.outHeight > 720 || o.outWidth > 720) {
                // scale is 2 raised to round(log2(longSide / 720)). For 4000x3000 that is
                // round(2.47) = 2, giving scale 4 and a 1000x750 bitmap; a long side of 1000
                // rounds to 0, giving scale 1 and full size.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(720 / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }
//Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when a read throws IOException or BitmapFactory cannot decode the file.
        return b;
    }

}
