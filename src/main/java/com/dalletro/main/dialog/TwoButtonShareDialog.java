/*
 * Two-button share dialog with an optional HTML title, a content line and an original-price line.
 * Both constructors set the content view and then look up the views and bind the buttons. When
 * justOk is true, they also make the dialog uncancellable by back or by an outside touch. The
 * buttons never dismiss the dialog themselves; they pass it to a ShareDialogListener set through
 * setListener, which decides what happens. The six-argument constructor also relabels the buttons
 * as a buy-at-original-price option and a share option.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletro.main.R;

public class TwoButtonShareDialog extends Dialog {

    private String title;
    private String content;
    private String originalPrice;
    private TextView titleView;
    private TextView contentView;
    private TextView originalView;
    private TextView cancelView ;
    private TextView sureView ;
    private ShareDialogListener listener ;

    /**
     * Both callbacks receive this dialog, so the listener can dismiss it.
     */
    public interface ShareDialogListener{
        void onCancel(Dialog dialog);
        void onConfirm(Dialog dialog);
    }
    public TwoButtonShareDialog(@NonNull Context context, boolean justOk, String title, String content, String originalPrice) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_two_bnt_share);
        this.title = title;
        this.content = content;
        this.originalPrice = originalPrice;
        initViews();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        // A justOk of true turns off both outside-touch and back cancellation, leaving the
        // listener's button handling as the only way to close the dialog.
        setCanceledOnTouchOutside(!justOk);
        setCancelable(!justOk);
    }

    /**
     * This can be set after construction, because the click handlers read the field at click time.
     * With no listener set, taps do nothing.
     */
    public void setListener(ShareDialogListener listener){
        this.listener = listener;
    }

    private void initViews(){
         titleView = findViewById(R.id.txt_title);
         contentView = findViewById(R.id.txt_content);
         cancelView = findViewById(R.id.txt_cancle_event);
         sureView = findViewById(R.id.txt_sure_event);
         originalView = findViewById(R.id.txt_original);
         // A non-empty title is parsed as HTML; an empty or null title hides the title view
         // entirely.
         if(!TextUtils.isEmpty(title)) {
             titleView.setText(Html.fromHtml(title));
         }else{
             titleView.setVisibility(View.GONE);
         }
         contentView.setText(content);
         originalView.setText(originalPrice);
         cancelView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(listener != null){
                     listener.onCancel(TwoButtonShareDialog.this);
                 }
             }
         });
         sureView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(listener != null){
                     listener.onConfirm(TwoButtonShareDialog.this);
                 }
             }
         });
    }


    public TwoButtonShareDialog(@NonNull Context context, boolean justOk, String title, String content, String originalPrice, String price) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_two_bnt_share);
        this.title = title;
        this.content = content;
        this.originalPrice = originalPrice;
        initViews();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(!justOk);
        setCancelable(!justOk);

        // These labels are set after initViews and override the layout text, so a price of "9.9"
        // reads "原价9.9元购买".
        cancelView.setText("原价"+price + "元购买");
        sureView.setText("分享");
    }
}
