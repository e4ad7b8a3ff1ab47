/*
 * Shows a user's saved question notes as horizontal pages, one screen wide, with a header that
 * shows the current question's style, chapter, number out of the total, and a progress bar.
 * onCreateContent binds views and stores the screen width and the passed form. addViewAction then
 * configures the presenter, starts loading, and builds the paging list with its adapter.
 * currentPosition is the shared record of the visible page. Poster-view clicks, goNext and flings
 * each update it and then refresh the header. At either end of the loaded items, these paths ask
 * the presenter for neighbouring questions instead of scrolling.
 */
package com.dalletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.baseproduct.views.ScrollRecyclerView;
import com.dalletro.main.R;
import com.dalletro.main.adapter.MyNotesListAdapter;
import com.dalletro.main.presenter.MyNotesListPresenter;
import com.dalletro.main.view.PosterView;
import com.umeng.socialize.UMShareAPI;

import iview.IMyNotesListView;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

@Deprecated
public class MyNotesListActivity extends BaseActivity implements IMyNotesListView {

    private MyNotesListPresenter presenter;
    private MyNotesListAdapter adapter;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_answer_topic)
    TextView txtAnswerTopic;
    @BindView(R.id.txt_answer_lable)
    TextView txtAnswerLable;
    @BindView(R.id.txt_answer_questions)
    TextView txtAnswerQuestions;
    @BindView(R.id.txt_answer_top)
    RelativeLayout txtAnswerTop;
    @BindView(R.id.progressBar_answer)
    ProgressBar progressBarAnswer;
    @BindView(R.id.view_pager_answer)
    ScrollRecyclerView viewPagerAnswer;
    @BindView(R.id.poster_view)
    PosterView posterView;
    private int itemWidth;
    private BaseForm form;
    private int currentPosition = 0;

    /**
     * Creates the presenter on first request and returns that same instance afterwards; the other
     * methods here use the presenter field directly.
     */
    @Override
    public MyNotesListPresenter getPresenter() {
        if (null == this.presenter) {
            this.presenter = new MyNotesListPresenter(this);
        }
        return this.presenter;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // All setup depends on the form stored in onCreateContent; without it no adapter is
        // created, so every navigation and refresh method later returns at its null-adapter check.
        if (form != null) {
            presenter.setTitle(form.title);
            presenter.setType("3");
            tvTitleContent.setText("我的笔记");
            presenter.setSource(1);
            // Title, type and source are set first so that the load request uses them.
            presenter.loadData();
            // Action 0 means previous and action 1 means next; any other action is ignored.
            posterView.setOnClickListener(new ItemSelectListener() {
                @Override
                public void onItemSelected(int action, Object obj) {
                    if (action == 0) {
                        // Going back reads the current item, so an empty list must stop here.
                        if (adapter == null || adapter.getItems() == null || adapter.getItems().isEmpty()) {
                            return;
                        }
                        // On the first loaded page there is nothing to scroll back to, so the
                        // presenter is asked for an earlier question, or a toast says this is the
                        // first one.
                        if (currentPosition == 0) {
                            if (presenter.hasPrevious(adapter.getItems().get(currentPosition))) {
                                presenter.loadPrevious(adapter.getItems().get(currentPosition));
                            } else {
                                showToast("这已经是第一道了");
                            }
                        } else {
                            // The position is lowered before scrolling so that the header refresh
                            // inside scrollToPrevious shows the target question.
                            currentPosition--;
                            scrollToPrevious();
                        }
                    } else if (action == 1) {
                        if (adapter == null || adapter.getItems() == null) {
                            return;
                        }
                        // Example: with 5 loaded items and currentPosition 4, the presenter is
                        // asked for the next question; from position 2 the position becomes 3 and
                        // the list scrolls one screen width.
                        if (currentPosition == adapter.getItems().size() - 1) {
                            if (presenter.hasNext(adapter.getItems().get(currentPosition))) {
                                presenter.loadNext(adapter.getItems().get(currentPosition));
                            } else {
                                showToast("这已经是最后一道了");
                            }
                        } else {
                            currentPosition++;
                            scrollToNext();
                        }
                    }
                }
            });
            // A horizontal linear layout plus a PagerSnapHelper makes each question settle as a
            // full page.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewPagerAnswer.setLayoutManager(layoutManager);
            viewPagerAnswer.setClickable(false);
            viewPagerAnswer.setPressed(false);
            PagerSnapHelper snapHelper = new PagerSnapHelper() {
                @Nullable
                @Override
                public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                    return super.findSnapView(layoutManager);
                }

                // Called on a fling: super picks the target page from the velocity, and this
                // override keeps currentPosition in step and requests more questions at the ends.
                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
                                                  int velocityX, int velocityY) {
                    int findTargetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                    if (adapter == null || adapter.getItems() == null
                            || findTargetSnapPosition == RecyclerView.NO_POSITION) {
                        return findTargetSnapPosition;
                    }
                    int pageCount = adapter.getItems().size();
                    // 在第一页或最后一页继续滑动时，尝试加载相邻的题目
                    if (currentPosition == 0 && findTargetSnapPosition == 0) {
                        if (presenter.hasPrevious(adapter.getItems().get(currentPosition))) {
                            presenter.loadPrevious(adapter.getItems().get(currentPosition));
                        }
                        return findTargetSnapPosition;
                    }
                    // Loading only happens when the user is already on the last page, so a fling
                    // from the second-to-last page just moves to the last one.
                    if (findTargetSnapPosition == pageCount - 1
                            && currentPosition == findTargetSnapPosition) {
                        if (presenter.hasNext(adapter.getItems().get(currentPosition))) {
                            presenter.loadNext(adapter.getItems().get(currentPosition));
                        }
                        return findTargetSnapPosition;
                    }
                    // Example: with 10 items, a fling from page 2 that targets page 3 sets
                    // currentPosition to 3 and relabels the header.
                    currentPosition = findTargetSnapPosition;
                    updateCurrentQuestion();
                    return findTargetSnapPosition;
                }
            };
            snapHelper.attachToRecyclerView(viewPagerAnswer);
            adapter = new MyNotesListAdapter(this, this);
            viewPagerAnswer.setAdapter(adapter);
            // Fills the header for position 0 only if the adapter already holds items; otherwise
            // the method returns early.
            updateCurrentQuestion();
        }
    }

    /**
     * Same as the poster view's next action, but without a toast when there is no further
     * question.
     */
    @Override
    public void goNext() {
        if (adapter == null || adapter.getItems() == null) {
            return;
        }
        if (currentPosition == adapter.getItems().size() - 1) {
            if (presenter.hasNext(adapter.getItems().get(currentPosition))) {
                presenter.loadNext(adapter.getItems().get(currentPosition));
            }
        } else {
            currentPosition++;
            scrollToNext();
        }
    }

    @Override
    public void onChapterLoaded(ChapterQuestionP chapterQuestion, int type) {
    }

    /**
     * Hands the chapter, question and button to presenter.collectQuestion so the presenter can
     * update that text view.
     */
    @Override
    public void onSearchResult(String chapterId, int questionId, TextView textView) {
        presenter.collectQuestion(chapterId, questionId, textView);
    }

    @Override
    public void onSubmitAnswer(String chapterId, String questionId, String optionLabel,
                               List<String> optionList) {
        presenter.submitAnswer(chapterId, questionId, optionLabel, optionList);
    }

    /**
     * The item is flagged with delete value 1 instead of being removed, so the positions of other
     * items and currentPosition stay the same. Only that row is redrawn. position must be a valid
     * index into the adapter items.
     */
    @Override
    public void onDeleteSuccess(int position) {
        if (adapter == null) {
            return;
        }
        this.showToast("删除成功");
        adapter.getItems().get(position).setIsDelete(1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onNoteSaved(String chapterId, String questionId, String id) {
        presenter.saveNote(chapterId, questionId, id);
    }

    /**
     * Passes the chapter id and list position on to presenter.deleteNote.
     */
    @Override
    public void onCollectResult(String chapterId, int position) {
        presenter.deleteNote(chapterId, position);
    }

    @Override
    public void onNoteEdited(ChapterQuestionB question, String content, int position) {
        presenter.editNote(question, content, position);
    }

    /**
     * The button's selected state counts as "collected". Each call flips that state, the button
     * text and the item's is_collect value between "1" and "0" for the row at position.
     */
    @Override
    public void onCollectToggled(int position, TextView textView) {
        if (textView.isSelected()) {
            textView.setSelected(false);
            textView.setText("收藏");
            this.showToast("取消成功");
            if (adapter != null) {
                adapter.getItems().get(position).setIs_collect("0");
            }
        } else {
            textView.setSelected(true);
            textView.setText("取消");
            this.showToast("收藏成功");
            if (adapter != null) {
                adapter.getItems().get(position).setIs_collect("1");
            }
        }
    }

    /* 更新当前滑动标题显示 */
    private void updateCurrentQuestion() {
        if (adapter == null || adapter.getItems() == null) {
            return;
        }
        // Also covers an empty list, where even position 0 is out of range.
        if (currentPosition >= adapter.getItems().size()) {
            return;
        }
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(currentPosition);
        if (null != chapterQuestionB) {
            txtAnswerLable.setText(chapterQuestionB.getStyle_name());
            txtAnswerTopic.setText(chapterQuestionB.getChapter_menu_name());
            txtAnswerQuestions.setText((chapterQuestionB.getIndex() + 1) + "/" + presenter.getChapterQuestion().getTotal_entries());
            progressBarAnswer.setMax(presenter.getChapterQuestion().getTotal_entries());
            progressBarAnswer.setProgress(chapterQuestionB.getIndex() + 1);
        }
    }

    /*自动定位答题*/
    private void locateAnswerPosition(ChapterQuestionP chapterQuestion) {
        // answer_position counts from 1, while item indexes count from 0. Example: answer_position
        // 3 selects the item whose index is 2. If it is not positive, or no item matches, position
        // 0 is used.
        int position = 0;
        if (chapterQuestion.getAnswer_position() > 0) {
            List<ChapterQuestionB> chapter_questions = chapterQuestion.getChapter_questions();
            for (int i = 0; i < chapter_questions.size(); i++) {
                if (chapter_questions.get(i).getIndex() == chapterQuestion.getAnswer_position() - 1) {
                    position = i;
                    break;
                }
            }
        } else {
            position = 0;
        }
        setCurrentPosition(position);
    }

    /**
     * Jumps without animation; position 0 is not scrolled, since a new list starts there.
     */
    private void setCurrentPosition(int position) {
        if (adapter == null || adapter.getItems() == null) {
            return;
        }
        currentPosition = position;
        updateCurrentQuestion();
        if (position > 0) {
            viewPagerAnswer.scrollToPosition(position);
        }
    }

    /**
     * Callers change currentPosition first, and this method refreshes the header from it. The
     * scroll step equals itemWidth, the screen width, so one step moves exactly one page.
     */
    private void scrollToNext() {
        if (adapter == null || adapter.getItems() == null) {
            return;
        }
        updateCurrentQuestion();
        viewPagerAnswer.smoothScrollBy(itemWidth, 0);
    }

    private void scrollToPrevious() {
        if (adapter == null || adapter.getItems() == null) {
            return;
        }
        updateCurrentQuestion();
        viewPagerAnswer.smoothScrollBy(-itemWidth, 0);
    }

    /**
     * Redraws a single row when the presenter reports a change to item i.
     */
    @Override
    public void refreshItem(int i) {
        if (null != adapter) {
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Umeng share SDK receives the activity result before the superclass handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so that the bound ids can be found.
        setContentView(R.layout.activity_my_notes_list);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        // The screen width serves as the page width for the programmatic scrolls.
        itemWidth = ScreenUtils.getScreenWidth();
        form = (BaseForm) getParam();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The title bar's back icon closes the screen.
     */
    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

}
