/*
 * Runs a daily practice quiz: questions from the presenter fill a horizontal, page-snapping
 * RecyclerView, and the header labels, counter and progress bar follow the index kept in
 * selectPosition. A swipe (through the snap helper's target) or a nextQuestion call moves that
 * index. Moving past the last question sends the answers, serialized by getAnswers, to the
 * presenter. When the presenter reports the submission, today's date is stored under a preference
 * key chosen by the form's Page, and the result screen opens. The back key and the back button
 * share one exit path: it closes the subject picker if open, and it asks before leaving only when
 * questions remain and today's practice is not yet recorded.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.TwoBntDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.baseproduct.views.ScrollRecyclerView;
import com.app.util.Logger;
import com.app.util.PreferenceUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.DayPracticeAdapter;
import com.dalletro.main.control.DailyPracticeControl;
import com.dalletro.main.iview.IDayPracticeView;
import com.dalletro.main.presenter.DayPracticePresenter;
import com.dalletro.main.utils.UtilsDate;
import com.app.baseproduct.views.ScrollSpeedLinearLayoutManger;

import java.util.List;
import java.util.Map;

//每日一练
public class DayPracticeActivity extends BaseActivity implements IDayPracticeView {
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_answer_topic)
    TextView txtAnswerTopic;
    @BindView(R.id.txt_answer_questions)
    TextView txtAnswerQuestions;
    @BindView(R.id.txt_answer_top)
    RelativeLayout txtAnswerTop;
    @BindView(R.id.progressBar_answer)
    ProgressBar progressBarAnswer;
    @BindView(R.id.view_pager_answer)
    ScrollRecyclerView viewPagerAnswer;
    @BindView(R.id.txt_answer_lable)
    TextView txtAnswerLable;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.txt_answer_num)
    TextView txtAnswerNum;
    @BindView(R.id.view_stub_choose_subject)
    ViewStub viewStubChooseSubject;
    @BindView(R.id.txt_answer_ads_content)
    TextView txtAnswerAdsContent;
    @BindView(R.id.txt_answer_ads_close)
    ImageView txtAnswerAdsClose;
    @BindView(R.id.view_answer_ads)
    LinearLayout viewAnswerAds;
    /**
     * Created on the first examination response, which inflates the ViewStub; null means the
     * subject picker has never been shown.
     */
    DailyPracticeControl dailyPracticeControl;
    BaseForm baseForm;
    /**
     * Date string stored after the last submission for this Page, compared with
     * UtilsDate.getDateTime() to decide whether leaving needs a confirmation.
     */
    String haveDoneLastDay;

    /**
     * Null until the presenter delivers questions; the same list is handed to the adapter through
     * setItems.
     */
    List<ChapterQuestionB> chapter_questions;
    private DayPracticeAdapter dayPracticeAdapter;
    private DayPracticePresenter presenter;
    private int itemWidth;
    /**
     * Index of the question on screen; it can briefly equal chapter_questions.size() when a swipe
     * targets past the last item.
     */
    private int selectPosition = 0;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_day_practice);
        ButterKnife.bind(this);
        itemWidth = ScreenUtils.getScreenWidth();
        // Without a form, page and again are never passed to the presenter and haveDoneLastDay
        // stays null.
        baseForm = (BaseForm) getParam();
        if (baseForm != null) {
            presenter.setPage(baseForm.Page);
            presenter.setAgain(baseForm.again);
            // Page "1" reads the first key and any other Page reads the second, the same split
            // dailyExerciseAnswers uses when writing.
            if (TextUtils.equals(baseForm.Page, "1")) {
                haveDoneLastDay = PreferenceUtils.getInstance().getString("day_practice_one");
            } else {
                haveDoneLastDay = PreferenceUtils.getInstance().getString("day_practice_two");

            }
        }

    }

    @Override
    public DayPracticePresenter getPresenter() {
        // Lazy creation keeps one presenter instance for every later call.
        if (null == presenter) {
            presenter = new DayPracticePresenter(this);
        }
        return presenter;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("每日一练");
        tvTitleRight.setText("选择科目");
        tvTitleRight.setTextColor(Color.parseColor("#ff15bcc3"));
        // A horizontal layout plus a PagerSnapHelper makes the list act as a one-question-per-page
        // pager.
        ScrollSpeedLinearLayoutManger layoutManger = new ScrollSpeedLinearLayoutManger(this);
        layoutManger.setOrientation(RecyclerView.HORIZONTAL);
        viewPagerAnswer.setLayoutManager(layoutManger);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // The helper's target becomes the new selectPosition before anything else; if it
                // is RecyclerView.NO_POSITION (-1), changeText's range check leaves the labels as
                // they were.
                int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                selectPosition = targetPosition;
                // A target equal to size() means the user swiped beyond the final question, which
                // is the submit trigger; it is ignored while chapter_questions is not loaded.
                if (null != chapter_questions && selectPosition == chapter_questions.size()) {
                    presenter.dailyExerciseAnswers(getAnswers());
                } else {
                    changeText();
                }

                return targetPosition;
            }

            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                return super.findSnapView(layoutManager);
            }
        };
        pagerSnapHelper.attachToRecyclerView(viewPagerAnswer);
        dayPracticeAdapter = new DayPracticeAdapter(this, this);
        viewPagerAnswer.setAdapter(dayPracticeAdapter);
        viewPagerAnswer.setClickable(false);
        viewPagerAnswer.setPressed(false);
        // Questions are requested only after the adapter is attached, because the
        // dailyExerciseQuestions callback calls setItems on it.
        presenter.dailyExerciseQuestions();

    }


    @OnClick({R.id.iv_title_back})
    public void onViewClicked() {
        // With no questions loaded there is no progress to lose, so the screen closes at once.
        if (null == chapter_questions || chapter_questions.size() < 1) {
            finish();
            return;
        }
        //取消每日一练弹窗
        if (null != dailyPracticeControl && dailyPracticeControl.isShowing()) {
            dailyPracticeControl.hide();
            tvTitleRight.setText("选择科目");
            return;
        }
        //如果已经做完，直接返回
        if (TextUtils.equals(this.haveDoneLastDay, UtilsDate.getDateTime())) {
            finish();
            return;
        }

        // The count includes the current question: with 10 questions at selectPosition 3 the
        // dialog says 7 remain, and at position 9, the last one, the screen closes without asking.
        if (selectPosition < chapter_questions.size() - 1) {
            String title = UtilsDate.randomNum() + "人正在继续做题";
            String content = "您当前还有" + (chapter_questions.size() - selectPosition) + "道题未做,是否继续做题";
            TwoBntDialog twoBntDialog = new TwoBntDialog(this, true, title, content, "退出", "继续做题");
            twoBntDialog.setEventListener(new TwoBntDialog.EventListener() {
                @Override
                public void rightListener(Dialog dialog) {

                    dialog.dismiss();
                }

                @Override
                public void leftListener(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            });
            twoBntDialog.show();
        } else {
            finish();
        }

    }

    /**
     * 文字改变
     */
    private void changeText() {
        if (null == chapter_questions || chapter_questions.size() < 1) {
            return;
        }
        // Rejects -1 from the snap helper and the past-end value size(), which is the submit
        // trigger rather than a question.
        if (selectPosition < 0 || selectPosition > chapter_questions.size() - 1) {
            return;
        }
        txtAnswerNum.setText("答完" + chapter_questions.size() + "题 查看解析");
        ChapterQuestionB chapterQuestionB = chapter_questions.get(selectPosition);
        if (null != chapterQuestionB) {
            txtAnswerTopic.setText(chapterQuestionB.getChapter_menu_name());
            txtAnswerLable.setText(chapterQuestionB.getStyle_name());
            // Example: selectPosition 4 of 20 questions shows "5/20" and sets the progress to 5
            // out of 20.
            txtAnswerQuestions.setText((selectPosition + 1) + "/" + chapter_questions.size());
            progressBarAnswer.setProgress(selectPosition + 1);
            progressBarAnswer.setMax(chapter_questions.size());
        }
    }


    /**
     * "questions":"{"10":"0,1",
     * "11":"0,1,2,3",
     * "12":"0,1,2,3"}
     */
    private String getAnswers() {

        // Builds a JSON-like object from question id to that question's selected values, joined
        // with no separator, so each map value must carry its own delimiter. Questions with an
        // empty selection are left out. Example: ids 10 and 11 with only 10 answered, holding
        // values "A" and "B", yields {"10":"AB"}. Values follow the map's key iteration order.
        StringBuffer answers = new StringBuffer();
        answers.append("{");
        if (null != chapter_questions && chapter_questions.size() > 0) {
            for (int i = 0; i < chapter_questions.size(); i++) {
                ChapterQuestionB chapterQuestionB = chapter_questions.get(i);
                Map<Integer, String> select = chapterQuestionB.getSelect();

                if (select.size() > 0) {
                    answers.append('"');
                    answers.append(chapterQuestionB.getId());
                    answers.append('"');
                    answers.append(":");
                    answers.append('"');
                    for (Integer key : select.keySet()) {
                        answers.append(select.get(key));
                    }
                    answers.append('"');
                    answers.append(",");
                }
            }
        }
        // A length above 1 means at least one entry was written, so the trailing comma is removed;
        // with no answers the result is "{}".
        if (answers.length() > 1) {
            answers.deleteCharAt(answers.length() - 1);
        }
        answers.append("}");
        return answers.toString();
    }


    private long lastClickTime = 0;
    // 两次点击按钮之间的点击间隔不能少于510毫秒
    private static final int MIN_CLICK_DELAY_TIME = 510;

    /**
     * Returns true when at least 510 ms have passed since the previous call; every call resets the
     * timer.
     */
    public boolean isSlowClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }


    @Override
    public void nextQuestion() {
        if (null == chapter_questions) {
            return;
        }
        // On the last question, advancing submits the answers instead of moving on.
        if (selectPosition == chapter_questions.size() - 1) {
            Logger.error("huodepeng", "nextQuestion");
            presenter.dailyExerciseAnswers(getAnswers());
            return;
        }
        // The index and labels change first; a call within 510 ms of the previous one jumps
        // straight to the page instead of animating.
        selectPosition++;
        changeText();
        if (isSlowClick()) {
            viewPagerAnswer.smoothScrollToPosition(selectPosition);
            Logger.error("huodepeng", "smoothScrollToPosition");
        } else {
            viewPagerAnswer.scrollToPosition(selectPosition);
            Logger.error("huodepeng", "scrollToPosition");

        }

    }

    /**
     * 获取每日一题
     */
    @Override
    public void dailyExerciseQuestions(ChapterQuestionP chapterQuestionP) {

        // tvTitleContent is nulled when bindings are cleared, so a response that arrives after
        // that is dropped.
        if (tvTitleContent == null) {
            return;
        }
        // A null list keeps whatever questions were already shown.
        if (null != chapterQuestionP.getChapter_questions()) {
            chapter_questions = chapterQuestionP.getChapter_questions();
            dayPracticeAdapter.setItems(chapter_questions);
            changeText();
        }
        // Selecting the text view lets a marquee ellipsize scroll, if the layout sets one.
        txtAnswerAdsContent.setSelected(true);
    }


    /**
     * 获取每日一题 提交答案
     */
    @Override
    public void dailyExerciseAnswers() {

        // Storing today's date lets a later visit on the same day leave without the confirmation
        // dialog; a null form falls to the second key.
        if (null != baseForm && TextUtils.equals(baseForm.Page, "1")) {
            PreferenceUtils.getInstance().putString("day_practice_one", UtilsDate.getDateTime());
        } else {
            PreferenceUtils.getInstance().putString("day_practice_two", UtilsDate.getDateTime());
        }
        // This local form shadows the field and takes its page and again values from the
        // presenter.
        BaseForm baseForm = new BaseForm();
        baseForm.Page = presenter.getPage();
        baseForm.again = presenter.getAgain();

        // type is 1 exactly when 20 questions were served, otherwise 0.
        if (chapter_questions.size() == 20) {
            baseForm.type = 1;
        } else {
            baseForm.type = 0;
        }
        // Finishing here means going back from the result screen does not reopen the answered
        // quiz.
        goTo(AnswerResultActivity.class, baseForm);
        finish();
    }

    @Override
    public void dailyExerciseExerciseExamination(ExaminationP mExaminationP) {
        // A ViewStub can only be inflated once, so the control built around its view is kept for
        // later calls.
        if (null == dailyPracticeControl) {
            View view = viewStubChooseSubject.inflate();
            dailyPracticeControl = new DailyPracticeControl(this, view, null);
        }
        dailyPracticeControl.updateData(mExaminationP, null);
        dailyPracticeControl.show();
        // While the picker is open the right title button reads "保存" (save); onViewRightClicked
        // and onViewClicked set it back.
        tvTitleRight.setText("保存");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same handler as the back button, and returning true
        // consumes it.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            onViewClicked();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_title_right)
    public void onViewRightClicked() {
        if (null != dailyPracticeControl && dailyPracticeControl.isShowing()) {
            // keep receives the presenter and may close the picker; the title text is reset only
            // if the picker actually closed.
            dailyPracticeControl.keep(presenter);
            if (!dailyPracticeControl.isShowing()) {
                tvTitleRight.setText("选择科目");
            }
            return;
        }
        // With no picker showing, the presenter is asked for the subject data, which arrives in
        // dailyExerciseExerciseExamination.
        presenter.dailyExerciseExerciseExamination();
    }

    @OnClick(R.id.txt_answer_ads_close)
    public void onTxtAnswerAdsCloseClicked() {
        viewAnswerAds.setVisibility(View.GONE);
    }

    @OnClick(R.id.view_answer_ads)
    public void onViewAnswerAdsClicked() {
    }
}
