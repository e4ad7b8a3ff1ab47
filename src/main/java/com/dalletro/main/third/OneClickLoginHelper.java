/*
 * Drives one-tap phone-number login through the PhoneNumberAuthHelper library, held in one
 * process-wide singleton. checkEnvAvailable must run first, because it is the only place
 * authHelper is created. Its listener records whether the environment check passed and pre-fetches
 * the number when the check returns 600024. initAuthUi then adds a custom other-number button,
 * click handling and page styling. requestToken opens the authorization page and installs a
 * listener that either falls back to PhoneVerificationActivity or hands a received token to
 * loginWithToken. loginWithToken sends the token to the server presenter as a login or a bind
 * request, chosen by the loginMode flag that requestToken stores and the click handlers also read.
 */
package com.dalletro.main.third;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.protocol.GeneralResultP;
import com.app.ui.ToastManager;
import com.dalletro.main.R;
import com.dalletro.main.activity.ChooseExamActivity;
import com.dalletro.main.activity.PhoneVerificationActivity;
import com.dalletro.main.activity.WeChatlLoginActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import app.bridge.Bridges;
import app.bridge.DataCallback;

public class OneClickLoginHelper {

	/**
	 * Created lazily by getInstance, so every caller works on the same authHelper, loginMode and
	 * throttle time.
	 */
	static OneClickLoginHelper instance;

	/**
	 * Assigned only in checkEnvAvailable; preLogin, initAuthUi and requestToken call it directly
	 * and assume that call has already happened.
	 */
	private PhoneNumberAuthHelper authHelper;
	private TokenResultListener tokenListener;
	/**
	 * Last token received with code 600000; it is kept after being passed to loginWithToken.
	 */
	private String token;

	/**
	 * True selects the login flow (server type "login", verification form with type 1); false
	 * selects binding (server type "bind", no form).
	 */
	private boolean loginMode;

	/**
	 * Time in milliseconds of the last attempt that checkThrottle accepted; it starts at 0, so the
	 * first check passes.
	 */
	protected long lastAttemptTime;
	/**
	 * Starts true, so isEnvAvailable reports true until the environment check's failure callback
	 * sets it false.
	 */
	private boolean envAvailable = true;
	/**
	 * Listener for the environment check; requestToken later passes its own listener to
	 * setAuthListener.
	 */
	private TokenResultListener checkEnvListener;

	public void setEnvAvailable(boolean available) {
		this.envAvailable = available;
	}

	public static OneClickLoginHelper getInstance() {
		if (instance == null) {
			instance = new OneClickLoginHelper();
		}
		return instance;
	}

	public String logTag = "LMC";

