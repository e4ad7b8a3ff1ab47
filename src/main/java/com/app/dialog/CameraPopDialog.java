/*
 * Shows a full-width menu at the bottom of the screen with three buttons: album, camera and
 * cancel. Each button click is forwarded to the CameraPopListener passed to the constructor, and
 * then the dialog closes. The constructor inflates the layout and wires the buttons at once, so
 * the listener must be non-null before any click arrives.
 */
package com.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.app.core.R;

public class CameraPopDialog extends Dialog implements View.OnClickListener {
    private Button albumButton,cameraButton,cancelButton;
    private CameraPopListener listener;
    Context context;
    public CameraPopDialog(Context context, CameraPopListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        this.initView();
    }

    private void initView() {
        this.setContentView(R.layout.camera_pop_menu);
        albumButton=(Button)this.findViewById(R.id.btn_camera_pop_album);
        cameraButton=(Button)this.findViewById(R.id.btn_camera_pop_camera);
        cancelButton=(Button)this.findViewById(R.id.btn_camera_pop_cancel);
        albumButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_anim);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The menu is laid out as full width and as tall as its content, pinned to the bottom
        // edge.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // Tapping outside the menu closes it without calling any listener method, so onCancelClick
        // fires only for the cancel button.
        this.setCanceledOnTouchOutside(true);
    }




    @Override
    public void onClick(View v) {

        if (v.getId()== R.id.btn_camera_pop_album){
            //相册获取照片
            this.listener.onAlbumBtnClick();
        }
        else if (v.getId()==R.id.btn_camera_pop_camera){
            //拍照
            this.listener.onCameraBtnClick();
        }
        else if (v.getId()==R.id.btn_camera_pop_cancel){
            //取消
            this.listener.onCancelClick();
        }
        // Dismissal follows every click, including the click on a view whose id matched none of
        // the branches.
        this.dismiss();

    }

    //拍照，相册获取点击事件
    public interface CameraPopListener{
        /**
         * Each button click calls exactly one of these methods, before the dialog is dismissed.
         */
        void onCameraBtnClick();
        void onAlbumBtnClick();
        void onCancelClick();
    }
}
