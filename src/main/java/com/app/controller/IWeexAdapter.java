/*
 * Declares the page adapter the router works with. initWeex takes the Application, two openWeexUrl
 * overloads open pages (the second adds keepCurrentPage), setProtocols supplies ProtocolUrlB
 * entries, and getProtocolUrl answers by name.
 */
package com.app.controller;

import android.app.Application;

import com.app.model.protocol.bean.ProtocolUrlB;

import java.util.List;

/**
 * 实现页面的适配
 */
public interface IWeexAdapter {
    void openWeexUrl(String weexRouter,String requestParams,boolean isShowActionBar);
    /**
     * 初始化weex
     * @param application
     */
    void initWeex(Application application);

    void openPush(String title, String contentText);

    String getProtocolUrl(String name);

    void setProtocols(List<ProtocolUrlB> data);

    void destroy();

    void weexBack();

    void openWeexUrl(String weexRouter,String renderCotainerObj,boolean isShowActionBar,boolean keepCurrentPage);
}
