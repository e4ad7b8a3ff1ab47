/*
 * Shows a practice-round report. onCreateContent reads a QuestionsForm, hands it to the presenter
 * and asks it to load plans. The presenter's reply arrives in showDayPlans, which fills the
 * counters, chooses which action buttons show and may open a completion dialog. The loaded
 * PlansNodeP is kept in plansNode and shared by every click handler, so taps made before it
 * arrives do nothing. Continue and redo taps either open a URL directly or, when the report
 * carries a plan box, first go through a buy or share dialog; a successful share then resumes the
 * same path.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.baseproduct.views.CircleBarView;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.R;
import com.dalletro.main.dialog.ExamCompletedDialog;
import com.dalletro.main.presenter.QuestionPlansPresenter;

import app.mvp.view.DayPlanView;

/**
 * 刷题报告
 */
@Deprecated
public class PlanAndExaminationActivity extends BaseActivity implements DayPlanView {

    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.image_exam_completed_content)
    ImageView imageExamCompletedContent;
    @BindView(R.id.txt_accuracy)
    TextView txtAccuracy;
    @BindView(R.id.txt_answer)
    TextView txtAnswer;
    @BindView(R.id.txt_incorrectly)
    TextView txtIncorrectly;
    @BindView(R.id.txt_unanswered)
    TextView txtUnanswered;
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

    @BindView(R.id.view_panned_answer_results_top)
    LinearLayout viewPannedAnswerResultsTop;
    @BindView(R.id.image_quotation_marks_left)
    ImageView imageQuotationMarksLeft;
    @BindView(R.id.txt_quotation_marks_content)
    TextView txtQuotationMarksContent;
    @BindView(R.id.image_quotation_marks_right)
    ImageView imageQuotationMarksRight;
    @BindView(R.id.txt_planned_results_redo_wrong_question)
    TextView txtPlannedResultsRedoWrongQuestion;
    @BindView(R.id.txt_planned_results_continue_answer_questions)
    TextView txtPlannedResultsContinueAnswerQuestions;
    @BindView(R.id.view_planned_results_continue_two)
    LinearLayout viewPlannedResultsContinueTwo;
    @BindView(R.id.txt_planned_results_redo_answer_questions_one)
    TextView txtPlannedResultsRedoAnswerQuestionsOne;

    /**
     * Parameter passed in by the caller; without it the screen finishes at once.
     */
    private QuestionsForm questionsForm;
    private QuestionPlansPresenter presenter;
    /**
     * Last report from showDayPlans, null until it arrives; click handlers check it before use,
     * and openAnalysis relies on its callers having done so.
     */
    private PlansNodeP plansNode;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the views up in it; binding
        // first would fail on the required lookups.
        setContentView(R.layout.activity_plan_and_examination);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        // A missing parameter closes the screen before any loading starts.
        questionsForm = (QuestionsForm) getParam();
        if (questionsForm == null) {
            finish();
            return;
        }
        // The presenter is given the form first so loadPlans can use it; the result comes back
        // through showDayPlans.
        presenter.setForm(questionsForm);
        presenter.loadPlans();

    }

    @Override
    public void showDayPlans(PlansNodeP plans) {
        // View fields become null once the bindings are cleared, so a report that arrives after
        // that is dropped instead of crashing.
        if (txtPlannedResultsName == null) return;
        plansNode = plans;
        // This block shows the current round's figures; right_rate also drives the ring, so a rate
        // of 80 gives "80%" and an 80 progress target.
        txtPlannedResultsName.setText("太棒了,你完成了" + plans.getQuestion_num() + "题");
        txtPlannedResultsAccuracy.setText(plans.getRight_rate() + "%");
        txtPlannedResultsAnswer.setText(plans.getRight_num());
        txtPlannedResultsIncorrectly.setText(plans.getError_num());
        txtPlannedResultsUnanswered.setText(plans.getUn_finish_num());
        txtPlannedResultsWongQuestions.setText(plans.getError_num() + "题");
        txtQuotationMarksContent.setText(plans.getSaying_text());
        tvTitleContent.setText("答题(" + plans.getDo_num() + "/" + plans.getTotal_num() + ")");
        circlebarAnswerResult.animateProgress(plans.getRight_rate(), 1000);
        //全部答对的话展示特殊文案
        if (plans.getRight_rate() == 100) {
            showToast("太棒了！题目都答对了，继续加油");
        }

        // These four use the total_ fields, the running totals, shown beside the per-round numbers
        // above.
        txtAccuracy.setText(plans.getTotal_right_rate() + "%");
        txtAnswer.setText(plans.getTotal_right_num());
        txtIncorrectly.setText(plans.getTotal_error_num());
        txtUnanswered.setText(plans.getTotal_unfinish_num());
        // Mode 1 shows the two-button row and hides the single redo button, mode 2 does the
        // reverse, and any other mode leaves the layout defaults.
        if (plans.getExam_mode() == 1) {
            viewPlannedResultsContinueTwo.setVisibility(View.VISIBLE);
            txtPlannedResultsRedoAnswerQuestionsOne.setVisibility(View.GONE);
            if (plans.isIs_next_task() == false) {
                // This is applied after binding, because setOnClickListener makes a view clickable
                // again, so the button stays disabled and marked as ended.
                txtPlannedResultsContinueAnswerQuestions.setClickable(false);
                txtPlannedResultsContinueAnswerQuestions.setBackgroundResource(R.drawable.shap_answr_continue_answer_questions_not);
                txtPlannedResultsContinueAnswerQuestions.setText("已结束");
            } else {
                // With again_num "5" the button reads "再来5题"; an empty value keeps the layout
                // text.
                if (!TextUtils.isEmpty(plans.getAgain_num())) {
                    txtPlannedResultsContinueAnswerQuestions.setText("再来" + plans.getAgain_num() + "题");
                }
            }
        } else if (plans.getExam_mode() == 2) {
            viewPlannedResultsContinueTwo.setVisibility(View.GONE);
            txtPlannedResultsRedoAnswerQuestionsOne.setVisibility(View.VISIBLE);
        }
        // The completion dialog comes last, after every view already holds the new report.
        if (plans.isIs_show_box()) {
            showCompletedDialog();
        }
    }

    @Override
    public QuestionPlansPresenter getPresenter() {
        // The presenter is created once and reused, so the one given the form is the one that
        // delivers showDayPlans.
        if (presenter == null) {
            presenter = new QuestionPlansPresenter(this);
        }
        return presenter;
    }

    /**
     * Every tap except back needs a loaded report.
     */
    @OnClick({R.id.iv_title_back, R.id.txt_planned_results_redo_wrong_question, R.id.txt_planned_results_continue_answer_questions, R.id.txt_planned_results_redo_answer_questions_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.txt_planned_results_continue_answer_questions:
                PlansNodeP plans1 = plansNode;
                if (plans1 == null) return;
                // A plan box takes precedence and sends the tap to its buy or share dialog; false
                // is passed so that a later successful share opens the again URL.
                TodayPlanBoxB today_plan_box = plans1.getToday_plan_box();
                if (today_plan_box != null) {
                    handleBoxAction(today_plan_box, false);
                    return;
                }
                openAgain();
                break;
            case R.id.txt_planned_results_redo_wrong_question:
            case R.id.txt_planned_results_redo_answer_questions_one:
                if (plansNode == null) return;
                // In mode 1 these buttons go straight to the analysis, and in other modes they first
                // passes through the plan box, if any.
                if (plansNode.getExam_mode() == 1) {
                    openAnalysis();
                } else {
                    TodayPlanBoxB todayPlanBox = plansNode.getToday_plan_box();
                    if (todayPlanBox != null) {
                        handleBoxAction(todayPlanBox, true);
                        return;
                    }
                    openAnalysis();
                }

                break;
        }
    }

    /**
     * Opens the analysis URL and closes the screen; with an empty URL nothing happens and the
     * screen stays.
     */
    private void openAnalysis() {
        if (!TextUtils.isEmpty(plansNode.getAnalysis_url())) {
            AppUtils.openUrl(plansNode.getAnalysis_url());
            finish();
        }
    }

    private void openAgain() {
        // Works like openAnalysis but for the again URL, and does its own null check.
        if (plansNode != null && !TextUtils.isEmpty(plansNode.getAgain_url())) {
            AppUtils.openUrl(plansNode.getAgain_url());
            finish();
        }
    }

    /**
     * The dialog is built in every case but shown only while the activity is alive, since showing
     * a dialog on a finishing or destroyed activity would fail.
     */
    public void showCompletedDialog() {
        Dialog chapterListDialog = new ExamCompletedDialog(this, plansNode);
        if (!this.isDestroyed() && !this.isFinishing())
            chapterListDialog.show();

    }

    /**
     * Only the two known action strings open a dialog; an empty or unknown action makes the tap do
     * nothing. isAnalysis matters only on the share path, where it picks the URL opened after
     * sharing.
     */
    public void handleBoxAction(TodayPlanBoxB todayPlanBoxB, boolean isAnalysis) {
        if (TextUtils.isEmpty(todayPlanBoxB.getAction())) return;
        switch (todayPlanBoxB.getAction()) {
            case "go_buy_examination":
                showBuyDialog(todayPlanBoxB);
                break;
            case "go_share_examination":
                showShareDialog(todayPlanBoxB, isAnalysis);
                break;
            default:
                break;
        }
    }

    private void showShareDialog(TodayPlanBoxB todayPlanBoxB, boolean isAnalysis) {
        TodayPlanBoxB.Data data = todayPlanBoxB.getData();
        if (data == null) return;
        // Title and content are built as HTML font tags: the title names the chat group, and the
        // content puts the share count in another colour before the number of extra questions
        // unlocked.
        StringBuffer firstLineSpan = new StringBuffer().append("<font color=").append("#" + "333333").append(">")
                .append("分享到");
        firstLineSpan.append("【").append(data.getChat_group()).append("】").append("</font>");
        StringBuffer secondLineSpan = new StringBuffer().append("<font color=").append("#" + "FF853C").append(">")
                .append(data.getShare_num())
                .append("</font>").append("人完成了今日分享，获得了查看答案和多做").append(data.getNum()).append("题");

        TwoButtonDialog.Builder create = TwoButtonDialog.create(this)
                .setTitle(firstLineSpan.toString())
                .setContent(secondLineSpan.toString())
                .setCancelText("购买题库")
                .setConfirmText("去分享");
        create.setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();

                // Cancel leads to buying: it opens the examination URL if set, otherwise the
                // question bank details screen for examination_id, and either way it closes this
                // screen.
                if (plansNode != null && plansNode != null) {
                    if (!TextUtils.isEmpty(plansNode.getExamination_btn_url())) {
                        AppUtils.openUrl(plansNode.getExamination_btn_url());
                    } else {
                        DetailsFrom from = new DetailsFrom();
                        from.setId(plansNode.getExamination_id());
                        goTo(QuestionBankDetailsActivity.class, from);
                    }
                    finish();
                }
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                // Confirm starts the share; what happens next depends on the result handled in
                // onResultReceived.
                sendShareRequest(isAnalysis);
            }
        });
        create.showIfActive(this);
    }

    /**
     * Uses the same two-button dialog as the share path, but here cancel only dismisses and
     * confirm takes the buy route to the examination URL or details screen.
     */
    private void showBuyDialog(TodayPlanBoxB todayPlanBoxB) {
        TodayPlanBoxB.Data data = todayPlanBoxB.getData();
        if (data == null) return;
        StringBuffer firstLineSpan = new StringBuffer().append("<font color=").append("#" + "FF853C").append(">")
                .append(data.getJoin_num()).append("人").append("</font>").append("正在答题，快来和他们一起" + " 学习吧");

        TwoButtonDialog.Builder create = TwoButtonDialog.create(this)
                .setContent(firstLineSpan.toString())
                .setCancelText("取消")
                .setConfirmText("去题库");
        create.setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();

                if (plansNode != null) {
                    if (!TextUtils.isEmpty(plansNode.getExamination_btn_url())) {
                        AppUtils.openUrl(plansNode.getExamination_btn_url());
                    } else {
                        DetailsFrom from = new DetailsFrom();
                        from.setId(plansNode.getExamination_id());
                        goTo(QuestionBankDetailsActivity.class, from);
                    }
                    finish();

                }
            }
        });
        create.showIfActive(this);
    }

    private void sendShareRequest(boolean analysis) {
        // The callback carries the flag through, so a share started from a redo button opens the
        // analysis and one started from continue opens the again URL.
        ShareHelper.shareWebCardWithCallback("2", 1, "", (p) -> onResultReceived(analysis, p));
    }

    private void onResultReceived(boolean analysis, GeneralResultP p) {
        // A null or failed result leaves the user on the report with nothing opened.
        if (p != null && p.isErrorNone()) {
            if (analysis) {
                openAnalysis();
            } else {
                openAgain();
            }
        }
    }
}
