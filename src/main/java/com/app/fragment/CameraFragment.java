/*
 * Lets a fragment get a picture from the camera or the album through one PicturePresenter, created
 * on first use. Each entry point first makes sure the presenter exists and hands it the callback
 * and crop flag. It then either opens the presenter's cropper or selector directly, or shows a
 * choice UI whose buttons make those same calls: an item dialog or a full-screen popup menu.
 * Activity results are passed on to the presenter so it can finish the request. The popup's fourth
 * button is left to subclasses through onCustomChoice.
 */
package com.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import app.bridge.DataCallback;

import com.app.core.R;
import com.app.presenter.PicturePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import com.app.iview.ICameraPresenterView;

/**
 * 
 * 功能说明：拍照及从相册选择图片<br>
 */
public abstract class CameraFragment extends SimpleCoreFragment implements
		ICameraPresenterView {

	protected final int cameraMode = 0;

	protected final int albumMode = 1;

	private PicturePresenter picturePresenter = null;

	/**
	 * Builds the presenter only on the first call, so later requests reuse the same instance and
	 * just replace its callback.
	 */
	private void ensurePresenter() {
		if (picturePresenter == null)
			picturePresenter = new PicturePresenter(this, this);
	}

	public void takePicture(DataCallback<LocalMedia> callback, boolean forceCrop) {
		ensurePresenter();
		picturePresenter.setCallback(callback, forceCrop);
		picturePresenter.openCropper();
	}

	public void chooseFromAlbum(DataCallback<LocalMedia> callback,
			boolean forceCrop) {
		ensurePresenter();
		picturePresenter.setCallback(callback, forceCrop);
		picturePresenter.openSelector();
	}

	/**
	 * Item positions map 0 to openCropper, 1 to openSelector and 2 to cancel, so the order of
	 * R.array.array_takepic must match. It uses picturePresenter without ensurePresenter, so it
	 * expects an earlier call such as requestMediaWithMode to have created it and set the
	 * callback.
	 */
	public void showPickerDialog() {
		String[] items = getResources().getStringArray(R.array.array_takepic);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					picturePresenter.openCropper();
					break;
				case 1:
					picturePresenter.openSelector();
					break;
				case 2:
					dialog.cancel();
					break;
				}
			}
		});
		// Not cancelable, so the user must tap an item; position 2 is the only way to close it
		// without choosing.
		builder.setCancelable(false).show();
	}

	public void requestMedia(DataCallback<LocalMedia> callback, int mode) {
		requestMediaWithMode(callback, false, mode);
	}

	/**
	 * albumMode (1) leads to the item dialog and cameraMode (0) to the popup menu; any other mode
	 * sets the callback but shows nothing. Example: requestMedia(cb, 0) arrives here with
	 * forceCrop false and opens the popup.
	 */
	public void requestMediaWithMode(DataCallback<LocalMedia> callback,
			boolean forceCrop, int mode) {
		ensurePresenter();
		picturePresenter.setCallback(callback, forceCrop);
		if (mode == albumMode) {
			showPickerDialog();
		} else if (mode == cameraMode) {
			showTakePictureMenu();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Stays null until a request has run, so results that arrive before any request are not
		// passed on.
		if (picturePresenter != null)
			picturePresenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void showTakePictureMenu() {
		View menu = View.inflate(getActivity(),
				R.layout.camera_pop_menu_normal, null);
		final Button btnCamera = (Button) menu
				.findViewById(R.id.btn_camera_pop_camera);
		final Button btnAlbum = (Button) menu
				.findViewById(R.id.btn_camera_pop_album);
		final Button btnCancel = (Button) menu
				.findViewById(R.id.btn_camera_pop_cancel);
		final Button btnNomal = (Button) menu
				.findViewById(R.id.btn_camera_pop_normal);

		// Sized to the full display, so the translucent background set below covers the screen
		// behind the buttons.
		int winWidth = this.getResources().getDisplayMetrics().widthPixels;
		int winHeight = this.getResources().getDisplayMetrics().heightPixels;
		final PopupWindow popupWindow = new PopupWindow(menu, winWidth,
				winHeight);
		popupWindow.setAnimationStyle(R.style.animation_camera_pop_menu);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(false);

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v == btnCamera) {
					picturePresenter.openCropper();
				} else if (v == btnAlbum) {
					picturePresenter.openSelector();
				} else if (v == btnCancel) {
				} else if (v == btnNomal) {
					onCustomChoice();
				}
				// Every button, cancel included, closes the popup after its action.
				popupWindow.dismiss();
			}
		};

		btnCamera.setOnClickListener(listener);
		btnAlbum.setOnClickListener(listener);
		btnCancel.setOnClickListener(listener);
		btnNomal.setOnClickListener(listener);

		popupWindow.setBackgroundDrawable(new ColorDrawable(0x90000000));
		popupWindow.showAtLocation(this.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	/**
	 * Called from the popup's fourth button; subclasses supply that extra choice.
	 */
	protected abstract void onCustomChoice();

}
