/*
 * Pages the exam menu through the presenter. Each result goes into the expandable list adapter:
 * the first page replaces the list and later pages are appended. A loading flag is shared between
 * the scroll listener and the result callbacks so that only one page request is in flight at a
 * time.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.app.baseproduct.activity.BaseExpandableListActivity;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.ChooseExamAdapter;
import com.dalletro.main.iview.IChooseExamView;
import com.dalletro.main.presenter.ChooseExamPresenter;

/**
 * 选择考试：分类下的考试列表（/api/categories/menu），滑到底加载下一页，点选考试打开它的链接。
 * 布局按类名取 activity_chooseexam。
 */
public class ChooseExamActivity extends BaseExpandableListActivity implements IChooseExamView, AbsListView.OnScrollListener {

    /**
     * Created in createPresenter; onCreate relies on it already being set when firstPage is
     * called.
     */
    private ChooseExamPresenter presenter;
    private ChooseExamAdapter adapter;
    /**
     * 一页请求未回来前不再请求下一页
     */
    private boolean loading;

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new ChooseExamPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up only after super.onCreate, because the base activity sets the
        // layout.
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        adapter = new ChooseExamAdapter(this);
        setListAdapter(adapter);
        getExpandableListView().setOnScrollListener(this);
        // Set before the first request so that onScroll, which fires once the list lays out, does
        // not also ask for page two.
        loading = true;
        presenter.firstPage(true);
    }

    @Override
    public void getDateList(MenusP p) {
        // Cleared only here and in getNoData, the two callbacks that end a page request.
        loading = false;
        // 第一页替换列表，之后的页接在后面
        if (presenter.isFrist()) {
            // isFrist comes from the presenter, which tracks whether this response is the first
            // page.
            adapter.setMenus(p.getMenu());
        } else {
            adapter.addMenus(p.getMenu());
        }
    }

    @Override
    public void getNoData() {
        loading = false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The adapter's children must be MenuB.
        MenuB exam = (MenuB) adapter.getChild(groupPosition, childPosition);
        AppUtils.openUrl(exam.getUrl());
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Triggers when the last item is visible. Example: first 10, visible 8, total 18 gives 18
        // >= 18. Requiring totalItemCount > 0 stops an empty list from asking for pages.
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            presenter.nextPage();
        }
    }
}
