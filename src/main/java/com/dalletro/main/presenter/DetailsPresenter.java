/*
 * Fetches detail data for question banks, products and courses, creates orders and sets trial
 * access, reporting each result to the view. The controller comes from
 * UserControllerImpl.getInstance rather than ControllerFactory. getQuestionDetails and
 * getProductDetails share one callback built in the constructor, so both deliver their data
 * through dataSuccess; every other request builds its own callback. Only getQuestionDetails and
 * getCoursesdDetail start the view's loading state.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.controller.impl.UserControllerImpl;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IDetailsView;

public class DetailsPresenter extends BasePresenter {
    private RequestDataCallback<QuestionProductsDetailsP> callback;
    private IUserController controller;
    private IDetailsView iView;

    public DetailsPresenter(IDetailsView iView) {
        super(iView);
        // initCallback runs before iView is assigned. This works because the callback reads the
        // iView field only when a response arrives, after the constructor has finished.
        initCallback();
        this.controller = UserControllerImpl.getInstance();
        this.iView = iView;
    }

    private void initCallback() {
        this.callback = new RequestDataCallback<QuestionProductsDetailsP>() {
            @Override
            public void dataCallback(QuestionProductsDetailsP responseProtocol) {
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.dataSuccess(responseProtocol);
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
                // Here loading ends after the result is delivered, whereas the other callbacks end
                // it first.
                iView.requestDataFinish();
            }
        };
    }

    public void getQuestionDetails(String productsID) {
        iView.startRequestData();
        controller.getDetailsQB(productsID, callback);
    }

    public void getProductDetails(String productsID) {
        controller.getProductDetails(productsID, callback);
    }

    /**
     * With isProductSrc set, no request is made and the view is told at once that the order
     * succeeded. Otherwise an order is created only for the PAST_EXAM_PAPER type, through the
     * courses endpoint with productsID. Any other type returns with no request and no view call.
     */
    public void createOrder(BaseForm form, String productsID) {
        if (!form.isProductSrc) {
            if (form.type == BaseForm.PAST_EXAM_PAPER) {
                controller.coursesCreateOrder(productsID, new RequestDataCallback<SimpleResultP>() {
                    @Override
                    public void dataCallback(SimpleResultP responseProtocol) {
                        iView.requestDataFinish();
                        if (checkCallbackData(responseProtocol, true)) {
                            // Success here means an error code of exactly 0, read through getError
                            // instead of isErrorNone.
                            if (responseProtocol.getError() == 0) {
                                iView.createSuccess(responseProtocol);
                            } else {
                                iView.showToast(responseProtocol.getError_reason());
                            }
                        }
                    }
                });
            }
        } else {
            iView.createOrderSuccess();
        }

    }

    public void getCoursesdDetail(String id) {
        iView.startRequestData();
        controller.getCoursesdDetail(id, new RequestDataCallback<CoursesDetailP>() {
            @Override
            public void dataCallback(CoursesDetailP responseProtocol) {
                iView.requestDataFinish();
                if (checkCallbackData(responseProtocol, true)) {
                    if (responseProtocol.getError() == 0) {
                        // Accepted course details are delivered to the view through
                        // TrueSubjectdata.
                        iView.TrueSubjectdata(responseProtocol);
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }


    /**
     * 设置课程体验
     *
     * @param course_id
     */
    public void setCoursesIsDiscount(String course_id) {
        controller.setCoursesIsDiscount(course_id, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP responseProtocol) {
                // Only an error-free response reaches the view, through discountSuccess. Other
                // outcomes produce no view call here.
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.discountSuccess();
                    }
                }
            }
        });
    }

    /**
     * 设置产品体验
     *
     * @param productsId
     */
    public void setProductsDiscount(String productsId) {
        // Unlike setCoursesIsDiscount, an error response here shows its reason as a toast.
        controller.setProductsDiscount(productsId, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP responseProtocol) {
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.discountSuccess();
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }


}
