/*
 * Shows a list of ProductB items using two row layouts. getItemViewType picks TYPE_MORE when an
 * item's getList() has at least one entry, and TYPE_NORMAL otherwise. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder uses the same rule to choose between bindExamItem and
 * bindExamMoreItem. Plain rows report taps to the inherited listener. Nested EasyIndexFirstB rows
 * instead open their chapter URL through openChapter.
 */
package com.dalletro.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.EasyIndexFirstB;
import com.app.baseproduct.model.bean.ProductB;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;

import java.util.List;

/*********************
 * 我的考试列表
 *********************/
public class MineExamListAdapter extends BasicRecycleAdapter<ProductB> {
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_NORMAL=1;
    public static final int TYPE_MORE=2;

    public MineExamListAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Fills a plain row with the item's name, description, button text and total count. When the
     * count is empty, the view is set to INVISIBLE, so it keeps its place in the layout.
     */
    private void bindExamItem(MineExamViewHolder holder, int position){
        ProductB pro=getItem(position);
        holder.tvMineExamDesc.setText(pro.getDesc());
        holder.tvMineExamTitle.setText(pro.getName());
        holder.tvMineExamButton.setText(pro.getButton_text());

        if(!TextUtils.isEmpty(pro.getAll_num())){
            holder.tvMineAllNum.setVisibility(View.VISIBLE);
            holder.tvMineAllNum.setText(pro.getAll_num());
        }else{
            holder.tvMineAllNum.setVisibility(View.INVISIBLE);
        }

        // The strip color alternates by adapter position: positions 0, 2, 4 get the first color
        // and 1, 3, 5 get the second, whatever the item holds.
        if(position%2==0){
            holder.viewMineExamColor.setBackgroundColor(Color.parseColor("#15BCC3"));
        }else{
            holder.viewMineExamColor.setBackgroundColor(Color.parseColor("#FF853C"));
        }

        // The listener captures this bind's position and item, and each rebind replaces it. If the
        // item's URL is empty, a tap does nothing even when a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MineExamListAdapter.this.listener!=null && !TextUtils.isEmpty(pro.getUrl())){
                    MineExamListAdapter.this.listener.onItemSelected(position, pro);
                }
            }
        });
    }

    /**
     * Same as bindExamItem but without button text, and it also builds the nested chapter list
     * from pro.getList().
     */
    private void bindExamMoreItem(MineExamMoreViewHolder holder, int position){
        ProductB pro=getItem(position);
        holder.tvMineExamDesc.setText(pro.getDesc());
        holder.tvMineExamTitle.setText(pro.getName());

        if(!TextUtils.isEmpty(pro.getAll_num())){
            holder.tvMineAllNum.setVisibility(View.VISIBLE);
            holder.tvMineAllNum.setText(pro.getAll_num());
        }else{
            holder.tvMineAllNum.setVisibility(View.INVISIBLE);
        }

        if(position%2==0){
            holder.viewMineExamColor.setBackgroundColor(Color.parseColor("#15BCC3"));
        }else{
            holder.viewMineExamColor.setBackgroundColor(Color.parseColor("#FF853C"));
        }

        // Rows of this type only exist for items with a non-empty list, so this branch runs on
        // every bind. Each bind creates a fresh EasyPassFristAdapter and layout manager.
        List<EasyIndexFirstB> list=pro.getList();
        if(list!=null&&list.size()>0){
            BasicRecycleAdapter adapter = new EasyPassFristAdapter(context);
            holder.recyMineExamMore.setNestedScrollingEnabled(false);
            // Disabling nested scrolling and vertical scrolling in the inner list leaves scroll
            // gestures to the outer list.
            LinearLayoutManager manager=new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.recyMineExamMore.setLayoutManager(manager);
            holder.recyMineExamMore.setAdapter(adapter);

            // Nested taps go to openChapter instead of this adapter's listener. The listener is
            // set before setItems fills the inner adapter.
            adapter.setListener((position1, item) -> openChapter(position1, item));
            adapter.setItems(list);
        }
    }

    /**
     * The item must be an EasyIndexFirstB, or the cast throws. Only an all_num exactly equal to
     * "0" blocks the open: "3" opens the chapter URL, and a null all_num also opens it, because
     * TextUtils.equals(null, "0") is false.
     */
    private static void openChapter(int position, Object object) {
        EasyIndexFirstB pro=(EasyIndexFirstB)object;
        if (!TextUtils.equals(pro.getAll_num(), "0")) {

            AppUtils.openUrl(pro.getChapter_point_url());
        }
    }

    /**
     * A null list and an empty list both give TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        ProductB pro = getItem(position);
        if(pro.getList()!=null && pro.getList().size()>0){
            return TYPE_MORE;
        }else{
            return TYPE_NORMAL;
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than TYPE_MORE gets the plain layout.
        if(viewType==TYPE_MORE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_mine_exam_list_more, parent, false);
            return new MineExamMoreViewHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_mine_exam_list, parent, false);
            return new MineExamViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Uses the same rule as onCreateViewHolder, so each cast matches the holder class created
        // for this item's type.
        if(getItemViewType(position)==TYPE_NORMAL){
            bindExamItem((MineExamViewHolder)holder, position);
        }else{
            bindExamMoreItem((MineExamMoreViewHolder)holder, position);
        }
    }

    /**
     * Inner class whose fields are filled by ButterKnife.bind in the constructor through the
     * matching ViewBinding class. The fields are package-private so that class can assign them.
     */
    public class MineExamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_mine_exam_color)
        View viewMineExamColor;
        @BindView(R.id.tv_mine_exam_title)
        TextView tvMineExamTitle;
        @BindView(R.id.tv_mine_exam_desc)
        TextView tvMineExamDesc;
        @BindView(R.id.tv_mine_exam_button)
        TextView tvMineExamButton;
        @BindView(R.id.tv_mine_all_num)
        TextView tvMineAllNum;

        MineExamViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Like MineExamViewHolder but with a nested RecyclerView instead of the button text.
     */
    public class MineExamMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_mine_exam_color)
        View viewMineExamColor;
        @BindView(R.id.tv_mine_exam_title)
        TextView tvMineExamTitle;
        @BindView(R.id.tv_mine_exam_desc)
        TextView tvMineExamDesc;
        @BindView(R.id.tv_mine_all_num)
        TextView tvMineAllNum;
        @BindView(R.id.recy_mine_exam_more)
        RecyclerView recyMineExamMore;

        MineExamMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
