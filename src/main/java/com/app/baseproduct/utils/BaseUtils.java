package com.app.baseproduct.utils;

import android.content.Context;
import android.text.TextUtils;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.model.RuntimeData;
import com.app.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class BaseUtils {

    private static long currentMills;
    private static final int INTERVAL_MILLS = 2000;

    public static void redirection(String url) {
        Logger.error("alice", "url:" + url);
        if (TextUtils.isEmpty(url))
            return;
        ControllerFactory.getController().openWeex(BaseUtils.disposeUrl(url));


    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 14 sp at
        // scaledDensity 2.75 gives 38.5 + 0.5 = 39.0, so the result is 39.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static String disposeUrl(String url) {
        if (url.startsWith("http://")) {
            url = url.replace("http://", "url://");
        } else if (url.startsWith("https://")) {
            url = url.replace("https://", "urls://");
        } else if (!url.contains("://")) {
            url = "url://" + url;
        }
        return url;
    }

    public static String handleUrl(String url) {
        if (url.startsWith("http://")) {
            return url;
        } else if (url.startsWith("https://")) {
            return url;
        } else if (url.contains("url://")) {
            String temp = url.replace("url://", "");
            return RuntimeData.getInstance().getURL(temp);
        } else if (url.contains("urls://")) {
            String temp = url.replace("urls://", "");
            return RuntimeData.getInstance().getURL(temp);
        } else {
            return RuntimeData.getInstance().getURL(url);
        }
    }

    /**
     * The static currentMills is shared by every caller. The method returns true and records the
     * time only when more than 2000 ms have passed since the last accepted call, so a call 1500 ms
     * after an accepted one returns false and leaves the window where it was.
     */
    public static boolean enableClick() {
        boolean flag = (System.currentTimeMillis() - currentMills) > INTERVAL_MILLS;
        if (flag) {
            currentMills = System.currentTimeMillis();
        }
        return flag;

    }

    public static int readStatusBarHeight(Context context) {
        int statusHeight = -1;
        try {
            // Reads the internal status_bar_height dimension id by reflection. Any exception, or a
            // size of 0 or less, falls through to 20 dp rounded up; for example, density 2.625
            // gives ceil(52.5) = 53 px.
            Class clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
            if (statusHeight > 0) {
                return statusHeight;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (int) Math
                .ceil(context.getResources().getDisplayMetrics().density * 20);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isLogin() {
        return ControllerFactory.getUserController().isLogin();
    }


    /***
     * 是否合法的评论输入
     */
    public static boolean isLegalInputLine(String input) {
        // Java has no /pattern/i delimiter syntax, so case is ignored through a compile flag,
        // and matches() needs the whole input to fit the pattern.
        String emotionRegexp = "\\[(((?!\\[).)+?\\.(gif|jpg|png|jpeg))\\]";
        Pattern emotionPattern = Pattern.compile(emotionRegexp, Pattern.CASE_INSENSITIVE);


        // Matches only a single bracketed image name. Example: [smile.GIF] passes, while hi
        // [a.png] and [a.png][b.png] fail, because a bracket may not appear inside the name.
        return emotionPattern.matcher(input).matches();
    }

    /**
     * 获取当前时间
     */
    public static String getdateNowStr() {
        Date currentTime = new Date();
        // Builds a year, month and day string with Chinese unit characters, using the default
        // locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String dateString = formatter.format(currentTime);
        return dateString;
    }
}
