/*
 * A single callback that receives plan node data after a plan task finishes.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.PlansNodeP;

public interface IPlanFinishView extends IBaseView {
    void userPlansTaskFinishSuccess(PlansNodeP plansNodeP);
}