	/**
	 * Builds the extra "use another phone number" button: 312 x 49 dp, centered horizontally, and
	 * pushed down by a 290 dp top margin.
	 */
	private View createOtherLoginButton(Context activity) {
		TextView mOtherLoginBtn = new TextView(activity);
		RelativeLayout.LayoutParams btnOtherLoginParam =
				new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 312), AppUtils.dpToPx(activity, 49));
		btnOtherLoginParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		mOtherLoginBtn.setText("使用其他手机号");
		mOtherLoginBtn.setTextSize(15);
		mOtherLoginBtn.setGravity(Gravity.CENTER);
		mOtherLoginBtn.setTextColor(Color.parseColor("#666666"));
		mOtherLoginBtn.setBackgroundResource(R.drawable.shape_btn_login);
		btnOtherLoginParam.setMargins(0, AppUtils.dpToPx(activity, 290), 0, 0);
		mOtherLoginBtn.setLayoutParams(btnOtherLoginParam);
		return mOtherLoginBtn;
	}

	/**
	 * Asks the library to pre-fetch the number before the page is shown; rateSeconds is passed
	 * straight through, and both outcomes are only logged.
	 */
	public void preLogin(int rateSeconds) {
		authHelper.accelerateLoginPage(rateSeconds, new PreLoginResultListener() {
			@Override
			public void onTokenSuccess(String vendor) {
				Log.e(logTag, "预取号成功: " + vendor);
			}

			@Override
			public void onTokenFailed(String vendor, String ret) {
				Log.e(logTag, "预取号失败：, " + ret);
			}
		});
	}

	/**
	 * 初始化使用控件
	 *
	 * @param activity
	 */
	public void initAuthUi(Context activity) {
		// The custom button closes the authorization page and opens PhoneVerificationActivity,
		// with a type-1 form in login mode and no form otherwise; loginMode is read at click time,
		// so it follows the latest requestToken call.
		authHelper.addAuthRegistViewConfig("other_login", new AuthRegisterViewConfig.Builder()
				.setView(createOtherLoginButton(activity)).setRootViewId(0)
				.setCustomInterface(new CustomInterface() {
					@Override
					public void onClick(Context context) {
						if (authHelper != null) {
							authHelper.quitLoginPage();
						}
						if (loginMode) {
							BaseForm form = new BaseForm();
							form.type = 1;
							Bridges.getAppBridge().openActivity(PhoneVerificationActivity.class, form);
						} else {
							Bridges.getAppBridge().openActivity(PhoneVerificationActivity.class, null);
						}
					}
				}).build());
		authHelper.setUIClickListener(new AuthUIControlClickListener() {
			@Override
			public void onClick(String code, Context context, String jsonObj) {
				// The payload is parsed for every code, though only the 700002 branch reads from
				// it.
				JSONObject jsonObject = JSON.parseObject(jsonObj);

				switch (code) {
				// Shows the app's own centered toast when the payload's isChecked is false; when
				// it is true, nothing happens here.
				case "700002":
					if (!jsonObject.getBoolean("isChecked")) {
						ToastManager.getInstance().showViewToastAt(context, "请先同意勾选服务条款", R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER, -1, -1);
					}
					break;
				// Does the same as the custom other-number button: it closes the page and opens
				// phone verification in the current mode.
				case "700001":
					if (authHelper != null) {
						authHelper.quitLoginPage();
					}
					if (loginMode) {
						BaseForm form = new BaseForm();
						form.type = 1;
						Bridges.getAppBridge().openActivity(PhoneVerificationActivity.class, form);
					} else {
						Bridges.getAppBridge().openActivity(PhoneVerificationActivity.class, null);
					}
					break;
				case "700000":
					Log.e(logTag, "点击了授权页默认返回按钮");
					break;
				default:
					break;
				}
			}
		});
		// Portrait that follows the sensor by default; on API level 26 exactly, the page takes the
		// orientation of the activity behind it instead.
		int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
		if (Build.VERSION.SDK_INT == 26) {
			orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
		}
		AuthUIConfig config = new AuthUIConfig.Builder()
				.setNavHidden(false)
				.setNavReturnImgHeight(100)
				.setNavReturnImgWidth(50)
				.setNavReturnImgPath("icon_title_bar_back")
				.setNavColor(Color.TRANSPARENT)
				.setWebNavColor(Color.TRANSPARENT)
				.setWebNavTextColor(Color.parseColor("#333333"))
				.setAppPrivacyOne("隐私政策", Bridges.getAppBridge().getValue("url://m/agreement/privacy_policies".replace("url://", "")))
				.setAppPrivacyTwo("用户协议", Bridges.getAppBridge().getValue("url://m/agreement/service".replace("url://", "")))
				.setStatusBarHidden(false)
				.setStatusBarColor(Color.parseColor("#FFFFFF"))
				.setPrivacyState(false)
				.setLogBtnToastHidden(true)
				.setCheckBoxWidth(14)
				.setCheckBoxHeight(14)
				.setUncheckedImgPath("icon_login_app_privacy_policy_un_selected")
				.setCheckedImgPath("icon_login_app_privacy_policy_selected")
				.setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#1BBDC4"))
				.setCheckboxHidden(false)
				.setPrivacyMargin(30)
				.setPrivacyOffsetY_B(20)
				.setPrivacyTextSize(12)
				.setPrivacyBefore("登录即同意")
				.setPrivacyEnd("并使用本机号码登录")
				.setStatusBarUIFlag(1)
				.setLightColor(true)
				.setAuthPageActIn("in_activity", "out_activity")
				.setAuthPageActOut("in_activity", "out_activity")
				.setVendorPrivacyPrefix("《")
				.setVendorPrivacySuffix("》")
				.setScreenOrientation(orientation)
				/* 登录按钮*/
				.setLogBtnText("使用本机号码")
				.setLogBtnOffsetY(210)
				.setLogBtnTextColor(Color.parseColor("#FFFFFF"))
				.setLogBtnTextSize(16)
				.setLogBtnBackgroundPath("selector_btn_maincolor_common_roundness")
				.setLogBtnHeight(49)
				.setLogBtnWidth(312)
				/* 手机号码* */
				.setNumberColor(Color.parseColor("#333333"))
				.setNumFieldOffsetY(95)
				.setNumberSize(34)
				.setSloganTextColor(Color.parseColor("#999999"))
				.setSloganOffsetY(149)
				.setSloganTextSize(13)
				/* 切换账号*/
				.setSwitchAccHidden(true)
				/*
				 * 窗口背景
				 * */
				.setPageBackgroundPath("image_launcher_bg")
				.create();
		authHelper.setAuthUIConfig(config);
	}

	/**
	 * Stores loginMode, installs a new token listener and asks the library for a login token,
	 * passing context and delay through unchanged.
	 */
	public void requestToken(Context context, int delay, boolean loginMode) {
		this.loginMode = loginMode;
		tokenListener = new TokenResultListener() {
			@Override
			public void onTokenFailed(String ret) {
				Log.e(logTag, "获取token失败：" + ret);
				try {
					TokenRet tokenRet = JSON.parseObject(ret, TokenRet.class);
					// Codes 600001 and 700000, or a request made from PhoneVerificationActivity
					// itself, only close the page, so the verification screen is not opened again
					// on top of itself.
					if ("600001".equals(tokenRet.getCode()) || "700000".equals(tokenRet.getCode()) || (context instanceof PhoneVerificationActivity)) {
						authHelper.quitLoginPage();
						return;
					}
					// Other failures fall back to PhoneVerificationActivity at most once per 2000
					// ms; e.g. with the last accepted attempt at 10000 ms, a failure at 11500 ms
					// is dropped, and one at 12500 ms goes through.
					if (!checkThrottle(2000)) return;
					if (loginMode) {
						BaseForm form = new BaseForm();
						form.type = 1;
						Bridges.getAppBridge().openActivity(PhoneVerificationActivity.class, form);
					} else {
						Bridges.getAppBridge().openActivity(PhoneVerificationActivity.class, null);
					}
					BaseRuntimeData.getInstance().finishActivityTo(WeChatlLoginActivity.class.getSimpleName());
				} catch (Exception e) {
					e.printStackTrace();
					// A failure payload that cannot be parsed still closes the authorization page.
					authHelper.quitLoginPage();
				}
			}

			@Override
			public void onTokenSuccess(String ret) {
				try {
					TokenRet tokenRet = JSON.parseObject(ret, TokenRet.class);
					if ("600001".equals(tokenRet.getCode())) {
						// 授权页拉起成功可回调
						Log.i(logTag, "唤起授权页成功：" + ret);
						BaseRuntimeData.getInstance().finishActivityTo(WeChatlLoginActivity.class.getSimpleName());
					}
					// 600000 carries the token, which is stored and exchanged with the server
					// straight away.
					if ("600000".equals(tokenRet.getCode())) {
						Log.i(logTag, "获取token成功：" + tokenRet.getToken());
						token = tokenRet.getToken();
						loginWithToken(context, token);
					}
					// Runs for every success code, either of the two above or any other, to hide
					// the library's loading state; a parse exception skips it.
					authHelper.hideLoginLoading();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		authHelper.setAuthListener(tokenListener);
		authHelper.getLoginToken(context, delay);
	}

	/**
	 * 获取手机号并登录
	 *
	 * @param token
	 */
	public void loginWithToken(Context activity, String token) {
		// The server call differs only in this type string: "login" when loginMode is true, "bind"
		// otherwise.
		String type = loginMode ? "login" : "bind";
		ControllerFactory.getPresenter().mobileAutoLogin(token, type, new DataCallback<GeneralResultP>() {
			public void dataCallback(final GeneralResultP p) {
				super.dataCallback(p);
				// A null result does nothing: the page stays open and no message is shown.
				if (p != null) {
					if (p.isErrorNone()) {
						Log.e(logTag, "GeneralResultP：" + p.getError_url());
						// On success the page is closed, the returned sid is stored and all
						// activities are finished; the user then lands on error_url if it is
						// non-empty, otherwise on ChooseExamActivity.
						authHelper.quitLoginPage();
						Bridges.getAppBridge().getController().updateSid(p.getSid(), null);
						BaseRuntimeData.getInstance().finishActivityAll();
						if (!TextUtils.isEmpty(p.getError_url())) {
							AppUtils.openUrl(p.getError_url());
						} else {
							Bridges.getAppBridge().openActivity(ChooseExamActivity.class, null);
						}
					} else {
						// A failure shows the server's error_reason as a toast only when a context
						// was given, and is logged in every case.
						if (activity != null) {
							ToastManager.getInstance().showViewToastAt(activity, p.getError_reason(), R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER, -1, -1);
						}
						Log.e(logTag, "GeneralResultP：" + p.getError_reason());
					}
				}
			}
		});
	}

	/**
	 * Reports whether checkEnvAvailable has created authHelper yet, logging the result under the
	 * fixed tag "LMC".
	 */
	public boolean isHelperReady() {
		if (authHelper == null) {
			Log.e("LMC", "mPhoneNumberAuthHelper初始化失败");
			return false;
		} else {
			Log.e("LMC", "mPhoneNumberAuthHelper初始化成功");
			return true;
		}
	}

	/**
	 * Returns true and records the current time only when more than DELAY_TIME ms have passed
	 * since the last accepted call; rejected calls leave the timestamp unchanged, so rapid
	 * repeated calls do not push the window forward.
	 */
	public boolean checkThrottle(int DELAY_TIME) {
		if (System.currentTimeMillis() - lastAttemptTime > DELAY_TIME) {
			lastAttemptTime = System.currentTimeMillis();
		} else {
			return false;
		}
		return true;
	}

	public boolean isEnvAvailable() {
		return envAvailable;
	}

	/**
	 * Creates authHelper, replacing any earlier one, with a listener that records the environment
	 * result, then starts the check with argument 2.
	 */
	public void checkEnvAvailable(Context activity) {
		authHelper = PhoneNumberAuthHelper.getInstance(activity, checkEnvListener = new TokenResultListener() {
			@Override
			public void onTokenFailed(String ret) {
				// Any failure marks the environment unusable; only a later successful check sets
				// it back to true.
				setEnvAvailable(false);
				Log.e(logTag, "checkEnvAvailable：" + ret);
			}

			@Override
			public void onTokenSuccess(String ret) {
				// The loading state is hidden before parsing, so this happens even when the
				// payload cannot be parsed.
				if (authHelper != null) authHelper.hideLoginLoading();
				try {
					Log.i(logTag, "checkEnvAvailable：" + ret);
					setEnvAvailable(true);
					TokenRet tokenRet = JSON.parseObject(ret, TokenRet.class);
					if ("600024".equals(tokenRet.getCode())) {
						//环境检查返回可以提前进行登录加速
						preLogin(3000);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		authHelper.checkEnvAvailable(2);
	}
}
