/*
 * Requests the course list for a CourseView using a form set beforehand, and passes a successful
 * response to the view. refreshCourses is the entry point: it can show the loading state, then
 * requestCourse sends the form through the controller with courseCallback.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.model.protocol.CourseRealP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.CourseView;

public class CoursePresenter2 extends ProtocolPresenter {

    private BaseProductApi controller;
    private CourseView courseView;

    CoursesForm form;

    public CoursePresenter2(CourseView view) {
        super(view);
        this.courseView = view;
        controller = ControllerFactory.getPresenter();
    }


    private void requestCourse() {
        // With no form set the request is skipped, so courseCallback never runs.
        if (form == null) {
            return;
        }
        controller.getCourseList(form, null, courseCallback);

    }

    private DataCallback<CourseRealP> courseCallback = new DataCallback<CourseRealP>() {
        @Override
        public void dataCallback(CourseRealP p) {
            super.dataCallback(p);
            courseView.requestDataFinish();
            // Responses that checkResponse rejects, or that carry an error, reach no view method
            // beyond requestDataFinish.
            if (!checkResponse(p, false))
                return;
            if (p.isErrorNone()) {
                courseView.showCourses(p);
            }
        }
    };

    public void refreshCourses(boolean isShowLoading) {
        if (isShowLoading) {
            courseView.startRequestData();
        }
        requestCourse();
    }

    public void setForm(CoursesForm form) {
        this.form = form;
    }
}
