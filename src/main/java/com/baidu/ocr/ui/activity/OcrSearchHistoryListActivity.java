/*
 * Shows saved photo-search records in a vertical list that grows only by paging from the bottom,
 * because pull-to-refresh is turned off. When the list is empty it shows an empty view with a
 * camera shortcut. Row actions either ask OcrRecordListPresenter to delete a record or open the
 * detail pager, and the presenter answers through the view callbacks, which replace, append or
 * remove adapter rows. Opening a detail screen sets needsRefresh, so the next onResume reloads the
 * whole list once. The title-bar clear action needs a confirmation before the presenter clears
 * every record.
 */
package com.baidu.ocr.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.adapter.QuestionBankListAdapter;
import com.baidu.ocr.ui.presenter.OcrRecordListPresenter;
import com.baidu.ocr.ui.util.CameraLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.baidu.ocr.ui.iview.OcrRecordListView;

/**
 * Search-history list screen. The presenter calls back through OcrRecordListView to fill, trim or
 * page the adapter. hasRecords tracks whether the list holds anything, so the clear action can be
 * refused on an empty list.
 */
public class OcrSearchHistoryListActivity extends BaseActivity implements View.OnClickListener, OcrRecordListView {
    private RecyclerView recyclerView;

    private View emptyView;
    private TextView emptyTipText, takePhotoButton;
    private QuestionBankListAdapter adapter;
    private OcrRecordListPresenter presenter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_ocr_search_history);
        super.onCreateContent(savedInstanceState);
        setTitleContent("搜题记录");
        initTitleBack();
        // The right-hand title text is the clear button, and it leads to showClearConfirmDialog
        // through onClickTitleRightText.
        setTitleRightTextWithClick("清空", this::onClickTitleRightText);
        this.recyclerView = (RecyclerView) findViewById(R.id.recy_question_back);
        this.emptyView = (View) findViewById(R.id.view_no_results);
        this.emptyTipText = (TextView) findViewById(R.id.txt_take_new_photos_tips);
        this.takePhotoButton = (TextView) findViewById(R.id.txt_take_new_photos);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        this.emptyTipText.setText("无记录，去拍照搜题加入题库吧");
        this.takePhotoButton.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter runs in TYPE_LIST mode here, while the question-bank screen uses TYPE_SEARCH
        // with the same adapter.
        this.adapter = new QuestionBankListAdapter(this, QuestionBankListAdapter.TYPE_LIST);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setListener(this::onItemAction);
        // Only load-more is enabled, so a full reload comes from onResume after a detail visit and
        // never from a pull gesture.
        this.refreshLayout.setEnableRefresh(false);
        //底部加载监听
        this.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Requests the first page, and the result comes back through showRecords or showEmpty.
        presenter.loadRecords();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_take_new_photos) {
            // The empty-state button starts the camera flow for a new search.
            CameraLauncher.launch(this, true);
        }
    }

    /**
     * Only showRecords and showEmpty change this flag, and removeRecord leaves it as it is.
     */
    private boolean hasRecords = false;
    /**
     * Set when a row opens the detail screen and reset by the next onResume, so each visit
     * triggers exactly one reload.
     */
    private boolean needsRefresh = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            presenter.loadRecords();
        }
    }


    private void showClearConfirmDialog() {
        if (this.hasRecords) {
            TwoButtonDialog.create(this).setTip("是否清空所有搜索记录").setConfirmText("清空").setCancelText("取消").setListener(new TwoButtonDialog.TwoButtonListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(Dialog dialog) {
                    // The dialog is dismissed right after the clear request, whatever the
                    // presenter's outcome.
                    OcrSearchHistoryListActivity.this.presenter.clearRecords();
                    dialog.dismiss();
                }
            }).showIfActive(this);
        } else {
            // With no records a toast replaces the dialog.
            showToast("无记录，去拍照搜题加入题库吧");
        }

    }

    /**
     * Handles adapter row callbacks: action 0 deletes and action 1 opens the detail pager, while
     * any other value is ignored. The row's position is passed along so the presenter can call
     * back removeRecord with it.
     */
    private void onItemAction(int action, Object object) {
        if (action == 0) {
            SearchRecordOcrB mSearchRecord = (SearchRecordOcrB) object;
            presenter.deleteRecord(mSearchRecord.getId(), mSearchRecord.position);
        } else if (action == 1) {
            SearchRecordOcrB mSearchRecord = (SearchRecordOcrB) object;
            BaseForm form = new BaseForm();
            form.title = "搜题记录";
            // Type 1 marks the history origin, and the question-bank list sends 2 for the same
            // detail screen.
            form.type = 1;
            form.id = mSearchRecord.getId();
            goTo(OcrSearchQuestionDetailsActivity.class, form);
            // Set after goTo, so coming back to this screen triggers a reload in onResume.
            needsRefresh = true;
        }
    }

    @Override
    public OcrRecordListPresenter getPresenter() {
        // Created lazily, and later calls return the same instance.
        if (this.presenter == null) {
            this.presenter = new OcrRecordListPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        hasRecords = false;
        // Clears the rows and hides the refresh layout, so neither the list nor the load-more
        // footer stays on screen.
        adapter.setItems(new ArrayList<>());
        this.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRecords(SearchRecordOcrP data) {
        // Returns early if the views have not been bound yet in onCreateContent.
        if (emptyView == null) {
            return;
        }
        if (data.getSearch_histories() != null && data.getSearch_histories().size() > 0) {
            emptyView.setVisibility(View.GONE);
            this.refreshLayout.setVisibility(View.VISIBLE);
            hasRecords = true;
            adapter.setItems(data.getSearch_histories());
        } else {
            emptyView.setVisibility(View.VISIBLE);
            this.refreshLayout.setVisibility(View.GONE);
            hasRecords = false;
        }

    }

    @Override
    public void removeRecord(int position) {
        // Positions past the end are ignored; for example, a stale position 5 on a 3-row list
        // removes nothing.
        if (adapter != null && adapter.getItems() != null && position < adapter.getItems().size()) {
            adapter.removeItem(position);
        }
    }

    @Override
    public void finishRefresh() {
        if (this.refreshLayout != null) {
            // Ends the load-more animation, since this layout's refresh gesture is disabled.
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void appendRecords(SearchRecordOcrP data) {
        if (data.getSearch_histories() != null && data.getSearch_histories().size() > 0) {
            if (adapter != null) {
                adapter.addItems(data.getSearch_histories());
            }
        }
    }

    @Override
    public void finishLoadMore() {
        if (this.refreshLayout != null) {
            this.refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void showNoMore() {

    }

    /**
     * The load-more listener asks the presenter for the next page, and the rows arrive through
     * appendRecords.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreRecords();
    }

    private void onClickTitleRightText(View view) {
        showClearConfirmDialog();
    }
}
