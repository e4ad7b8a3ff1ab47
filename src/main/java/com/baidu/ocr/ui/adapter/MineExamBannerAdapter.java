/*
 * Binds a list of exam material items into list rows, each showing a rounded cover image, the
 * name, the price, a struck-through market price and up to two labels, and opens the item's link
 * on tap. onCreateViewHolder inflates the row layout and the nested holder looks up its views
 * once. onBindViewHolder then fills those views from the item at that position, fetched through
 * the base adapter's getItem.
 */
package com.baidu.ocr.ui.adapter;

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

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.BaseUtils;
import com.app.picasso.RoundCornerTransformation;
import com.app.presenter.ImagePresenter;
import com.baidu.ocr.ui.R;

public class MineExamBannerAdapter extends BasicRecycleAdapter<ExaminationMaterialsB> {


    Context context;

    private ImagePresenter imageLoader;

    public MineExamBannerAdapter(@NonNull Context context) {
        super(context);
        this.context = context;
        // The loader is built once per adapter and reused for every row that gets bound.
        imageLoader = new ImagePresenter(-1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ExaminationMaterialsB item = getItem(position);

        ExamBannerViewHolder viewHolder = (ExamBannerViewHolder) holder;

        // The corner radius is 5dp converted to pixels for the current screen, applied to all four
        // corners.
        imageLoader.loadRoundImage(item.getCover_image_small_url(),viewHolder.image,
                BaseUtils.dip2px(context, 5), RoundCornerTransformation.CornerType.ALL);

        viewHolder.nameView.setText(item.getName());

        viewHolder.amountView.setText("¥"+item.getAmount());
        // The flag is set on every bind, not once in the holder. Both prices are prefixed with ¥,
        // so an amount of 99 shows as ¥99.
        viewHolder.marketAmountView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.marketAmountView.setText("¥"+item.getMarket_amount());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on a row whose item has a null or empty URL do nothing.
                if(!TextUtils.isEmpty(item.getUrl())){
                    AppUtils.openUrl(item.getUrl());
                }
            }
        });

        // Rows are recycled, so each branch sets both label views explicitly, or a label from an
        // earlier item could stay visible. For example, ["A"] shows label1 as A and hides label2,
        // while an empty array hides both.
        String[] label = item.getLabel();
        if(label.length>0){

            viewHolder.labelView1.setVisibility(View.VISIBLE);
            viewHolder.labelView1.setText(label[0]);

            if(label.length>1){
                viewHolder.labelView2.setVisibility(View.VISIBLE);
                viewHolder.labelView2.setText(label[1]);
            }else{
                viewHolder.labelView2.setVisibility(View.GONE);
            }
        }else{
            viewHolder.labelView1.setVisibility(View.GONE);
            viewHolder.labelView2.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ocr_search_list_recommend, parent, false);
        return new ExamBannerViewHolder(view);
    }

    /**
     * Holds the row's views, found once when the row is created, so binding does no lookups.
     */
    static class ExamBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView nameView;

        private LinearLayout recommendLayout;
        TextView amountView;
        TextView marketAmountView;

        TextView labelView1;
        TextView labelView2;

        TextView buyView;

        ExamBannerViewHolder(View itemView) {
            super(itemView);

            recommendLayout = (LinearLayout) itemView.findViewById(R.id.ll_recommend_location);
            image = (ImageView) itemView.findViewById(R.id.iv_recommend_location_img);
            nameView = (TextView) itemView.findViewById(R.id.tv_recommend_location_name);
            amountView = (TextView) itemView.findViewById(R.id.tv_recommend_location_amount);
            marketAmountView = (TextView) itemView.findViewById(R.id.tv_recommend_location_market_amount);
            labelView1 = (TextView) itemView.findViewById(R.id.tv_recommend_location_label_1);
            labelView2 = (TextView) itemView.findViewById(R.id.tv_recommend_location_label_2);

            buyView = (TextView) itemView.findViewById(R.id.tv_quickly_buy);
        }
    }
}
