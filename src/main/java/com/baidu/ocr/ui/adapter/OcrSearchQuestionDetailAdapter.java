/*
 * Binds search-record items into detail rows. Each row shows time, keywords, search data and a
 * "current/total" index, plus an optional book-points block and an optional membership prompt.
 * Every clickable child carries its adapter position as a tag, and the shared onClick reads the
 * tag back to find the item. A book-points click reports code 1 with the item to the inherited
 * listener. A delete click reports code 0 only after the confirmation dialog is accepted. A
 * membership click opens the item's buy URL.
 */
package com.baidu.ocr.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.utils.AppUtils;
import com.baidu.ocr.ui.R;

public class OcrSearchQuestionDetailAdapter extends BasicRecycleAdapter<SearchRecordOcrB> implements View.OnClickListener {

    public OcrSearchQuestionDetailAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View retView;
        LayoutInflater inflater = LayoutInflater.from(context);
        retView = inflater.inflate(R.layout.item_ocr_question_results_detail, parent, false);
        return new OcrSearchQuestionDetailViewHolder(retView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchRecordOcrB item = getItem(position);
        OcrSearchQuestionDetailViewHolder tViewHolder = (OcrSearchQuestionDetailViewHolder) holder;
        tViewHolder.timeText.setText(item.getSearch_time());
        tViewHolder.contentText.setText(item.getKeywords());
        tViewHolder.topicText.setText(item.getSearch_data());

        // 书本内容
        if (!TextUtils.isEmpty(item.getE_book_point_content())) {
            tViewHolder.bookPointsView.setVisibility(View.VISIBLE);
            tViewHolder.bookPointsView.setTag(position);
            tViewHolder.bookPointsView.setOnClickListener(this);
            tViewHolder.bookPointsText.setText(item.getE_book_point_content());
        }else {
            tViewHolder.bookPointsView.setVisibility(View.GONE);
        }
        // 删除
        tViewHolder.deleteImage.setTag(position);
        // The delete icon always gets a fresh position tag, because the tag stored at bind time is
        // the only link from a click back to its item.
        tViewHolder.deleteImage.setOnClickListener(this);
        // xxx/xxx
        tViewHolder.indexText.setText(item.getCurrent_index() + "/" + item.getTotal_num());
        // 开通会员
        if (!TextUtils.isEmpty(item.getBuy_desc())) {
            // The membership prompt appears only when buy_desc is non-empty, and its tag lets
            // onClick find the buy URL.
            tViewHolder.vipText.setVisibility(View.VISIBLE);
            tViewHolder.vipText.setTag(position);
            tViewHolder.vipText.setOnClickListener(this);
        }else {
            tViewHolder.vipText.setVisibility(View.GONE);
        }
    }

    /**
     * Cancelling only dismisses the dialog. Confirming passes the item to the listener with code 0
     * before dismissing. The item already holds its row position, set in onClick, so the receiver
     * can tell which row to remove.
     */
    private void showDeleteConfirm(SearchRecordOcrB searchRecordOcrB) {
        TwoButtonDialog.Builder dialog =TwoButtonDialog.create(context);
        dialog.setTip("是否删除本题")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (listener != null) {
                            listener.onItemSelected(0, searchRecordOcrB);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_book_points) {
            // The Integer stored by setTag is unboxed back to the position it had when the row was
            // last bound.
            int tag = (int) v.getTag();
            SearchRecordOcrB item = getItem(tag);
            if (listener != null) {
                listener.onItemSelected(1, item);
            }
        }else if (v.getId() == R.id.image_question_bank_delete) {
            int tag = (int) v.getTag();
            SearchRecordOcrB item = getItem(tag);
            // The row position is written onto the item before the dialog opens, so it travels
            // with the item to the listener on confirm.
            item.position = tag;
            // 删除
            showDeleteConfirm(item);
        }else if (v.getId() == R.id.txt_lecture_topic_vip) {
            int tag = (int) v.getTag();
            SearchRecordOcrB item = getItem(tag);
            // A null or empty buy URL makes the click do nothing.
            if (!TextUtils.isEmpty(item.getBuy_url())) {
                AppUtils.openUrl(item.getBuy_url());
            }

        }
    }

    /**
     * Looks up every child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class OcrSearchQuestionDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        private AppCompatImageView deleteImage;
        public TextView contentText;
        public TextView topicText;
        public TextView vipText;
        public View bookPointsView;
        private TextView bookPointsText;
        private TextView indexText;

        public OcrSearchQuestionDetailViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.txt_question_bank_time);
            deleteImage = view.findViewById(R.id.image_question_bank_delete);
            contentText = view.findViewById(R.id.txt_title_content);
            topicText = view.findViewById(R.id.txt_lecture_topic);
            vipText = view.findViewById(R.id.txt_lecture_topic_vip);
            bookPointsView = view.findViewById(R.id.view_book_points);
            bookPointsText = view.findViewById(R.id.txt_book_points);
            indexText = view.findViewById(R.id.txt_question_bank_index);
        }
    }
}
