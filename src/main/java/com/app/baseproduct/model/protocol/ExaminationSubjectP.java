/*
 * Carries a paged list of examination subject beans together with the examination's name; both
 * start as null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ExaminationSubjectB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ExaminationSubjectP extends BaseListProtocol {
    private List<ExaminationSubjectB> examination_subjects;
    /**
     * The name is held beside the list; setting one leaves the other untouched.
     */
    private String examination_name;

    public String getExamination_name() {
        return examination_name;
    }

    public void setExamination_name(String examination_name) {
        this.examination_name = examination_name;
    }

    public List<ExaminationSubjectB> getExamination_subjects() {
        return examination_subjects;
    }

    public void setExamination_subjects(List<ExaminationSubjectB> examination_subjects) {
        this.examination_subjects = examination_subjects;
    }
}
