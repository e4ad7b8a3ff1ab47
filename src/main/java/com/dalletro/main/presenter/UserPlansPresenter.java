/*
 * Lists and deletes a user's plans for a PlanListView, with refresh and load-more paging.
 * refreshUserPlans and loadMoreUserPlans each build a new userPlansCallback, then request through
 * it. They pass null for a fresh list, or the last successful UserplansP to fetch the next page.
 * Successful replies replace userPlans, which getUserPlans exposes.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.UserplansP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.BaseListProtocol;

import app.bridge.DataCallback;
import app.mvp.view.PlanListView;

public class UserPlansPresenter extends ProtocolPresenter {

    private BaseProductApi controller;

    private PlanListView planListView;

    public UserPlansPresenter(PlanListView view) {
        super(view);
        planListView = view;
        controller = ControllerFactory.getPresenter();
    }


    /**
     * The index is not sent to the server. It is only handed back through onPlanDeleted, so the
     * view can remove that row after a successful delete.
     */
    public void deleteUserPlan(String id, final int index) {
        controller.deletePlan(id, new DataCallback<BaseListProtocol>() {
            @Override
            public void dataCallback(BaseListProtocol baseListProtocol) {
                planListView.requestDataFinish();
                if (checkResponse(baseListProtocol, false)) {
                    if (baseListProtocol.isErrorNone()) {
                        planListView.onPlanDeleted(index);
                    } else {
                        planListView.showToast(baseListProtocol.getError_reason());
                    }
                }
            }
        });
    }


    private boolean refreshing;

    public void refreshUserPlans() {
        createCallback();
        refreshing = true;
        planListView.startRequestData();
        controller.getUserPlans(null, userPlansCallback);
    }

    /**
     * Starts as a new, empty UserplansP, not null. A loadMoreUserPlans before the first refresh
     * passes this object on unless its isLastPaged reports true.
     */
    private UserplansP userPlans = new UserplansP();

    private DataCallback<UserplansP> userPlansCallback;

    public UserplansP getUserPlans() {
        return userPlans;
    }

    public void loadMoreUserPlans() {
        createCallback();
        refreshing = false;
        if (userPlans != null && !userPlans.isLastPaged()) {
            controller.getUserPlans(userPlans, userPlansCallback);
        } else {
            planListView.showNoMorePlans();
        }
    }

    private void createCallback() {
        // Each request gets a fresh callback that writes its reply into userPlans. The latest
        // successful page is therefore what the next load-more continues from.
        userPlansCallback = new DataCallback<UserplansP>() {
            @Override
            public void dataCallback(UserplansP p) {
                planListView.requestDataFinish();
                if (checkResponse(p, false)) {
                    if (p.isErrorNone()) {
                        userPlans = p;
                        planListView.showUserPlans(p);
                    } else {
                        planListView.showToast(p.getError_reason());
                    }
                }
            }
        };
    }

    public void showMessage(String msg) {
        planListView.showToast(msg);
    }
}
