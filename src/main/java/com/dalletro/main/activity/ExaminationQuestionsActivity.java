/*
 * Shows a chapter's exam questions as a horizontal, page-snapping list and keeps a header in step
 * with the question on screen: its type labels, chapter name, "n/total" counter and progress bar.
 * The QuestionsForm taken from getParam() drives the presenter's loads, and the presenter calls
 * back into showChapterQuestion, showExaminationMaterials and showExamination. Swipes, the up/down
 * buttons and the delayed answer callback all move the shared currentPosition and then redraw the
 * header with refreshQuestionInfo. Moving past the last item goes through openNextExamination,
 * which shows a box dialog or opens the next chapter URL and closes this screen. A settings dialog
 * changes font size and night mode, and the back key asks for confirmation before leaving.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.OneButtonDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.views.ScrollRecyclerView;
import com.app.baseproduct.views.ScrollSpeedLinearLayoutManger;
import com.app.util.Logger;
import com.app.util.PreferenceUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.ExaminationQueationsAdapter;
import com.dalletro.main.control.DailyPracticeControl;
import com.dalletro.main.dialog.AnswerSettingDialog;
import com.dalletro.main.dialog.ExaminationQuestionCardDialog;
import com.dalletro.main.presenter.ExaminationPresenter2;
import com.dalletro.main.utils.UmengUtils;
import com.dalletro.main.utils.LearnerCountUtils;
import com.dalletro.main.utils.UtilsDate;
import com.umeng.socialize.UMShareAPI;

import app.bridge.DataCallback;

import com.app.baseproduct.listener.ItemSelectListener;

import java.net.URLEncoder;
import java.util.List;

import app.mvp.view.ExaminationAnswerListener;
import app.mvp.view.ExaminationView;

/**
 * <p>问题卷活动</p>
 */
