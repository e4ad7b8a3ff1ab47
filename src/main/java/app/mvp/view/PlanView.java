package app.mvp.view;

import com.app.baseproduct.model.protocol.PlanListP;

import com.app.iview.IView;

/**
 * Creating or adjusting a study plan: the plan choices that arrived, and a plan that was saved.
 */
public interface PlanView extends IView {

    /**
     * The plan choices to pick from.
     */
    void showPlans(PlanListP planListP);

    /**
     * The plan was saved.
     */
    void onPlanCreated();
}
