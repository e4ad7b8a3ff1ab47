/*
 * Shows either the current user's follow list or follower list in a RecyclerView, with an
 * icon-and-text placeholder when the chosen list is empty. The int "type" argument picks the list.
 * A value of 1 uses the follow list and loadRankInfo. Any other value, including 0 when no
 * arguments are passed, uses the followed list and refreshRank. One RankPresenter fetches the data
 * on resume, when the page becomes visible and in onSuccess, and answers through showRankInfo.
 * ButterKnife binds the two views in onViewCreated, and they are unbound again in onDestroyView.
 */
package com.dalletro.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.AttentionFansAdapter;
import com.dalletro.main.presenter.RankPresenter;

import app.mvp.view.RankView;

public class AttentionFansFargment extends BaseFragment implements RankView {

    @BindView(R.id.recycler_fragment_attention_fans)
    RecyclerView recyclerFragmentAttentionFans;
    @BindView(R.id.txt_fragment_attention_fans)
    TextView txtFragmentAttentionFans;

    /**
     * Created lazily in createPresenter; setupAdapter hands whatever instance is here to the
     * adapter, so the adapter and the loading calls share it.
     */
    RankPresenter rankPresenter;
    AttentionFansAdapter adapter;
    private Unbinder unbinder;
    Bundle arguments;
    /**
     * Set from the "type" argument in onCreateView and stays 0 without arguments, which sends
     * every check below into the follower branch.
     */
    int type;//1，关注 2，粉丝


    /**
     * recycleview初始化
     */
    private void setupAdapter() {
        // Runs from onViewCreated after ButterKnife has filled the RecyclerView field, so the
        // bound view is available here.
        adapter = new AttentionFansAdapter(rankPresenter);
        recyclerFragmentAttentionFans.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerFragmentAttentionFans.setAdapter(adapter);
    }


    @Override
    public void showRankInfo(RankInfoP rankInfoP) {
        // Both branches do nothing when the response or the chosen list is null, leaving the views
        // as they were. A non-empty list hides the placeholder and goes to the adapter. An empty
        // one hides the list and shows the placeholder with its own icon and text.
        if (type == 1) {
            //关注
            if (rankInfoP != null && rankInfoP.getFollow_list() != null) {
                if (rankInfoP.getFollow_list().size() > 0) {
                    txtFragmentAttentionFans.setVisibility(View.GONE);
                    recyclerFragmentAttentionFans.setVisibility(View.VISIBLE);
                    adapter.setData(rankInfoP.getFollow_list());
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_follew_default);
                    txtFragmentAttentionFans.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    txtFragmentAttentionFans.setText("暂无任何关注");
                    txtFragmentAttentionFans.setVisibility(View.VISIBLE);
                    recyclerFragmentAttentionFans.setVisibility(View.GONE);
                }
            }
        } else {
            //粉丝
            if (rankInfoP != null && rankInfoP.getFollowed_list() != null) {
                if (rankInfoP.getFollowed_list().size() > 0) {
                    recyclerFragmentAttentionFans.setVisibility(View.VISIBLE);
                    txtFragmentAttentionFans.setVisibility(View.GONE);
                    adapter.setData(rankInfoP.getFollowed_list());
                } else {
                    recyclerFragmentAttentionFans.setVisibility(View.GONE);
                    txtFragmentAttentionFans.setText("暂无任何粉丝");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_follewed_default);
                    txtFragmentAttentionFans.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    txtFragmentAttentionFans.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reloads with the same type-based choice as onResume.
     */
    @Override
    public void onSuccess() {
        // 加载数据
        if (type == 1) {
            rankPresenter.loadRankInfo();
        } else {
            // 刷新
            rankPresenter.refreshRank();
        }
    }


    //加载mvp
    @Override
    protected BasePresenter createPresenter() {
        // Returns the existing presenter on repeated calls, so setUserVisibleHint and onResume
        // always talk to the same instance.
        if (null == rankPresenter) {
            rankPresenter = new RankPresenter(this);
        }
        return rankPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_attentionfans, container, false);
        arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        // The root view stored here is what onViewCreated binds ButterKnife against, so it must be
        // set before binding happens.
        setRootView(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onViewCreated never ran; unbinding clears both bound view fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so returning to this page reloads the chosen list.
        if (type == 1) {
            // 加载数据
            rankPresenter.loadRankInfo();
        } else {
            // 刷新
            rankPresenter.refreshRank();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the rootView stored in onCreateView. setupAdapter has to follow because it
        // uses the bound RecyclerView.
        unbinder = ButterKnife.bind(this, rootView);
        setupAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The visibility hint can arrive before the presenter exists; in that case loading is
            // skipped here and onResume does it.
            if (rankPresenter != null) {
                if (type == 1) {
                    // 加载数据
                    rankPresenter.loadRankInfo();
                } else {
                    // 刷新
                    rankPresenter.refreshRank();
                }
            }
        }
    }
}
