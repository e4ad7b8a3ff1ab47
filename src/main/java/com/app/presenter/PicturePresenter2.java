/*
 * Lets the user pick one picture from the camera or the gallery through the PictureSelector
 * library and hands it to a DataCallback. showPictureMenu or setCallbackOptions has to run first,
 * because they store the callback and the compress flag that openCamera and openGallery read when
 * they build the selector. checkCameraPermission and checkGalleryPermission show a prompt dialog
 * when the listed permissions are not all granted, and launch the selector only if the user
 * confirms. selectFromGallery stores its own callback and launches at once. Every launch reports
 * through the shared resultListener, which passes on the first picked item or an empty LocalMedia.
 */
package com.app.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.app.core.R;
import com.app.dialog.TwoButtonDialog;
import com.app.util.GlideImageLoader;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import app.bridge.DataCallback;


import com.app.iview.IActivityResult;
import com.app.iview.IView;
import com.app.iview.ICameraPresenterView;

import java.util.List;

public class PicturePresenter2 extends BasePresenter implements IActivityResult {
    /**
     * Asked by showPictureMenu to show the take-picture menu; nothing else here uses it.
     */
    private ICameraPresenterView view = null;
    /**
     * Host for the selector, the dialogs and the permission checks, and the source of every color
     * lookup.
     */
    private Activity activity = null;
    /**
     * Gets one LocalMedia for each result or cancel. Each setCallbackOptions or selectFromGallery
     * call replaces it, so only the latest caller hears results.
     */
    private DataCallback<LocalMedia> callback = null;

    /**
     * Camera launches require all three of these to be granted, and gallery launches require the
     * two storage permissions.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Built once and reused by each openCamera call; openGallery and selectFromGallery create a
     * new default animation style instead.
     */
    private PictureWindowAnimationStyle animationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    /**
     * Null until buildStyle first runs, and replaced by each later buildStyle call.
     */
    private PictureCropParameterStyle cropStyle;

    /**
     * Stores both references as given; the other methods rely on activity being non-null.
     */
    public PicturePresenter2(ICameraPresenterView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    // 打开相机，使用自定义样式
    private void openCamera() {
        // The style, the crop style and the compress flag are read at launch. cropStyle is
        // assigned inside buildStyle(), so the setPictureStyle call has to stay before
        // setPictureCropStyle; otherwise the first launch would pass a null crop style.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideImageLoader.getInstance())
                .setPictureStyle(buildStyle())
                .setPictureCropStyle(cropStyle)
                .setPictureWindowAnimationStyle(animationStyle)
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .selectionMode(1)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isAndroidQTransform(true)
                .isEnableCrop(compress)
                .isCompress(false)
                .compressQuality(60)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .freeStyleCropMode(0)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .selectionData(null)
                .isAutoScalePreviewImage(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(resultListener);
    }

    /**
     * Shared by every launch. A null or empty result list and a cancel both end in
     * notifyEmptyResult, so callers must treat an empty new LocalMedia as no pick. Otherwise only
     * the first item is passed on, which fits the one-item selection each launch is configured
     * for.
     */
    OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            if(result!=null && result.size()!=0) {
                // With a null callback the result is dropped without notice.
                if (callback!=null) callback.dataCallback(result.get(0));
            }else {
                notifyEmptyResult();
            }
        }

        @Override
        public void onCancel() {
            notifyEmptyResult();
        }
    };

    // 没有选择结果时回调一个空的LocalMedia
    public void notifyEmptyResult() {
        // Public, so code outside this class can also report an empty result; does nothing while
        // no callback is set.
        if (callback!=null) callback.dataCallback(new LocalMedia());
    }

    /**
     * False by default. It never turns compression on, since every launch passes
     * isCompress(false). It turns on cropping in all three launches, and in openGallery only it
     * also turns on original-image control and the image editor.
     */
    private boolean compress;

