/*
 * Fills a RecyclerView of notes from the base adapter's item list using three row kinds. An item
 * whose notes type is "more" gets a show-more row; every other item gets an own-notes row or a
 * regular note row, depending on showMyNotes. getItemViewType picks the kind, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it. Row controls all report to the one
 * onClick handler, which tells them apart by view id. Likes update the item and redraw the row
 * before the server request is sent, while row taps and choices in the more dialog reach the
 * inherited listener.
 */
package com.dalletro.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.baseproduct.views.CircleImageView;
import com.app.model.RuntimeData;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.dialog.MoreDialogFragment;

import com.app.baseproduct.listener.ItemSelectListener;

import app.bridge.DataCallback;

public class EasyNotesAdapter extends BasicRecycleAdapter<NotesB> implements View.OnClickListener {
    /**
     * Used only to inflate rows. The theme helpers read colors through the inherited context
     * instead.
     */
    private Context adapterContext;
    /**
     * Loads avatar URLs into the round image views. Both constructors build it the same way.
     */
    private ImagePresenter imageLoader;
    /**
     * The title handed to the more dialog. The constructor that takes noteType leaves it null.
     */
    private String dialogTitle;
    /**
     * When true, every item that is not a "more" item uses the own-notes layout with the edit icon
     * instead of the regular note layout.
     */
    private boolean showMyNotes = false;


    /**
     * These codes are returned by getItemViewType. onCreateViewHolder treats any code other than 2
     * or 3 as a regular note.
     */
    public static final int ITEM_TYPE_NOTE = 1;
    public static final int ITEM_TYPE_MY_NOTE = 2;
    public static final int ITEM_TYPE_MORE = 3;


    /**
     * This second set of codes shares the values 1 and 3 with the ITEM_TYPE codes, so the two sets
     * cannot be told apart inside one type switch.
     */
    public static final int TYPE_NULL = 0;
    public static final int TYPE_ADS = 1;
    public static final int TYPE_LOADING = 2;
    public static final int TYPE_FOOTER = 3;
    public static final int TYPE_HEADER = 4;

    /**
     * Set only by the three-argument constructor. When it is false, each apply*Theme method
     * returns at once and the layout's own colors stay.
     */
    private boolean themeEnabled; // 是否启用主题色

    /**
     * Leaves themeEnabled false and dialogTitle null. Rows therefore keep their layout colors, and
     * the more dialog is built with a null title.
     */
    public EasyNotesAdapter(Context context, int noteType) {
        super(context);
        this.adapterContext = context;
        imageLoader = new ImagePresenter(-1);
    }

