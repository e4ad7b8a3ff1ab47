/*
 * Base fragment that ties a presenter and a set of widgets to the fragment lifecycle, and offers
 * helpers for starting activities, reading the passed parameter, progress dialogs and toasts.
 * onAttach stores the host activity that most helpers use, onCreate builds the presenter and
 * onActivityCreated builds the main widget, so the helpers work only after those steps. Start,
 * resume, pause, stop and destroy are passed on to the presenter, to every registered widget, or
 * to both. Key events and new intents are offered to each widget, and page start and end are
 * reported to MobclickAgent on resume, pause and hidden changes.
 */
package com.app.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.app.core.R;
import com.app.model.form.Form;
import com.app.presenter.BasePresenter;
import com.app.ui.ToastManager;
import com.app.util.Logger;
import com.app.widget.CoreWidget;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 文件名：CoreFragment.java<br>
 * 功能说明：封装常用操作<br>
 */
public abstract class CoreFragment extends Fragment {

	private BasePresenter presenter = null;

	protected ProgressDialog progressDialog = null;

	protected Activity hostActivity = null;

	private CoreWidget mainWidget = null;

	/**
	 * Created by addWidget on first use; null means no widget was ever added, which every loop
	 * below checks. Being a HashSet, it has no fixed iteration order.
	 */
	private Set<CoreWidget> widgets = null;

	private IFragmentView callback = null;
	
	/**
	 * Calls onDestroy on each widget but keeps them in the set, so onDestroy can still call
	 * removeAllChildren on them afterwards.
	 */
	public void releaseWidgets(){
		if(widgets!=null){
			for (CoreWidget widget : widgets){
				widget.onDestroy();
			}
		}
	}

	protected void cancelToast() {
		ToastManager.getInstance().cancelToast();
	}

	public void openActivity(Class<? extends Activity> clz) {
		openActivityWithParam(clz, null);
	}

	public String getPageName(){
		return this.getClass().getName();
	}

	public void openActivityWithParam(Class<? extends Activity> clz, Form form) {
		openActivityWithFlags(clz, form, -1);
	}

	/**
	 * A flags value of -1 means no flags are set; any value from 0 up replaces the intent's flags.
	 * The Form travels under the key param, which getSerializableParam reads back.
	 */
	public void openActivityWithFlags(Class<? extends Activity> clz, Form form,
			int flags) {
		Intent intent = new Intent();
		if (form != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("param", form);
			intent.putExtras(bundle);
		}
		if (flags > -1)
			intent.setFlags(flags);
		intent.setClass(hostActivity, clz);
		startActivity(intent);
	}

	public void openActivityForResult(Class<? extends Activity> clz,
			Form form, int requestCode) {
		Intent intent = new Intent();
		if (form != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("param", form);
			intent.putExtras(bundle);
		}
		intent.setClass(hostActivity, clz);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * False when the fragment is not attached, or when its activity is destroyed or finishing.
	 */
	public boolean isActivityAlive() {
		return !(getActivity() == null || getActivity().isDestroyed() || getActivity()
				.isFinishing());
	}

	/**
	 * 
	 * 函数名称：initWidget<br>
	 * 功能描述：调用无参创建方法，增加到窗体列表，反馈创建事件<br>
	 * 参数说明：&#64;param savedInstanceState<br>
	 * 返回类型：void<br>
	 */
	protected void initWidget(Bundle savedInstanceState) {
		// createWidget returns null by default and addWidget skips null; otherwise the main widget
		// gets the activity's launching intent before onViewReady runs.
		mainWidget = createWidget();
		addWidget(mainWidget);
		if (mainWidget != null) {
			mainWidget.onNewIntent(getActivity().getIntent());
		}
		onViewReady();
	}

	
	protected void onViewReady(){
		
	}
	/**
	 * 
	 * 函数名称：initPresenter<br>
	 * 功能描述：创建presenter，主窗体存在时改用主窗体的presenter<br>
	 * 参数说明：&#64;param savedInstanceState<br>
	 * 返回类型：void<br>
	 */
	protected void initPresenter(Bundle savedInstanceState) {
		// createPresenter always runs, but when initWidget has already set mainWidget, that
		// widget's presenter replaces the new one.
		presenter = createPresenter();
		if (mainWidget != null) {
			presenter = mainWidget.getPresenter();
		}
	}

	/**
	 * Once one widget returns true, the rest still receive the key but their results are ignored.
	 * The return is true if any widget handled it, and false when there are no widgets.
	 */
	public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (widgets == null) {
			return flag;
		}
		for (CoreWidget widget : widgets) {
			if (flag) {
				widget.onKeyDown(keyCode, event);
			} else {
				flag = widget.onKeyDown(keyCode, event);
			}
		}
		return flag;
	}

