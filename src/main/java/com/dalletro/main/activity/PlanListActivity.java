/*
 * Lists the user's plans with pull-to-refresh and paging through UserPlansPresenter. Every
 * onResume and every pull requests a refresh, and scrolling to the end requests more. The
 * presenter answers in showUserPlans, where page 1 replaces the items and later pages are
 * appended. A popup menu on the title's right text offers create, edit and introduce. Edit mode
 * lives in the adapter; the back image or the back key leaves edit mode before they would close
 * the activity. A guidance overlay is shown on the first run, tracked with a preference flag.
 */
package com.dalletro.main.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.PlanListB;
import com.app.baseproduct.model.protocol.UserplansP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.app.util.PreferenceUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.PlanListAdapter;
import com.dalletro.main.presenter.UserPlansPresenter;

import java.util.List;

import app.mvp.view.PlanListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 计划列表页面
 */
public class PlanListActivity extends BaseActivity implements PlanListView, View.OnClickListener {

    private ImageView guidanceImage;
    private ImageView backImage;
    private ImageView defaultImage;
    private TextView titleText;
    private TextView createText;
    private TextView introduceText;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private LinearLayout notAvailableLayout;
    private TextView defaultText;
    private LinearLayout defaultTextLayout;
    /**
     * Created once in initViews and reused; its content view is replaced each time the menu opens.
     */
    private PopupWindow popupWindow;
    private TextView rightTitleText;
    private LinearLayout planListLayout;
    private RelativeLayout relativeLayout;
    private PlanListAdapter adapter;
    private UserPlansPresenter presenter = null;
    private PlanListView unusedView;
    TextView txt_warm_prompt;
    /**
     * Only the initial edit flag given to the adapter; later edit state is read from
     * adapter.isEditMode.
     */
    boolean editable = false;