    // 构建相册样式，同时生成裁剪样式
    private PictureParameterStyle buildStyle() {
        // Returns the picker style and, as a side effect, replaces cropStyle. All resource colors
        // are read from activity, so it needs a live activity.
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // The container background and the text colors come from app resources, while the status,
        // title and navigation bars share one parsed color literal.
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(activity, R.color.app_color_black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(activity, R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(activity, R.color.app_color_white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        mPictureParameterStyle.folderTextColor= Color.parseColor("#4d4d4d");
        mPictureParameterStyle.folderTextSize=16;

        // The crop style repeats the dark bar color of the picker's status, title and navigation
        // bars, so the crop screen matches the picker.
        cropStyle=new PictureCropParameterStyle(ContextCompat.getColor(activity,R.color.app_color_grey),ContextCompat.getColor(activity,R.color.app_color_grey)
                , Color.parseColor("#393a3e"),ContextCompat.getColor(activity, R.color.app_color_white),mPictureParameterStyle.isChangeStatusBarFontColor);

        return mPictureParameterStyle;
    }

    // 打开相册
    private void openGallery() {
        // Gallery launch for images and videos. Unlike selectFromGallery, it lets compress also
        // turn on original-image control and the editor, and it does not set the callback, so
        // setCallbackOptions or showPictureMenu must have run before.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideImageLoader.getInstance())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(2)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setCustomCameraFeatures(259)
                .setCaptureLoadingColor(ContextCompat.getColor(activity, R.color.mainColor))
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(-1)
                .isOriginalImageControl(compress)
                .isDisplayOriginalSize(true)
                .isEditorImage(compress)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCameraAudioFormat(".amr")
                .isEnableCrop(compress)
                .isCompress(false)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .isCropDragSmoothToCenter(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .selectionData(null)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(resultListener);
    }

    /**
     * Confirming the dialog dismisses it and opens the gallery; cancelling only dismisses it, so
     * neither resultListener nor the callback is reached.
     */
    public void checkGalleryPermission() {
        if (!XXPermissions.isGranted(activity, storagePermissions)) {
            TwoButtonDialog.createBuilder(activity)
                    .setTitle("温馨提示")
                    .setContent("从相册获取图片，我们需要获取您的内存读写权限")
                    .setCancelText("我在想想")
                    .setSureText("获取权限")
                    .setListener(new TwoButtonDialog.ButtonClickListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onSure(Dialog dialog) {
                            dialog.dismiss();
                            openGallery();
                        }
                    })
                    .showIfActive(activity);
        } else {
            openGallery();
        }
    }

    /**
     * Same flow as checkGalleryPermission, but gated on cameraPermissions and ending in
     * openCamera.
     */
    public void checkCameraPermission() {
        if (!XXPermissions.isGranted(activity, cameraPermissions)) {
            TwoButtonDialog.createBuilder(activity)
                    .setTitle("温馨提示")
                    .setContent("使用相机功能，我们需要获取您的内存读写权限和相机权限")
                    .setCancelText("我在想想")
                    .setSureText("获取权限")
                    .setListener(new TwoButtonDialog.ButtonClickListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onSure(Dialog dialog) {
                            dialog.dismiss();
                            openCamera();
                        }
                    })
                    .showIfActive(activity);
        } else {
            openCamera();
        }
    }

    // 设置回调后直接打开相册
    public void selectFromGallery(DataCallback<LocalMedia> callback) {
        // Stores the callback itself, but compress keeps whatever the last setCallbackOptions or
        // showPictureMenu set, or false if neither was called. Only images are offered, and the
        // editor and original-image control are always off here.
        this.callback = callback;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(2)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setCustomCameraFeatures(259)
                .setCaptureLoadingColor(ContextCompat.getColor(activity, R.color.mainColor))
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)
                .isDisplayOriginalSize(true)
                .isEditorImage(false)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCameraAudioFormat(".amr")
                .isEnableCrop(compress)
                .isCompress(false)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .isCropDragSmoothToCenter(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .selectionData(null)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(resultListener);
    }

    /**
     * Must run before checkCameraPermission or checkGalleryPermission, since neither of them sets
     * the callback or the flag.
     */
    public void setCallbackOptions(DataCallback<LocalMedia> callback, boolean compress) {
        this.callback = callback;
        // Read when the next selector is built, so changing it has no effect on a launch already
        // under way.
        this.compress = compress;
    }

    public void showPictureMenu(DataCallback<LocalMedia> callback,boolean compress) {
        setCallbackOptions(callback,compress);
        // No selector opens here; a launch needs a later call to checkCameraPermission,
        // checkGalleryPermission or selectFromGallery.
        view.showTakePictureMenu();
    }

    @Override
    public void onAttach(Context context) { }

    /**
     * Returns null; results leave through the DataCallback and the menu request through view.
     */
    @Override
    public IView getViewCallback() {
        return null;
    }

    /**
     * Clears nothing: view, activity and callback stay set after detach.
     */
    @Override
    public void onDetach() { }
}
