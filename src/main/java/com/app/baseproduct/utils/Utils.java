/*
 * Static Android helpers that size a header view to clear the status bar, check whether a package
 * is installed, launch a map app's route planner, test whether a view or RecyclerView item is off
 * screen, and render views to bitmaps that can be JPEG-compressed toward a 32 KB share limit. The
 * RecyclerView check picks a range finder by layout manager type. The staggered-grid finder merges
 * its per-span results through findRange. No state is shared between methods, and the bitmap
 * helpers work on the caller's views.
 */
package com.app.baseproduct.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.util.Logger;
import com.app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;

public class Utils extends AppUtils{
	
	/**
	 * 设置状态栏高度。bottom 是在状态栏高度基础上的增加。
	 * @param view
	 * @param bottom
	 */
	public static void setStateBarTop(View view,int bottom){
		// The view must already have layout params, for example by being inflated into a parent;
		// otherwise this is null.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		int stateBarHeight = readStatusBarHeight(view.getContext());
		// Height becomes the converted bottom plus the status bar height, and the same bar height
		// is applied as top padding so content starts below the bar. For example, a 72 px bar and
		// a 132 px converted bottom give a height of 204 px.
		layoutParams.height = (int) ( dpToPx(view.getContext(),  bottom) + stateBarHeight);
		view.setPadding(0, stateBarHeight, 0, 0);
		view.setLayoutParams(layoutParams);
	}

