package app.mvp.view;

import com.app.baseproduct.model.protocol.CourseRealP;

import com.app.iview.IView;

/**
 * The courses of a writing chapter as they arrived.
 */
public interface CourseView extends IView {

    void showCourses(CourseRealP courseRealP);
}
