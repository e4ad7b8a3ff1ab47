package com.app.model;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.activity.CoreActivity;
import com.app.model.form.PayForm;
import com.app.model.form.WebForm;
import com.app.model.protocol.PaymentsP;

import app.bridge.AppBridge;
import app.bridge.Bridges;

/**
 * 支付方式基类<br>
 * pay()-->success(),fail()<br>
 * pay()-->cancel(),fail()
 */
public abstract class PayManager {
	
	/**
	 * Taken from Bridges in the constructor; every intent, stored value and config lookup goes
	 * through it.
	 */
	protected AppBridge appController = null;
	protected CoreActivity currentActivity = null;
	protected PayForm payForm = null;
	/**
	 * Server payment reply; while null, success() and fail() send no redirect.
	 */
	protected PaymentsP payment = null;

	public PayManager() {
		appController = Bridges.getAppBridge();
	}

	/**
	 * 开始支付流程:显示进度条,保存支付表单,设置当前Activity
	 * 
	 * @return 基类始终返回false
	 */
	public boolean pay(PayForm form) {
		this.startProcess();
		this.payForm = form;
		this.setCurrentActivity();
		return false;
	}

	/**
	 * pay()-->success()<br>
	 * 用户支付成功,关闭进度条,显示成功提示信息,设置支付结果,发送成功广播,
	 * 服务器跳转地址不为空时发送跳转广播。子类有额外操作需重写此方法
	 */
	public void success() {

		stopProcess();

		// payForm must already be set by pay(), since showTip is read from it.
		if (PayManager.this.payForm.showTip) {
			showSuccessTip();
		}
		// Stores the outcome in the bridge under the key sdk_result.
		appController.putValue("sdk_result", "success");
		// The result intent goes out before any server redirect intent.
		sendBroadcast(true);
		if (payment != null && !TextUtils.isEmpty(payment.getResult_url())) {
			sendResultBroadcast();
		}

	}

	/**
	 * pay()-->fail()<br>
	 * 用户支付失败,关闭进度条,显示失败提示信息,发送失败广播,
	 * 服务器跳转地址不为空时设置支付结果并发送跳转广播。子类有额外操作需重写此方法
	 */
	public void fail() {

		stopProcess();

		appController.openUrl("wxpay_appid");

		if (PayManager.this.payForm.showTip) {
			showFailTip();
		}
		// When the form has a result_url, a failure sends no intent here; see
		// sendBroadcast(boolean).
		sendBroadcast(false);

		if (payment != null && !TextUtils.isEmpty(payment.getResult_url())) {
			appController.putValue("sdk_result", "success");
			sendResultBroadcast();
		}
	}

	/**
	 * pay()-->cancel()<br>
	 * 用户取消支付,显示取消提示信息,发送失败广播。子类有额外操作需重写此方法
	 */
	public void cancel() {
		// Unlike success() and fail(), this hides no progress and sends no server redirect.
		showCancelTip();
		sendBroadcast(false);
	}

	/**
	 * 显示失败提示信息
	 */
	public abstract void showFailTip();

	/**
	 * 显示取消提示信息
	 */
	public abstract void showCancelTip();

	/**
	 * 设置当前Activity
	 */
	protected void setCurrentActivity() {
		currentActivity = (CoreActivity) appController.getCurrentActivity();
	}

	/**
	 * 显示进度条
	 */
	public abstract void startProcess();

	/**
	 * 显示进度条,带自定义消息
	 */
	protected void startProcess(int id) {
		// Stays null until pay() has run, and the progress is then skipped.
		if (currentActivity != null) {
			currentActivity.showProgress(currentActivity.getString(id), true);
		}
	}

	/**
	 * 关闭进度条
	 */
	protected void stopProcess() {
		if (currentActivity != null) {
			currentActivity.hideProgress();
		}
	}

	/**
	 * 显示Toast
	 * 
	 * @param id
	 */
	protected void showToast(int id) {
		Toast.makeText(currentActivity, id, Toast.LENGTH_LONG).show();
	}
	/**
	 * @param message
	 */
	protected void showToast(String message) {
		Toast.makeText(currentActivity, message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * 显示成功提示信息
	 */
	public abstract void showSuccessTip();

	/**
	 * 刷新键广播
	 */
	protected void webViewRefresh() {
		sendBroadcast("");
	}

	/**
	 * 支付结果广播,把支付表单中的跳转地址填充到广播的消息体中
	 * 
	 * @param success
	 */
	private void sendBroadcast(boolean success) {
		if (payForm != null && !TextUtils.isEmpty(payForm.result_url)) {
			if (success) {
				if (payForm.result_url.contains("app://")) {
					Bridges.getAppBridge().getController().shouldOverrideUrlLoading(payForm.result_url);
					Intent intent = new Intent();
					PayForm form = new PayForm(success);
					intent.setAction(BroadcastAction.BROADCAST_ACTION_CONFIRM_ORDER_PAY_RESUTL_APP);
					appController.startIntent(intent, form);
				} else {

					Intent intent = new Intent();
					PayForm form = new PayForm(success);
					form.result_url = payForm.result_url;
					intent.setAction(BroadcastAction.BROADCAST_ACTION_CONFIRM_ORDER_PAY_RESUTL);
					appController.startIntent(intent, form);
				}
			}
		} else {

			Intent intent = new Intent();
			PayForm form = new PayForm(success);
			intent.setAction(BroadcastAction.BROADCAST_ACTION_CONFIRM_ORDER_PAY_RESUTL);
			appController.startIntent(intent, form);
		}
	}

	/**
	 * 发送服务器的跳转广播,支付结果回传到服务器获得的跳转地址不为空
	 */
	protected void sendResultBroadcast() {
		// The server's result_url is a key into the app config, and the value found there is the
		// address sent; payment must be non-null, which both callers check.
		sendBroadcast(appController.getConfigValue(payment.getResult_url()));
	}

	/**
	 * 发送消息跳转到web网页
	 * 
	 * @param url
	 */
	private void sendBroadcast(String url) {
		if (url.contains("app://")) {
			Intent intent1 = new Intent();
			PayForm form1 = new PayForm(true);
			intent1.setAction(BroadcastAction.BROADCAST_ACTION_CONFIRM_ORDER_PAY_RESUTL_APP);
			appController.startIntent(intent1, form1);
			Bridges.getAppBridge().getController().shouldOverrideUrlLoading(url);
			
		} else {
			Intent intentWebView = new Intent();
			WebForm webForm = new WebForm();
			webForm.setUrl(url);
			intentWebView.setAction(BroadcastAction.BROADCAST_ACTION_WEB_LOAD);
			appController.startIntent(intentWebView, webForm);
		}
	}
}
