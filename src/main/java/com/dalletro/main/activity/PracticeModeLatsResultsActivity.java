/*
 * Shows the final answer card of a practice session as a five-column grid with a full-width header
 * item. onCreateContent gives the launch form to CardPresenter and loads the plan node.
 * showPlansNode then stores the node, hands it to the adapter, adds the header, requests cards,
 * sets the right button and title, and copies node fields into the presenter's form. Cards arrive
 * through showCards and appendCards, with more pages requested on load-more, and hideLoadMore and
 * showNoMoreCards end the footer. The right button opens the node's URL or, after a confirmation,
 * asks the presenter to reset; showResetResult then opens the returned URL and closes.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.bean.CardListB;
import com.app.baseproduct.model.protocol.CardListP;
import com.app.baseproduct.model.protocol.CardResetP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.PracticeModeQuestionCardAdapter;
import com.dalletro.main.presenter.CardPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.app.baseproduct.listener.ItemSelectListener;

import app.mvp.view.CardView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 描述： 练习模式最后结果
 */
public class PracticeModeLatsResultsActivity extends BaseActivity implements CardView {

    @BindView(R.id.recy_dialog_question)
    RecyclerView recyDialogQuestion;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_planned_results_redo_answer_questions_one)
    TextView txtPlannedResultsRedoAnswerQuestionsOne;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_planned_results_left_answer_questions)
    TextView txtPlannedResultsLeftAnswerQuestions;


    private CardPresenter presenter ;
    /**
     * Created in addViewAction. showPlansNode and the card callbacks only append items to it.
     */
    PracticeModeQuestionCardAdapter cardAdapter;

    /**
     * Node from showPlansNode, needed by the right button. While it is null that button does
     * nothing.
     */
    private PlansNodeP plansNode;

    private QuestionsForm questionsForm;
    private boolean hasLoaded = false;


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_practice_model_last_results);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        questionsForm = (QuestionsForm) getParam();
        if (questionsForm == null) {
            finish();
            return;
        }
        presenter.setForm(questionsForm);
        presenter.loadPlansNode();
        // For the e_book_points_questions method the left button reads "返回". Its click still only
        // closes the screen.
        if(TextUtils.equals(questionsForm.getMethod(),"e_book_points_questions")){
            txtPlannedResultsLeftAnswerQuestions.setText("返回");
        }
    }

    @Override
    public void showPlansNode(PlansNodeP plansNode) {
        if (null == plansNode) {
            return;
        }
        this.plansNode = plansNode;
        cardAdapter.setPlansNode(plansNode);

        // A type-0 item added before any cards, so it sits at position 0, the position the span
        // lookup widens to the full row.
        CardListB headerItem = new CardListB();
        headerItem.setType(0);
        cardAdapter.addItem(headerItem);

        presenter.loadCards();
        // The right button is shown only when the node gives it text, and is hidden otherwise.
        if (!TextUtils.isEmpty(plansNode.getRight_button_text())){
            txtPlannedResultsRedoAnswerQuestionsOne.setText(plansNode.getRight_button_text());
            txtPlannedResultsRedoAnswerQuestionsOne.setVisibility(View.VISIBLE);
        }else {
            txtPlannedResultsRedoAnswerQuestionsOne.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(plansNode.getTitle())){
            tvTitleContent.setText(plansNode.getTitle());
        }else{
            // Fallback title when the node has none, e.g. do_num 4 and total_num 12 give
            // "答题(4/12)".
            tvTitleContent.setText("答题(" + plansNode.getDo_num() + "/" + plansNode.getTotal_num() + ")");
        }
        // Copies the node's plan, course, chapter and e-book fields into the presenter's form and
        // sets it back. The exam mode number is turned into a string on the way.
        QuestionsForm form = presenter.getForm();
        form.setExam_mode(plansNode.getExam_mode() + "");
        form.setChapter_menu_id(plansNode.getChapter_menu_id());
        form.setMethod(plansNode.getMethod());
        form.setCourse_type(plansNode.getCourse_type());
        form.setModel(plansNode.getModel());
        form.setType(plansNode.getType());
        form.setUser_plan_id(plansNode.getUser_plan_id());
        form.setUser_plan_task_id(plansNode.getUser_plan_task_id());
        form.setCourse_id(plansNode.getCourse_id());
        form.setE_book_point_id(plansNode.getE_book_point_id());
        form.setE_book_point_type(plansNode.getE_book_point_type());
        presenter.setForm(form);

    }




    @Override
    public void showCards(CardListP cardListP) {
        // A null or empty list adds nothing. showCards and appendCards both append, and neither
        // clears earlier items.
        if(cardListP.getCard_list()!=null&&cardListP.getCard_list().size()>0){
            cardAdapter.addItems(cardListP.getCard_list());
        }
    }

    @Override
    public void appendCards(CardListP cardListP) {
        if(cardListP.getCard_list()!=null&&cardListP.getCard_list().size()>0){
            cardAdapter.addItems(cardListP.getCard_list());
        }
    }


    @Override
    protected void addViewAction() {
        super.addViewAction();

        // Five columns. Position 0, the header, spans all five, and each card spans one, so cards
        // sit five to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PracticeModeLatsResultsActivity.this, 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) { //在此处判断若是第一项，则占5份，否则占一份
                    return 5;
                } else {
                    return 1;
                }
            }
        });
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyDialogQuestion.setLayoutManager(gridLayoutManager);
        cardAdapter = new PracticeModeQuestionCardAdapter(PracticeModeLatsResultsActivity.this, presenter);
        recyDialogQuestion.setAdapter(cardAdapter);
        // Selecting any card closes the screen, whatever its position or data.
        cardAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object data) {
                finish();
            }
        });
        // Pull-to-refresh is off, so the only gesture left is loading more at the bottom, which
        // asks the presenter for the next cards.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                presenter.loadMoreCards();
            }
        });


    }


    @Override
    public CardPresenter getPresenter() {
        if (null == presenter) {
            presenter = new CardPresenter(this);
        }
        return presenter;
    }

    @Override
    public void hideLoadMore() {
        // The null check covers calls that arrive when the views are not bound.
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.txt_planned_results_redo_answer_questions_one, R.id.txt_planned_results_left_answer_questions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
            case R.id.txt_planned_results_left_answer_questions:
                finish();
                break;
            case R.id.txt_planned_results_redo_answer_questions_one:
                if (null == plansNode) {
                    return;
                }

                // If the node has a right button URL, it opens and the screen closes. Otherwise
                // the user is asked to confirm clearing the record.
                if (!TextUtils.isEmpty(plansNode.getRight_button_url())) {
                    AppUtils.openUrl(plansNode.getRight_button_url());
                    finish();
                } else {
                    // The slots are swapped from their labels. The cancel slot reads "确定" and
                    // triggers the reset, while the confirm slot reads "取消" and only dismisses.
                    TwoButtonDialog.create(PracticeModeLatsResultsActivity.this).setContent("确定要清除本章做题记录吗？ 清除后无法恢复了，请谨慎操作").setCancelText("确定").setConfirmText("取消").setListener(new TwoButtonDialog.TwoButtonListener() {
                        @Override
                        public void onCancel(final Dialog dialog) {
                            presenter.resetCard();
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).showIfActive(PracticeModeLatsResultsActivity.this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showResetResult(CardResetP data) {
        // After the toast, the URL carried by the reset result is opened and this screen closes.
        showToast("清空成功");
        AppUtils.openUrl(data.getUrl());
        finish();
    }

    @Override
    public void showNoMoreCards() {
        // Closes the load-more footer once the presenter reports no further cards; the null check
        // covers unbound views.
        if (null != refreshLayout) {
            refreshLayout.closeHeaderOrFooter();
        }
    }
}
