/*
 * Shows the result of a planned answering session. onCreateContent takes the QuestionsForm passed
 * in, gives it to the presenter and asks it to load the plan node. The node arrives in
 * showAnswerResults, which fills the score views and stores it. Each click action then reads that
 * stored node, so taps that arrive before it are ignored. The "do N more" button either opens a
 * share or buy dialog built from the node's today-plan box or opens the node's again URL. A
 * successful share also ends at the again URL, and most routes that open a URL or screen then
 * close this activity.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.DetailsFrom;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.bean.TodayPlanBoxB;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ShareHelper;
import com.app.baseproduct.utils.ShareManager;
import com.app.baseproduct.views.CircleBarView;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.R;
import com.dalletro.main.presenter.QuestionStatsPresenter;

import app.mvp.view.DayPlannedAnswerResultsView;

/**
 * 描述： 计划答题结果
 */
public class PlannedAnswerResultsActivity extends BaseActivity implements DayPlannedAnswerResultsView {

    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_planned_results_name)
    TextView txtPlannedResultsName;
    @BindView(R.id.circlebar_answer_result)
    CircleBarView circlebarAnswerResult;
    @BindView(R.id.txt_planned_results_accuracy)
    TextView txtPlannedResultsAccuracy;
    @BindView(R.id.txt_planned_results_answer)
    TextView txtPlannedResultsAnswer;
    @BindView(R.id.txt_planned_results_incorrectly)
    TextView txtPlannedResultsIncorrectly;
    @BindView(R.id.txt_planned_results_unanswered)
    TextView txtPlannedResultsUnanswered;
    @BindView(R.id.txt_planned_results_wong_questions)
    TextView txtPlannedResultsWongQuestions;
    @BindView(R.id.txt_quotation_marks_content)
    TextView txtQuotationMarksContent;
    @BindView(R.id.txt_planned_results_redo_wrong_question)
    TextView txtRedoWrongQuestion;
    @BindView(R.id.txt_planned_results_continue_answer_questions)
    TextView txtContinueAnswerQuestions;
    @BindView(R.id.view_planned_results_continue_two)
    View viewPlannedResultsContinueTwo;
    @BindView(R.id.txt_planned_results_redo_answer_questions_one)
    TextView txtPlannedResultsRedoAnswerQuestionsOne;



    /**
     * Node last delivered to showAnswerResults. It stays null until then, which is why every click
     * path checks it before use.
     */
    private PlansNodeP plansNode;
    private QuestionStatsPresenter presenter;
    /**
     * Launch parameter for this screen; if it is absent the activity closes before anything is
     * loaded.
     */
    private QuestionsForm questionsForm;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_planned_answer_results);
        super.onCreateContent(savedInstanceState);
        // Binding needs the layout already inflated by setContentView, otherwise the required view
        // lookups fail.
        ButterKnife.bind(this);
        questionsForm = (QuestionsForm) getParam();
        // With no form there is nothing to ask the presenter for, so the screen closes and returns
        // before touching it.
        if (questionsForm == null) {
            finish();
            return;
        }
        presenter.setForm(questionsForm);
        presenter.loadPlansNode();
    }


    @Override
    protected void addViewAction() {
        super.addViewAction();

    }

    /**
     * Creates the presenter on the first call and returns that same instance on every later call.
     */
    @Override
    public QuestionStatsPresenter getPresenter() {
        if (null == presenter) {
            presenter = new QuestionStatsPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showAnswerResults(PlansNodeP plansNodeP) {
        // A null name view means the views are not bound, so the node is not stored or shown.
        if (null == txtPlannedResultsName) {
            return;
        }

        this.plansNode = plansNodeP;
        // The completed count is wrapped into the heading, e.g. question_num 20 gives
        // "太棒了,你完成了20题".
        txtPlannedResultsName.setText("太棒了,你完成了" + plansNodeP.getQuestion_num() + "题");
        txtPlannedResultsAccuracy.setText(plansNodeP.getRight_rate() + "%");
        txtPlannedResultsAnswer.setText(plansNodeP.getRight_num());
        txtPlannedResultsIncorrectly.setText(plansNodeP.getError_num());
        txtPlannedResultsUnanswered.setText(plansNodeP.getUn_finish_num());
        txtPlannedResultsWongQuestions.setText(plansNodeP.getError_num() + "题");
        txtQuotationMarksContent.setText(plansNodeP.getSaying_text());
        // The title shows progress as done over total, e.g. do_num 3 and total_num 10 give
        // "答题(3/10)".
        tvTitleContent.setText("答题(" + plansNodeP.getDo_num() + "/" + plansNodeP.getTotal_num() + ")");
        circlebarAnswerResult.animateProgress(plansNodeP.getRight_rate(), 1000);
        // The praise toast appears only for a rate of exactly 100.
        if (plansNodeP.getRight_rate() == 100) {
            showToast("太棒了！题目都答对了，继续加油");
        }
        // Mode 1 shows the two-button group and hides the single redo button, and mode 2 does the
        // reverse. Any other value leaves both as the layout set them.
        if (plansNodeP.getExam_mode() == 1) {
            viewPlannedResultsContinueTwo.setVisibility(View.VISIBLE);
            txtPlannedResultsRedoAnswerQuestionsOne.setVisibility(View.GONE);
        } else if (plansNodeP.getExam_mode() == 2) {
            viewPlannedResultsContinueTwo.setVisibility(View.GONE);
            txtPlannedResultsRedoAnswerQuestionsOne.setVisibility(View.VISIBLE);
        }
        // An empty again_num keeps the layout's own label; "5" would give "再来5题".
        if (!TextUtils.isEmpty(plansNodeP.getAgain_num())) {
            txtContinueAnswerQuestions.setText("再来" + plansNodeP.getAgain_num() + "题");
        }
    }


    @OnClick({R.id.iv_title_back, R.id.txt_planned_results_continue_answer_questions, R.id.txt_planned_results_redo_wrong_question, R.id.txt_planned_results_redo_answer_questions_one, R.id.iv_title_right})
    public void onViewClicked(View view) {
        // Back closes the screen. Both redo buttons share one path that opens the analysis URL and
        // closes.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.txt_planned_results_redo_answer_questions_one:
            case R.id.txt_planned_results_redo_wrong_question:
                // Without a node or an analysis URL the tap is ignored and the screen stays open.
                if (null == plansNode || TextUtils.isEmpty(plansNode.getAnalysis_url())) {
                    return;
                }
                AppUtils.openUrl(plansNode.getAnalysis_url());
                finish();
                break;
            case R.id.txt_planned_results_continue_answer_questions://再来N题
                if (null != plansNode) {
                    // A present plan box takes over fully; the again URL is opened directly only
                    // when the box is absent.
                    TodayPlanBoxB today_plan_box = plansNode.getToday_plan_box();
                    if (null != today_plan_box) {
                        handleTodayPlanAction(today_plan_box);

                    } else {
                       openAgainUrl();
                    }
                }
                break;

        }
    }

    /**
     * Opens the node's again URL and closes the screen. It does nothing when the node or URL is
     * missing. It is reached from the continue button when there is no plan box, and after a
     * successful share.
     */
    private void openAgainUrl() {
        if (null == plansNode || TextUtils.isEmpty(plansNode.getAgain_url())) {
            return;
        }
        AppUtils.openUrl(plansNode.getAgain_url());
        finish();
    }

    /**
     * Dispatches on the box's action string. An empty or unrecognised action does nothing, so the
     * continue button then has no effect.
     */
    public void handleTodayPlanAction(TodayPlanBoxB todayPlanBox) {
        if (!TextUtils.isEmpty(todayPlanBox.getAction())) {
            switch (todayPlanBox.getAction()) {
                case "go_share_examination":
                    showShareDialog(todayPlanBox);
                    break;
                case "go_buy_examination":
                    showBuyDialog(todayPlanBox);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 购买
     *
     * @param todayPlanBox
     */
    private void showBuyDialog(TodayPlanBoxB todayPlanBox) {
        // Both dialogs need the box's data block; without it no dialog is shown.
        TodayPlanBoxB.Data data = todayPlanBox.getData();
        if (null == data) {
            return;
        }

        StringBuffer sbUnlock = new StringBuffer();
        // The join count is wrapped in an orange font tag, e.g. join_num 120 gives "<font
        // color=#FF853C>120人</font>正在答题…". setContentHtml(true) below makes the dialog render
        // those tags.
        sbUnlock.append("<font color=").append("#FF853C").append(">").append(data.getJoin_num()).append("人</font>").append("正在答题，快来和他们一起 学习吧");


        TwoButtonDialog.create(this).setContent(sbUnlock.toString()).setContentHtml(true).setCancelText("取消").setConfirmText("去题库").setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(final Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                // After dismissing, the node's examination button URL is preferred. Without one,
                // the question bank details screen opens for the node's examination id. Either way
                // this screen then closes.
                dialog.dismiss();
                if (null == plansNode || null == plansNode) {
                    return;
                }
                if (!TextUtils.isEmpty(plansNode.getExamination_btn_url())) {
                    AppUtils.openUrl(plansNode.getExamination_btn_url());
                } else {
                    DetailsFrom form = new DetailsFrom();
                    form.setId(plansNode.getExamination_id());
                    goTo(QuestionBankDetailsActivity.class, form);
                }
                finish();
            }
        }).showIfActive(this);

    }

    /**
     * 分享
     *
     * @param todayPlanBox
     */
    private void showShareDialog(TodayPlanBoxB todayPlanBox) {
        TodayPlanBoxB.Data data = todayPlanBox.getData();
        if (null == data) {
            return;
        }

        // The dialog below uses sbContent as its title and sbTitle as its body.
        StringBuffer sbTitle = new StringBuffer();
        // For example, chat_group "G" and num 3 give "分享至「G」即可多做3题", with the group name in teal.
        sbTitle.append("分享至").append("<font color=").append("#15BCC3").append(">").append("「").append(data.getChat_group()).append("」").append("</font>").append("即可多做").append(data.getNum()).append("题");

        StringBuffer sbContent = new StringBuffer();
        sbContent.append(data.getShare_num()).append("人完成分享,获得").append("<font color=").append("#FF853C").append(">").append("+").append(data.getNum()).append("题").append("</font>");


        // The cancel button, labelled for buying, takes the same question-bank route as the buy
        // dialog's confirm. The confirm button starts the share.
        TwoButtonDialog.create(this).setTitle(sbContent.toString()).setTitleHtml(true).setContent(sbTitle.toString()).setContentHtml(true).setCancelText("购买题库").setConfirmText("去分享").setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(final Dialog dialog) {
                dialog.dismiss();
                if (null == plansNode || null == plansNode) {
                    return;
                }
                if (!TextUtils.isEmpty(plansNode.getExamination_btn_url())) {
                    AppUtils.openUrl(plansNode.getExamination_btn_url());
                } else {
                    DetailsFrom form = new DetailsFrom();
                    form.setId(plansNode.getExamination_id());
                    goTo(QuestionBankDetailsActivity.class, form);
                }
                finish();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                requestResults();
            }
        }).showIfActive(this);
    }

    private void requestResults() {
        // The share outcome is passed to handleResultOk, so the extra questions depend on the
        // result the share reports back.
        ShareHelper.shareWebCardWithCallback("2", 1, "", new ShareManager.ShareCallback() {
            @Override
            public void onShareResult(GeneralResultP generalResultP) {
                handleResultOk(generalResultP);
            }
        });
    }

    private void handleResultOk(GeneralResultP generalResultP) {
        // Only a non-null result reporting no error leads on to the again URL. A failed or missing
        // result leaves this screen as it is.
        if (null == generalResultP || !generalResultP.isErrorNone()) {
            return;
        }
        openAgainUrl();

    }
}
