/*
 * Shows a full-screen reward dialog filled from a BoxB: a title, an optional description and an
 * optional reader count. It also shows a share-to-claim button whose text includes the current
 * parent category name from BaseRuntimeData. The constructor inflates the layout before initViews
 * fills it. The close icon dismisses the dialog, while the claim button only passes the dialog to
 * the RewardReceiveListener.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.bean.DataB;
import com.dalletro.main.R;

public class CompletionRewardDialog extends Dialog implements View.OnClickListener {

    Context context;

    private TextView txtTitle;
    private TextView txtContent;
    private TextView txtReadersNumber;
    private TextView txtReceive;
    private ImageView imageClose;


    /**
     * Must be non-null, because initViews reads its title during construction.
     */
    private BoxB box;

    public interface RewardReceiveListener {
        /**
         * Gets the dialog itself so the receiver can dismiss it; the claim button does not close
         * the dialog on its own.
         */
        void onReceive(Dialog dialog);
    }

    private RewardReceiveListener listener;

    public CompletionRewardDialog(@NonNull Context context, BoxB box) {
        super(context, R.style.dialog);
        this.context = context;
        this.box = box;
        setContentView(R.layout.layout_dialog_completion_reward);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initWindow();
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        txtReceive.setOnClickListener(this);
    }

    private void initViews() {
        txtTitle = (TextView) findViewById(R.id.txt_completion_reward_title);
        txtContent = (TextView) findViewById(R.id.txt_completion_reward_content);
        txtReadersNumber = (TextView) findViewById(R.id.txt_completion_reward_number_readers);
        txtReceive = (TextView) findViewById(R.id.txt_completion_reward_receive);
        imageClose = (ImageView) findViewById(R.id.image_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Builds the claim text by putting the parent category name between a fixed prefix and
        // suffix.
        StringBuffer sb = new StringBuffer();
        sb.append("分享至“");
        sb.append(BaseRuntimeData.getInstance().getCategory_parent_name());
        sb.append("微信群”领取");

        txtReceive.setText(sb.toString());


        txtTitle.setText(box.getTitle());

        // An empty description or a missing read count leaves the layout's own text in place.
        if (!TextUtils.isEmpty(box.getDes())) {
            txtContent.setText(box.getDes());
        }

        DataB data = box.getData();
        if (data != null && !TextUtils.isEmpty(data.getRead_num())) {
            txtReadersNumber.setText("阅读人数：" + data.getRead_num());
        }

    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }


    public void setListener(RewardReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //领取
            case R.id.txt_completion_reward_receive:
                if (listener != null) {
                    listener.onReceive(this);
                }
                break;
        }
    }
}