	public boolean dispatchKeyUp(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (widgets == null) {
			return flag;
		}
		for (CoreWidget widget : widgets) {
			if (flag) {
				widget.onKeyUp(keyCode, event);
			} else {
				flag = widget.onKeyUp(keyCode, event);
			}
		}
		return flag;
	}

	/**
	 * An unchecked cast: the caller's target type decides T, so a mismatch fails with
	 * ClassCastException where the value is assigned. Needs hostActivity, which onAttach sets.
	 */
	public <T>T getParam() {
		return getSerializableParam(hostActivity.getIntent());
	}

	public void dispatchNewIntent(Intent intent) {
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onReceiveIntent(intent);
			}
		}
	}

	protected CoreWidget createWidget() {
		return null;
	}

	protected void addWidget(CoreWidget widget) {
		if (widgets == null) {
			widgets = new HashSet<CoreWidget>();
		}
		if (widget != null && !widgets.contains(widget)) {
			widgets.add(widget);
		}
	}

	public void setCallback(IFragmentView swapFragment) {
		this.callback = swapFragment;
	}

	/**
	 * Dismisses any earlier dialog first, so only one is tracked in progressDialog. The dialog is
	 * built even when it is not shown, and it is shown only if the host is alive and the fragment
	 * is added.
	 */
	public void showProgress(String title, int layout, boolean cancel) {
		hideProgress();
		progressDialog = new ProgressDialog(hostActivity);
		progressDialog.setMessage(getString(R.string.txt_loading));
		progressDialog.setCancelable(cancel);
		if (!hostActivity.isFinishing() && !hostActivity.isDestroyed() && isAdded()){
			progressDialog.show();
		}
	}

	/**
	 * Returns null when the intent has no extras or no param entry.
	 */
	public <T>T getSerializableParam(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			Serializable serializable = bundle
					.getSerializable("param");
			if (serializable != null) {
				return (T) serializable;
			}
		}
		return null;
	}

	protected void showProgressRes(int id) {
		showProgressMessage(resolveString(id));
	}

	protected void showProgressResCancelable(int id, boolean cancel) {
		showProgressMessageCancelable(resolveString(id), cancel);
	}

	@Override
	public boolean getUserVisibleHint() {
		return super.getUserVisibleHint();
	}

	public void showProgressMessage(String title) {
		showProgress(title, -1, false);
	}

	/**
	 * progressDialog ends null on every path, even when dismiss was skipped because the host is
	 * finishing, or threw; the exception is printed only when Logger.enabled.
	 */
	public void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			try {
				if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			} catch (Exception e) {
				if (Logger.enabled)
					e.printStackTrace();
			}
		}
		progressDialog = null;
	}

	public void showProgressMessageCancelable(String title,
			boolean cancel) {
		showProgress(title, -1, cancel);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initWidget(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.hostActivity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPresenter(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is detached and cleared first, then the widgets get onDestroy and, after
		// that, removeAllChildren, in that order.
		if (presenter != null) {
			presenter.onDetach();
			presenter = null;
		}
		releaseWidgets();
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.removeAllChildren();
			}
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hiding counts as leaving the page and showing as entering it, matching the onPause and
		// onResume reports.
		if(hidden)
			MobclickAgent.onPageEnd(getPageName());
		else
			MobclickAgent.onPageStart(getPageName());
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pending toasts are cancelled when the page pauses.
		cancelToast();
		if (presenter != null) {
			presenter.onPause();
		}
		MobclickAgent.onPageEnd(getPageName());
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onPause();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (presenter != null) {
			presenter.onResume();
		}
		MobclickAgent.onPageStart(getPageName());
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onResume();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onStart();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onStop();
			}
		}
	}

	protected abstract BasePresenter createPresenter();

	protected String resolveString(int res) {
		return getString(res);
	}

	/**
	 * Default end of a request: it only closes the progress dialog.
	 */
	public void requestDataFinish() {
		hideProgress();
	}

	public void showToast(int resId) {
		showToast(resolveString(resId));
	}

	public void showToast(String msg) {
		ToastManager.getInstance().showCenterToast(hostActivity, msg);
	}

}
