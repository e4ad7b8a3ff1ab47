/*
 * Loads menus, examination information and the current examination for a MenusExaminationView.
 * loadMenus serves two modes through one callback. Mode 1 shows a loading state, keeps the
 * response in the menus field and shows it as the full menu. Any other mode shows the response at
 * a position without storing it. Failures in every method appear as a toast with the server's
 * error reason.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.MenusExaminationView;

public class MenusPresenter extends ProtocolPresenter {

    private MenusExaminationView view;
    private BaseProductApi controller;
    /**
     * Null until a mode 1 load succeeds; loads in other modes never replace it.
     */
    private MenusP menus;

    public MenusPresenter(MenusExaminationView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }


    /**
     * 加载菜单
     *
     * @param mode 如果为1，是正常加载并保存菜单，否则按位置显示
     * @param pos  加载的数据是这页数据的第几项
     */

    public void loadMenus(MenuB menu, final int mode, final int pos) {
        // Only mode 1 starts the loading state, yet the callback always calls requestDataFinish.
        if (mode == 1) {
            view.startRequestData();
        }

        controller.getMenu(menu, new DataCallback<MenusP>() {
            @Override
            public void dataCallback(MenusP respond) {
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        // Handled before the mode dispatch, so a non-empty customer service URL
                        // reaches the view in both modes.
                        if (!TextUtils.isEmpty(respond.getCustomer_service_url())) {
                            view.showCustomerServiceUrl(respond.getCustomer_service_url());
                        }
                        if (mode == 1) {
                            menus = respond;
                            view.showMenus(menus);
                        } else {
                            // Example: loadMenus(menu, 2, 3) calls showMenusAt(respond, 3) and
                            // leaves getMenus() returning the earlier mode 1 result.
                            view.showMenusAt(respond, pos);
                        }
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 获取考试信息
     */

    public void loadExaminationInfo(String examId, String materialsId) {
        view.startRequestData();
        // Both ids are passed straight through, and a successful response goes to showExamination.
        controller.getExaminationIndex(examId, materialsId, new DataCallback<ExaminationP>() {
            @Override
            public void dataCallback(ExaminationP respond) {
                super.dataCallback(respond);
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.showExamination(respond);
                    } else {
                        view.showToast( respond.getError_reason());
                    }
                }

            }
        });
    }

    public MenusP getMenus() {
        return menus;
    }

    public void loadCurrentExamination(String examId) {
        view.startRequestData();
        // The empty second argument is passed unchanged to changeExamination.
        controller.changeExamination(examId, "", new DataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP respond) {
                super.dataCallback(respond);
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.showCurrentExamination(respond);
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }

}
