/*
 * Declares callbacks for a course detail object, a SimpleResultP outcome and a loading state,
 * extending IView.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.SimpleResultP;

import com.app.iview.IView;

public interface CoursesDetailView extends IView {

    void showCoursesDetail(CoursesDetailP coursesDetailP);

    void showSimpleResult(SimpleResultP s);

    void showLoading();
}
