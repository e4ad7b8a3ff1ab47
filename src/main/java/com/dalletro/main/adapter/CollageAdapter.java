/*
 * Displays CollageB group entries in a RecyclerView: avatar, user name, joined count over total,
 * and an optional join button. The constructor fixes whether join buttons show for the whole
 * adapter and sets up an ImagePresenter with a placeholder drawable. A tap on a join button is
 * turned back into an item through the position in its tag. The item is then forwarded to the
 * listener inherited from BasicRecycleAdapter.
 */
package com.dalletro.main.adapter;

import android.content.Context;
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
import com.app.baseproduct.model.bean.CollageB;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class CollageAdapter extends BasicRecycleAdapter<CollageB> implements View.OnClickListener {

    /**
     * Set once in the constructor and applied on every bind, so all rows show or hide the button
     * together.
     */
    private boolean showJoinButton = false;
    /**
     * Built with the same placeholder drawable that onBindViewHolder passes on each load and sets
     * directly when a row has no avatar.
     */
    private ImagePresenter imageLoader;


    public CollageAdapter(@NonNull Context context, boolean showJoinButton) {
        super(context);
        this.showJoinButton = showJoinButton;
        imageLoader = new ImagePresenter(R.drawable.image_waiting_group);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ListViewHolder holder = (ListViewHolder) viewHolder;
        CollageB collage = getItem(position);

        // With no avatar the load is skipped and the image view shows the placeholder.
        if (!TextUtils.isEmpty(collage.getAvatar())) {
            imageLoader.loadImageSkipCache(collage.getAvatar(),
                    holder.circleItemAv, R.drawable.image_waiting_group);
        } else {
            holder.circleItemAv.setImageResource(R.drawable.image_waiting_group);
        }

        // The count is split over two texts: txtItemProgress gets user_num, and
        // txtItemTotalProgress gets "/" put before total_num. For example, a total of 5 shows "/5"
        // next to the joined count.
        holder.txtItemName.setText(collage.getUser_name());
        holder.txtItemProgress.setText(collage.getUser_num());
        holder.txtItemTotalProgress.setText("/" + collage.getTotal_num());
        // The tag is the position at bind time, boxed as an Integer for onClick to unbox. It is
        // set even when the button is hidden.
        holder.txtItemJoinGroup.setTag(position);
        holder.txtItemJoinGroup.setOnClickListener(this);

        // Visibility is set on every bind because holders are reused across rows.
        if (showJoinButton) {
            holder.txtItemJoinGroup.setVisibility(View.VISIBLE);
        } else {
            holder.txtItemJoinGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_item_join_group) {
            int position = (int) v.getTag();
            CollageB collageB = getItem(position);
            // The listener is read into a local once, so the null check and the call use the same
            // reference. While no listener is set, taps do nothing. The first argument passed is
            // always 0 here.
            ItemSelectListener listener = this.listener;
            if (null != listener) {
                listener.onItemSelected(0, collageB);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the context held by the base adapter.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_collage_content, parent, false);
        ListViewHolder holder = new ListViewHolder(convertView);
        return holder;
    }

    /**
     * ButterKnife.bind fills these package-private fields through the binding class in this
     * package, which assigns them directly.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_item_av)
        CircleImageView circleItemAv;

        @BindView(R.id.txt_item_name)
        TextView txtItemName;

        @BindView(R.id.txt_item_progress)
        TextView txtItemProgress;

        @BindView(R.id.txt_item_total_progress)
        TextView txtItemTotalProgress;

        @BindView(R.id.txt_item_join_group)
        TextView txtItemJoinGroup;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
