/*
 * Shows a list of order action buttons, each with an optional label and a button text. A tap reads
 * the row position from the button's tag. If the item is not flagged as changing the exam, the tap
 * opens the item's URL and notifies the optional ItemSelectListener. If it is flagged, a
 * two-button dialog asks for confirmation and, on confirm, hands the item to the
 * OrderListPresenter. The presenter is needed only on that confirm path.
 */
package com.dalletro.main.adapter;

import android.app.Activity;
import android.app.Dialog;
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
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.ButtonMenuB;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.form.Form;
import com.dalletro.main.R;
import com.dalletro.main.presenter.OrderListPresenter;

import com.app.baseproduct.listener.ItemSelectListener;

import app.bridge.Bridges;

public class OrderButtonListAdapter extends BasicRecycleAdapter<ButtonMenuB> implements View.OnClickListener {

    /**
     * Receives the item only from the dialog's confirm callback.
     */
    private OrderListPresenter presenter;
    private BaseFragment fragment;
    private ItemSelectListener itemSelectListener;

    public OrderButtonListAdapter(Context context, OrderListPresenter presenter, BaseFragment fragment) {
        super(context);
        this.presenter = presenter;
        this.fragment = fragment;
    }

    /**
     * Returns whatever setItemSelectListener last stored, or null if it was never called.
     */
    public ItemSelectListener getListener() {
        return itemSelectListener;
    }

    private void openActivity(Class<? extends Activity> pClass, Form form) {
        Bridges.getAppBridge().openActivity(pClass, form);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context. attachToRoot is false so that RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from (parent.getContext() ).inflate (R.layout.item_order_bnt_list, parent,false);
        return new ViewHolder (view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ButtonMenuB bean = getItems().get(position);
        // A null item returns early and leaves the holder's earlier texts and tag in place.
        if (bean == null) {
            return;
        }
        // A null label and an empty label both hide the label view.
        if (!TextUtils.isEmpty(bean.getLabel())){
            viewHolder.txtLabel.setVisibility(View.VISIBLE);
            viewHolder.txtLabel.setText(bean.getLabel());
        }else {
            viewHolder.txtLabel.setVisibility(View.GONE);
        }
        viewHolder.txtGoto.setText(bean.getText());
        // The shared click listener reads this position tag to find the row's item.
        viewHolder.txtGoto.setTag(position);
        viewHolder.txtGoto.setOnClickListener(this);
    }

    /**
     * 弹窗提示切换，确认后交给 Presenter 处理
     *
     * @param bean 要切换的目标按钮
     */
    private void showChangeTipDialog(ButtonMenuB bean) {
        // The dialog text is the item's change tip. Cancel only dismisses, and confirm dismisses
        // before passing the same captured item to the presenter.
        TwoButtonDialog
                .create(context)
                .setContent(bean.getChange_tip())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        // 用户确认，调用 Presenter 切换题型
                        presenter.switchExamination(bean);
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_goto) {
            // Unboxes the Integer set in onBindViewHolder, so the tapped view must carry that tag.
            int index = (int) v.getTag();
            ButtonMenuB buttonMenuB = getItem(index);
            // 根据 is_change_exam 字段判断：
            // false: 直接页面跳转
            // true: 需要切换题目组，先弹窗提示
            boolean isChangeExam = buttonMenuB.getIs_change_exam();
            if (isChangeExam) {
                // 需要切换题型，先弹窗询问用户
                showChangeTipDialog(buttonMenuB);
            } else {
                // 不需要切换题型，直接跳转页面
                AppUtils.openUrl(buttonMenuB.getUrl());
                // Only the direct-open path notifies the listener, always with 0 and 0 rather than
                // the row index. The dialog path never calls it.
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(0, 0);
                }
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns the notification off.
     */
    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_goto)
        TextView txtGoto;
        @BindView(R.id.txt_label)
        TextView txtLabel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
