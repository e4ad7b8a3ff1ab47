/*
 * launch builds a launcher, and its presenter shows the picture menu. A chosen picture's path goes
 * to recognize, which on the shared background thread decodes, rotates and saves the image to a
 * fixed file. The saved file is then sent to OcrRecognizer. The recognition JSON, with word
 * positions scaled to the crop page's width, or an empty string on failure, is stored in
 * BaseRuntimeData before CropOcrImageActivity starts on the UI thread. The launcher is also the
 * presenter's view and the camera dialog's listener, and it forwards button clicks to the
 * presenter's permission checks. An activity that implements IView shows loading while this runs.
 */
package com.baidu.ocr.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.dialog.CameraPopDialog;
import com.app.iview.ICameraPresenterView;
import com.app.iview.IView;
import com.app.presenter.PicturePresenter2;
import com.baidu.ocr.ui.activity.CropOcrImageActivity;
import com.baidu.ocr.ui.camera.BackgroundTaskRunner;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.bridge.DataCallback;

/**
 * 拍照搜题的取图：拍照或从相册选一张图，存为拍题图片，整图识别文字后打开题目裁剪页。
 * closeCurrentPage 为 true 时(从结果页、记录列表再拍一题)，裁剪页打开后关闭当前页。
 */
public class CameraLauncher implements ICameraPresenterView, CameraPopDialog.CameraPopListener {
    /**
     * 裁剪页(MyCropView)显示图片的宽度上限，识别出的位置要换算到显示的宽度
     */
    private static final int MAX_PICTURE_SIZE = 2560;

    /**
     * Used for contexts, the UI thread, the system display and starting pages, so it has to stay
     * alive until the crop page opens.
     */
    private final Activity activity;
    private final boolean closeCurrentPage;
    private final PicturePresenter2 presenter;

    private CameraLauncher(Activity activity, boolean closeCurrentPage) {
        this.activity = activity;
        this.closeCurrentPage = closeCurrentPage;
        // The presenter receives this launcher as its view, so its menu and start requests come
        // back to the methods below.
        presenter = new PicturePresenter2(this, activity);
    }

    public static void launch(Activity activity, boolean closeCurrentPage) {
        final CameraLauncher launcher = new CameraLauncher(activity, closeCurrentPage);
        launcher.presenter.showPictureMenu(new DataCallback<LocalMedia>() {
            @Override
            public void dataCallback(LocalMedia media) {
                // 取消时回调的是空的 LocalMedia
                String path = !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getRealPath();
                // With both paths empty nothing happens, and no loading state has been started
                // yet.
                if (!TextUtils.isEmpty(path)) {
                    launcher.recognize(path);
                }
            }
        }, false);
    }

    @Override
    public void showTakePictureMenu() {
        new CameraPopDialog(activity, this).show();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The result goes to the activity's own onActivityResult, not to this class.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCameraBtnClick() {
        presenter.checkCameraPermission();
    }

    @Override
    public void onAlbumBtnClick() {
        presenter.checkGalleryPermission();
    }

    @Override
    public void onCancelClick() {
    }

    private void recognize(final String path) {
        // Loading starts here. The read-failure branch and openCropPage are the two places below
        // that end it.
        if (activity instanceof IView) {
            ((IView) activity).startRequestData();
        }
        BackgroundTaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                Context context = activity.getApplicationContext();
                // The same file is used every time, so each new photo overwrites the last one.
                File file = ImageFileUtil.getCacheFile(context);
                final Bitmap photo = savePhoto(path, file);
                // null means that either the decode or the file write failed.
                if (photo == null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (activity instanceof IView) {
                                ((IView) activity).requestDataFinish();
                                ((IView) activity).showToast("图片读取失败");
                            }
                        }
                    });
                    return;
                }
                // Recognition reads the saved, rotated and downsampled file, so the positions it
                // returns match the dimensions of photo.
                OcrRecognizer.recognize(context, file.getAbsolutePath(), new OcrRecognizer.RecognizeCallback() {
                    @Override
                    public void onError(String error) {
                        // 识别失败时裁剪页显示一个默认框
                        openCropPage("");
                    }

                    @Override
                    public void onResult(String json) {
                        // photo is the saved bitmap, so its width and height are those of the
                        // image the positions refer to.
                        openCropPage(scaleToCropView(json, photo.getWidth(), photo.getHeight()));
                    }
                });
            }
        });
    }

    /**
     * 按 EXIF 方向转正后存为 JPEG，短边大于 2560 时缩小采样
     */
    private static Bitmap savePhoto(String path, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, so the full image is not loaded just to pick the
        // sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = ImageUtil.calculateInSampleSize(options, MAX_PICTURE_SIZE, MAX_PICTURE_SIZE);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // Orientation is read from the original file, because the decoded bitmap carries no
            // EXIF data. The ExifInterface constructor can throw IOException, which leads to the
            // catch below.
            int degree = ImageUtil.exifToDegrees(new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // A 90 or 270 degree turn swaps width and height, and the returned bitmap has the
                // turned dimensions.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            return bitmap;
        } catch (IOException exception) {
            // The caller treats null as a failed read and shows a toast.
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * MyCropView 把图片解码成 min(短边, 2560, 屏宽的 2/3) 宽，文字的位置按这个宽度换算
     */
    private String scaleToCropView(String json, int width, int height) {
        Point screen = new Point();
        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screen);
        // Example: a 3000x4000 photo on a 1080-wide screen gives min(3000, 2560, 720) = 720, so
        // scale = 0.24 and a left of 1000 becomes 240.
        int shownWidth = Math.min(Math.min(Math.min(width, height), MAX_PICTURE_SIZE), screen.x * 2 / 3);
        float scale = shownWidth * 1.0f / width;
        try {
            JSONObject result = JSON.parseObject(json);
            // A null parse gives the empty string, the same input the crop page gets when
            // recognition fails.
            if (result == null) {
                return "";
            }
            JSONArray words = result.getJSONArray("words_result");
            // Without words_result the JSON is only written back out again, unchanged.
            for (int i = 0; words != null && i < words.size(); i++) {
                JSONObject location = words.getJSONObject(i).getJSONObject("location");
                if (location != null) {
                    for (String key : new String[]{"left", "top", "width", "height"}) {
                        // getIntValue reads a missing key as 0, so a missing key is written back
                        // as 0. Each value is rounded to the nearest pixel.
                        location.put(key, Math.round(location.getIntValue(key) * scale));
                    }
                }
            }
            return result.toJSONString();
        } catch (JSONException e) {
            // Malformed JSON gives the empty string, so the crop page gets the same input as on a
            // recognition error.
            return "";
        }
    }

    private void openCropPage(String ocrWordsResult) {
        // The result travels through BaseRuntimeData, not through the Intent, and it is set before
        // the page is started.
        BaseRuntimeData.getInstance().setOcrWordsResult(ocrWordsResult);
        // Can be called from a recognizer callback, so all view and activity work is posted to the
        // UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof IView) {
                    ((IView) activity).requestDataFinish();
                }
                activity.startActivity(new Intent(activity, CropOcrImageActivity.class));
                // Finishing after startActivity leaves the crop page on top in place of the
                // current page.
                if (closeCurrentPage) {
                    activity.finish();
                }
            }
        });
    }
}
