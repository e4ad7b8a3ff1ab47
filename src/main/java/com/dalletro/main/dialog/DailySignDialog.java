/*
 * Shows a sign-in dialog with a caller-supplied title and the given options rendered as a numbered
 * list, one per line.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.dalletro.main.R;

public class DailySignDialog extends BaseAlertDialog {

    private TextView titleView;
    private TextView desView;
    private TextView extraView;
    private View closeButton;

    private String title ;
    private String[] options;


    public DailySignDialog(BaseActivity activity, String title ,String[] options) {
        super(activity);
        this.options = options;
        this.title = title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_daily_sign;
    }

    @Override
    public void show() {
        super.show();
        desView =  dialog.findViewById(R.id.txt_des);
        titleView =  dialog.findViewById(R.id.txt_title);
        titleView.setText(title);
        StringBuilder builder = new StringBuilder();
        // Numbers start at 1: the options {"a", "b"} become "1、a\n2、b\n". An empty array leaves
        // the text blank, and a null array throws.
        for(int i = 0; i < options.length ; i++){
            builder.append((i+1)+ "、" +options[i] + "\n");
        }
        desView.setText(builder.toString());
        dialog.findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm view is bound, so every click that reaches here just dismisses and
        // clears the dialog.
        dialog.dismiss();
        dialog = null;
    }
}
