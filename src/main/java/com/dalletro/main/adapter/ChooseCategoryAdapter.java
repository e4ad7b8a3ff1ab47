/*
 * Feeds a RecyclerView with SubMenuB entries, showing each name and reporting taps on its "all"
 * view to a SubMenuView. onCreateViewHolder inflates the rows, and the holder wires their views
 * through ButterKnife. onBindViewHolder fills them, and onClick turns a tapped view back into an
 * item through the position stored in its tag.
 */
package com.dalletro.main.adapter;

import android.content.Context;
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
import com.app.baseproduct.model.bean.SubMenuB;
import com.dalletro.main.R;

import app.mvp.view.SubMenuView;

public class ChooseCategoryAdapter extends BasicRecycleAdapter<SubMenuB> implements View.OnClickListener {


    private Context mContext;
    private SubMenuView mListener;

    public ChooseCategoryAdapter(Context context, SubMenuView listener) {
        super(context);
        this.mContext = context;
        mListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SubMenuB b = getItems().get(position);


        holder.txtChooseSonName.setText(b.getName());
        // The tag holds the adapter position at bind time, boxed as an Integer, and onClick
        // unboxes it. The adapter itself is the single listener for every row.
        holder.txtChooseSonAll.setTag(position);
        holder.txtChooseSonAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the "all" view is handled. For example, a tap on the row bound at position 3
        // fetches getItems().get(3) and passes it to showSubMenu.
        if (id == R.id.txt_choose_son_all) {
            int position = (int) v.getTag();
            SubMenuB sonB = getItems().get(position);
            mListener.showSubMenu(sonB);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params, and RecyclerView adds
        // the row itself.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_exam_son, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_choose_son_name)
        TextView txtChooseSonName;

        @BindView(R.id.image_choose_son_down)
        ImageView imageChooseSonDown;

        @BindView(R.id.txt_choose_son_all)
        View txtChooseSonAll;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }


    }
}
