/*
 * Shows short or long toasts, from strings or resource ids, at the default position, at the
 * centre, or from a custom layout at a chosen gravity. A lazily created singleton keeps the
 * current toast. Each show method first cancels that toast, so a new message replaces the old one
 * instead of queuing behind it. Every toast is passed to ToastHelper.showToast for display.
 */
package com.app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.util.AppUtils;
import com.app.util.ToastHelper;

/**
 * 对Toast封装的一般方法
 * 现阶段使用的是系统的Toast
 */
public class ToastManager {

    private static ToastManager instance = null;

    private ToastManager() {

    }

    public static ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
        }
        return instance;
    }

    /**
     * Holds the toast shown last, so the next show call or cancelToast can cancel it. It is null
     * when none is held.
     */
    private Toast toast = null;

    /**
     * 取消当前显示的toast
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            // Clearing the field turns repeated cancelToast calls into no-ops.
            toast = null;
        }
    }

    public void showToastRes(Context context, int textRid) {

        // The context is used here before showToast checks it for null, so a null context throws
        // at this call.
        showToast(context, context.getString(textRid));
    }

    public void showToast(Context context, String text) {

        // Cancelling comes before the checks, so empty text or a null context still removes the
        // toast that was showing.
        cancelToast();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if(context==null){
            return;
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);

        ToastHelper.showToast(toast);
    }


    public void showCenterToastRes(Context context, int textRid) {

        showCenterToast(context, context.getString(textRid));
    }

    public void showCenterToast(Context context, String text) {

        cancelToast();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if(context==null){
            return;
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        ToastHelper.showToast(toast);
    }

    public void showViewToast(Context context, String text,
                              int viewId, int textId) {
        // Passing -1 for both colours keeps the layout's own backgrounds, because showViewToastAt
        // applies only colour values above -1.
        showViewToastAt(context, text, viewId, textId,
                Gravity.CENTER, -1, -1);
    }

    /**
     * Holds the pixel offset for TOP and BOTTOM gravity. It is converted from defaultOffset dp by
     * AppUtils.dpToPx on first use and then reused; 0 means it has not been computed yet.
     */
    private int offset = 0;
    private final int defaultOffset = 50;

    public void showViewToastAt(Context context, String text,
                                int viewId, int textId,
                                int gravity,
                                int viewBgColor, int textBgColor) {
        cancelToast();
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // textId must name a TextView inside the viewId layout. A failed inflation, lookup or
            // cast is swallowed by the catch below, and nothing is shown.
            View startView = View.inflate(context, viewId,
                    null);
            if (viewBgColor > -1) {
                startView.setBackgroundColor(viewBgColor);
            }
            TextView tv = (TextView) startView.findViewById(textId);
            if (textBgColor > -1) {
                tv.setBackgroundColor(textBgColor);
            }
            tv.setText(text);
            toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            // Only an exact TOP or BOTTOM gets the vertical offset, passed as positive y for TOP
            // and negative y for BOTTOM. Combined values such as TOP|LEFT fall through to the else
            // branch with no offset.
            if (gravity == Gravity.TOP) {
                if (offset == 0) {
                    offset = (int) AppUtils.dpToPx(context, defaultOffset);
                }
                toast.setGravity(gravity, 0, offset);
            } else if (gravity == Gravity.BOTTOM) {
                if (offset == 0) {
                    offset = (int) AppUtils.dpToPx(context, defaultOffset);
                }
                toast.setGravity(gravity, 0, -offset);
            } else {
                toast.setGravity(gravity, 0, 0);
            }
            toast.setView(startView);
            ToastHelper.showToast(toast);
        } catch (Exception e) {
            // 显示失败时忽略
        }
    }

    public void showLongCenterToastRes(Context context, int textRid) {
        cancelToast();
        // This method has no null check on context. It shows a long-duration toast centred on
        // screen.
        String showStr = context.getString(textRid);
        if (TextUtils.isEmpty(showStr)) {
            return;
        }
        toast = Toast.makeText(context, showStr, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        ToastHelper.showToast(toast);
    }
}
