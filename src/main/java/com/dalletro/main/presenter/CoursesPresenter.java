/*
 * Loads a paged course list for a CourseRealView. loadCourses requests the first page, and
 * loadMoreCourses passes the previous page back to the controller for the next one. One shared
 * callback stores each successful page in course and hands it to the view.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.model.protocol.CourseRealP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.CourseRealView;

public class CoursesPresenter extends ProtocolPresenter {

    private CoursesForm form;
    private CourseRealView view;
    private BaseProductApi controller;
    /**
     * Set true only by loadCourses and cleared only by loadMoreCourses; the callback never changes
     * it.
     */
    public boolean loading = false;
    private CourseRealP course;

    /**
     * Shared by first-page and next-page requests; the loading indicator ends before the response
     * is checked, and error responses show nothing.
     */
    private DataCallback<CourseRealP> callback = new DataCallback<CourseRealP>() {
        @Override
        public void dataCallback(CourseRealP courseRealP) {
            super.dataCallback(courseRealP);
            view.requestDataFinish();
            if (checkResponse(courseRealP, false)) {
                if (courseRealP.isErrorNone()) {
                    course = courseRealP;
                    view.showCourseReal(course);
                }
            }
        }
    };

    public CoursesPresenter(CourseRealView baseView) {
        super(baseView);
        this.view = baseView;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Clears course before sending, so a later loadMoreCourses sees no page until this response
     * arrives; a null page argument asks for the first page.
     */
    public void loadCourses(boolean requestData) {
        loading = true;
        if (requestData) {
            view.startRequestData();
        }
        course = null;
        controller.getCourseList(form, null, callback);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * With no form it does nothing. With no page yet, or with the last page already loaded, the
     * view shows its empty state instead of sending a request.
     */
    public void loadMoreCourses() {
        loading = false;
        if (form == null) {
            return;
        }
        if (course == null || course.isLastPaged()) {
            view.showEmpty();

        } else {
            controller.getCourseList(form, course, callback);
        }
    }

    public void setForm(CoursesForm form) {
        this.form = form;
    }
}
