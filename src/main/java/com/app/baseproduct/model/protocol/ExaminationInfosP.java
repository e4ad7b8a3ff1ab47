/*
 * Holds a list of examination info beans on top of the paged list protocol base; the list is null
 * until it is set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ExaminationInfosB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ExaminationInfosP extends BaseListProtocol {

    private List<ExaminationInfosB> examination_infos;

    public List<ExaminationInfosB> getExamination_infos() {
        return examination_infos;
    }

    public void setExamination_infos(List<ExaminationInfosB> examination_infos) {
        this.examination_infos = examination_infos;
    }
}
