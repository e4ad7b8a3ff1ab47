package app.mvp.view;

import com.app.baseproduct.model.protocol.PlansNodeP;

import com.app.iview.IView;

/**
 * The answer results of a planned node.
 */
public interface DayPlannedAnswerResultsView extends IView {

    /**
     * Delivers the planned node whose answer results are shown.
     */
    void showAnswerResults(PlansNodeP plansNodeP);
}
