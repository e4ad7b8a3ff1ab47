/*
 * Stateless static helpers: random display strings, today's date in two formats, and a reflective
 * setter for RecyclerView's fling speed limit.
 */
package com.dalletro.main.utils;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilsDate {

    /**
     * 生成2000到2999之间的随机数
     *
     * @return
     */
    public static String randomNum() {
        // Math.random is in [0, 1), so the cast gives 2000 through 2999, e.g. 0.9999 gives 2999.
        double num = Math.random() * 1000 + 2000;
        return String.valueOf((int) num);
    }

    /**
     * 随机MB
     *
     * @return
     */
    public static String randomNumMb() {
        // Range [1, 11) truncates to 1 through 10, e.g. 0.95 gives "10MB".
        double num = Math.random() * 10 + 1;
        return (int) num + "MB";
    }


    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getDateTime() {
        // SimpleDateFormat uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");     //设置时间格式
        //获取当前系统时间
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");     //设置时间格式
        //获取当前系统时间
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }


    /**
     * 反射拿到RecyclerView的mMaxFlingVelocity
     * 用来拓展RecyclerView fling的速度
     *
     * @param recyclerView
     * @param velocity     速度
     */
    public static void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            // getDeclaredField finds only fields declared in this exact runtime class, so for a
            // RecyclerView subclass it throws, the exception is printed and the speed limit stays
            // unchanged.
            Class c = recyclerView.getClass();
            //通过属性名获取属性的时候需要用declaredField而不是field
            Field field = c.getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
