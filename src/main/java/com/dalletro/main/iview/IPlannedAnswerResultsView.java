/*
 * A single callback that receives plan node data after a plan node is finished.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.PlansNodeP;

/**
 * Function: 计划答题结果
 */
public interface IPlannedAnswerResultsView extends IBaseView{
    void userPlansNodeFinisSuccess(PlansNodeP plansNodeP);
}
