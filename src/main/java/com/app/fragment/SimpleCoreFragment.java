/*
 * Adds a top bar, placed toasts and handling for a lost network on top of CoreFragment. Top-bar
 * helpers look up fixed view ids inside rootView, which a subclass must first pass to setRootView.
 * When netUnable finds no network it offers a dialog. Confirming starts a Handler-driven loop that
 * checks the network again through a fresh presenter every 1.2 seconds and shows a toast on each
 * miss. The loop ends when the network returns, with a success toast and onNetworkRestored, or
 * when the miss count reaches its limit and a dialog offers the system network settings. Toasts
 * from showToast are sent to a centered custom toast layout.
 */
package com.app.fragment;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.core.R;
import com.app.presenter.BasePresenter;
import com.app.ui.ICustomDialogClick;
import com.app.ui.ToastManager;

/**
 * 文件名：SimpleCoreFragment.java<br>
 * 功能说明：扩展了TOP头部操作<br>
 * 注意事项：针对TOP布局：btn_top_left,btn_top_right,txt_top_center
 */
public abstract class SimpleCoreFragment extends CoreFragment {

	protected View rootView;

	/**
	 * Removes only the pending run of the retry task and zeroes the counter, so a later start
	 * counts from zero.
	 */
	private void stopNetworkRetry() {
		if (handler != null && networkRetryTask != null)
			handler.removeCallbacks(networkRetryTask);
		retryCount = 0;
	}

	/**
	 * The Handler is made once, on the first start, and reused. The no-argument Handler binds to
	 * the calling thread's Looper, so starting must happen on such a thread, normally the main
	 * one.
	 */
	private void resetNetworkRetry() {
		stopNetworkRetry();
		if (handler == null) {
			handler = new Handler();
		}
	}

