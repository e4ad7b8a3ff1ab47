package com.app.controller;

import com.app.controller.impl.AppControllerImpl;
import com.app.controller.impl.ImageControllerImpl;

/**
 * Static access point that returns the shared controller implementations.
 */
public class ControllerFactory {

	public static IAppController getAppController(){
		return AppControllerImpl.getInstance();
	}
	
	public static IImageController getImageController(){
		return ImageControllerImpl.getInstance();
	}
	
	/**
	 * 获取图片处理相关api
	 * @param blurRadius
	 * @return
	 */
	public static IImageController getImageController(int blurRadius){
		// The blur radius is passed through to the shared image controller instance.
		return ImageControllerImpl.getInstance(blurRadius);
	}
	
}
