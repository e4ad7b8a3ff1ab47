/*
 * Shows a ranking list of a given type, the user's own rank and up to four recommended people,
 * with data loaded by RankingListPresenter. The rank type comes from the arguments and is also
 * passed to the presenter as its keyword. onViewCreated binds the views, sets up both recyclers
 * and marks the view ready. After that, each time the fragment becomes visible a load starts, and
 * the presenter answers through showRankList. An attention update reloads the first page, and the
 * more link opens the people-you-may-know screen.
 */
package com.dalletro.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.RankItemB;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.PeopleYouMaKnowActivity;
import com.dalletro.main.adapter.RankingListAdapter;
import com.dalletro.main.adapter.RankingListFollowAdapter;
import com.dalletro.main.presenter.RankingListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.RankingView;

public class RankingListFragment extends BaseFragment implements RankingView {

    Unbinder unbinder;
    @BindView(R.id.img_ranking_user_avatar)
    CircleImageView imgRankingUserAvatar;
    @BindView(R.id.txt_ranking_examine)
    TextView txtRankingExamine;
    @BindView(R.id.txt_ranking_name)
    TextView txtRankingName;
    @BindView(R.id.txt_ranking_num)
    TextView txtRankingNum;
    @BindView(R.id.txt_ranking_rank)
    TextView txtRankingRank;
    @BindView(R.id.relative_ranking_attention)
    RelativeLayout relativeRankingAttention;
    @BindView(R.id.recycler_ranking)
    RecyclerView recyclerRanking;
    @BindView(R.id.recycler_someone_might_know)
    RecyclerView recyclerSomeoneMightKnow;
    @BindView(R.id.txt_ranking_more)
    TextView txt_ranking_more;
    @BindView(R.id.linear_rank_someone_might_know)
    LinearLayout linearRankSomeoneMightKnow;
    @BindView(R.id.img_item_ranking_rank)
    ImageView img_item_ranking_rank;
    @BindView(R.id.txt_ranking_not_notice)
    TextView txtRankingNotNotice;
    /**
     * Compared against follow, hospital and examination below. It must be set before
     * setupRecyclers, because a switch on a null string throws.
     */
    String rankType;
    RankingListAdapter rankingAdapter;
    RankingListFollowAdapter followAdapter;
    ImagePresenter imageLoader = new ImagePresenter(0);
    @BindView(R.id.view_rail)
    View view_rail;

