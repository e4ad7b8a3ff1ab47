/*
 * A single callback that delivers plan node data once a question-completion result succeeds.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.PlansNodeP;

/**
 * Function: 计划和考期
 */
public interface IPlanAndExaminationView  extends IBaseView{
    void questionsCompleteResultSuccess(PlansNodeP plansNodeP);
}
