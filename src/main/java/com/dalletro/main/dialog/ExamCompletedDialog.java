/*
 * Shows a result summary after a plan finishes: a title and an animated image chosen by the plan's
 * exam mode, then the accuracy and the right, wrong and unanswered counts from the PlansNodeP
 * passed in. ButterKnife injects the views, so the constructor must set the layout and bind before
 * bindData fills them. The single button only closes the dialog.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.utils.GlideUtils;
import com.dalletro.main.R;

public class ExamCompletedDialog extends Dialog {

    @BindView(R.id.txt_exam_competed_accuracy)
    TextView txtExamCompetedAccuracy;
    @BindView(R.id.txt_exam_competed_answer)
    TextView txtExamCompetedAnswer;
    @BindView(R.id.txt_exam_competed_incorrectly)
    TextView txtExamCompetedIncorrectly;
    @BindView(R.id.txt_exam_competed_unanswered)
    TextView txtExamCompetedUnanswered;
    @BindView(R.id.view_dialog_content)
    LinearLayout viewDialogContent;
    @BindView(R.id.txt_exam_competed_know)
    TextView txtExamCompetedKnow;
    @BindView(R.id.txt_exam_competed_title)
    TextView txtExamCompetedTitle;
    @BindView(R.id.image_exam_competed_good)
    ImageView imageExamCompetedGood;

    Context context;
    private PlansNodeP plan;

    public ExamCompletedDialog(@NonNull Context context, PlansNodeP plan) {
        super(context, R.style.dialog);
        this.context = context;
        this.plan = plan;

        setContentView(R.layout.layout_dialog_exam_competed);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setupWindow();
        // Must follow setContentView, since the binding looks the views up in the dialog's window,
        // and must precede bindData, which writes into them.
        ButterKnife.bind(this);

        bindData();
    }

    private void bindData() {

        //考试模式 2 为考试模式，否则为任务模式
        if (plan.getExam_mode() == 2) {
            txtExamCompetedTitle.setText("考试已完成");
            // Both branches load a GIF resource through GlideUtils into the same image view.
            GlideUtils.loadResource(context,R.drawable.gif_examination,imageExamCompetedGood);
        } else {
            txtExamCompetedTitle.setText("任务已完成");
            GlideUtils.loadResource(context,R.drawable.gif_task,imageExamCompetedGood);
        }

        // The rate is shown as given with a percent sign appended, e.g. 85 becomes 85%.
        txtExamCompetedAccuracy.setText(plan.getTotal_right_rate() + "%");
        txtExamCompetedAnswer.setText(plan.getTotal_right_num());
        txtExamCompetedIncorrectly.setText(plan.getTotal_error_num());
        txtExamCompetedUnanswered.setText(plan.getTotal_unfinish_num());
    }

    /**
     * Makes the window fill the screen and sets the popup animation.
     */
    protected void setupWindow() {
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    @OnClick(R.id.txt_exam_competed_know)
    public void onViewClicked() {
        // Closing is the only action; nothing is reported back to the caller.
        dismiss();
    }
}
