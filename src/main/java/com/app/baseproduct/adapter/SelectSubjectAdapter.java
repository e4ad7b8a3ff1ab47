/*
 * Binds a RecyclerView of subjects in which one row, chosen at construction, shows a check icon
 * and selected text. Each bind tags the row's click area with its position. Clicking another row
 * reports that position to the base adapter's listener, while clicking the current row does
 * nothing. The adapter never changes selectedPosition after construction, so moving the check mark
 * depends on the listener's handler.
 */
package com.app.baseproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.R;
import com.app.baseproduct.model.bean.CommonB;

public class SelectSubjectAdapter extends BasicRecycleAdapter<CommonB> implements View.OnClickListener {

  /**
   * Index into the base adapter's items; a value outside the item range leaves every row
   * unchecked.
   */
  private int selectedPosition;

  public SelectSubjectAdapter(@NonNull Context context, int initialPosition) {
    super(context);
    selectedPosition = initialPosition;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    SelectSubjectViewHolder holder = (SelectSubjectViewHolder) viewHolder;
    CommonB commonB = getItem(position);
    holder.nameText.setText(commonB.getName());
    // Both branches must run on every bind because holders are recycled and would otherwise keep
    // the previous row's icon and selected state.
    boolean done = selectedPosition == position;
    if (done) {
      holder.checkIcon.setVisibility(View.VISIBLE);
      holder.nameText.setSelected(true);
    } else {
      holder.checkIcon.setVisibility(View.GONE);
      holder.nameText.setSelected(false);
    }
    holder.clickArea.setTag(position);
    holder.clickArea.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Only clicks on the row's full-size click area, tagged in onBindViewHolder, are handled.
    if (R.id.view_all == v.getId()) {
      int target = (int) v.getTag();
      if (selectedPosition == target) {
        return;
      }
      if (listener != null) {
        listener.onItemSelected(0, target);
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    // attachToRoot is false, so the row takes its layout params from the RecyclerView while
    // RecyclerView adds the view itself.
    View root = LayoutInflater.from(context).inflate(R.layout.item_selset_subject, viewGroup, false);
    return new SelectSubjectViewHolder(root);
  }

  public class SelectSubjectViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public ImageView checkIcon;
    public View clickArea;

    public SelectSubjectViewHolder(@NonNull View itemView) {
      super(itemView);
      nameText = itemView.findViewById(R.id.text_subject_name);
      checkIcon = itemView.findViewById(R.id.image_subject_select);
      clickArea = itemView.findViewById(R.id.view_all);
    }
  }
}
