/*
 * Base launch screen that closes itself when the system only brings an existing task forward.
 * Otherwise, once the window is up, it forwards a link with the configured custom scheme to the
 * controller's openWeex and calls the registerSDK hook. netUnable and showToast(int,int) handle a
 * lost network: after the user agrees to turn it on, a handler loop rechecks connectivity every
 * 1.2 seconds until it is back (calling netCanUse) or the tries run out (offering the system
 * network settings).
 */
package com.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import app.bridge.Bridges;

import com.app.core.R;
import com.app.presenter.BasePresenter;
import com.app.ui.ICustomDialogClick;

public abstract class CoreLaunchActivity extends CoreActivity {


    public CoreLaunchActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means the intent only brought an already running task
        // forward, so this extra launch screen finishes at once.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        Window window = getWindow();
        // Posting to the decor view runs scheme handling and SDK registration later on the UI
        // thread, after creation has finished.
        window.getDecorView().post(new Runnable() {
            @Override
            public void run() {
                processAndroidScheme();
                registerSDK();
            }
        });

    }


    protected void processAndroidScheme() {
        Intent intent = getIntent();
        String xCode = intent.getScheme();
        String url = intent.getDataString();

        if (!TextUtils.isEmpty(xCode) && !TextUtils.isEmpty(url) && xCode.equals(Bridges.getAppBridge().getAppConfig().xCode)) {
            url = url.replace(xCode+"://","app://");
            Bridges.getAppBridge().getController().openWeex(url);
        }
    }


    public void registerSDK() {

    }



    /**
     * Removes any pending tick and resets the try counter, so each new polling run starts from
     * zero.
     */
    private void cancelTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        timerCount = 0;
    }


    private Handler handler = null;

    private int timerCount = 0;
    private Runnable runnable = null;

    private void initTimer() {
        cancelTimer();

        if (handler == null) {
            // new Handler() uses the calling thread's Looper, so the first polling call must come
            // from a thread that has one, such as the UI thread.
            handler = new Handler();
        }
    }



    public void startRequestData() {
    }


    public void requestDataFail(String errorMessage) {
        hideProgress();
        if (!TextUtils.isEmpty(errorMessage)) {
            showToast(errorMessage);
        }
    }

    /**
     * Does nothing when there is no presenter or the network is already up. Otherwise the dialog's
     * left button (which 0) asks the presenter to open the network and starts polling with up to
     * 10 tries.
     */
    public void netUnable() {
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            if (presenter.isNetworkAvailable()) {
                return;
            }
            hideProgress();
            openNetSettingDialog(R.string.dialog_title_err_net, R.string.net_unable, R.string.btn_open_net, R.string.btn_open_net_cancel, this, new ICustomDialogClick() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == 0) {
                        getPresenter().openNetwork();
                        showToast(R.string.net_unable_opening_net, 10);
                    }

                }
            });
        }


    }

    public void netUnablePrompt() {
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }

    protected void netCanUse() {

    }

    /**
     * Each tick either reports success and calls netCanUse, or counts a failed try and repeats the
     * resId toast 1200 ms later. With delayNum 10, the first tick runs at once and the tenth runs
     * at about 10.8 s; that tenth failure shows the settings dialog instead. The runnable is built
     * only once, so the resId and delayNum of the first call remain in use for later calls.
     */
    protected void showToast(final int resId, final int delayNum) {
        initTimer();
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    BasePresenter presenter = getPresenter();
                    if (presenter != null) {
                        if (presenter.isNetworkAvailable()) {
                            cancelTimer();
                            showToast(R.string.net_unable_open_net_success);

                            netCanUse();

                        } else {
                            timerCount++;
                            if (timerCount >= delayNum) { //次数用完就显示 打开设置对话框
                                cancelTimer();
                                cancelToast();
                                openNetSettingDialog(R.string.dialog_title_err_net, R.string.net_unable_prompt, R.string.net_unable_open_netsetting, R.string.btn_open_net_cancel, CoreLaunchActivity.this, new ICustomDialogClick() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (which == 0) {
                                            openNetSetting();
                                        }
                                    }
                                });
                            } else {
                                showToast(resId);
                                // Reposting the same runnable keeps a single chain going, which
                                // cancelTimer can stop with removeCallbacks.
                                handler.postDelayed(this, 1200);
                            }
                        }
                    }


                }
            };
        }
        handler.postDelayed(runnable, 0);
    }

    /**
     * Shows nothing once the activity is finishing. The positive button reports which 0 and the
     * negative which 1, matching the callers' checks; only the positive path catches exceptions
     * thrown by the listener.
     */
    private void openNetSettingDialog(int title, int msg, int leftBtn, int rightBtn, Context context, final ICustomDialogClick listener) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(msg);
        alertDialog.setTitle(title);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(leftBtn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                try {
                    listener.onClick(dialog, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialog.setNegativeButton(rightBtn,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        listener.onClick(dialog, 1);
                    }
                });

        Dialog dialog = alertDialog.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        });

        dialog.show();
    }


}
