/*
 * The presenter is created lazily in getPresenter and is given the routed QuestionsWebForm before
 * the analysis request is made. The success callback numbers the returned questions in place and
 * hands them to the adapter. The reset callback rebuilds the question-list route from the same
 * form and closes this screen.
 */
package com.dalletro.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.ResetQuestiosB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.iview.IAnswerAnalysisWebView;
import com.dalletro.main.presenter.AnswerAnalysisPresenter;

import java.util.List;

/**
 * 答案解析：按路由给的 method、param_data、exam_mode 取做过的题和解析（api/questions/analysis），
 * 逐题列出题目、选项、正确答案、你的答案和解析。"错题重刷"重置本节错题（/api/questions/reset_node）后
 * 以同样的参数重新进入答题（app://questions/list）。
 */
public class AnswerAnalysisWebActivity extends BaseActivity implements IAnswerAnalysisWebView {

    /**
     * Created only in getPresenter; onCreateContent and the reset click use this field directly.
     */
    private AnswerAnalysisPresenter presenter;
    /**
     * Kept after onCreateContent so the same three parameters can be reused when reopening the
     * question list.
     */
    private QuestionsWebForm form;
    private QuestionAnalysisAdapter adapter;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new AnswerAnalysisPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_answer_analysis_web);
        super.onCreateContent(savedInstanceState);
        form = (QuestionsWebForm) getParam();
        // 没有表单就不知道要解析哪些题，直接关闭
        if (form == null) {
            finish();
            return;
        }
        setTitleContent("答案解析");
        initTitleBack();
        adapter = new QuestionAnalysisAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_analysis);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The reset result comes back in questionsResetNodeSuccess, which navigates away.
        findViewById(R.id.txt_analysis_reset).setOnClickListener(v -> presenter.questionsResetNode());
        // Must run before getQuestionsAnalysis so that the request sees this form's method,
        // param_data and exam_mode.
        presenter.setQuestionsWebForm(form);
        presenter.getQuestionsAnalysis();
    }

    @Override
    public void getQuestionsAnalysisSuccess(ChapterQuestionP chapterQuestionP) {
        // With an empty title_name the "答案解析" title stays.
        if (!TextUtils.isEmpty(chapterQuestionP.getTitle_name())) {
            setTitleContent(chapterQuestionP.getTitle_name());
        }
        List<ChapterQuestionB> questions = chapterQuestionP.getChapter_questions();
        // A null list leaves the adapter as it was.
        if (questions != null) {
            // 题号从 1 开始
            for (int i = 0; i < questions.size(); i++) {
                // Numbers are written into the beans themselves, and the adapter reads them back
                // as the "1、" title prefix.
                questions.get(i).setIndex(i + 1);
            }
            adapter.setItems(questions);
        }
    }

    @Override
    public void questionsResetNodeSuccess(ResetQuestiosB br) {
        // Each value is URI-encoded, so "a b" becomes "a%20b". Null or empty fields become empty
        // parameters rather than the text "null".
        AppUtils.openUrl("app://questions/list?exam_mode=" + encode(form.getExam_mode())
                + "&method=" + encode(form.getMethod())
                + "&param_data=" + encode(form.getParam_data()));
        // Closes this screen once the question list has been opened.
        finish();
    }

    private static String encode(String value) {
        return TextUtils.isEmpty(value) ? "" : Uri.encode(value);
    }

    /**
     * 一题一行：题目、选项、正确答案、你的答案（答错为红色）和解析
     */
    private static class QuestionAnalysisAdapter extends BasicRecycleAdapter<ChapterQuestionB> {

        QuestionAnalysisAdapter(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder is an empty anonymous subclass; every bind looks up its views again from
            // itemView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answer_analysis, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChapterQuestionB question = getItem(position);
            // The title, options and explanation go through Html.fromHtml, so HTML in the server
            // text is rendered rather than shown raw.
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.txt_analysis_title)).setText(Html.fromHtml(question.getIndex() + "、" + question.getTitle()));
            // Options are joined with <br>; for example, A and B give "A. x<br>B. y". A null
            // option list shows as empty.
            StringBuilder options = new StringBuilder();
            if (question.getSelected_items() != null) {
                for (SelectedItemsB item : question.getSelected_items()) {
                    options.append(options.length() > 0 ? "<br>" : "").append(item.getOption()).append(". ").append(item.getContent());
                }
            }
            ((TextView) view.findViewById(R.id.txt_analysis_options)).setText(Html.fromHtml(options.toString()));
            ((TextView) view.findViewById(R.id.txt_analysis_answer)).setText("正确答案：" + question.getAnswer());
            TextView userAnswer = view.findViewById(R.id.txt_analysis_user_answer);
            // An empty or null user answer shows "未作答".
            userAnswer.setText("你的答案：" + (TextUtils.isEmpty(question.getUser_answer()) ? "未作答" : question.getUser_answer()));
            // Red only when is_true is exactly "0"; any other value, including null for an
            // unanswered question, gets the other colour. A null explanation leaves just "解析：".
            userAnswer.setTextColor(TextUtils.equals(question.getIs_true(), "0") ? Color.parseColor("#ffe64949") : Color.parseColor("#ff15bcc3"));
            ((TextView) view.findViewById(R.id.txt_analysis_explain)).setText(Html.fromHtml("解析：" + (question.getExplain() == null ? "" : question.getExplain())));
        }
    }
}
