/*
 * Shows a user's notes as rows of time, text and an association link, with backgrounds that join
 * the rows into one card. onBindViewHolder fills each row, picks a background by the row's place
 * in the list and puts the position in the tags of the two tappable views. onClick reads that
 * position back and reports the note to the listener. The position argument it passes tells which
 * view was tapped.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.NotesB;
import com.dalletro.main.R;

public class UserNotesAdapter extends BasicRecycleAdapter<NotesB> implements View.OnClickListener {

    public UserNotesAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserNotesViewHolder viewHolder = (UserNotesViewHolder) holder;
        NotesB notesB = getItem(position);
        // The time is shown as the note's ready-made text, with no formatting here.
        viewHolder.txtNotesTime.setText(notesB.getCreated_at_text());

        viewHolder.imageNotesMore.setTag(position);
        viewHolder.imageNotesMore.setOnClickListener(this);

        //描述
        if (notesB.isSearch()){
            // When isSearch is true the description is parsed as HTML; otherwise the raw string is
            // shown.
            viewHolder.txtNotesContent.setText(Html.fromHtml(notesB.getDescribe()));
        }else {
            viewHolder.txtNotesContent.setText(notesB.getDescribe());
        }

        //关联
        viewHolder.txtNotesAssociation.setTag(position);
        viewHolder.txtNotesAssociation.setOnClickListener(this);

        // A lone note gets the full card. With three notes, position 0 gets the top shape, 1 plain
        // white and 2 the bottom shape.
        if (items.size() == 1) {
            //唯一的笔记
            viewHolder.viewUserNotesAll.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
        } else if (position == 0) {
            //开头背景
            viewHolder.viewUserNotesAll.setBackgroundResource(R.drawable.shaep_my_user_questions_top_bg);
        } else if (position == items.size() - 1) {
            //最后一条笔记
            viewHolder.viewUserNotesAll.setBackgroundResource(R.drawable.shaep_my_user_questions_bottom_bg);
        } else {
            // Middle rows get a solid colour instead of a shape.
            viewHolder.viewUserNotesAll.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, and the row is not attached here;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_notes, parent, false);
        UserNotesViewHolder viewHolder = new UserNotesViewHolder(view);
        return viewHolder;
    }

    public class UserNotesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_notes_time)
        TextView txtNotesTime;
        @BindView(R.id.image_notes_more)
        ImageView imageNotesMore;
        @BindView(R.id.txt_notes_content)
        TextView txtNotesContent;
        @BindView(R.id.txt_notes_association)
        TextView txtNotesAssociation;
        @BindView(R.id.view_user_notes_all)
        View viewUserNotesAll;

        public UserNotesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onClick(View view) {
        // Both tappable views carry the position in their tag, so the note is fetched before
        // checking which view was tapped.
        int tag = (int) view.getTag();
        NotesB notesB = getItem(tag);
        int id = view.getId();
        if (id == R.id.image_notes_more) {
            if (listener != null) {
                // The more button reports the real position, while the association text reports -1
                // instead. The position argument alone therefore tells the two taps apart.
                listener.onItemSelected(tag, notesB);
            }
        } else if (id == R.id.txt_notes_association) {
            if (listener != null) {
                listener.onItemSelected(-1, notesB);
            }
        }
    }
}
