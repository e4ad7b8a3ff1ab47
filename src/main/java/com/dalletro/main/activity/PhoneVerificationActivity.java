/*
 * Lets a user log in or bind with a phone number and an SMS code through RegisterPresenter.
 * Tapping send asks the presenter for a code. onVerifyCodeSent stores the returned token, focuses
 * the code field and starts a 60-second lockout on the send button. The confirm button checks the
 * inputs and passes phone, code, token and a type to register. onRegisterSuccess stores the
 * session id, finishes all activities and opens either a returned URL or ChooseExamActivity. The
 * token is shared state that stays empty until a code is sent, and outside debug mode submitLogin
 * refuses to run while it is empty.
 */
package com.dalletro.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.VerifyCodeB;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.AppConstants;
import com.dalletro.main.R;
import com.dalletro.main.presenter.RegisterPresenter;
import com.dalletro.main.utils.UmengUtils;

import java.util.HashMap;
import java.util.Map;

import app.bridge.Bridges;
import app.mvp.view.RegisterView;

public class PhoneVerificationActivity extends BaseActivity implements RegisterView {

    private RegisterPresenter presenter;
    @BindView(R.id.edit_phone_login_phone)
    EditText editPhoneLoginPhone;
    @BindView(R.id.edit_phone_login_verification_code)
    EditText editPhoneLoginVerificationCode;
    @BindView(R.id.txt_phone_login_true)
    TextView txtPhoneLoginTrue;
    @BindView(R.id.txt_phone_login_send)
    TextView txtPhoneLoginSend;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    /**
     * Set only in onVerifyCodeSent, so it can still be null when submitLogin runs in debug mode.
     */
    private String smsToken;
    private CountDownTimer countDownTimer;
    /**
     * Launch parameter; whether it is null decides the type sent with the registration.
     */
    private BaseForm form;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phone_verification);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        tvTitleContent.setText("手机验证");
        // getParam may return null, and the cast keeps it as null.
        form = (BaseForm) getParam();
    }


    @OnClick({R.id.txt_phone_login_send, R.id.txt_phone_login_true, R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.txt_phone_login_send:
                String phone = editPhoneLoginPhone.getText().toString();
                // An empty number stops here, before the tracking event and the request.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                UmengUtils.onEvent(this, "btn_registered_phone", "get");
                // The code is requested only when a presenter exists and AppUtils.isClickAllowed()
                // returns true. Otherwise the tap does nothing after the tracking event.
                if (null != presenter && AppUtils.isClickAllowed()) {
                    presenter.sendVerifyCode(phone);
                }
                break;
            case R.id.txt_phone_login_true:
                submitLogin();
                break;
        }
    }


    /**
     * 发送验证码
     */
    @Override
    public void onVerifyCodeSent(VerifyCodeB verifyCodeB) {
        // The bound fields are null before binding and after unbind, so a late callback returns
        // without touching any views.
        if (editPhoneLoginVerificationCode == null) {
            return;
        }
        showToast("已发送");
        // Kept for submitLogin, which sends it together with the typed code.
        smsToken = verifyCodeB.getSms_token();
        focusAndShowKeyboard(editPhoneLoginVerificationCode);
        startCountDown();
    }

    /**
     * 登录结果
     */
    @Override
    public void onRegisterSuccess(GeneralResultP modelBaseP) {
        // The sid of the login is kept as the session, as the WeChat and one-click logins do.
        if (!TextUtils.isEmpty(modelBaseP.getSid())) {
            Bridges.getAppBridge().getController().updateSid(modelBaseP.getSid(), null);
        }
        // Finishes every activity that BaseRuntimeData tracks, then opens the error URL if one is
        // given and otherwise the exam chooser.
        BaseRuntimeData.getInstance().finishActivityAll();
        if (!TextUtils.isEmpty(modelBaseP.getError_url())) {
            AppUtils.openUrl(modelBaseP.getError_url());
        } else {
            goTo(ChooseExamActivity.class);
        }
    }

    public void startCountDown() {
        // Runs 60000 ms with a tick every 1000 ms. Each tick shows the whole seconds left by
        // integer division, so 42500 ms shows 42, and keeps the button unclickable until onFinish
        // restores its text, color and clickability. The timer is stored so onDestroy can cancel
        // it.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtPhoneLoginSend.setText("重发（" + millisUntilFinished / 1000 + "秒后）");
                txtPhoneLoginSend.setTextColor(getResources().getColor(R.color.gray_CCCCCC));
                txtPhoneLoginSend.setClickable(false);

            }

            @Override
            public void onFinish() {
                txtPhoneLoginSend.setText("发送验证码");
                txtPhoneLoginSend.setTextColor(getResources().getColor(R.color.bule_FF2BC29A));
                txtPhoneLoginSend.setClickable(true);
            }
        }.start();
    }

    @Override
    public RegisterPresenter getPresenter() {
        // Created once on demand. The send handler checks this field for null, so sending a code
        // works only after this method has run.
        if (presenter == null) {
            presenter = new RegisterPresenter(this);
        }
        return presenter;
    }

    public void submitLogin() {
        String phone = editPhoneLoginPhone.getText().toString();
        String code = editPhoneLoginVerificationCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Debug builds skip the token check, so a code typed without requesting one is still
        // submitted.
        if (!AppConstants.debug && TextUtils.isEmpty(smsToken)) {
            showToast("请获取验证码");
            return;
        }
        UmengUtils.onEvent(this, "btn_registered_phone", "login");
        // A null form sends the type "bind", and any form sends "login".
        String type = form == null ? "bind" : "login";
        presenter.register(phone, code, smsToken, type);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is null when the view is not attached, and hiding the keyboard is
        // skipped in that case.
        if (imm != null && txtPhoneLoginSend.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(txtPhoneLoginSend.getWindowToken(), 0);
        }
    }

    public void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.
                getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks that would otherwise keep updating the send button after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The tracking event is sent after the base back handling has run.
        super.onBackPressed();
        Map<String,String> map = new HashMap<>();
        map.put("return","");
        UmengUtils.onEvent(this, "btn_registered_phone", "return");
    }
}
