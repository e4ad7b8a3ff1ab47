/*
 * Shows a full-screen dialog with a quiz result taken from an AnalysisP: the answered count, the
 * score and two rate texts. The constructor sets the layout and window, then showResults binds the
 * views through ButterKnife and fills them in. The action label reads one of two texts, depending
 * on whether any recommendations exist. Tapping it sends position 1 to the listener without
 * closing, while tapping view_all_content dismisses the dialog.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.model.protocol.AnalysisP;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class ScoringResultsDialog extends Dialog {

    @BindView(R.id.txt_results_already_answered)
    TextView txtResultsAlreadyAnswered;
    @BindView(R.id.txt_results_score)
    TextView txtResultsScore;
    @BindView(R.id.txt_results_before)
    TextView txtResultsBefore;
    @BindView(R.id.txt_results_after)
    TextView txtResultsAfter;
    @BindView(R.id.view_passing_rate)
    RelativeLayout viewPassingRate;
    @BindView(R.id.txt_results_promote)
    TextView txtResultsPromote;
    @BindView(R.id.view_all_content)
    View view_all_content;

    Context context;
    private ItemSelectListener listener;
    private AnalysisP analysis;

    public ScoringResultsDialog(@NonNull Context context, AnalysisP analysis) {
        super(context, R.style.dialog);
        this.context = context;
        this.analysis = analysis;
        // The layout must be set before showResults, because ButterKnife.bind looks the views up
        // in the window's decor view.
        setContentView(R.layout.layout_dialog_scoring_results);//布局
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupWindow();
        showResults();
        init();
    }

    private void showResults() {
        ButterKnife.bind(this);

        // With 20 answered questions and a score of 85, the two lines show 20 inside the answered
        // phrase and 85 before the points suffix.
        txtResultsAlreadyAnswered.setText("你答了" + analysis.getAll_num() + "题，得");
        txtResultsScore.setText(analysis.getScore() + "分");
        txtResultsBefore.setText(analysis.getPre_rate());
        txtResultsAfter.setText(analysis.getEnd_rate());

        // A null or an empty recommend list both pick the continue label; a single entry is enough
        // to pick the improvement label.
        if (analysis.getRecommend() != null && analysis.getRecommend().size() > 0) {
            txtResultsPromote.setText("提升建议");
        } else {
            txtResultsPromote.setText("继续答题");
        }
    }

    private void init() {

    }

    private void setupWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.share_animation);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.view_all_content})
    public void onViewAllClicked() {
        dismiss();
    }

    @OnClick(R.id.txt_results_promote)
    public void onViewClicked() {
        // This does not dismiss the dialog; closing it is left to the listener.
        if (listener != null) {
            listener.onItemSelected(1, null);
        }
    }
}
