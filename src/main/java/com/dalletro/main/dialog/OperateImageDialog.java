/*
 * Shows a preloaded bitmap as a tappable operation image with a close button. show() inflates the
 * layout through the base class, sets the bitmap and binds both views to onClick. Tapping the
 * image opens the box URL. When a click source is set, the source is added as a query parameter
 * and the click is reported; otherwise the plain URL is opened. Either tap then dismisses the
 * dialog and drops its reference.
 */
package com.dalletro.main.dialog;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.utils.AppUtils;
import app.bridge.DataCallback;
import com.dalletro.main.R;

public class OperateImageDialog extends BaseAlertDialog {
    private View closeButton;
    private ImageView contentImage;

    private BoxB box;
    private Bitmap bitmap;

    /**
     * The bitmap is expected to be loaded before construction, since show() sets it directly.
     */
    public OperateImageDialog(BaseActivity activity, BoxB box, Bitmap bitmap) {
        super(activity);
        this.box = box;
        this.bitmap  =bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_operate_dialog;
    }

    @Override
    public void show() {
        super.show();
        contentImage = dialog.findViewById(R.id.imgview_content);
        closeButton = dialog.findViewById(R.id.imgView_close);
        // No confirm view is bound here; the image itself acts as the action button.
        contentImage.setImageBitmap(bitmap);
        contentImage.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close branch is empty, so the tap only reaches the shared dismiss.
        if (id == R.id.imgView_close) {

        } else if (id == R.id.imgview_content) {
            if(!TextUtils.isEmpty(box.getUrl())) {
                if(!TextUtils.isEmpty(box.getClick_form())){
                    if(box.getUrl().contains("?")){
                        AppUtils.openUrl(box.getUrl()+ "&click_form=" + box.getClick_form());
                    }else{
                        AppUtils.openUrl(box.getUrl()+ "?click_form=" + box.getClick_form());
                    }
                    // The dismissal below does not wait for this report to complete.
                    ControllerFactory.getPresenter().reportClick(box.getClick_form(), new DataCallback<>());
                }else{
                    AppUtils.openUrl(box.getUrl());
                }
            }
        }
        dialog.dismiss();
        dialog = null;
    }
}
