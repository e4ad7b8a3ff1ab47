/*
 * A clickable card for a group. setDate stores a GroupInformationB and shows its title. A tap
 * anywhere on the view, once data is set, notifies the ItemSelectListener and launches a mini
 * program for that group through AppUtils. setAnimator slides the whole view horizontally over 500
 * ms between translationX 0 and its width minus 60 px. The field expanded holds the current state,
 * so repeated calls with the same value do nothing.
 */
package com.dalletro.main.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.GroupInformationB;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class WeComView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.txt_group_name) TextView txtGroupName;
    private ItemSelectListener clickListener;
    private GroupInformationB groupInfo;
    private boolean expanded = false;
    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    private Context context;

    public WeComView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public WeComView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public WeComView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public WeComView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LinearLayout.inflate(context, R.layout.view_we_com, this);
        ButterKnife.bind(this, view);
        // inflate with this as root returns this view, so the click listener covers the whole
        // card.
        view.setOnClickListener(this);
    }

    private void slideIn() {
        // Ending the opposite animation jumps it to its final value, so the two animators never
        // drive translationX at the same time.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.end();
        }
        // Example: a 300 px wide view is shifted 240 px to the right.
        showAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, this.getWidth()-60);
        showAnimator.setDuration(500);
        showAnimator.start();
    }

    private void slideOut() {
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.end();
        }
        hideAnimator = ObjectAnimator.ofFloat(this, "translationX", this.getWidth()-60, 0f);
        hideAnimator.setDuration(500);
        hideAnimator.start();
    }

    @Override
    public void onClick(View view) {
        if (groupInfo != null) {
            if (clickListener != null) {
                clickListener.onItemSelected(0, null);
            }
            AppUtils.launchMiniProgram(groupInfo);
        }
    }

    public void setAnimator(boolean isExpand) {
        // While GONE, calls are ignored and expanded stays unchanged.
        if (getVisibility() == GONE) return;
        if (expanded == isExpand) return;
        if (isExpand) {
            slideIn();
        } else {
            slideOut();
        }
        expanded = isExpand;
    }

    public void setDate(GroupInformationB info) {
        groupInfo = info;
        if (txtGroupName != null) {
            // info must not be null here. The title is set only after the binding has filled
            // txtGroupName.
            txtGroupName.setText(info.getXcx_title());
        }
    }

    public void setOnClickListener(ItemSelectListener listener) {
        clickListener = listener;
    }
}
