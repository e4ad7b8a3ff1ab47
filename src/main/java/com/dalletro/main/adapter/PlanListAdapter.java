/*
 * Lists a user's plans with done and remaining counts, a type icon and two action buttons whose
 * meaning depends on an edit-mode flag. In normal mode one button opens CompletePlanActivity for
 * plans with finished runs, and the other opens the plan's url or shows a message when nothing
 * remains. In edit mode one button deletes after confirmation in a TwoButtonDialog, through
 * UserPlansPresenter.deleteUserPlan, and the other opens AdjustmentPlanActivity. Positions travel
 * from onBindViewHolder to onClick as Integer view tags.
 */
package com.dalletro.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.PlanListB;
import com.app.baseproduct.utils.AppUtils;
import com.app.util.Logger;
import com.dalletro.main.R;
import com.dalletro.main.activity.AdjustmentPlanActivity;
import com.dalletro.main.activity.CompletePlanActivity;
import com.dalletro.main.presenter.UserPlansPresenter;

public class PlanListAdapter extends BasicRecycleAdapter<PlanListB> implements View.OnClickListener {
    private Context context;
    /**
     * Chooses the labels and click actions of both buttons; it changes only through the
     * constructor and setEditMode.
     */
    private boolean editMode;
    /**
     * Receives delete requests and user messages from this adapter.
     */
    private UserPlansPresenter presenter;

    public PlanListAdapter(Context context, boolean editMode, UserPlansPresenter userPlansPresenter) {
        super(context);
        this.context = context;
        this.editMode = editMode;
        this.presenter = userPlansPresenter;
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        // getItem may return null, and such a row is left as it was last bound, including its tags
        // and listeners.
        PlanListB item = getItem(i);
        if (item != null) {
            planViewHolder.rootLayout.setVisibility(View.VISIBLE);
            planViewHolder.remainNumText.setText("剩余计划:" + item.getPlan_remain_num());
            planViewHolder.doNumText.setText("已完成计划:" + item.getPlan_do_num());
            // A null name or source_text leaves the text a recycled row already had in place.
            if (item.getName() != null) {
                planViewHolder.nameText.setText(item.getName());
            }
            if (item.getName() != null) {
                planViewHolder.nameText.setText(item.getName());
            }
            if (item.getSource_text() != null) {
                planViewHolder.theoryText.setText(item.getSource_text());
            }
            // plan_type 1 to 4 each pick one icon; any other value keeps the image the view
            // already had.
            if (item.getPlan_type() == 1) {
                planViewHolder.typeIcon.setImageResource(R.drawable.img_plan_list_vip);
            } else if (item.getPlan_type() == 2) {
                planViewHolder.typeIcon.setImageResource(R.drawable.img_plan_list_iserror);
            } else if (item.getPlan_type() == 3) {
                planViewHolder.typeIcon.setImageResource(R.drawable.img_plan_list_iscollect);
            } else if (item.getPlan_type() == 4) {
                planViewHolder.typeIcon.setImageResource(R.drawable.img_plan_list_isnote);
            }
            if (this.editMode) {
                planViewHolder.deleteText.setText("删除");
                planViewHolder.completeText.setText("修改");
                planViewHolder.deleteText.setTextColor(Color.parseColor("#666666"));
                planViewHolder.deleteText.setBackgroundResource(R.drawable.item_activity_planlist_program_alter_delete_bg);
            } else {
                planViewHolder.deleteText.setText("已完成");
                planViewHolder.completeText.setText("做计划");
                // With plan_do_num 0 the done button is greyed with #C0C0C0 and onClick ignores
                // its taps. Any nonzero count, say 2, gets the normal #666666 style and opens
                // CompletePlanActivity when tapped.
                if (item.getPlan_do_num() == 0) {
                    planViewHolder.deleteText.setTextColor(Color.parseColor("#C0C0C0"));
                    planViewHolder.deleteText.setBackgroundResource(R.drawable.item_activity_planlist_program_alter_delete_bg_wc);
                } else {
                    planViewHolder.deleteText.setTextColor(Color.parseColor("#666666"));
                    planViewHolder.deleteText.setBackgroundResource(R.drawable.item_activity_planlist_program_alter_delete_bg);
                }
            }
            // The position is boxed as an Integer tag so onClick can unbox it, and it is set on
            // every bind because holders are recycled.
            planViewHolder.completeText.setTag(Integer.valueOf(i));
            planViewHolder.deleteText.setTag(Integer.valueOf(i));
            planViewHolder.completeText.setOnClickListener(this);
            planViewHolder.deleteText.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        BaseForm baseForm;
        // Every view this adapter listens to had its tag set in onBindViewHolder, so the cast
        // yields that row's position.
        final int intValue = ((Integer) view.getTag()).intValue();
        switch (view.getId()) {
            case R.id.txt_item_plan_complete:
                if (this.editMode) {
                    // In edit mode only an item with a non-empty id opens AdjustmentPlanActivity,
                    // with type 0; otherwise the tap does nothing.
                    if (!(getItem(intValue) == null || TextUtils.isEmpty(getItem(intValue).getId()))) {
                        BaseForm baseForm2 = new BaseForm();
                        baseForm2.id = getItem(intValue).getId();
                        baseForm2.type = 0;
                        ControllerFactory.getController().goTo(AdjustmentPlanActivity.class, baseForm2);
                        break;
                    }
                } else if (getItem(intValue) == null || getItem(intValue).getPlan_remain_num() != 0) {
                    if (getItem(intValue) != null && !TextUtils.isEmpty(getItem(intValue).getUrl())) {
                        AppUtils.openUrl(getItem(intValue).getUrl());
                        break;
                    }
                } else {
                    this.presenter.showMessage("计划已经完成");
                    break;
                }
                break;
            case R.id.txt_item_plan_del:
                if (this.editMode) {
                    confirmDelete(intValue);
                    break;
                } else if (getItem(intValue).getPlan_do_num() != 0) {
                    baseForm = new BaseForm();
                    baseForm.id = getItem(intValue).getId();
                    ControllerFactory.getController().goTo(CompletePlanActivity.class, baseForm);
                    break;
                }
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PlanViewHolder planViewHolder;
        try {
            planViewHolder = new PlanViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_activity_planlist, viewGroup, false));
        } catch (IndexOutOfBoundsException e) {
            Logger.warn("XX", "RecyclerView.ViewHolder:" + e.toString());
            planViewHolder = null;
        }
        return planViewHolder;
    }

