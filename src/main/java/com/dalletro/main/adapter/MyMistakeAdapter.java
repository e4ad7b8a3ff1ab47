/*
 * Shows a "my mistakes" screen as a RecyclerView: one header row, followed by one row per course
 * list entry. setTodayList must run before binding. It stores the TodayListP, puts an empty
 * placeholder at index 0, and hands the list to the base adapter. The header reads its three
 * summary entries (today, total, yesterday) straight from the stored TodayListP, while the other
 * rows read their own list item. A single click listener, this adapter, opens the URL for
 * whichever row was tapped. It also reports the result through the TodayListView callback.
 */
package com.dalletro.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.TodayList;
import com.app.baseproduct.model.protocol.TodayListP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;

import app.mvp.view.TodayListView;

/**
 * The adapter itself is the click listener for every row, and onClick tells rows apart by view ID.
 */
public class MyMistakeAdapter extends BasicRecycleAdapter<TodayList> implements View.OnClickListener {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    private Activity activity;
    /**
     * Receives showEmpty after a URL is opened and showToast when a header entry has no URL.
     */
    private TodayListView callback;
    /**
     * Held so the header bind and onClick can read the today, total and yesterday entries later.
     * It stays null until setTodayList runs.
     */
    private TodayListP todayListP;

    public MyMistakeAdapter(@NonNull Context context, TodayListView todayListView) {
        super(context);
        callback = todayListView;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * getCourse_list must not be null. Each call inserts another empty entry at index 0 of that
     * same list, so a list of 3 courses becomes 4 items.
     */
    public void setTodayList(TodayListP todayListP) {
        this.todayListP = todayListP;
        // placeholder item at position 0 for the header row
        todayListP.getCourse_list().add(0, new TodayList());
        setItems(todayListP.getCourse_list());
    }

    /**
     * Position 0 is always the header, whatever the item there holds. That is why setTodayList
     * reserves it with a placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_activity_my_mistake_head, parent, false);
            return new MyMistakHeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_activity_my_mistake, parent, false);
            return new MyMistakViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same type that onCreateViewHolder used, so each cast below matches the
        // holder that was actually created.
        if (getItemViewType(position) == TYPE_HEAD) {
            bindHeadViewHolder(holder, position);
        } else if (getItemViewType(position) == TYPE_ITEM) {
            bindItemViewHolder(holder, position);
        }
    }

    /**
     * Fills up to three summary rows. Today and yesterday are shown or hidden depending on whether
     * their entry exists. The total row only gets its text and listener when present.
     */
    private void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyMistakHeadViewHolder holder1 = (MyMistakHeadViewHolder) holder;
        if (todayListP.getToday_list() != null) {
            TodayList today_list = todayListP.getToday_list();
            // A show_position of exactly "1" marks the entry as resumable. It gets the blue arrow
            // and the label "上次做到". Any other value, including null, gets the plain arrow and no
            // label.
            if (TextUtils.equals(today_list.getShow_position(), "1")) {
                holder1.txtGotoQuest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_blue_return, 0);
                holder1.txtGotoQuest.setText("上次做到");
            } else {
                holder1.txtGotoQuest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_item_subject_list_return, 0);
                holder1.txtGotoQuest.setText("");
            }
            // For example, name "Unit 1", do_num "3" and total_num "10" give "Unit 1   （3/10）". An
            // empty do_num gives "Unit 1   （10）".
            if (!TextUtils.isEmpty(today_list.getDo_num())) {
                holder1.txtTodayWrongTopic.setText(today_list.getName() + "   （" + today_list.getDo_num() + "/" + today_list.getTotal_num() + "）");
            } else {
                holder1.txtTodayWrongTopic.setText(today_list.getName() + "   （" + today_list.getTotal_num() + "）");
            }
            holder1.viewTodayWrongTopic.setOnClickListener(this);
            holder1.viewTodayWrongTopic.setVisibility(View.VISIBLE);
        } else {
            // Hidden rows get no listener, so onClick never reaches today_list while it is null.
            holder1.viewTodayWrongTopic.setVisibility(View.GONE);
        }
        if (todayListP.getTotal_list() != null) {
            TodayList total_list = todayListP.getTotal_list();
            if (TextUtils.equals(total_list.getShow_position(), "1")) {
                holder1.txtWrongQuestions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_blue_return, 0);
                holder1.txtWrongQuestions.setText("上次做到");
            } else {
                holder1.txtWrongQuestions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_item_subject_list_return, 0);
                holder1.txtWrongQuestions.setText("");
            }
            if (!TextUtils.isEmpty(total_list.getDo_num())) {
                holder1.txtTotalWrongQuestions.setText(total_list.getName() + "   （" + total_list.getDo_num() + "/" + total_list.getTotal_num() + "）");
            } else {
                holder1.txtTotalWrongQuestions.setText(total_list.getName() + "   （" + total_list.getTotal_num() + "）");
            }
            holder1.viewTotalWrongQuestions.setOnClickListener(this);
        }
        if (todayListP.getYesterday_list() != null) {
            TodayList yesterday_list = todayListP.getYesterday_list();
            if (TextUtils.equals(yesterday_list.getShow_position(), "1")) {
                holder1.txtGotoYesterday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_blue_return, 0);
                holder1.txtGotoYesterday.setText("上次做到");
            } else {
                holder1.txtGotoYesterday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_item_subject_list_return, 0);
                holder1.txtGotoYesterday.setText("");
            }
            if (!TextUtils.isEmpty(yesterday_list.getDo_num())) {
                holder1.txtYesterdayWrongTopic.setText(yesterday_list.getName() + "   （" + yesterday_list.getDo_num() + "/" + yesterday_list.getTotal_num() + "）");
            } else {
                holder1.txtYesterdayWrongTopic.setText(yesterday_list.getName() + "   （" + yesterday_list.getTotal_num() + "）");
            }
            holder1.viewYesterdayWrongTopic.setOnClickListener(this);
            holder1.viewYesterdayWrongTopic.setVisibility(View.VISIBLE);
        } else {
            holder1.viewYesterdayWrongTopic.setVisibility(View.GONE);
        }
    }


    /**
     * getItem(position) indexes the same list that holds the placeholder, so position 1 is the
     * first real course.
     */
    private void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyMistakViewHolder holder1 = (MyMistakViewHolder) holder;
        TodayList mItem = getItem(position);
        if (TextUtils.equals(mItem.getShow_position(), "1")) {
            holder1.txtGotoQuest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_blue_return, 0);
            holder1.txtGotoQuest.setText("上次做到");
        } else {
            holder1.txtGotoQuest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_item_subject_list_return, 0);
            holder1.txtGotoQuest.setText("");
        }
        if (!TextUtils.isEmpty(mItem.getDo_num())) {
            holder1.txtTodayWrongList.setText(mItem.getName() + "   （" + mItem.getDo_num() + "/" + mItem.getTotal_num() + "）");
        } else {
            holder1.txtTodayWrongList.setText(mItem.getName() + "   （" + mItem.getTotal_num() + "）");
        }
        // The URL rides on the view's tag, so onClick can open it without knowing the position.
        holder1.viewTodayWrongList.setTag(mItem.getUrl());
        holder1.viewTodayWrongList.setOnClickListener(this);
    }

    /**
     * Header clicks re-read their entry from todayListP at click time. List rows use the URL tag
     * set during bind.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_today_wrong_topic) {
            TodayList today_list = todayListP.getToday_list();
            // An empty URL shows a "暂无数据" toast instead of opening anything.
            if (!TextUtils.isEmpty(today_list.getUrl())) {
                AppUtils.openUrl(today_list.getUrl());
                callback.showEmpty();
            } else {
                callback.showToast("暂无数据");
            }
        } else if (v.getId() == R.id.view_total_wrong_questions) {
            TodayList total_list = todayListP.getTotal_list();
            if (!TextUtils.isEmpty(total_list.getUrl())) {
                AppUtils.openUrl(total_list.getUrl());
                callback.showEmpty();
            } else {
                callback.showToast("暂无数据");
            }
        } else if (v.getId() == R.id.view_today_wrong_list) {
            // Unlike the header branches, this one opens the tagged URL without checking whether
            // it is empty.
            AppUtils.openUrl((String) v.getTag());
            callback.showEmpty();
        } else if (v.getId() == R.id.view_yesterday_wrong_topic) {
            TodayList yesterday_list = todayListP.getYesterday_list();
            if (!TextUtils.isEmpty(yesterday_list.getUrl())) {
                AppUtils.openUrl(yesterday_list.getUrl());
                callback.showEmpty();
            } else {
                callback.showToast("暂无数据");
            }
        }
    }

    /**
     * A course row. Its fields are filled by the matching binding class when the constructor calls
     * ButterKnife.bind.
     */
    public class MyMistakViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_today_wrong_list)
        TextView txtTodayWrongList;
        @BindView(R.id.txt_goto_quest)
        TextView txtGotoQuest;
        @BindView(R.id.view_today_wrong_list)
        LinearLayout viewTodayWrongList;

        public MyMistakViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The header row. Its fields come from the head binding class, and it shares the
     * txt_goto_quest ID with the course row's layout.
     */
    public class MyMistakHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_today_wrong_topic)
        TextView txtTodayWrongTopic;
        @BindView(R.id.txt_goto_quest)
        TextView txtGotoQuest;
        @BindView(R.id.view_today_wrong_topic)
        View viewTodayWrongTopic;
        @BindView(R.id.txt_total_wrong_questions)
        TextView txtTotalWrongQuestions;
        @BindView(R.id.view_total_wrong_questions)
        View viewTotalWrongQuestions;
        @BindView(R.id.txt_wrong_questions)
        TextView txtWrongQuestions;
        @BindView(R.id.view_yesterday_wrong_topic)
        View viewYesterdayWrongTopic;
        @BindView(R.id.txt_yesterday_wrong_topic)
        TextView txtYesterdayWrongTopic;
        @BindView(R.id.txt_goto_yesterday)
        TextView txtGotoYesterday;

        public MyMistakHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