    /**
     * Changes the opacity of this activity's window: 0.5 while the popup menu is open, and back to
     * 1 from the popup's dismiss listener.
     */
    private void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The fields are filled with findViewById; the ButterKnife.bind call has no annotated fields
     * to fill here.
     */
    private void initViews() {
        ButterKnife.bind(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        notAvailableLayout = findViewById(R.id.linear_plan_list_not_available);
        createText = findViewById(R.id.txt_plan_list_create);
        introduceText = findViewById(R.id.txt_plan_list_introduce);
        defaultTextLayout = findViewById(R.id.line_txt_plan_list_default);
        defaultText = findViewById(R.id.txt_plan_list_default);
        defaultImage = findViewById(R.id.img_plan_list_default);
        guidanceImage = findViewById(R.id.img_plan_list_guidance);
        relativeLayout = findViewById(R.id.relative_plan_list);
        backImage = findViewById(R.id.img_plan_back);
        titleText = findViewById(R.id.tv_paln_title_content);
        rightTitleText = findViewById(R.id.tv_paln_title_right);
        rightTitleText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        titleText.setOnClickListener(this);
        createText.setOnClickListener(this);
        introduceText.setOnClickListener(this);
        planListLayout = (LinearLayout) findViewById(R.id.ll_flan_list);
        popupWindow = new PopupWindow();
        // Pull-down and load-more both go to the presenter, whose answer comes back through
        // showUserPlans or showNoMorePlans.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresher) {
                presenter.refreshUserPlans();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refresher) {
                presenter.loadMoreUserPlans();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter receives the presenter as it is at this point, together with the initial
        // edit flag.
        adapter = new PlanListAdapter(PlanListActivity.this,editable,presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(PlanListActivity.this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Inflates a fresh menu view on each call. The transparent ColorDrawable, focusable and
     * outside-touchable settings let a tap outside the menu dismiss it. The menu's create and
     * introduce items share ids with the page's own buttons, so onClick handles both the same way.
     */
    private void showPopupMenu(View parent) {
        View popupView = LayoutInflater.from(PlanListActivity.this).inflate(R.layout.dialog_plan_list, null);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable drawable = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        TextView planListCreate = (TextView) popupView.findViewById(R.id.txt_plan_list_create);
        TextView planListEdit = (TextView) popupView.findViewById(R.id.txt_plan_list_edit);
        TextView planListIntroduce = (TextView) popupView.findViewById(R.id.txt_plan_list_introduce);
        planListCreate.setOnClickListener(this);
        planListEdit.setOnClickListener(this);
        planListIntroduce.setOnClickListener(this);
        // Drops the menu below the title's right text, shifted 100 pixels horizontally.
        popupWindow.showAsDropDown(parent, 100, 0);
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    @Override
    public void showUserPlans(UserplansP result) {
        List<PlanListB> planList = result.getUser_plans();
        if (planList == null || adapter==null) {
            return;
        }
        if (result.getCurrent_page() == 1) {
            adapter.setItems(planList);
            refreshLayout.finishRefresh();
        } else {
            adapter.addItems(planList);
            refreshLayout.finishLoadMore();
        }
        // The empty or list state follows the accumulated items in the adapter.
        if (adapter.getItemCount() > 0) {
            notAvailableLayout.setVisibility(View.GONE);
            planListLayout.setVisibility(View.VISIBLE);
        } else {
            notAvailableLayout.setVisibility(View.VISIBLE);
            planListLayout.setVisibility(View.GONE);
        }
        adapter.refresh();
    }

    @Override
    public void showNoMorePlans() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new UserPlansPresenter(this);
        }
        return presenter;
    }

    /**
     * Reads "isFirst", which defaults to true. With isCheck true the flag is also set to false, so
     * only the first such call ever returns true; with isCheck false it only reads. On a fresh
     * install the first call returns true and stores false, and the next launch returns false.
     */
    public boolean checkFirstRun(boolean isCheck) {
        boolean isFirstRun = PreferenceUtils.getInstance().getBoolean("isFirst", true);
        if (isFirstRun && isCheck) {
            PreferenceUtils.getInstance().putBoolean("isFirst", false);
        }
        return isFirstRun;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the menu whenever one of its items is chosen.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        switch (v.getId()) {
            case R.id.img_plan_back:
                // In edit mode the back image leaves edit mode and restores the title and menu
                // button instead of finishing. An empty list then shows the "no plans created yet"
                // placeholder.
                if(adapter!=null&&adapter.isEditMode()){
                    rightTitleText.setVisibility(View.VISIBLE);
                    adapter.setEditMode(false);
                    titleText.setText("计划列表");
                    if(adapter.getItemCount()>0){
                        notAvailableLayout.setVisibility(View.GONE);
                        planListLayout.setVisibility(View.VISIBLE);
                    }else {
                        defaultImage.setImageResource(R.drawable.activity_plan_list_nn);
                        defaultText.setText("暂无任何创建的计划");
                        defaultTextLayout.setVisibility(View.VISIBLE);
                        planListLayout.setVisibility(View.GONE);
                    }
                }else {
                    finish();
                }
                break;
            case R.id.tv_paln_title_right:
                showPopupMenu(rightTitleText);
                break;
            // Opens AdjustmentPlanActivity with a BaseForm whose type is 1.
            case R.id.txt_plan_list_create:
                BaseForm baseForm = new BaseForm();
                baseForm.type = 1;
                goTo(AdjustmentPlanActivity.class,baseForm);
                break;
            case R.id.txt_plan_list_edit:
                if (adapter == null) {
                    return;
                }
                // Turns on edit mode in the adapter and hides the menu button, so the only ways
                // out of edit mode are the back image and the back key.
                adapter.setEditMode(true);
                titleText.setText("编辑");
                rightTitleText.setVisibility(View.GONE);
                if(adapter.getItemCount()>0){
                    defaultTextLayout.setVisibility(View.GONE);
                    planListLayout.setVisibility(View.VISIBLE);
                }else {
                    defaultText.setText("暂无任何可编辑的计划");
                    defaultTextLayout.setVisibility(View.GONE);
                    planListLayout.setVisibility(View.GONE);
                    defaultImage.setImageResource(R.drawable.img_plan_list_default_edit);
                }
                break;
            case R.id.txt_plan_list_introduce:
                // Opens the introduce URL only when the presenter has cached plan data and that
                // URL is non-empty; otherwise the tap does nothing.
                if (presenter.getUserPlans() == null) {
                    return;
                }
                if (TextUtils.isEmpty(presenter.getUserPlans().getIntroduce_url())) {
                    return;
                }
                AppUtils.openUrl(presenter.getUserPlans().getIntroduce_url());
                break;
            default:
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_planlist);
        super.onCreateContent(savedInstanceState);
        initViews();
        // Passing true uses up the first-run flag, so the guidance overlay appears only once and
        // is hidden by tapping its image.
        if (checkFirstRun(true)) {
            relativeLayout.setVisibility(View.VISIBLE);
            guidanceImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    relativeLayout.setVisibility(View.GONE);
                }
            });
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(adapter!=null&&adapter.isEditMode()){
                adapter.setEditMode(false);
                rightTitleText.setVisibility(View.VISIBLE);
                titleText.setText("计划列表");
                if(adapter.getItemCount()>0){
                    notAvailableLayout.setVisibility(View.GONE);
                    planListLayout.setVisibility(View.VISIBLE);
                }else {
                    defaultImage.setImageResource(R.drawable.activity_plan_list_nn);
                    defaultText.setText("暂无任何创建的计划");
                    defaultTextLayout.setVisibility(View.VISIBLE);
                    planListLayout.setVisibility(View.GONE);
                }
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.refreshUserPlans();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onPlanDeleted(int position) {
        adapter.getItems().remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position,adapter.getItemCount());
        if(position==0&&adapter.getItemCount()==0){
            notAvailableLayout.setVisibility(View.VISIBLE);
            planListLayout.setVisibility(View.GONE);
        }
    }
}
