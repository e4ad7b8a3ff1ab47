package app.mvp.view;

import com.app.baseproduct.model.protocol.CurrentExaminationP;

import com.app.iview.IView;

/**
 * Base of HomeView and SubjectCallback, which both receive the current examination through it.
 */
public interface CurrentExaminationView extends IView {

    /**
     * Delivers the current examination, with the alerts and boxes the host may show.
     */
    void showCurrentExamination(CurrentExaminationP p);
}
