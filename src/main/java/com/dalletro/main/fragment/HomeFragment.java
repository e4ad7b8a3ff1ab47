/*
 * Home tab fragment that drives ExaminationPresenter3 and renders its results through HomeAdapter.
 * refresh loads the current exam, materials, banners and unread count. The show* callbacks pass
 * these to the adapter or the host MainActivity, and materials either replace or extend the list
 * depending on presenter.isRefreshing(). Most navigation helpers call onNavigate, so onResume
 * reloads the current exam when the user comes back. Scrolling keeps the pinned material tabs and
 * the WeCom entry in step with the list. Subject switching goes through a popup that calls back
 * into selectSubject.
 */
package com.dalletro.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.GroupInformationB;
import com.app.baseproduct.model.bean.MaterialTagsB;
import com.app.baseproduct.model.bean.RecommendListB;
import com.app.baseproduct.model.bean.UserExaminationB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExamDateP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserExaminationP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.form.Form;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.DayPracticeActivity;
import com.dalletro.main.activity.MainActivity;
import com.dalletro.main.adapter.HomeAdapter;
import com.dalletro.main.popupWindow.SubjectPopupWindow;
import com.dalletro.main.presenter.ExaminationPresenter3;
import com.dalletro.main.view.WeComView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.SubjectCallback;

/**
 * 首页标签：当前考试科目、轮播图、推荐、今日练习和考点资料列表，可切换科目。
 * 资料分类的标签在列表头部，头部滚出屏幕后由顶部的 tab_layout 接替。
 */
public class HomeFragment extends BaseFragment implements SubjectCallback {

    RecyclerView recyclerViewHome;
    SmartRefreshLayout refreshHome;
    View layout_choiceness_top;
    CommonTabLayout tab_layout;
    TextView txt_location_msg;
    TextView txtTemHomeHeadSubject;
    View viewHomeHeadSubject;
    TextView tvSwitchSubject;
    TextView txt_msg;
    LinearLayout ll_item_home_head_subject;
    WeComView weComView;

    private Unbinder unbinder;
    private ExaminationPresenter3 presenter;
    private HomeAdapter homeAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The latest current-exam response. openTodayTask reads its daily page, with a fallback while
     * it is still null.
     */
    private CurrentExaminationP currentExamination;
    /**
     * 从首页进入其他页面后，回来时刷新当前考试的数据
     */
    private boolean needRefresh = false;

