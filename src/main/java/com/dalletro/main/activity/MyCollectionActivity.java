/*
 * Shows the user's saved questions grouped into chapter menus, for the category set by the form's
 * type: 1 favourites, 3 notes, 4 mastered, and anything else wrong answers. The presenter gets the
 * form in onCreateContent and reloads the menus in every onResume, delivering them to
 * showChapterMenus. Tapping a chapter that has a further level opens another MyCollectionActivity
 * one level deeper, and a leaf chapter opens its question list. When the response carries a print
 * URL, a poster view is shown that opens it.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.view.MyCollectionView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.bean.ChapterMenuB;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.RecordAdapter;
import com.dalletro.main.presenter.SubjectListPresenter;
import com.dalletro.main.view.PrintingPosterView;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

public class MyCollectionActivity extends BaseActivity implements MyCollectionView {

    @BindView(R.id.view_wrong_not)
    LinearLayout viewWrongNot;
    @BindView(R.id.recyclerView_record_question)
    RecyclerView recyclerViewRecordQuestion;
    @BindView(R.id.poster_view)
    PrintingPosterView posterView;

    private SubjectListPresenter presenter;
    SubjectListForm form;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_record_num)
    TextView txtRecordNum;
    @BindView(R.id.view_record_go_do_question)
    TextView viewRecordGoDoQuestion;
    @BindView(R.id.txt_record_answer)
    TextView txtRecordAnswer;

    private RecordAdapter adapter;
    /**
     * Set from the last response that had a non-empty print URL; it is reachable only while the
     * poster view is visible.
     */
    private String printUrl;//打印链接

    @Override
    protected void addViewAction() {
        super.addViewAction();
        adapter = new RecordAdapter(this);
        adapter.setChapterClickListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                ChapterMenuB chapterMenuB = (ChapterMenuB) item;
                // For drill-down, the child screen keeps the same type and receives the next level
                // and the chapter's ids, so the nesting can repeat for as many levels as the data
                // has.
                if (chapterMenuB.isIs_next()) {
                    SubjectListForm subjectListForm = new SubjectListForm();
                    subjectListForm.setType(form.getType());
                    subjectListForm.setLevel(String.valueOf(chapterMenuB.getNext_level()));
                    subjectListForm.setIds(chapterMenuB.getIds());
                    goTo(MyCollectionActivity.class, subjectListForm);
                } else {
                    onChapterMenuClick(chapterMenuB);
                }

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        recyclerViewRecordQuestion.setLayoutManager(linearLayoutManager);
        recyclerViewRecordQuestion.setAdapter(adapter);

        // The poster click ignores position and item, and opens printUrl once one has been
        // received.
        posterView.setOnClickListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (!TextUtils.isEmpty(printUrl)) {
                    AppUtils.openUrl(printUrl);
                }
            }
        });
    }


    @Override
    public void showChapterMenus(ChapterMenuP chapterMenuP) {
        // Results that arrive before addViewAction has created the adapter are ignored.
        if (adapter == null || viewWrongNot == null) {
            return;
        }
        List<ChapterMenuB> chapterMenuBList = chapterMenuP.getChapter_menus();
        if (chapterMenuBList != null && chapterMenuBList.size() > 0) {
            viewWrongNot.setVisibility(View.GONE);
            adapter.setItems(chapterMenuBList);
            // The label follows the same type mapping as the title. For example, type 3 with
            // total_num 12 shows "全部笔记(12)".
            if (form.getType() == 1) {
                txtRecordNum.setText("全部收藏(" + chapterMenuP.getTotal_num() + ")");
            } else if (form.getType() == 3) {
                txtRecordNum.setText("全部笔记(" + chapterMenuP.getTotal_num() + ")");
            } else if (form.getType() == 4) {
                txtRecordNum.setText("全部掌握(" + chapterMenuP.getTotal_num() + ")");
            }else {
                txtRecordNum.setText("全部错题(" + chapterMenuP.getTotal_num() + ")");
            }
        } else {
            // A null or empty list shows the empty view and leaves the count label as it was.
            viewWrongNot.setVisibility(View.VISIBLE);
        }
        // Checked on every response, whether or not the chapter list was empty.
        if (!TextUtils.isEmpty(chapterMenuP.getPrint_url())) {
            printUrl = chapterMenuP.getPrint_url();
            posterView.setVisibility(View.VISIBLE);
        } else {
            posterView.setVisibility(View.GONE);
        }

    }


    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SubjectListPresenter(this);
        }
        return presenter;
    }


    @Override
    public void openChapter(String chapterMenuId) {
        // Takes the same path as a tap on a leaf chapter.
        openQuestionList(chapterMenuId);
    }

    /**
     * 题目类型取自form：1收藏，3笔记，4掌握，其他为错题
     *
     * @param chapterMenuId 章节id
     */
    private void openQuestionList(String chapterMenuId) {
        if (form == null) {
            return;
        }
        QuestionsForm questionsForm = new QuestionsForm();
        questionsForm.setChapter_menu_id(chapterMenuId);
        // Asks for the user's own questions with method "user_questions", and passes the numeric
        // type as a string.
        questionsForm.setMethod("user_questions");
        questionsForm.setType(String.valueOf(form.getType()));
        com.app.baseproduct.controller.ControllerFactory.getController().goToEnterQuestionsList(this, questionsForm, true);
    }

    private void onChapterMenuClick(ChapterMenuB chapterMenuB) {
        openQuestionList(chapterMenuB.getChapter_menu_id());
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_collection);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        form = (SubjectListForm) getParam();
        // Everything below needs the form, so the screen closes when none was passed.
        if (form == null) {
            finish();
            return;
        }

        // A non-empty name from the form wins over the default title chosen by type.
        if (!TextUtils.isEmpty(form.getName())) {
            tvTitleContent.setText(form.getName());
        } else {
            if (form.getType() == 1) {
                tvTitleContent.setText("我的收藏");
            } else if (form.getType() == 3) {
                tvTitleContent.setText("我的笔记");
            } else if (form.getType() == 4) {
                tvTitleContent.setText("我的掌握");
            } else {
                tvTitleContent.setText("我的错题");
            }
        }

        // The presenter must have the form before onResume triggers the load. presenter exists
        // here only through getPresenter.
        presenter.setSubjectListForm(form);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so counts changed in the question list show up on return.
        if (presenter != null) {
            presenter.loadChapterMenu();
        }
    }

    /**
     * The back icon and the right-hand title view both close the screen.
     */
    @OnClick({R.id.iv_title_back, R.id.view_title_right})
    public void onViewClicked() {
        finish();
    }
}
