/*
 * Shows the results page after a daily practice round. The launch form's Page value picks the
 * button labels and where each button leads. The presenter's answer-analysis callback fills a
 * numbered question list, a chapter header and an optional ad banner. The loaded result is kept in
 * one field that the "come again" button and the wrong-only toggle both read, so their
 * data-dependent work waits until a non-empty result arrives. Buttons that leave the page open the
 * next screen and then finish this one, while collect and correction requests from the list
 * adapter pass straight through to the presenter.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.DetailsFrom;
import com.app.baseproduct.model.bean.AdLocationB;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.utils.BaseUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.DoneAnserAdapter;
import com.dalletro.main.iview.IDoneAnserView;
import com.dalletro.main.presenter.DoneAnserPresenter;
import com.dalletro.main.utils.UmengUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *   每日一练完成页面
 **/
public class DoneAnserActivity extends BaseActivity implements IDoneAnserView {
    /**
     * Launch parameters read in onCreateContent; Page "1" versus any other value chooses labels,
     * analytics event names and navigation targets, and when the form is null no analysis is
     * requested and the redo and come-again buttons do nothing.
     */
    BaseForm baseForm;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.recyclerView_done_anser)
    RecyclerView recyclerViewDoneAnser;
    @BindView(R.id.txt_done_anser_redo_once)
    TextView txtDoneAnserRedoOnce;
    @BindView(R.id.txt_done_anser_come_again)
    TextView txtDoneAnserComeAgain;
    private DoneAnserPresenter presenter;
    /**
     * Starts false, so the full list and an unselected toggle show first.
     */
    private boolean isJustWrongQuestion = false;
    private DoneAnserAdapter doneAnserAdapter;
    /**
     * Last analysis result with a non-empty question list; stays null until one arrives, and a
     * later empty result leaves the earlier one in place.
     */
    private ChapterQuestionP chapterQuestionP;
    @BindView(R.id.txt_done_anser)
    TextView txtDoneAnser;
    @BindView(R.id.txt_done_anser_onle_errore)
    TextView txtDoneAnserOnleErrore;
    @BindView(R.id.view_done_anser_advertisement_content)
    TextView viewDoneAnserAdvertisementContent;
    @BindView(R.id.view_done_anser_advertisement_open)
    TextView viewDoneAnserAdvertisementOpen;
    @BindView(R.id.view_done_anser_advertisement)
    LinearLayout viewDoneAnserAdvertisement;
    /**
     * Replaced on every analysis result, null included.
     */
    private AdLocationB ad_location;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before the base class and ButterKnife run, because the binding looks
        // up views in the window and throws on the first required view it cannot find.
        setContentView(R.layout.activity_done_anser);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        baseForm = (BaseForm) getParam();
    }

    @Override
    public DoneAnserPresenter getPresenter() {
        // Created on first call and reused afterwards, so every caller shares one presenter.
        if (presenter == null) {
            presenter = new DoneAnserPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("每日一练");
        if(baseForm!=null){
            // For Page "1" the second button offers another ten questions; for any other value it
            // leads into the question bank.
            presenter.dailyExerciseAnsweranalysis(baseForm.Page);
            if (TextUtils.equals(baseForm.Page, "1")) {
                txtDoneAnserComeAgain.setText("再来10道");
            } else {
                txtDoneAnserComeAgain.setText("进入完成题库");
            }
        }

        doneAnserAdapter = new DoneAnserAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewDoneAnser.setLayoutManager(linearLayoutManager);
        recyclerViewDoneAnser.setAdapter(doneAnserAdapter);
        txtDoneAnserOnleErrore.setSelected(isJustWrongQuestion);
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        finish();
    }

    @OnClick(R.id.txt_done_anser_redo_once)
    public void onTxtDoneAnserRedoOnceClicked() {
        // Without a launch form nothing happens, not even the analytics event.
        if (baseForm != null) {
            if (TextUtils.equals(baseForm.Page, "1")) {
                UmengUtils.onEvent(this,"btn_daily_resolve_ten","sure");
            }else {
                UmengUtils.onEvent(this,"btn_daily_resolve_twenty","sure");
            }

            // A fresh form carries the same Page plus again set to "1" for the practice screen.
            BaseForm baseForm = new BaseForm();
            baseForm.Page = this.baseForm.Page;
            baseForm.again = "1";
            goTo(DayPracticeActivity.class, baseForm);
            finish();
        }
    }

    @OnClick(R.id.txt_done_anser_come_again)
    public void onTxtDoneAnserComeAgainClicked() {
        if (baseForm != null) {
            // Page "1" moves on to Page "2"; any other Page depends on the loaded result, so a tap
            // before it arrives does nothing.
            if (TextUtils.equals(baseForm.Page, "1")) {
                UmengUtils.onEvent(this,"btn_daily_resolve_more","sure");
                BaseForm baseForm = new BaseForm();
                baseForm.Page = "2";
                goTo(DayPracticeActivity.class, baseForm);
                finish();
            } else {
                if (chapterQuestionP != null){
                    UmengUtils.onEvent(this,"btn_daily_resolve_VIP","sure");
                    // is_vip "1" opens the subject list; any other value, null included, opens the
                    // question bank details for the result's examination id.
                    if (TextUtils.equals("1",chapterQuestionP.getIs_vip()))//是会员
                    {
                        goTo(SubjectListActivity.class);
                        finish();
                    } else {
                        DetailsFrom detailsFrom = new DetailsFrom();
                        detailsFrom.setId(chapterQuestionP.getExamination_id());
                        goTo(QuestionBankDetailsActivity.class, detailsFrom);
                        finish();
                    }
                }
            }
        }
    }

    @OnClick(R.id.txt_done_anser_onle_errore)
    public void onTtxtDoneAnserOnleErroreClicked() {
        // Each tap flips the flag and the toggle's selected state together; the list is refilled
        // only once a result exists, so an early tap changes just the toggle.
        if (isJustWrongQuestion) {
            isJustWrongQuestion = false;
            txtDoneAnserOnleErrore.setSelected(false);
            if (chapterQuestionP != null) {
                if (doneAnserAdapter != null) {
                    doneAnserAdapter.setItems(chapterQuestionP.getChapter_questions());
                }
            }

        } else {
            isJustWrongQuestion = true;
            txtDoneAnserOnleErrore.setSelected(true);
            if (chapterQuestionP != null) {
                if (doneAnserAdapter != null) {
                    doneAnserAdapter.setItems(getJustWrongQuestion());
                }
            }
        }
    }

    /**
     * Returns a new list of the questions whose is_true is "0", in their original order and
     * keeping the index set on arrival; for is_true values "1", "0", "0" it returns the second and
     * third questions, still numbered 2 and 3, and with no result loaded it returns an empty list.
     */
    private List<ChapterQuestionB> getJustWrongQuestion() {
        List<ChapterQuestionB> chapterQuestionBList = new ArrayList<>();
        if (chapterQuestionP != null) {
            List<ChapterQuestionB> chapterQuestionBS = chapterQuestionP.getChapter_questions();
            for (int i = 0; i < chapterQuestionBS.size(); i++) {
                ChapterQuestionB chapterQuestionB = chapterQuestionBS.get(i);
                if (TextUtils.equals(chapterQuestionB.getIs_true(), "0")) {
                    chapterQuestionBList.add(chapterQuestionB);
                }
            }
        }
        return chapterQuestionBList;
    }

    @Override
    public void dailyExerciseAnsweranalysis(ChapterQuestionP chapterQuestionP) {
        // A null or empty question list is ignored, keeping any earlier result, but the ad
        // handling below still runs.
        if (chapterQuestionP.getChapter_questions() != null && chapterQuestionP.getChapter_questions().size() > 0) {
            this.chapterQuestionP = chapterQuestionP;
            // Numbers questions from 1 in list order, so the wrong-only view shows each question's
            // original number.
            for (int i = 0; i < chapterQuestionP.getChapter_questions().size(); i++) {
                ChapterQuestionB chapterQuestionB = chapterQuestionP.getChapter_questions().get(i);
                chapterQuestionB.setIndex(i + 1);
            }
            doneAnserAdapter.setItems(chapterQuestionP.getChapter_questions());
            // The header uses the first question's chapter menu name, which the check above
            // guarantees exists.
            txtDoneAnser.setText(chapterQuestionP.getChapter_questions().get(0).getChapter_menu_name());
        }
        this.ad_location = chapterQuestionP.getAd_location();
        if (ad_location != null) {
            viewDoneAnserAdvertisement.setVisibility(View.VISIBLE);
            // Ad type "1" gets the first background and the "测一测" label; any other type, null
            // included, gets the second background and "去领取".
            if(TextUtils.equals(ad_location.getType(),"1")){
                viewDoneAnserAdvertisement.setBackgroundResource(R.drawable.image_done_anser_one);
                viewDoneAnserAdvertisementOpen.setText("测一测");
            }else {
                viewDoneAnserAdvertisement.setBackgroundResource(R.drawable.image_done_anser_two);
                viewDoneAnserAdvertisementOpen.setText("去领取");
            }
            viewDoneAnserAdvertisementContent.setText(ad_location.getTitle());
        } else {
            viewDoneAnserAdvertisement.setVisibility(View.GONE);
        }
    }

    @Override
    public void userQuestionsSaveQuestion(ChapterQuestionB chapterQuestionB,String ad_id, String works_id, TextView titleCollect) {
        // works_id is not forwarded; the presenter gets the question, ad_id and the tapped label.
        presenter.userQuestionsSaveQuestion(chapterQuestionB,ad_id,titleCollect);
    }

    @Override
    public void chapterQuestionsCorrection(String ad_id,String works_id, String content) {
        presenter.chapterQuestionsCorrection(ad_id, works_id,content);
    }

    @Override
    public void userQuestionsSaveQuestionSuccess(ChapterQuestionB chapterQuestionB,TextView titleCollect) {
        // The label's current selected state decides the outcome: selected means the question was
        // collected and is now removed, otherwise it is now collected, and the text and toast
        // follow.
        if (titleCollect.isSelected()) {
            titleCollect.setSelected(false);
            titleCollect.setText("收藏");
            showToast("取消收藏");
        } else {
            titleCollect.setSelected(true);
            titleCollect.setText("取消");
            showToast("收藏成功");
        }
    }

    @OnClick(R.id.view_done_anser_advertisement_open)
    public void onViewOpenClicked() {
        // The event is logged on every tap, but redirection happens only when a loaded ad has a
        // non-empty URL.
        UmengUtils.onEvent(this,"btn_prediction_join","dailyresolve");
        if (ad_location != null&&!TextUtils.isEmpty(ad_location.getUrl())) {
            BaseUtils.redirection(ad_location.getUrl());
        }
    }

    @Override
    public void chapterQuestionsCorrectionSuccess() {
    }
}
