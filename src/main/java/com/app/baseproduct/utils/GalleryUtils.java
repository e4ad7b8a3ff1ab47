/*
 * Two static helpers for point cards, with no state: one saves a snapshot of a view to the album,
 * and the other sets a grade icon on a TextView from a demand level.
 */
package com.app.baseproduct.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.R;

/**
 * 考点卡片相关：把卡片视图存入相册，按重要程度给文字配等级图标。
 */
public class GalleryUtils {

    /**
     * 截取视图保存到相册，文件名为当前时间戳
     */
    public static void saveViewToAlbum(Context context, View view) {
        // The snapshot is taken on the calling thread at the moment of the call, and the name is
        // the epoch time in milliseconds as a decimal string.
        ImageSaver.saveImage(context, Utils.captureView(view), String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 重要程度 1~4 各有图标，其它值不显示图标
     */
    public static void showDemandGrade(TextView textView, int demand) {
        switch (demand) {
            case 1:
                // The icon goes on the start side, which is left or right depending on layout
                // direction. Passing 0 for top, end and bottom also clears any drawables set
                // there.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_book_point_grade_1,0,0,0);
                break;
            case 2:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_book_point_grade_2,0,0,0);
                break;
            case 3:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_book_point_grade_3,0,0,0);
                break;

            case 4:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_book_point_grade_4,0,0,0);
                break;
            default:
                // Values such as 0, 5 or -1 clear every compound drawable, so a recycled TextView
                // loses the previous row's grade icon.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }
    }
}