	/**
	 * Reports the button as 0 for positive and 1 for negative, passing a null dialog because this
	 * one is already dismissed here. Only the positive path catches exceptions from the listener.
	 */
	private void showRetryDialog(int title, int msg, int btnOk, int btnCancel,
			Context context, final ICustomDialogClick listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setCancelable(false);
		builder.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				try {
					listener.onClick(null, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		builder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				listener.onClick(null, 1);
			}
		});
		builder.create().show();
	}

	/**
	 * Skipped when the host is finishing. Unlike showRetryDialog, it uses hostActivity and passes
	 * the dialog itself to the listener, with the same 0 and 1 codes.
	 */
	private void showNetworkDialog(int title, int msg, int btnOk,
			int btnCancel, final ICustomDialogClick listener) {
		if (hostActivity.isFinishing())
			return;
		AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setCancelable(false);
		builder.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				try {
					listener.onClick(dialog, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		builder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				listener.onClick(dialog, 1);
			}
		});
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		dialog.show();
	}

	protected TextView setTopCenterTitle(int id) {
		TextView textView = (TextView) rootView.findViewById(R.id.txt_top_center);
		textView.setText(id);
		return textView;
	}

	protected TextView setTopCenterTitleText(String text) {
		TextView textView = (TextView) rootView.findViewById(R.id.txt_top_center);
		textView.setText(text);
		return textView;
	}

	/**
	 * Uses the fixed back icon; setTopLeftIcon decides where the listener goes.
	 */
	protected void setTopBackListener(final View.OnClickListener listener) {
		setTopLeftIcon(R.mipmap.icon_title_back, listener);
	}

	protected void setTopRightListener(final View.OnClickListener listener) {
		rootView.findViewById(R.id.view_top_right).setOnClickListener(listener);
	}

	protected void onNetworkRestored() {

	}

	/**
	 * Counts failed checks since the last reset; networkRetryTask compares it with maxCount.
	 */
	private int retryCount = 0;

	private Handler handler = null;

	private Runnable networkRetryTask = null;

	/**
	 * The Runnable is built only once, so layout and maxCount stay those of the first call, and
	 * later calls only reset the counter and post it again. The first check runs at once through
	 * postDelayed with 0. layout is used as a string resource id for the toast shown on each miss.
	 */
	protected void startNetworkRetry(final int layout, final int maxCount) {
		resetNetworkRetry();
		if (networkRetryTask == null)
			networkRetryTask = new Runnable() {
				@Override
				public void run() {
					// A new presenter is made on each check just to ask about the network state; a
					// null presenter ends the loop without posting it again.
					BasePresenter presenter = createPresenter();
					if (presenter == null)
						return;
					if (!presenter.isNetworkAvailable()) {
						// The counter grows on each run where isNetworkAvailable() is false. With
						// maxCount 10 and runs at 0, 1.2, 2.4 s and so on, the tenth run comes at
						// 10.8 s and shows the settings dialog.
						retryCount++;
						if (retryCount >= maxCount) {
							stopNetworkRetry();
							cancelToast();
							showRetryDialog(R.string.dialog_title_err_net, R.string.net_unable_prompt,
									R.string.net_unable_open_netsetting,R.string.btn_open_net_cancel, hostActivity, new ICustomDialogClick() {
										@Override
										public void onClick(DialogInterface dialog, int resulte) {
											if (dialog != null) {
												dialog.dismiss();
											}
											if (resulte == 0) {
												openNetworkSettings();
											}
										}
									});
						} else {
							showToast(layout);
							handler.postDelayed(this, 1200);// 每隔1.2s重试
						}
					} else {
						// The counter is reset before the callback, so onNetworkRestored starts
						// from a clean state if it starts a new retry.
						stopNetworkRetry();
						showToast(R.string.net_unable_open_net_success);
						onNetworkRestored();
					}
				}
			};
		handler.postDelayed(networkRetryTask, 0);
	}

	/**
	 * Offsets of -1 are passed through to ToastManager unchanged, as the wrappers below do by
	 * default.
	 */
	protected void showCenterToast(String msg, int x, int y) {
		ToastManager.getInstance().showViewToastAt(hostActivity, msg,R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER, x, y);
	}

	protected void showBottomToast(String msg) {
		showBottomToastWithArgs(msg, -1, -1);
	}

	protected void showBottomToastWithArgs(String msg, int xOff, int yOff) {
		ToastManager.getInstance().showViewToastAt(hostActivity, msg,R.layout.toast_msg, R.id.txt_toast_message, Gravity.BOTTOM, xOff, yOff);
	}

	protected void showTopToast(String msg) {
		showTopToastWithArgs(msg, -1, -1);
	}

	protected void showTopToastWithArgs(String msg, int xOff, int yOff) {
		ToastManager.getInstance().showViewToastAt(hostActivity, msg,R.layout.toast_msg, R.id.txt_toast_message, Gravity.TOP, xOff, yOff);
	}

	public void netUnable() {
		// Returns without a dialog when there is no presenter or when isNetworkAvailable() is true.
		BasePresenter presenter = createPresenter();
		if (presenter == null)
			return;
		if (presenter.isNetworkAvailable())
			return;
		hideProgress();
		showNetworkDialog(R.string.dialog_title_err_net, R.string.net_unable,R.string.btn_open_net, R.string.btn_open_net_cancel, new ICustomDialogClick() {
			@Override
			public void onClick(DialogInterface dialog, int result) {
				// Only the positive button (0) acts: it releases a fresh presenter and starts a
				// retry loop with a limit of ten misses.
				if (result == 0) {
					BasePresenter presenter = createPresenter();
					presenter.release();
					startNetworkRetry(R.string.net_unable_opening_net, 10);
				}
			}
		});
	}

	public void netUnablePrompt() {
		hideProgress();
		showToast(R.string.net_unable_prompt);
	}

	protected View findViewInRoot(int resId) {
		return rootView.findViewById(resId);
	}

	/**
	 * The progress dialog closes even when msg is null or empty; only the toast is skipped then.
	 */
	public void requestDataFail(String msg) {
		hideProgress();
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		showToast(msg);
	}

	/**
	 * API levels above 10 use the standard wireless-settings action; older ones name the settings
	 * app's component directly.
	 */
	protected void openNetworkSettings() {
		Intent intent = null;
		if (Build.VERSION.SDK_INT > 10) {
			intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		} else {
			intent = new Intent();
			ComponentName componentName = new ComponentName(
					"com.android.settings",
					"com.android.settings.WirelessSettings");
			intent.setComponent(componentName);
			intent.setAction(Intent.ACTION_VIEW);
		}
		startActivity(intent);
	}

	/**
	 * Reads the string through the host activity's resources, then goes to showToast(String),
	 * which here becomes a centered custom toast; the showToast(int) calls from CoreFragment also
	 * land here.
	 */
	@Override
	public void showToast(int resId) {
		showToast(hostActivity.getResources().getString(resId));
	}

	/**
	 * The listener goes on the surrounding view_top_left, not on btn_top_left. A missing
	 * btn_top_left leaves both untouched, and a null listener keeps any earlier one.
	 */
	protected void setTopLeftIcon(int icon, View.OnClickListener listener) {
		TextView btnLeft = (TextView) rootView.findViewById(R.id.btn_top_left);
		if (btnLeft != null) {
			btnLeft.setVisibility(View.VISIBLE);
			btnLeft.setBackgroundResource(icon);
			if (listener != null)
				rootView.findViewById(R.id.view_top_left).setOnClickListener(listener);
		}
	}

	/**
	 * Unlike setTopLeftIcon, the listener is set on btn_top_left itself.
	 */
	protected void setTopLeftText(String text, View.OnClickListener listener) {
		TextView btnTitle = (TextView) rootView.findViewById(R.id.btn_top_left);
		if (btnTitle != null) {
			btnTitle.setVisibility(View.VISIBLE);
			btnTitle.setText(text);
			if (listener != null)
				btnTitle.setOnClickListener(listener);
		}
	}

	/**
	 * Follows setTopLeftIcon: the icon goes on iv_top_right and the listener on view_top_right.
	 */
	protected void setTopRightIcon(int icon, View.OnClickListener listener) {
		ImageView btnRight = (ImageView) rootView.findViewById(R.id.iv_top_right);
		if (btnRight != null) {
			btnRight.setVisibility(View.VISIBLE);
			btnRight.setBackgroundResource(icon);
			if (listener != null)
				rootView.findViewById(R.id.view_top_right).setOnClickListener(listener);
		}
	}

	protected void setTopRightText(String text, View.OnClickListener listener) {
		TextView btnRight = (TextView) rootView.findViewById(R.id.btn_top_right);
		if (btnRight != null) {
			btnRight.setVisibility(View.VISIBLE);
			btnRight.setText(text);
			if (listener != null)
				btnRight.setOnClickListener(listener);
		}
	}

	
	/**
	 * Must be called before any top-bar or findViewInRoot helper, since each of them reads
	 * rootView.
	 */
	protected void setRootView(View rootView) {
		this.rootView = rootView;
	}

	@Override
	public void showToast(String msg) {
		showCenterToast(msg, -1, -1);
	}

	/**
	 * Empty hook for subclasses.
	 */
	public void startRequestData() {
		
	}

}
