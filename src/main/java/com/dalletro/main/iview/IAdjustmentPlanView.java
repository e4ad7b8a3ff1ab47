/*
 * Receives the loaded plan list as PlanListP, and a payload-free signal that a practice plan was
 * saved.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.PlanListP;

/**
 * 学习计划相关接口
 */
public interface IAdjustmentPlanView extends IBaseView {

    void getDataSucceed(PlanListP p);
    /**
     * 保存刷题计划成功
     */
    void savePlanSucess();
}
