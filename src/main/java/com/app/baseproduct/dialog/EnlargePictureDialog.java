/*
 * Full-screen dialog that shows one image from a URL in a zoomable view. It closes on the close
 * button, on a tap that reaches the layout's root view, or when cancelled.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

import me.panpf.sketch.SketchImageView;

public class EnlargePictureDialog extends Dialog {
    private Context context;
    private String url;
    SketchImageView image;
    private ImageView closeButton;
    private View allView;

    public EnlargePictureDialog(@NonNull Context context, String url) {
        super(context, R.style.dialog);
        this.context = context;
        this.url = url;
        setContentView(R.layout.layout_dialog_enlarge_picture);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setFullScreen();
        bindViews();
        onInitData();
    }

    private void onInitData() {
    }

    private void bindViews() {
        image = (SketchImageView) findViewById(R.id.image_main);
        closeButton = (ImageView) findViewById(R.id.image_close);
        allView = findViewById(R.id.dialog_all);
        // The URL given to the constructor is requested here, during construction, before show is
        // called.
        image.displayImage(url);
        image.setZoomEnabled(true);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Taps that reach the root view close the dialog, just as the close button does.
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stretches the window to full screen width and height and sets the window animation style
     * also used by the other full-screen dialogs in this package.
     */
    private void setFullScreen() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }
}
