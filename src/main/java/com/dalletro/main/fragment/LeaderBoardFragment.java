/*
 * Builds a ranking screen whose tab strip and ViewPager hold RankingListFragment pages, plus a
 * scrolling marquee of question strings, a countdown and a row of digit boxes for a weekly total.
 * After binding, onViewCreated asks the RankingListPresenter for rank info. showRankInfo then
 * creates the pages once, requests the first list page, and refreshes the marquee, countdown and
 * digits. List results arrive in showRankList and go to the page at currentTab, while selectTab
 * keeps currentTab and the presenter keyword in step with the tab. Pull-down reloads rank info,
 * load-more fetches the next page, and the countdown reloads rank info when it ends.
 */
package com.dalletro.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ShareHelper;
import com.app.presenter.BasePresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;
import com.dalletro.main.adapter.GeneralFragmentAdapte;
import com.dalletro.main.presenter.RankingListPresenter;
import com.dalletro.main.view.marqueen.SimpleMF;
import com.dalletro.main.view.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.mvp.view.RankingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 排行榜
 */
public class LeaderBoardFragment extends BaseFragment implements RankingView, OnTabSelectListener {


    private RankingListPresenter rankingListPresenter;

    Unbinder unbinder;

    /**
     * These are parallel arrays indexed by tab position: tab i shows tabTitles[i], and its page
     * and presenter keyword use tabTypes[i].
     */
    String[] tabTitles = {"科目", "关注", "医院"};
    String[] tabTypes = {"examination", "follow", "hospital"};
    @BindView(R.id.tab_fragment_leader_board)
    SlidingTabLayout tabFragmentLeaderBoard;
    @BindView(R.id.view_pager_leader_board)
    ViewPager viewPagerLeaderBoard;
    @BindView(R.id.linear_leader_board)
    LinearLayout linear_leader_board;
    @BindView(R.id.txt_leader_board_day_time)
    TextView txtLeaderBoardDayTime;
    @BindView(R.id.txt_leader_board_yq)
    TextView txtLeaderBoardYq;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.marqueeView_leader_board)
    SimpleMarqueeView marqueeViewLeaderBoard;
    /**
     * Index into tabTypes and fragments; showRankList sends results to the page at this index.
     */
    int currentTab = 0;

    GeneralFragmentAdapte pagerAdapter ;
    /**
     * Filled only while empty, inside showRankInfo, so the pages are created once per fragment
     * instance.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Splits millis into whole days, hours and minutes, each number shown large in one colour and
     * followed by its unit in another. For 90,061,000 ms, days = 1; the remaining 3,661,000 ms
     * give 1 hour, and the remaining 61,000 ms give 1 minute, so the text reads 1天1小时1分.
     */
    private Spanned formatCountdown(Long millis) {
        long second = 1000;
        long minute = 60 * second;
        long hour = 60 * minute;
        long day = 24 * hour;
        long days = millis / day;
        long hours = millis % day / hour;
        long minutes = millis % hour / minute;
        long seconds = millis % minute / second;
        String dayStr = "";
        if (days >= 0) {
            dayStr = "<font  color='#0EC6BF' >" +
                    "<big><big>" + days + "</big></big></font><font color='#666666'>" + "天" + "</font>";
        }
        if (hours >= 0) {
            dayStr = dayStr + "<font  color='#0EC6BF' >" +
                    "<big><big>" + hours + "</big></big></font><font  color='#666666'>" + "小时" + "</font>";
        }
        if (minutes >= 0) {
            dayStr = dayStr + "<font  color='#0EC6BF' >" +
                    "<big><big>" + minutes + "</big></big></font><font color='#666666'>" + "分" + "</font>";
        }
        return Html.fromHtml(dayStr);
    }


    /**
     * Bound to the invite text view by the generated binding. It shares the same fixed web card
     * whichever tab is selected.
     */
    @OnClick({R.id.txt_leader_board_yq})
    public void onViewClicked() {
        ShareHelper.shareWebCard("18", 1, "");
    }


    /**
     * The same list object is given to the marquee factory in setupMarquee. showRankInfo only
     * appends to it and passes it again, so entries from earlier calls stay in it.
     */
    List<String> marqueeItems = new ArrayList<>();
    SimpleMF<String> marqueeFactory;

    /**
     * Needs the marquee view bound, so it runs at the end of onViewCreated. Flipping starts at
     * once, even while the list is still empty.
     */
    private void setupMarquee() {
        marqueeFactory = new SimpleMF<>(getActivity());
        marqueeFactory.setData(marqueeItems);
        marqueeViewLeaderBoard.setMarqueeFactory(marqueeFactory);
        marqueeViewLeaderBoard.startFlipping();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Created once and returned on every later call, so all presenter calls in this class
        // reach the same instance.
        if (null == rankingListPresenter) {
            rankingListPresenter = new RankingListPresenter(this);
        }
        return rankingListPresenter;
    }

    /**
     * Holds one entry per character of the weekly total; addWeekDigitView turns each into its own
     * box.
     */
    char[] weekTotalDigits;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board, container, false);
        setRootView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which is why later callbacks check views
        // for null before using them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the private mChildFragmentManager field of Fragment through reflection. If
            // that field is absent in the Fragment class in use, onDetach throws RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first onResume only sets this flag without loading, since onViewCreated has already
     * requested rank info. Later resumes reload the first page, but only while the fragment is
     * visible.
     */
    boolean resumed = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The marquee flips only while the fragment is shown; hiding the fragment stops it.
        if (!hidden) {
            if (marqueeViewLeaderBoard != null) {
                marqueeViewLeaderBoard.startFlipping();
            }

        } else {
            if (marqueeViewLeaderBoard != null) {
                marqueeViewLeaderBoard.stopFlipping();
            }
        }
        Log.e("lmc", "hidden" + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && isVisible()) {
            rankingListPresenter.loadFirstPage();
        } else {
            resumed = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flipping stops whenever the fragment stops; onHiddenChanged(false) starts it again.
        if (marqueeViewLeaderBoard != null) {
            marqueeViewLeaderBoard.stopFlipping();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against cachedRootView, which depends on setRootView in onCreateView having stored the
        // inflated view there.
        unbinder = ButterKnife.bind(this, cachedRootView);
        // The result comes back through showRankInfo, which builds the pages, so the pager has no
        // adapter until then.
        rankingListPresenter.loadRankInfo();
        viewPagerLeaderBoard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager updates currentTab and the keyword the same way a tab tap
                // does.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Pull-down reloads the whole rank info, and showRankInfo then requests the first page
        // again; load-more asks for the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                rankingListPresenter.loadRankInfo();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                rankingListPresenter.loadNextPage();
            }
        });
        setupMarquee();

    }

    /**
     * Positions 1 and 2 show the invite button with different text; any other position hides it
     * but keeps its space. Only 0 to 2 are valid, since tabTypes has three entries.
     */
    public void selectTab(int position) {
        currentTab = position;

        if (position == 1) {
            txtLeaderBoardYq.setVisibility(View.VISIBLE);
            txtLeaderBoardYq.setText("邀请关注");
        } else if (position==2){
            txtLeaderBoardYq.setVisibility(View.VISIBLE);
            txtLeaderBoardYq.setText("邀请同事");
        }else {
            txtLeaderBoardYq.setVisibility(View.INVISIBLE);
        }
        rankingListPresenter.setKeyword(tabTypes[currentTab]);

    }


    @Override
    public void showRankInfo(RankInfoP p) {
        // Rank info can arrive after unbind has cleared the pager, in which case nothing is built.
        if (p == null) {
            return;
        }
        if (viewPagerLeaderBoard == null) {
            return;
        }
        // Pages are built only on the first call that gets this far. With hospital_status 1 there
        // are three tabs; otherwise only the first two types get pages and titles. The offscreen
        // limit equals the page count, so every page stays alive.
        if(fragments!=null&&fragments.size()==0){
            if (p.getHospital_status() == 1) {
                for (int i = 0; i < tabTitles.length; i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rank_type", tabTypes[i]);
                    RankingListFragment rankingListFragment = new RankingListFragment();
                    rankingListFragment.setArguments(bundle);
                    fragments.add(rankingListFragment);
                }
                viewPagerLeaderBoard.setOffscreenPageLimit(3);
                pagerAdapter = new GeneralFragmentAdapte(getChildFragmentManager(), tabTitles, fragments);
            } else {
                for (int i = 0; i < 2; i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rank_type", tabTypes[i]);
                    RankingListFragment rankingListFragment = new RankingListFragment();
                    rankingListFragment.setArguments(bundle);
                    fragments.add(rankingListFragment);
                }
                viewPagerLeaderBoard.setOffscreenPageLimit(2);
                String[] tabTitles2 = {"科目", "关注"};
                pagerAdapter = new GeneralFragmentAdapte(getChildFragmentManager(), tabTitles2, fragments);
            }
            viewPagerLeaderBoard.setAdapter(pagerAdapter);
            // The tab strip and pager are linked both ways: tab taps reach onTabSelect, and swipes
            // reach the page listener.
            tabFragmentLeaderBoard.setOnTabSelectListener(this);
            tabFragmentLeaderBoard.setViewPager(viewPagerLeaderBoard);
        }
        // Runs on every showRankInfo, including pull-down refreshes and countdown reloads, so the
        // list for the current tab is fetched again each time.
        rankingListPresenter.loadFirstPage();
        if (p.getUser_question_lists() != null && marqueeViewLeaderBoard != null) {
            if (p.getUser_question_lists().length > 0) {
                if (marqueeFactory != null) {
                    for (int i = 0; i < p.getUser_question_lists().length; i++) {
                        // A one-element array such as {q} adds q twice, while {q1, q2} adds each
                        // entry once.
                        if (p.getUser_question_lists().length == 1) {
                            marqueeItems.add(p.getUser_question_lists()[i]);
                        }
                        marqueeItems.add(p.getUser_question_lists()[i]);

                    }
                    marqueeFactory.setData(marqueeItems);
                }
                // Visibility follows the array length even when the factory is null.
                marqueeViewLeaderBoard.setVisibility(View.VISIBLE);
            } else {
                marqueeViewLeaderBoard.setVisibility(View.GONE);
            }

        }


        // Replaces any running countdown, using countdown_time from the response in seconds.
        startCountdown(p.getCountdown_time());
        if (linear_leader_board != null) {
            // Old digit boxes are removed first so that repeated calls do not stack up rows.
            linear_leader_board.removeAllViews();
        }
        if (!TextUtils.isEmpty(p.getWeek_total_question_num())) {
            // A total of "1234" yields four boxes showing 1, 2, 3 and 4, in that order.
            weekTotalDigits = p.getWeek_total_question_num().toCharArray();
            if (weekTotalDigits != null && weekTotalDigits.length > 0) {
                for (int i = 0; i < weekTotalDigits.length; i++) {
                    addWeekDigitView(weekTotalDigits[i]);
                }
            }
        }

    }

    @Override
    public void onTabSelect(int position) {
        // When the page actually changes, onPageSelected also fires, so selectTab runs twice for
        // one tap with the same position.
        viewPagerLeaderBoard.setCurrentItem(position);
        selectTab(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showRankList(RankInfoP rankInfoP) {
        // Results that arrive before showRankInfo has built the pages find fragments empty
        // (currentTab 0 >= size 0), and they are dropped.
        if (currentTab >= fragments.size()) {
            return;
        }
        // Relies on every page being a RankingListFragment, as showRankInfo creates them.
        RankingListFragment rankingListFragment = (RankingListFragment) fragments.get(currentTab);
        rankingListFragment.showRankList(rankInfoP);
    }

    public void addWeekDigitView(char digit) {
        // Each digit gets a 20dp square box, while the 7 margins are raw pixels because setMargins
        // takes pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                AppUtils.dpToPx(getActivity(), 20.0F), AppUtils.dpToPx(getActivity(), 20.0F));
        layoutParams.setMargins(7, 0, 7, 0);
        TextView textView = new TextView(getActivity());
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#FF4B52"));
        textView.setBackgroundResource(R.drawable.shape_txt_leader_board);
        textView.setText(String.valueOf(digit));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        // Requires the row to be bound. showRankInfo reaches this call only after its pager check,
        // and both fields are bound and cleared together.
        linear_leader_board.addView(textView);
    }

    @Override
    public void updateAttentionState(int position) {

    }

    private CountDownTimer countDownTimer;

    /**
     * time is in seconds, so 3600 gives a one-hour timer that ticks about once per second. Any
     * running timer is cancelled first, so only one timer updates the text.
     */
    public void startCountdown(long time) {
        if (countDownTimer != null) {
            cancelTimer();
        }
        countDownTimer = new CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can keep coming after unbind clears the text view; they are skipped then.
                if (txtLeaderBoardDayTime != null) {
                    txtLeaderBoardDayTime.setText(formatCountdown(millisUntilFinished));
                }
            }

            // When the countdown ends, rank info is reloaded, and showRankInfo then starts a fresh
            // countdown from the new countdown_time.
            @Override
            public void onFinish() {
                // 倒计时完成后的回调
                rankingListPresenter.loadRankInfo();
            }
        };
        startTimer();
    }

    // 取消倒计时
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // 开始倒计时
    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void showNoMoreData() {
        if (refreshLayout == null) return;
        // Closes whichever header or footer is open when the presenter reports there is no more
        // data.
        refreshLayout.closeHeaderOrFooter();
    }
}
