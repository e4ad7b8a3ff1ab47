/*
 * Shows RecommendListB items, every row using the item_home_list_video layout. Binding switches
 * the video icon and the class/buy text by the item's type, shows a fixed five-star rating, and
 * strikes through the original price. It also builds tag views from the labels, loads the cover
 * image when a URL exists, and fills the prices. Taps on the row container go to the inherited
 * listener with the position and the item at that position.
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.RecommendListB;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/*****************************
 * 更多好书
 ******************************/
public class MoreHotBookAdapter extends BasicRecycleAdapter<RecommendListB> {
    /**
     * One image loader shared by all rows of this adapter.
     */
    private ImagePresenter imageLoader = new ImagePresenter(-1);

    public MoreHotBookAdapter(@NonNull Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendListB item = getItem(position);
        MoreHotBookViewHolder bookHolder=(MoreHotBookViewHolder)holder;

        // getType() must be non-null here, because equals is called on it. Only the exact string
        // "video" shows the video icon.
        if(item.getType().equals("video")){
            bookHolder.ivMoreVideoIcon.setVisibility(View.VISIBLE);
            // Video rows show the lesson count, e.g. "12" becomes "12课时". Other rows show the
            // buyer count, e.g. "30" becomes "30人已购买".
            if (!TextUtils.isEmpty(item.getLesson_time())) {
                bookHolder.txtItemHomeListClass.setText(item.getLesson_time()+"课时");
            }
        }else{
            bookHolder.ivMoreVideoIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getBuy_num())) {
                bookHolder.txtItemHomeListClass.setText(item.getBuy_num()+"人已购买");
            }
        }

        // The rating ignores the item: every row shows 5 stars and the text "5.0", from
        // String.valueOf(5.0F).
        bookHolder.ratingBar.setRating(5.0F);
        bookHolder.tvRatingBarNum.setText(String.valueOf(5.0F));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing.
        // Repeating it on each bind gives the same result.
        bookHolder.txtItemHomeListOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // Each label string becomes one TextView inflated from item_home_list_label inside the
        // flow layout.
        if (item.getLabel()!=null && item.getLabel().size()>0) {
            bookHolder.gridItemHomeLabel.setVisibility(View.VISIBLE);
            bookHolder.gridItemHomeLabel.setAdapter(new TagAdapter<String>(item.getLabel()) {
              @Override
              public View getView(FlowLayout flowLayout, int i, String s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_home_list_label, flowLayout, false);
                tv.setText(s);
                return tv;
              }
            });
        }else{
            if (item.getLabel()!=null && item.getLabel().size()>0) {
                bookHolder.gridItemHomeLabel.setVisibility(View.VISIBLE);
                bookHolder.gridItemHomeLabel.setAdapter(new TagAdapter<String>(item.getLabel()) {
                  @Override public View getView(FlowLayout flowLayout, int i, String s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_home_list_label, flowLayout, false);
                    tv.setText(s);
                    return tv;
                  }
                });
            }else {
                // With no labels, the tag row is INVISIBLE, so the row height stays the same.
                bookHolder.gridItemHomeLabel.setVisibility(View.INVISIBLE);
            }
        }

        bookHolder.txtItemHomeName.setText(item.getName());
        // The image load is skipped when the small cover URL is empty or null.
        String url = "";
        if (!TextUtils.isEmpty(item.getCover_image_small_url()))
            url = item.getCover_image_small_url();
        if (!TextUtils.isEmpty(url))
            imageLoader.loadImageNoCacheSimple(url, bookHolder.imageItemHomeUrl);

        // 课程现价
        bookHolder.txtItemHomeListDiscount.setText(item.getAmount());
        // 课程原价
        bookHolder.txtItemHomeListOriginal.setText("￥"+item.getMarket_amount());
        // 条目点击事件
        bookHolder.txtItemAll.setTag(position);
        // The position is fixed at bind time, and getItem(position) is read again when the tap
        // happens. With no listener set, the tap is ignored.
        bookHolder.txtItemAll.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null)
              listener.onItemSelected(position, getItem(position));
          }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_home_list_video, parent, false);
        return new MoreHotBookViewHolder(rootView);
    }

    /**
     * Static nested holder filled by ButterKnife.bind through its ViewBinding class.
     */
    static class MoreHotBookViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.image_item_home_url)
        CircleImageView imageItemHomeUrl;
        @BindView(R.id.txt_item_home_name)
        TextView txtItemHomeName;
        @BindView(R.id.grid_item_home_label)
        TagFlowLayout gridItemHomeLabel;
        @BindView(R.id.txt_item_home_list_symbol)
        TextView txtItemHomeListSymbol;
        @BindView(R.id.txt_item_home_list_discount)
        TextView txtItemHomeListDiscount;
        @BindView(R.id.txt_item_home_list_original)
        TextView txtItemHomeListOriginal;
        @BindView(R.id.txt_item_home_list_class)
        TextView txtItemHomeListClass;
        @BindView(R.id.txt_item_all)
        LinearLayout txtItemAll;
        @BindView(R.id.iv_more_video_course_icon)
        ImageView ivMoreVideoIcon;
        @BindView(R.id.rating_bar_more_book)
        RatingBar ratingBar;
        @BindView(R.id.tv_rating_bar_num)
        TextView tvRatingBarNum;

        MoreHotBookViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Must run after ButterKnife.bind, because imageItemHomeUrl is only assigned by that
            // call.
            imageItemHomeUrl.setCornerRadius(5,5);
        }
    }
}