    @Override
    protected BasePresenter createPresenter() {
        // Created once and reused, so the adapter and every callback share the same presenter.
        if (presenter == null) {
            presenter = new ExaminationPresenter3(this);
        }
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        setRootView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The adapter gets this fragment and the presenter, so its rows can call back into both.
        homeAdapter = new HomeAdapter(getContext(), this, presenter);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerViewHome.setLayoutManager(layoutManager);
        recyclerViewHome.setAdapter(homeAdapter);
        // 只有头部一行
        homeAdapter.setItems(null);
        recyclerViewHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 滑动时企业微信入口收到屏幕边上，停下后再展开
                weComView.setAnimator(newState != RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Each scroll step rechecks whether the header's material tabs have left the
                // screen.
                updateTopTabs();
            }
        });

        refreshHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refreshHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks only for further materials; the other sections stay as they are.
                presenter.loadMore();
            }
        });

        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on the pinned tabs is handed to the adapter by position.
                homeAdapter.selectMaterialTag(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Built now from the tags the adapter already has, and rebuilt after every current-exam
        // response.
        setMaterialTabs();

        // The subject label, its view and the switch text all load the user's exams, and that
        // response opens the subject popup.
        View.OnClickListener switchSubject = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadUserExamination();
            }
        };
        tvSwitchSubject.setOnClickListener(switchSubject);
        txtTemHomeHeadSubject.setOnClickListener(switchSubject);
        viewHomeHeadSubject.setOnClickListener(switchSubject);
        // The adapter itself is the click listener for the location message.
        txt_location_msg.setOnClickListener(homeAdapter);
        txt_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_msg.setVisibility(View.GONE);
            }
        });

        // The first full load starts as soon as the views are wired.
        refresh();
    }

    /**
     * 重新加载首页的全部数据
     */
    public void refresh() {
        presenter.loadCurrentExamination();
        // showExaminationMaterials replaces the list instead of appending while
        // presenter.isRefreshing() is true.
        presenter.refreshMaterials(false);
        presenter.loadBanner();
        presenter.loadUnreadNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each return from another page triggers a single
        // reload of the current exam only.
        if (needRefresh && presenter != null) {
            needRefresh = false;
            presenter.loadCurrentExamination();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returning to this tab reloads the current exam and the unread count, but not the
        // materials or banners.
        if (!hidden) {
            presenter.loadCurrentExamination();
            presenter.loadUnreadNum();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private boolean isHomeTab() {
        // True only when hosted by MainActivity with tab 0 selected; any other host or tab counts
        // as not home.
        return getActivity() instanceof MainActivity && ((MainActivity) getActivity()).currentTab == 0;
    }

    /**
     * 列表头部的资料标签滚出屏幕后，显示顶部的同一组标签
     */
    private void updateTopTabs() {
        View choiceness = homeAdapter.getLayoutChoiceness();
        // Position 0 is the header row. This returns null once that row is no longer laid out.
        View head = layoutManager.findViewByPosition(0);
        // Example: a header top of -300 plus tabs 250 inside it gives -50, so the top tabs show.
        // If the header row is not laid out at all, the top tabs also show.
        boolean pinned = choiceness != null && choiceness.getVisibility() == View.VISIBLE
                && (head == null || head.getTop() + choiceness.getTop() < 0);
        layout_choiceness_top.setVisibility(pinned ? View.VISIBLE : View.GONE);
    }

    private void setMaterialTabs() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // One title-only entry per tag, with 0 returned for both icons.
        for (final MaterialTagsB tag : homeAdapter.getMaterialTags()) {
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tag.getName();
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tab_layout.setTabData(tabs);
        // Both tab bars get the same list, so their positions match.
        homeAdapter.setTabData(tabs);
    }

    @Override
    public void showCurrentExamination(CurrentExaminationP p) {
        // A response that arrives after the views are gone is dropped.
        if (recyclerViewHome == null) {
            return;
        }
        currentExamination = p;
        // The pull-down indicator closes as soon as the current exam arrives.
        refreshHome.finishRefresh();
        if (p.getCurrent_examination() != null) {
            txtTemHomeHeadSubject.setText(p.getCurrent_examination().getName());
        }
        homeAdapter.setCurrentExamination(p);
        homeAdapter.bindHeadMenu();
        setMaterialTabs();
        // The exam alert is shown only while the home tab is selected and the activity is alive.
        if (isHomeTab() && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            ((MainActivity) getActivity()).showExaminationAlert(p);
        }
    }

    @Override
    public void showRecommend(RecommendP p) {
        if (homeAdapter != null) {
            homeAdapter.setRecommendList(p.getRecommend());
        }
    }

    @Override
    public void showExamDate(ExamDateP p) {
        if (homeAdapter != null) {
            homeAdapter.setCountdownDays(p.getExam_time_interval());
        }
    }

    @Override
    public void showExaminationMaterials(ExaminationMaterialsP p) {
        // A null refreshHome means the view has been destroyed, so the response is dropped.
        if (refreshHome == null) {
            return;
        }
        List<ExaminationMaterialsB> list = p.getExamination_materials();
        homeAdapter.setMaterialsProtocol(p);
        if (presenter.isRefreshing()) {
            // The adapter gets a copy, so it does not share the response's own list.
            homeAdapter.setItems(list == null ? null : new ArrayList<>(list));
            refreshHome.finishRefresh();
        } else {
            homeAdapter.addItems(list);
            refreshHome.finishLoadMore();
        }
    }

    @Override
    public void onLoadEnd() {
        // Both indicators are closed, whichever one was running.
        if (refreshHome != null) {
            refreshHome.finishRefresh();
            refreshHome.finishLoadMore();
        }
    }

    @Override
    public void showBanner(BannerP p) {
        if (homeAdapter != null) {
            homeAdapter.setBanners(p);
        }
    }

    @Override
    public void showXcxData(GroupInformationB data) {
        if (weComView == null) {
            return;
        }
        // A null group hides the WeCom entry.
        if (data == null) {
            weComView.setVisibility(View.GONE);
        } else {
            weComView.setDate(data);
            weComView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnreadNum(UnreadNumP p) {
        Activity activity = getActivity();
        // Any unread count above zero shows the red point; zero hides it.
        if (activity instanceof MainActivity && !activity.isFinishing()) {
            ((MainActivity) activity).setRedPointVisible(p.getUnread_num() > 0);
        }
    }

    @Override
    public void showUserExamination(UserExaminationP p) {
        if (isActivityAlive()) {
            new SubjectPopupWindow(getActivity(), p, this).showAnchored(ll_item_home_head_subject);
        }
    }

    @Override
    public void selectSubject(UserExaminationB subject, List<UserExaminationB> subjects) {
        // The "more" entry opens the full exam list instead of selecting an exam.
        if (subject.isMore()) {
            changeSubject();
        } else {
            presenter.selectExamination(subject.getExamination_id());
        }
    }

    @Override
    public void changeSubject() {
        onNavigate();
        AppUtils.openUrl("app://examinations/index");
    }

    @Override
    public void onExaminationSelected() {
        // A newly selected exam affects every section, so the whole home page reloads.
        refresh();
    }

    @Override
    public void onGeneralStatusSuccess() {
        refresh();
    }

    @Override
    public void onCardReset() {
        refresh();
    }

    public void onNavigate() {
        needRefresh = true;
    }

    public void onRecommendListEmpty() {
    }

    public void openRecommendExamination(ExaminationB examination) {
        onNavigate();
        AppUtils.openUrl("app://examinations/buy_detail?id=" + examination.getId());
    }

    public void openRecommendItem(RecommendListB item) {
        onNavigate();
        AppUtils.openUrl(item.getUrl());
    }

    public void switchMaterialTab(int position) {
        tab_layout.setCurrentTab(position);
    }

    /**
     * 今日练习：按当前考试的练习页码打开每日一练
     */
    public void openTodayTask() {
        onNavigate();
        BaseForm form = new BaseForm();
        // Example: page 3 opens page 3, while a missing response or a page of 0 opens page 1.
        int page = currentExamination == null ? 0 : currentExamination.getDaily_exercise_page();
        form.Page = String.valueOf(page > 0 ? page : 1);
        goToWithForm(DayPracticeActivity.class, form);
    }

    public void openLocation(BaseForm form) {
        onNavigate();
    }

    /**
     * 头部第一次布局完成：首次使用时在“我的题库”入口上方提示一次
     */
    public void onHeadLayoutReady() {
        if (presenter.consumeFirstRun(true)) {
            // The tip is positioned before it is made visible; tapping it hides it again.
            homeAdapter.positionAboveTab(txt_msg);
            txt_msg.setVisibility(View.VISIBLE);
        }
    }

    public void goTo(Class<? extends Activity> target) {
        // Unlike the open* helpers, goTo and goToWithForm do not set needRefresh.
        openActivity(target);
    }

    public void goToWithForm(Class<? extends Activity> target, Form form) {
        openActivityWithParam(target, form);
    }
}
