/*
 * Shows an image from a given path in a zoomable image view inside a transparent-styled
 * full-screen dialog that closes on its close icon, an outside touch or back.
 */
package com.baidu.ocr.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.baidu.ocr.ui.R;

import me.panpf.sketch.SketchImageView;

public class SearchCropImageDialog extends Dialog implements View.OnClickListener {
    Context context;
    SketchImageView mainImage;
    private ImageView closeImage;
    private String imagePath;

    public SearchCropImageDialog(@NonNull Context context,String imagePath) {
        super(context, R.style.dialogTransparent);
        this.context=context;
        // Content is set before the views are looked up, and the image loads during construction,
        // before show is called.
        setContentView(R.layout.dialog_search_crp_image);
        initWindow();
        mainImage=(SketchImageView) findViewById(R.id.image_main);
        closeImage=findViewById(R.id.image_close);
        this.imagePath=imagePath;
        mainImage.displayImage(imagePath);
        // Zoom is enabled after displayImage, so pinch and double-tap apply to the loaded image.
        mainImage.setZoomEnabled(true);
        closeImage.setOnClickListener(this);
    }

    private void  initWindow() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions match the parent, so the dialog covers the whole screen.
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.image_close){
            dismiss();
        }
    }
}
