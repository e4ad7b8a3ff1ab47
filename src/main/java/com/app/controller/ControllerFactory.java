/*
 * Static lookups that return the app bridge and image loader singletons. The int overload instead
 * asks PicassoImageLoader for an instance tied to that placeholder drawable, and no state is held
 * here.
 */
package com.app.controller;

import com.app.controller.impl.AppControllerImpl;
import com.app.controller.impl.PicassoImageLoader;

import app.bridge.AppBridge;
import app.bridge.ImageLoader2;

public class ControllerFactory {

	public static AppBridge getAppController(){
		return AppControllerImpl.getInstance();
	}
	
	public static ImageLoader2 getImageController(){
		return PicassoImageLoader.getInstance();
	}
	
	/**
	 * 获取图片处理相关api
	 * @param defaultImg 加载中和失败时显示的默认图
	 * @return
	 */
	public static ImageLoader2 getImageController(int defaultImg){
		return PicassoImageLoader.getInstanceWithPlaceholder(defaultImg);
	}
	
}
