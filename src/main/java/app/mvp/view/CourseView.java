package app.mvp.view;

import com.app.baseproduct.model.protocol.CourseRealP;

import com.app.iview.IView;

/**
 * The courses of one course form, as the writing chapter list shows them.
 */
public interface CourseView extends IView {

    /**
     * Delivers the courses of the form as they arrived.
     */
    void showCourses(CourseRealP courseRealP);
}
