/*
 * Shows the result screen after a round of questions. The presenter loads a PlansNodeP and passes
 * it to showDayPlans, which fills the bound views with this round's counts, the cumulative counts,
 * the accuracy ring, a comparison with the previous daily-exercise rate and the button labels. The
 * loaded node is kept in plansNode and every later action reads it, so the click handlers do
 * nothing until data has arrived. Button clicks branch on exam_mode: mode 1 goes to the retry or
 * analysis URL. Other modes may run the node's today-plan box action, which shows either a share
 * dialog that leads to a page after a successful share, or a dialog pointing to the question bank.
 * Most navigations open a URL and then finish this screen.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.ObtainCoinsDialog;
import com.app.baseproduct.dialog.OneButtonDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.DetailsFrom;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.bean.TodayPlanBoxB;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ShareHelper;
import com.app.baseproduct.views.CircularProgressView;
import com.app.model.protocol.GeneralResultP;
import com.app.util.Logger;
import com.dalletro.main.R;
import com.dalletro.main.presenter.QuestionPlansPresenter;

import app.mvp.view.DayPlanView;

public class DayPlanAndExaminationActivity extends BaseActivity implements DayPlanView {
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.rl_middle_day_one)
    RelativeLayout rlMiddleDayOne;
    @BindView(R.id.rl_middle_day_top)
    LinearLayout rlMiddleDayTop;
    @BindView(R.id.rl_middle_day_down)
    LinearLayout rlMiddleDayDown;
    @BindView(R.id.rl_middle_day_equal)
    LinearLayout rlMiddleDayEqual;
    @BindView(R.id.txt_forensic_technique)
    TextView txtForensicTechnique;
    @BindView(R.id.txt_planned_results_redo_answer_questions_one)
    TextView txtPlannedResultsRedoAnswerQuestionsOne;
    /**
     * Created on first use by getPresenter and reused after that.
     */
    private QuestionPlansPresenter presenter;
    /**
     * Form passed in as the launch parameter; onCreateContent closes the screen when it is
     * missing, before any load is requested.
     */
    private QuestionsForm questionsForm;
    @BindView(R.id.circlebar_answer_result)
    CircularProgressView circlebarAnswerResult;
    @BindView(R.id.txt_planned_results_accuracy)
    TextView txtPlannedResultsAccuracy;
    @BindView(R.id.txt_arrow_top_last_time)
    TextView txtArrowTopLastTime;
    @BindView(R.id.txt_arrow_top_current)
    TextView txtArrowTopCurrent;
    @BindView(R.id.txt_daily_title)
    TextView txt_daily_title;
    @BindView(R.id.txt_finish_middle_total)
    TextView txt_finish_middle_total;
    @BindView(R.id.txt_arrow_down_last_time)
    TextView txtArrowDownLastTime;
    @BindView(R.id.txt_arrow_down_current)
    TextView txtArrowDownCurrent;
    /**
     * Last node delivered to showDayPlans; it stays null until then, which is why each click
     * branch checks it before use.
     */
    private PlansNodeP plansNode;
    @BindView(R.id.txt_planned_results_left_answer_questions)
    TextView txtPlannedResultsLeftAnswerQuestions;
    @BindView(R.id.txt_arrow_equal_last_time)
    TextView txtArrowEqualLastTime;
    @BindView(R.id.txt_arrow_equal_current)
    TextView txtArrowEqualCurrent;
    @BindView(R.id.txt_daily_plan_examination)
    TextView txtViewDailyPlanExamination;
    private boolean returnToSubjectList = false;      // 标记是否返回科目列表页
    @BindView(R.id.txt_finish_middle_daily)
    TextView txt_finish_middle_daily;
    @BindView(R.id.txt_planned_results_accuracy_bfh)
    TextView txt_planned_results_accuracy_bfh;

    // 跳转到解析页面
    private void openAnalysisPage() {
        // Reads plansNode without a null check, so it relies on a node having been loaded; with no
        // analysis URL nothing happens and the screen stays open.
        if (!TextUtils.isEmpty(this.plansNode.getAnalysis_url())) {
            Logger.error("devlog", "tiaozhuan" + this.plansNode.getAnalysis_url());
            AppUtils.openUrl(this.plansNode.getAnalysis_url());

            // Finishing after opening the URL removes this result screen, so going back does not
            // return to it.
            finish();

        }
    }

    // 跳转到“再来{再做题数}题”页面
    private void openAgainPage() {
        // Unlike openAnalysisPage, this guards against a null node itself; with no again URL
        // nothing happens.
        if (plansNode != null && !TextUtils.isEmpty(plansNode.getAgain_url())) {
            AppUtils.openUrl(plansNode.getAgain_url());
            finish();
        }
    }

    // ---------- 弹窗与分享逻辑 ----------
    private void dismissAndSubmitShare(boolean openResultPage, Dialog dialog) {
        // The dialog is dismissed first and then the share starts; openResultPage is carried
        // through to decide the page opened afterwards.
        dialog.dismiss();
        submitShareTask(openResultPage);
    }

    private void handleShareResult(boolean openResultPage, GeneralResultP result) {
        // Navigation only follows a share result reported without error; a null or failed result
        // leaves the user on this screen with the dialog already closed.
        if (result != null && result.isErrorNone()) {
            if (openResultPage) {
                openAnalysisPage();
            } else {
                openAgainPage();
            }
        }
    }

    /**
     * Builds an HTML notice with the join count highlighted in orange. The confirm label depends
     * on VIP status: is_vip "1" reads 去题库 and any other value reads 解锁题库.
     */
    private void showBuyExaminationDialog(TodayPlanBoxB todayPlanBox) {

        TodayPlanBoxB.Data data = todayPlanBox.getData();
        // Without box data there is nothing to fill in, so no dialog appears.
        if (data == null) {
            return;
        }
        StringBuffer titleContent = new StringBuffer();
        titleContent.append("<font color=").append("#FF853C").append(">")
                .append(data.getJoin_num())
                .append("人")
                .append("</font>")
                .append("正在答题，快来和他们一起 学习吧");
        String confirmText = "去题库";
        if (TextUtils.equals(this.plansNode.getIs_vip(), "1")) {
            confirmText = "去题库";
        } else {
            confirmText = "解锁题库";
        }
        // The dialog is built non-cancelable with HTML content, and showIfActive is given this
        // activity.
        TwoButtonDialog.create(this).setCancelable(false).setTitle("温馨提示").setContentHtml(true).setContent(titleContent.toString()).setCancelText("取消").setConfirmText(confirmText).setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                if (plansNode != null) {
                    // With no examination button URL, the native question bank details screen
                    // opens for the node's examination id; otherwise that URL is opened. Either
                    // way this screen finishes, but only when a node is loaded.
                    if (TextUtils.isEmpty(plansNode.getExamination_btn_url())) {
                        DetailsFrom from = new DetailsFrom();
                        from.setId(plansNode.getExamination_id());
                        goTo(QuestionBankDetailsActivity.class, from);
                    } else {
                        AppUtils.openUrl(plansNode.getExamination_btn_url());
                    }
                    finish();
                }

            }
        }).showIfActive(this);
    }

    /**
     * openResultPage only passes through to the share callback, where true leads to the analysis
     * page and false to the retry page.
     */
    private void showShareDialog(TodayPlanBoxB todayPlanBox, boolean openResultPage) {
        TodayPlanBoxB.Data data = todayPlanBox.getData();
        if (data == null) {
            return;
        }
        StringBuffer titleBuilder = new StringBuffer();
        // Title and content are HTML strings, and both HTML flags are set so they render; a chat
        // group X gives 分享到【X】 in dark grey.
        titleBuilder.append("<font color=").append("#333333").append(">")
                .append("分享到")
                .append("【")
                .append(data.getChat_group())
                .append("】")
                .append("</font>");

        StringBuffer contentBuilder = new StringBuffer();
        contentBuilder.append("<font color=").append("#FF853C").append(">")
                .append(data.getShare_num())
                .append("</font>")
                .append("人完成了今日分享，获得了查看答案和多做")
                .append(data.getNum())
                .append("题");
        // Only one button is configured, and it both dismisses the dialog and starts the share.
        OneButtonDialog.newBuilder(this).setTitle(titleBuilder.toString()).setTitleHtml(true).setContent(contentBuilder.toString())
                .setContentHtml(true).setSureText("去分享").setCallback(dialog -> dismissAndSubmitShare(openResultPage, dialog)).showIfActive(this);
    }

    private void submitShareTask(boolean openResultPage) {
        // Shares a web card through ShareHelper with fixed arguments; the result handed to the
        // callback decides whether any navigation follows.
        ShareHelper.shareWebCardWithCallback("4", 1, "",
                result -> handleShareResult(openResultPage, result));
    }

    private void showCoinDialog(String give_coin, String get_coin_to_string) {
        // The dialog object is created before the lifecycle check, but show is skipped when the
        // activity is finishing or destroyed, so no window is shown on an activity that is going
        // away.
        ObtainCoinsDialog obtainCoinsDialog = new ObtainCoinsDialog(DayPlanAndExaminationActivity.this,
                give_coin, get_coin_to_string);

        if (isDestroyed() || isFinishing()) {
            return;
        }
        obtainCoinsDialog.show();
    }

    /**
     * A null node is ignored and leaves the current display as it was. Otherwise the node is
     * stored first, so that later clicks see it, and then every section is filled.
     */
    @Override
    public void showDayPlans(PlansNodeP data) {
        if (data == null) {
            return;
        }
        plansNode = data;
        StringBuffer finish_middle = new StringBuffer();
        // The round total is the sum of the three counts, each parsed with Integer.parseInt, so
        // all three must be numeric strings or a NumberFormatException is thrown. For example,
        // right 7, error 2 and unfinished 1 give 本次共10题, with 7 in teal, 2 in red and 1 in grey.
        finish_middle.append("本次共" + (Integer.parseInt(data.getRight_num()) + Integer.parseInt(data.getError_num()) + Integer.parseInt(data.getUn_finish_num()))
                + "题，答对").append("<font color=")
                .append("#1BBDC4").append(">")
                .append(data.getRight_num())
                .append("</font>")
                .append("题，答错").append("<font color=").append("#E64949").append(">")
                .append(data.getError_num())
                .append("</font>")
                .append("题，未答题").append("<font color=").append("#999999").append(">")
                .append(data.getUn_finish_num())
                .append("</font>")
                .append("题");
        txt_finish_middle_daily.setText(Html.fromHtml(finish_middle.toString()));


        StringBuffer finish_total = new StringBuffer();
        // The cumulative line is built the same way but uses do_num as given rather than a sum; it
        // only appears in the branches that make txt_finish_middle_total visible.
        finish_total.append("累计答了" + data.getDo_num() + "题，答对");
        finish_total.append("<font color=");
        finish_total.append("#1BBDC4");
        finish_total.append(">");
        finish_total.append(data.getTotal_right_num());
        finish_total.append("</font>");
        finish_total.append("题，答错").append("<font color=");
        finish_total.append("#E64949");
        finish_total.append(">");
        finish_total.append(data.getTotal_error_num());
        finish_total.append("</font>");
        finish_total.append("题，未答题").append("<font color=");
        finish_total.append("#999999");
        finish_total.append(">");
        finish_total.append(data.getTotal_unfinish_num());
        finish_total.append("</font>");
        finish_total.append("题");
        // In exam_mode 1 the left button offers the answers and analysis, and the ring uses the
        // cumulative rate. The redo button becomes a way back to the subject list when there is no
        // next task, shows the again count otherwise, and keeps its old label when again_num is
        // empty.
        if (data.getExam_mode() == 1) {
            txtPlannedResultsLeftAnswerQuestions.setVisibility(View.VISIBLE);
            txtPlannedResultsLeftAnswerQuestions.setText("查看答案及解析");

            if (!data.isIs_next_task()) {
                returnToSubjectList = true;
                txtPlannedResultsRedoAnswerQuestionsOne.setText("返回科目列表");
            } else if (!TextUtils.isEmpty(data.getAgain_num())) {
                txtPlannedResultsRedoAnswerQuestionsOne.setText("再来" + data.getAgain_num() + "题");
            }
            txtPlannedResultsAccuracy.setText(data.getTotal_right_rate() + "");
            circlebarAnswerResult.setProgress(data.getTotal_right_rate(), 1000L);
            txt_finish_middle_total.setVisibility(View.VISIBLE);
            txt_finish_middle_total.setText(Html.fromHtml(finish_total.toString()));
        } else if (data.getExam_mode() == 2) {
            txtPlannedResultsRedoAnswerQuestionsOne.setVisibility(View.VISIBLE);

            // getMethod must be non-null here, because equals is called on it.
            if (data.getMethod().equals("daily_exercise_questions")) {
                // method为每日一练的时候，为每日一练选题 exam_mode 等于2
                txt_finish_middle_total.setVisibility(View.GONE);
                // The left button only appears for high-standard results and is labelled by VIP
                // status as in the buy dialog; the guide text view is shown only when guide text
                // is present.
                if (data.isIs_high_standard()) {
                    txtPlannedResultsLeftAnswerQuestions.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(data.getExamination_btn_guide_text())) {
                        txtViewDailyPlanExamination.setText(data.getExamination_btn_guide_text());
                        txtViewDailyPlanExamination.setVisibility(View.VISIBLE);
                    } else {
                        txtViewDailyPlanExamination.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals(this.plansNode.getIs_vip(), "1")) {
                        txtPlannedResultsLeftAnswerQuestions.setText("去题库");
                    } else {
                        txtPlannedResultsLeftAnswerQuestions.setText("解锁题库");
                    }
                } else {
                    txtPlannedResultsLeftAnswerQuestions.setVisibility(View.GONE);
                    txtViewDailyPlanExamination.setVisibility(View.GONE);
                }
                // The daily exercise shows this round's rate rather than the cumulative one.
                txtPlannedResultsAccuracy.setText(data.getRight_rate() + "");
                circlebarAnswerResult.setProgress(data.getRight_rate(), 1000L);

                // The coin dialog appears only for a non-empty give_coin other than "0".
                if (!TextUtils.isEmpty(data.getGive_coin()) && !TextUtils.equals("0", data.getGive_coin())) {
                    showCoinDialog(data.getGive_coin(), data.getGive_coin_content());
                }
            } else {
                // Other methods in mode 2 show the cumulative figures and hide the left button.
                circlebarAnswerResult.setProgress(data.getTotal_right_rate(), 1000L);
                txtPlannedResultsAccuracy.setText(data.getTotal_right_rate() + "");
                txt_finish_middle_total.setVisibility(View.VISIBLE);
                txt_finish_middle_total.setText(Html.fromHtml(finish_total.toString()));
                txtPlannedResultsLeftAnswerQuestions.setVisibility(View.GONE);
            }
        }
        // The headline and accuracy colour come from the cumulative rate in every mode, even when
        // the ring shows the round rate. A rate of 80 gives 太棒了！ in red; 79 gives 真可惜～ in
        // near-black.
        if (data.getTotal_right_rate() >= 80) {
            txt_daily_title.setText("太棒了！");
            txtPlannedResultsAccuracy.setTextColor(Color.parseColor("#ED3434"));
            txt_planned_results_accuracy_bfh.setTextColor(Color.parseColor("#ED3434"));
        } else {
            txt_daily_title.setText("真可惜～");
            txtPlannedResultsAccuracy.setTextColor(Color.parseColor("#1D1D1D"));
            txt_planned_results_accuracy_bfh.setTextColor(Color.parseColor("#1D1D1D"));
        }
        // Title reads done over total, e.g. 答题(12/50).
        tvTitleContent.setText("答题(" + data.getDo_num() + "/" + data.getTotal_num() + ")");
        // rate_tip_text must be non-null; an empty HTML tip leaves the existing text in place.
        if (!TextUtils.isEmpty(data.getRate_tip_text().getText_html())) {
            txtForensicTechnique.setText(Html.fromHtml(data.getRate_tip_text().getText_html()));
            Log.e("LMC", data.getRate_tip_text().getText_html());
        }
        // -1 marks missing previous data and shows the single placeholder layout. Otherwise
        // exactly one of the up, equal and down layouts is made visible: last 60 and current 75
        // show the up layout, 70 and 70 the equal one, and 80 and 65 the down one.
        if (data.getLast_daily_exercise_rate() == -1) {
            // 上次每日一练数据为空时
            rlMiddleDayOne.setVisibility(View.VISIBLE);
            rlMiddleDayTop.setVisibility(View.GONE);
            rlMiddleDayDown.setVisibility(View.GONE);
            rlMiddleDayEqual.setVisibility(View.GONE);
        } else {
            if (data.getCurrent_daily_exercise_rate() > data.getLast_daily_exercise_rate()) {
                txtArrowTopLastTime.setText(data.getLast_daily_exercise_rate() + "");
                txtArrowTopCurrent.setText(data.getCurrent_daily_exercise_rate() + "");
                rlMiddleDayTop.setVisibility(View.VISIBLE);
                rlMiddleDayDown.setVisibility(View.GONE);
                rlMiddleDayEqual.setVisibility(View.GONE);
            } else if (data.getLast_daily_exercise_rate() == data.getCurrent_daily_exercise_rate()) {
                txtArrowEqualLastTime.setText(data.getLast_daily_exercise_rate() + "");
                txtArrowEqualCurrent.setText(data.getCurrent_daily_exercise_rate() + "");
                rlMiddleDayEqual.setVisibility(View.VISIBLE);
                rlMiddleDayDown.setVisibility(View.GONE);
                rlMiddleDayTop.setVisibility(View.GONE);
            } else {
                txtArrowDownLastTime.setText(data.getLast_daily_exercise_rate() + "");
                txtArrowDownCurrent.setText(data.getCurrent_daily_exercise_rate() + "");
                rlMiddleDayDown.setVisibility(View.VISIBLE);
                rlMiddleDayTop.setVisibility(View.GONE);
                rlMiddleDayEqual.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public QuestionPlansPresenter getPresenter() {
        // Created on the first request and reused afterwards, so every caller shares one
        // presenter.
        if (presenter == null) {
            presenter = new QuestionPlansPresenter(this);
        }
        return presenter;
    }

    /**
     * Dispatches on the box action string; an empty action, or any value other than the two
     * handled ones, does nothing.
     */
    public void handleTodayPlanAction(TodayPlanBoxB todayPlanBox, boolean openResultPage) {
        if (TextUtils.isEmpty(todayPlanBox.getAction())) {
            return;
        }
        switch (todayPlanBox.getAction()) {
            case "go_share_examination":
                //分享至群
                showShareDialog(todayPlanBox, openResultPage);
                break;
            case "go_buy_examination":
                //提示去题库
                showBuyExaminationDialog(todayPlanBox);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before base setup and ButterKnife binding, because binding looks up
        // views inside it.
        setContentView(R.layout.activity_day_plan_and_examination);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        // The launch parameter must be a QuestionsForm; without one the screen closes and nothing
        // is loaded.
        questionsForm = (QuestionsForm) getParam();
        if (questionsForm == null) {
            finish();
            return;
        }
        // The form is set on the presenter before the load is requested.
        presenter.setForm(questionsForm);
        presenter.loadPlans();
    }

    /**
     * One handler serves the back arrow and both result buttons; the generated binding adds
     * debouncing before calling it.
     */
    @OnClick({R.id.iv_title_back, R.id.txt_planned_results_redo_answer_questions_one, R.id.txt_planned_results_left_answer_questions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.txt_planned_results_redo_answer_questions_one:
                // Clicks that arrive before data has loaded are ignored.
                if (plansNode == null) {
                    return;
                }
                // When showDayPlans found no next task, this button only closes the screen.
                if (returnToSubjectList) {
                    finish();
                    return;
                }
                // Mode 1 goes to the retry page. Other modes run the today-plan box action with
                // openResultPage true, or open the analysis page directly when there is no box.
                if (plansNode.getExam_mode() == 1) {
                    openAgainPage();
                } else {
                    if (plansNode != null) {
                        TodayPlanBoxB today_plan_box = plansNode.getToday_plan_box();
                        if (today_plan_box != null) {
                            handleTodayPlanAction(today_plan_box, true);
                        } else {
                            openAnalysisPage();
                        }
                    }


                }
                break;
            case R.id.txt_planned_results_left_answer_questions:
                if (plansNode == null) {
                    return;
                }
                // Mode 1 opens the analysis page. Other modes open the examination button URL and
                // close if that URL is present; otherwise nothing happens.
                if (plansNode.getExam_mode() == 1) {
                    openAnalysisPage();

                } else {
                    if (plansNode != null && !TextUtils.isEmpty(plansNode.getExamination_btn_url())) {
                        AppUtils.openUrl(plansNode.getExamination_btn_url());
                        finish();
                    }
                }
                break;
        }
    }
}
