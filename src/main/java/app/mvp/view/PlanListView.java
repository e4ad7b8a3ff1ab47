package app.mvp.view;

import com.app.baseproduct.model.protocol.UserplansP;

import com.app.iview.IView;

/**
 * The user's plans: a page that arrived, the end of the list, and a plan that was deleted.
 */
public interface PlanListView extends IView {

    void showUserPlans(UserplansP userplansP);

    void showNoMorePlans();

    /**
     * The plan at index was deleted.
     */
    void onPlanDeleted(int index);
}
