/*
 * Lists question-bank records through OcrFirstPageRecordPresenter in a vertical list that pages
 * from the bottom, with pull-to-refresh off. Empty results clear the rows and show an empty view
 * with a camera button. A row can be deleted through the presenter or opened in the detail pager
 * with type 2. Opening a detail screen sets needsRefresh, and the next onResume reloads the first
 * page once. Unlike the search-history screen, there is no clear-all action.
 */
package com.baidu.ocr.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.adapter.QuestionBankListAdapter;
import com.baidu.ocr.ui.presenter.OcrFirstPageRecordPresenter;
import com.baidu.ocr.ui.util.CameraLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.baidu.ocr.ui.iview.OcrFirstPageRecordView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class QuestionBankListActivity extends BaseActivity implements  View.OnClickListener, OcrFirstPageRecordView {
    private RecyclerView recyclerView;

    private View emptyView;
    private TextView emptyTipText, takePhotoButton;
    private QuestionBankListAdapter adapter;
    private OcrFirstPageRecordPresenter presenter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_question_bank_list);
        super.onCreateContent(savedInstanceState);
        setTitleContent("答疑题库");
        initTitleBack();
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
        // The adapter runs in TYPE_SEARCH mode, while the search-history screen uses TYPE_LIST.
        this.adapter = new QuestionBankListAdapter(this, QuestionBankListAdapter.TYPE_SEARCH);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setListener(this::onItemAction);
        // Only load-more is active, so a full reload happens in onResume after a detail visit.
        this.refreshLayout.setEnableRefresh(false);
        //底部加载监听
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page, and the rows arrive through appendRecords.
                QuestionBankListActivity.this.presenter.loadNextPage();
            }
        });
        // Requests the first page, and the result is rendered by showRecords.
        presenter.loadFirstPage();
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
     * Set when a row opens the detail screen and cleared by the next onResume, so each visit
     * reloads only once.
     */
    private boolean needsRefresh = false;
    private void onItemAction(int action, Object object) {
        if (action == 0) {
            SearchRecordOcrB mSearchRecord = (SearchRecordOcrB) object;
            // Deletes by id, and the position is echoed back to removeRecord.
            presenter.deleteRecord(mSearchRecord.getId(), mSearchRecord.position);
        } else if (action == 1) {
            SearchRecordOcrB mSearchRecord = (SearchRecordOcrB) object;
            BaseForm form = new BaseForm();
            form.title = "答疑题库";
            // Type 2 marks the question-bank origin, while the search-history list sends 1.
            form.type = 2;
            form.id = mSearchRecord.getId();
            goTo(OcrSearchQuestionDetailsActivity.class, form);
            needsRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            // Reloads from page one, and showRecords replaces every row.
            presenter.loadFirstPage();
        }
    }

    @Override
    public OcrFirstPageRecordPresenter getPresenter() {
        if (this.presenter == null) {
            // Created lazily, and later calls return the same instance.
            this.presenter = new OcrFirstPageRecordPresenter(this);
        }
        return this.presenter;
    }



    @Override
    public void showRecords(SearchRecordOcrP data) {
        // refreshLayout visibility is never changed here. Empty data clears the existing rows and
        // shows the empty view.
        if (data.getSearch_histories() != null && data.getSearch_histories().size() > 0) {
            emptyView.setVisibility(View.GONE);
            adapter.setItems(data.getSearch_histories());
        } else {
            adapter.setItems(new ArrayList<>());
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeRecord(int position) {
        // Positions past the end are ignored; for example, a stale position 4 on a 2-row list
        // removes nothing.
        if (adapter != null && adapter.getItems() != null && position < adapter.getItems().size()) {
            adapter.removeItem(position);
        }
    }

    @Override
    public void finishRefresh() {
        if (this.refreshLayout != null) {
            // Ends the load-more animation.
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void appendRecords(SearchRecordOcrP data) {
        // A null or empty page appends nothing.
        if (data.getSearch_histories() != null && data.getSearch_histories().size() > 0) {
            adapter.addItems(data.getSearch_histories());
        }
    }

    @Override
    public void finishLoadMore() {
        if (this.refreshLayout != null) {
            // Closes whichever header or footer the layout is showing.
            this.refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void showNoMore() {

    }
}
