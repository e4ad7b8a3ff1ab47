package com.app.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.picasso.RoundCornerTransformation;

/**
 * Image loading and display API; the callbacks report success as a Boolean.
 */
public interface IImageController {
	
	/**
	 * 显示图片
	 * @param streamPath 图片路径
	 * @param imageView
	 * @param isHideFailWarning 是否隐藏失败提醒图片
	 */
	void displayImage(String streamPath,
			ImageView imageView,
			boolean isHideFailWarning);

	/**
	 * roundRadius gives the rounding used for the circular display.
	 */
	void displayImageCircle(final String streamPath,
							final ImageView imageView,
							final int roundRadius,
							final RequestDataCallback<Boolean> callback);

	/**
	 * 显示图片
	 * @param streamPath 图片路径
	 * @param imageView
	 * @param isHideFailWarning 是否隐藏失败提醒图片
	 * @param callback
	 */
	void displayImage(final String streamPath,
			final ImageView imageView,
			final boolean isHideFailWarning,
			final RequestDataCallback<Boolean> callback);
	

	/**
	 * 显示指定失败图片
	 * @param streamPath 图片路径
	 * @param imageView
	 * @param isShowLog 是否显示日志
	 * @param errorPlaceHolder  失败显示的图片
	 * @param callback
	 */
	void displayImage(final String streamPath,
					  final ImageView imageView,
					  final boolean isShowLog,
					  int errorPlaceHolder,
					  final RequestDataCallback<Boolean> callback);

	/**
	 * 显示图片，压缩后转成本地图片
	 * @param streamPath 图片路径
	 * @param imageView
	 * @param width 图片宽度
	 * @param height 图片高度
	 * @param callback
	 */
	void displayImageCompress(final String streamPath,
			final ImageView imageView,
			final int width,
			final int height,
			final RequestDataCallback<Boolean> callback);
	
	/**
	 * 显示圆角图片
	 * @param streamPath
	 * @param imageView
	 * @param roundRadius
	 * @param cornerType
	 * @param mBorderWidth 描边宽度
	 * @param callback 回调参数message为true:成功，false:失败
	 */
	void displayImageRoundCorner(final String streamPath,
			final ImageView imageView,
			final int roundRadius, 
			final RoundCornerTransformation.CornerType cornerType,
			final int mBorderWidth,
			final RequestDataCallback<Boolean> callback);
	
	/**
	 * 显示本地图片
	 * @param path 文件路径
	 * @param imageView
	 */
	void displayLocalImage(String path, ImageView imageView);
	
	/**
	 * 显示圆角本地图片
	 * @param path 文件路径
	 * @param imageView
	 */
	void displayLocalImageCircle(String path, ImageView imageView);
	
	/**
	 * 同步调用，直接返回bitmap
	 * @param streamPath 图片路径
	 * @return
	 */
	Bitmap loadBitmap(String streamPath);
	
	/**
	 * 异步调用，参数为bitmap
	 * @param streamPath 图片路径
	 * @param callback
	 */
	void loadBitmap(String streamPath, RequestDataCallback<Bitmap> callback);
	
	/**
	 * Returns a blurred copy of the bitmap at the given radius.
	 */
	Bitmap blur(Context context, Bitmap bitmap, int radius);
}