	public static int readStatusBarHeight(Context context){

		try {
			// Reads the platform's internal status_bar_height dimen id by reflection; any failure,
			// or a size that is not positive, falls through to the fallback below.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			int statusBarHeight = context.getResources().getDimensionPixelSize(x);
			if(statusBarHeight > 0 ){
				return statusBarHeight;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The fallback is 20 dp rounded up, so a density of 2.75 gives ceil(55.0) = 55 px.
		return (int) Math.ceil((20 * context.getResources().getDisplayMetrics().density));
	}

	/**
	 * 判断是否安装了app
	 * @param packageName
	 **/
	public static boolean isApplicationInstall(String packageName){
		// Returns true only when this path exists and is visible to this process; the package
		// manager is not queried.
		File file=new File("/data/data/"+packageName);

		return  file.exists();
	}

	/**
	 * 跳转到相应地图APP启动导航功能
	 * @param context
	 * @param desName 目的地名称
	 * @param lat 纬度
	 * @param lon 经度
	 */
	public static void goToNaviActivity(Context context, String desName, String lat, String lon) {
		String packageName = "com.autonavi.minimap";

		String uri = "androidamap://route/plan/?dlat="+lat+"&dname="+desName+"&dlon="+lon+"&dev=0&t=0";
		Logger.debug("XX","启动路径规划页面:"+uri);
		// setPackage limits resolution to that one app, so startActivity throws
		// ActivityNotFoundException when that app cannot handle the URI.
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
		intent.setPackage(packageName);
		context.startActivity(intent);
	}

	/**
	 * 界面是否全部显示
	 * @param target
	 * @return
	 */
	public static boolean isCover(View target) {
		Rect rect = new Rect();

		// getGlobalVisibleRect fills rect with the on-screen part of the view and returns false
		// when none of it is visible. A rect smaller than the measured size means the view is
		// partly clipped, for example 200 of 300 px.
		boolean isHiden = !target.getGlobalVisibleRect(rect);
		// Returns true when the view is fully hidden or clipped in either dimension; otherwise the
		// else branch returns false, since isHiden is false there.
		if (isHiden
				|| rect.width() < target.getMeasuredWidth()
				|| rect.height() < target.getMeasuredHeight()) {
			return true;
		} else {
			return isHiden;
		}
	}

	/**
	 * RecyclerView Item 是否被隐藏
	 * @param recyclerView
	 * @param targetVIew
	 * @return
	 */
	public static boolean isRecyclerViewItemHide(RecyclerView recyclerView, View targetVIew){
		boolean flag = false;

		// If any of these checks fails, the method skips to returning false, so a missing or
		// hidden list never reports its items as hidden.
		if(recyclerView!=null && recyclerView.getVisibility()== View.VISIBLE && recyclerView.isShown() && recyclerView.getGlobalVisibleRect(new Rect())){
			try{
				// Stays {0, 0} when the layout manager matches none of the branches below, and
				// only position 0 is then compared.
				int position[] = new int[2];
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				if(layoutManager instanceof LinearLayoutManager){
					position = findRangeLinear((LinearLayoutManager) layoutManager);
				}else if(layoutManager instanceof GridLayoutManager){
					position = findRangeGrid((GridLayoutManager) layoutManager);
				}else if(layoutManager instanceof StaggeredGridLayoutManager){
					position = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
				}
				if(position==null || position.length < 2){
					return false;
				}
				Logger.info("XX","屏幕内可见条目的起始位置："+position[0]+"---"+position[1]);
				// Set before the loop, so an exception thrown while scanning still returns true;
				// an exception before this point returns false.
				flag = true;
				// The range is inclusive. A target attached at any visible position counts as on
				// screen.
				for(int i=position[0]; i<=position[1]; i++){
					if(layoutManager.findViewByPosition(i)==targetVIew){
						return false;
					}
				}
				return true;
			}catch (Exception exception){
				exception.printStackTrace();
			}
		}

		return flag;
	}

	private static int[] findRangeLinear( LinearLayoutManager layoutManager) {
		return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
	}

	private static int[] findRangeGrid(GridLayoutManager layoutManager) {
		return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
	}

	private static int[] findRangeStaggeredGrid( StaggeredGridLayoutManager layoutManager) {
		// One slot per span, because each span reports its own first and last visible position.
		int[] firstPositions = new int[layoutManager.getSpanCount()];
		int[] lastPositions = new int[layoutManager.getSpanCount()];

		layoutManager.findFirstVisibleItemPositions(firstPositions);
		layoutManager.findLastVisibleItemPositions(lastPositions);

		return findRange(firstPositions,lastPositions);
	}

	/**
	 * Merges per-span results into one range made of the smallest first and the largest last
	 * position. For example, firsts {4,2,5} and lasts {9,11,8} give {2,11}. Both arrays need at
	 * least one element.
	 */
	private static int[] findRange(int[] firstPositions, int[] lastPositions) {
		int firstPosition = firstPositions[0];
		int lastPosition = lastPositions[0];

		for (int i = 1; i < firstPositions.length; i++) {
			if(firstPosition > firstPositions[i]){
				firstPosition = firstPositions[i];
			}
		}

		for (int i = 1; i < lastPositions.length; i++) {
			if(lastPosition < lastPositions[i]){
				lastPosition = lastPositions[i];
			}
		}

		return new int[]{firstPosition,lastPosition};
	}

	/**
	 * 获取layoutView的尺寸后生成图片
	 * @param layoutView
	 * @return
	 */
	public static Bitmap getCacheBitmapFromView(LinearLayout layoutView) {
		layoutView.setDrawingCacheEnabled(true);
		// UNSPECIFIED lets the layout take its natural size, independent of any parent.
		int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		layoutView.measure(specWidth, specHeight);
		layoutView.layout(0, 0, layoutView.getMeasuredWidth(), layoutView.getMeasuredHeight());
		layoutView.buildDrawingCache();
		// Copied before the cache is disabled, because disabling the cache drops the cached
		// bitmap.
		Bitmap bitmap = Bitmap.createBitmap(layoutView.getDrawingCache());
		layoutView.setDrawingCacheEnabled(false);
		// Gravity changes only after the capture, so it does not affect the returned bitmap.
		layoutView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		return bitmap;
	}

	/**
	 * 32 × 1024 = 32768 bytes.
	 */
	public final static int IMAGE_SIZE = 32 * 1024;//微信的分享图片要求小于32K

	/**
	 * 微信分享时对图片的处理
	 *
	 * @param bitmap
	 * @return
	 */
	public static byte[] bmpToByteArray(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		int options = 100;
		// Quality steps through 100, 90 and so on down to 20. When options reaches 10 the loop
		// stops without compressing again, so the result can still exceed IMAGE_SIZE.
		while (baos.toByteArray().length > IMAGE_SIZE) {
			if (options == 10) {
				break;
			}
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
		}

		// The input bitmap is recycled here, so callers must not draw or reuse it afterwards.
		bitmap.recycle();
		byte[] datas = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Logger.info("微信分享图片压缩后长度:" + datas.length);
		return datas;
	}

	/**
	 * 截屏
	 *
	 * @param view
	 * @return
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		// The cache is copied before it is destroyed; the drawing cache flag stays enabled on the
		// view.
		bitmap = Bitmap.createBitmap(view.getDrawingCache());
		view.destroyDrawingCache();
		return bitmap;
	}

}
