/*
 * Loads a menu level and switches the current examination for a MenuView. The two requests are
 * independent. Each starts the loading state and ends it in its callback. It then shows the reply
 * when checkResponse accepts it and it has no error, or toasts the server's error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.MenuView;

public class MenuExamPresenter extends ProtocolPresenter {

    private MenuView view;
    private BaseProductApi controller;

    public MenuExamPresenter(MenuView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void loadMenus(MenuB menu) {
        view.startRequestData();
        // The chosen MenuB is handed to the controller as it stands, and the reply goes whole to
        // showMenus.
        controller.loadMenu(menu, new DataCallback<MenusP>() {

            @Override
            public void dataCallback(MenusP menusP) {
                super.dataCallback(menusP);
                view.requestDataFinish();
                if (checkResponse(menusP, false)) {
                    if(menusP.isErrorNone()){
                        view.showMenus(menusP);
                    }else {
                        view.showToast(menusP.getError_reason());
                    }
                }
            }
        });
    }


    public void loadCurrentExamination(String id) {
        view.startRequestData();
        // The id is sent with an empty string as the second argument; on success the view gets the
        // full CurrentExaminationP.
        controller.changeExamination(id, "", new DataCallback<CurrentExaminationP>() {

            @Override
            public void dataCallback(CurrentExaminationP currentExaminationP) {
                super.dataCallback(currentExaminationP);
                view.requestDataFinish();
                if (checkResponse(currentExaminationP, false)) {
                    if(currentExaminationP.isErrorNone()){
                        view.showCurrentExamination(currentExaminationP);
                    }else {
                        view.showToast(currentExaminationP.getError_reason());
                    }
                }
            }
        });
    }
}
