package com.dalletro.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.dalletro.main.R;

public class AboutMeActivity extends BaseActivity {

    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind because binding looks its views up in the
        // inflated content, and every bound id is required.
        this.setContentView(R.layout.activity_about_me);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        tvTitleContent.setText("关于我们");
        this.initTitleBack();
    }

    /**
     * The binding calls these through a debouncing listener, so a quick second tap does not open
     * the same page twice.
     */
    @OnClick(R.id.view_user_agreement)
    public void onViewUserAgreementClicked() {
        ControllerFactory.getController().openWeex("url://m/agreement/service");
    }

    @OnClick(R.id.view_privacy_policy)
    public void onViewPrivacyPolicyClicked() {
        ControllerFactory.getController().openWeex("url://m/agreement/privacy_policies");
    }
    @OnClick(R.id.layout_customer_service_center)
    public void onCustomerServiceCenter() {
        ControllerFactory.getController().openWeex("url://m/users/about_us");
    }
}
