/*
 * Lists one level of a course's chapter menu and decides what tapping a chapter does. onResume
 * reloads the menu each time. chapterMenusIndex fills the adapter and may show a server alert.
 * onChapterClick sends a tap to a deeper level of this same activity, straight to the chapter, or
 * to a purchase or trial-end dialog. Choosing "重新试用" stores the chapter in resetChapter and asks
 * the presenter to reset its answers. The chapter opens only when the reset callback reports that
 * same chapter id.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.OneButtonDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.ChapterMenuB;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.SubjectListAdapter;
import com.dalletro.main.iview.ITrueTopicSetListView;
import com.dalletro.main.presenter.TrueTopicSetListPresenter;

/**
 * 套题：一门课程（course_id）的章节菜单（/api/chapter_menus/index_v2）。有下一级的章节在本页打开下一级
 * （level、ids），其余章节和专项练习一样按 vip、试用和已做题数打开或提示；试用结束后"重新试用"先重置
 * 该章节的答题记录（/api/user_question_answer_histories/reset_answer）再打开。
 */
public class TrueTopicSetListActivity extends BaseActivity implements ITrueTopicSetListView {

    private TrueTopicSetListPresenter presenter;
    /**
     * Request parameters for this level. They go to the presenter, and their course_id is copied
     * into the next level's form.
     */
    private SubjectListForm form;
    private SubjectListAdapter adapter;
    /**
     * 等待重置答题记录的章节，重置成功后打开它
     */
    private ChapterMenuB resetChapter;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new TrueTopicSetListPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_subject_list);
        super.onCreateContent(savedInstanceState);
        form = (SubjectListForm) getParam();
        // 没有表单就没有课程 id，直接关闭
        if (form == null) {
            finish();
            return;
        }
        // onResume runs after onCreateContent, so the form is set before the first
        // chapterMenusIndex request.
        presenter.setBaseForm(form);
        // Falls back to "套题" when the form carries no name.
        setTitleContent(TextUtils.isEmpty(form.getName()) ? "套题" : form.getName());
        initTitleBack();
        adapter = new SubjectListAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_list_subject);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, item) -> onChapterClick((ChapterMenuB) item));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到此页都重新取章节，做题后的进度随之更新
        presenter.chapterMenusIndex();
    }

    @Override
    public void chapterMenusIndex(ChapterMenuP chapterMenuP) {
        // A null menu list leaves the items already shown in place.
        if (chapterMenuP.getChapter_menus() != null) {
            adapter.setItems(chapterMenuP.getChapter_menus());
        }
        AlertDataB alert = chapterMenuP.getAlert();
        // The alert appears when either its title or its desc is non-empty. A missing alert, or
        // one where both are empty, shows nothing.
        if (alert != null && !(TextUtils.isEmpty(alert.getTitle()) && TextUtils.isEmpty(alert.getDesc()))) {
            OneButtonDialog.newBuilder(this)
                    .setTitle(alert.getTitle())
                    .setContent(alert.getDesc())
                    .setSureText(alert.getButton_name())
                    .setCallback(Dialog::dismiss)
                    .showIfActive(this);
        }
    }

    @Override
    public void userQuestionAnswerHistoriesResetAnswer(String type) {
        // Matching the returned id ignores a reset result for any chapter other than the one last
        // chosen.
        if (resetChapter != null && TextUtils.equals(type, resetChapter.getChapter_menu_id())) {
            openChapter(resetChapter);
        }
    }

    private void onChapterClick(ChapterMenuB chapter) {
        // Branch order matters: a chapter with a next level always opens that level, even if it is
        // vip or its trial is over.
        if (chapter.isIs_next()) {
            // The next level keeps the course id, takes the chapter's next_level and ids, and
            // stays flagged as a true topic set.
            SubjectListForm next = new SubjectListForm();
            next.setCourse_id(form.getCourse_id());
            next.setLevel(String.valueOf(chapter.getNext_level()));
            next.setIds(chapter.getIds());
            next.setName(chapter.getName());
            next.setTrueTopicSet(true);
            goTo(TrueTopicSetListActivity.class, next);
        } else if (chapter.getIs_vip() == 1) {
            openChapter(chapter);
        } else if (chapter.getIs_trial() == 0) {
            OneButtonDialog.newBuilder(this)
                    .setTip("试用结束")
                    .setTitle("题目不够刷?")
                    .setContent("购买vip题库，今年一次上岸!")
                    .setSureText("购买")
                    .setCallback(dialog -> {
                        AppUtils.openUrl(chapter.getBuy_url());
                        dialog.dismiss();
                    })
                    .showIfActive(this);
        } else if (chapter.getDo_num() > 9) {
            // 试用做满 10 题后结束
            showTrialEndDialog(chapter);
        } else {
            // Remaining trial case: do_num 0 through 9 opens the chapter, while do_num 10 would
            // already have led to the trial-end dialog.
            openChapter(chapter);
        }
    }

    private void showTrialEndDialog(ChapterMenuB chapter) {
        TwoButtonDialog.create(this)
                .setTitle("试用结束")
                .setContent("刷更多好题，解锁vip题库")
                .setCancelText("重新试用")
                .setConfirmText("解锁")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        // The chapter is stored before the request, so the reset callback can
                        // match its id and open it.
                        resetChapter = chapter;
                        presenter.userQuestionAnswerHistoriesResetAnswer(chapter.getChapter_menu_id());
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        AppUtils.openUrl(chapter.getBuy_url());
                        dialog.dismiss();
                    }
                })
                .showIfActive(this);
    }

    /**
     * 章节有链接时打开链接，否则说明本章节无题
     */
    private void openChapter(ChapterMenuB chapter) {
        // A chapter without a url shows the server's no_question_reason instead of opening.
        if (!TextUtils.isEmpty(chapter.getUrl())) {
            AppUtils.openUrl(chapter.getUrl());
        } else {
            OneButtonDialog.newBuilder(this)
                    .setTitle("本章节无题")
                    .setContent(chapter.getNo_question_reason())
                    .setSureText("我知道了")
                    .showIfActive(this);
        }
    }
}
