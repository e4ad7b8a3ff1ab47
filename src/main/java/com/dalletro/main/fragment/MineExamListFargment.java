/*
 * Shows the user's exam products, a list of recommended materials and a buy action, all loaded
 * through ExaminationMaterialsPresenter. The fragment asks the presenter for data in onResume and
 * whenever it is unhidden. The presenter answers through showProduct, showExaminationMaterials and
 * showCurrentExamination, and each of these tolerates arriving after the views were unbound. The
 * isActivity flag from the arguments decides whether the top content is shown and whether onResume
 * also loads the current examination. In onResume that load happens only when the host is
 * MainActivity on tab 1. product keeps the last product response for the buy button.
 */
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.ProductB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ProductP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.MainActivity;
import com.dalletro.main.adapter.MineExamBannerAdpter;
import com.dalletro.main.adapter.MineExamListAdapter;
import com.dalletro.main.presenter.ExaminationMaterialsPresenter;
import com.dalletro.main.utils.UmengUtils;

import app.bridge.DataCallback;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

import app.mvp.view.ExaminationMaterialsProductView;

public class MineExamListFargment extends BaseFragment implements ExaminationMaterialsProductView {
    @BindView(R.id.rv_exam_list)
    RecyclerView rvExamList;
    @BindView(R.id.refresh_layout_exam_list)
    SwipeRefreshLayout refreshLayoutExamList;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.view_exam_list_empty)
    View viewExamListEmpty;
    @BindView(R.id.linear_exam_list)
    LinearLayout linear_exam_list;
    @BindView(R.id.view_top_content)
    View viewTopContent;
    @BindView(R.id.tv_mine_exam_banner_text)
    TextView tvBannerText;
    Unbinder unbinder;
    /**
     * Last non-null response from showProduct, read by the buy click. It is null until the first
     * response, so clicks before then do nothing.
     */
    ProductP product;
    /**
     * Becomes true after the first non-null product response and is passed along to every
     * loadProduct call.
     */
    boolean dataLoaded2 = false;
    private MineExamListAdapter examListAdapter;
    private MineExamBannerAdpter bannerAdapter;
    private ExaminationMaterialsPresenter presenter;

    /**
     * Fixed value passed to every loadCurrentExamination call.
     */
    private String examType = "exam";
    BaseForm baseForm;

    /**
     * Read from the arguments. newInstance always sets it to true; it is false only when the key
     * is absent.
     */
    boolean isActivity;

    /**
     * Both the form and the isActivity flag travel in the arguments. onCreateView reads them back
     * into fields.
     */
    public static MineExamListFargment newInstance(BaseForm baseForm) {
        Bundle args = new Bundle();
        MineExamListFargment fragment = new MineExamListFargment();
        args.putSerializable("baseForm", baseForm);
        args.putBoolean("isActivity", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True only when the host is a MainActivity whose currentTab is 1; false when there is no host
     * at all.
     */
    private boolean isOnMainTab() {
        if (getBaseActivity() == null) return false;
        if (getBaseActivity() instanceof MainActivity) {
            if (((MainActivity) getBaseActivity()).currentTab == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showCurrentExamination(CurrentExaminationP p) {
        // Skips hosts that are not a MainActivity, and hosts already being destroyed or finishing,
        // so no alert is shown on a dying activity.
        if (getActivity() instanceof MainActivity) {
            if (!getActivity().isDestroyed() && !getActivity().isFinishing()) {
                ((MainActivity) getActivity()).showExaminationAlert(p);
            }
        }
    }

    @OnClick({R.id.txt_exam_buy})
    public void onViewClicked() {
        if (product == null) {
            return;
        }
        // Prefers the product's own URL; when that is null or empty, falls back to the fixed app
        // route.
        if (!TextUtils.isEmpty(product.getUrl())) {
            AppUtils.openUrl(product.getUrl());
        } else {
            AppUtils.openUrl("app://examinations/buy_detail");
        }
    }


    @Override
    public void showExaminationMaterials(ExaminationMaterialsP p) {
        // The callback can arrive after onDestroyView has nulled the bound views, in which case
        // there is nothing to update.
        if (rvBanner == null) {
            return;
        }
        List<ExaminationMaterialsB> banners = p.getRecommend();
        // A null or empty recommendation list hides both the banner list and its label, and only a
        // non-empty one refills the adapter.
        if (banners != null && banners.size() > 0) {
            rvBanner.setVisibility(View.VISIBLE);
            tvBannerText.setVisibility(View.VISIBLE);
            bannerAdapter.setItems(banners);
        } else {
            rvBanner.setVisibility(View.GONE);
            tvBannerText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProduct(ProductP p) {
        // A null response changes nothing, not even the loaded flag.
        if (p == null) return;
        // Recorded before the view check, so they are kept even when the response arrives after
        // the view is gone.
        dataLoaded2 = true;
        product = p;
        if (refreshLayoutExamList == null) {
            return;
        }
        List<ProductB> productBS = p.getExam_menus();
        // With a null menu list the adapter and visibility stay as they were, but the refresh
        // spinner is still stopped below.
        if (examListAdapter != null && productBS != null) {
            examListAdapter.setItems(productBS);
            // For example, zero menus show the empty view and hide the list, while one or more
            // menus do the reverse.
            if (productBS.size() > 0) {
                viewExamListEmpty.setVisibility(View.GONE);
                linear_exam_list.setVisibility(View.VISIBLE);
            } else {
                viewExamListEmpty.setVisibility(View.VISIBLE);
                linear_exam_list.setVisibility(View.GONE);
            }
        }
        refreshLayoutExamList.setRefreshing(false);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Created only once and returned, so the base class and this fragment share one presenter.
        if (presenter == null) {
            presenter = new ExaminationMaterialsPresenter(this);
        }
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once, and later calls reuse cachedRootView.
        if (cachedRootView == null) {
            cachedRootView = inflater.inflate(R.layout.fargment_mine_exam_list, container, false);
        }
        // Arguments are read on every onCreateView, before onViewCreated and onResume depend on
        // baseForm and isActivity.
        if (getArguments() != null) {
            baseForm = (BaseForm) getArguments().getSerializable("baseForm");
            isActivity = getArguments().getBoolean("isActivity", false);
        }
        return cachedRootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again after being hidden. Here the examination of
        // examType loads whatever the host is, unlike in onResume.
        if (!hidden) {//可见时
            presenter.loadProduct(baseForm, dataLoaded2);
            presenter.loadExaminationMaterials();
            presenter.loadCurrentExamination(examType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the presenter not having been created yet.
        if (presenter != null) {
            presenter.loadProduct(baseForm, dataLoaded2);
            presenter.loadExaminationMaterials();
            // Loads the current examination only for a fragment whose isActivity flag is false and
            // only while MainActivity shows tab 1.
            if (!isActivity) {
                if (isOnMainTab()) {
                    presenter.loadCurrentExamination(examType);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, cachedRootView);

        // When isActivity is true the top content keeps whatever visibility the layout gives it.
        if (!isActivity)
            viewTopContent.setVisibility(View.VISIBLE);

        // The swipe gesture is disabled, so this refresh listener fires only if the layout is
        // enabled again.
        refreshLayoutExamList.setEnabled(false);
        refreshLayoutExamList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadProduct(baseForm, dataLoaded2);
            }
        });

        // Vertical scrolling is turned off in this RecyclerView's layout manager, so the list
        // never scrolls by itself.
        LinearLayoutManager layoutManager_By_Banner = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvExamList.setLayoutManager(layoutManager_By_Banner);

        examListAdapter = new MineExamListAdapter(getContext());
        rvExamList.setAdapter(examListAdapter);

        examListAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int i, Object item) {
                // A non-isActivity fragment hosted in MainActivity first asks the host to refresh
                // its home fragment, then opens the item.
                if (!isActivity) {
                    if (getBaseActivity() instanceof MainActivity) {
                        ((MainActivity) getBaseActivity()).refreshHomeFragment();
                    }
                }
                ProductB productB = (ProductB) item;
                // Appends the name as a query parameter with the right separator. For example,
                // "a?b=1" with name "N" opens "a?b=1&title_name=N", while "a" opens
                // "a?title_name=N".
                if (productB.getUrl().indexOf("?") > -1) {
                    AppUtils.openUrl(productB.getUrl() + "&title_name=" + productB.getName());
                } else {
                    AppUtils.openUrl(productB.getUrl() + "?title_name=" + productB.getName());
                }
            }
        });

        //Banner广告位
        LinearLayoutManager layoutManager_By_All = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // This layout manager also refuses vertical scrolling, the same as the one on the exam
        // list.
        rvBanner.setLayoutManager(layoutManager_By_All);

        bannerAdapter = new MineExamBannerAdpter(getContext());
        rvBanner.setAdapter(bannerAdapter);
        bannerAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int i, Object item) {
                BannerB bannerB = (BannerB) item;
                // The analytics event is logged for every banner click, including clicks on
                // banners that have no URL.
                UmengUtils.onEvent(getContext(), "btn_all_operation");
                // A banner with a null or empty URL opens nothing.
                if (TextUtils.isEmpty(bannerB.getUrl()))
                    return;
                // When click_form is present, it is appended with the same "?" or "&" rule and the
                // click is reported through the shared presenter. Without it, the URL opens
                // unchanged and nothing is reported.
                if (!TextUtils.isEmpty(bannerB.getClick_form())) {
                    if (bannerB.getUrl().contains("?")) {
                        AppUtils.openUrl(bannerB.getUrl() + "&click_form=" + bannerB.getClick_form());
                    } else {
                        AppUtils.openUrl(bannerB.getUrl() + "?click_form=" + bannerB.getClick_form());
                    }
                    ControllerFactory.getPresenter().reportClick(bannerB.getClick_form(), new DataCallback<>());
                } else {
                    AppUtils.openUrl(bannerB.getUrl());
                }
            }
        });
    }
}