    /**
     * Builds and shows the confirmation dialog for the row at position; the position is fixed when
     * the dialog is created.
     */
    public void confirmDelete(int position) {
        TwoButtonDialog.create(this.context).setContent("计划删除后无法恢复，请谨慎操作").setCancelText("取消").setConfirmText("确认").setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                // Rebinding the row restores its normal look after the user backs out.
                PlanListAdapter.this.notifyItemChanged(position);
            }

            @Override
            public void onConfirm(Dialog dialog) {
                // Passes the item's id together with its position to the presenter, then dismisses
                // the dialog.
                PlanListAdapter.this.presenter.deleteUserPlan(PlanListAdapter.this.getItem(position).getId(), position);
                dialog.dismiss();
            }
        }).show();
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Rebinds every row, for example after the data behind getItem has changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        // notifyDataSetChanged rebinds all rows, so both buttons switch labels and click actions
        // at once.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item keeps its id only while it stays at the same index.
        return i;
    }

    private class PlanViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView theoryText;
        private View rootLayout;
        private TextView doNumText;
        private TextView remainNumText;
        private TextView deleteText;
        private TextView completeText;
        private ImageView typeIcon;

        public PlanViewHolder(@NonNull View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.txt_name);
            this.theoryText = (TextView) view.findViewById(R.id.txt_theory);
            this.rootLayout = view.findViewById(R.id.layout_root);
            this.doNumText = (TextView) view.findViewById(R.id.txt_plan_do_num);
            this.remainNumText = (TextView) view.findViewById(R.id.txt_plan_remain_num);
            this.deleteText = (TextView) view.findViewById(R.id.txt_item_plan_del);
            this.completeText = (TextView) view.findViewById(R.id.txt_item_plan_complete);
            // The type icon is the view with id img_plan_list_vip, and it receives the icon for
            // every plan_type.
            this.typeIcon = (ImageView) view.findViewById(R.id.img_plan_list_vip);
        }
    }
}
