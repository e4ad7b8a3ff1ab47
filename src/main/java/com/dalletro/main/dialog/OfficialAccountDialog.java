/*
 * Full-screen, cancelable dialog that shows an account's QR code, its account number and a
 * numbered list of rules from a WXDataB, with a control that copies the number to the clipboard.
 * The constructor sets the layout, sizes the window, binds the views and then fills them, in that
 * order: binding needs the layout, and filling needs the bound fields. When the data is null, the
 * views keep their layout content, but both click handlers are still attached.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.WXDataB;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

import java.util.List;

public class OfficialAccountDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.image_wx_erweima)
    ImageView imageWxErweima;
    @BindView(R.id.txt_wx_name)
    TextView txtWxName;
    @BindView(R.id.view_wx_copy)
    LinearLayout viewWxCopy;
    @BindView(R.id.txt_sure_event)
    TextView txtSureEvent;
    @BindView(R.id.txt_rule_2)
    TextView txt_rule_2;
    @BindView(R.id.txt_rule_1)
    TextView txt_rule_1;

    private BaseActivity activity;
    private WXDataB accountData;
    public OfficialAccountDialog(@NonNull BaseActivity context, WXDataB dataB) {
        super(context, R.style.dialog);

        activity=context;
        accountData=dataB;
        setContentView(R.layout.dialog_offcial_account);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setupWindow();
        bindViews();
        populateContent();
    }
    /**
     * Example with des = [a, b, c]: the first rule shows "1、a" and the second view gets
     * "2、b\n3、c\n", one numbered line for each remaining entry. With two entries the second view
     * gets "2、b"; with one entry it is hidden; with none, or a null list, both views keep their
     * layout text.
     */
    private void populateContent(){
        if (accountData!=null){
            new ImagePresenter(-1).loadImageNoCacheSimple(accountData.getWeixin_qrcode_url(),imageWxErweima);
            txtWxName.setText("知行题库官方微信号："+accountData.getWeixin_no());
            List<String> des=accountData.getDes();
            if (des!=null&&des.size()>0){
                txt_rule_1.setText("1、"+des.get(0));
                if (des.size()==1){
                    txt_rule_2.setVisibility(View.GONE);
                }else{
                    if (des.size()>2){
                        StringBuilder builder=new StringBuilder();
                        for (int i = 1; i <des.size() ; i++) {
                            builder.append(String.valueOf(i+1)+"、").append(des.get(i)).append("\n");
                        }
                        txt_rule_2.setText(builder.toString());
                    }else{
                        txt_rule_2.setText("2、"+des.get(1));
                    }
                }
            }

        }
        // Listeners are attached even when accountData is null.
        viewWxCopy.setOnClickListener(this);
        txtSureEvent.setOnClickListener(this);

    }
    private void bindViews() {

        ButterKnife.bind(this);
    }


    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.view_wx_copy){
            // Copying does nothing when there is no data.
            if (accountData==null){
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The QR code URL becomes the clip's label and the account number its text; a null
            // number is copied as the string "null" because of the string concatenation.
            ClipData clip = ClipData.newPlainText(accountData.getWeixin_qrcode_url(), accountData.getWeixin_no()+"");
            clipboard.setPrimaryClip(clip);
            activity.showToast("复制成功");
        }else  if (view.getId()==R.id.txt_sure_event){
            dismiss();
        }
    }
}
