/*
 * Feeds a RecyclerView with ExaminationMaterialsB items of two kinds and picks the row layout from
 * each item's type string. getItemViewType sorts items into examination-material rows and location
 * rows, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder
 * recomputes the type for the position and casts the holder to match, so these three methods must
 * agree on the mapping. Material rows open CheckPointsActivity and report the click, while
 * location rows pass the item's URL, tagged with its click source, to AppUtils.openUrl.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.picasso.RoundCornerTransformation;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.CheckPointsActivity;
import com.dalletro.main.utils.UmengUtils;

import app.bridge.DataCallback;

public class RecommendAdapter extends BasicRecycleAdapter<ExaminationMaterialsB> {
    private Context mContext;
    /**
     * Shared by every location row to load cover images; it is created once in the constructor.
     */
    private ImagePresenter imageLoader;
    private static final int TYPE_EXAMINATION_MATERIAL = 0;
    private static final int TYPE_LOCATION = 1;

    public RecommendAdapter(Context context) {
        super(context);
        mContext = context;
        imageLoader = new ImagePresenter(-1);
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals tolerates a null type, so an item whose type is null, empty or any
        // other string is shown as a location row.
        if (TextUtils.equals(getItem(position).getType(), "examination_material")){
            return TYPE_EXAMINATION_MATERIAL;
        }else {
            return TYPE_LOCATION;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class depends on this value, so the casts below hold only while
        // getItemViewType and onCreateViewHolder use the same two constants.
        int itemViewType = getItemViewType(position);
        if (itemViewType==TYPE_EXAMINATION_MATERIAL){
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            ExaminationMaterialsB material = getItem(position);
            recommendViewHolder.txtReadingNum.setText(material.getRead_num()+"题友 正在阅读");
            recommendViewHolder.txtTitle.setText(material.getTitle());
            // VIP status wins over the free flag: an item with is_vip 1 and is_free true shows the
            // bought label, not the limited-time-free one.
            if (material.getIs_vip() == 1){
                recommendViewHolder.txt_bought.setText("已购");
                recommendViewHolder.txt_bought.setVisibility(View.VISIBLE);
            }else if (material.isIs_free()){
                recommendViewHolder.txt_bought.setText("限时免费");
                recommendViewHolder.txt_bought.setVisibility(View.VISIBLE);
            }else {
                // Hiding the badge explicitly matters because holders are reused, and a row
                // scrolled in after a VIP row would otherwise keep its badge.
                recommendViewHolder.txt_bought.setVisibility(View.GONE);
            }
            recommendViewHolder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity receives a fresh bean carrying only the id and, when it is
                    // non-empty, the click source, not the full item.
                    ExaminationMaterialsB materialsB = new ExaminationMaterialsB();
                    materialsB.setId(material.getId());
                    if (!TextUtils.isEmpty(material.getClick_form())) {
                        materialsB.setClick_form(material.getClick_form());
                    }
                    // Navigation is requested first and the click report follows; the report is
                    // sent even when the item has no click source, in which case the bean's
                    // click_form keeps its default value.
                    ControllerFactory.getController().goTo(CheckPointsActivity.class, materialsB);
                    //点击上报
                    ControllerFactory.getPresenter().reportClick(materialsB.getClick_form(), new DataCallback<>());
                }
            });
        }else {
            ExaminationMaterialsB recommendB = getItem(position);
            bindLocationHolder(holder, recommendB);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the material constant gets the location layout, which mirrors
        // the else branch in getItemViewType.
        if (viewType==TYPE_EXAMINATION_MATERIAL){
            View recommendView = LayoutInflater.from(mContext).inflate(R.layout.item_check_recommend, parent, false);
            return new RecommendViewHolder(recommendView);
        }else {
            View locationView = LayoutInflater.from(mContext).inflate(R.layout.item_home_list_recommend, parent, false);
            return new RecommendLocationViewHolder(locationView);
        }
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_reading_num)
        TextView txtReadingNum;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.layout_root)
        LinearLayout layoutRoot;
        @BindView(R.id.txt_bought)
        TextView txt_bought;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The fields are package-visible so the generated binding class in this package can assign
     * them directly.
     */
    static class RecommendLocationViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_recommend_location_img)
        ImageView ivRecommendLocationImg;
        @BindView(R.id.tv_recommend_location_name)
        TextView tvRecommendLocationName;
        @BindView(R.id.tv_recommend_location_amount)
        TextView tvRecommendLocationAmount;
        @BindView(R.id.tv_recommend_location_market_amount)
        TextView tvRecommendLocationMarketAmount;
        @BindView(R.id.tv_recommend_location_label_1)
        TextView tvRecommendLocationLabel1;
        @BindView(R.id.tv_recommend_location_label_2)
        TextView tvRecommendLocationLabel2;
        @BindView(R.id.tv_quickly_buy)
        TextView tvQuicklyBuy;
        @BindView(R.id.ll_recommend_location)
        LinearLayout llRecommendLocation;

        RecommendLocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills a location row and installs its click handler; onBindViewHolder calls it only for
     * location-type positions, where the holder is a RecommendLocationViewHolder.
     */
    private void bindLocationHolder(RecyclerView.ViewHolder holder, ExaminationMaterialsB material){
        RecommendLocationViewHolder locationHolder = (RecommendLocationViewHolder) holder;
        // The corner radius is 5 dp converted to pixels for the current display, so it scales with
        // screen density.
        imageLoader.loadRoundImage(material.getCover_image_small_url(), locationHolder.ivRecommendLocationImg, AppUtils.dpToPx(mContext, 5.0F), RoundCornerTransformation.CornerType.ALL);
        locationHolder.tvRecommendLocationName.setText(material.getName());
        // Both prices show a yuan sign in front of the raw amount, and the market price is drawn
        // struck through.
        locationHolder.tvRecommendLocationAmount.setText("¥"+material.getAmount());
        locationHolder.tvRecommendLocationMarketAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        locationHolder.tvRecommendLocationMarketAmount.setText("¥"+material.getMarket_amount());
        String[] labels = material.getLabel();
        // At most two labels are shown. With none, both views are hidden; with one, only the first
        // is shown; with two or more, the first two are shown and the rest ignored. Every branch
        // sets both visibilities, so recycled rows don't keep old labels.
        if (labels.length > 0){
            locationHolder.tvRecommendLocationLabel1.setVisibility(View.VISIBLE);
            locationHolder.tvRecommendLocationLabel1.setText(labels[0]);
            if (labels.length > 1){
                locationHolder.tvRecommendLocationLabel2.setVisibility(View.VISIBLE);
                locationHolder.tvRecommendLocationLabel2.setText(labels[1]);
            }else {
                locationHolder.tvRecommendLocationLabel2.setVisibility(View.GONE);
            }
        }else {
            locationHolder.tvRecommendLocationLabel1.setVisibility(View.GONE);
            locationHolder.tvRecommendLocationLabel2.setVisibility(View.GONE);
        }

        locationHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged on every tap, even when the item has no URL and
                // nothing else happens.
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_data_operation", "recommendation");

                if (!TextUtils.isEmpty(material.getUrl())){
                    if (!TextUtils.isEmpty(material.getClick_form())){
                        // The click source becomes an extra parameter when the URL already has a
                        // query, e.g. "detail?id=7" becomes "detail?id=7&click_form=x". Otherwise
                        // it starts a new query, e.g. "detail" becomes "detail?click_form=x".
                        if (material.getUrl().contains("?")){
                            //已有拼接参数
                            AppUtils.openUrl(material.getUrl() + "&click_form=" + material.getClick_form());
                        }else{
                            AppUtils.openUrl(material.getUrl() + "?click_form=" + material.getClick_form());
                        }
                        //点击上报
                        ControllerFactory.getPresenter().reportClick(material.getClick_form(),new DataCallback<>());
                    }else {
                        // Without a click source the URL is opened unchanged and no click report
                        // is sent.
                        AppUtils.openUrl(material.getUrl());
                    }
                }

            }
        });
    }
}
