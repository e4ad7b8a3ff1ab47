/*
 * Pages horizontally through a list of chapter questions, one screen-wide page each, and keeps a
 * label, a "current/total" counter, a progress bar and a topic line in step with the page on
 * screen. The launch form picks the mode, the chapter id and an optional start page. The presenter
 * loads the questions and hands them back through userQuestionsQuestions, which fills the adapter.
 * The shared index selectPosition is moved by the previous/next buttons, by the snap helper after
 * swipes and by the start-page jump, and changeText redraws the header from it. Collect,
 * correction and answer requests raised by the pages go straight to the presenter.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.listener.ItemSelectListener;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.baseproduct.views.ScrollRecyclerView;
import com.dalletro.main.R;
import com.dalletro.main.adapter.RecordOrWorngAdapter;
import com.dalletro.main.iview.IRecordOrWorngView;
import com.dalletro.main.presenter.RecordOrWorngPresenter;
import com.dalletro.main.view.PosterView;

import java.util.List;

/**
 * 错题 / 收藏
 */
public class RecordOrWorngActivity extends BaseActivity implements IRecordOrWorngView{

    /**
     * Created on demand in getPresenter; addViewAction reads this field directly, so it must
     * already be set by then.
     */
    private RecordOrWorngPresenter presenter;

    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_answer_all)
    TextView txtAnswerAll;
    @BindView(R.id.txt_answer_questions)
    TextView txtAnswerQuestions;
    @BindView(R.id.view_pager_answer)
    ScrollRecyclerView viewPagerAnswer;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.poster_view)
    PosterView posterView;
    @BindView(R.id.txt_answer_top)
    View txtAnswerTop;
    @BindView(R.id.txt_answer_lable)
    TextView txtAnswerLable;
    @BindView(R.id.progressBar_answer)
    ProgressBar progressBarAnswer;
    @BindView(R.id.txt_answer_topic)
    TextView txtAnswerTopic;

    /**
     * Null until the first non-empty load; navigation and changeText return early while it is
     * null.
     */
    private List<ChapterQuestionB> list;
    private RecordOrWorngAdapter easyPassAdapter;
    /**
     * Screen width in pixels, used by the previous/next buttons as the scroll distance of one
     * page.
     */
    private int itemWidth;
    /**
     * Zero-based index of the page on screen, shared by the buttons, the snap helper and the
     * start-page jump.
     */
    private int selectPosition = 0;
    BaseForm baseForm;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_record_or_worng);
        super.onCreateContent(savedInstanceState);
        // Binding needs the layout set above, otherwise the required views cannot be found.
        ButterKnife.bind(this);
        itemWidth = ScreenUtils.getScreenWidth();
        // May be null; addViewAction then skips the load and the header stays empty.
        this.baseForm = (BaseForm) getParam();
    }

    @Override
    public RecordOrWorngPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RecordOrWorngPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        if (baseForm != null) {
            // The form's title field is passed as the chapter menu id; type 1 selects the
            // collection strings below, and any other value selects the wrong-question strings.
            presenter.setChapter_menu_id(baseForm.title);
            presenter.setType(String.valueOf(baseForm.type));
            if (this.baseForm.type == 1){
                tvTitleContent.setText("我的收藏");
                txtAnswerAll.setText("全部收藏");
            } else {
                tvTitleContent.setText("我的错题");
                txtAnswerAll.setText("全部错题");

            }
            presenter.userQuestionsQuestions();
        }
        // Position 0 is the previous button and 1 is the next; the bounds are checked here because
        // upQuestion and nextQuestion do not check them.
        posterView.setOnClickListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object data) {
                if (position == 0) {
                    if (selectPosition == 0) {
                        showToast("这已经是第一道了");
                        return;
                    } else {
                        upQuestion();
                    }
                } else if (position == 1) {
                    if (list == null) return;
                    // With 5 questions, index 4 is the last, so next shows a toast instead of
                    // moving.
                    if (selectPosition == list.size() - 1) {
                        showToast("这已经是最后一道了");
                        return;
                    } else {
                        nextQuestion();
                    }
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewPagerAnswer.setLayoutManager(linearLayoutManager);
        viewPagerAnswer.setClickable(false);
        viewPagerAnswer.setPressed(false);
        // Swipes move pages without the buttons, so the fling target and the settled snap page are
        // copied into selectPosition to keep the counter and the prev/next bounds in step.
        PagerSnapHelper mSnapHelper = new PagerSnapHelper() {

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Runs when a fling starts, so the header shows the target page before the scroll
                // ends.
                int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                selectPosition = targetPos;
                changeText();
                return targetPos;
            }

            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                View snapView = super.findSnapView(layoutManager);
                if (snapView != null) {
                    // Catches the page that a slow drag settles on, which no fling target reports.
                    selectPosition = layoutManager.getPosition(snapView);
                    changeText();
                }
                return snapView;
            }
        };
        mSnapHelper.attachToRecyclerView(viewPagerAnswer);
        easyPassAdapter = new RecordOrWorngAdapter(this, this);
        viewPagerAnswer.setAdapter(easyPassAdapter);
        // Does nothing yet, since list is still null; the header is drawn when the questions
        // arrive.
        changeText();
    }

    /**
     * Example: with 10 questions and selectPosition 2, the counter reads "3/10" and the bar shows
     * 3 of 10.
     */
    private void changeText() {
        if (list == null || selectPosition >= list.size()) return;
        ChapterQuestionB chapterQuestionB = list.get(selectPosition);
        txtAnswerLable.setText(chapterQuestionB.getStyle_name());
        txtAnswerQuestions.setText((selectPosition + 1) + "/" + list.size());
        progressBarAnswer.setProgress(selectPosition + 1);
        progressBarAnswer.setMax(list.size());
        txtAnswerTopic.setText(chapterQuestionB.getChapter_menu_name());
    }

    /**
     * Moves one page forward with no bound of its own, so callers must make sure a next question
     * exists.
     */
    @Override
    public void nextQuestion() {
        if (list == null) return;
        selectPosition++;
        changeText();
        viewPagerAnswer.smoothScrollBy(itemWidth, 0);
    }

    @Override
    public void userQuestionsQuestions(ChapterQuestionP p) {
        // The views are null once the bindings are cleared, so a late response is dropped.
        if (txtAnswerLable == null) return;
        // An empty or missing result keeps whatever list was shown before.
        if (p.getChapter_questions() == null || p.getChapter_questions().size() <= 0) {
            return;
        }
        list = p.getChapter_questions();
        easyPassAdapter.setItems(list);
        // The start page is used only when it lies strictly between 0 and size; otherwise the
        // current index (0 on the first load) is shown. For example, with 10 questions a start of
        // 3 jumps there, while 0 or 10 does not.
        if (baseForm == null || baseForm.selectPosition <= 0 || baseForm.selectPosition >= list.size()){
            changeText();
            return;
        }
        upQuestion(baseForm.selectPosition);
    }

    /**
     * The button's selected state before the change decides the direction: selected means a
     * collect was removed. The item in list then records is_collect as "0" or "1" to match.
     */
    @Override
    public void userQuestionsSaveQuestionSuccess(int postiton, TextView txtAnswerCollection) {
        if (txtAnswerCollection.isSelected()) {
            txtAnswerCollection.setSelected(false);
            showToast("取消成功");
            txtAnswerCollection.setText("收藏");
            if (list != null)
                list.get(postiton).setIs_collect("0");
        } else {
            txtAnswerCollection.setSelected(true);
            txtAnswerCollection.setText("取消");
            showToast("收藏成功");
            if (list != null)
                list.get(postiton).setIs_collect("1");
        }
    }

    /**
     * This and the next two methods forward requests from the pages to the presenter unchanged.
     */
    @Override
    public void userQuestionsSaveQuestion(String type, int currentItem, TextView txtAnswerCollection) {
        presenter.userQuestionsSaveQuestion(type, currentItem, txtAnswerCollection);
    }

    @Override
    public void chapterQuestionsCorrection(String chapter_question_id, String content, String type) {
        presenter.chapterQuestionsCorrection(chapter_question_id, content, type);
    }

    @Override
    public void userQuestionsUserQuestionAnswer(String chapter_question_id, String ability_site_id, String userLogId) {
        presenter.userQuestionsUserQuestionAnswer(chapter_question_id, ability_site_id, userLogId);
    }

    /**
     * Mirror of nextQuestion; the caller checks that the index is above 0.
     */
    private void upQuestion() {
        if (list == null) return;
        selectPosition--;
        changeText();
        viewPagerAnswer.smoothScrollBy(-itemWidth,0);
    }

    /**
     * Jumps without animation to the start page; the parameter shadows the field, hence
     * this.selectPosition.
     */
    private void upQuestion(int selectPosition) {
        if (list == null) return;
        this.selectPosition = selectPosition;
        changeText();
        viewPagerAnswer.scrollToPosition(selectPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound to the back button through the binding class, which debounces repeated taps.
     */
    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }


}
