/*
 * The routed BaseForm's page and again values are copied into the presenter before the daily
 * exercise result is requested. The returned counts are written straight into three labels. The
 * analysis button passes the presenter's page on to DoneAnserActivity.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.ExerciseResultP;
import com.dalletro.main.R;
import com.dalletro.main.iview.IAnswerResultView;
import com.dalletro.main.presenter.AnswerResultPresenter;

/**
 * 每日一练答题结果：正确率、答对题数和打卡天数；查看解析打开本组题的解析。
 */
public class AnswerResultActivity extends BaseActivity implements IAnswerResultView, View.OnClickListener {

    private AnswerResultPresenter presenter;
    /**
     * May be null; the presenter then keeps whatever page and again values it already holds.
     */
    private BaseForm baseForm;
    private TextView txtSuccessRate;
    private TextView txtAnswerNum;
    private TextView txtExerciseDays;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_answer_result);
        super.onCreateContent(savedInstanceState);
        baseForm = (BaseForm) getParam();
        txtSuccessRate = findViewById(R.id.txt_answer_result_success_rate);
        txtAnswerNum = findViewById(R.id.txt_answer_result_answer_num);
        txtExerciseDays = findViewById(R.id.txt_answer_result_exercise_days);
    }

    @Override
    public AnswerResultPresenter getPresenter() {
        if (presenter == null) {
            presenter = new AnswerResultPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        setTitleContent("每日一练");
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        findViewById(R.id.txt_answer_result_analysis).setOnClickListener(this);
        // Set before dailyExerciseResult so the request uses this group's page and again flag.
        if (baseForm != null) {
            presenter.setPag(baseForm.Page);
            presenter.setAgain(baseForm.again);
        }
        // The request is made even when no form was passed.
        presenter.dailyExerciseResult();
    }

    @Override
    public void dailyExerciseResult(ExerciseResultP exerciseResultP) {
        // Values are inserted as returned, so a success_rate of 80 shows as "正确率80%".
        txtSuccessRate.setText("正确率" + exerciseResultP.getSuccess_rate() + "%");
        txtAnswerNum.setText("答对" + exerciseResultP.getAnswer_num() + "/" + exerciseResultP.getTotal_num() + "题");
        txtExerciseDays.setText("已坚持" + exerciseResultP.getDaily_exercise_day_num() + "天，共练习" + exerciseResultP.getDaily_exercise_num() + "题");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.txt_answer_result_analysis:
                // 解析按本组的页码取题
                BaseForm form = new BaseForm();
                // Read back from the presenter rather than baseForm, so the page is the one the
                // result request actually used.
                form.Page = presenter.getPag();
                goTo(DoneAnserActivity.class, form);
                // This screen closes after the analysis opens, so back does not return to it.
                finish();
                break;
            default:
                break;
        }
    }
}
