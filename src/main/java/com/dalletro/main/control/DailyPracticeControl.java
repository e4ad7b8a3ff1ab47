/*
 * Drives a subject-picker panel for daily practice that lives inside a caller-supplied root view.
 * The constructor binds the views and fills a RecyclerView with a DailyPracticeSubjectAdapter.
 * updateData supplies the chapter list and the ExaminationP record that saving checks. A
 * select-all marker follows the adapter's selection in both directions. Saving goes through
 * submit, which uses ExaminationPresenter2, or through keep, which uses a DayPracticePresenter.
 * Both stop on an empty selection, and for a non-VIP record they show a prompt instead of saving.
 */
package com.dalletro.main.control;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.DailyPracticeSubjectAdapter;
import com.dalletro.main.presenter.DayPracticePresenter;
import com.dalletro.main.presenter.ExaminationPresenter2;
import com.dalletro.main.utils.UmengUtils;

import com.app.baseproduct.listener.ItemSelectListener;

public class DailyPracticeControl {
    @BindView(R.id.recycler_popu_list)
    RecyclerView recyclerPopuList;
    @BindView(R.id.txt_select_all)
    TextView txtSelectAll;
    @BindView(R.id.tv_select_title_content)
    TextView tvSelectTitleContent;
    private Context context;
    private View rootView;
    ExaminationPresenter2 presenter;
    private DailyPracticeSubjectAdapter subjectAdapter;
    /**
     * Set by updateData and null until then. While it is null, the VIP check in submit and keep is
     * skipped.
     */
    private ExaminationP examination;

    public DailyPracticeControl(@NonNull Context context, View rootView, ExaminationPresenter2 presenter) {
        this.context = context;
        this.rootView = rootView;
        this.presenter = presenter;
        initList();
    }

    private void initList() {
        // Binding has to come first, because ButterKnife fills the view fields used below from
        // rootView.
        ButterKnife.bind(this, rootView);
        txtSelectAll.setSelected(false);
        subjectAdapter = new DailyPracticeSubjectAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerPopuList.setLayoutManager(linearLayoutManager);
        recyclerPopuList.setAdapter(subjectAdapter);
        recyclerPopuList.setClickable(false);
        recyclerPopuList.setPressed(false);
        subjectAdapter.setItemClickListener(new ItemSelectListener() {

            @Override
            public void onItemSelected(int position, Object typeContent) {
                // Re-syncs the select-all marker after every single-item change, so deselecting
                // one item clears it.
                if (subjectAdapter.isAllSelected()) {
                    txtSelectAll.setSelected(true);
                } else {
                    txtSelectAll.setSelected(false);
                }
            }
        });
    }

    //弹出提示框
    private void showJoinDialog() {
        // Builds HTML in which the join count is wrapped in a colored font tag, for example 12
        // becomes an orange "12" before the fixed text. setContentHtml(true) makes the dialog
        // render it. This is only reached after examination was checked as non-null.
        StringBuffer buffer = new StringBuffer()
                .append("<font color=")
                .append("#FF853C")
                .append(">")
                .append(examination.getJoin_num())
                .append("</font>")
                .append("人正在答题，快来和他们一起学习吧");
        TwoButtonDialog.create(context).setContent(buffer.toString())
                .setContentHtml(true)
                .setCancelText("取消")
                .setConfirmText("去题库")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        // Confirm dismisses the prompt and opens the record's buy URL. The panel
                        // itself stays visible.
                        AppUtils.openUrl(examination.getBuy_url());
                    }
                }).show();
    }

    public void hide() {
        if (rootView == null) return;
        if (rootView.getVisibility() != View.GONE) {
            rootView.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        // Only VISIBLE counts, so an INVISIBLE panel reports false just like a GONE one.
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }


    public void submit() {
        if (subjectAdapter != null) {
            // The checks run in order: with no subject picked a message is shown, and then a
            // record whose is_vip is 0 gets the join prompt. In both cases the method returns
            // before hide, so the panel stays open. A null adapter skips straight to hide.
            if (subjectAdapter.getSelectedItems().size() == 0) {
                presenter.showMessage("请至少选择一个科目");
                return;
            }
            if (examination != null && examination.getIs_vip() == 0) {
                showJoinDialog();
                return;
            }
            UmengUtils.onEvent(context, "btn_daily_question", "cutover", "save");
            presenter.submitFeedback(subjectAdapter.getSelectedIds());
        }
        hide();
    }

    /**
     * 每日一练保存所选科目：同 submit，经每日一练自己的 presenter 保存。
     */
    public void keep(DayPracticePresenter dayPracticePresenter) {
        // Makes the same checks as submit, but reads the adapter without a null check and relies
        // on the constructor having created it. hide runs only after a save is sent.
        if (subjectAdapter.getSelectedItems().size() == 0) {
            dayPracticePresenter.showToast("请至少选择一个科目");
            return;
        }
        if (examination != null && examination.getIs_vip() == 0) {
            showJoinDialog();
            return;
        }
        UmengUtils.onEvent(context, "btn_daily_question", "cutover", "save");
        dayPracticePresenter.dailyExerciseSetexerciseExamination(subjectAdapter.getSelectedIds());
        hide();
    }

    public void updateData(ExaminationP e, String title) {
        // Stored first so that later submit and keep calls see the newest record. An empty title
        // keeps the current header text.
        this.examination = e;
        if (!TextUtils.isEmpty(title)) {
            tvSelectTitleContent.setText(title);
        }
        if (subjectAdapter != null && e.getChapter_menus() != null) {
            subjectAdapter.setItems(e.getChapter_menus());
            // Turns the select-all marker on when the adapter already reports every item selected,
            // for example 4 chapters with 4 selected.
            if (e.getChapter_menus().size() == subjectAdapter.getSelectedItems().size()) {
                txtSelectAll.setSelected(true);
            }
            int count = 0;
            for (int i = 0; i < e.getChapter_menus().size(); i++) {
                // Each chapter's question count is a numeric string that is summed into the label,
                // for example "10" and "25" give "共35道". A non-numeric value throws
                // NumberFormatException.
                count += Integer.parseInt(e.getChapter_menus().get(i).getQuestion_num());
            }
            txtSelectAll.setText("共" + count + "道");
        }
    }

    public void show() {
        if (rootView == null) return;
        if (rootView.getVisibility() != View.VISIBLE) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.view_select_all)
    public void onViewClicked() {
        // The marker's current state decides the direction: if selected, it clears all items, and
        // if unselected, it selects all. The marker then flips to match.
        if (txtSelectAll.isSelected()) {
            txtSelectAll.setSelected(false);
            if (subjectAdapter != null)
                subjectAdapter.clearSelection();
        } else {
            txtSelectAll.setSelected(true);
            if (subjectAdapter != null)
                subjectAdapter.selectAll();
        }
    }

    @OnClick(R.id.iv_select_title_back)
    public void onSelectTitleBack() {
        hide();
    }

    @OnClick(R.id.iv_select_title_right)
    public void onSelectTitleRight() {
        submit();
    }
}