public class ExaminationQuestionsActivity extends BaseActivity implements ExaminationView, ExaminationAnswerListener {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    /**
     * A TextView, not an image: applyNightMode swaps its top compound drawable, and a click opens
     * the answer settings dialog.
     */
    @BindView(R.id.iv_title_right)
    TextView ivTitleRight;
    /**
     * Each adapter item is one question page; the PagerSnapHelper set in addViewAction makes it
     * page one question at a time.
     */
    @BindView(R.id.view_pager_answer)
    ScrollRecyclerView viewPagerAnswer;
    @BindView(R.id.txt_answer_lable)
    TextView txtAnswerLable;
    @BindView(R.id.txt_answer_lable_two)
    TextView txtAnswerLableTwo;
    @BindView(R.id.txt_answer_topic)
    TextView txtAnswerTopic;
    @BindView(R.id.txt_answer_topic_prompt)
    TextView txtAnswerTopicPrompt;
    @BindView(R.id.txt_answer_questions)
    TextView txtAnswerQuestions;
    @BindView(R.id.progressBar_answer)
    ProgressBar progressBarAnswer;
    @BindView(R.id.ll_examination_questions_recommend)
    LinearLayout llExaminationQuestionsRecommend;
    @BindView(R.id.tv_examination_questions_name)
    TextView tvExaminationQuestionsName;
    @BindView(R.id.iv_recommend_location_unlock)
    TextView ivRecommendLocationUnlock;
    @BindView(R.id.iv_recommend_location_close)
    ImageView ivRecommendLocationClose;
    @BindView(R.id.view_pager_answer_content)
    View viewPagerAnswerContent;
    @BindView(R.id.view_answer_topic_bg)
    View viewAsweTopicBg;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.view_title)
    RelativeLayout viewTitle;
    @BindView(R.id.view_full_page)
    View viewFullPage;
    /**
     * Inflated at most once, in showExamination, to give DailyPracticeControl its view.
     */
    @BindView(R.id.view_stub_choose_subject)
    ViewStub viewStubChooseSubject;


    /**
     * Created in addViewAction; currentPosition indexes its item list, which is not the same as
     * the question's global index from getIndex().
     */
    private ExaminationQueationsAdapter adapter;
    /**
     * Built lazily by getPresenter(); getChapterQuestion() on it supplies the total count, next
     * URL, box and param_data read here.
     */
    private ExaminationPresenter2 presenter;
    /**
     * Set from getParam() in onCreateContent; when null nothing is loaded, and the settings and
     * card buttons do nothing.
     */
    QuestionsForm questionsForm;

    /**
     * Index of the question on screen within the adapter's items; the guards in
     * refreshQuestionInfo and the scroll methods ignore values outside 0..size-1.
     */
    private int currentPosition = 0;

    /**
     * Stays null until the first showExamination call.
     */
    DailyPracticeControl dailyPracticeControl;
    /**
     * Set in addViewAction when the form method is daily_exercise_questions or
     * yesterday_questions.
     */
    private boolean isDailyPractice;//是否为每日练习

    @Override
    public void showChapterQuestion(ChapterQuestionP protocol) {
        // Stops when the bound title view is not available, so none of the view updates below run.
        if (tvTitleContent == null) {
            return;
        }
        //初始化params的结构
        if (questionsForm != null && !TextUtils.isEmpty(protocol.getParam_data())) {
            // An empty param_data from the server leaves the form's earlier value in place.
            questionsForm.setParam_data(protocol.getParam_data());
        }
        tvTitleContent.setText(protocol.getExamination_name());

        // A missing or empty list leaves the adapter items and currentPosition unchanged.
        if (protocol.getChapter_questions() != null
                && protocol.getChapter_questions().size() > 0) {
            adapter.setItems(protocol.getChapter_questions());
            // Chooses where to start: at the question after the last answered one, or at the
            // first.
            selectAnswerPosition(protocol);
        }
    }

    @Override
    public void showExaminationMaterials(ExaminationMaterialsP protocol) {
        ExaminationMaterialsB recommendLocationInfo = protocol.getRecommend_location();
        // A missing recommendation or one with no name hides the banner.
        if (recommendLocationInfo == null || TextUtils.isEmpty(recommendLocationInfo.getName())) {
            llExaminationQuestionsRecommend.setVisibility(View.GONE);
            return;
        }

        // Type "examination" shows the unlock label with no close button; any other type shows a
        // close button that only hides the banner.
        if (TextUtils.equals(recommendLocationInfo.getType(), "examination")) {
            ivRecommendLocationClose.setVisibility(View.GONE);
            ivRecommendLocationUnlock.setVisibility(View.VISIBLE);
        } else {
            ivRecommendLocationClose.setVisibility(View.VISIBLE);
            ivRecommendLocationUnlock.setVisibility(View.GONE);
            ivRecommendLocationClose.setOnClickListener(view -> hideRecommendView(view));
        }
        tvExaminationQuestionsName.setText(recommendLocationInfo.getName());
        // The click handler captures this recommendation, so a later response replaces it with a
        // new listener.
        llExaminationQuestionsRecommend.setOnClickListener(view -> onRecommendClick(recommendLocationInfo, view));
    }

    @Override
    public void showExamination(ExaminationP protocol) {
        // The stub can be inflated only once, so the control is created on the first call and
        // reused afterwards.
        if (dailyPracticeControl == null) {
            //view生成一次
            View view = viewStubChooseSubject.inflate();
            dailyPracticeControl = new DailyPracticeControl(this, view, presenter);
        }
        // The current title text is passed in, so this should run after
        // showChapterQuestion has set the examination name.
        dailyPracticeControl.updateData(protocol, tvTitleContent.getText().toString());
        // Data is updated even when the activity is not in a normal state; only showing the panel
        // is skipped.
        if (isActivityNormal())
            dailyPracticeControl.show();
    }

    /*关闭推荐*/
    private void hideRecommendView(View v) {
        llExaminationQuestionsRecommend.setVisibility(View.GONE);
    }

    /*点击推荐*/
    private void onRecommendClick(ExaminationMaterialsB recommendLoc, View v) {
        // The URL gets click_form with "&" when it already has a query and with "?" otherwise, so
        // "u?a=1" becomes "u?a=1&click_form=X".
        UmengUtils.onEvent(ExaminationQuestionsActivity.this, "btn_answer_operation", "top");
        if (recommendLoc.getUrl().contains("?")) {
            AppUtils.openUrl(recommendLoc.getUrl() + "&click_form=" + recommendLoc.getClick_form());
        } else {
            AppUtils.openUrl(recommendLoc.getUrl() + "?click_form=" + recommendLoc.getClick_form());
        }

        // The click report is sent only while the activity is in a normal state.
        if (isActivityNormal()) {
            ControllerFactory.getPresenter().reportClick(recommendLoc.getClick_form(), new DataCallback<>());
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();

        // Placeholder title until showChapterQuestion sets the examination name.
        tvTitleContent.setText("易考必过");
        //夜間模式
        boolean nightModel = PreferenceUtils.getInstance().getBoolean("night_mode", false);
        BaseRuntimeData.getInstance().setNightMode(nightModel);
        // refresh=false applies only the night branch, because the layout's own resources are
        // already the day look.
        applyNightMode(nightModel, false);

        //创建Layout
        ScrollSpeedLinearLayoutManger llm = new ScrollSpeedLinearLayoutManger(this);
        // Horizontal scrolling together with the snap helper gives a one-question-per-page pager.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewPagerAnswer.setLayoutManager(llm);
        final PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Nullable
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                // Only delegates; the custom behaviour is in findTargetSnapPosition.
                return super.findSnapView(layoutManager);
            }

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Runs on each fling and doubles as the swipe handler: it updates currentPosition
                // and detects a swipe past the last question.
                int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (adapter == null || adapter.getItems() == null) {
                    return targetPosition;
                }
                // With one question, any fling counts as going past the end.
                if (adapter.getItems().size() == 1) {
                    openNextExamination();
                } else if (currentPosition == 0 && targetPosition == 0) {
                    //仍停留在第一题，不做处理
                } else {
                    Log.e("snapdev", targetPosition + "----"
                            + adapter.getItems().size() + "---selectPosition---" + currentPosition);
                    // A fling that stays on the last item while already there means "next": with 5
                    // items, currentPosition 4 and target 4, the next examination opens; with
                    // currentPosition 2 and target 3, the position becomes 3 and the header
                    // refreshes.
                    if (targetPosition == adapter.getItems().size() - 1 && currentPosition == targetPosition) {
                        openNextExamination();
                    } else {
                        currentPosition = targetPosition;
                        refreshQuestionInfo();
                    }
                }
                return targetPosition;
            }
        };
        // Attaching makes the RecyclerView call findTargetSnapPosition on flings.
        snapHelper.attachToRecyclerView(viewPagerAnswer);

        //设置Adapter
        adapter = new ExaminationQueationsAdapter(this, this);
        viewPagerAnswer.setAdapter(adapter);
        viewPagerAnswer.setClickable(false);
        viewPagerAnswer.setHasFixedSize(true);
        viewPagerAnswer.setPressed(false);

        if (questionsForm != null) {
            // The form is handed to the presenter before the loads, which read it.
            presenter.setForm(questionsForm);
            presenter.loadChapterQuestion();
            // Requests the "exam_model" materials, which come back through
            // showExaminationMaterials.
            presenter.loadMaterials("exam_model");
            // Only these two methods show the topic prompt and mark the screen as daily practice.
            if (TextUtils.equals(questionsForm.getMethod(), "daily_exercise_questions")
                    || TextUtils.equals(questionsForm.getMethod(), "yesterday_questions")) {
                txtAnswerTopicPrompt.setVisibility(View.VISIBLE);
                isDailyPractice = true;
            } else {
                txtAnswerTopicPrompt.setVisibility(View.GONE);
            }
        }

        //自动跳到下一题
        boolean autoJumpNextQuestion = PreferenceUtils.getInstance().getBoolean("pauto_jump", true);
        BaseRuntimeData.getInstance().setAutoJump(autoJumpNextQuestion);

        // Font size defaults to 2, the largest of the three presets in applyFontSize.
        int fontSize = PreferenceUtils.getInstance().getInt("font_size", 2);
        BaseRuntimeData.getInstance().setFont_size(fontSize);
        applyFontSize(fontSize);
        showAnswerTipDialog();
    }

    /*显示答题提示窗口*/
    private void showAnswerTipDialog() {
        // LearnerCountUtils decides whether the tip is shown.
        if (!LearnerCountUtils.shouldShowAnswerTip()) {
            return;
        }
        // showIfActive is given the activity, so the dialog is tied to its state.
        OneButtonDialog.newBuilder(this)
                .setContent("答完10题可查看答案解析")
                .setSureText("知道了")
                .setCallback((dialog) -> {
                    dismissDialog(dialog);
                })
                .showIfActive(this);
    }

    /**
     * Shared dismiss action for the tip dialog's callback.
     */
    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /*选中位置*/
    private void selectPosition(int position) {
        Logger.error("examdev", "position:" + position);
        // An empty or missing list leaves currentPosition unchanged.
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0) {
            return;
        }
        currentPosition = position;
        refreshQuestionInfo();
        // Position 0 is where the list already starts, so it is not scrolled; a position at or
        // past the size is still stored, but the header ignores it and no scroll happens.
        if (position > 0 && position < adapter.getItems().size()) {
            viewPagerAnswer.scrollToPosition(position);
        }
    }

    /**
     * 设置相应的夜间模式资源
     *
     * @param nightModel 是否为夜间模式
     * @param refresh    true开关夜间模式， false刚进入的时候
     */
    private void applyNightMode(boolean nightModel, boolean refresh) {
        // The night branch always applies; the day branch runs only when toggled from settings
        // (refresh=true) because on entry the layout is already in day colours.
        if (nightModel) {
            viewFullPage.setBackgroundResource(R.color.color_view_full_page_bg_night_mode);
            viewTitle.setBackgroundResource(R.color.color_title_bg_night_mode);
            tvTitleContent.setTextColor(getResources().getColor(R.color.color_title_night_mode));
            viewAsweTopicBg.setBackgroundResource(R.drawable.icon_answer_topic_bg_night);
            txtAnswerTopic.setTextColor(getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            txtAnswerTopicPrompt.setTextColor(getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            progressBarAnswer.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_easy_nghit));
            txtAnswerLable.setTextColor(getResources().getColor(R.color.color_txt_answer_label_night_mode));
            txtAnswerLableTwo.setTextColor(getResources().getColor(R.color.color_txt_answer_label_night_mode));
            viewBottom.setBackgroundResource(R.color.color_txt_easy_bottom_night_mode);
            llExaminationQuestionsRecommend.setBackgroundResource(R.color.color_easy_card_bg_night_mode);
            ivTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_anwser_setting_night_mode,
                    0, 0);
            ivTitleBack.setImageResource(R.drawable.iv_title_easy_back_night_mode);

        } else if (refresh) {
            ivTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_anwser_setting,
                    0, 0);
            viewFullPage.setBackgroundResource(R.color.color_view_full_page_bg);
            viewTitle.setBackgroundResource(R.color.color_title_bg);
            tvTitleContent.setTextColor(getResources().getColor(R.color.color_title));
            viewAsweTopicBg.setBackgroundResource(R.drawable.icon_answer_topic_bg);
            txtAnswerTopic.setTextColor(getResources().getColor(R.color.color_answer_topic_txt));
            txtAnswerTopicPrompt.setTextColor(getResources().getColor(R.color.color_answer_topic_txt));
            progressBarAnswer.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_bg));
            txtAnswerLable.setTextColor(getResources().getColor(R.color.color_txt_answer_label));
            txtAnswerLableTwo.setTextColor(getResources().getColor(R.color.color_txt_answer_label));
            viewBottom.setBackgroundResource(R.color.color_txt_easy_bottom);
            llExaminationQuestionsRecommend.setBackgroundResource(R.color.color_easy_card_bg);
            ivTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_anwser_setting,
                    0, 0);
            ivTitleBack.setImageResource(R.drawable.iv_title_easy_back);
        }
    }

    /**
     * Created with the activity, on the thread that constructs it; onDestroy clears its pending
     * callbacks.
     */
    private Handler handler = new Handler();

    @Override
    public void onAnswered() {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToNextQuestion();
                }
            }, 300);
        } else {
            goToNextQuestion();
        }
    }

    /**
     * 跳到下一道题
     */
    private void goToNextQuestion() {
        // Needs adapter items; without them an answer does not move the page.
        if (adapter == null || adapter.getItems() == null) {
            return;

        }
        // On the last item this goes to the next examination instead: with 10 items and
        // currentPosition 9 it calls openNextExamination.
        if (currentPosition == adapter.getItems().size() - 1) {
            //跳到下一个题
            openNextExamination();
        } else {
            currentPosition++;
            smoothScrollToCurrent();
        }

    }

    /**
     * 选择当前位置
     */
    private void smoothScrollToCurrent() {
        // Leaves the page unchanged when currentPosition is out of range or there are no items.
        if (adapter == null || adapter.getItems() == null
                || adapter.getItems().size() == 0 || currentPosition >= adapter.getItems().size()
                || currentPosition < 0) {
            return;
        }
        // The header is refreshed first, so it changes as the animated scroll starts.
        refreshQuestionInfo();
        viewPagerAnswer.smoothScrollToPosition(currentPosition);
    }

    /*刷新题卡信息*/
    private void refreshQuestionInfo() {
        if (adapter == null || adapter.getItems() == null
                || adapter.getItems().size() == 0 || currentPosition >= adapter.getItems().size()
                || currentPosition < 0) {
            return;
        }
        // A null item at this position leaves the header as it was.
        ChapterQuestionB cqb = adapter.getItems().get(currentPosition);
        if (cqb == null) {
            return;
        }
        //题卡显示
        txtAnswerLable.setText(cqb.getStyle_name());

        // For these types an answer longer than one character means more than one correct option;
        // the second label shows the real kind only when the style name does not already say it.
        // For example, answer "AC" with style name "单选题" shows "多选题", and answer "B" with style
        // name "多选题" shows "单选题". An empty style type leaves the second label's visibility as it
        // was.
        if (!TextUtils.isEmpty(cqb.getStyle_type())) {
            switch (cqb.getStyle_type()) {
                case "ATEST":
                case "XTEST":
                case "A3TEST":
                    if (!TextUtils.isEmpty(cqb.getAnswer()) && cqb.getAnswer().length() > 1) {
                        if (TextUtils.equals(cqb.getStyle_name(), "多选题")
                                || TextUtils.equals(cqb.getStyle_name(), "多项选择题")) {
                            txtAnswerLableTwo.setVisibility(View.INVISIBLE);
                        } else {
                            txtAnswerLableTwo.setVisibility(View.VISIBLE);
                            txtAnswerLableTwo.setText("多选题");
                        }
                    } else {
                        if (TextUtils.equals(cqb.getStyle_name(), "单选题")
                                || TextUtils.equals(cqb.getStyle_name(), "单项选择题")) {
                            txtAnswerLableTwo.setVisibility(View.INVISIBLE);
                        } else {
                            txtAnswerLableTwo.setVisibility(View.VISIBLE);
                            txtAnswerLableTwo.setText("单选题");
                        }
                    }
                    break;
                default:
                    txtAnswerLableTwo.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        txtAnswerTopic.setText(cqb.getChapter_menu_name());
        // Uses the 1-based global index and the presenter's total, so index 4 of 50 shows "5/50"
        // and progress 5 of 50; presenter.getChapterQuestion() must already be non-null here.
        txtAnswerQuestions.setText((cqb.getIndex() + 1) + "/" + presenter.getChapterQuestion().getTotal_entries());
        progressBarAnswer.setMax(presenter.getChapterQuestion().getTotal_entries());
        progressBarAnswer.setProgress(cqb.getIndex() + 1);
    }

    /*页面滑动定点*/
    private void scrollToCurrent() {
        // Used by the "previous" button; it keeps the same range checks as smoothScrollToCurrent.
        if (adapter == null || adapter.getItems() == null
                || adapter.getItems().size() == 0 || currentPosition >= adapter.getItems().size()
                || currentPosition < 0) {
            return;
        }
        refreshQuestionInfo();
        viewPagerAnswer.smoothScrollToPosition(currentPosition);
    }

    /**
     * 根据已答位置选中题目
     */
    private void selectAnswerPosition(ChapterQuestionP protocol1) {
        int selectPosition = 0;
        // answer_position counts answered questions from 1, so the last answered question has
        // index answer_position-1; with 0 or less, or when no item matches, the start is the first
        // item.
        if (protocol1.getAnswer_position() > 0) {
            List<ChapterQuestionB> chapterQuestionBS = protocol1.getChapter_questions();
            for (int i = 0; i < chapterQuestionBS.size(); i++) {
                if (chapterQuestionBS.get(i).getIndex() == protocol1.getAnswer_position() - 1) {
                    // Normally the start is the item after the last answered one, e.g.
                    // answer_position 3 on items 0..9 selects item 3; it stays on the matched item
                    // when it is the last or when no_skip_next is nonzero.
                    if (i == chapterQuestionBS.size() - 1 || protocol1.getNo_skip_next() != 0) {
                        //如果是最后一条
                        selectPosition = i;
                    } else {
                        selectPosition = i + 1;
                    }
                    break;
                }
            }
        }
        selectPosition(selectPosition);
    }

    /**
     * 点击了下一题
     */
    private void openNextExamination() {
        // Without chapter data or a next URL there is nowhere to go, so the user stays on the
        // current question.
        if (presenter.getChapterQuestion() == null
                || TextUtils.isEmpty(presenter.getChapterQuestion().getUrl())) {
            return;
        }
        // A box, when present, interrupts with a dialog instead of moving straight on.
        if (presenter.getChapterQuestion().getBox() != null) {
            //宝箱 提示
            showBoxDialog(presenter.getChapterQuestion().getBox());
        } else {
            forwardToNextExamination();
        }
    }

    private void forwardToNextExamination() {
        // Stops repeated swipes and button presses from opening the next page more than once; the
        // flag is never reset in this class, since finish() follows.
        if (isJumping) {
            return;
        }
        isJumping = true;
        // param_data is appended with "&" when the URL already has a query and with "?" otherwise.
        // For example "a?x=1" becomes "a?x=1&param_data=...".
        if (presenter.getChapterQuestion().getUrl().indexOf("?") > -1) {
            AppUtils.openUrl(presenter.getChapterQuestion().getUrl()
                    + "&param_data=" + presenter.getChapterQuestion().getParam_data());
        } else {
            AppUtils.openUrl(presenter.getChapterQuestion().getUrl()
                    + "?param_data=" + presenter.getChapterQuestion().getParam_data());
        }
        // This screen closes once the next examination is opened.
        finish();
    }

    /**
     * Cancel only closes the dialog and leaves the user on the last question; confirm opens the
     * box URL and leaves this screen.
     */
    private void showBoxDialog(final BoxB box) {
        if (box == null) {
            return;
        }
        TwoButtonDialog.create(this)
                .setTitle(box.getTitle())
                .setContent(box.getDes())
                .setCancelText("我再想想")
                .setConfirmText("立即判断")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        // An empty box URL makes confirm only close the dialog.
                        if (box != null && !TextUtils.isEmpty(box.getUrl())) {
                            // The next-chapter URL is encoded so it can sit inside the box URL's
                            // query as the url value.
                            String url = URLEncoder.encode(presenter.getChapterQuestion().getUrl());
                            AppUtils.openUrl(box.getUrl()
                                    + "?url=" + url
                                    + "&param_data=" + presenter.getChapterQuestion().getParam_data());
                            finish();
                        }
                    }
                }).showIfActive(ExaminationQuestionsActivity.this);
    }

    /**
     * Set only in forwardToNextExamination.
     */
    private boolean isJumping = false;//是否正在跳转，避免多次点击

    @Override
    public void submitAnswer(String id, String pid, String anwser) {
        // The adapter's submissions go straight to the presenter.
        presenter.submitAnswer(id, pid, anwser);
    }

    @Override
    public ExaminationPresenter2 getPresenter() {
        // Created on first call and the same instance is returned afterwards, so the field and
        // this getter always share one presenter.
        if (presenter == null) {
            presenter = new ExaminationPresenter2(this);
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode
                (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTransparentStatusBar();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before super and ButterKnife.bind, so the bound views exist when they
        // are used.
        setContentView(R.layout.activity_examination_questions);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);

        // The parameter is cast to QuestionsForm, so a parameter of any other non-null type throws
        // ClassCastException here.
        questionsForm = (QuestionsForm) getParam();
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops a delayed onAnswered advance from running after the
        // activity is destroyed.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same path as the title back button and is consumed
        // here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onViewClicked();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_title_back})
    public void onViewClicked() {
        // If the daily practice panel is showing, back only hides it.
        if (dailyPracticeControl != null && dailyPracticeControl.isShowing()) {
            dailyPracticeControl.hide();
            return;
        }
        // The title uses a random count from UtilsDate; "退出" (cancel) finishes the activity and
        // "继续做题" (confirm) only closes the dialog.
        String title = UtilsDate.randomNum() + "人正在继续做题";
        TwoButtonDialog.create(ExaminationQuestionsActivity.this)
                .setTitle(title)
                .setContent("持之以恒,方能成功").setCancelText("退出").
                setConfirmText("继续做题").setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
            }
        }).showIfActive(ExaminationQuestionsActivity.this);
    }

    @OnClick(R.id.iv_title_right)
    public void onViewRightClicked() {
        // Without a form the settings button does nothing.
        if (questionsForm == null) {
            return;
        }
        // While the daily practice panel is showing, this button only hides it.
        if (dailyPracticeControl != null && dailyPracticeControl.isShowing()) {
            dailyPracticeControl.hide();
            return;
        }
        UmengUtils.onEvent(ExaminationQuestionsActivity.this, "btn_answer_site", "VIP");
        // Listener types: 0 is a font size, 1 redraws the items, 2 is the night-mode flag, and 3
        // reloads the examination, which comes back through showExamination.
        AnswerSettingDialog dialog = new AnswerSettingDialog(ExaminationQuestionsActivity.this, null, 2);
        dialog.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int type, Object value) {
                //字体监听
                if (type == 0) {
                    // The value must be an Integer here and a Boolean for type 2, or the cast
                    // throws.
                    int fontSize = (int) value;
                    applyFontSize(fontSize);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (type == 1) {
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                } else if (type == 2) {
                    boolean nightModel = (boolean) value;
                    applyNightMode(nightModel, true);
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                } else if (type == 3) {
                    //重置
                    presenter.loadExamination();
                }
            }
        });
        dialog.show();
    }

    /**
     * Three presets, 0 to 2, in scaled pixels as the TextView setTextSize(float) call uses; any
     * other value leaves the sizes unchanged.
     */
    private void applyFontSize(int fontSize) {
        switch (fontSize) {
            case 0:
                txtAnswerTopic.setTextSize(15.0f);
                txtAnswerLable.setTextSize(11.0f);
                txtAnswerLableTwo.setTextSize(11.0f);
                txtAnswerQuestions.setTextSize(10.0f);
                txtAnswerTopicPrompt.setTextSize(9.0f);
                break;
            case 1:
                txtAnswerTopic.setTextSize(16.0f);
                txtAnswerLable.setTextSize(12.0f);
                txtAnswerLableTwo.setTextSize(12.0f);
                txtAnswerQuestions.setTextSize(11.0f);
                txtAnswerTopicPrompt.setTextSize(10.0f);
                break;
            case 2:
                txtAnswerTopic.setTextSize(17.0f);
                txtAnswerLable.setTextSize(13.0f);
                txtAnswerLableTwo.setTextSize(13.0f);
                txtAnswerQuestions.setTextSize(12.0f);
                txtAnswerTopicPrompt.setTextSize(11.0f);
                break;
        }
    }

    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only a focused EditText counts; a null or non-EditText view gives false, so no keyboard
        // is hidden.
        if (v != null && v instanceof EditText) {
            int[] locs = {0, 0};
            v.getLocationInWindow(locs);
            int left = locs[0];
            int top = locs[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //判断点击位置
            return !(event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden when the touch falls outside the focused EditText,
        // then the event is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null)
                    mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏软键盘
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // Other actions go straight to the window's views and fall back to onTouchEvent when
            // none consumes them.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Umeng share SDK gets the result first so its share callbacks can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.image_nest_quest, R.id.image_up_quest, R.id.txt_card_quest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_up_quest://向上
                // Both arrow buttons ignore taps within 500 ms of the last one, as
                // AppUtils.isIntervalElapsed decides.
                if (AppUtils.isIntervalElapsed(500)) {
                    if (adapter == null || adapter.getItems() == null) {
                        return;
                    }
                    // At the first item there is nothing before it, so only a toast is shown.
                    if (currentPosition == 0) {
                        showToast("这已经是第一道了");
                    } else {
                        currentPosition--;
                        scrollToCurrent();
                    }
                }
                break;
            case R.id.image_nest_quest://向下
                if (AppUtils.isIntervalElapsed(500)) {
                    if (adapter == null || adapter.getItems() == null) {
                        return;
                    }
                    // As in goToNextQuestion, "next" on the last item moves on to the next
                    // examination.
                    if (currentPosition == adapter.getItems().size() - 1) {
                        //跳到下一个题
                        openNextExamination();
                    } else {
                        currentPosition++;
                        smoothScrollToCurrent();
                    }
                }
                break;
            case R.id.txt_card_quest:
                if (questionsForm != null) {
                    // The card dialog gets the form and this activity as its listener, so its
                    // choices return through the ExaminationAnswerListener methods.
                    ExaminationQuestionCardDialog cardWindow = new ExaminationQuestionCardDialog(this, questionsForm, this);
                    cardWindow.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnswerSubmitted() {
        //本页面不做处理：答题后已由 onAnswered 跳到下一题
    }
}
