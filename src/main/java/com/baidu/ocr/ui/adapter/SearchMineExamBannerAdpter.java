/*
 * Binds recommended exam-material items into rows. Each row has a rounded cover image, a name, a
 * price, a struck-through market price prefixed with ¥, and up to two labels. Clicking a row opens
 * the item's URL. When the item has a click_form value, that value is appended as a query
 * parameter and the click is also reported through the shared presenter. Rows with no URL ignore
 * clicks.
 */
package com.baidu.ocr.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.utils.AppUtils;
import com.app.picasso.RoundCornerTransformation;
import com.app.presenter.ImagePresenter;
import com.baidu.ocr.ui.R;

import app.bridge.DataCallback;

/**
 * Recommended exam materials list.
 */
public class SearchMineExamBannerAdpter extends BasicRecycleAdapter<ExaminationMaterialsB> implements View.OnClickListener {
    /**
     * Context kept for converting the corner radius from dp to pixels.
     */
    Context mContext;

    /**
     * One image loader shared by every row of this adapter.
     */
    private ImagePresenter imageLoader;

    public SearchMineExamBannerAdpter(@NonNull Context context) {
        super(context);
        mContext = context;
        imageLoader = new ImagePresenter(-1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_mine_exam_banner_recommend, parent, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExaminationMaterialsB item = getItem(position);
        RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;

        // The 5dp corner radius is converted to pixels, and all four corners of the cover are
        // rounded.
        imageLoader.loadRoundImage(item.getCover_image_small_url(), recommendViewHolder.imageView, AppUtils.dpToPx(mContext, 5.0F), RoundCornerTransformation.CornerType.ALL);
        recommendViewHolder.nameText.setText(item.getName());
        recommendViewHolder.amountText.setText(item.getAmount());
        TextPaint paint = recommendViewHolder.marketAmountText.getPaint();
        // Strikes through the market price; setFlags sets the whole flag set of this view's paint
        // rather than adding a single flag.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        recommendViewHolder.marketAmountText.setText("¥" + item.getMarket_amount());

        // Zero labels hide both views. One label fills only the first view. Two or more fill both,
        // and any extra labels are not shown. getLabel must return a non-null array, because its
        // length is read directly.
        String[] labels = item.getLabel();
        if (labels.length > 0) {
            recommendViewHolder.label1Text.setVisibility(View.VISIBLE);
            recommendViewHolder.label1Text.setText(labels[0]);
            if (labels.length > 1) {
                recommendViewHolder.label2Text.setVisibility(View.VISIBLE);
                recommendViewHolder.label2Text.setText(labels[1]);
            } else {
                recommendViewHolder.label2Text.setVisibility(View.GONE);
            }
        } else {
            recommendViewHolder.label1Text.setVisibility(View.GONE);
            recommendViewHolder.label2Text.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, capturing the item currently shown in this row.
        recommendViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    if (!TextUtils.isEmpty(item.getClick_form())) {
                        // The parameter joins with "&" when the URL already has a query and with
                        // "?" otherwise. For example, "page?id=1" becomes "page?id=1&click_form=f"
                        // and "page" becomes "page?click_form=f".
                        if (item.getUrl().contains("?")) {
                            AppUtils.openUrl(item.getUrl() + "&click_form=" + item.getClick_form());
                        } else {
                            AppUtils.openUrl(item.getUrl() + "?click_form=" + item.getClick_form());
                        }
                        // reportClick
                        ControllerFactory.getPresenter().reportClick(item.getClick_form(), new DataCallback<>());
                    } else {
                        AppUtils.openUrl(item.getUrl());
                    }
                }
            }
        });
    }

    static
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText;
        TextView amountText;
        TextView marketAmountText;
        TextView label1Text;
        TextView label2Text;
        TextView buyButton;

        RecommendViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_recommend_location_img);
            nameText = view.findViewById(R.id.tv_recommend_location_name);
            amountText = view.findViewById(R.id.tv_recommend_location_amount);
            marketAmountText = view.findViewById(R.id.tv_recommend_location_market_amount);
            label1Text = view.findViewById(R.id.tv_recommend_location_label_1);
            label2Text = view.findViewById(R.id.tv_recommend_location_label_2);
            buyButton = view.findViewById(R.id.tv_quickly_buy);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
