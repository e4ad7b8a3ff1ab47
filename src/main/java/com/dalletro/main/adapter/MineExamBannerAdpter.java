/*
 * Shows recommended study materials as cards with a rounded cover image, a name, a price, a
 * struck-through market price and up to two labels. Clicking a card logs an analytics event and
 * opens the item's URL. When the item has a click_form, that value is added to the URL as a query
 * parameter and the click is also reported through the presenter.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.bridge.DataCallback;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.utils.AppUtils;
import com.app.picasso.RoundCornerTransformation;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.utils.UmengUtils;

public class MineExamBannerAdpter extends BasicRecycleAdapter<ExaminationMaterialsB> implements View.OnClickListener {

    private ImagePresenter imageLoader;

    public MineExamBannerAdpter(@NonNull Context context) {
        super(context);
        mContext = context;
        imageLoader = new ImagePresenter(-1);
    }

    Context mContext;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        final ExaminationMaterialsB item = getItem(i);
        RecommendLocationViewHolder h = (RecommendLocationViewHolder) holder;
        // The corner radius of 5 dp is converted to pixels for the current display before the
        // image loads.
        imageLoader.loadRoundImage(item.getCover_image_small_url(), h.ivRecommendLocationImg, AppUtils.dpToPx(mContext, 5.0f), RoundCornerTransformation.CornerType.ALL);
        h.tvRecommendLocationName.setText(item.getName());
        h.tvRecommendLocationAmount.setText("¥" + item.getAmount());
        // The strike-through is set again on every bind, so every recycled row shows the market
        // price crossed out.
        h.tvRecommendLocationMarketAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        h.tvRecommendLocationMarketAmount.setText("¥" + item.getMarket_amount());
        // At most two labels are shown. An empty array hides both label views, and a single label
        // hides the second. Views are made visible again when needed because a recycled holder may
        // have them hidden.
        String[] label = item.getLabel();
        if (label.length > 0) {
            h.tvRecommendLocationLabel1.setVisibility(View.VISIBLE);
            h.tvRecommendLocationLabel1.setText(label[0]);
            if (label.length > 1) {
                h.tvRecommendLocationLabel2.setVisibility(View.VISIBLE);
                h.tvRecommendLocationLabel2.setText(label[1]);
            } else {
                h.tvRecommendLocationLabel2.setVisibility(View.GONE);
            }
        } else {
            h.tvRecommendLocationLabel1.setVisibility(View.GONE);
            h.tvRecommendLocationLabel2.setVisibility(View.GONE);
        }
        // A new listener is created on each bind and captures this row's item, so a click always
        // acts on the data currently shown.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUtils.onEvent(mContext, "btn_data_operation", "home ");
                // With an empty URL, the click only logs the analytics event.
                if(!TextUtils.isEmpty(item.getUrl())) {
                    if(!TextUtils.isEmpty(item.getClick_form())){
                        // For example, the URL "a/b?x=1" becomes "a/b?x=1&click_form=f", and "a/b"
                        // becomes "a/b?click_form=f". The value is appended as it is, without
                        // encoding, and the same value is then reported to the presenter.
                        if(item.getUrl().contains("?")) {
                            AppUtils.openUrl(item.getUrl()+"&click_form="+ item.getClick_form());
                        }else{
                            AppUtils.openUrl(item.getUrl()+ "?click_form="+ item.getClick_form());
                        }
                        //点击后请求
                        ControllerFactory.getPresenter().reportClick(item.getClick_form(),new DataCallback<>());
                    }else {
                        AppUtils.openUrl(item.getUrl());
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_banner) {
            ExaminationMaterialsB adDetailB = getItem((Integer) v.getTag());
            if (null != listener)
                listener.onItemSelected(0, adDetailB);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context held by the base adapter rather than the parent's context.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mine_exam_banner_recommend, parent, false);
        return new RecommendLocationViewHolder(itemView);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor; the matching binding class
     * sets them to null on unbind.
     */
    static class RecommendLocationViewHolder extends RecyclerView.ViewHolder {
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


        RecommendLocationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
