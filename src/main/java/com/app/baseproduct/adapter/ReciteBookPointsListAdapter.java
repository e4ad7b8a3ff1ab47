/*
 * Shows recite points with a title, rich-text content, and share, collect, like and dislike
 * buttons. bindItem stores each row's bind-time position as the tag of its buttons. onClick reads
 * the tag back, changes the item's flags and forwards the action. Collect taps call
 * notifyItemChanged so that the row is bound again from the item. Dislikes go through a
 * NoHelpDialog whose callback calls markBad.
 */
package com.app.baseproduct.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.R;
import com.app.baseproduct.dialog.NoHelpDialog;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ReciteBookPointB;
import com.app.baseproduct.utils.RichTextUtils;

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * Recite-point list. Events are sent to actionListener with an action code: 1 share, 2 collect, 3 like.
 */
public class ReciteBookPointsListAdapter extends BasicRecycleAdapter<ReciteBookPointB> implements View.OnClickListener {
    Context context4;

    /**
     * When false, like and dislike are hidden with INVISIBLE, which keeps their space in the row,
     * and they get no listeners from this bind.
     */
    private boolean operable;
    private String sourcePage;

    /**
     * While null, share and like send nothing, and collect taps do nothing.
     */
    ItemSelectListener actionListener;

    public ReciteBookPointsListAdapter(@NonNull Context context, boolean operable, String sourcePage) {
        super(context);
        this.context4 = context;
        this.operable = operable;
        this.sourcePage = sourcePage;
    }

    /**
     * Dialog callback body. pos and data are ignored, and only the item at the position captured
     * when the dialog opened is flagged.
     */
    private void markBad(int position, View v, int pos, Object data) {
        getItem(position).isBad = true;
        v.setSelected(true);
    }

    private void bindItem(RecyclerView.ViewHolder holder, final int position) {
        ReciteViewHolder vh = (ReciteViewHolder) holder;
        ReciteBookPointB item = getItem(position);

        vh.titleView.setText(item.getTitle());
        RichTextUtils.loadRichTextFit(item.getContent(),vh.contentView);

        if(operable) {
            vh.goodView.setVisibility(View.VISIBLE);
            vh.badView.setVisibility(View.VISIBLE);

            // The selection is set only in operable mode. Otherwise the buttons are invisible and
            // their state is not refreshed.
            vh.goodView.setSelected(item.isGood);
            vh.badView.setSelected(item.isBad);

            // Tags are boxed int positions, which onClick casts back with (int).
            vh.goodView.setTag(position);
            vh.goodView.setOnClickListener(this);

            vh.badView.setTag(position);
            vh.badView.setOnClickListener(this);
        } else {
            vh.goodView.setVisibility(View.INVISIBLE);
            vh.badView.setVisibility(View.INVISIBLE);
        }

        // Collect state is always redrawn from is_collect, which is what makes notifyItemChanged
        // in onClick enough to update the row.
        if(item.getIs_collect() == 1) {
            vh.collectView.setSelected(true);
            vh.collectView.setText("已收藏");
        } else {
            vh.collectView.setSelected(false);
            vh.collectView.setText("收藏");
        }

        vh.shareView.setTag(position);
        vh.shareView.setOnClickListener(this);

        vh.collectView.setTag(position);
        vh.collectView.setOnClickListener(this);

        // Applied last on every bind, using the BaseRuntimeData night-mode flag at that moment.
        applyTheme(vh);
    }

