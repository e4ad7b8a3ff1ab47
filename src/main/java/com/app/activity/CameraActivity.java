/*
 * Lets subclasses get one image from the camera or the gallery and deliver it to a
 * DataCallback<LocalMedia>. Each public entry point first lazily creates the shared
 * PicturePresenter2 and hands it the callback and crop flag. It then either asks the presenter to
 * check the camera or gallery permission directly, or shows a chooser (a bottom menu or an alert
 * list) whose buttons lead to those same checks. Cancelling a chooser makes the presenter report
 * an empty result, so the callback is still answered.
 */
package com.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.bridge.DataCallback;

import com.app.core.R;
import com.app.dialog.CameraPopDialog;
import com.app.presenter.BasePresenter;
import com.app.presenter.PicturePresenter2;
import com.luck.picture.lib.entity.LocalMedia;

import com.app.iview.ICameraPresenterView;

/**
 * 自带调用相机拍照和相册选择操作
 *
 */
public abstract class CameraActivity extends SimpleCoreActivity implements ICameraPresenterView {

    /**
     * Shared by every entry point and null until initPresenter or getPresenter runs, so gotoAlbum,
     * gotoPicFromCamera and both choosers need one of those called first.
     */
    protected PicturePresenter2 cameraPresenter = null;

    private String[] permsCamera = new String[]{"android.permission.CAMERA"};
    private String[] permsWrite = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private final int PERMS_REQUEST_CAMERA_CODE = 10;
    private final int PERMS_REQUEST_WRITE_CODE = 11;

    protected void gotoAlbum() {
        cameraPresenter.checkGalleryPermission();
    }

    protected void gotoPicFromCamera() {
        cameraPresenter.checkCameraPermission();
    }

    /**
     * Repeated calls keep the existing presenter and its callback options instead of building a
     * new one.
     */
    protected void initPresenter() {
        if (cameraPresenter == null) {
            cameraPresenter = new PicturePresenter2(this,this);
            setActivityResult(cameraPresenter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void selectAlbum(DataCallback<LocalMedia> sampleRequest, boolean need_crop) {
        initPresenter();
        cameraPresenter.setCallbackOptions(sampleRequest, need_crop);
        gotoAlbum();
    }

    /**
     * Style codes taken by takePicture: 0 shows CameraPopDialog and 1 shows the alert list; any
     * other value still sets the callback options but shows nothing.
     */
    protected final int CAMERA_STYLE_MENU = 0;
    protected final int CAMERA_STYLE_DIALOG = 1;

    public void showTakePictureDialog() {
        // The switch below fixes the positions: 0 is camera, 1 is gallery and 2 is cancel, so
        // R.array.array_takepic must keep that order.
        String[] items = getResources().getStringArray(R.array.array_takepic);
        // The dialog is not cancelable, so back or an outside touch cannot close it; the cancel
        // entry is the only way out without picking, and it reports the empty result.
        new AlertDialog.Builder(this).setItems(items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                gotoPicFromCamera();
                                break;
                            case 1:
                                gotoAlbum();
                                break;
                            case 2:
                                cameraPresenter.notifyEmptyResult();
                                dialog.cancel();
                                break;
                            default:
                                break;
                        }
                    }
                }).setCancelable(false).show();
    }

    @Override
    public void showTakePictureMenu() {
        CameraPopDialog dialog = new CameraPopDialog(this, new CameraPopDialog.CameraPopListener() {
            @Override
            public void onAlbumBtnClick() {
                gotoAlbum();
            }

            @Override
            public void onCameraBtnClick() {
                gotoPicFromCamera();
            }

            @Override
            public void onCancelClick() {
                cameraPresenter.notifyEmptyResult();
            }
        });
        // Showing a dialog on a finishing or destroyed activity fails, so the menu is skipped in
        // that state.
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }

    public void takePicture(DataCallback<LocalMedia> sampleRequest, boolean need_crop, int style) {

        initPresenter();
        cameraPresenter.setCallbackOptions(sampleRequest, need_crop);

        switch (style) {
            case CAMERA_STYLE_MENU:
                showTakePictureMenu();
                break;
            case CAMERA_STYLE_DIALOG:
                showTakePictureDialog();
                break;
        }

    }

    /**
     * Goes straight to the presenter's gallery selection with the callback, without
     * setCallbackOptions or a permission check in this class.
     */
    public void takeVoicePicture(DataCallback<LocalMedia> sampleRequest) {
        initPresenter();
        cameraPresenter.selectFromGallery(sampleRequest);
    }


    /**
     * Same as the three-argument takePicture with need_crop fixed to false.
     */
    public void takePicture(DataCallback<LocalMedia> sampleRequest, int style) {
        initPresenter();
        cameraPresenter.setCallbackOptions(sampleRequest, false);

        switch (style) {
            case CAMERA_STYLE_MENU:
                showTakePictureMenu();
                break;
            case CAMERA_STYLE_DIALOG:
                showTakePictureDialog();
                break;
        }

    }



    @Override
    protected BasePresenter getPresenter() {
        if (cameraPresenter == null) {
            cameraPresenter = new PicturePresenter2(this,this);
        }
        return cameraPresenter;
    }

    /**
     * Skips any chooser and goes directly to the camera permission check.
     */
    public void camera(DataCallback<LocalMedia> sampleRequest, boolean need_crop) {
        initPresenter();
        cameraPresenter.setCallbackOptions(sampleRequest, need_crop);
        gotoPicFromCamera();
    }


}
