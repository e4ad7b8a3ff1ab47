/*
 * A reward prompt that shows caller-supplied text with cancel and confirm buttons, forwarding each
 * tap to a TwoButtonDialog.TwoButtonListener. Neither button dismisses the dialog itself, so the
 * listener has to; with no listener set, taps do nothing.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

public class RewardDialog extends Dialog{

    TextView cancelButton;
    TextView sureButton;
    private TextView dayRewardText;

    private TwoButtonDialog.TwoButtonListener listener;
    private String rewardText;

    public RewardDialog(@NonNull Context context, String rewardText) {
        super(context, R.style.dialog);
        this.rewardText = rewardText;
        // The layout is set before initView, which looks up the views and writes rewardText into
        // them; rewardText is assigned first for the same reason.
        setContentView(R.layout.dialog_reward_bnt);
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initView() {
        cancelButton = findViewById(R.id.txt_cancle_event);
        sureButton = findViewById(R.id.txt_sure_event);
        dayRewardText = findViewById(R.id.txt_day_reward);

        dayRewardText.setText(rewardText);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onCancel(RewardDialog.this);
                }
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onConfirm(RewardDialog.this);
                }
            }
        });

    }

    public void setListener(TwoButtonDialog.TwoButtonListener listener) {
        this.listener = listener;
    }


    /**
     * Declares the same two callbacks as TwoButtonDialog.TwoButtonListener, but setListener takes
     * that other type.
     */
    public interface RewardDialogListener {
        void onCancel(Dialog dialog);
        void onConfirm(Dialog dialog);
    }
}
