/*
 * Loads a paged category menu for an exam-choice view. firstPage requests with null, and nextPage
 * passes the last error-free MenusP back to the controller, stopping with getNoData when none is
 * stored or the last page was reached. The constructor builds the one shared callback, which
 * stores each error-free reply and hands it to the view.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IChooseExamView;

public class ChooseExamPresenter extends BasePresenter {
    private IUserController controller;
    private IChooseExamView chooseExamView;
    private MenusP menusP;
    private RequestDataCallback<MenusP> callback;

    public ChooseExamPresenter(IChooseExamView examView) {
        super(examView);
        chooseExamView = examView;
        controller = ControllerFactory.getUserController();
        // The callback has to exist before any paging call, since both pass it to the controller.
        initCallback();
    }

    public MenusP getMenusP() {
        return menusP;
    }

    /**
     * False until firstPage runs; firstPage does not clear menusP, so the earlier page state stays
     * until a new error-free reply replaces it.
     */
    private boolean isFrist = false;

    public boolean isFrist() {
        return isFrist;
    }

    public void firstPage(boolean isShowLoadingDialog) {
        isFrist = true;
        if (isShowLoadingDialog) {
            chooseExamView.startRequestData();
        }
        controller.categoriesMenu(null, callback);
    }

    public void nextPage() {
        isFrist = false;
        if (menusP == null || menusP.isLastPaged()) {
            chooseExamView.getNoData();
            return;
        }
        controller.categoriesMenu(menusP, callback);
    }

    private void initCallback() {
        callback = new RequestDataCallback<MenusP>() {
            @Override
            public void dataCallback(MenusP menusP) {
                chooseExamView.requestDataFinish();
                // A rejected reply leads straight to getNoData, and a reply with an error shows
                // its reason and then calls getNoData; in both cases the stored page is kept.
                boolean code = checkCallbackData(menusP, false);
                if (!code) {
                    chooseExamView.getNoData();
                    return;
                }
                if (menusP.isErrorNone()) {
                    ChooseExamPresenter.this.menusP = menusP;
                    chooseExamView.getDateList(menusP);
                } else {
                    chooseExamView.showToast(menusP.getError_reason());
                    chooseExamView.getNoData();
                }
            }
        };
    }
}
