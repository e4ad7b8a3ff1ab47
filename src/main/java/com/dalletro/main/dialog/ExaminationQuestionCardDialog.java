/*
 * Shows the answer card for a question set as a five-column grid. It loads pages through the
 * shared controller with the QuestionsForm and grows the list as the user pulls up for more. Each
 * request passes the last page received, held in cardList, so loadMoreCards does nothing until
 * loadCards has succeeded. Tapping any card closes the dialog and finishes the host activity. The
 * reset action asks for confirmation, asks the controller to clear the records, then opens the
 * returned URL and finishes the activity. Colours and icons follow the night-mode flag read when
 * the view is built.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.protocol.CardListP;
import com.app.baseproduct.model.protocol.CardResetP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.ExaminationQuestionCardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.bridge.DataCallback;
import com.app.baseproduct.listener.ItemSelectListener;

public class ExaminationQuestionCardDialog extends Dialog {
    @BindView(R.id.recy_dialog_question)
    RecyclerView recyDialogQuestion;
    @BindView(R.id.txt_not_done)
    TextView txtNotDone;
    @BindView(R.id.txt_empty_redo)
    TextView txtEmptyRedo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_not_quest)
    TextView txtNotQuest;
    @BindView(R.id.txt_done_right)
    TextView txt_done_right;
    @BindView(R.id.txt_question_card)
    TextView txt_question_card;
    @BindView(R.id.linear_question_nghit)
    LinearLayout linear_question_nghit;
    ExaminationQuestionCardAdapter cardAdapter;
    private ItemSelectListener listener;
    /**
     * Null until the first successful load. Every getQuestionCard call receives it, and each
     * successful non-empty page replaces it.
     */
    private CardListP cardList;
    private QuestionsForm questionsForm;
    private Context context;
    private BaseActivity activity;
    /**
     * Obtained from ControllerFactory in the constructor; every request goes through it.
     */
    private BaseProductApi controller;

    public ExaminationQuestionCardDialog(@NonNull Context context, QuestionsForm questionsForm, BaseActivity activity) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.layout_dialog_exmination_question_card);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupWindow();

        // Assigned before initView, which starts the first load and needs the form, the activity
        // and the controller.
        this.questionsForm = questionsForm;
        this.activity = activity;
        controller = ControllerFactory.getPresenter();

        initView();
    }

    private void initView() {
        // Binding comes first, because everything below uses the injected views.
        ButterKnife.bind(this);

        // Five cards per row, scrolling vertically; for example, 23 cards fill four full rows and
        // a fifth row of 3.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyDialogQuestion.setLayoutManager(layoutManager);
        cardAdapter = new ExaminationQuestionCardAdapter(context);
        recyDialogQuestion.setAdapter(cardAdapter);

        // Only pull-up loading is active; pull-to-refresh is off.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadMoreCards();
            }
        });

        cardAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object object) {
                // The position and object are ignored: any card tap closes the dialog and ends the
                // host activity.
                dismiss();
                activity.finish();
            }
        });

        loadCards();

        // When the layout has no such container, all night and day styling is skipped.
        if (null != linear_question_nghit) {
            if (BaseRuntimeData.getInstance().isNightMode()) {
                linear_question_nghit.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg_night);
                setLeftDrawable(txtEmptyRedo, R.drawable.image_empty_red_night);
                setLeftDrawable(txtNotDone, R.drawable.image_not_done_night);
                // Both branches give the done label the same icon; only its colour changes.
                setLeftDrawable(txt_done_right, R.drawable.image_card_done);

                txt_question_card.setTextColor(context.getResources().getColor(R.color.color_txt_answer_dialog_night_mode));
                txtNotDone.setTextColor(context.getResources().getColor(R.color.color_txt_answer_dialog_night_mode));
                txtEmptyRedo.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content_night_mode));
                txt_done_right.setTextColor(context.getResources().getColor(R.color.color_txt_answer_dialog_night_mode));
            } else {
                setLeftDrawable(txtEmptyRedo, R.drawable.image_empty_red);
                setLeftDrawable(txtNotDone, R.drawable.image_not_done);
                setLeftDrawable(txt_done_right, R.drawable.image_card_done);
                linear_question_nghit.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg);

                txt_question_card.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
                txtEmptyRedo.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
                txtNotDone.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
                txt_done_right.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            }
        }
    }

    public void loadCards() {
        // Puts the activity into its loading state; the callback ends that state for any result,
        // including null.
        activity.startRequestData();
        controller.getQuestionCard(cardList, questionsForm, new DataCallback<CardListP>() {
            @Override
            public void dataCallback(CardListP result) {
                super.dataCallback(result);
                activity.requestDataFinish();

                // A null view means nothing can be updated, so the response is dropped after the
                // loading state has ended.
                if (txtNotQuest == null) return;

                // A null or failed result leaves the grid as it is and leaves cardList unchanged.
                if (result != null && result.isErrorNone()) {
                    cardList = result;

                    if (result.getCard_list() != null && result.getCard_list().size() > 0) {
                        // setItems replaces the contents, unlike addItems in loadMoreCards.
                        cardAdapter.setItems(result.getCard_list());
                    } else {
                        // An empty first page shows the no-questions text and hides both the grid
                        // area and the reset button; INVISIBLE keeps the grid's space in the
                        // layout.
                        txtNotQuest.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.INVISIBLE);
                        txtEmptyRedo.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    protected void setupWindow() {
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    public void loadMoreCards() {
        // With no first page, or after the last page, the footer is closed and no request is made.
        if (cardList != null && !cardList.isLastPaged()) {
            controller.getQuestionCard(cardList, questionsForm, new DataCallback<CardListP>() {
                @Override
                public void dataCallback(CardListP result) {
                    super.dataCallback(result);
                    // Only a successful, non-empty page advances cardList; otherwise the next pull
                    // asks again from the same page.
                    if (result != null && result.isErrorNone() && null != result.getCard_list() && result.getCard_list().size() > 0) {
                        cardList = result;
                        cardAdapter.addItems(result.getCard_list());
                    }
                    // Ends the footer's loading state for every result, so it does not keep
                    // spinning.
                    refreshLayout.finishLoadMore();
                }
            });
        } else {
            refreshLayout.closeHeaderOrFooter();
        }
    }

    /**
     * Clears the records for the current form. On success it shows a toast, opens the returned URL
     * and finishes the activity; on error it shows the server's reason. A null result only ends
     * the loading state.
     */
    public void resetCards() {
        activity.startRequestData();
        controller.resetCard(questionsForm, new DataCallback<CardResetP>() {
            @Override
            public void dataCallback(CardResetP result) {
                super.dataCallback(result);
                activity.requestDataFinish();

                if (result != null) {
                    if (result.isErrorNone()) {
                        activity.showToast("清空成功");
                        AppUtils.openUrl(result.getUrl());
                        activity.finish();
                    } else {
                        activity.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    public void setLeftDrawable(TextView textView, int res) {
        Drawable drawable = context.getResources().getDrawable(res);
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its minimum size; without them the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.txt_empty_redo, R.id.view_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_empty_redo:

                // The onCancel callback runs the reset and onConfirm only closes, so setCancelText
                // gives the reset button its label and setConfirmText labels the dismissing one.
                TwoButtonDialog.create(context).setCancelable(true).setContent("确定要清除本章做题记录吗？ 清除后无法恢复了，请谨慎操作")
                        .setCancelable(true).setConfirmText("取消").setCancelText("确定").setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        resetCards();
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;

            case R.id.view_all:
                // The backdrop view closes only this dialog and leaves the activity open.
                dismiss();
                break;
        }
    }
}
