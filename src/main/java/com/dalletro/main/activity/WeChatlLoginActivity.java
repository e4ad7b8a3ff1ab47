/*
 * Runs a login screen that offers WeChat login and, in some cases, phone login, both gated on a
 * consent checkbox. Once the views are set up, the presenter checks the version, and
 * onVerifyVersion decides whether to show phone login and start the one-click auth environment
 * check. A WeChat tap needs consent and an installed WeChat app; the helper then returns a
 * ThirdLogin, which goes to the presenter. The presenter reports back through onLoginResult, which
 * stores the session, opens an error URL or the main screen, and finishes the activity. The
 * selected state of ivLoginPrivacyPolicy is the shared consent flag that both login buttons read.
 */
package com.dalletro.main.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.VerifyVersionP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.OaidHelper;
import com.app.baseproduct.utils.ShareManager;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.Logger;
import com.app.util.PreferenceUtils;
import com.dalletro.main.R;
import com.dalletro.main.presenter.LoginPresenter;
import com.dalletro.main.third.OneClickLoginHelper;
import com.dalletro.main.third.WeChatLoginHelper;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.bridge.Bridges;
import app.bridge.DataCallback;

import app.mvp.view.LoginView;

public class WeChatlLoginActivity extends BaseActivity implements LoginView, OaidHelper.OaidCallback {

    /**
     * Created lazily by getPresenter. addViewAction and the WeChat callback read this field
     * directly instead of calling getPresenter, so it must already be set by the time they run.
     */
    private LoginPresenter presenter;
    /**
     * Replaced with a freshly configured instance each time startLogin runs.
     */
    private PhoneNumberAuthHelper authHelper;
    private OaidHelper oaidHelper;

    @BindView(R.id.iv_login_privacy_policy)
    ImageView ivLoginPrivacyPolicy;
    @BindView(R.id.iv_login_user_protocol)
    TextView ivLoginUserProtocol;
    @BindView(R.id.iv_login_user_policy)
    TextView ivLoginUserPolicy;
    @BindView(R.id.text_phone_login)
    TextView textPhoneLogin;
    @BindView(R.id.txt_login_privacy)
    TextView txt_login_privacy;

    /**
     * The token listener only logs its results. The auth reporter's logging follows the app-wide
     * Logger.enabled switch, so it is quiet in non-debug builds.
     */
    private void initAuthHelper() {
        TokenResultListener listener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Logger.debug("init", "onTokenSuccess: " + s);
            }

