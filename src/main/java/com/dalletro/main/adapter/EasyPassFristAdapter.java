/*
 * Shows a RecyclerView list of EasyIndexFirstB items, one row per knowledge point, inflated from
 * item_easy_frist_list. onBindViewHolder fills the title, an optional description and a coloured
 * "done/total" count, and hides the divider under the last row. It also stores the row position as
 * a tag on the clickable top area. onClick reads that tag back and passes the matching item to the
 * listener inherited from BasicRecycleAdapter.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.EasyIndexFirstB;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class EasyPassFristAdapter extends BasicRecycleAdapter<EasyIndexFirstB> implements View.OnClickListener {
    private Context context;

    public EasyPassFristAdapter(Context cxt) {
        super(cxt);
        context = cxt;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns only EasyPassFristViewHolder.
        EasyIndexFirstB bean = getItem(i);
        EasyPassFristViewHolder viewHolder = (EasyPassFristViewHolder) holder;
        viewHolder.txtContentTitle.setText(bean.getChapter_point_title());//知识点名称
        // A null or empty description removes the row with GONE, so it takes no space.
        if (!TextUtils.isEmpty(bean.getChapter_point_desc())) {
            viewHolder.txtTitleContent.setText(bean.getChapter_point_desc());//内容标题
            viewHolder.txtTitleContent.setVisibility(View.VISIBLE);//内容标题
        } else {
            viewHolder.txtTitleContent.setVisibility(View.GONE);//内容标题
        }
        // Only the total count is checked; with do_num "3" and all_num "10" the text reads (3/10),
        // with 3 in teal.
        if (!TextUtils.isEmpty(bean.getAll_num())) {//所有题目数量
            String all = bean.getDo_num();//已做题目数量
            String has = bean.getAll_num();
            viewHolder.txtContentExplain.setText(Html.fromHtml("(" + "<font color=#15bcc3>" + all + "</font>" + "/" + "<font color=#ff222222>" + has + "</font>" + ")"));
            viewHolder.txtContentExplain.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtContentExplain.setVisibility(View.GONE);
        }
        // INVISIBLE hides the last divider but keeps its height, so the last row is as tall as the
        // others.
        if (i == getItemCount() - 1) {
            viewHolder.viewBottomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.viewBottomLine.setVisibility(View.VISIBLE);
        }
        // Recycled views are rebound at new positions, so the tag must be rewritten on every bind.
        viewHolder.viewAllTop.setTag(i);
        viewHolder.viewAllTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer set in onBindViewHolder; the item is fetched before the id check.
        int position = (int) v.getTag();
        EasyIndexFirstB easySecondB = getItem(position);
        if (v.getId() == R.id.view_all_top) {//顶部
            ItemSelectListener listener = this.listener;
            if (listener != null) {
                // 0 is the selection code passed to the listener for a tap on the top area.
                listener.onItemSelected(0, easySecondB);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_easy_frist_list, viewGroup, false);
        return new EasyPassFristViewHolder(view);
    }

    public class EasyPassFristViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_content_title)
        TextView txtContentTitle;
        @BindView(R.id.txt_content_explain)
        TextView txtContentExplain;
        @BindView(R.id.txt_content_back)
        TextView txtContentBack;
        @BindView(R.id.txt_title_content)
        TextView txtTitleContent;
        @BindView(R.id.view_all_top)
        View viewAllTop;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;

        public EasyPassFristViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
