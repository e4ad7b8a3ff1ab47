/*
 * Shows a full-screen check-in card for one PlansNodeP: a background image, date, saying, counts,
 * a colored rank-rate sentence and a QR image. The constructor inflates the layout, sizes the
 * window and fills the views in that order. The close button dismisses the card. The share button
 * captures the card area once as a bitmap and keeps its compressed bytes in a field. Toasts go
 * through the BaseActivity passed in.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.utils.ShareManager;
import com.app.baseproduct.utils.ViewUtils;
import com.app.model.protocol.GeneralResultP;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

public class PlanClockDialog extends Dialog implements ShareManager.ShareCallback {

    @BindView(R.id.image_clock_close)
    ImageView     imageClockClose;
    @BindView(R.id.imaage_play_clock_bg)
    ImageView     imaagePlayClockBg;
    @BindView(R.id.play_clock_date)
    TextView      playClockDate;
    @BindView(R.id.play_clock_content)
    TextView      playClockContent;
    @BindView(R.id.play_clock_num)
    TextView      playClockNum;
    @BindView(R.id.play_clock_day)
    TextView      playClockDay;
    @BindView(R.id.play_clock_transcend)
    TextView      playClockTranscend;
    @BindView(R.id.imaage_play_clock_wx)
    ImageView     imaagePlayClockWx;
    @BindView(R.id.view_image)
    LinearLayout  viewImage;
    @BindView(R.id.image_clock_share)
    TextView      imageClockShare;
    private BaseActivity activity;
    private PlansNodeP   plan;
    private ImagePresenter presenter;
    /**
     * Compressed capture of the card, filled on the first share click; while non-null, later share
     * clicks do nothing.
     */
    private byte[] screenshot;

    /**
     * The layout must be set before bindData, because ButterKnife.bind there looks the annotated
     * views up in the content view.
     */
    public PlanClockDialog(@NonNull Context context, PlansNodeP plan, BaseActivity activity) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_play_clock);
        this.plan = plan;
        this.activity = activity;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        bindData();
    }

    private void bindData() {
        ButterKnife.bind(this);
        // One presenter loads both the background and the QR image.
        presenter = new ImagePresenter(-1);
        // Only the first post image is used; a null or empty list, or an empty first URL, leaves
        // the background as the layout sets it.
        if (plan.getPost_img_list() != null && plan.getPost_img_list().size() > 0) {
            String img = plan.getPost_img_list().get(0);
            if (!TextUtils.isEmpty(img))
                presenter.loadImage(img, imaagePlayClockBg);
        }
        playClockDate.setText(plan.getWeek_date());
        playClockContent.setText(plan.getSaying_text());
        playClockNum.setText(plan.getDo_num());
        playClockDay.setText(plan.getDay_num());
        // Builds 已经超越了<font color=…>RATE</font>的用户, so Html.fromHtml colors only the rank-rate
        // value inside the sentence.
        StringBuffer sb = new StringBuffer();
        sb.append("已经超越了").append("<font color=")
                .append("#ffff8039")
                .append(">")
                .append(plan.getRank_rate())
                .append("</font>")
                .append("的用户");
        playClockTranscend.setText(Html.fromHtml(sb.toString()));
        // No QR load is attempted for an empty or null URL.
        if (!TextUtils.isEmpty(plan.getWx_qrcode())) {
            presenter.loadImage(plan.getWx_qrcode(), imaagePlayClockWx);
        }
    }


    private void initView() {
        Window mWindow = getWindow();
        // Stretches the window to match the parent in both directions, so the card covers the
        // screen.
        WindowManager.LayoutParams attr = mWindow.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(attr);
        mWindow.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    @OnClick({R.id.image_clock_close, R.id.image_clock_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_clock_close:
                dismiss();
                break;
            // Captures viewImage, the card container, rather than the whole dialog.
            case R.id.image_clock_share:
                // 截取打卡卡片视图，只在第一次点击时生成
                if (screenshot == null) {
                    Bitmap bitmap = ViewUtils.captureView(viewImage);
                    // The copy gives a mutable ARGB_8888 bitmap; the null check below covers copy
                    // returning null.
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    if (bitmap != null) {
                        // The capture is only kept as bytes here; the toast reports success as
                        // soon as compression returns.
                        screenshot = ViewUtils.compressBitmapForShare(bitmap);
                        activity.showToast("图片保存成功");
                    } else
                        activity.showToast("图片获取失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onShareResult(GeneralResultP result) {

    }
}