    private void applyTheme(ReciteViewHolder vh) {
        if(BaseRuntimeData.getInstance().isNightMode()) {
            vh.titleView.setTextColor(Color.parseColor("#ffaaaaaa"));
            vh.contentView.setTextColor(Color.parseColor("#ffaaaaaa"));

            applyTextColorSelector(vh.shareView, R.drawable.selector_text_e_book_points_night);
            applyTextColorSelector(vh.goodView, R.drawable.selector_text_e_book_points_night);
            applyTextColorSelector(vh.badView, R.drawable.selector_text_e_book_points_night);
            applyTextColorSelector(vh.collectView, R.drawable.selector_text_e_book_points_night);
        } else {
            vh.titleView.setTextColor(Color.parseColor("#ff333333"));
            vh.contentView.setTextColor(Color.parseColor("#ff333333"));

            applyTextColorSelector(vh.shareView, R.drawable.selector_text_e_book_points);
            applyTextColorSelector(vh.goodView, R.drawable.selector_text_e_book_points);
            applyTextColorSelector(vh.badView, R.drawable.selector_text_e_book_points);
            applyTextColorSelector(vh.collectView, R.drawable.selector_text_e_book_points);
        }
    }

    private void applyTextColorSelector(TextView view,@DrawableRes int resId) {
        // A null state list leaves the view's colour as it was.
        ColorStateList stateList = ContextCompat.getColorStateList(context,resId);
        if(stateList != null) {
            view.setTextColor(stateList);
        }
    }

    private void showBadDialog(ReciteBookPointB item, final int position, final View v) {
        // The item id goes in the fifth argument and the fourth is empty, the reverse of
        // EBookPointsListAdapter.
        NoHelpDialog dialog = new NoHelpDialog(context4,"40",sourcePage,"",item.getId());
        dialog.setCallback((pos, data) -> markBad(position, v, pos, data));

        dialog.show();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public void onClick(View v) {
        // The position comes from bind time, so it can be out of date if rows were inserted or
        // removed without a rebind.
        int position = (int) v.getTag();
        ReciteBookPointB item = getItem(position);

        if(v.getId() == R.id.txt_e_book_pont_share) {
            if(actionListener != null) {
                actionListener.onItemSelected(1,item);
            }

        } else if(v.getId() == R.id.txt_e_book_pont_collect) {
            // With no actionListener set, the collect tap does nothing at all, not even a local toggle.
            if(actionListener != null) {
                // Flips between 1 and 0. Any value other than 1 counts as not collected and
                // becomes 1.
                if(item.getIs_collect() == 1) {
                    item.setIs_collect(0);
                } else {
                    item.setIs_collect(1);
                }
                // Binds the row again so that text and selection follow the new is_collect value,
                // and then sends event 2 with the item.
                notifyItemChanged(position);
                actionListener.onItemSelected(2,item);
            }

        } else if(v.getId() == R.id.txt_e_book_pont_good) {
            // Taps on a like button that is not visible are ignored.
            if(v.getVisibility() != View.VISIBLE) {
                return;
            }
            // Liking is one-way. Event 3 is sent only when isGood changes from false to true.
            if(!item.isGood) {
                item.isGood = true;
                v.setSelected(true);
                if(actionListener != null) {
                    actionListener.onItemSelected(3,item);
                }
            }

        } else if(v.getId() == R.id.txt_e_book_pont_bad) {
            if(v.getVisibility() != View.VISIBLE) {
                return;
            }
            // isBad is set only if the dialog calls back through markBad.
            showBadDialog(item,position,v);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's, and does not attach the view
        // to the parent.
        View view = LayoutInflater.from(context4).inflate(R.layout.item_recite_book_point,parent,false);
        return new ReciteViewHolder(view);
    }

    private class ReciteViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView,contentView;
        public TextView shareView,collectView,goodView,badView;

        /**
         * Looked up but not used by bindItem.
         */
        public View operateContainer;

        public ReciteViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txt_keyword);
            contentView = itemView.findViewById(R.id.txt_content);
            shareView = itemView.findViewById(R.id.txt_e_book_pont_share);
            collectView = itemView.findViewById(R.id.txt_e_book_pont_collect);
            goodView = itemView.findViewById(R.id.txt_e_book_pont_good);
            badView = itemView.findViewById(R.id.txt_e_book_pont_bad);

            operateContainer = itemView.findViewById(R.id.view_operate);
        }
    }

    public void setActionListener(ItemSelectListener actionListener) {
        this.actionListener = actionListener;
    }
}
