/*
 * Full-screen dialog that reports answer progress as a percentage of a maximum score, animates a
 * circular bar to that value and shows the answer count. The constructor sets the content view
 * first, then sizes the window, looks up the views and binds the listeners, since the lookups need
 * the inflated layout. Cancel closes the dialog and finishes the passed activity, while confirm
 * only closes the dialog. Touching outside or pressing back also cancels it without finishing the
 * activity.
 */
package com.dalletro.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.views.CircleBarView;
import com.dalletro.main.R;

public class DegreeCompletionDialog extends Dialog implements View.OnClickListener {
    private CircleBarView circleBarView;
    private TextView percentageView;
    private TextView totalView;
    private TextView cancelView;
    private TextView sureView;

    private float maxScore;
    private float score;
    Activity activity;


    public DegreeCompletionDialog(@NonNull Context context, int maxScore, int score, Activity activity) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_dialog_degree_completion);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.maxScore = maxScore;
        this.score = score;
        this.activity = activity;
        initWindow();
        initViews();
        bindListeners();
    }

    protected void bindListeners() {
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    protected void initViews() {
        circleBarView = findViewById(R.id.circlebar_dialog);
        percentageView = findViewById(R.id.txt_dialog_percentage);
        totalView = findViewById(R.id.txt_dialog_zong);
        cancelView = findViewById(R.id.txt_cancle_event);
        sureView = findViewById(R.id.txt_sure_event);
        // Float division keeps fractions: a score of 30 out of a maxScore of 40 gives 75.0, shown
        // as "75%" after the int cast truncates. A maxScore of 0 yields Infinity, or NaN when the
        // score is also 0.
        float q = score / maxScore * 100;
        percentageView.setText((int) q + "%");
        // The bar animates to the same unrounded q over 1000 ms.
        circleBarView.animateProgress(q, 1000);
        totalView.setText("总答题数" + (int)score + "道");
    }

    protected void initWindow() {
        Window dialogWindow = this.getWindow();


        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both dimensions are MATCH_PARENT, so the dialog window covers the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT ;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_cancle_event) {
            this.dismiss();
            activity.finish();
        } else if (v.getId() == R.id.txt_sure_event) {
            this.dismiss();
        }
    }
}
