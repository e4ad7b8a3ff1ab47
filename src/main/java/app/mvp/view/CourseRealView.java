package app.mvp.view;

import com.app.baseproduct.model.protocol.CourseRealP;

import mvp.BaseView;

public interface CourseRealView extends BaseView {
    void showCourseReal(CourseRealP courseRealP);

    /**
     * Shown when there is no course data.
     */
    void showEmpty();
}
