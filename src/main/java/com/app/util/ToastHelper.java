/*
 * Shows Android toasts after swapping the Toast's internal handler for one that swallows
 * exceptions thrown while a message is dispatched. The static block finds the "mTN" and "mHandler"
 * fields once by reflection. If that fails, replaceHandler catches the resulting exception and the
 * toast is shown with its own handler. Both public methods wrap the handler before calling show().
 */
package com.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHelper {

    private static Field tnField;
    private static Field handlerField;


    static {
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    // Wraps the toast's internal handler so exceptions thrown while dispatching are swallowed
    private static void replaceHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);

            Handler handler = (Handler) handlerField.get(tn);

            // The wrapper is created on the calling thread's looper.
            handlerField.set(tn, new HandlerWrapper(handler));
        } catch (Exception e) {

        }
    }

    public static void makeAndShow(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        replaceHandler(toast);
        toast.show();
    }

    public static void showToast(Toast toast) {
        if (toast != null) {
            replaceHandler(toast);
            toast.show();
        }
    }


    private static class HandlerWrapper extends Handler {

        private Handler target;

        public HandlerWrapper(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Handler.dispatchMessage runs a message's callback first and otherwise calls
                // handleMessage, which is forwarded to the original handler.
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }

        }


        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }
    }
}
