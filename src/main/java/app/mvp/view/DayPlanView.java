package app.mvp.view;

import com.app.baseproduct.model.protocol.PlansNodeP;

import com.app.iview.IView;

/**
 * The result of a finished day plan or exam.
 */
public interface DayPlanView extends IView {

    /**
     * Delivers the plan node of the finished day plan or exam.
     */
    void showDayPlans(PlansNodeP plansNodeP);
}
