/*
 * Shows the user's personalized-recommendation setting and sends changes back through the
 * presenter. onCreateContent starts loadRecommendInfo. showRecommendInfo sets the switch from
 * close_recommend and only then attaches the toggle listener. Each later toggle calls
 * requestRecommendation, and showEmpty is the callback after a successful submit.
 */
package com.dalletro.main.activity;

import android.os.Bundle;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.protocol.RecommendInfoP;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.presenter.RecommendInfoPresenter;
import com.suke.widget.SwitchButton;

import app.mvp.view.RecommendInfoView;

/**
 * 个性化推荐管理：开关显示服务端的推荐状态（close_recommend 为 0 是开），拨动后提交新的状态。
 */
public class RecommendationManagementActivity extends BaseActivity implements RecommendInfoView {

    private RecommendInfoPresenter presenter;
    private SwitchButton switchButton;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recommendation_management);
        super.onCreateContent(savedInstanceState);
        initTitleBack();
        switchButton = findViewById(R.id.switch_btn);
        // The switch is looked up before loading starts, so showRecommendInfo always has a view to
        // update.
        presenter.loadRecommendInfo();
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new RecommendInfoPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showRecommendInfo(RecommendInfoP recommendInfoP) {
        // 不带动画地设状态：带动画时开关到动画结束才换状态并通知监听，服务端的值会被当成用户拨动
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setEnableEffect(false);
        switchButton.setChecked(recommendInfoP.getClose_recommend() == 0);
        switchButton.setEnableEffect(true);
        // Example: switching on sends 0 and switching off sends 1, the same coding close_recommend
        // uses when read back.
        switchButton.setOnCheckedChangeListener((view, isChecked) -> presenter.requestRecommendation(isChecked ? 0 : 1));
    }

    @Override
    public void showEmpty() {
        // 提交成功：开关已经是新的状态
    }
}
