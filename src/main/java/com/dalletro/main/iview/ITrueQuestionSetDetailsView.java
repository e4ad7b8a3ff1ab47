/*
 * Callbacks for a course detail view: the loaded course details, a no-argument discount success,
 * and the simple result returned after a course order is created.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.SimpleResultP;

/**
 * Function: 真题详情
 */
public interface ITrueQuestionSetDetailsView extends IBaseView{
    public void trueSubjectdata(CoursesDetailP coursesDetailP);
    public void discountSuccess();
    /*创建课程订单*/
    public void createSuccess(SimpleResultP simpleResultP);
}
