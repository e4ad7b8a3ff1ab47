/*
 * Detail screen callbacks for both question products and courses: detail data for each, two
 * order-creation callbacks, and a discount result with no payload.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.model.protocol.SimpleResultP;

public interface IDetailsView extends IBaseView {
    /**
     * 获取详情数据
     *
     * @param questionProductsDetailsP
     */
    void dataSuccess(QuestionProductsDetailsP questionProductsDetailsP);
    // 订单创建成功

    void createOrderSuccess();
    /**
     * 课程详情
     *
     * @param coursedetailp
     */
    void TrueSubjectdata(CoursesDetailP coursedetailp);
    /**
     * Unlike createOrderSuccess, this one carries a SimpleResultP.
     */
    void createSuccess(SimpleResultP simpleResultP);
    void discountSuccess();

}
