/*
 * Declares callbacks for a CourseRealP object and for an empty state.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.CourseRealP;

import com.app.iview.IView;

public interface CourseRealView extends IView {
    void showCourseReal(CourseRealP courseRealP);

    void showEmpty();
}
