/*
 * Declares callbacks for an ExaminationB entry and a SimpleResultP outcome, flagged by whether it
 * came from a submit.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.protocol.SimpleResultP;

import com.app.iview.IView;

public interface SimpleResultExaminationView extends IView {

    void showExamination(ExaminationB examination);

    void showSimpleResult(SimpleResultP resultP, boolean isSubmit);

}
