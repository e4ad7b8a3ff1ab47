/*
 * Shows a paged list of courses of one type, taken from the passed form, and opens a course's url
 * when its row is tapped. The presenter keeps the type and the paging state, and the activity
 * requests the first page. getDateSuccess either replaces or extends the adapter's items,
 * depending on whether the presenter reports a refresh.
 */
package com.dalletro.main.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.model.bean.ProductB;
import com.app.baseproduct.model.protocol.CoursesP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.RealQuestionsListAdapter;
import com.dalletro.main.iview.IRealQuestionsListView;
import com.dalletro.main.presenter.RealQuestionsListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 精讲列表：按 CoursesForm 的 type 分页取课程（/api/courses/list），下拉刷新第一页，上拉加载下一页，
 * 点一门课打开它的链接。
 */
public class RealQuestionsListActivity extends BaseActivity implements IRealQuestionsListView {

    /**
     * Created lazily in getPresenter and used without a null check in onCreateContent.
     */
    private RealQuestionsListPresenter presenter;
    private RealQuestionsListAdapter adapter;
    private RefreshLayout refreshLayout;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new RealQuestionsListPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_real_questions_list);
        super.onCreateContent(savedInstanceState);
        CoursesForm form = (CoursesForm) getParam();
        // 没有表单就没有要取的课程类型
        if (form == null) {
            // Returning early leaves adapter and refreshLayout null, which is why
            // requestDataFinish checks refreshLayout.
            finish();
            return;
        }
        setTitleContent("精讲列表");
        initTitleBack();
        presenter.setType(form.getType());
        adapter = new RealQuestionsListAdapter(this);
        // Each item is cast to ProductB to read its url, so the adapter must hold only ProductB
        // items.
        adapter.setListener((position, item) -> AppUtils.openUrl(((ProductB) item).getUrl()));
        RecyclerView recyclerView = findViewById(R.id.recyclerView_real_questions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_real_questions);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                presenter.firstPage(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                presenter.next();
            }
        });
        presenter.firstPage(true);
    }

    @Override
    public void getDateSuccess(CoursesP p) {
        // 第一页替换列表，之后的页接在后面
        if (presenter.isRefres()) {
            // A refresh with no courses clears the list rather than keeping the old rows.
            adapter.setItems(p.getCourses() == null ? new ArrayList<>() : p.getCourses());
        } else if (p.getCourses() != null) {
            adapter.addItems(p.getCourses());
        }
    }

    @Override
    public void getDateNull() {
        // Closes the open indicator when a page comes back empty.
        refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // 请求结束（成功或失败）都收起刷新头和加载尾
        if (refreshLayout != null) {
            refreshLayout.closeHeaderOrFooter();
        }
    }
}
