/*
 * Shows a vertical list of courses for the form passed in the fragment arguments, with entries
 * loaded by a CoursePresenter2 and delivered back through showCourses. newInstance stores the form
 * under "baseForm", onCreateView reads it back and hands it to the presenter, and each onResume
 * and pull-down refresh asks the presenter to reload, with true and false respectively.
 * showCourses puts courses first and appends description entries tagged ui_type 1, then ends the
 * refresh animation. Tapping an item opens its URL through AppUtils.
 */
package com.dalletro.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.CourseB;
import com.app.baseproduct.model.protocol.CourseRealP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.CourseListAdapter;
import com.dalletro.main.presenter.CoursePresenter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.mvp.view.CourseView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 轻松过-书写章节
 */
public class EasyPassWritingChapterFragment extends BaseFragment implements CourseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CourseListAdapter courseAdapter;

    /**
     * Created lazily by createPresenter and reused after that, so onCreateView, onResume and
     * onRefresh all talk to the same instance.
     */
    private CoursePresenter2 coursePresenter;
    private CoursesForm coursesForm; // 基础实体参数
    Unbinder unbinder;

    private void openCourseUrl(CourseB course) {
        AppUtils.openUrl(course.getUrl());
    }

    /**
     * Handles the pull-down gesture and reloads with false, whereas onResume passes true.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        coursePresenter.refreshCourses(false);
    }

    private void onCourseItemClick(int position, Object item) {
        // The adapter must hand back CourseB items here; any other type fails this cast with
        // ClassCastException.
        CourseB course = (CourseB) item;
        if (position == 0) {
            openCourseUrl(course);
        } else {
            AppUtils.openUrl(course.getUrl());
        }
    }

    /**
     * With a null form nothing is stored, but the bundle is still set. onCreateView therefore
     * finds non-null arguments and passes a null form to the presenter.
     */
    public static EasyPassWritingChapterFragment newInstance(CoursesForm coursesForm) {
        Bundle bundle = new Bundle();
        if (coursesForm != null) {
            bundle.putSerializable("baseForm", coursesForm);
        }
        EasyPassWritingChapterFragment fragment = new EasyPassWritingChapterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CoursePresenter2 createPresenter() {
        if (null == coursePresenter) {
            coursePresenter = new CoursePresenter2(this);
        }
        return coursePresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only on the first call. Later calls return the cached view.
        if (cachedRootView == null) {
            cachedRootView = inflater.inflate(R.layout.fragment_easy_pass_writing_chapter, container, false);
        }
        // This assumes createPresenter has already run; coursePresenter is dereferenced here without a
        // null check.
        if (getArguments() != null) {
            coursesForm = (CoursesForm) getArguments().getSerializable("baseForm");
            coursePresenter.setForm(coursesForm);
        }
        return cachedRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (coursePresenter != null) {
            // Runs on every resume, so the list reloads whenever the fragment comes back to the
            // foreground.
            coursePresenter.refreshCourses(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding uses cachedRootView rather than the view argument, which works because onCreateView
        // returned cachedRootView.
        unbinder = ButterKnife.bind(this, cachedRootView);

        // Load-more is turned off, so pull-down refresh through onRefresh is the only list
        // gesture.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> EasyPassWritingChapterFragment.this.onRefresh(refreshLayout));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        courseAdapter = new CourseListAdapter(getContext(), true);
        recyclerView.setAdapter(courseAdapter);

        courseAdapter.setListener((position, item) -> onCourseItemClick(position, item));
    }

    @Override
    public void showCourses(final CourseRealP p) {
        // showCourses can arrive before onViewCreated binds the views or after they are cleared.
        // In that case it returns without touching anything, and the refresh animation is left as
        // it was.
        if (refreshLayout == null) {
            return;
        }
        if (courseAdapter == null) {
            return;
        }
        List<CourseB> list = p.getCourses();
        // An empty or null course list with no descriptions leaves the previous items in place
        // instead of clearing them.
        if (null != list && list.size() > 0) {
            if (courseAdapter != null) {
                courseAdapter.setItems(list);
            }
        }
        List<CourseB> list2 = p.getDesc_list();
        if (null != list2 && list2.size() > 0) {
            // Tags each description object in place, so the adapter receives them with ui_type 1.
            for (int i = 0; i < list2.size(); i++) {
                list2.get(i).setUi_type(1);
            }
            // With three courses and two descriptions, the adapter ends up with five items,
            // courses first. With no courses, the two descriptions replace the whole list instead.
            if (null != list && list.size() > 0) {
                courseAdapter.addItems(list2);
            } else {
                courseAdapter.setItems(list2);
            }
        }
        refreshLayout.finishRefresh();
    }
}
