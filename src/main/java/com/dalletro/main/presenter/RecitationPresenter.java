/*
 * Reports a finished plan task for a PlanFinishView and shows the returned plan node, or the
 * server's error_reason as a toast. The caller sets planId and unitId through the setters before
 * loadRecitation. loadRecitation sends them together with the recitation mode fixed at
 * construction.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.util.PreferenceUtils;

import app.bridge.DataCallback;
import app.mvp.view.PlanFinishView;

public class RecitationPresenter extends ProtocolPresenter {

    PlanFinishView planFinishView;
    BaseProductApi controller;
    private String planId;
    private String unitId;
    private String recitationMode;

    public RecitationPresenter(PlanFinishView view) {
        super(view);
        planFinishView = view;
        controller = ControllerFactory.getPresenter();
        // The mode is read from preferences once, when the presenter is built. It is sent as "1"
        // when recitation_mode is true and "0" otherwise, so a later change to the preference only
        // applies to a new presenter.
        recitationMode =  PreferenceUtils.getInstance().getBoolean("recitation_mode", false) ? "1" : "0";
    }

    public String getPlanId() {
        return planId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadRecitation() {
        planFinishView.startRequestData();
        controller.finishPlanTask(recitationMode, planId, unitId, new DataCallback<PlansNodeP>() {
            @Override
            public void dataCallback(PlansNodeP p) {
                super.dataCallback(p);
                // Loading ends before the checks, so every reply closes it, whether the result is
                // shown or rejected.
                planFinishView.requestDataFinish();
                if (!checkResponse(p, false))
                    return;
                if (p.isErrorNone()) {
                    planFinishView.showPlansNode(p);
                } else {
                    planFinishView.showToast(p.getError_reason());
                }
            }
        });
    }

}
