/*
 * Lists the user's coupons in a pull-to-refresh RecyclerView, in one of two modes picked by the
 * string "type" argument. One mode shows unused coupons with a use button; the other shows invalid
 * coupons with their status. CouponsPresenter owns the item list and the paging. Refresh and
 * load-more gestures ask it for the first or next page, and it reports back through showBaseList
 * and requestDataFinish. The inner ListAdapter reads rows straight from that list and chooses the
 * row layout and button behavior by the fragment's mode, while CouponViewHolder caches each row's
 * views.
 */
package com.dalletro.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.UserCouponsB;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.protocol.BaseListProtocol;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.BaseRecyclerAdapter;
import com.dalletro.main.presenter.CouponsPresenter;

import java.util.ArrayList;

import app.mvp.view.BaseListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CouponsFragment extends BaseFragment implements BaseListView, View.OnClickListener {

    public  final static String TYPE_UNUSED = "待使用";     //待使用
    public  final static String TYPE_INVALID = "已失效";       //已失效

    private CouponsPresenter couponsPresenter = null;
    private TextView infoText;
    private LinearLayout emptyLayout;
    private View placeholderView;

    private ListAdapter adapter;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private ImagePresenter pageParam = new ImagePresenter(-1);

    /**
     * Defaults to the unused mode; onCreateView replaces it with the "type" argument whenever
     * arguments exist. Every mode check compares against the two constants above.
     */
    private String type = TYPE_UNUSED;

    private void initViews(View view) {
        infoText = view.findViewById(R.id.txt_info);
        emptyLayout = view.findViewById(R.id.ll_empty);


        // A pull-down reloads the first page and a pull-up appends the next page, both through the
        // presenter.
        refreshLayout = (RefreshLayout) findViewInRoot(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                couponsPresenter.getFirstPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                couponsPresenter.getNextPage();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new ListAdapter(getActivity());
        // The adapter shares the presenter's list; onBindItemHolder also reads from couponsPresenter.getList(),
        // so the presenter owns the items.
        adapter.setData((ArrayList) couponsPresenter.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Hook for subclasses, run after the list is wired up but before the status is set and the
        // first request is made.
        afterInit();
        // The status has to be set before getFirstPage, so the very first request in invalid mode
        // already carries it.
        if(type.equals(TYPE_INVALID)){
            couponsPresenter.setStatus("0");
        }
        couponsPresenter.getFirstPage();
    }


    /**
     * Lets outside callers restart from the first page, as a pull-down does.
     */
    public void reloadData(){
        couponsPresenter.getFirstPage();
    }

    public void afterInit(){}

    @Override
    protected BasePresenter createPresenter() {
        if (couponsPresenter == null) {
            couponsPresenter = new CouponsPresenter(this);
        }
        return couponsPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupons, container, false);
        if(getArguments() != null){
            type = getArguments().getString("type");
        }
        setRootView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Stops both the refresh and load-more indicators, whichever one was running. The null
        // check covers calls arriving before initViews.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showBaseList(BaseListProtocol p) {
        // Emptiness is judged from the presenter's list, not from p. The empty branch still
        // notifies the adapter so rows left from an earlier page disappear. Only a non-unused mode
        // replaces the empty-state text.
        if(couponsPresenter.getList().size() <= 0){
            emptyLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            if(!type.equals(TYPE_UNUSED)){
                infoText.setText("暂无任何失效券");
            }
        }else{
            if(emptyLayout.getVisibility() == View.VISIBLE){
                emptyLayout.setVisibility(View.GONE);
            }
            //刷新
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 数据适配器
     */
    public class ListAdapter extends BaseRecyclerAdapter implements View.OnClickListener {

        private Context context;
        private LayoutInflater inflater;

        public ListAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Takes the coupon from the presenter's list at this position and ignores the item
         * argument. Both coupon-type branches set every visibility, so a recycled holder never
         * keeps the other variant's state. Backgrounds are swapped only in unused mode, where both
         * branches set them; invalid rows keep the layout's own backgrounds.
         */
        @Override
        public void onBindItemHolder(RecyclerView.ViewHolder h, int position, Object item) {
            CouponViewHolder holder = (CouponViewHolder)h;
            final UserCouponsB couponsB = (UserCouponsB) couponsPresenter.getList().get(position);
            holder.nameView.setText(couponsB.getCoupon_name());
            holder.amountView.setText(couponsB.getAmount() + "");
            holder.timeView.setText(couponsB.getExpired_at_text());
            holder.descriptionView.setText(couponsB.getLimit_name());
            if(type.equals(TYPE_UNUSED)){
                // The coupon is stored as a tag keyed by R.layout.activity_main so onClick can
                // tell which coupon was tapped; invalid rows get no tag and no listener.
                holder.useButton.setTag(R.layout.activity_main, couponsB);
                holder.useButton.setOnClickListener(this);
                holder.useButton.setText("立即使用");
            }else if(!TextUtils.isEmpty(couponsB.getStatus_text())){
                holder.useButton.setText(couponsB.getStatus_text());
            }else{
                holder.useButton.setText("失效");
            }
            // Coupon type "2" hides the customer-service view and the numeric amount, and shows
            // amount_text in the separate amount view. Any other type shows the numeric amount
            // instead.
            if(couponsB.getCoupon_type().equals("2")){
                holder.customerServiceView.setVisibility(View.INVISIBLE);
                holder.amountView.setVisibility(View.INVISIBLE);
                holder.amountJybView.setVisibility(View.VISIBLE);
                if(type.equals(TYPE_UNUSED)){
                    holder.rootLayout.setBackgroundResource(R.drawable.item_fragment_coupons_bg_jyb);
                    holder.descriptionView.setBackgroundResource(R.drawable.item_fragment_coupons_descriptions_jyb);
                }
                holder.amountJybView.setText(couponsB.getAmount_text());
            }else{
                holder.customerServiceView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);
                holder.amountJybView.setVisibility(View.INVISIBLE);
                if(type.equals(TYPE_UNUSED)){
                    holder.rootLayout.setBackgroundResource(R.drawable.item_fragment_coupons_bg);
                    holder.descriptionView.setBackgroundResource(R.drawable.item_fragment_coupons_descriptions_bg);
                }
            }

        }
        @Override
        public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
            // All rows share one layout chosen by the fragment mode; viewType is not used.
            if(type.equals(TYPE_UNUSED)){
                return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_coupons, parent, false));
            }
            return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_coupons_invalid, parent, false));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onClick(View v) {
            // Only buttons bound in unused mode carry a coupon tag, so clicks on views without one
            // are ignored.
            UserCouponsB couponsB = (UserCouponsB) v.getTag(R.layout.activity_main);
            if(couponsB == null){ return; }
            if(v.getId() == R.id.txt_use){
                // Opens the coupon's own link, or the app's home route when the link is empty.
                if(!TextUtils.isEmpty(couponsB.getUrl())){
                    AppUtils.openUrl(couponsB.getUrl());
                }else{
                    AppUtils.openUrl("app://home");
                }
            }
        }
    }

    /**
     * Looks up each child view once per holder, so binding a recycled row does not search the view
     * tree again.
     */
    private class CouponViewHolder extends RecyclerView.ViewHolder {

        private View rootLayout;
        private View customerServiceView;
        private TextView nameView;
        private TextView amountView;
        private TextView amountJybView;
        private TextView timeView;
        private TextView descriptionView;
        private TextView useButton;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            rootLayout = itemView.findViewById(R.id.layout_root);
            timeView = itemView.findViewById(R.id.txt_time);
            useButton = itemView.findViewById(R.id.txt_use);
            descriptionView = itemView.findViewById(R.id.txt_descriptions);
            amountView = itemView.findViewById(R.id.txt_amount);
            amountJybView = itemView.findViewById(R.id.txt_amount_jyb);
            customerServiceView = itemView.findViewById(R.id.txt_cs);
        }
    }
}
