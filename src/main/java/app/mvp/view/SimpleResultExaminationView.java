package app.mvp.view;

import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.protocol.SimpleResultP;

import mvp.BaseView;

public interface SimpleResultExaminationView extends BaseView {

    /**
     * Delivers the examination the result belongs to.
     */
    void showExamination(ExaminationB examination);

    /**
     * isSubmit says whether the result came from a submit action.
     */
    void showSimpleResult(SimpleResultP resultP, boolean isSubmit);

}
