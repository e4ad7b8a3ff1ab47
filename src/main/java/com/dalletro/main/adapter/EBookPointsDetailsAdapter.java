/*
 * Shows a list of e-book knowledge points, one row each with a title, a name, rich-text content
 * and an optional action button. Rows are inflated in onCreateViewHolder, bound through
 * ButterKnife, and filled in onBindViewHolder from the item at that position. The button stores
 * its row position as a tag. onClick reads that tag back to fetch the item and hands it to the
 * listener inherited from the base adapter.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.EBookPointB;
import com.app.baseproduct.utils.RichTextUtils;
import com.dalletro.main.R;

import java.util.List;

/**
 * 电子书 知识点 详情适配器.
 */
public class EBookPointsDetailsAdapter extends BasicRecycleAdapter<EBookPointB> implements View.OnClickListener {


    private String bookId;

    public EBookPointsDetailsAdapter(@NonNull Context context, String bookId) {
        super(context);
        this.bookId = bookId;
    }

    /**
     * Replaces the item list only when one already exists; while the current list is null, the
     * call does nothing. No change notification is sent here.
     */
    public void setItems2(List<EBookPointB> items) {
        if (this.items == null) return;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        EbookPointsGroupDetailsHolder ebookPointsGroupDetailsHolder = (EbookPointsGroupDetailsHolder) holder;

        EBookPointB ebookInfoB = getItem(position);
        ebookPointsGroupDetailsHolder.txtChapterTitle.setText(ebookInfoB.getTitle());
        ebookPointsGroupDetailsHolder.txtChapterName.setText(ebookInfoB.getName());

        RichTextUtils.loadRichTextFit(ebookInfoB.getContent(), ebookPointsGroupDetailsHolder.txtChapterContent);
        // Items with show_do_question false hide the button and leave its tag and listener as they
        // were. Only visible buttons get a fresh position tag and this adapter as listener.
        if (!ebookInfoB.isShow_do_question()) {
            ebookPointsGroupDetailsHolder.txtEBookPointsDetailsBnt.setVisibility(View.GONE);
        } else {
            ebookPointsGroupDetailsHolder.txtEBookPointsDetailsBnt.setVisibility(View.VISIBLE);

            ebookPointsGroupDetailsHolder.txtEBookPointsDetailsBnt.setTag(Integer.valueOf(position));
            ebookPointsGroupDetailsHolder.txtEBookPointsDetailsBnt.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_e_book_points_details_bnt: {
                // The tag is the boxed position set in onBindViewHolder. For the button in row 3
                // it unboxes to 3 and returns that row's item.
                EBookPointB ebookPointB = getItem((int) v.getTag());
                if (null != listener) {
                    // 0 is passed as the first argument whichever row was tapped.
                    listener.onItemSelected(0, ebookPointB);
                }
            }
            break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.
                item_e_book_points_detail_list, parent, false);
        return new EbookPointsGroupDetailsHolder(view);
    }

    public class EbookPointsGroupDetailsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_chapter_title)
        TextView txtChapterTitle;
        @BindView(R.id.txt_chapter_name)
        TextView txtChapterName;
        @BindView(R.id.txt_chapter_content)
        TextView txtChapterContent;
        @BindView(R.id.txt_e_book_points_details_bnt)
        TextView txtEBookPointsDetailsBnt;

        public EbookPointsGroupDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
