/*
 * Shows an image popup for a BoxB by putting the given Bitmap into the content view. Tapping the
 * image redirects to the BoxB's url when it is non-empty, and tapping close does nothing more.
 * Both taps then dismiss the dialog and clear its reference.
 */
package com.dalletro.main.dialog;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.utils.BaseUtils;
import com.dalletro.main.R;

public class OperateDialog extends BaseDialog {
    private BoxB boxB;
    private Bitmap bitmap;
    private ImageView imgView_content;
    private View imgView_close;
    /**
     * 初始化Dialog数据
     *
     * @param baseActivity
     */
    public OperateDialog(BaseActivity baseActivity, BoxB boxB, Bitmap bitmap) {
        super(baseActivity);
        this.boxB=boxB;
        this.bitmap=bitmap;
    }

    @Override
    public void show() {
        super.show();
        // The image id is lowercase "imgview_content", unlike the close button's "imgView_close";
        // onClick switches on these same two ids.
        imgView_content=dialog.findViewById(R.id.imgview_content);
        imgView_close=dialog.findViewById(R.id.imgView_close);
        imgView_content.setImageBitmap(bitmap);
        imgView_content.setOnClickListener(this);
        imgView_close.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgView_close:

                break;
            case R.id.imgview_content:
                // An empty or null url skips redirection, so an image with no link just closes the
                // popup.
                if (!TextUtils.isEmpty(boxB.getUrl())){
                    BaseUtils.redirection(boxB.getUrl());
                }
                break;
        }
        // Runs after either case, so every handled tap closes the popup.
        dialog.dismiss();
        dialog=null;
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_operate_dialog;
    }
}
