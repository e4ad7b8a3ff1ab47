/*
 * Lists the chapters of a subject and decides, per chapter, whether to open it or offer a VIP
 * purchase. onCreateContent hands the incoming SubjectListForm, or an empty one, to the presenter,
 * and onResume asks it to load the chapter menu. showChapterMenuDetails then fills the adapter and
 * may show a server-supplied alert. A tapped row passes through onChapterItemClick and
 * onChapterClick, which choose among showChapterUnavailable, a buy dialog and a trial-end dialog
 * whose retry button calls presenter.selectChapter.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.OneButtonDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.ChapterMenuB;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.SubjectListAdapter;
import com.dalletro.main.presenter.ChapterMenuPresenter;

import java.util.List;

import app.mvp.view.ChapterMenuView;

public class SubjectListActivity extends BaseActivity implements ChapterMenuView {
    @BindView(R.id.tv_title_content) TextView tvTitleContent;
    @BindView(R.id.recyclerView_list_subject) RecyclerView recyclerViewListSubject;
    String classType;
    SubjectListForm form;
    private SubjectListAdapter adapter;
    private ChapterMenuPresenter presenter;

    private void showBuyVipDialog(ChapterMenuB chapterMenuB) {
        OneButtonDialog.newBuilder(SubjectListActivity.this)
                .setTip("试用结束")
                .setTitle("题目不够刷?")
                .setContent("购买vip题库，今年一次上岸!")
                .setSureText("购买")
                .setCallback(dialog -> openBuyUrl(chapterMenuB, dialog))
                .showIfActive(SubjectListActivity.this);
    }

    private void showChapterUnavailable(ChapterMenuB chapterMenuB) {
        // A chapter with a URL opens that URL; only an empty or null URL leads to the dialog
        // carrying the no-question reason.
        if (!TextUtils.isEmpty(chapterMenuB.getUrl())) {
            AppUtils.openUrl(chapterMenuB.getUrl());
        } else {
            OneButtonDialog.newBuilder(SubjectListActivity.this)
                    .setTitle("本章节无题")
                    .setContent(chapterMenuB.getNo_question_reason())
                    .setSureText("我知道了")
                    .showIfActive(SubjectListActivity.this);
        }
    }

    private void onChapterItemClick(int position, Object itemData) {
        ChapterMenuB chapterMenuB = (ChapterMenuB) itemData;
        // Chapters flagged is_next skip the VIP and trial checks in onChapterClick entirely.
        if (chapterMenuB.isIs_next()) {
            showChapterUnavailable(chapterMenuB);
            return;
        }
        onChapterClick(chapterMenuB);
    }

    /**
     * Static because it needs only its arguments; the lambda in showBuyVipDialog captures the
     * clicked chapter and supplies its buy URL.
     */
    private static void openBuyUrl(ChapterMenuB chapterMenuB, Dialog dialog) {
        AppUtils.openUrl(chapterMenuB.getBuy_url());
        dialog.dismiss();
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void showAlert(AlertDataB alertDataB) {
        // Any one non-empty field is enough: for example, a title with empty desc and button name
        // still shows a dialog.
        boolean hasAlertContent = !TextUtils.isEmpty(alertDataB.getTitle()) || !TextUtils.isEmpty(alertDataB.getDesc()) || !TextUtils.isEmpty(alertDataB.getButton_name());
        if (hasAlertContent) {
            OneButtonDialog.newBuilder(SubjectListActivity.this)
                    .setTitle(alertDataB.getTitle())
                    .setContent(alertDataB.getDesc())
                    .setSureText(alertDataB.getButton_name())
                    .setCallback(dialog -> dismissDialog(dialog))
                    .showIfActive(SubjectListActivity.this);
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // Falls back to the fixed title when no form was passed or its name is empty.
        if (form != null && !TextUtils.isEmpty(form.getName())) {
            tvTitleContent.setText(form.getName());
        } else {
            tvTitleContent.setText("科目列表");
        }
        adapter = new SubjectListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewListSubject.setLayoutManager(layoutManager);
        recyclerViewListSubject.setAdapter(adapter);
        adapter.setOnItemClickListener((position, object) -> onChapterItemClick(position, object));
    }

    @Override
    public void showChapterMenu(ChapterMenuB chapterMenuB) {
        showChapterUnavailable(chapterMenuB);
    }

    @Override
    public void showChapterMenuDetails(ChapterMenuP chapterMenuP) {
        // A result that arrives before addViewAction has created the adapter is dropped, and its
        // alert with it.
        if (adapter != null) {
            List<ChapterMenuB> chapterMenuBList = chapterMenuP.getChapter_menus();
            // A null or empty list leaves the current items in place instead of clearing the
            // adapter.
            if (chapterMenuBList != null && chapterMenuBList.size() > 0) {
                adapter.setItems(chapterMenuBList);
            }
            if (chapterMenuP.getAlert() != null)
                showAlert(chapterMenuP.getAlert());
        }
    }

    @Override
    public ChapterMenuPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ChapterMenuPresenter(this);
        }
        return presenter;
    }

    // VIP chapters open directly; otherwise a trial is needed and ends after ten answered questions
    public void onChapterClick(ChapterMenuB item) {
        if (item.getIs_vip() == 1) {
            showChapterUnavailable(item);
        } else {
            // is_trial 0 means the chapter has no trial, so the user goes straight to the buy
            // dialog.
            if (item.getIs_trial() == 0) {
                showBuyVipDialog(item);
            } else {
                // do_num above 9 means ten or more: 9 still opens the chapter, while 10 shows the
                // trial-end dialog.
                if (item.getDo_num() > 9) {
                    showTrialEndDialog(item);
                } else {
                    showChapterUnavailable(item);
                }
            }
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_subject_list);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        form = (SubjectListForm) getParam();
        // Without a parameter the presenter still receives a new empty form, and classType stays
        // unset.
        if (form == null) {
            presenter.setSubjectForm(new SubjectListForm());
        } else {
            presenter.setSubjectForm(form);
            if (!TextUtils.isEmpty(form.getClassType())) {
                // classType is only overwritten when the form supplies a non-empty value.
                this.classType = form.getClassType();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreateContent reloads the menu every time the screen
        // returns to the foreground.
        if (presenter != null) {
            presenter.loadChapterMenu();
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

    public void showTrialEndDialog(ChapterMenuB item) {
        TwoButtonDialog.create(this)
                .setTitle("试用结束")
                .setContent("刷更多好题，解锁vip题库")
                .setCancelText("重新试用")
                .setConfirmText("解锁")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        // The retry button dismisses first, then asks the presenter to select the
                        // same chapter again.
                        dialog.dismiss();
                        presenter.selectChapter(item);
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Unlock opens the chapter's buy URL, the same target as the buy dialog.
                        AppUtils.openUrl(item.getBuy_url());
                        dialog.dismiss();
                    }
                })
                .showIfActive(this);
    }
}
