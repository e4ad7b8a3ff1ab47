/*
 * Runs a quiz screen where a horizontal RecyclerView shows one question per page and a customised
 * PagerSnapHelper turns each fling into a change of currentPosition. That position drives the
 * header labels, the counter, the progress bar and the explanation video of the visible page. The
 * presenter delivers a first batch through onChapterQuestionsLoaded and later batches through
 * onMoreQuestionsLoaded. A later batch is appended only when its indices follow on from the last
 * loaded item, and the list is cut by 50 items once it reaches 150. Going past the last loaded
 * question either asks for the next batch, or opens the chapter URL with param_data and finishes
 * when this is the final batch or VIP summary mode is on. Answer/recitation mode, night mode, font
 * size and auto-jump are copied from PreferenceUtils into BaseRuntimeData during setup, and
 * recitation mode is re-synced in onResume.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.bridge.DataCallback;
import app.mvp.view.PhotoActionListener;
import com.app.baseproduct.listener.ItemSelectListener;

import com.app.baseproduct.activity.BaseCameraActivity;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.baseproduct.utils.TextSizeUtils;
import com.app.baseproduct.views.ScrollRecyclerView;
import com.app.baseproduct.views.ScrollSpeedLinearLayoutManger;
import com.app.baseproduct.widget.VideoPlayItem;
import com.app.baseproduct.widget.VideoPlayManager;
import com.app.model.protocol.bean.ClientUrl;
import com.app.util.Logger;
import com.app.util.PreferenceUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalletro.main.R;
import com.dalletro.main.adapter.EasyPassAdapter;
import com.dalletro.main.dialog.AnswerSettingDialog;
import com.dalletro.main.dialog.MeMasterDialog;
import com.dalletro.main.dialog.MyNotesDialogFragment;
import com.dalletro.main.dialog.QuestionCardDialog;
import com.dalletro.main.dialog.VideoPlaybackDialogFragment;
import com.dalletro.main.presenter.ChapterQuestionPresenter;
import com.dalletro.main.utils.UmengUtils;
import com.dalletro.main.utils.UtilsDate;
import com.dalletro.main.view.PosterView;
import com.dalletro.main.view.PrintingPosterView;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * 轻松过考过程界面
 */
