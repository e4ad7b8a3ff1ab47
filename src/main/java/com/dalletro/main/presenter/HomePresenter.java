/*
 * Feeds the home screen, passing each result to a HomeView: the user's menus, the user's details
 * and the unread count. It builds on CurrentExaminationPresenter and keeps the last menu list in
 * menus for getMenus. userInfoLoaded makes the loading indicator appear only for loads made before
 * the first successful user-detail reply, so later refreshes update quietly.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserInfoP;
import app.bridge.DataCallback;
import app.mvp.view.HomeView;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends CurrentExaminationPresenter {

    private HomeView view;
    private BaseProductApi controller;

    private List<MenuB> menus = new ArrayList<>();

    public HomePresenter(HomeView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void loadMenus() {
        // No loading state is started or ended for menus. The stored list is replaced only when
        // the reply carries a non-null menu list, so a reply without one keeps the old menus and
        // shows nothing.
        controller.getUserMenu(new DataCallback<MenusP>() {

            @Override
            public void dataCallback(MenusP obj) {
                if (checkResponse(obj, true)) {
                    if (obj.getError() == 0) {
                        if (obj.getMenu() != null) {
                            menus.clear();
                            menus.addAll(obj.getMenu());
                            view.showUserMenus(obj);
                        }
                    } else {
                        view.showToast(obj.getError_reason());
                    }
                }
            }
        });
    }

    public List<MenuB> getMenus() {
        return menus;
    }

    /**
     * Package-private flag, set after the first successful user-detail reply and never cleared
     * here.
     */
    boolean userInfoLoaded = false;

    public void loadUserInfo() {
        if (!userInfoLoaded) {
            view.startRequestData();
        }
        // The user id argument is an empty string. requestDataFinish runs for every reply, even
        // when startRequestData was skipped.
        controller.getUserDetail("", new DataCallback<UserInfoP>() {

            @Override
            public void dataCallback(UserInfoP obj) {
                view.requestDataFinish();
                if (checkResponse(obj, false)) {
                    if (obj.isErrorNone()) {
                        view.showUserInfo(obj);
                        userInfoLoaded = true;
                    } else {
                        view.showToast(obj.getError_reason());
                    }
                }
            }
        });
    }

    public void loadUnreadNum() {
        controller.getUnreadNum(new DataCallback<UnreadNumP>() {

            @Override
            public void dataCallback(UnreadNumP obj) {
                super.dataCallback(obj);
                // Errors are silent here: only an accepted, error-free reply updates the unread
                // count.
                if (checkResponse(obj, false)) {
                    if (obj.isErrorNone()) {
                        view.showUnreadNum(obj);
                    }
                }
            }
        });
    }

}
