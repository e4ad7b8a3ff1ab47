/*
 * Main screen that keeps four tab fragments, tagged tab0 to tab3, in one container. Each fragment
 * is created the first time it is shown; after that it is only hidden and shown. openIntent runs
 * at first setup and for every new intent: it switches the tab and opens the form's head_url.
 * Other code uses the public methods to toggle the red point, refresh the home tab and show
 * home-page popups, and shownAlerts keeps each popup to a single showing.
 */
package com.dalletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.dialog.CustomIconAndTextDialog;
import com.dalletro.main.dialog.CustomOneBtnAndTextDialog;
import com.dalletro.main.dialog.CustomPicAndButtonDialog;
import com.dalletro.main.dialog.DailyExerciseDialog;
import com.dalletro.main.fragment.ECoinFragment;
import com.dalletro.main.fragment.HomeFragment;
import com.dalletro.main.fragment.MineExamListFargment;
import com.dalletro.main.fragment.MyFragment;
import com.dalletro.main.presenter.MainPresenter;

import java.util.HashSet;
import java.util.Set;

/**
 * 主页面：底部四个标签，0 首页、1 题库、2 金币、3 我的。
 * 启动或重新打开时读取 "home_tab" 切到对应标签，表单里带 head_url 时随后打开该地址。
 */
public class MainActivity extends BaseActivity implements IBaseView, View.OnClickListener {

    /**
     * 当前显示的标签，各标签页据此判断自己是否在前台
     */
    public int currentTab = 0;

    /**
     * Index i here is both the tab number and the suffix of that tab's fragment tag, so the order
     * of ids matters.
     */
    private final int[] tabIds = {R.id.txt_main_tab_home, R.id.txt_main_tab_exam, R.id.txt_main_tab_coin, R.id.txt_main_tab_my};
    private View redPoint;
    private MainPresenter presenter;
    /**
     * 本次运行已弹出过的首页弹窗，同一个弹窗只弹一次
     */
    private final Set<String> shownAlerts = new HashSet<>();

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreateContent(savedInstanceState);
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        redPoint = findViewById(R.id.view_main_tab_red_point);
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        openIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openIntent(intent);
    }

    private void openIntent(Intent intent) {
        // Without a home_tab extra the current tab is kept, so such an intent just shows the same
        // tab again.
        showTab(intent.getIntExtra("home_tab", currentTab));
        Object form = getParam();
        // Only a BaseForm param with a non-empty head_url opens a URL.
        if (form instanceof BaseForm && !TextUtils.isEmpty(((BaseForm) form).getHead_url())) {
            AppUtils.openUrl(((BaseForm) form).getHead_url());
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already current still calls showTab, which shows it again.
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    /**
     * Any index other than 1 to 3, including 0, gives the home fragment.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new MineExamListFargment();
            case 2:
                return new ECoinFragment();
            case 3:
                return new MyFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * 先改 currentTab 再显示，标签页在 onResume / onHiddenChanged 里读到的就是新的标签
     */
    private void showTab(int index) {
        currentTab = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tabIds.length; i++) {
            Fragment tab = fragmentManager.findFragmentByTag("tab" + i);
            // Only tabs that exist and are visible get hidden; tabs not yet visited are not
            // created here.
            if (tab != null && i != index && !tab.isHidden()) {
                transaction.hide(tab);
            }
            // Each tab view's selected state is reset, so only the chosen index stays selected.
            findViewById(tabIds[i]).setSelected(i == index);
        }
        Fragment fragment = fragmentManager.findFragmentByTag("tab" + index);
        if (fragment == null) {
            // A first visit adds the fragment under its tag, so later calls find it and reuse it.
            transaction.add(R.id.layout_main_content, createTab(index), "tab" + index);
        } else {
            transaction.show(fragment);
        }
        if (!isFinishing()) {
            // commitAllowingStateLoss lets the switch go ahead after state is saved, for example
            // from onNewIntent. executePendingTransactions applies it at once, so the next
            // findFragmentByTag sees the new fragment.
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    public void setRedPointVisible(boolean visible) {
        // redPoint is found in onCreateContent, so this must not be called before that.
        redPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void refreshHomeFragment() {
        // tab0 exists only once the home tab has been shown; until then nothing is refreshed.
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("tab0");
        if (homeFragment != null) {
            homeFragment.refresh();
        }
    }

    /**
     * 首页数据里的弹窗：alert 按内容选样式（有图片、有图标或只有文字），
     * daily_exercise_box 用每日练习弹窗
     */
    public void showExaminationAlert(CurrentExaminationP examination) {
        if (examination == null || isFinishing() || isDestroyed()) {
            return;
        }
        AlertDataB alert = examination.getAlert();
        // The key joins alert_no and title, so an alert with the same number and title shows once
        // per activity instance; Set.add returns false for a repeat and skips it.
        if (alert != null && shownAlerts.add("alert:" + alert.getAlert_no() + alert.getTitle())) {
            // The style is picked in this order: an image, then an icon, else text only.
            if (!TextUtils.isEmpty(alert.getImage_url())) {
                CustomPicAndButtonDialog dialog = new CustomPicAndButtonDialog(this);
                dialog.show();
                dialog.bindAlertData(alert);
            } else if (!TextUtils.isEmpty(alert.getIcon_url())) {
                CustomIconAndTextDialog dialog = new CustomIconAndTextDialog(this);
                dialog.show();
                dialog.bindAlertData(alert);
            } else {
                CustomOneBtnAndTextDialog dialog = new CustomOneBtnAndTextDialog(this);
                dialog.show();
                dialog.bindAlertData(alert);
            }
        }
        BoxB box = examination.getDaily_exercise_box();
        // The box needs non-null data, and its key has a box: prefix so it can't clash with alert
        // keys.
        if (box != null && box.getData() != null && shownAlerts.add("box:" + box.getId() + box.getTitle())) {
            new DailyExerciseDialog(this, box).show();
        }
    }
}
