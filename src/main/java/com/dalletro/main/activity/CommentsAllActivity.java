/*
 * Reads the examination and product ids from the QuestionProductsDetailsP passed in and gives them
 * to the presenter. It then loads the first page. Pull-down and pull-up call the presenter's
 * getFirst and getNext, and each result redraws the adapter from the presenter's accumulated list.
 * requestDataFinish closes both refresh indicators.
 */
package com.dalletro.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.CommentsB;
import com.app.baseproduct.model.protocol.CommentsP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.iview.ICommentsAllView;
import com.dalletro.main.presenter.CommentsAllPresenter;
import com.dalletro.main.view.FiveStarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 全部评价：题库详情页带来的详情里取题库或产品的 id，分页列出评价，下拉回到第一页，上拉下一页。
 */
public class CommentsAllActivity extends BaseActivity implements ICommentsAllView {

    private CommentsAllPresenter presenter;
    private RefreshLayout refreshLayout;
    private CommentsAdapter adapter;
    /**
     * One loader is shared by every row of the list.
     */
    private ImagePresenter imageLoader = new ImagePresenter(-1);

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comments_all);
        super.onCreateContent(savedInstanceState);
        initTitleBack();
        // The previous screen's detail object; without it there are no ids to query, so the screen
        // closes.
        QuestionProductsDetailsP details = (QuestionProductsDetailsP) getParam();
        if (details == null) {
            finish();
            return;
        }
        // Each id is set only if its object is present, so one, both or neither may reach the
        // presenter.
        if (details.getExamination() != null) {
            // Uses the presenter field directly, so getPresenter must already have created it.
            presenter.setExamination_id(details.getExamination().getId());
        }
        if (details.getProduct() != null) {
            presenter.setProduct_id(details.getProduct().getId());
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentsAdapter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Both gestures end in requestDataFinish, which stops the spinners.
        refreshLayout.setOnRefreshListener(layout -> presenter.getFirst());
        refreshLayout.setOnLoadMoreListener(layout -> presenter.getNext());
        // Tells the base activity a request is starting before the first page is fetched.
        startRequestData();
        presenter.getFirst();
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new CommentsAllPresenter(this);
        }
        return presenter;
    }

    @Override
    public void getDataSucess(CommentsP commentsP) {
        // Shows presenter.getList() rather than the single page in commentsP, so the presenter
        // owns merging pages and resetting on refresh.
        adapter.setItems(presenter.getList());
    }

    @Override
    public void requestDataFinish() {
        // Finishes both refresh and load-more, because this callback does not know which gesture
        // started the request.
        super.requestDataFinish();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Not static, so rows can use the activity's shared imageLoader.
     */
    private class CommentsAdapter extends BasicRecycleAdapter<CommentsB> {

        CommentsAdapter(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_details_comments, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CommentsB comment = getItem(position);
            // The star count comes from start_type; the avatar is loaded without cache into the
            // row's CircleImageView.
            View row = holder.itemView;
            ((FiveStarView) row.findViewById(R.id.five_star)).setStarNum(comment.getStart_type());
            ((TextView) row.findViewById(R.id.txt_user_name)).setText(comment.getUser_nickname());
            ((TextView) row.findViewById(R.id.txt_comment_content)).setText(comment.getDescribe());
            imageLoader.loadImageNoCacheSimple(comment.getUser_avatar_60x60_not_webp_url(), (CircleImageView) row.findViewById(R.id.imgView_avatar));
        }
    }
}
