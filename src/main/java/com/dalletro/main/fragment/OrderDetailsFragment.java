/*
 * Shows one paged list of orders of a given type, loaded through OrderListPresenter, with
 * pull-to-refresh, load-more and an empty view. createPresenter creates the presenter, and
 * onCreateView passes it the type argument. onViewCreated binds the views and onDestroyView
 * unbinds them. Pages arrive in onOrderList, which replaces or appends adapter rows and reports
 * the waiting count to the host activity. Tapping a row makes the first page reload once on the
 * next resume, and the cancel callback updates a single row in place.
 */
package com.dalletro.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ButtonMenuB;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.presenter.BasePresenter;
import com.app.util.Logger;
import com.dalletro.main.R;
import com.dalletro.main.activity.MainActivity;
import com.dalletro.main.activity.MyOrderActivity;
import com.dalletro.main.adapter.OrderListAdapter;
import com.dalletro.main.presenter.OrderListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

import com.dalletro.main.iview.OrderListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderDetailsFragment extends BaseFragment implements OrderListView {
    private OrderListPresenter presenter;
    @BindView(R.id.recy_list)
    RecyclerView recyList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private OrderListAdapter adapter;
    private Unbinder unbinder;
    private MyOrderActivity activity;
    @BindView(R.id.txt_look)
    TextView txtLook;
    /**
     * Any row click sets this, and onResume clears it after reloading, so coming back from a row's
     * page refreshes the list exactly once.
     */
    private boolean refreshOnResume;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Order type values carried in the type argument, which onCreateView forwards to the
     * presenter.
     */
    public final static String TYPE_PRODUCT = "product";                //书籍
    public final static String TYPE_EXAMINATION = "examination";
    public final static String TYPE_EXAMINATION_MATERIAL = "examination_material";
    public final static String TYPE_OLD_COURSE = "old_course";
    public final static String TYPE_ALL = "all";                         //所有
    public final static String TYPE_E_BOOK = "e_book";
    public final static String TYPE_VIDEO = "video";
    public final static String TYPE_PROMOTION_COURSE = "promotion_course";
    public final static String TYPE_SPRINT_COURSE = "sprint_course";
    public final static String TYPE_PRINT_COUPONS = "print_coupons";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        // Only createPresenter assigns presenter, so it must have run before this line, or the
        // setType call throws.
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            presenter.setType(type);
        }

        setRootView(view);
        return view;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null)
            presenter = new OrderListPresenter(this);
        return presenter;
    }

    @Override
    public void onOrderCanceled(String  orderNo) {
        // Linear scan for the first row with a matching order number. Status 10 and its label mark
        // that row cancelled, and only that row is redrawn. If no row matches, nothing changes.
        for(int i=0;i<adapter.getItems().size();i++) {
            OrderListB orderListB = adapter.getItems().get(i);
            if(orderListB.getOrder_no().equals(orderNo)) {
                orderListB.setPay_status(10);
                orderListB.setPay_status_text("取消订单");
                Logger.info("XX","取消订单:"+orderNo);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            presenter.loadFirstPage();
            refreshOnResume = false;
        }
    }

      @Override
    protected void lazyLoad() {
          super.lazyLoad();
          // This check covers a lazy load that comes before createPresenter has assigned the
          // presenter.
          if(presenter!=null)
              presenter.loadFirstPage();
      }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no context nothing gets bound, so unbinder stays null and onDestroyView skips
        // unbinding.
        if (getContext() == null)
            return;
        // The cast assumes the host is a MyOrderActivity; onOrderList uses it to show the
        // waiting-order count.
        activity = (MyOrderActivity) getBaseActivity();
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadOrders(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreOrders(refreshLayout));
        adapter = new OrderListAdapter(getContext(), presenter,this);
        recyList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyList.setAdapter(adapter);
        // The index and object are ignored; any selection just schedules a reload for the next
        // onResume.
        adapter.setClickListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int index, Object object) {
                refreshOnResume = true;
            }
        });
        txtLook.setOnClickListener(v -> openHome(v));
    }

    private void reloadOrders(RefreshLayout refreshLayout) {
        presenter.loadFirstPage();
    }

    private void loadMoreOrders(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    /**
     * Opens MainActivity and asks for home tab 0.
     */
    private void openHome(View v) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("home_tab",0);
        startActivity(intent);
    }

    @Override
    public void onOrderList(OrderListP orderListP,boolean isLoadMore) {
        List<OrderListB> list = orderListP.getOrder();
        // A null empty view means the views were unbound, so a late response is dropped before it
        // touches the adapter.
        if(llEmpty ==null)
            return;
        if(activity!=null)
            activity.showOrderStatus(orderListP.getWait_num());
        // Load-more appends only a non-empty page. An empty page leaves the rows as they are, and
        // the footer is closed either way.
        if(isLoadMore){
            if(list!=null&&list.size()>0){
                adapter.addItems(list);
            }
            refreshLayout.finishLoadMore();
        }else{
            // An empty first page clears the adapter's existing rows and shows the empty view.
            if(list!=null&&list.size()>0){
                llEmpty.setVisibility(View.GONE);
                adapter.setItems(list);
            }else{
                adapter.setItems(new ArrayList<>());
                llEmpty.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRequestFinished() {
        // The request can finish after onDestroyView has nulled the bound views, hence this check.
        if (refreshLayout != null) {
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void openMenuUrl(ButtonMenuB h5Url,CurrentExaminationP examination) {
        BaseForm form = new BaseForm();
        // All recorded activities are finished first, and then MainActivity is reopened with the
        // menu's URL as head_url.
        BaseRuntimeData.getInstance().finishActivityAll();
        form.setHead_url(h5Url.getUrl());
        // isOpenNewTask is set only when a MainActivity is recorded as present; both branches open
        // the same activity with the form.
        if (BaseRuntimeData.getInstance().isPresenceActivity(MainActivity.class.getSimpleName())) {
            form.isOpenNewTask = true;
            openActivityWithParam(MainActivity.class, form);
        } else {
            openActivityWithParam(MainActivity.class, form);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, and the null checks in onOrderList and onRequestFinished
        // rely on that.
        if (unbinder != null)
            unbinder.unbind();
    }
}
