/*
 * Static view helpers: turning views into bitmaps and bitmaps into JPEG bytes for sharing, finding
 * the status bar height and padding a top bar under it, and checking whether a view or
 * RecyclerView item is off screen. They also store a string whitelist in PreferenceUtils and
 * launch Amap route planning. The RecyclerView check takes a first-to-last visible range from the
 * layout manager, merging per-span positions for staggered grids, then scans that range for the
 * item view. No state is held between calls.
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
import com.app.util.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 *
 * 一些view的工具类
 */

public class ViewUtils extends BaseUtils {
    //分享图片压缩的目标上限 32768 字节
    public static final int MAX_SHARE_IMAGE_BYTES = 32 * 1024;


    /**
     * Writes the bitmap as JPEG at quality 100. While the bytes exceed MAX_SHARE_IMAGE_BYTES, it
     * re-encodes at the current quality, then lowers the quality by 10. The loop's first pass
     * repeats 100, then uses 90, 80 and so on. When quality reaches 10 the loop stops, so the
     * lowest quality written is 20, and the result can still exceed the limit.
     */
    public static byte[] compressBitmapForShare(Bitmap bitmap) {
        //通过质量压缩使bitmap大小尽量小于32k
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length > MAX_SHARE_IMAGE_BYTES && quality != 10) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;//每次都减少10%
        }
        // The input bitmap is recycled here, so callers must not draw or reuse it afterwards.
        bitmap.recycle();
        byte[] bitmapBytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.info("微信分享图片压缩后长度:" + bitmapBytes.length);
        return bitmapBytes;
    }


    public static Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Copies the drawing cache so the returned bitmap stays valid after the cache is destroyed
        // on the next line.
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return bmp;
    }

    /**
     * Takes the smallest first position and the largest last position across spans: spans with
     * first {3, 1} and last {5, 4} give {1, 5}. Both arrays must have at least one element.
     */
    private static int[] mergeMinMaxPositions(int[] firstPositions, int[] lastPositions) {
        int min = firstPositions[0];
        int max = lastPositions[0];
        for (int i = 1; i < firstPositions.length; i++) {
            if (min > firstPositions[i]) {
                min = firstPositions[i];
            }
        }
        for (int i = 1; i < lastPositions.length; i++) {
            if (max < lastPositions[i]) {
                max = lastPositions[i];
            }
        }
        return new int[]{min, max};
    }

    /**
     * 获取第一个和最后一个可见的item的index
     */
    private static int[] findGridVisibleRange(GridLayoutManager layoutManager) {
        int firstItemVisible = layoutManager.findFirstVisibleItemPosition();
        int lastItemVisible = layoutManager.findLastVisibleItemPosition();
        return new int[]{firstItemVisible, lastItemVisible};
    }

    private static int[] findLinearVisibleRange(LinearLayoutManager layoutManager) {
        int firstItemVisible = layoutManager.findFirstVisibleItemPosition();
        int lastItemVisible = layoutManager.findLastVisibleItemPosition();
        return new int[]{firstItemVisible, lastItemVisible};
    }

    private static int[] findStaggeredVisibleRange(StaggeredGridLayoutManager layoutManager) {
        // One slot per span, which the layout manager fills with that span's first and last
        // visible positions.
        int[] firstVisibleItemPositions = new int[layoutManager.getSpanCount()];
        int[] lastVisibleItemPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
        layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
        return mergeMinMaxPositions(firstVisibleItemPositions, lastVisibleItemPositions);
    }


    /**
     * Measures with UNSPECIFIED in both directions so the layout takes its full content size
     * rather than its parent's bounds, lays it out at the origin, then copies the cache. The
     * gravity change comes after the copy, so it affects only later layouts, not the returned
     * bitmap.
     */
    public static Bitmap captureLayout(LinearLayout view) {
        view.setDrawingCacheEnabled(true);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        view.setGravity(Gravity.CENTER);
        return bitmap;
    }


    public static int getStatusBarHeight(Context context) {
        try {
            // Reads the status_bar_height resource id from the internal dimension class by
            // reflection and resolves it to pixels; any failure, or a result of 0, falls through
            // to the estimate below.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            int statusBarHeight = context.getResources().getDimensionPixelSize(x);
            if (statusBarHeight > 0) {
                return statusBarHeight;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        float density = context.getResources().getDisplayMetrics().density;
        // Estimate of 20 dp, rounded up: density 2.75 gives 55 px.
        return (int) Math.ceil(density * 20);
    }

    public static List<String> getWhitelist() {
        return PreferenceUtils.getInstance()
                .getStringList("Whitelist");
    }

    /**
     * 启动高德地图
     *
     * @param context
     */
    public static void startAmapRoute(Context context, String name, String Lat, String lon) {

        //地址
        String dlat = Lat;
        String dlon = lon;
        String dname = name;
        // dev and t are always sent as "0". The intent is limited to the com.autonavi.minimap
        // package, so startActivity throws ActivityNotFoundException when that package cannot
        // handle it.
        String dev = "0";
        String t = "0";

        String url = "androidamap://route/plan/?dlat=" + dlat + "&dname=" + dname + "&dlon=" + dlon + "&dev=" + dev + "&t=" + t;
        Logger.debug("XX", "启动路径规划页面:" + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * 检测app是否已經安裝
     *
     * @param packagename
     * @return
     */
    public static boolean isAppInstalled(String packagename) {
        // Tests for the app's private data directory under /data/data instead of asking the
        // package manager.
        File file = new File("/data/data/" + packagename);
        return file.exists();
    }

    /**
     * 判断view是否有部分未显示在屏幕上
     *
     * @param view
     */
    public static boolean isViewPartlyHidden(View view) {
        Rect rect = new Rect();
        boolean partVisible = view.getGlobalVisibleRect(rect);

        // A view counts as fully shown only when some part is visible and the visible rectangle is
        // at least its measured size; a 100x50 view showing 100x30 is partly hidden.
        boolean mandatory = partVisible && rect.width() >= view.getMeasuredWidth() && rect.height() >= view.getMeasuredHeight();
        boolean isPartHide = !mandatory;

        return isPartHide;

    }

    /**
     * RecyclerView可见时，判断某个item是否不在屏幕内的可见条目中；
     * RecyclerView不可见或获取可见范围出错时返回false，遍历条目出错时返回true
     *
     * @param recyclerView
     * @param currentItem
     * @return
     */
    public static boolean isItemVisible(RecyclerView recyclerView, View currentItem) {
        boolean isVisible = false;

        if (recyclerView == null
                || recyclerView.getVisibility() != View.VISIBLE
                || !recyclerView.isShown()
                || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return false;
        }


        int[] range;
        RecyclerView.LayoutManager manager;
        try {
            // Stays {0, 0} when the layout manager is none of the three types, so only position 0
            // is checked.
            range = new int[2];

            manager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so grid managers take this branch and
            // get the same first and last positions.
            if (manager instanceof LinearLayoutManager) {
                range = ViewUtils.findLinearVisibleRange((LinearLayoutManager) manager);
            } else if (manager instanceof GridLayoutManager) {
                range = ViewUtils.findGridVisibleRange((GridLayoutManager) manager);
            } else if (manager instanceof StaggeredGridLayoutManager) {
                range = ViewUtils.findStaggeredVisibleRange((StaggeredGridLayoutManager) manager);
            }

            if (range == null || range.length < 2) {
                return false;
            }
            Logger.info("XX", "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return isVisible;
        }


        try {
            // Scans positions including both ends; a position with no attached view yields null
            // and cannot match currentItem.
            for (int i = range[0]; i <= range[1]; i++) {
                View view = manager.findViewByPosition(i);

                // 在可见条目中找到该item时返回false
                if (view == currentItem) {
                    return isVisible;
                }

            }
            isVisible = true;


        } catch (Exception e) {
            e.printStackTrace();
            isVisible = true;
        }

        return isVisible;
    }


    /**
     * 解决当布局从状态栏下开始时状态栏遮盖布局问题
     */
    public static void setTopPaddingForStatusBar(View topView, int height) {
        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();

        int statusBarHeight = getStatusBarHeight(topView.getContext());
        // Total height is the dp height converted by dip2px plus the status bar height, which also
        // becomes the top padding so content starts below the bar. If dip2px gives 96 and the bar
        // is 50 px, the view is 146 px tall with 50 px of padding.
        height = BaseUtils.dip2px(topView.getContext(), height) + statusBarHeight;
        layoutParams.height = height;
        topView.setPadding(0, statusBarHeight, 0, 0);

        topView.setLayoutParams(layoutParams);
    }

    public static void saveWhitelist(List<String> list) {
        // A null or empty list is stored as an empty string under the same key, not as an empty
        // list.
        if (list == null || list.size() == 0) {
            PreferenceUtils.getInstance().putString("Whitelist", "");
        } else {
            PreferenceUtils.getInstance().putStringList("Whitelist", list);
        }

    }
}
