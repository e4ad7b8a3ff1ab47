/*
 * Shows each e-book point in one row type: name, rich-text content, and optional source, demand
 * and year texts, plus like, dislike, share and collect buttons. bindItem fills a row, applies day
 * or night colours and registers this adapter as the click listener. onClick finds the row from
 * the view holder stored in the tag and then changes the item's flags in place. Likes and collects
 * are forwarded to actionListener, while dislikes first open a NoHelpDialog.
 */
package com.app.baseproduct.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.app.baseproduct.model.bean.EBookPointB;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.GalleryUtils;
import com.app.baseproduct.utils.RichTextUtils;

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * Lists e-book points with share, like, dislike and collect actions. Events are sent to actionListener
 * with an action code: 0 similarity, 1 share, 3 like, 4 collect.
 */
public class EBookPointsListAdapter extends BasicRecycleAdapter<EBookPointB> implements View.OnClickListener {

    /**
     * Receives action events. Set through setActionListener; while it is null, likes and collects
     * still change the item but no event is sent.
     */
    ItemSelectListener actionListener;
    /**
     * When false, the like and dislike buttons are removed from the layout with GONE.
     */
    private boolean operable;
    /**
     * Passed unchanged to NoHelpDialog when a dislike is reported.
     */
    private String sourcePage;

    public static final int ACTION_SIMILARITY = 0;
    public static final int ACTION_SHARE = 1;

    public EBookPointsListAdapter(@NonNull Context context,boolean operable,String sourcePage) {
        super(context);
        this.operable = operable;
        this.sourcePage = sourcePage;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant type is enough and onCreateViewHolder
        // ignores it.
        return 1;
    }

    private void bindItem(RecyclerView.ViewHolder holder, final int position) {
        EBookPointViewHolder vh = (EBookPointViewHolder) holder;
        EBookPointB item = getItem(position);

        vh.keywordView.setText(item.getName());
        RichTextUtils.loadRichTextFit(item.getContent(),vh.contentView);

        // The like and dislike state is read from the item on every bind, so a recycled row never
        // keeps another item's selection.
        vh.goodView.setSelected(item.isGood);
        vh.badView.setSelected(item.isBad);

        if(!TextUtils.isEmpty(item.getSource())) {
            vh.sourceContainer.setVisibility(View.VISIBLE);
            vh.sourceView.setText(item.getSource());
        } else {
            vh.sourceContainer.setVisibility(View.GONE);
        }

        // operable only hides the buttons. Their listeners are still attached further down.
        if(operable) {
            vh.goodView.setVisibility(View.VISIBLE);
            vh.badView.setVisibility(View.VISIBLE);
        } else {
            vh.goodView.setVisibility(View.GONE);
            vh.badView.setVisibility(View.GONE);
        }

        // A demand value of 0 or below hides both the demand text and its container.
        // GalleryUtils.showDemandGrade runs before the text is set.
        if(item.getDemand() > 0) {
            GalleryUtils.showDemandGrade(vh.demandView,item.getDemand());

            vh.demandView.setVisibility(View.VISIBLE);
            vh.demandView.setText(item.getDemand_content());

            vh.demandContainer.setVisibility(View.VISIBLE);
        } else {
            vh.demandView.setVisibility(View.GONE);
            vh.demandContainer.setVisibility(View.GONE);
        }


        if(!TextUtils.isEmpty(item.getYears_content())) {

            vh.askView.setText(item.getYears_content());
            vh.askView.setVisibility(View.VISIBLE);
        } else {
            vh.askView.setVisibility(View.GONE);
        }

        // An is_collect value of 1 means collected. Other values show the plain collect label, the
        // same labels onClick switches between.
        if(item.getIs_collect() == 1) {
            vh.collectView.setText("已收藏");
        } else {
            vh.collectView.setText("收藏");
        }

        // Collecting needs a logged-in user: otherwise the container is hidden and the collect view
        // gets no click listener.
        if(AppUtils.isLoggedIn()) {
            vh.collectContainer.setVisibility(View.VISIBLE);
            vh.collectView.setSelected(item.getIs_collect()==1);
            // Each clickable view stores its view holder as its tag so that onClick can find
            // the item's current position.
            vh.collectView.setTag(vh);
            vh.collectView.setOnClickListener(this);
        } else {
            vh.collectContainer.setVisibility(View.GONE);
        }

        vh.shareView.setTag(vh);
        vh.shareView.setOnClickListener(this);

        vh.goodView.setTag(vh);
        vh.goodView.setOnClickListener(this);

        vh.badView.setTag(vh);
        vh.badView.setOnClickListener(this);

        // Colours are chosen at the end of each bind, so a change of night mode shows up as rows
        // are bound again.
        applyTheme(vh);
    }

