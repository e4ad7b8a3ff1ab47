/*
 * Shows the user's wrong questions grouped by chapter, following the same flow as the favourites
 * screen. On view creation it sets up the list and asks `WrongQuestionPresenter` for data. The
 * presenter's callback `userQuestionsWrongCollect` builds one top-level `SubwrongCollectB` per
 * chapter and shows the summed count. Tapping a row opens `MyWrongOrRecordListActivity` with type
 * 2 and the wrong-question title. Here `txt_wrong_answer` closes the activity.
 */
package com.dalletro.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.form.ChapterMenuForm;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.listener.OnClickListener;
import com.app.baseproduct.model.bean.SubwrongCollectB;
import com.app.baseproduct.model.bean.WrongCollectB;
import com.app.baseproduct.model.protocol.WrongCollectP;
import com.app.presenter.Presenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.MyWrongOrRecordListActivity;
import com.dalletro.main.adapter.RecordAdapter;
import com.dalletro.main.iview.IWrongQuestionView;
import com.dalletro.main.presenter.WrongQuestionPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyWrongFragment extends BaseFragment implements IWrongQuestionView {


    @BindView(R.id.txt_wrong_num)
    TextView txtWrongNum;
    @BindView(R.id.txt_wrong_answer)
    TextView txtWrongAnswer;
    @BindView(R.id.recyclerView_wrong_question)
    RecyclerView recyclerViewWrongQuestion;
    @BindView(R.id.view_wrong_not)
    View viewWrongNot;
    private RecordAdapter recordAdapter;
    /**
     * Cached across view rebuilds in the same way as `MyRecordFragment`; `onCreateView` inflates
     * only once.
     */
    private View rootView;
    Unbinder unbinder;
    private WrongQuestionPresenter presenter;
    private List<SubwrongCollectB> sub_chapter_menus = new ArrayList<>();

    private int num = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_wrong_question, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        recordAdapter = new RecordAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewWrongQuestion.setLayoutManager(linearLayoutManager);
        recyclerViewWrongQuestion.setAdapter(recordAdapter);
        // The request goes out before the row click listener is attached. That listener only
        // matters for later taps, so a response arriving first still fills the list.
        presenter.userQuestionsWrongCollect();

        // Type 2 and the wrong-question title mark this list apart from the favourites list (type
        // 1) opened by `MyRecordFragment`.
        recordAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void click(int position, Object object) {
                SubwrongCollectB bean = (SubwrongCollectB) object;
                ChapterMenuForm chapterMenuForm = new ChapterMenuForm();
                chapterMenuForm.setSub_wrong_collect(bean.getSub_wrong_collect());
                chapterMenuForm.setTotal_num(bean.getTotal_num());
                chapterMenuForm.title = "我的错题";
                chapterMenuForm.type = 2;
                openActivityWithParam(MyWrongOrRecordListActivity.class, chapterMenuForm);
            }
        });
    }

    @Override
    protected Presenter createPresenter() {
        // Created on first call and reused afterwards; `onViewCreated` depends on it being set by
        // then.
        if (presenter == null) {
            presenter = new WrongQuestionPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, and the callback guard below then skips updating
        // the UI.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.txt_wrong_answer)
    public void onViewWrongAnswerClicked() {
        // Tapping the answer text finishes the hosting activity.
        getBaseActivity().finish();
    }


    @OnClick(R.id.view_wrong_not)
    public void onViewClicked() {

    }

    @Override
    public void userQuestionsWrongCollect(WrongCollectP wrongCollectP) {
        // Skips the update when the views are unbound or the adapter is not yet created.
        if (null == recordAdapter || null == viewWrongNot || null == txtWrongNum) {
            return;
        }
        num = 0;
        // The same list instance is cleared and refilled on each call, so an adapter that keeps
        // this reference sees the new contents.
        sub_chapter_menus.clear();
        List<WrongCollectB> wrongCollectBS = wrongCollectP.getWrong_collect();
        if (null != wrongCollectBS && wrongCollectBS.size() > 0) {
            viewWrongNot.setVisibility(View.GONE);
            // Totals "2" and "4" give `num` 2, then 6, and the header becomes 全部错题(6). The adapter
            // and header are refreshed on each pass, so the last pass shows everything.
            for (int i = 0; i < wrongCollectBS.size(); i++) {
                WrongCollectB wrongCollectB = wrongCollectBS.get(i);
                SubwrongCollectB subwrongCollectB = new SubwrongCollectB();
                // Total_num must be a decimal integer string, or parseInt throws. num and the list
                // are reset before each run.
                num = num + Integer.parseInt(wrongCollectB.getTotal_num());
                subwrongCollectB.setName(wrongCollectB.getName());
                subwrongCollectB.setDo_num(wrongCollectB.getDo_num());
                subwrongCollectB.setTotal_num(wrongCollectB.getTotal_num());
                subwrongCollectB.setShow_position(wrongCollectB.getShow_position());
                subwrongCollectB.setSub_wrong_collect(wrongCollectB.getSub_wrong_collect());
                subwrongCollectB.setFather(true);
                sub_chapter_menus.add(subwrongCollectB);
                recordAdapter.setData(sub_chapter_menus);
                txtWrongNum.setText("全部错题(" + num + ")");
            }
        } else {
            // A null or empty result only reveals the empty view. The list was already cleared
            // above, but the adapter is not given the empty list here.
            viewWrongNot.setVisibility(View.VISIBLE);
        }
    }
}
