/*
 * Binds search-record items into compact rows showing search time and keywords. A click on the
 * whole row reports code 1 with the item to the inherited listener. A click on the delete icon
 * opens a confirmation dialog and reports code 0 only when it is confirmed. Positions are stored
 * as view tags at bind time and read back in the shared onClick.
 */
package com.baidu.ocr.ui.adapter;

import android.app.Dialog;
import android.content.Context;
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
import com.baidu.ocr.ui.R;

public class QuestionBankListAdapter extends BasicRecycleAdapter<SearchRecordOcrB> implements View.OnClickListener {
    /**
     * Accepted values for the constructor's type argument.
     */
    public static int TYPE_LIST = 1;
    public static int TYPE_SEARCH = 2;
    private int type;

    public QuestionBankListAdapter(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View retView;
        LayoutInflater inflater = LayoutInflater.from(context);
        retView = inflater.inflate(R.layout.item_ocr_question_bank, parent, false);
        return new QuestionBankListViewHolder(retView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchRecordOcrB item = getItem(position);
        QuestionBankListViewHolder tViewHolder = (QuestionBankListViewHolder) holder;
        // Both clickable views get the current position as a tag on every bind, because recycled
        // rows would otherwise carry an earlier item's position.
        tViewHolder.deleteImage.setTag(position);
        tViewHolder.deleteImage.setOnClickListener(this);
        tViewHolder.itemLayout.setTag(position);
        tViewHolder.itemLayout.setOnClickListener(this);
        tViewHolder.timeText.setText(item.getSearch_time());
        tViewHolder.contentText.setText(item.getKeywords());
    }

    /**
     * The question is set as the dialog's title. Cancelling only dismisses the dialog; confirming
     * sends the item with code 0 to the listener, then dismisses.
     */
    private void showDeleteConfirm(SearchRecordOcrB searchRecordOcrB) {
        TwoButtonDialog.Builder dialog =TwoButtonDialog.create(context);
        dialog.setTitle("是否删除本题")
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
        // A click on the whole row forwards the tagged item with code 1; nothing happens if no
        // listener is set.
        if (v.getId() == R.id.ll_question_bank_list) {
            int tag = (int) v.getTag();
            SearchRecordOcrB item = getItem(tag);
            if (listener != null) {
                listener.onItemSelected(1, item);
            }
        }else if (v.getId() == R.id.image_question_bank_delete) {
            int tag = (int) v.getTag();
            SearchRecordOcrB item = getItem(tag);
            // The row position is stored on the item so the listener can locate the row after the
            // deletion is confirmed.
            item.position = tag;
            // 删除
            showDeleteConfirm(item);
        }
    }

    /**
     * Caches the time, keyword, row container and delete views found in each inflated row.
     */
    public class QuestionBankListViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public View itemLayout;
        public AppCompatImageView deleteImage;

        public QuestionBankListViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.txt_question_bank_time);
            contentText = view.findViewById(R.id.txt_question_bank_content);
            itemLayout = view.findViewById(R.id.ll_question_bank_list);
            deleteImage = view.findViewById(R.id.image_question_bank_delete);
        }
    }
}