    private void applyTheme(EBookPointViewHolder vh) {
        // Night mode is read from the BaseRuntimeData singleton on each call.
        if(BaseRuntimeData.getInstance().isNightMode()) {
            vh.keywordView.setTextColor(Color.parseColor("#ffaaaaaa"));
            vh.contentView.setTextColor(Color.parseColor("#ffaaaaaa"));

            applyTextColorSelector(vh.shareView, R.drawable.selector_text_e_book_points_night);
            applyTextColorSelector(vh.goodView, R.drawable.selector_text_e_book_points_night);
            applyTextColorSelector(vh.badView, R.drawable.selector_text_e_book_points_night);
            applyTextColorSelector(vh.collectView, R.drawable.selector_text_e_book_points_night);
        } else {
            vh.keywordView.setTextColor(Color.parseColor("#ff333333"));
            vh.contentView.setTextColor(Color.parseColor("#ff333333"));

            applyTextColorSelector(vh.shareView, R.drawable.selector_text_e_book_points);
            applyTextColorSelector(vh.goodView, R.drawable.selector_text_e_book_points);
            applyTextColorSelector(vh.badView, R.drawable.selector_text_e_book_points);
            applyTextColorSelector(vh.collectView, R.drawable.selector_text_e_book_points);
        }
    }

    private void applyTextColorSelector(TextView view,@DrawableRes int resId) {
        // The state lists switch text colour with the selected state that the like, dislike and
        // collect buttons use. If the lookup returns null, the view keeps its current colour.
        ColorStateList stateList = ContextCompat.getColorStateList(context,resId);
        if(stateList != null) {
            view.setTextColor(stateList);
        }
    }

    private void showBadDialog(EBookPointB item, final int position, final View v) {
        // The item id goes in the fourth argument and the fifth is empty.
        // ReciteBookPointsListAdapter uses the reverse order.
        NoHelpDialog dialog = new NoHelpDialog(context,"30",sourcePage,item.getId(),"");
        dialog.setCallback(new ItemSelectListener() {
            @Override
            public void onItemSelected(int pos, Object data) {
                // Runs only if the dialog calls back. position is the one captured at click time,
                // and the flag is set on the item that held that position then.
                getItem(position).isBad = true;
                v.setSelected(true);
            }
        });

        dialog.show();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public void onClick(View v) {
        // The tag must hold the row's view holder. Every view given this listener in bindItem has
        // one set.
        int position = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
        // NO_POSITION is returned while the row is being removed or before its pending adapter
        // update is applied, so the tap is ignored.
        if(position == RecyclerView.NO_POSITION) {
            return;
        }
        EBookPointB item = getItem(position);

        // Each branch is chosen by the clicked view's id. Share sends ACTION_SHARE with the item.
        if(v.getId() == R.id.txt_goto_similarity) {
            if(actionListener != null) {
                actionListener.onItemSelected(ACTION_SIMILARITY,item);
            }
        } else if(v.getId() == R.id.txt_e_book_pont_share) {
            if(actionListener != null) {
                actionListener.onItemSelected(ACTION_SHARE,item);
            }

        } else if(v.getId() == R.id.txt_e_book_pont_good) {
            // Liking is one-way: once isGood is true, further taps do nothing and event 3 is sent
            // only the first time.
            if(!item.isGood) {
                item.isGood = true;
                v.setSelected(true);
                if(actionListener != null) {
                    actionListener.onItemSelected(3,item);
                }
            }

        } else if(v.getId() == R.id.txt_e_book_pont_bad) {
            // The dislike is recorded only through the dialog callback, and no action event is
            // sent for it.
            showBadDialog(item,position,v);
        } else if(v.getId() == R.id.txt_e_book_pont_collect) {
            // Toggles the item and the view directly, without notifyItemChanged. Event 4 is then
            // sent with the new is_collect value: 1 after collecting, 0 after removing.
            TextView tv = (TextView) v;
            if(item.getIs_collect() == 1) {
                item.setIs_collect(0);
                tv.setText("收藏");
                v.setSelected(false);
            } else {
                tv.setText("已收藏");
                item.setIs_collect(1);
                v.setSelected(true);
            }

            if(actionListener != null) {
                actionListener.onItemSelected(4,item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context and not attached, because RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_e_book_point,parent,false);
        return new EBookPointViewHolder(view);
    }

    /**
     * Looks up all child views once per holder. The similarity view and the operate container are
     * looked up but not used by bindItem.
     */
    private class EBookPointViewHolder extends RecyclerView.ViewHolder {
        public TextView keywordView,contentView,similarityView,shareView,goodView,badView,collectView;

        public View operateContainer,sourceContainer,collectContainer;
        public TextView sourceView;

        public TextView demandView,askView;

        public View demandContainer;

        public EBookPointViewHolder(View itemView) {
            super(itemView);

            keywordView = itemView.findViewById(R.id.txt_keyword);
            contentView = itemView.findViewById(R.id.txt_content);
            similarityView = itemView.findViewById(R.id.txt_goto_similarity);
            shareView = itemView.findViewById(R.id.txt_e_book_pont_share);
            goodView = itemView.findViewById(R.id.txt_e_book_pont_good);
            badView = itemView.findViewById(R.id.txt_e_book_pont_bad);
            collectView = itemView.findViewById(R.id.txt_e_book_pont_collect);
            collectContainer = itemView.findViewById(R.id.view_e_book_pont_collect);

            sourceContainer = itemView.findViewById(R.id.view_source);
            sourceView = itemView.findViewById(R.id.txt_source);

            operateContainer = itemView.findViewById(R.id.view_operate);

            demandContainer = itemView.findViewById(R.id.view_item_preview_demand);
            demandView = itemView.findViewById(R.id.txt_item_preview_demand_content);

            askView = itemView.findViewById(R.id.txt_item_preview_ask);
        }
    }

    public void setActionListener(ItemSelectListener actionListener) {
        this.actionListener = actionListener;
    }
}
