/*
 * Presenter that opens the PictureSelector gallery or camera from a fragment and reports
 * cancellation to a caller-supplied callback. Callers first store a callback and the useCamera
 * flag with setCallback, or with showPickerMenu, which also asks the view to show its menu. They
 * then call openSelector or openCropper, both of which read useCamera at call time. In both, the
 * flag switches cropping on or off, and in openSelector it also switches image editing and
 * original-image control. Both pass the same listener, whose cancel path calls cancelSelection to
 * send null to the callback.
 */
package com.app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.bridge.DataCallback;
import com.app.core.R;
import com.app.util.GlideImageLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import com.app.iview.IActivityResult;
import com.app.iview.IView;
import com.app.iview.ICameraPresenterView;

import java.util.List;

public class PicturePresenter extends BasePresenter implements IActivityResult {
    /**
     * The view asked to show the take-picture menu in showPickerMenu.
     */
    private ICameraPresenterView view = null;
    /**
     * Host fragment passed to PictureSelector.create and used for its Context when resolving
     * colors; getContext returns null when the fragment is not attached, so the style and selector
     * calls need it attached.
     */
    private Fragment fragment = null;
    /**
     * Stays null until setCallback runs; cancelSelection checks for that before calling it.
     */
    private DataCallback<LocalMedia> callback = null;
    /**
     * False until setCallback runs. Calling an opener earlier opens it with cropping, editing and
     * original-image control off.
     */
    private boolean useCamera;
    /**
     * Default window animation, used by openCropper; openSelector requests its own default
     * instance instead.
     */
    private PictureWindowAnimationStyle animStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    /**
     * Null until buildPictureStyle runs, which sets it as a side effect; only openCropper triggers
     * that.
     */
    private PictureCropParameterStyle cropStyle;

    public PicturePresenter(ICameraPresenterView menu, Fragment activity) {
        super();
        this.view = menu;
        this.fragment = activity;
    }

    /**
     * Shared by both openers, so a cancel from either screen reaches cancelSelection.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() { //图片选择器回调
        @Override
        public void onCancel() {//取消
            cancelSelection();
        }

        @Override
        public void onResult(List<LocalMedia> list) {

        }
    };

    /**
     * Passes null so the caller can tell a cancel apart from a picked item; does nothing if no
     * callback has been set.
     */
    public void cancelSelection() {
        if (callback != null) {
            callback.dataCallback(null);
        }
    }

    /**
     * Builds a dark picker theme from fixed colors and the fragment's color resources, each
     * resolved again on every call. It also replaces cropStyle, reusing the status bar font flag
     * as its last argument so the picker and the crop screen agree.
     */
    private PictureParameterStyle buildPictureStyle() {
        PictureParameterStyle oStyle = new PictureParameterStyle();
        oStyle.isChangeStatusBarFontColor = false;
        oStyle.isOpenCompletedNumStyle = false;
        oStyle.isOpenCheckNumStyle = false;
        // One color shared by the status bar, title bar, navigation bar and crop toolbar.
        int color_3a3a3a = Color.parseColor("#393a3e");
        oStyle.pictureStatusBarColor = color_3a3a3a;
        oStyle.pictureTitleBarBackgroundColor = color_3a3a3a;
        oStyle.pictureContainerBackgroundColor = ContextCompat.getColor(fragment.getContext(), R.color.app_color_black);
        oStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        oStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        oStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        oStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        oStyle.pictureTitleTextColor = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_white);
        oStyle.pictureCancelTextColor = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_white);
        oStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        oStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        oStyle.pictureBottomBgColor = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_grey);
        oStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        oStyle.picturePreviewTextColor = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_fa632d);
        oStyle.pictureUnPreviewTextColor = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_white);
        oStyle.pictureCompleteTextColor = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_fa632d);
        oStyle.pictureUnCompleteTextColor = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_white);
        oStyle.picturePreviewBottomBgColor = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_grey);
        oStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        oStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        oStyle.pictureOriginalFontColor = ContextCompat.getColor(fragment.getContext(), R.color.app_color_white);
        oStyle.pictureExternalPreviewGonePreviewDelete = true;

        oStyle.pictureNavBarColor = color_3a3a3a;
        oStyle.folderTextColor = Color.parseColor("#4d4d4d");
        oStyle.folderTextSize = 16;

        //裁剪配置类
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(fragment.getContext(),R.color.app_color_grey),
                ContextCompat.getColor(fragment.getContext(), R.color.app_color_grey),
                color_3a3a3a, ContextCompat.getColor(fragment.getContext(), R.color.app_color_white), oStyle.isChangeStatusBarFontColor);
        return oStyle;
    }

    /**
     * Opens the gallery for all media types in single-select mode. Max and min of 1, selectionMode
     * 1 and isSingleDirectReturn mean one tap returns the item at once. The in-gallery camera
     * entry is off. When useCamera is true, editing, original-image control and 1:1 crop with
     * free-style adjustment are on. It does not call buildPictureStyle, so cropStyle is not
     * refreshed here.
     */
    public void openSelector() {
        PictureSelector.create(fragment)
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
                .setCaptureLoadingColor(ContextCompat.getColor(fragment.getContext(), R.color.mainColor))
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(-1)
                .isOriginalImageControl(useCamera)
                .isDisplayOriginalSize(true)
                .isEditorImage(useCamera)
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
                .isEnableCrop(useCamera)
                .isCompress(false)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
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
                .forResult(listener);
    }

    /**
     * Opens the camera directly rather than the gallery, themed by buildPictureStyle and animated
     * with animStyle. It captures one item with preview on, and crops it at 1:1 only when
     * useCamera is true.
     */
    public void openCropper() {
        // The chained calls run left to right, so setPictureStyle(buildPictureStyle()) sets cropStyle
        // before setPictureCropStyle(cropStyle) reads it. Swapping them would pass the old or null
        // value.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideImageLoader.getInstance())
                .setPictureStyle(buildPictureStyle())//主题
                .setPictureCropStyle(cropStyle)//配置样式
                .setPictureWindowAnimationStyle(animStyle)//动画效果
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .selectionMode(1)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isAndroidQTransform(true)
                .isEnableCrop(useCamera)
                .isCompress(false)
                .compressQuality(60)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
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
                .forResult(listener);
    }

    /**
     * Overwrites both values; call it before openSelector or openCropper, because those read
     * useCamera when they build their options.
     */
    public void setCallback(DataCallback<LocalMedia> callback, boolean useCamera) {
        this.callback = callback;
        this.useCamera = useCamera;
    }

    /**
     * Stores the callback and flag first, so whichever opener the menu triggers sees them.
     */
    public void showPickerMenu(DataCallback<LocalMedia> callback, boolean useCamera) {
        setCallback(callback, useCamera);
        this.view.showTakePictureMenu();
    }

    @Override
    public void onAttach(Context context) {

    }

    @Override
    public IView getViewCallback() {
        return null;
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, and only request code 18 is passed on to obtainMultipleResult.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 18:
                    PictureSelector.obtainMultipleResult(data);
                    break;
            }
        }
    }
}
