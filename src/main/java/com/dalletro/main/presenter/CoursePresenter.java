/*
 * Drives a course detail screen, reporting each step to a CoursesDetailView: loading the detail,
 * creating an order for the course, and setting a course discount. loadCourseDetail and
 * submitCourse read courseId and subId from the setters, so those should be called first.
 * confirmCourse instead takes its course id as an argument. Every callback ends the loading state
 * before acting on the reply.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;
import app.bridge.DataCallback;
import app.mvp.view.CoursesDetailView;

public class CoursePresenter extends ProtocolPresenter {

    CoursesDetailView view;
    private BaseProductApi controller;
    private String courseId;
    private String subId;

    public CoursePresenter(CoursesDetailView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void submitCourse() {
        // This method calls no startRequestData, yet the callback still calls requestDataFinish.
        // On success the whole reply goes to showSimpleResult.
        controller.createCourseOrder(courseId, new DataCallback<SimpleResultP>() {

            @Override
            public void dataCallback(SimpleResultP simpleResultP) {
                view.requestDataFinish();
                if (checkResponse(simpleResultP, true)) {
                    if(simpleResultP.getError()==0){
                        view.showSimpleResult(simpleResultP);
                    }else {
                        view.showToast(simpleResultP.getError_reason());
                    }
                }
            }
        });
    }

    public void loadCourseDetail() {
        view.startRequestData();
        // Both courseId and subId are sent as currently set; either is null if its setter was
        // never called.
        controller.getCourseDetail(courseId, subId, new DataCallback<CoursesDetailP>() {

            @Override
            public void dataCallback(CoursesDetailP coursesP) {
                view.requestDataFinish();
                if (checkResponse(coursesP, true)) {
                    if (coursesP.getError() == 0) {
                        view.showCoursesDetail(coursesP);
                    } else {
                        view.showToast(coursesP.getError_reason());
                    }
                }
            }
        });
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void confirmCourse(String courseId) {
        view.startRequestData();
        // Uses the id passed in, not the courseId field set by setCourseId.
        controller.setCourseDiscount(courseId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                view.requestDataFinish();
                if(checkResponse(generalResultP,false)){
                    // Success only triggers showLoading; an error reply shows nothing, not even a
                    // toast.
                    if(generalResultP.isErrorNone()){
                        view.showLoading();

                    }
                }
            }

        });
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
