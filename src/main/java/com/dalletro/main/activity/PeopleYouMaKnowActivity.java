/*
 * Shows a vertical list of people from the rank data that RankPresenter2 loads, or a text view in
 * its place when no friend list arrives. onCreateContent binds the views, builds the list with an
 * adapter that shares the presenter, and then asks the presenter to load. The presenter reports
 * back through showRankInfo, and onSubmitSuccess starts a fresh load.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.dalletro.main.R;
import com.dalletro.main.adapter.PeopleYouMaKnowAdapter;
import com.dalletro.main.presenter.RankPresenter2;

import app.mvp.view.RankInfoView;

public class PeopleYouMaKnowActivity extends BaseActivity implements RankInfoView {
    @BindView(R.id.txt_fragment_attention_fans)
    TextView txt_fragment_attention_fans;
    @BindView(R.id.recycler_people_know)
    RecyclerView recyclerPeopleKnow;
    PeopleYouMaKnowAdapter adapter;
    RankPresenter2 presenter;
    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout has to be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.activity_people_you_manknow);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        setTitleContent("可能认识的人");
        initTitleBack();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerPeopleKnow.setLayoutManager(linearLayoutManager);
        // The adapter is built once and receives whatever the presenter field holds at this point;
        // only getPresenter assigns that field.
        if (null == adapter) {
            adapter = new PeopleYouMaKnowAdapter(presenter);
        }
        recyclerPeopleKnow.setAdapter(adapter);

        presenter.loadRank();
    }

    @Override
    public void showNoMoreRank() {
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
    }

    @Override
    public RankPresenter2 getPresenter() {
        // Created lazily, so repeat calls return the same presenter that the adapter and loadRank
        // use.
        if (null == presenter) {
            presenter = new RankPresenter2(this);
        }
        return presenter;
    }

    @Override
    public void showRankInfo(RankInfoP rankInfoP) {
        // A non-null friend list, even an empty one, shows the list and hides the text. A null
        // result or a null list shows only the text.
        if (rankInfoP != null && rankInfoP.getFriends() != null) {
            adapter.setData(rankInfoP.getFriends());
            recyclerPeopleKnow.setVisibility(View.VISIBLE);
            txt_fragment_attention_fans.setVisibility(View.GONE);
        } else {
            recyclerPeopleKnow.setVisibility(View.GONE);
            txt_fragment_attention_fans.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Reloads the rank data after a submit, and the result arrives through showRankInfo again.
        presenter.loadRank();
    }
}
