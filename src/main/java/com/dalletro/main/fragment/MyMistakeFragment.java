package com.dalletro.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.TodayListP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.MineExamBannerAdpter;
import com.dalletro.main.adapter.MyMistakeAdapter;
import com.dalletro.main.presenter.TodayListPresenter;
import com.dalletro.main.view.PrintingPosterView;

import app.bridge.DataCallback;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

import app.mvp.view.TodayListView;

public class MyMistakeFragment extends BaseFragment implements TodayListView {
    @BindView(R.id.recy_seach_list)
    RecyclerView recySeachList;
    Unbinder unbinder;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.tv_mine_exam_banner_text)
    TextView tvBannerText;
    @BindView(R.id.poster_view)
    PrintingPosterView posterView;
    private TodayListPresenter presenter;
    private MineExamBannerAdpter bannerAdapter;
    private MyMistakeAdapter mistakeAdapter;
    TodayListP todayList;
    String courseType;
    private String type;
    private int position;
    @BindView(R.id.view_no_mistakes)
    LinearLayout viewNoMistakes;
    @BindView(R.id.txt_not_quest)
    TextView txtNotQuest;
    private boolean needsRefresh = false;
    String printUrl;

    /**
     * The chapterId is stored under "type" and the type argument under "course_type"; onCreateView
     * reads them back with those keys.
     */
    public static MyMistakeFragment newInstance(String type ,int position,String chapterId) {

        Bundle args = new Bundle();
        MyMistakeFragment fragment = new MyMistakeFragment();
        args.putString("course_type", type);
        args.putString("type", chapterId);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showEmpty() {
        // An empty result only marks a reload for the next onResume.
        needsRefresh = true;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (getContext() != null) {
            // The adapter being null is the once-only guard, shared with the position 0 path in
            // onViewCreated, so the list loads once per fragment.
            if (mistakeAdapter == null) {
                mistakeAdapter = new MyMistakeAdapter(getContext(), this);
                mistakeAdapter.setActivity(getBaseActivity());
                recySeachList.setLayoutManager(new LinearLayoutManager(getContext()));
                recySeachList.setAdapter(mistakeAdapter);
                presenter.loadTodayList();
            }
        }
    }

    @Override
    protected TodayListPresenter createPresenter() {
        if (presenter == null) {
            presenter = new TodayListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showTodayList(TodayListP todayList) {
        if (viewNoMistakes == null) {
            return;
        }
        if (todayList == null) {
            return;
        }
        this.todayList = todayList;
        if (mistakeAdapter != null) {
            // A null or empty course list shows the empty view; without an adapter neither view
            // changes.
            if (todayList.getCourse_list() != null && todayList.getCourse_list().size() > 0) {
                mistakeAdapter.setTodayList(todayList);
                viewNoMistakes.setVisibility(View.GONE);
                recySeachList.setVisibility(View.VISIBLE);
            } else {
                viewNoMistakes.setVisibility(View.VISIBLE);
                recySeachList.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(this.todayList.getPrint_url())) {
            printUrl = this.todayList.getPrint_url();
            posterView.setVisibility(View.VISIBLE);
        } else {
            posterView.setVisibility(View.GONE);
        }
        // Materials are loaded only after a list reply, so the banner follows the list.
        presenter.loadTodayExaminationMaterials();
    }

    @Override
    public void showExaminationMaterials(ExaminationMaterialsP p) {
        if (rvBanner == null) {
            return;
        }
        // bannerAdapter is set in onViewCreated, which comes before any reply this view can get.
        List<ExaminationMaterialsB> list = p.getRecommend();
        if (list != null && list.size() > 0) {
            rvBanner.setVisibility(View.VISIBLE);
            tvBannerText.setVisibility(View.VISIBLE);
            bannerAdapter.setItems(list);
        } else {
            rvBanner.setVisibility(View.GONE);
            tvBannerText.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is reused across view recreations, so the bindings and arguments are
        // applied again on the same view.
        if (cachedRootView == null) {
            cachedRootView = inflater.inflate(R.layout.fragment_my_mistake, container, false);
        }
        if (getArguments() != null) {
            courseType = getArguments().getString("course_type");
            position = getArguments().getInt("position");
            type=getArguments().getString("type");
            // The presenter must get its ids before lazyLoad or onViewCreated starts a load.
            presenter.setSubjectId(courseType);
            presenter.setChapterId(type);
        }
        unbinder = ButterKnife.bind(this, cachedRootView);
        setRootView(cachedRootView);
        return cachedRootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here rather than in onDestroyView matches the reused root view.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            if (presenter != null) {
                // The flag is cleared before loading, so another empty reply sets it again for the
                // next resume.
                needsRefresh = false;
                presenter.loadTodayList();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (txtNotQuest != null) {
            // The empty message follows the chapter id: "1" for favourites, "3" for notes,
            // anything else for wrong answers.
            if (TextUtils.equals(type, "1")) {
                txtNotQuest.setText("暂无任何收藏");
            } else if(TextUtils.equals(type, "3")){
                txtNotQuest.setText("暂无任何笔记");
            }else {
                txtNotQuest.setText("暂无任何错题");
            }
        }
        // Only the first page loads right away; other pages wait for lazyLoad.
        if (position == 0) {
            if (getContext() != null) {
                if (mistakeAdapter == null) {
                    mistakeAdapter = new MyMistakeAdapter(getContext(), this);
                    mistakeAdapter.setActivity(getBaseActivity());
                    recySeachList.setLayoutManager(new LinearLayoutManager(getContext()));
                    recySeachList.setAdapter(mistakeAdapter);
                    presenter.loadTodayList();
                }
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvBanner.setLayoutManager(linearLayoutManager);
        bannerAdapter = new MineExamBannerAdpter(getActivity());
        rvBanner.setAdapter(bannerAdapter);

        bannerAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int i, Object o) {
                ExaminationMaterialsB b = (ExaminationMaterialsB) o;
                if (!TextUtils.isEmpty(b.getUrl())) {
                    if (!TextUtils.isEmpty(b.getClick_form())) {
                        // click_form is joined with "&" when the URL already has a query, e.g.
                        // "a?x=1" gives "a?x=1&click_form=f" and "a" gives "a?click_form=f".
                        if (b.getUrl().contains("?")) {
                            AppUtils.openUrl(b.getUrl() + "&click_form=" + b.getClick_form());
                        } else {
                            AppUtils.openUrl(b.getUrl() + "?click_form=" + b.getClick_form());
                        }
                        ControllerFactory.getPresenter().reportClick(b.getClick_form(), new DataCallback<>());
                    } else {
                        AppUtils.openUrl(b.getUrl());
                    }
                }
            }
        });


        posterView.setOnClickListener(this::openPrintUrl);

    }

    @OnClick(R.id.txt_view_exam)
    public void onViewClicked() {
        if (todayList != null && !TextUtils.isEmpty(todayList.getUrl())) {
            AppUtils.openUrl(todayList.getUrl());
        } else {
            // Falls back to the in-app exam menu route when no list or URL has arrived.
            AppUtils.openUrl("app://home/exam_menu");
        }
        // The host activity is closed after opening, whichever route was used.
        getBaseActivity().finish();
    }

    private void openPrintUrl(int position, Object object) {
        // printUrl is set only by a list reply with a non-empty print URL.
        if (!TextUtils.isEmpty(printUrl)) {
            AppUtils.openUrl(printUrl);
        }
    }
}
