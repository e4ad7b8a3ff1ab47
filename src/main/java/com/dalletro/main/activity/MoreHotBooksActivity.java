/*
 * Shows a pull-to-refresh, paged list of recommended books or courses, searched by the keyword
 * taken from the form's src. The presenter's results reach showRecommend, which replaces the list
 * when the page number is 1 and appends otherwise. Tapping an item opens its URL. When the item
 * has a click_form, that value is added to the URL as a query parameter and the click is reported.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.DataCallback;
import app.mvp.view.RecommendProductView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ProductB;
import com.app.baseproduct.model.bean.RecommendListB;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.MoreHotBookAdapter;
import com.dalletro.main.presenter.RecommendPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MoreHotBooksActivity extends BaseActivity implements RecommendProductView {

    @BindView(R.id.swipe_refresh_more_book_or_video)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.rv_more_book_or_video)
    RecyclerView recyclerView;
    private RecommendPresenter presenter;
    private MoreHotBookAdapter adapter;
    BaseForm form;

    @Override
    public void showProduct(ProductB productB) {

    }

    /**
     * A null list or missing adapter leaves both the rows and the indicators untouched. Page 1
     * replaces the rows: a refresh that returns ten items on page 1 shows exactly those ten, and
     * page 2 appends to them.
     */
    @Override
    public void showRecommend(RecommendP recommendP) {
        List<RecommendListB> recommendListBS = recommendP.getRecommend();
        if (recommendListBS == null || adapter == null) {
            return;
        }
        if (recommendP.getCurrent_page() == 1) {
            adapter.setItems(recommendListBS);
            swipeRefresh.finishRefresh();
        } else {
            adapter.addItems(recommendListBS);
            swipeRefresh.finishLoadMore();
        }
    }

    /**
     * Closes whichever indicator is open. The null check covers a call before ButterKnife has
     * bound the layout.
     */
    @Override
    public void finishRequest() {
        if (swipeRefresh == null) {
            return;
        }
        swipeRefresh.closeHeaderOrFooter();
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new RecommendPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_book);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        // A default title, replaced below when the form carries a non-empty title.
        setTitleContent("热门书籍/课程");
        initTitleBack();
        form = (BaseForm) getParam();
        if (form != null && !TextUtils.isEmpty(form.title)) {
            setTitleContent(form.title);
        }
        adapter = new MoreHotBookAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                RecommendListB recommendListB = (RecommendListB) item;
                // An item with an empty URL does nothing when tapped.
                if (!TextUtils.isEmpty(recommendListB.getUrl())) {
                    if (!TextUtils.isEmpty(recommendListB.getClick_form())) {
                        // Picks the separator from whether the URL already has a query.
                        // "page?id=2" becomes "page?id=2&click_form=home", while "page" becomes
                        // "page?click_form=home".
                        if (recommendListB.getUrl().contains("?")) {
                            AppUtils.openUrl(recommendListB.getUrl() + "&click_form=" + recommendListB.getClick_form());
                        } else {
                            AppUtils.openUrl(recommendListB.getUrl() + "?click_form=" + recommendListB.getClick_form());

                        }
                        // Reports the click_form through the shared presenter with an empty
                        // DataCallback, so the reply is not handled here.
                        ControllerFactory.getPresenter().reportClick(recommendListB.getClick_form(), new DataCallback<>());
                        Log.e("dev",recommendListB.getClick_form());
                    }else {
                        AppUtils.openUrl(recommendListB.getUrl());
                    }
                }
            }
        });
        // A refresh reloads the first page, and load-more asks for the next one.
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecommend();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMoreRecommend();
            }
        });
        // The list loads automatically only when src is non-empty, and src also becomes the search
        // keyword. Otherwise the list stays empty until the user pulls to refresh.
        if (!(form == null || TextUtils.isEmpty(form.src))) {
            presenter.setKeyword(form.src);
            presenter.loadRecommend();
        }

    }
}