public class EasyPassActivity extends BaseCameraActivity implements PhotoActionListener, VideoPlayManager.VideoPlayListener {
    /**
     * These views are injected by ButterKnife.bind in onCreateContent and stay null until that
     * call.
     */
    @BindView(R.id.txt_answer_topic)
    TextView txtAnswerTopic;
    @BindView(R.id.iv_title_right)
    TextView ivTitleRight;
    @BindView(R.id.view_title)
    LinearLayout viewTitle;
    @BindView(R.id.txt_answer_lable)
    TextView txtAnswerLable;
    @BindView(R.id.txt_answer_lable_two)
    TextView txtAnswerLableTwo;
    @BindView(R.id.txt_answer_questions)
    TextView txtAnswerQuestions;
    @BindView(R.id.progressBar_answer)
    ProgressBar progressBarAnswer;
    @BindView(R.id.view_pager_answer)
    ScrollRecyclerView viewPagerAnswer;
    @BindView(R.id.view_full_page)
    View viewFullPage;
    @BindView(R.id.txt_title_answer)
    TextView txtTitleAnswer;
    @BindView(R.id.txt_title_recitation)
    TextView txtTitleRecitation;
    @BindView(R.id.view_title_answer)
    View viewTitleAnswer;
    @BindView(R.id.view_title_recitation)
    View viewTitleRecitation;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.poster_view_printing)
    PrintingPosterView posterViewPrinting;
    @BindView(R.id.poster_view)
    PosterView posterView;
    @BindView(R.id.view_player_full)
    FrameLayout viewPlayerFull;
    /**
     * Launch parameter read in onCreateContent. Its param_data is overwritten by the first loaded
     * batch, and it is handed to the adapter, the question card and isChapterQuestionsMode.
     */
    QuestionsForm questionsForm;

    /**
     * Local copy of the mode held in BaseRuntimeData and the "recitation_mode" preference;
     * onResume compares the two to catch a change made on another screen.
     */
    boolean recitationMode;//是否为背题模式
    private EasyPassAdapter adapter;
    /**
     * Re-read from the "me_master" preference on every onMeMasterRequested call; while false, a
     * confirmation dialog comes before marking a question mastered.
     */
    private boolean meMasterAgreed = false;
    /**
     * Index into adapter.getItems(), not the question's chapter-wide getIndex();
     * onMoreQuestionsLoaded shifts it down by 50 when the list is trimmed.
     */
    private int currentPosition = 0;
    private final int dialogMode = 1;
    /**
     * Created on the first getPresenter call; the callbacks below use it directly.
     */
    private ChapterQuestionPresenter chapterQuestionPresenter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must exist before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_easy_pass);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        // With no form there is nothing to request, so the screen closes at once.
        questionsForm = (QuestionsForm) getParam();
        if (questionsForm == null) {
            finish();
            return;
        }
    }


    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy; afterwards every queued auto-jump message
        // is dropped so advanceToNext cannot run on a destroyed screen.
        if (videoPlayManager != null) videoPlayManager.release();
        super.onDestroy();

        if (autoJumpHandler != null) {
            autoJumpHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Empty body: no orientation is set here, so only setFullscreenVideo switches between
     * landscape and portrait.
     */
    @Override
    protected void setRequestedOrientation() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 检查物理返回键是否被点击（4表示返回键的代码）
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 直接调用 onViewClicked 方法来处理返回操作
            onViewClicked();
            // 返回 true 表示按键事件已被处理，不让系统再处理
            return true;
        }
        // 其他按键事件交给父类处理
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses; the player and its controls stay attached to their container.
        if (videoPlayManager != null) {
            videoPlayManager.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both title views must be bound, because changeAnswerMode updates them.
        if (viewTitleAnswer != null && txtTitleRecitation != null) {
            boolean isRecitationMode = BaseRuntimeData.getInstance().isRecitationMode();
            //模式被其他界面改变时同步
            if (isRecitationMode != recitationMode) {
                // changeAnswerMode is given the title view of the new mode; it flips
                // recitationMode, stores the preference and rebinds every page.
                if (isRecitationMode) {
                    changeAnswerMode(txtTitleRecitation);
                } else {
                    changeAnswerMode(txtTitleAnswer);
                }
            }
        }
    }

    /**
     * Recomputed by isChapterQuestionsMode on each first-batch load; until then it is true. It
     * also picks the mode argument (3 or 0) for AnswerSettingDialog.
     */
    boolean chapterMode = true;//是否为章节练习模式

    /**
     * True only in chapter mode, outside recitation mode, and while the "vip_summary" preference
     * is on (default true). When true, preloading is skipped and the first attempt to pass the
     * last page opens the URL.
     */
    public boolean isVipSummaryEnabled() {
        if (!chapterMode) return false;
        //背题模式下不启用
        if (BaseRuntimeData.getInstance().isRecitationMode()) return false;
        return PreferenceUtils.getInstance().getBoolean("vip_summary", true);
    }

    /**
     * Used for backward steps from the poster buttons; unlike scrollToNextItem it never triggers
     * preloading.
     */
    private void scrollToCurrentItem() {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0) return;
        if (currentPosition >= adapter.getItems().size() || currentPosition < 0) {
            return;
        }

        updateQuestionHeader();

        // Animated scroll to a position the caller has already stored in currentPosition; the snap
        // helper's target logic runs only for flings.
        viewPagerAnswer.smoothScrollToPosition(currentPosition);

    }

    @Override
    public void onReportSubmitted(String answer, String describe, String file, ChapterQuestionB chapterQuestionB) {
        chapterQuestionPresenter.submitExercise(answer, describe, file, chapterQuestionB);
    }


    /**
     * Runs only on forward moves and outside VIP summary mode, and has three triggers: every tenth
     * question, three items before the end of the list, and the first item of a later batch.
     */
    private void preloadAdjacentQuestions(boolean isNext) {
        if (isVipSummaryEnabled()) return;
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0) return;
        if (!isNext) return;
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(currentPosition);
        // getIndex is zero-based. Index 10 gives (10+1)%10 == 1, so the chapter is re-requested
        // from question 11; index 0 also gives 1 but is excluded by the first test.
        if (chapterQuestionB.getIndex() + 1 != 1 && (chapterQuestionB.getIndex() + 1) % 10 == 1) {//每10题请求一次,第0题不请求
            requestQuestionsFrom(chapterQuestionB);
        }

        // A difference of 3 means the current item plus two more remain. Example: 20 items at
        // position 17.
        if (adapter.getItems().size() - currentPosition == 3) {
            ChapterQuestionB lastChapterQuestionB = adapter.getItems().get(adapter.getItems().size() - 1);

            // Asks only while the chapter has more questions than the last loaded index covers.
            // Example: last index 19 with total 30 gives 20 < 30, so the string "21" is sent.
            if (lastChapterQuestionB.getIndex() + 1 < chapterQuestionPresenter.getChapterQuestion().getTotal_entries()) {
                // lastIndex + 2 is the one-based number of the question right after the last
                // loaded one.
                chapterQuestionPresenter.submitAnswer(String.valueOf(lastChapterQuestionB.getIndex() + 2));

            }
        }


        // isFirst marks the first item of each batch (set in the load callbacks), so after
        // position 9 landing on a batch start re-requests from the item before it.
        if (currentPosition > 9 && chapterQuestionB.isFirst()) {
            requestQuestionsFrom(adapter.getItems().get(currentPosition - 1));
        }
    }

    private void requestQuestionsFrom(ChapterQuestionB chapterQuestionB) {
        // The method and exam_mode query parameters of the chapter URL are reused, together with
        // the item's own param_data.
        ClientUrl clientUrl = new ClientUrl(chapterQuestionPresenter.getChapterQuestion().getUrl());
        String exam_mode = clientUrl.getQuery("exam_mode");
        String method = clientUrl.getQuery("method");
        // A local form that shadows the field, so the activity's questionsForm is left unchanged.
        QuestionsForm questionsForm = new QuestionsForm();
        questionsForm.setMethod(method);

        questionsForm.setParam_data(chapterQuestionB.getParam_data());
        questionsForm.setExam_mode(exam_mode);

        chapterQuestionPresenter.loadPlansNode(questionsForm, chapterQuestionB.getIndex());
    }


    /**
     * Called only when the user is on, or tries to pass, the last loaded page. It opens the
     * chapter URL and finishes, or asks for the next batch.
     */
    private void advanceOrFinish() {
        if (chapterQuestionPresenter.getChapterQuestion() == null || TextUtils.isEmpty(chapterQuestionPresenter.getChapterQuestion().getUrl())) {
            return;
        }

        if (isVipSummaryEnabled()) {
            // urlOpened latches, so repeated fling callbacks open the URL and call finish only
            // once.
            if (urlOpened) return;
            urlOpened = true;
            // param_data is appended with "&" when the URL already has a query string and with "?"
            // otherwise.
            if (chapterQuestionPresenter.getChapterQuestion().getUrl().indexOf("?") > -1) {
                AppUtils.openUrl(chapterQuestionPresenter.getChapterQuestion().getUrl() + "&param_data=" + chapterQuestionPresenter.getChapterQuestion().getParam_data());
            } else {
                AppUtils.openUrl(chapterQuestionPresenter.getChapterQuestion().getUrl() + "?param_data=" + chapterQuestionPresenter.getChapterQuestion().getParam_data());

            }
            finish();
            return;
        }


        // The last loaded item shows whether the final batch is present. Example: index 29 with
        // total_entries 30 gives 29 + 1 == 30, so it is the last batch.
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(adapter.getItems().size() - 1);

        boolean isLastBatch = chapterQuestionB.getIndex() + 1 == chapterQuestionPresenter.getChapterQuestion().getTotal_entries();
        //停在最后一题时才跳转
        if (isLastBatch && currentPosition == adapter.getItems().size() - 1) {
            if (urlOpened) return;
            urlOpened = true;
            if (chapterQuestionPresenter.getChapterQuestion().getUrl().indexOf("?") > -1) {
                AppUtils.openUrl(chapterQuestionPresenter.getChapterQuestion().getUrl() + "&param_data=" + chapterQuestionPresenter.getChapterQuestion().getParam_data());
            } else {
                AppUtils.openUrl(chapterQuestionPresenter.getChapterQuestion().getUrl() + "?param_data=" + chapterQuestionPresenter.getChapterQuestion().getParam_data());

            }
            finish();

        } else {
            // Not the last batch, so at the end of the list the next batch starts after the last
            // loaded question.
            if (!isLastBatch && currentPosition == adapter.getItems().size() - 1) {
                chapterQuestionPresenter.submitAnswer(String.valueOf(chapterQuestionB.getIndex() + 2));

            }
        }
    }

    /**
     * Replaces whatever is playing with the explanation video for the given page, if the adapter
     * allows one there.
     */
    private void playVideoAtPosition(int position, boolean isClick) {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0)
            return;
        if (position >= adapter.getItems().size() || position < 0) {
            return;
        }
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(position);

        //先释放一次
        videoPlayManager.release();

        // Cleared so setFullscreenVideo does nothing until startVideoPlayback finds the new page's
        // container.
        videoContainer = null;

        if (adapter.canPlayExplainVideo(position)) {

            // startVideoPlayback looks the page up with findViewByPosition and does nothing if it
            // is not laid out, so the start waits 150 ms after the scroll request.
            viewPagerAnswer.postDelayed(() -> startVideoPlayback(chapterQuestionB, isClick), 150);
        }
    }

    /**
     * answer_position is one-based: the item whose index equals answer_position - 1 is the last
     * answered question. Example: answer_position 5 in a batch indexed 0..9 matches i = 4 and
     * jumps to 5, the first unanswered question. It stays on i if that item is last in the batch
     * or no_skip_next is non-zero; no match or a value of 0 gives position 0.
     */
    private void jumpToAnswerPosition(ChapterQuestionP bean) {
        if (bean == null && bean.getChapter_questions() == null) return;
        int jumpPosition = 0;
        if (bean.getAnswer_position() > 0) {

            List<ChapterQuestionB> items = bean.getChapter_questions();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getIndex() == bean.getAnswer_position() - 1) {
                    if (i == items.size() - 1 || bean.getNo_skip_next() != 0) {
                        jumpPosition = i;
                    } else {
                        jumpPosition = i + 1;
                    }
                    break;
                }
            }
        }

        setCurrentPositionAndScroll(jumpPosition);
    }

    @Override
    public void scheduleAutoJump() {
        if (!BaseRuntimeData.getInstance().isAutoJump()) return;
        if (autoJumpHandler != null) {
            autoJumpHandler.removeMessages(1);
            autoJumpHandler.sendEmptyMessageDelayed(1, 600);
        }
    }

    /**
     * Looks up the page at currentPosition, not at the position passed to playVideoAtPosition, and
     * needs both the container and the player view from that page.
     */
    private void startVideoPlayback(ChapterQuestionB chapterQuestionB, boolean isClick) {
        RecyclerView.LayoutManager layoutManager = viewPagerAnswer.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        View currentView = layoutManager.findViewByPosition(currentPosition);
        if (currentView != null) {
            videoContainer = currentView.findViewById(R.id.frame_layout_easy_play_video);
            View easyPlayVideo = currentView.findViewById(R.id.easy_play_video);
            NestedScrollView nestedScrollView = currentView.findViewById(R.id.nestedScrollView_all);

            if (easyPlayVideo != null && videoContainer != null) {
                videoContainer.setVisibility(View.VISIBLE);
                // The player is built from the question's id, the page's player view and its
                // explain_video address.
                videoPlayManager.setControls(new VideoPlayItem(chapterQuestionB.getId(), easyPlayVideo, chapterQuestionB.getExplain_video()));
                videoPlayManager.startPlay();

                // Only user-triggered starts scroll the page back to its top so the video is
                // visible.
                if (nestedScrollView != null && isClick) {
                    nestedScrollView.scrollTo(0, 0);
                }

            }

        }
    }

    //滑动到顶部
    private void scrollCurrentItemToTop() {
        RecyclerView.LayoutManager layoutManager = viewPagerAnswer.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View currentView = layoutManager.findViewByPosition(currentPosition);
        if (currentView != null) {
            NestedScrollView nestedScrollView = currentView.findViewById(R.id.nestedScrollView_all);
            if (nestedScrollView != null) {
                nestedScrollView.scrollTo(0, 0);
            }
        }
    }

    /**
     * Clears the answer to the current question so it can be done again, both locally and through
     * the presenter.
     */
    private void clearCurrentAnswer() {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0)
            return;
        if (currentPosition >= adapter.getItems().size() || currentPosition < 0) {
            return;
        }
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(currentPosition);
        // Nothing to clear: a toast explains this and no request is sent.
        if (TextUtils.isEmpty(chapterQuestionB.getUser_answer())) {
            showToast("本题未作答无需重做");
            return;
        }
        // The answer string and the selection set are both emptied, so the page rebinds as
        // unanswered.
        chapterQuestionB.setUser_answer("");
        chapterQuestionB.getSelect().clear();
        showToast("答案已清除,你可以重新答题");
        chapterQuestionPresenter.submitFeedback(chapterQuestionB.getId());
        adapter.notifyItemChanged(currentPosition);
        // The explanation video belongs to the answered state, so it is stopped as well.
        videoPlayManager.release();

        if (viewPagerAnswer != null) {
            // Delayed so the scroll happens after notifyItemChanged has rebound the page.
            viewPagerAnswer.postDelayed(this::scrollCurrentItemToTop, 150);
        }
    }

    /**
     * Base sizes in sp; TextSizeUtils is called after font_size is stored in BaseRuntimeData and
     * again when the setting changes.
     */
    private void applyTextSizes() {
        TextSizeUtils.applyFontSize(this.txtAnswerTopic, 16.0F);
        TextSizeUtils.applyFontSize(this.txtAnswerLable, 12.0F);
        TextSizeUtils.applyFontSize(this.txtAnswerLableTwo, 12.0F);
        TextSizeUtils.applyFontSize(this.txtAnswerQuestions, 12.0F);
    }

    private void showGuidanceOverlay() {
        // The ViewStub is inflated only while "easy_pass_up_guidance" is false; a tap hides the
        // overlay and sets the flag, so it is shown once.
        if (!PreferenceUtils.getInstance().getBoolean("easy_pass_up_guidance", false)) {
            ViewStub easyPassUpGuidanceContent = (ViewStub) findViewById(R.id.easy_pass_up_guidance_content);
            View mGuideView = easyPassUpGuidanceContent.inflate();
            mGuideView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mGuideView.setVisibility(View.GONE);
                    PreferenceUtils.getInstance().putBoolean("easy_pass_up_guidance", true);
                }
            });
        }
    }

    /**
     * Moves the player with its controls between the inline container and the full-screen frame.
     * Both parents are emptied before addView, because a view with an existing parent cannot be
     * added again.
     */
    private void setFullscreenVideo(boolean fullscreenVideo) {
        // No container means no video is attached to the current page, so nothing is moved.
        if (videoContainer != null) {

            if (fullscreenVideo) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
                viewPlayerFull.setVisibility(View.VISIBLE);
                // Full screen fills the frame.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                videoContainer.removeAllViews();
                viewPlayerFull.removeAllViews();
                if (videoPlayManager.getControls() != null) {
                    viewPlayerFull.addView(videoPlayManager.getControls().getRootView(), layoutParams);
                }

            } else {
                viewPlayerFull.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
                // Inline the player is 200 dp tall with 10 dp margins on the left, top and right.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(200.0F));
                layoutParams.setMargins(ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(10.0F), 0);
                viewPlayerFull.removeAllViews();
                videoContainer.removeAllViews();
                if (videoPlayManager.getControls() != null) {
                    videoContainer.addView(videoPlayManager.getControls().getRootView(), layoutParams);
                }

            }
        }
    }

    //轻松模式下播放视频的view
    FrameLayout videoContainer;
    /**
     * Created in addViewAction, with this activity as its listener for full-screen and state
     * changes.
     */
    VideoPlayManager videoPlayManager;

    @Override
    public void onFullscreenChanged(boolean fullscreenVideo) {
        setFullscreenVideo(fullscreenVideo);
    }




    /**
     * && binds tighter than ||: true for method "chapter_questions" with course_type "10", or for
     * method "sub_type_chapter_questions" whatever the course type.
     */
    private boolean isChapterQuestionsMode(QuestionsForm questionsForm, ChapterQuestionP bean) {
        return TextUtils.equals(questionsForm.getMethod(), "chapter_questions") && TextUtils.equals(bean.getCourse_type(), "10") || TextUtils.equals("sub_type_chapter_questions", questionsForm.getMethod());
    }

    /**
     * Main-looper handler; what == 1 is the delayed auto-jump posted by scheduleAutoJump.
     */
    private Handler autoJumpHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                advanceToNext();
            }
        }
    };

    /**
     * poster_id 0 steps back and 1 steps forward. Stepping back from the first page opens the
     * question card; stepping forward from the last page goes through advanceOrFinish.
     */
    private void onPosterViewClicked(int poster_id, Object data) {
        if (chapterQuestionPresenter.getChapterQuestion() == null || chapterQuestionPresenter.getChapterQuestion().getChapter_questions() == null)
            return;

        if (poster_id == 0) {
            if (adapter == null || adapter.getItems() == null) return;
            if (currentPosition == 0) {
                showQuestionCard();
            } else {
                currentPosition--;
                scrollToCurrentItem();
            }
        } else if (poster_id == 1) {
            if (adapter == null || adapter.getItems() == null) return;

            if (currentPosition == adapter.getItems().size() - 1) {
                advanceOrFinish();
            } else {
                currentPosition++;
                scrollToNextItem();
            }
        }

    }

    /**
     * Set from print_url of the first batch; the print poster is shown only when it is non-empty.
     */
    private String printUrl;

    private void onPrintClicked(int poster_id, Object data) {
        if (!TextUtils.isEmpty(printUrl)) {
            //打印
            AppUtils.openUrl(printUrl);
        }

    }

    /**
     * Runs 150 ms after each header update. On the first showing of a page it scrolls that page to
     * its top and clears isFirstShow, then it starts its video.
     */
    private void onItemShown(ChapterQuestionB chapterQuestionB) {
        RecyclerView.LayoutManager layoutManager = viewPagerAnswer.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        View currentView = layoutManager.findViewByPosition(currentPosition);
        if (currentView != null) {
            if (chapterQuestionB.isFirstShow()) {
                adapter.getItems().get(currentPosition).setFirstShow(false);
                NestedScrollView nestedScrollView = currentView.findViewById(R.id.nestedScrollView_all);
                if (nestedScrollView != null) {
                    nestedScrollView.scrollTo(0, 0);
                }
            }

            // isClick is false here, so playback starting on its own does not scroll the page
            // again.
            playVideoAtPosition(currentPosition, false);
        }
    }

    /**
     * Latch for advanceOrFinish so the chapter URL is opened once per screen.
     */
    private boolean urlOpened = false;

    /**
     * Stores the position even when it is out of range; updateQuestionHeader then ignores it.
     * Position 0 is already shown, so only a positive in-range position scrolls.
     */
    private void setCurrentPositionAndScroll(int position) {
        Logger.debug("chenyu", "position:" + position);
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0)
            return;
        currentPosition = position;
        updateQuestionHeader();
        if (position > 0 && position < adapter.getItems().size()) {
            // Jumps without animation, so no snap callback runs and no preloading happens on the
            // way.
            viewPagerAnswer.scrollToPosition(position);
            if (isVipSummaryEnabled()) return;
            // After a jump into the batch, the next batch is requested right away when the chapter
            // has more questions; VIP summary mode skips this.
            ChapterQuestionB lastChapterQuestionB = adapter.getItems().get(adapter.getItems().size() - 1);

            if (lastChapterQuestionB.getIndex() + 1 < chapterQuestionPresenter.getChapterQuestion().getTotal_entries()) {
                chapterQuestionPresenter.submitAnswer(String.valueOf(lastChapterQuestionB.getIndex() + 2));

            }
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();

        videoPlayManager = new VideoPlayManager(this);
        videoPlayManager.setListener(this);
        viewPlayerFull.setVisibility(View.GONE);

        PreferenceUtils preferences = PreferenceUtils.getInstance();
        boolean nightMode = preferences.getBoolean("night_mode", false);
        BaseRuntimeData.getInstance().setNightMode(nightMode);
        // false for the restore flag: in day mode the layout's own colours are kept and nothing is
        // re-applied.
        applyThemeColors(nightMode, false);


        posterView.setOnClickListener((position, data) -> {
            onPosterViewClicked(position, data);
        });
        posterViewPrinting.setOnClickListener((position, data) -> {
            onPrintClicked(position, data);
        });

        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(this);

        // A horizontal list combined with PagerSnapHelper makes each fling move by one page.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        viewPagerAnswer.setLayoutManager(layoutManager);

        // 不使用LinearSnapHelper,使用自定义的SnapHelper
        SnapHelper snapHelper = new PagerSnapHelper() {

            @Nullable
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                return super.findSnapView(layoutManager);
            }

            // Always returns the target chosen by PagerSnapHelper; the side effects decide between
            // the question card, finishing or loading more, and updating the current question.
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);


                if (chapterQuestionPresenter.getChapterQuestion() == null || chapterQuestionPresenter.getChapterQuestion().getChapter_questions() == null) return targetPosition;

                if (adapter == null || adapter.getItems() == null) {
                    return targetPosition;
                }

                //列表只有一条数据
                if (adapter.getItems().size() == 1) {
                    if (velocityX > 0) {//右滑
                        advanceOrFinish();
                    } else {
                        showQuestionCard();
                    }
                    return targetPosition;
                }

                // A backward fling from the first page keeps target 0 and opens the question card
                // instead.
                if (currentPosition == 0 && targetPosition == 0) {//左边第一个 再次左滑 显示答题卡
                    showQuestionCard();
                    return targetPosition;
                }


                // The first fling onto the last page only moves there; a further fling while
                // already on it goes through advanceOrFinish.
                if (targetPosition == adapter.getItems().size() - 1) {//滑到了最后一个,下次滑动才进行跳转
                    if (currentPosition == targetPosition) {
                        advanceOrFinish();
                        return targetPosition;
                    }

                }

                // The target is committed before the header refresh, because updateQuestionHeader
                // reads currentPosition.
                currentPosition = targetPosition;

                updateQuestionHeader();

                // Only a positive velocityX counts as moving forward for preloading.
                preloadAdjacentQuestions(velocityX > 0);

                return targetPosition;
            }

            @Override
            public boolean onFling(int velocityX, int velocityY) {

                return super.onFling(velocityX, velocityY);
            }
        };
        // Read before the adapter is created, and stored in BaseRuntimeData so onResume and
        // changeAnswerMode compare against it.
        recitationMode = PreferenceUtils.getInstance().getBoolean("recitation_mode", false);
        BaseRuntimeData.getInstance().setRecitationMode(recitationMode);
        snapHelper.attachToRecyclerView(viewPagerAnswer);

        // Without a form no adapter is set and nothing is requested. Data arrives later through
        // onChapterQuestionsLoaded.
        if (questionsForm != null) {
            adapter = new EasyPassAdapter(this, this, questionsForm.getMethod(), questionsForm.getType());
            viewPagerAnswer.setAdapter(adapter);
            viewPagerAnswer.setClickable(false);

            viewPagerAnswer.setHasFixedSize(true);

            viewPagerAnswer.setPressed(false);
            chapterQuestionPresenter.setForm(questionsForm);
            chapterQuestionPresenter.loadPracticeModel();
            chapterQuestionPresenter.loadChapterQuestion();
        }

        // "pauto_jump" defaults to true; the previous/next poster buttons are visible only while
        // auto jump is off.
        boolean isAutoJump = PreferenceUtils.getInstance().getBoolean("pauto_jump", true);
        BaseRuntimeData.getInstance().setAutoJump(isAutoJump);
        int font_size = PreferenceUtils.getInstance().getInt("font_size", 2);
        BaseRuntimeData.getInstance().setFont_size(font_size);
        applyTextSizes();
        posterView.setVisibility(isAutoJump ? View.GONE : View.VISIBLE);


        // The selected tab and its underline reflect the stored mode.
        txtTitleAnswer.setSelected(!recitationMode);
        txtTitleRecitation.setSelected(recitationMode);
        viewTitleAnswer.setVisibility(recitationMode ? View.INVISIBLE : View.VISIBLE);
        viewTitleRecitation.setVisibility(recitationMode ? View.VISIBLE : View.INVISIBLE);

        showGuidanceOverlay();
    }

    @Override
    public void showQuestionCard() {
        if (questionsForm == null) return;
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0)
            return;
        if (currentPosition >= adapter.getItems().size() || currentPosition < 0) {
            return;
        }
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(currentPosition);


        QuestionCardDialog dialog = new QuestionCardDialog(this, questionsForm, this, chapterQuestionB.getIndex());
        dialog.show();

    }

    /**
     * Redraws the header from the item at currentPosition and schedules onItemShown for that page.
     */
    private void updateQuestionHeader() {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0)
            return;
        if (currentPosition >= adapter.getItems().size() || currentPosition < 0) {
            return;
        }
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(currentPosition);
        if (chapterQuestionB == null) return;

        // A blank style_type leaves the secondary label as it was.
        txtAnswerLable.setText(chapterQuestionB.getStyle_name());
        if (!TextUtils.isEmpty(chapterQuestionB.getStyle_type())) {
            switch (chapterQuestionB.getStyle_type()) {
                case "ATEST":
                case "XTEST":
                case "A3TEST":
                    // For ATEST, XTEST and A3TEST an answer longer than one character means
                    // several correct options. The secondary label reads "多选题" unless the style
                    // name already says multiple choice, and "单选题" unless it already says single
                    // choice.
                    if (!TextUtils.isEmpty(chapterQuestionB.getAnswer()) && chapterQuestionB.getAnswer().length() > 1) {
                        if (TextUtils.equals(chapterQuestionB.getStyle_name(), "多选题") || TextUtils.equals(chapterQuestionB.getStyle_name(), "多项选择题")) {
                            txtAnswerLableTwo.setVisibility(View.INVISIBLE);
                        } else {
                            txtAnswerLableTwo.setVisibility(View.VISIBLE);
                            txtAnswerLableTwo.setText("多选题");
                        }
                    } else {
                        if (TextUtils.equals(chapterQuestionB.getStyle_name(), "单选题") || TextUtils.equals(chapterQuestionB.getStyle_name(), "单项选择题")) {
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
        txtAnswerTopic.setText(chapterQuestionB.getChapter_menu_name());
        // Evaluated left to right, so index + 1 is added before the string joins it. Example:
        // index 4 with total 30 shows "5/30".
        txtAnswerQuestions.setText(chapterQuestionB.getIndex() + 1 + "/" + chapterQuestionPresenter.getChapterQuestion().getTotal_entries());
        // Maximum and progress use the same one-based numbers; the example above gives 5 of 30.
        progressBarAnswer.setMax(chapterQuestionPresenter.getChapterQuestion().getTotal_entries());
        progressBarAnswer.setProgress(chapterQuestionB.getIndex() + 1);

        if (viewPagerAnswer != null) {
            // Delayed so the page at currentPosition is laid out when onItemShown looks it up.
            viewPagerAnswer.postDelayed(() -> onItemShown(chapterQuestionB), 150);

        }
    }

    /**
     * b selects restoring day colours; with isNightMode false and b false nothing changes.
     */
    private void applyThemeColors(boolean isNightMode, boolean b) {
        if (isNightMode) {
            ivTitleBack.setImageResource(R.mipmap.icon_title_bar_back_night);
            viewTitle.setBackgroundResource(R.color.color_title_bg_night_mode);
            txtAnswerTopic.setBackgroundResource(R.drawable.icon_answer_topic_bg_night);
            txtAnswerTopic.setTextColor(getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            viewFullPage.setBackgroundResource(R.color.color_view_full_page_bg_night_mode);
            txtAnswerLable.setTextColor(getResources().getColor(R.color.color_txt_answer_label_night_mode));
            txtAnswerLableTwo.setTextColor(getResources().getColor(R.color.color_txt_answer_label_night_mode));
            txtAnswerQuestions.setTextColor(getResources().getColor(R.color.color_txt_answer_questions_night_mode));
            progressBarAnswer.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_easy_nghit));
            ivTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_anwser_setting_night_mode, 0, 0);
            ivTitleBack.setImageResource(R.drawable.iv_title_easy_back_night_mode);
        } else
            //退出夜间模式时还原为正常模式
            if (b) {
                ivTitleBack.setImageResource(R.mipmap.icon_title_bar_back);
                viewTitle.setBackgroundResource(R.color.color_title_bg);//还原为正常模式的背景图
                txtAnswerTopic.setBackgroundResource(R.drawable.icon_answer_topic_bg);
                txtAnswerTopic.setTextColor(getResources().getColor(R.color.color_answer_topic_txt));
                viewFullPage.setBackgroundResource(R.color.color_view_full_page_bg);
                txtAnswerLable.setTextColor(getResources().getColor(R.color.color_txt_answer_label));
                txtAnswerLableTwo.setTextColor(getResources().getColor(R.color.color_txt_answer_label));
                txtAnswerQuestions.setTextColor(getResources().getColor(R.color.color_txt_answer_questions));
                progressBarAnswer.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_bg));
                ivTitleBack.setImageResource(R.drawable.iv_title_easy_back);
                ivTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_anwser_setting, 0, 0);
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Pan mode moves the window up when the keyboard opens instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTransparentStatusBar();

    }

    /**
     * Only an EditText can give true. The strict comparisons count a touch exactly on an edge as
     * outside, and any other focused view or null gives false.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent motionEvent) {
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            //判断用户的点击事件是不是在EditText之外
            return !(motionEvent.getX() > left) || !(motionEvent.getX() < right) || !(motionEvent.getY() > top) || !(motionEvent.getY() < bottom);
        }
        // 焦点控件不是EditText时不处理
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN the keyboard is hidden if the touch falls outside the focused EditText,
        // and the event then goes through the normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前已获取焦点的控件
            View view = getCurrentFocus();
            // 触点在获得焦点的EditText之外时隐藏键盘
            if (this.isTouchOutsideEditText(view, event)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // view is non-null here, because isTouchOutsideEditText returns false for
                    // null.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }

        // 如果getWindow().superDispatchTouchEvent(event)返回false
        // 则执行Activity的onTouchEvent(event)
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share library gets the result first so its share callbacks fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void submitRecord(String answer, String notes, String describe, List<String> file) {
        chapterQuestionPresenter.submitCorrection(answer, notes, describe, file);
    }


    @Override
    public void onSwipeNext() {
        advanceToNext();
    }


    /**
     * Each branch returns early if the mode is already active. Otherwise it updates the field,
     * BaseRuntimeData and the "recitation_mode" preference, then rebinds all pages.
     */
    @OnClick({R.id.txt_title_answer, R.id.txt_title_recitation})
    public void changeAnswerMode(View view) {
        switch (view.getId()) {
            case R.id.txt_title_answer:
                if (!recitationMode) return;
                recitationMode = false;
                BaseRuntimeData.getInstance().setRecitationMode(false);
                PreferenceUtils.getInstance().putBoolean("recitation_mode", false);
                txtTitleAnswer.setSelected(true);
                txtTitleRecitation.setSelected(false);
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    // In answer mode the video belongs to answered questions only, so it stops on
                    // an unanswered page.
                    if (!adapter.isItemAnswered(currentPosition)) {
                        videoPlayManager.release();
                    } else {
                        playVideoAtPosition(currentPosition, true);
                    }
                }
                viewTitleAnswer.setVisibility(View.VISIBLE);
                viewTitleRecitation.setVisibility(View.INVISIBLE);

                break;
            case R.id.txt_title_recitation:
                if (recitationMode) return;
                recitationMode = true;
                BaseRuntimeData.getInstance().setRecitationMode(true);
                PreferenceUtils.getInstance().putBoolean("recitation_mode", true);
                txtTitleAnswer.setSelected(false);
                txtTitleRecitation.setSelected(true);

                if (adapter != null) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
                viewTitleAnswer.setVisibility(View.INVISIBLE);
                viewTitleRecitation.setVisibility(View.VISIBLE);
                // Recitation mode shows every answer, so the current page's video is started.
                playVideoAtPosition(currentPosition, true);
                showToast("开启背题模式,将显示所有题目答案");
                break;
            default:
                break;
        }
    }

    @Override
    public void onMaterialsLoaded(ExaminationMaterialsP bean) {
        // The recommended material is passed to the adapter only once the adapter exists.
        ExaminationMaterialsB material = bean.getRecommend_location();
        if (adapter != null)
            adapter.setRecommendMaterial(material);
    }

    @Override
    public void onExitRequested() {
            finish();
    }


    /**
     * 跳转下一题
     */
    private void advanceToNext() {
        if (adapter == null || adapter.getItems() == null) return;
        if (currentPosition == adapter.getItems().size() - 1) {
            return;
        }
        currentPosition++;
        scrollToNextItem();
    }

    /**
     * Forward counterpart of scrollToCurrentItem: header update, animated scroll, then forward
     * preloading.
     */
    private void scrollToNextItem() {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0)
            return;
        if (currentPosition >= adapter.getItems().size() || currentPosition < 0) {
            return;
        }

        if (chapterQuestionPresenter.getChapterQuestion() == null && chapterQuestionPresenter.getChapterQuestion().getChapter_questions() == null)
            return;

        updateQuestionHeader();

        viewPagerAnswer.smoothScrollToPosition(currentPosition);
        preloadAdjacentQuestions(true);

    }

    /**
     * A batch follows on only if its first index is one past the last loaded index. Example: last
     * 19 and new first 20 gives true; a repeated or skipped range is dropped. Both lists must be
     * non-empty.
     */
    private boolean isNextBatchContiguous(List<ChapterQuestionB> items) {
        ChapterQuestionB firstLoadedItem = items.get(0);
        ChapterQuestionB currentLastItem = adapter.getItems().get(adapter.getItems().size() - 1);
        return currentLastItem.getIndex() + 1 == firstLoadedItem.getIndex();
    }

    @Override
    public void setAnswerResult(EasyPassAdapter.CompletionViewHolder holder, String s) {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= 0 || holder.position >= adapter.getItems().size()) {
            return;
        }
        adapter.getItems().get(holder.position).setIs_true(s);
        Log.e("cyq", "setIs_true" + s + "---position=" + holder.position);
        adapter.applyCompletionJudgeState(holder, s);
    }

    @Override
    public void onCompletionAnswerSubmitted(EasyPassAdapter.CompletionViewHolder holder, String answer, String content, String extra) {
        chapterQuestionPresenter.submitCompletion(holder, answer, content, extra);
    }

    @Override
    public void onCollectToggled(int position, TextView txt_collect) {
        if (txt_collect.isSelected()) {
            txt_collect.setSelected(false);
            txt_collect.setText("收藏");
            showToast("取消成功");
            if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0 && position < adapter.getItems().size()) {
                adapter.getItems().get(position).setIs_collect("0");
            }
        } else {
            txt_collect.setSelected(true);
            txt_collect.setText("取消");
            showToast("收藏成功");
            if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0 && position < adapter.getItems().size()) {
                adapter.getItems().get(position).setIs_collect("1");
            }
        }
    }


    @Override
    public void onMeMasterRequested(int currentPosition) {
        meMasterAgreed = PreferenceUtils.getInstance().getBoolean("me_master", false);
        if (!meMasterAgreed) {
            MeMasterDialog dialog = new MeMasterDialog(this);
            dialog.setCallback(new ItemSelectListener() {

                @Override
                public void onItemSelected(int poster_id, Object data) {
                    if (adapter == null || adapter.getItems() == null) return;
                    //我已掌握
                    chapterQuestionPresenter.markMastered(adapter.getItems().get(currentPosition).getId());//掌握 更变状态
                }
            });
            dialog.show();
        } else {
            if (adapter == null || adapter.getItems() == null) return;
            chapterQuestionPresenter.markMastered(adapter.getItems().get(currentPosition).getId());//掌握 更变状态
        }
    }

    @Override
    public void onItemDeleted(int position, View currentView) {
        if (adapter != null) {
            showToast("删除成功");
            adapter.getItems().get(position).setIsDelete(1);
            videoPlayManager.release();
            currentView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPictureRequested() {

        // The Android Q path is preferred, then the real path; if both are empty the adapter is
        // not updated.
        takePicture(new DataCallback<LocalMedia>() {
            @Override
            public void dataCallback(LocalMedia object) {
                super.dataCallback(object);
                if (!TextUtils.isEmpty(object.getAndroidQToPath())) {
                    adapter.setCorrectionImage(object.getAndroidQToPath());
                } else if (!TextUtils.isEmpty(object.getRealPath())) {
                    adapter.setCorrectionImage(object.getRealPath());
                }
            }
        }, false, 0);

    }

    @Override
    public void onItemActionClicked(String item_id, int position, View view) {
        chapterQuestionPresenter.collectQuestion(item_id, position, view);
    }



    @Override
    public void showNoteRemoved(NotesB bean, int position) {
        if (adapter != null) {
            showToast("笔记添加成功");
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCurrentAnswerReady() {
        // Same check as playVideoAtPosition, used when the presenter reports that the current
        // answer is ready.
        if (adapter.canPlayExplainVideo(currentPosition)) {
            playVideoAtPosition(currentPosition, false);
        }
    }


    @Override
    public ChapterQuestionPresenter getPresenter() {
        if (chapterQuestionPresenter == null) {
            chapterQuestionPresenter = new ChapterQuestionPresenter(this);
        }
        return chapterQuestionPresenter;
    }

    @Override
    public void onNoteSavedAt(int position) {
        if (adapter != null) {
            showToast("笔记添加成功");
            adapter.notifyItemChanged(position);
        }
    }


    @Override
    public void showNoteAdded(NotesB bean, int position) {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= position) {
            return;
        }
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(position);

        if (chapterQuestionB.getUser_notes() != null && chapterQuestionB.getUser_notes().size() > 0) {
            for (int i = 0; i < chapterQuestionB.getUser_notes().size(); i++) {
                if (TextUtils.equals(bean.getNote_id(), chapterQuestionB.getUser_notes().get(i).getNote_id())) {
                    chapterQuestionB.getUser_notes().get(i).setDescribe(bean.getDescribe());
                    adapter.notifyItemChanged(position);
                    break;
                }
            }
        }
    }

    @Override
    public void showNoteUpdated(NotesB bean, int position) {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= position) {
            return;
        }
        ChapterQuestionB chapterQuestionB = adapter.getItems().get(position);


        if (chapterQuestionB.getUser_notes() != null && chapterQuestionB.getUser_notes().size() > 0) {
            for (int i = 0; i < chapterQuestionB.getUser_notes().size(); i++) {
                if (TextUtils.equals(bean.getNote_id(), chapterQuestionB.getUser_notes().get(i).getNote_id())) {
                    chapterQuestionB.getUser_notes().remove(i);

                    adapter.notifyItemChanged(position);

                    break;
                }
            }
        }
    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying, int playerPositionTime) {
    }

    @OnClick({R.id.iv_title_back})
    public void onViewClicked() {
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0) {
            finish();
            return;
        }

        if (videoContainer != null && videoPlayManager != null && videoPlayManager.isFullscreen()) {

            // The view is moved back inline first, then the manager's full-screen flag is cleared
            // so both agree.
            setFullscreenVideo(false);

            videoPlayManager.setFullscreen(false);
            return;
        }

        // The headline count comes from UtilsDate.randomNum, so it changes each time.
        String text = UtilsDate.randomNum() + "人正在继续做题";


        TwoButtonDialog.create(this)
                .setTitle(text)
                .setContent("持之以恒,方能成功")
                .setCancelText("退出")
                .setConfirmText("继续做题")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        // Only the cancel button finishes; confirm just closes the dialog.
                        finish();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .showIfActive(this);
    }

    @OnClick({R.id.iv_title_right})
    public void onViewRightClicked() {
        if (questionsForm == null) return;
        UmengUtils.onEvent(this, "btn_answer_site", "VIP");
        // Mode argument 3 in chapter mode, 0 otherwise.
        AnswerSettingDialog answerSettingDialog = new AnswerSettingDialog(this, posterView, chapterMode ? 3 : 0);
        answerSettingDialog.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int poster_id, Object data) {
                // 0 font size, 1 display option, 2 night mode, 4 clear the current answer; other
                // ids are ignored.
                switch (poster_id) {
                    case 0:
                        applyTextSizes();

                        // A full rebind, because text sizes inside every page change.
                        if (adapter != null) adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        if (adapter != null)
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        break;
                    case 2:
                        // The dialog must pass a Boolean for id 2, or the cast fails.
                        boolean isNight = (boolean) data;
                        applyThemeColors(isNight, true);
                        if (adapter != null)
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        // Rebinding replaces the page views, so the video is restarted on an
                        // answered page.
                        if (adapter.isItemAnswered(currentPosition)) {
                            playVideoAtPosition(currentPosition, true);

                        }
                        break;
                    case 4:
                        clearCurrentAnswer();

                        break;
                    default:
                        break;
                }
            }
        });
        answerSettingDialog.show();
    }

    @Override
    public void showVideoPlayback(String explain_video) {

        // Plays the video in its own dialog, apart from the inline player managed here.
        VideoPlaybackDialogFragment videoPlaybackDialogFragment = new VideoPlaybackDialogFragment(explain_video);
        videoPlaybackDialogFragment.show(getSupportFragmentManager(), "VideoPlaybackDialogFragment");


    }


    @Override
    public void showNotesDialog(ChapterQuestionB chapterQuestionB, int position) {
        MyNotesDialogFragment myNotesDialogFragment = new MyNotesDialogFragment(chapterQuestionB, this, position);
        myNotesDialogFragment.showIn(getSupportFragmentManager());
    }


    @Override
    public void onTextActionClicked(String isRight, int position, TextView txt_single) {
        // Forwards the judgement together with its button so the presenter can update that view.
        chapterQuestionPresenter.setAnswerStatus(isRight, position, txt_single);
    }

    @Override
    public void onAnswerSelected(ChapterQuestionB chapterQuestionB, String ids, int position) {

        // The selected ids and the question are passed to presenter.addNote.
        chapterQuestionPresenter.addNote(chapterQuestionB, ids, position);
    }

    @Override
    public void onMoreQuestionsLoaded(ChapterQuestionP bean) {
        // Ignores late results once views are gone, before an adapter exists, or when the batch is
        // empty.
        if (txtTitleRecitation == null) return;
        if (adapter == null || adapter.getItems() == null) return;
        if (bean.getChapter_questions() == null || bean.getChapter_questions().size() <= 0) {
            return;
        }

        // Keeps the list bounded: at 150 or more items the first 50 go and every position shifts
        // by 50. Example: 150 items at position 147 leave 100 items at position 97.
        if (adapter.getItems().size() >= 150) {
            List<ChapterQuestionB> data = adapter.getItems().subList(50, adapter.getItems().size());
            adapter.setItems(data);
            currentPosition = currentPosition - 50;
            viewPagerAnswer.scrollToPosition(currentPosition);
            adapter.notifyDataSetChanged();
        }

        if (isNextBatchContiguous(bean.getChapter_questions())) {
            // Same batch preparation as the first load: flag the batch start for preloading and
            // stamp the batch's param_data on each item.
            bean.getChapter_questions().get(0).setFirst(true);
            for (ChapterQuestionB chapterQuestionB : bean.getChapter_questions()) {
                chapterQuestionB.setParam_data(bean.getParam_data());
            }
            adapter.addItems(bean.getChapter_questions());
        }
    }

    @Override
    public void onChapterQuestionsLoaded(ChapterQuestionP bean) {
        // The returned param_data is written back into the form and passed to the presenter again,
        // so later requests carry it.
        if (questionsForm != null && !TextUtils.isEmpty(bean.getParam_data())) {
            questionsForm.setParam_data(bean.getParam_data());
            chapterQuestionPresenter.setForm(questionsForm);
        }

        if (txtAnswerLable == null || bean == null) return;

        if (!TextUtils.isEmpty(bean.getPrint_url())) {
            printUrl = bean.getPrint_url();
            posterViewPrinting.setVisibility(View.VISIBLE);
        } else {
            posterViewPrinting.setVisibility(View.GONE);

        }
        // Decided per load from the form's method and the returned course_type.
        chapterMode = isChapterQuestionsMode(questionsForm, bean);

        if (bean.getChapter_questions() != null && bean.getChapter_questions().size() > 0) {
            // The first item is flagged as a batch start and every item gets the batch's
            // param_data, which requestQuestionsFrom sends back.
            bean.getChapter_questions().get(0).setFirst(true);
            for (ChapterQuestionB chapterQuestionB : bean.getChapter_questions()) {
                chapterQuestionB.setParam_data(bean.getParam_data());
            }
            adapter.setItems(bean.getChapter_questions());

            // Positions the pager on the question after the last answered one.
            jumpToAnswerPosition(bean);
        }
    }

    @Override
    public void onPlanNodeLoaded(PlansNodeP bean) {

    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

}
