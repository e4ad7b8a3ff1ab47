/*
 * Shows the user's favourite questions grouped by chapter. `onViewCreated` binds the views, sets
 * up a vertical list with `RecordAdapter` and asks `MyRecordPresenter` for data. The presenter
 * answers through `userQuestionsWrongCollect`, which turns each `WrongCollectB` into a top-level
 * `SubwrongCollectB`, fills the list and shows the summed question count in the header. Tapping a
 * row opens `MyWrongOrRecordListActivity` with that chapter's sub-entries and type 1.
 */
package com.dalletro.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dalletro.main.iview.IMyRecordView;
import com.dalletro.main.presenter.MyRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyRecordFragment extends BaseFragment implements IMyRecordView {


    @BindView(R.id.txt_record_num)
    TextView txtRecordNum;
    @BindView(R.id.txt_record_answer)
    TextView txtRecordAnswer;
    @BindView(R.id.recyclerView_record_question)
    RecyclerView recyclerViewRecordQuestion;
    @BindView(R.id.view_record_go_do_question)
    TextView viewRecordGoDoQuestion;
    @BindView(R.id.view_wrong_not)
    LinearLayout viewWrongNot;
    private RecordAdapter recordAdapter;

    /**
     * Inflated once and cached, so when the fragment's view is rebuilt the same view tree is
     * returned and then re-bound in `onViewCreated`.
     */
    private View rootView;
    Unbinder unbinder;
    private List<SubwrongCollectB> sub_chapter_menus = new ArrayList<>();
    private MyRecordPresenter myRecordPresenter;
    /**
     * Running total of `Total_num` over all chapters, shown in the header.
     */
    private int num = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_my_record, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the cached `rootView`; `unbinder` is kept so `onDestroyView` can release
        // these bindings.
        unbinder = ButterKnife.bind(this, rootView);
        recordAdapter = new RecordAdapter(getContext());
        // The clicked object is the row's `SubwrongCollectB`. Its sub-entries and total are passed
        // on, and type 1 with the favourites title separates this screen from the wrong-question
        // one, which uses type 2.
        recordAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void click(int position, Object object) {
                SubwrongCollectB bean = (SubwrongCollectB) object;
                ChapterMenuForm chapterMenuForm = new ChapterMenuForm();
                chapterMenuForm.setSub_wrong_collect(bean.getSub_wrong_collect());
                chapterMenuForm.setTotal_num(bean.getTotal_num());
                chapterMenuForm.title = "我的收藏";
                chapterMenuForm.type = 1;
                openActivityWithParam(MyWrongOrRecordListActivity.class, chapterMenuForm);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewRecordQuestion.setLayoutManager(linearLayoutManager);
        recyclerViewRecordQuestion.setAdapter(recordAdapter);
        // The presenter is created by createPresenter, which this code expects to run before
        // onViewCreated; otherwise this call throws on null.
        myRecordPresenter.userQuestionsWrongCollect();
    }

    @Override
    protected Presenter createPresenter() {
        // Lazy creation returns the same presenter on repeated calls, so `onViewCreated` and the
        // base class share one instance.
        if (myRecordPresenter == null) {
            myRecordPresenter = new MyRecordPresenter(this);
        }
        return myRecordPresenter;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound view fields to null, which makes a later presenter callback
        // return early at the guard in `userQuestionsWrongCollect`.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @OnClick(R.id.view_record_go_do_question)
    public void onViewClicked() {
        // Closes the hosting activity rather than opening a new screen.
        getBaseActivity().finish();
    }


    @Override
    public void userQuestionsWrongCollect(WrongCollectP wrongCollectP) {
        // The callback can arrive after the view is gone; these checks stop it from touching
        // unbound or missing views.
        if (null == recordAdapter || null == viewWrongNot || null == txtRecordNum) {
            return;
        }
        num = 0;
        // A fresh list is built on each call, so any list the adapter received earlier is left as
        // it was.
        sub_chapter_menus = new ArrayList<>();
        List<WrongCollectB> wrongCollectBS = wrongCollectP.getWrong_collect();
        if (null != wrongCollectBS && wrongCollectBS.size() > 0) {
            viewWrongNot.setVisibility(View.GONE);
            // `setData` and the header are refreshed on every pass, so the final pass leaves the
            // full list and total. Totals "3" and "5" give `num` 3, then 8, and the header reads
            // 全部收藏(8).
            for (int i = 0; i < wrongCollectBS.size(); i++) {
                WrongCollectB wrongCollectB = wrongCollectBS.get(i);
                // Total_num must be a decimal integer string, or parseInt throws. num and
                // sub_chapter_menus are reset at the start of each call.
                num = num + Integer.parseInt(wrongCollectB.getTotal_num());
                SubwrongCollectB subwrongCollectB = new SubwrongCollectB();
                subwrongCollectB.setName(wrongCollectB.getName());
                subwrongCollectB.setDo_num(wrongCollectB.getDo_num());
                subwrongCollectB.setTotal_num(wrongCollectB.getTotal_num());
                subwrongCollectB.setShow_position(wrongCollectB.getShow_position());
                subwrongCollectB.setFather(true);
                subwrongCollectB.setSub_wrong_collect(wrongCollectB.getSub_wrong_collect());
                sub_chapter_menus.add(subwrongCollectB);
                recordAdapter.setData(sub_chapter_menus);
                txtRecordNum.setText("全部收藏(" + num + ")");
            }
        } else {
            // On a null or empty result only the empty view is shown. The adapter data and header
            // text from any earlier call stay as they were.
            viewWrongNot.setVisibility(View.VISIBLE);
        }
    }
}
