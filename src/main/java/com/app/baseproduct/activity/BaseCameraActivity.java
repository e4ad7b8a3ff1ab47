/*
 * Activity base that lets subclasses get a picture from the camera or the gallery and receive it
 * as a LocalMedia through a DataCallback. One PicturePresenter2 is created lazily, either by
 * initPresenter, which also passes it to setActivityResult, or by getPresenter, which does not.
 * Each public entry point stores the callback options on the presenter first, then shows a chooser
 * or starts a permission check. Cancelling either chooser calls notifyEmptyResult on the
 * presenter.
 */
package com.app.baseproduct.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.app.core.R;
import com.app.dialog.CameraPopDialog;
import com.app.presenter.BasePresenter;
import com.app.presenter.PicturePresenter2;
import com.luck.picture.lib.entity.LocalMedia;

import app.bridge.DataCallback;

import com.app.iview.ICameraPresenterView;

public class BaseCameraActivity extends BaseActivity implements ICameraPresenterView {
    private final int cameraRequestCode = 10;
    private final int albumRequestCode = 11;
    /**
     * Values for the mode argument of takePicture: modeMenu shows the CameraPopDialog and
     * modeDialog the AlertDialog list. Any other value shows nothing, although the callback
     * options are still stored.
     */
    public final int modeMenu = 0;
    public final int modeDialog = 1;

    protected PicturePresenter2 presenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Creates the presenter on the first call only; unlike initPresenter, it does not pass it
        // to setActivityResult.
        if (presenter == null) {
            presenter = new PicturePresenter2(this, this);
        }
        return presenter;
    }

    protected void gotoAlbum() {
        // Expects presenter to be created already, through initPresenter or getPresenter.
        presenter.checkGalleryPermission();
    }

    protected void gotoPicFromCamera() {
        presenter.checkCameraPermission();
    }

    protected void initPresenter() {
        if (presenter == null) {
            presenter = new PicturePresenter2(this, this);
            setActivityResult(presenter);
        }
    }

    /**
     * The callback and compress flag are stored on the presenter before the camera permission
     * check starts.
     */
    public void camera(DataCallback<LocalMedia> callback, boolean compress) {
        initPresenter();
        presenter.setCallbackOptions(callback, compress);
        gotoPicFromCamera();
    }

    public void selectAlbum(DataCallback<LocalMedia> callback, boolean compress) {
        initPresenter();
        presenter.setCallbackOptions(callback, compress);
        gotoAlbum();
    }

    /**
     * Unlike selectAlbum, this gives the callback straight to selectFromGallery, with no
     * setCallbackOptions call and no permission check.
     */
    public void takeVoicePicture(DataCallback<LocalMedia> callback) {
        initPresenter();
        presenter.selectFromGallery(callback);
    }

    /**
     * 以Dialog形式显示照片选择菜单
     */
    public void showTakePictureDialog() {

        // The item index picks the action: 0 camera, 1 album, 2 cancel, so the order of the
        // array_takepic resource must match. The dialog is not cancelable, so item 2 is the only
        // way out without a choice, and it reports an empty result.
        String[] cameraList = this.getResources().getStringArray(R.array.array_takepic);

        new AlertDialog.Builder(this).setItems(cameraList,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0:
                                gotoPicFromCamera();
                                break;
                            case 1:
                                gotoAlbum();
                                break;
                            case 2:
                                presenter.notifyEmptyResult();
                                dialogInterface.cancel();
                                break;
                        }
                    }
                }).setCancelable(false).show();
    }

    @Override
    public void showTakePictureMenu() {
        Dialog cameraPopDialog = new CameraPopDialog(this, new CameraPopDialog.CameraPopListener() {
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
                presenter.notifyEmptyResult();
            }
        });
        // The menu is shown only while the activity is alive.
        if (!isDestroyed() && !isFinishing()) {
            cameraPopDialog.show();
        }
    }

    public void takePicture(DataCallback<LocalMedia> callback, boolean compress, int mode) {
        initPresenter();
        presenter.setCallbackOptions(callback, compress);
        if (mode == modeDialog) {
            showTakePictureDialog();
        } else if (mode == modeMenu) {
            showTakePictureMenu();
        }
    }


    /**
     * Same as the three-argument form with compress set to false.
     */
    public void takePicture(DataCallback<LocalMedia> callback, int mode) {
        initPresenter();
        presenter.setCallbackOptions(callback, false);
        if (mode == modeDialog) {
            showTakePictureDialog();
        } else if (mode == modeMenu) {
            showTakePictureMenu();
        }
    }

}
