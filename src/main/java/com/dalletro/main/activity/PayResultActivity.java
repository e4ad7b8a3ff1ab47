/*
 * Shows either the success block or the failure block of the pay result screen, chosen by the
 * payResult flag of the form passed in. Its buttons either open the home page or simply go back.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;

/**
 * 支付结果：表单的 payResult 为 true 显示成功块，否则显示失败块。
 * 回首页走 app://home；去答题和继续支付回到下单前的页面。
 */
public class PayResultActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.ll_pay_success)
    LinearLayout llPaySuccess;
    @BindView(R.id.txt_back_home)
    TextView txtBackHome;
    @BindView(R.id.ll_pay_fali)
    LinearLayout llPayFali;
    @BindView(R.id.txt_answer)
    TextView txtAnswer;
    @BindView(R.id.txt_go_home)
    TextView txt_go_home;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_result);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        BaseForm form = (BaseForm) getParam();
        // A missing form counts as a failed payment, so the failure block shows.
        boolean success = form != null && form.payResult;
        llPaySuccess.setVisibility(success ? View.VISIBLE : View.GONE);
        llPayFali.setVisibility(success ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_title_back, R.id.txt_back_home, R.id.txt_answer, R.id.txt_go_home, R.id.txt_continue_paying})
    public void onViewClick(View view) {
        // Both home buttons open the home route and then finish. Back, answer and continue-paying
        // only finish, which returns to whatever screen lies below.
        switch (view.getId()) {
            case R.id.txt_back_home:
            case R.id.txt_go_home:
                AppUtils.openUrl("app://home");
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
