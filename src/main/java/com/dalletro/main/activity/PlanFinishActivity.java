/*
 * Shows the summary screen for a finished plan. onCreateContent reads a CoursesForm, passes its
 * task id and question id to the RecitationPresenter and starts loading. The presenter answers
 * through showPlansNode, which fills the punch-card calendar and the totals, then opens a share
 * poster overlay (view_all_top) right away. The close button or the back key hides the overlay.
 * The share button captures the poster layout as a bitmap and shares it.
 */
package com.dalletro.main.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.model.bean.DayFinish;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ShareHelper;
import com.app.baseproduct.utils.ShareManager;
import com.app.baseproduct.utils.ViewUtils;
import com.app.baseproduct.widget.CustomCalendar;
import com.app.model.protocol.GeneralResultP;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.presenter.RecitationPresenter;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.PlanFinishView;

/**
 * 计划完成结算页
 */
public class PlanFinishActivity extends BaseActivity implements PlanFinishView, ShareManager.ShareCallback {


    private RecitationPresenter presenter;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_plan_finish_title)
    TextView txtPlanFinishTitle;
    @BindView(R.id.txt_plan_finish_anson)
    TextView txtPlanFinishAnson;
    @BindView(R.id.txt_plan_finish_day)
    TextView txtPlanFinishDay;
    @BindView(R.id.cal_punch_card_record)
    CustomCalendar calPunchCardRecord;
    @BindView(R.id.image_clock_close)
    ImageView imageClockClose;
    @BindView(R.id.imaage_play_clock_bg)
    ImageView imaagePlayClockBg;
    @BindView(R.id.play_clock_date)
    TextView playClockDate;
    @BindView(R.id.play_clock_content)
    TextView playClockContent;
    @BindView(R.id.play_clock_num)
    TextView playClockNum;
    @BindView(R.id.play_clock_day)
    TextView playClockDay;
    @BindView(R.id.play_clock_transcend)
    TextView playClockTranscend;
    @BindView(R.id.imaage_play_clock_wx)
    ImageView imaagePlayClockWx;
    @BindView(R.id.view_image)
    LinearLayout viewImage;
    @BindView(R.id.image_clock_share)
    TextView imageClockShare;
    @BindView(R.id.view_all_top)
    View view_all_top;

    private ImagePresenter imageLoader;
    PlansNodeP plansNode;
    private CoursesForm coursesForm;

    @Override
    protected void addViewAction() {
        super.addViewAction();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because the generated binding looks up
        // required views in the window and throws when they are not there.
        setContentView(R.layout.activity_plan_finish);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        imageLoader = new ImagePresenter(-1);
        coursesForm = (CoursesForm) getParam();
        if (coursesForm == null) {
            finish();
            return;
        }
        // The task id goes to setUnitId and the question id goes to setPlanId, exactly as written
        // here.
        presenter.setUnitId(coursesForm.getUser_plan_task_id());
        presenter.setPlanId(coursesForm.getChapter_question_id());
        presenter.loadRecitation();
    }

    @Override
    public RecitationPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RecitationPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showPlansNode(PlansNodeP baseB) {
        // Bound views are null before binding and after unbind, so a result that arrives then is
        // dropped.
        if (calPunchCardRecord == null) {
            return;
        }
        plansNode = baseB;
        fillPunchCard(baseB.getTime_list());
        txtPlanFinishAnson.setText(baseB.getTotal_num());
        txtPlanFinishDay.setText(baseB.getDay_num());
        showPlanDetails(baseB);
    }

    @OnClick({R.id.image_clock_close, R.id.image_clock_share, R.id.iv_title_back, R.id.txt_do_again, R.id.txt_review_mistakes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.image_clock_close:
                // Closing only hides the overlay; the summary page beneath stays open.
                if (view_all_top.getVisibility() == View.VISIBLE) {
                    view_all_top.setVisibility(View.GONE);
                }
                break;
            case R.id.image_clock_share:
                // Snapshots the poster layout (viewImage); the overlay is hidden only after a
                // successful capture, so the user can try again after a failed one.
                Bitmap bitmap = ViewUtils.captureView(viewImage);
                if (bitmap != null) {
                    ShareHelper.shareRawImage("1", 1, ViewUtils.compressBitmapForShare(bitmap), PlanFinishActivity.this);
                    view_all_top.setVisibility(View.GONE);
                }else {
                    // The toast reads "image save failed".
                    showToast("图片保存失败");
                }

                break;
            default:
                break;
        }
    }


    /**
     * Builds one entry per day number from 1 to 31, all unfinished, then marks each day number
     * from the list as finished at index dayNumber - 1. For example, [3, 17] sets finish = 1 on
     * indexes 2 and 16. Values above 31 are skipped, and a null list leaves every day unfinished.
     */
    private void fillPunchCard(List<Integer> attances) {
        List<DayFinish> listDays = new ArrayList<>();
        for (int j = 1; j <= 31; j++) {
            DayFinish dayModel = new DayFinish(j, 0, 0);
            listDays.add(dayModel);
        }
        if (attances != null) {
            for (int j = 0; j < attances.size(); j++) {
                int dayNumber = attances.get(j);
                if (dayNumber <= 31) {
                    listDays.get(dayNumber - 1).finish = 1;
                }
            }
        }
        // The calendar gets the whole 31-entry list together with the current date string from
        // AppUtils.
        calPunchCardRecord.setFinishDays(AppUtils.getCurrentDateChinese(), listDays);
    }

    @Override
    public void onShareResult(GeneralResultP result) {

    }

    /**
     * Makes the overlay visible first, then fills it. Only the first entry of post_img_list is
     * used as the background, and only when that entry is non-empty.
     */
    private void showPlanDetails(PlansNodeP baseB){
        view_all_top.setVisibility(View.VISIBLE);
        if (baseB.getPost_img_list() != null && baseB.getPost_img_list().size() > 0) {
            String url = baseB.getPost_img_list().get(0);
            if (!TextUtils.isEmpty(url)) {
                imageLoader.loadImage(url, imaagePlayClockBg);
            }
        }
        playClockDate.setText(baseB.getWeek_date());
        playClockContent.setText(baseB.getSaying_text());
        playClockNum.setText(baseB.getTotal_num());
        playClockDay.setText(baseB.getDay_num());
        StringBuffer temp = new StringBuffer();
        // Wraps the rank rate in a font tag so Html.fromHtml colours just that value. A rate of
        // "80%" becomes 已经超越了<font color=#ffff8039>80%</font>的用户.
        temp.append("已经超越了").append("<font color=" + "#ffff8039" + ">").append(baseB.getRank_rate()).append("</font>").append("的用户");
        playClockTranscend.setText(Html.fromHtml(temp.toString()));
        // The QR image is loaded only when a non-empty URL is present; otherwise the view keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(baseB.getWx_qrcode())) {
            imageLoader.loadImage(baseB.getWx_qrcode(), imaagePlayClockWx);
        }
    }
    @Override
    public void onBackPressed() {
        if(view_all_top.getVisibility() == View.VISIBLE){
            view_all_top.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
