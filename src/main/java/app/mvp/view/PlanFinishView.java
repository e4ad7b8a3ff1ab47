package app.mvp.view;

import com.app.baseproduct.model.protocol.PlansNodeP;

import com.app.iview.IView;

/**
 * The plan node answered when a plan task is finished.
 */
public interface PlanFinishView extends IView {

    /**
     * Delivers the plan node answered for the finished task.
     */
    void showPlansNode(PlansNodeP plansNodeP);
}