    /**
     * Opens the more dialog over the activity that the runtime data reports as current, which must
     * be a FragmentActivity or the cast fails. A choice in the dialog reaches the adapter listener
     * as position 0 with the chosen item. Row taps also use position 0, so a listener can tell the
     * two apart only by the value it receives.
     */
    private void showMoreDialog() {
        FragmentActivity currentActivity = (FragmentActivity) RuntimeData.getInstance().getCurrentActivity();
        MoreDialogFragment moreDialogFragment = new MoreDialogFragment(dialogTitle);
        moreDialogFragment.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (listener != null) {
                    listener.onItemSelected(0, item);
                }
            }
        });
        moreDialogFragment.showDialog(currentActivity.getSupportFragmentManager());
    }

    /**
     * Recolors only the content text. In own-notes rows the name keeps its layout color.
     */
    private void applyMyNotesTheme(ViewMyNotesHolder viewHolder) {
        if (!themeEnabled) return;
        if (BaseRuntimeData.getInstance().isNightMode()) {
            viewHolder.txtEasyNotesContent.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content_night_mode));
        } else {
            viewHolder.txtEasyNotesContent.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
        }
    }

    /**
     * Runs after each bind of a regular row while theming is on. A recycled row therefore gets the
     * current night-mode or day colors for content and name, not the colors from its last use.
     */
    private void applyNotesTheme(ViewHolder viewHolder) {
        if (!themeEnabled) return;
        if (BaseRuntimeData.getInstance().isNightMode()) {
            viewHolder.txtEasyNotesContent.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content_night_mode));
            viewHolder.txtEasyNotesName.setTextColor(context.getResources().getColor(R.color.color_txt_popu_setting_redo_night_mode));
        } else {
            viewHolder.txtEasyNotesContent.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            viewHolder.txtEasyNotesName.setTextColor(context.getResources().getColor(R.color.color_txt_popu_setting_redo));
        }
    }

    /**
     * Picks the background and text colors of an ads row by night mode. The go label keeps the
     * same fixed text color in both modes, and only its background drawable changes.
     */
    private void applyAdsTheme(AdsViewHolder viewHolder) {
        if (!themeEnabled) return;
        if (BaseRuntimeData.getInstance().isNightMode()) {
            viewHolder.txtEasyNotesForecast.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_forecast_night_mode));
            viewHolder.txtEasyNotesName.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            viewHolder.relative_easy_notes.setBackgroundResource(R.drawable.image_notes_ads_bg_night);
            viewHolder.txtItemNotesAdsGo.setTextColor(Color.parseColor("#67422C"));
            viewHolder.txtItemNotesAdsGo.setBackgroundResource(R.drawable.shap_done_anser_go_bg_night);
        } else {
            viewHolder.txtEasyNotesForecast.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_forecast));
            viewHolder.txtEasyNotesName.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
            viewHolder.relative_easy_notes.setBackgroundResource(R.drawable.image_notes_ads_bg);
            viewHolder.txtItemNotesAdsGo.setTextColor(Color.parseColor("#67422C"));
            viewHolder.txtItemNotesAdsGo.setBackgroundResource(R.drawable.shap_done_anser_go_bg);
        }
    }

    /**
     * The "more" check comes before showMyNotes, so a "more" item gives 3 in either list mode.
     * Example: with showMyNotes true, a "more" item gives 3 and any other item gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getNotes_type() == NotesB.NOTES_TYPE_MORE) {
            return ITEM_TYPE_MORE;
        }
        if (showMyNotes) {
            return ITEM_TYPE_MY_NOTE;
        }
        return ITEM_TYPE_NOTE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NotesB easyNotesB;
        if (getItemViewType(position) == ITEM_TYPE_NOTE) {
            ViewHolder vh = (ViewHolder) holder;
            easyNotesB = getItem(position);
            // Stored on the holder so the like handler can find the item again through the holder
            // that is set as the like view's tag.
            vh.position = position;
            if (!TextUtils.isEmpty(easyNotesB.getUser_avatar_60x60_not_webp_url())) {
                imageLoader.loadImageNoCacheSimple(easyNotesB.getUser_avatar_60x60_not_webp_url(), vh.circleEasyNotesAv);
            }
            vh.txtEasyNotesName.setText(easyNotesB.getUser_nickname());
            RichTextUtils.loadRichTextFit(easyNotesB.getDescribe(), vh.txtEasyNotesContent);
            // The row tap reads its index from this tag rather than from the holder.
            vh.viewNotesAll.setTag(position);
            vh.viewNotesAll.setOnClickListener(this);
            // Type 2 puts a certification drawable at the end of the name. Any other type clears
            // all four drawables, so a recycled row does not keep the badge.
            if (easyNotesB.getType() == 2) {
                vh.txtEasyNotesName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.image_official_certification, 0);
            } else {
                vh.txtEasyNotesName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (easyNotesB.getIs_vip() == 1) {
                vh.imageEasyNotesVip.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the image's layout space, unlike GONE.
                vh.imageEasyNotesVip.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(easyNotesB.getCity_name())) {
                vh.txtEasyNotesAddress.setText("来自" + easyNotesB.getCity_name());
            } else {
                vh.txtEasyNotesAddress.setText("");
            }
            // Zero or a negative count shows blank instead of a number. For example, a count of 5
            // shows "5".
            if (easyNotesB.getLike_num() > 0) {
                vh.txtFabulous.setText(easyNotesB.getLike_num()+"");
            } else {
                vh.txtFabulous.setText("");
            }
            // Only states 0 and 1 change the selected look. Any other state leaves the previous
            // value in place.
            if (easyNotesB.getState() == 0) {
                vh.txtFabulous.setSelected(false);
            } else if (easyNotesB.getState() == 1) {
                vh.txtFabulous.setSelected(true);
            }
            // Only the last item has no divider. For example, with 4 items, position 3 hides it
            // and positions 0 to 2 show it.
            if (position == items.size() - 1) {
                vh.viewNotesLin.setVisibility(View.GONE);
            } else {
                vh.viewNotesLin.setVisibility(View.VISIBLE);
            }

            // The like view carries its holder rather than an index, so onClick reads the position
            // stored in the holder.
            vh.txtFabulous.setTag(vh);
            vh.txtFabulous.setOnClickListener(this);

            applyNotesTheme(vh);
        } else if (getItemViewType(position) == ITEM_TYPE_MY_NOTE) {
            ViewMyNotesHolder vh = (ViewMyNotesHolder) holder;
            easyNotesB = getItem(position);
            vh.position = position;
            if (!TextUtils.isEmpty(easyNotesB.getUser_avatar_60x60_not_webp_url())) {
                imageLoader.loadImageNoCacheSimple(easyNotesB.getUser_avatar_60x60_not_webp_url(), vh.circleEasyNotesAv);
            }
            vh.txtEasyNotesName.setText(easyNotesB.getUser_nickname());
            RichTextUtils.loadRichTextFit(easyNotesB.getDescribe(), vh.txtEasyNotesContent);

            applyMyNotesTheme(vh);
            vh.imageNotesEdit.setTag(position);
            vh.imageNotesEdit.setOnClickListener(this);
        } else if (getItemViewType(position) == ITEM_TYPE_MORE) {
            // A "more" row shows no item data. It only gets the shared click handler.
            bindMoreViewHolder((MoreViewHolder) holder, position);
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves the like count, the show-more area and the whole-row tap area, chosen
        // by the clicked view's id.
        if (v.getId() == R.id.txt_fabulous) {
            ViewHolder viewHolder = (ViewHolder) v.getTag();
            NotesB easyNotesB = getItem(viewHolder.position);
            // A note already in state 1 is not liked again, so repeated taps add nothing. Example:
            // a count of 4 in state 0 becomes 5 in state 1.
            if (easyNotesB.getState() == 1) return;
            easyNotesB.setState(1);
            easyNotesB.setLike_num(easyNotesB.getLike_num() + 1);
            // The row redraws with the new count and selected look before the like request is
            // sent, without waiting for any reply.
            notifyItemChanged(viewHolder.position);
            //表态
            ControllerFactory.getPresenter().likeNote(easyNotesB.getNote_id(), new DataCallback<>());
        } else if (v.getId() == R.id.view_easy_notes_more_content) {
            showMoreDialog();
        } else if (v.getId() == R.id.view_notes_all) {
            // The index comes from the tag set during bind. The listener receives the note's
            // description text, not the note, with position 0.
            Integer positon = ((Integer) v.getTag());
            NotesB easyNotesB = getItem(positon);
            if (this.listener!=null){
                this.listener.onItemSelected(0,easyNotesB.getDescribe());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 2 or 3 inflates the regular note layout, which matches
        // getItemViewType's default of 1.
        if (viewType == ITEM_TYPE_MY_NOTE) {
            View view = LayoutInflater.from(adapterContext).inflate(R.layout.item_my_easy_notes, parent, false);
            return new ViewMyNotesHolder(view);
        } else if (viewType == ITEM_TYPE_MORE) {
            // item_easy_notes_view_more
            View view = LayoutInflater.from(adapterContext).inflate(R.layout.item_easy_notes_view_more, parent, false);
            return new MoreViewHolder(view);
        } else {
            View view = LayoutInflater.from(adapterContext).inflate(R.layout.item_easy_notes, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Holder for an ads row. Its fields are filled by the matching binding class when
     * ButterKnife.bind runs in the constructor.
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_easy_notes_time)
        TextView txtEasyNotesTime;
        @BindView(R.id.txt_item_notes_ads_go)
        TextView txtItemNotesAdsGo;
        @BindView(R.id.txt_easy_notes_forecast)
        TextView txtEasyNotesForecast;
        @BindView(R.id.relative_easy_notes)
        RelativeLayout relative_easy_notes;
        @BindView(R.id.txt_easy_notes_name)
        TextView txtEasyNotesName;

        AdsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Regular note row. Its position field is written on each bind and read back when the like
     * count is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_easy_notes_av)
        CircleImageView circleEasyNotesAv;
        @BindView(R.id.image_easy_notes_vip)
        ImageView imageEasyNotesVip;
        @BindView(R.id.txt_easy_notes_name)
        TextView txtEasyNotesName;
        @BindView(R.id.txt_easy_notes_content)
        TextView txtEasyNotesContent;
        @BindView(R.id.txt_easy_notes_address)
        TextView txtEasyNotesAddress;
        @BindView(R.id.txt_fabulous)
        TextView txtFabulous;
        @BindView(R.id.view_notes_all)
        View viewNotesAll;
        @BindView(R.id.view_notes_lin)
        View viewNotesLin;

        private int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 空视图
     */
    public class NullViewHolder extends RecyclerView.ViewHolder {

        NullViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Own-notes row, whose edit icon gets the item index as its tag during bind.
     */
    public class ViewMyNotesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_easy_notes_av)
        CircleImageView circleEasyNotesAv;
        @BindView(R.id.txt_easy_notes_name)
        TextView txtEasyNotesName;
        @BindView(R.id.txt_easy_notes_time)
        TextView txtEasyNotesTime;
        @BindView(R.id.txt_easy_notes_content)
        TextView txtEasyNotesContent;
        @BindView(R.id.image_notes_edit)
        ImageView imageNotesEdit;

        private int position;

        ViewMyNotesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_easy_notes_more_content)
        View viewEasyNotesContentMore;

        MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only attaches the shared click handler. The position argument is not read.
     */
    public void bindMoreViewHolder(@NonNull MoreViewHolder holder, int position) {
        holder.viewEasyNotesContentMore.setOnClickListener(this);
    }

    /**
     * The only constructor that sets themeEnabled and dialogTitle. showMyNotes stays false.
     */
    public EasyNotesAdapter(Context context, String dialogTitle, boolean themeEnabled) {
        super(context);
        this.adapterContext = context;
        this.themeEnabled = themeEnabled;
        this.dialogTitle = dialogTitle;
        imageLoader = new ImagePresenter(-1);
        this.showMyNotes = false;
    }
}
