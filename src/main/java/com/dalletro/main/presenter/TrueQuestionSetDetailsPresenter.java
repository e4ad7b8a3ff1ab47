/*
 * Drives a course detail screen: it loads the course for the stored id, marks a discount for a
 * given course id, and creates an order for the stored id. Each request answers through its own
 * callback, which ends the view's loading state and forwards a result only when checkCallbackData
 * accepts the response. The detail and order calls compare getError with the response's SUCCESS
 * constant and toast the error reason otherwise. The discount call instead uses isErrorNone and
 * reports only success. setId must be called before getCoursesdDetail and createOrder.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.ITrueQuestionSetDetailsView;

public class TrueQuestionSetDetailsPresenter extends BasePresenter {

    private IUserController iUserController;
    /**
     * Package-private, unlike the other fields, so other classes in this package can reach the
     * view through it.
     */
    ITrueQuestionSetDetailsView iView;
    private String id;

    public TrueQuestionSetDetailsPresenter(ITrueQuestionSetDetailsView iReviewFinishView) {
        super(iReviewFinishView);
        this.iView = iReviewFinishView;
        iUserController = ControllerFactory.getUserController();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void getCoursesdDetail(){
        iView.startRequestData();
        iUserController.getCoursesdDetail(id, new RequestDataCallback<CoursesDetailP>() {
            @Override
            public void dataCallback(CoursesDetailP coursesDetailP) {
                iView.requestDataFinish();
                // The detail and order checks pass true as the second argument, while the discount
                // check passes false.
                if (checkCallbackData(coursesDetailP,true)) {
                    if (coursesDetailP.getError() == coursesDetailP.SUCCESS) {
                        iView.trueSubjectdata(coursesDetailP);
                    }else {
                        iView.showToast(coursesDetailP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * The id argument, not the stored field, selects the course, because the parameter shadows the
     * field inside this method.
     */
    public void setCoursesIsDiscount(String id){
        iView.startRequestData();
        iUserController.setCoursesIsDiscount(id, new RequestDataCallback<GeneralResultP>(){
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                iView.requestDataFinish();
                if (checkCallbackData(generalResultP, false)) {
                    if (generalResultP.isErrorNone())
                        iView.discountSuccess();
                }
            }
        });
    }

    /**
     * On success the whole SimpleResultP reaches createSuccess, so the view reads the order result
     * from that response.
     */
    public void createOrder(){
        iUserController.coursesCreateOrder(id, new RequestDataCallback<SimpleResultP>(){
            @Override
            public void dataCallback(SimpleResultP simpleResultP) {
                iView.requestDataFinish();
                if (checkCallbackData(simpleResultP,true)){
                    if (simpleResultP.getError() == simpleResultP.SUCCESS){
                        iView.createSuccess(simpleResultP);
                    }else {
                        iView.showToast(simpleResultP.getError_reason());
                    }
                }
            }
        });
    }

}