    /**
     * Reused buffer that holds the first four recommendations when the server sends more than
     * four.
     */
    List<RankItemB> recommendFriends;
    private RankingListPresenter presenter;
    /**
     * Set at the end of onViewCreated, so visibility changes before the views and adapters exist
     * do not start a load.
     */
    private boolean viewReady = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking_list, container, false);
        if (getArguments() != null) {
            rankType = getArguments().getString("rank_type");
             // Only createPresenter assigns presenter, so it must have run by now.
             presenter.setKeyword(rankType);
        }
        setRootView(view);
        return view;
    }  private void setupRecyclers() {
        // follow hides both the own-rank row and the recommendations; hospital and examination
        // show the own-rank row. Any other type leaves the visibility as laid out.
        switch (rankType) {
            case "follow":
                if (relativeRankingAttention != null) relativeRankingAttention.setVisibility(View.GONE);
                if (linearRankSomeoneMightKnow != null) linearRankSomeoneMightKnow.setVisibility(View.GONE);
                break;
            case "hospital":
            case "examination":
                if (relativeRankingAttention != null) relativeRankingAttention.setVisibility(View.VISIBLE);
                if (linearRankSomeoneMightKnow != null) linearRankSomeoneMightKnow.setVisibility(View.GONE);
                break;
        }

        rankingAdapter = new RankingListAdapter(rankType);
        recyclerRanking.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerRanking.setAdapter(rankingAdapter);
        // Both adapters are created here, so showRankList relies on onViewCreated having run.
        followAdapter = new RankingListFollowAdapter(presenter);
        // Four columns, matching the cap of four recommendations in showRankList.
        recyclerSomeoneMightKnow.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerSomeoneMightKnow.setAdapter(followAdapter);
    }
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The first page is reloaded every time the fragment becomes visible, not only the first
        // time.
        if (isVisible && viewReady) {
            presenter.loadFirstPage();
        }
    }
    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) presenter = new RankingListPresenter(this);
        return presenter;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, cachedRootView);
        setupRecyclers();
        viewReady = true;
    }
    @Override
    public void showRankList(RankInfoP rankInfoP) {
        // A null response leaves everything unchanged.
        if (rankInfoP == null)
            return;
        // Created on first use and kept across responses.
        if (recommendFriends == null)
            recommendFriends = new ArrayList<>();
        rankingAdapter.setData(rankInfoP.getUser_ranks());

        //如果是我的关注排行榜并且排行榜列表为空，内容部分数据还是自己
        if (rankType.equals("follow")) {
            // Only a null list is replaced; an empty list from the server stays empty.
            if (rankInfoP.getUser_ranks() == null) {
                List<RankItemB> rankItemBList = new ArrayList<>();
                if (rankInfoP.getSelf_rank() != null) {
                    rankItemBList.add(rankInfoP.getSelf_rank());
                }
                rankInfoP.setUser_ranks(rankItemBList);
                rankingAdapter.setData(rankInfoP.getUser_ranks());
            }
        }

        if (rankInfoP.getSelf_rank() != null) {
            int[] drawableIds = new int[]{R.drawable.icon_top_1,R.drawable.icon_top_2,R.drawable.icon_top_3};
            // The own sort must be a decimal integer string, or parseInt throws. For example, sort
            // 2 shows icon_top_2 from drawableIds[1], sort 0 shows 未上榜, and sort 17 shows the text
            // 17.
            int sort = Integer.parseInt(rankInfoP.getSelf_rank().getSort());
            // Returning here also skips the recommendations section below.
            if (img_item_ranking_rank == null)
                return;
            if (sort == 1 || sort == 2 || sort == 3) {
                img_item_ranking_rank.setVisibility(View.VISIBLE);
                txtRankingNotNotice.setVisibility(View.GONE);
                img_item_ranking_rank.setImageResource(drawableIds[sort - 1]);
            } else {
                img_item_ranking_rank.setVisibility(View.GONE);
                txtRankingNotNotice.setVisibility(View.VISIBLE);
                if (sort == 0) {
                    txtRankingNotNotice.setText("未上榜");
                } else {
                    txtRankingNotNotice.setText(rankInfoP.getSelf_rank().getSort());
                }
            }
            // For hospital rankings the avatar is hidden and no image is loaded.
            if (rankType.equals("hospital")) {
                imgRankingUserAvatar.setVisibility(View.GONE);
            } else {
                imgRankingUserAvatar.setVisibility(View.VISIBLE);
                imageLoader.loadImage(rankInfoP.getSelf_rank().getAvatar(), imgRankingUserAvatar);
            }
            txtRankingName.setText(rankInfoP.getSelf_rank().getNickname());
            // An empty done count leaves the previous text in place.
            if(!TextUtils.isEmpty(rankInfoP.getSelf_rank().getDo_num())){
                txtRankingNum.setText(rankInfoP.getSelf_rank().getDo_num());
            }
        } else {
            // Without an own rank, hospital rankings hide the own-rank row and view_rail; other
            // types keep them.
            if (relativeRankingAttention == null)
                return;
            if (rankType.equals("hospital")) {
                relativeRankingAttention.setVisibility(View.GONE);
                view_rail.setVisibility(View.GONE);
            }
        }
        // If the recommendations section is not bound, processing ends here; the ranking rows have
        // already been set.
        if (linearRankSomeoneMightKnow == null)
            return;
        if (rankInfoP.getRecommend_friends() != null && rankInfoP.getRecommend_friends().size() > 0) {
            linearRankSomeoneMightKnow.setVisibility(View.VISIBLE);
            view_rail.setVisibility(View.VISIBLE);

            // Example: six recommendations are cut to items 0 to 3 in recommendFriends, while four
            // or fewer go to the adapter as received.
            if (rankInfoP.getRecommend_friends().size() > 4) {
                // show at most the first four recommendations
                recommendFriends.clear();
                for (int i = 0; i < 4; i++) {
                    recommendFriends.add(rankInfoP.getRecommend_friends().get(i));
                    followAdapter.setData(recommendFriends);
                }
            } else {
                followAdapter.setData(rankInfoP.getRecommend_friends());
            }
        } else {
            // view_rail is hidden here only for follow rankings.
            if (rankType.equals("follow")) {
                view_rail.setVisibility(View.GONE);
            }
            linearRankSomeoneMightKnow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRankInfo(RankInfoP rankInfoP) {

    }


    @Override
    public void showNoMoreData() {

    }


    @Override
    public void updateAttentionState(int position) {
        presenter.loadFirstPage();
    }

    @OnClick(R.id.txt_ranking_more)
    public void onViewClicked() {
        openActivity(PeopleYouMaKnowActivity.class);
    }
}
