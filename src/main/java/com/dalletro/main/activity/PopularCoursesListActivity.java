/*
 * Screen that only inflates the activity_popular_courses_list layout in onCreate. It binds no
 * views and loads no data.
 */
package com.dalletro.main.activity;

import android.os.Bundle;

import com.app.baseproduct.activity.BaseActivity;
import com.dalletro.main.R;

/**
 * 描述： 热门课程列表
 */
public class PopularCoursesListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_courses_list);
    }
}
