/*
 * Shows the options of an answered question, marking each one by comparing its letter with the
 * question's correct answer and the user's answer. Both are plain strings, and a match means the
 * letter appears anywhere in the string. Each option falls into one of four cases: correct but not
 * chosen, correct and chosen, chosen but wrong, or neither. The case sets the colour and the tick
 * or cross icon. The question object comes from the parent adapter at construction and is only
 * read here.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.utils.RichTextUtils;
import com.dalletro.main.R;

/**
 * 问题的选项的适配器
 */
public class DoneOptionAdapter extends BasicRecycleAdapter<SelectedItemsB> {

    /**
     * Supplies getAnswer and getUser_answer for every row. Both must be non-null, since indexOf is
     * called on them.
     */
    private ChapterQuestionB question;
    private Context context;

    public DoneOptionAdapter(Context context, ChapterQuestionB question) {
        super(context);
        this.context = context;
        this.question = question;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SelectedItemsB option = getItem(position);
        String answer = question.getAnswer();//正确答案
        holder.optionText.setText(option.getOption());
        RichTextUtils.loadRichTextFit(option.getContent(), holder.contentText);

        String user_answer = question.getUser_answer(); //我的答案
        //背景色
        if(position % 2 == 0){ //偶数行与奇数行背景交替
            holder.clickView.setBackgroundResource(R.color.color_one);
        }else {
            holder.clickView.setBackgroundResource(R.color.whites);
        }
        //答案判断
        if (answer.indexOf(option.getOption()) > -1 && user_answer.indexOf(option.getOption()) == -1) { //题目的答案是ABC,用户选了AB   显示C字体变蓝
            holder.optionText.setTextColor(Color.parseColor("#15BCC3"));
            holder.contentText.setTextColor(Color.parseColor("#15BCC3"));
            holder.judgeImage.setVisibility(View.INVISIBLE);
        } else if (answer.indexOf(option.getOption()) > -1) { //题目的答案是DBA 用户选中了ABD  此时选中的A被替换为蓝色
            holder.optionText.setTextColor(Color.parseColor("#15BCC3"));
            holder.contentText.setTextColor(Color.parseColor("#15BCC3"));
            holder.judgeImage.setVisibility(View.VISIBLE);
            holder.judgeImage.setImageResource(R.drawable.image_item_option_ture);
        } else if (user_answer.indexOf(option.getOption()) > -1) { //题目答案不存在, 用户选了F 那么选项F要变红色
            holder.optionText.setTextColor(Color.parseColor("#E64949"));
            holder.contentText.setTextColor(Color.parseColor("#E64949"));
            holder.judgeImage.setVisibility(View.VISIBLE);
            holder.judgeImage.setImageResource(R.drawable.image_item_option_error);
        } else {
            holder.optionText.setTextColor(Color.parseColor("#333333"));
            holder.contentText.setTextColor(Color.parseColor("#333333"));
            holder.judgeImage.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_new, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    //创建缓存View
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView optionText;
        public TextView contentText;
        public ImageView judgeImage;
        public View clickView;

        public ViewHolder(View view) {
            super(view);
            optionText = view.findViewById(R.id.txt_item_option_a);
            contentText = view.findViewById(R.id.txt_item_option_content);
            judgeImage = view.findViewById(R.id.image_item_option_judge);
            clickView = view.findViewById(R.id.view_item_click);
        }
    }
}