            @Override
            public void onTokenFailed(String s) {
                Logger.debug("init", "onTokenFailed: " + s);
            }
        };
        authHelper = PhoneNumberAuthHelper.getInstance(this, listener);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        authHelper.getReporter().setLoggerEnable(Logger.enabled);
    }

    @Override
    public void startLogin() {
        initAuthHelper();
        // Auth must be configured before the environment check. onViewClicked() later reads the
        // check's result through isEnvAvailable to choose between one-click and SMS login.
        OneClickLoginHelper.getInstance().checkEnvAvailable(this);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        ivLoginUserProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ivLoginUserProtocol.getPaint().setAntiAlias(true);
        ivLoginUserPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ivLoginUserPolicy.getPaint().setAntiAlias(true);
        // Consent starts unchecked every time the views are set up, so the user must tick it again
        // before either login path proceeds.
        ivLoginPrivacyPolicy.setSelected(false);
        // The result arrives in onVerifyVersion, which controls whether phone login is shown at
        // all.
        presenter.checkVersion();
    }

    @Override
    public LoginPresenter getPresenter() {
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Umeng share API, whose third-party authorization
        // flow relies on receiving it.
        UMShareAPI.get(WeChatlLoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    private void startWechatLogin() {
        MobclickAgent.onEvent(this,"btn_login_wechat");
        // Checking for the app before showProgress means a missing WeChat install only shows a
        // toast, with no progress dialog left open.
        if (!ShareManager.getInstance().isAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
            showToast("你还未安装微信");
        } else {
            showProgress("登录中", true);
            WeChatLoginHelper.getInstance().loginWithWeChat(this, new DataCallback<ThirdLogin>() {
                @Override
                public void dataCallback(ThirdLogin thirdLogin) {
                    super.dataCallback(thirdLogin);
                    // A null ThirdLogin is dropped, so no login request reaches the presenter.
                    if (thirdLogin != null) {
                        presenter.thirdPartyLogin(thirdLogin);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before super.onCreateContent and ButterKnife.bind, so the views exist
        // when they are looked up.
        setContentView(R.layout.activity_we_chatl_login);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        // Resets the already_selected preference to false each time this screen is created.
        PreferenceUtils.getInstance().putBoolean("already_selected", false);
        // The OAID is fetched only when RuntimeData holds none yet; the result goes to
        // onOaidResult.
        if (TextUtils.isEmpty(RuntimeData.getInstance().getOaid())) {
            oaidHelper = new OaidHelper(this);
            oaidHelper.fetchOaid(this);
        }
    }

    @Override
    public void onVerifyVersion(VerifyVersionP p) {
        // Phone login is offered in debug mode or when the server marks this as the verify version
        if (null != textPhoneLogin) {
            // Example: with Logger.enabled true, phone login is shown whatever p says. With it
            // false and isIs_verify_version false, the button is GONE and startLogin never runs,
            // so no auth helper is created.
            if (Logger.enabled) {
                textPhoneLogin.setVisibility(View.VISIBLE);
                startLogin();
            } else {
                if (p.isIs_verify_version()) {
                    textPhoneLogin.setVisibility(View.VISIBLE);
                    startLogin();
                } else {
                    textPhoneLogin.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({
            R.id.iv_login_privacy_policy,
            R.id.iv_login_user_protocol,
            R.id.iv_login_user_policy,
            R.id.view_login_wx,
            R.id.view_login_privacy
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_privacy_policy:
            case R.id.view_login_privacy:
                // The checkbox and its surrounding row both toggle consent. The hint
                // txt_login_privacy is hidden while consent is checked and shown again when it is
                // unchecked.
                ivLoginPrivacyPolicy.setSelected(!ivLoginPrivacyPolicy.isSelected());
                txt_login_privacy.setVisibility(ivLoginPrivacyPolicy.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_login_user_protocol:
                ControllerFactory.getController().openWeex("url://m/agreement/service");
                break;
            case R.id.iv_login_user_policy:
                ControllerFactory.getController().openWeex("url://m/agreement/privacy_policies");
                break;
            case R.id.view_login_wx:
                // Without consent, the method shows a toast and returns early, so startWechatLogin
                // is never reached.
                if (!ivLoginPrivacyPolicy.isSelected()) {
                    showToast("请阅读并同意勾选《用户协议》与《隐私政策》");
                    return;
                }
                startWechatLogin();
                break;
        }
    }

    @Override
    public void onLoginResult(GeneralResultP generalResultP) {
        if (generalResultP == null) return;
        // Login state and sid are updated only for a non-empty sid, but the navigation below runs
        // either way.
        if (!TextUtils.isEmpty(generalResultP.getSid())) {
            Bridges.getAppBridge().getController().setLoginState(true);
            Bridges.getAppBridge().getController().updateSid(generalResultP.getSid(), null);
        }
        // A non-empty error_url wins over the main screen. Example: sid "abc" with error_url set
        // stores the session, opens the URL and finishes without going to MainActivity.
        if (!TextUtils.isEmpty(generalResultP.getError_url())) {
            AppUtils.openUrl(generalResultP.getError_url());
        } else {
            goTo(MainActivity.class);
        }
        finish();
    }

    @Override
    public void onOaidResult(@NonNull String oaid, String errorMessage) {

    }

    @Override
    public void onLoginExit() {
        finish();
    }

    @OnClick(R.id.text_phone_login)
    public void onViewClicked() {
        if (ivLoginPrivacyPolicy.isSelected()) {
            // One-click login needs both the environment check to have passed and the helper to be
            // ready. Otherwise the user falls back to PhoneVerificationActivity with a form whose
            // type is 1.
            if (OneClickLoginHelper.getInstance().isEnvAvailable() && OneClickLoginHelper.getInstance().isHelperReady()) {
                OneClickLoginHelper.getInstance().initAuthUi(this);
                OneClickLoginHelper.getInstance().requestToken(this, 5000, true);
            } else {
                BaseForm baseForm = new BaseForm();
                baseForm.type = 1;
                goTo(PhoneVerificationActivity.class, baseForm);
            }
        } else {
            showToast("请阅读并同意勾选《用户协议》与《隐私政策》");
        }
    }
}
