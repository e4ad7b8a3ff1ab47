/*
 * Shows a full-screen answer-card dialog that lists question cards in a five-column grid, paged in
 * both directions around the question the user came from. Construction binds the views and applies
 * night or day colours. It then calls loadCardList, which requests cards starting at position + 1
 * and scrolls to the matching card. Pull-to-refresh prepends the cards before the first one, and
 * load-more appends the cards after the last one; both reuse the shared form by rewriting its
 * current position. The host activity shows and ends its loading state around the first load and
 * the reset, and it is finished when a card is tapped or a reset succeeds.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.activity.SimpleCoreActivity;
import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.CardListB;
import com.app.baseproduct.model.protocol.CardListP;
import com.app.baseproduct.model.protocol.CardResetP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.QuestionCardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.bridge.DataCallback;
import com.app.baseproduct.listener.ItemSelectListener;

public class QuestionCardDialog extends Dialog {
    private SimpleCoreActivity activity;
    private Context context;
    /**
     * Zero-based. Requests send it plus one, and cards are matched by answer_position minus one,
     * so position 4 pairs with answer_position 5.
     */
    int position;//当前点击的题号
    private ItemSelectListener listener;
    /**
     * Any callbacks or messages still pending on this handler are dropped in dismiss.
     */
    Handler handler = new Handler();

    @BindView(R.id.linear_question_night)
    LinearLayout linear_question_night;
    @BindView(R.id.txt_question_card)
    TextView txt_question_card;
    @BindView(R.id.recy_dialog_question)
    RecyclerView recyDialogQuestion;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_not_done)
    TextView txtNotDone;
    @BindView(R.id.txt_not_quest)
    TextView txtNotQuest;
    @BindView(R.id.txt_done_error)
    TextView txtDoneError;
    @BindView(R.id.txt_done_right)
    TextView txt_done_right;
    @BindView(R.id.txt_empty_redo)
    TextView txtEmptyRedo;

    /**
     * Index in the adapter's list of the card for position. It starts at 0 and keeps its previous
     * value when no card matches.
     */
    private int scrollPosition = 0;

    private BaseProductApi controller;
    private QuestionsForm form;
    /**
     * Latest page response, whose last-page flag loadNextPage reads. The first load and each
     * non-empty next page set it; previous pages never do.
     */
    private CardListP cardList;

    QuestionCardAdapter adapter;

    /**
     * Window setup follows setContentView. Form, position, activity and controller are assigned
     * before setupViews because setupViews ends by calling loadCardList, which uses all four.
     */
    public QuestionCardDialog(@NonNull Context context, QuestionsForm form, SimpleCoreActivity activity, int position) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.layout_dialog_question_card);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupWindow();
        this.form = form;
        this.position = position;
        this.activity = activity;
        controller = ControllerFactory.getPresenter();
        setupViews();
    }

    private void setupViews() {
        // Must run before any bound field is read, since it fills the fields through the matching
        // view binding.
        ButterKnife.bind(this);

        //判断是否是夜间模式
        if (BaseRuntimeData.getInstance().isNightMode()) {
            Drawable nav_up1 = context.getResources().getDrawable(R.drawable.image_empty_red_night);
            // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to
            // its minimum width and height.
            nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
            txtEmptyRedo.setCompoundDrawables(null, null, nav_up1, null);

            linear_question_night.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg_night);
            txt_question_card.setTextColor(context.getResources().getColor(R.color.color_txt_answer_dialog_night_mode));
            txtNotDone.setTextColor(context.getResources().getColor(R.color.color_txt_answer_dialog_night_mode));
            txtEmptyRedo.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content_night_mode));
            txt_done_right.setTextColor(context.getResources().getColor(R.color.color_txt_answer_dialog_night_mode));
            txtDoneError.setTextColor(context.getResources().getColor(R.color.color_txt_answer_dialog_night_mode));
        } else {
            Drawable nav_up1 = context.getResources().getDrawable(R.drawable.image_empty_red);
            nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
            txtEmptyRedo.setCompoundDrawables(null, null, nav_up1, null);

            linear_question_night.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg);
            txt_question_card.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            txtNotDone.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            txt_done_right.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            txtDoneError.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
        }

        // Five cards per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyDialogQuestion.setLayoutManager(layoutManager);
        adapter = new QuestionCardAdapter(context, position);
        recyDialogQuestion.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadPreviousPage();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadNextPage();
            }
        });

        // A tap on any card closes the dialog and finishes the host activity; the tapped position
        // and item are not used.
        adapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                dismiss();
                activity.finish();
            }
        });
        // Runs last, so the adapter and both refresh listeners exist before the first response
        // arrives.
        loadCardList();
    }

    /**
     * Finds the first card whose answer_position minus one equals position, then posts the scroll
     * to that index on the RecyclerView with a 100 ms delay. With an empty list it returns before
     * touching scrollPosition.
     */
    private void scrollToCurrentPosition() {
        if (adapter.getItems() == null || adapter.getItems().size() == 0) {
            return;
        }
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getAnswer_position() - 1 == position) {
                scrollPosition = i;
                break;
            }
        }
        recyDialogQuestion.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyDialogQuestion.scrollToPosition(scrollPosition);
            }
        }, 100);

    }

    @Override
    public void dismiss() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    //从当前题号开始请求获取数据
    public void loadCardList() {
        activity.startRequestData();
        // position 0 is sent as "1".
        form.setCurrent_position(position + 1 + "");//从1开始
        controller.loadQuestionCards(form, new DataCallback<CardListP>() {
            @Override
            public void dataCallback(CardListP status) {
                super.dataCallback(status);
                // The loading state ends for every response, including null or error responses,
                // before any other check.
                activity.requestDataFinish();
                // The view fields become null once the view binding is unbound, so a late response
                // stops here.
                if (txtNotQuest == null) {
                    return;
                }
                // A null or error response leaves the current views unchanged.
                if (status != null && status.isErrorNone()) {
                    cardList = status;
                    if (status.getCard_list() != null && status.getCard_list().size() > 0) {
                        // Replaces the adapter's items rather than appending to them.
                        adapter.setItems(status.getCard_list());
                        refreshLayout.setVisibility(View.VISIBLE);
                        txtNotQuest.setVisibility(View.INVISIBLE);
                        scrollToCurrentPosition();
                    } else {//提示暂无答题结果
                        txtNotQuest.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.INVISIBLE);
                        // When there are no cards, the redo text is hidden as well.
                        txtEmptyRedo.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //请求向前分页数据
    public void loadPreviousPage() {
        if (adapter.getItems() == null || adapter.getItems().size() == 0) {
            return;
        }
        CardListB b = adapter.getItems().get(0);
        if (b.getAnswer_position() == 1) {//表示无更多题
            // Card 1 is the start, so the header just closes after 500 ms without a request.
            refreshLayout.finishRefresh(500);
            return;
        }
        form.setCurrent_position((b.getAnswer_position() - 1) + "");//从1开始
        controller.loadQuestionCards(form, new DataCallback<CardListP>() {
            @Override
            public void dataCallback(CardListP status) {
                super.dataCallback(status);
                if (txtNotQuest == null) {
                    return;
                }
                if (status != null && status.isErrorNone()) {
                    if (status.getCard_list() != null && status.getCard_list().size() > 0) {
                        if (adapter.getItems() != null) {
                            // New cards go ahead of the existing ones in response order, and then
                            // the whole grid redraws; the scroll position is not adjusted.
                            adapter.getItems().addAll(0, status.getCard_list());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // The header is finished on success, error or null alike.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Makes the window fill the screen in both directions and sets its enter and exit animation.
     * The constructor calls it after setContentView.
     */
    protected void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    //请求向下分页数据
    public void loadNextPage() {
        // If there is no first response yet, or the last page was already reached, the footer
        // closes without a request.
        if (cardList == null || cardList.isLastPaged()) {
            refreshLayout.closeHeaderOrFooter();
            return;
        }
        if (adapter.getItems() == null || adapter.getItems().size() == 0) {
            return;
        }
        CardListB b = adapter.getItems().get(adapter.getItems().size() - 1);
        form.setCurrent_position((b.getAnswer_position() + 1) + "");
        controller.loadQuestionCards(form, new DataCallback<CardListP>() {
            @Override
            public void dataCallback(CardListP status) {
                super.dataCallback(status);
                if (status != null && status.isErrorNone()) {
                    if (status.getCard_list() != null && status.getCard_list().size() > 0) {
                        // Only non-empty pages replace cardList, so its last-page flag comes from
                        // the most recent page that added cards.
                        cardList = status;
                        adapter.addItems(status.getCard_list());
                    }
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Asks the server to clear the records for the form. On success it opens the returned URL and
     * finishes the host activity; otherwise it shows the server's error reason. A null response
     * only ends the loading state.
     */
    public void resetRecords() {
        activity.startRequestData();
        controller.resetCard(form, new DataCallback<CardResetP>() {
            @Override
            public void dataCallback(CardResetP status) {
                super.dataCallback(status);
                activity.requestDataFinish();
                if (status != null) {
                    if (status.isErrorNone()) {//清除成功
                        activity.showToast("清空成功");
                        AppUtils.openUrl(status.getUrl());
                        activity.finish();
                    } else {
                        activity.showToast(status.getError_reason());
                    }
                }
            }
        });
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }



    /**
     * The redo text opens a confirmation dialog and resets only on confirm; view_all closes this
     * dialog.
     */
    @OnClick({R.id.txt_empty_redo, R.id.view_all})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.txt_empty_redo) {
           TwoButtonDialog.create(context).setCancelable(true).setContent("确定要清除本章做题记录吗？ 清除后无法恢复了，请谨慎操作").setCancelable(true).setConfirmText("确定").setCancelText("取消").setListener(new TwoButtonDialog.TwoButtonListener() {
               @Override
               public void onCancel(Dialog dialog) {
                   dialog.dismiss();
               }

               @Override
               public void onConfirm(Dialog dialog) {
                   // The confirmation dialog closes as soon as the request starts, and the result
                   // arrives later through the callback in resetRecords.
                   resetRecords();
                   dialog.dismiss();
               }
           }).show();
        } else if (id == R.id.view_all) {
            dismiss();
        }
    }
}
