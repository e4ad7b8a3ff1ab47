/*
 * Receives a list of UserPlanTaskB plan tasks, or a no-data signal.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.UserPlanTaskB;

import java.util.List;

public interface ICompletePlanView extends IBaseView {
    void getNoData();

    void getList(List<UserPlanTaskB> list);
}
