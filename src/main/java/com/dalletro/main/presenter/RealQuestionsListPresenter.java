/*
 * Pages through a course list for the view, fetching either the first page or the next one for the
 * type set beforehand. Both fetches share one callback. It stores each accepted successful
 * response in coursesP and hands it to getDateSuccess, and the next request passes that stored
 * response back to the controller. isRefres is true after firstPage and false after next, so the
 * view can tell which call the latest result answers.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.CoursesP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IRealQuestionsListView;

public class RealQuestionsListPresenter extends BasePresenter {
    private IUserController iUserController;
    private CoursesP coursesP;
    private String type;
    private IRealQuestionsListView iView;
    public boolean isRefres = false;
    private RequestDataCallback<CoursesP> callback = new RequestDataCallback<CoursesP>() {
        @Override
        public void dataCallback(CoursesP coursesP) {
            super.dataCallback(coursesP);
            iView.requestDataFinish();

                if (checkCallbackData(coursesP, false)) {
                    if (coursesP.isErrorNone()) {
                        RealQuestionsListPresenter.this.coursesP = coursesP;
                        iView.getDateSuccess(RealQuestionsListPresenter.this.coursesP);
                    }
                }


        }
    };

    public RealQuestionsListPresenter(IRealQuestionsListView iCoursesListView) {
        super(iCoursesListView);
        this.iView = iCoursesListView;
        iUserController = ControllerFactory.getUserController();
    }

    public boolean isRefres() {
        return isRefres;
    }


    public void setType(String type) {
        this.type = type;
    }

    /**
     * Clearing coursesP means a next() made before the first response arrives reports no data
     * rather than requesting again.
     */
    public void firstPage(boolean tip) {
        isRefres = true;
        if (tip) {
            iView.startRequestData();
        }
        coursesP = null;
        iUserController.coursesList(type, null, callback);
    }

    public void next() {
        isRefres = false;
        // An empty or null type stops paging here without notifying the view, while firstPage
        // sends its request whatever type holds.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Example: after a first page whose response reports isLastPaged, next() calls getDateNull
        // and sends nothing.
        if (coursesP == null || coursesP.isLastPaged()) {
            iView.getDateNull();
        } else {
            iUserController.coursesList(type, coursesP, callback);
        }
    }


}
