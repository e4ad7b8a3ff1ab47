/*
 * Callbacks for choosing a subject: the chosen subject string, the result of changing the current
 * examination, and the examination list fetched for a subject.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExaminationP;

public interface IChooseSubjectView extends IBaseView {
	void schooseSubject(String string);

    void homeChangeExaminationSuccess(CurrentExaminationP p);

    /**
     * 通过科目获取考试选择列表
     *
     * @param p
     */
    void examinationsIndexSuccess(ExaminationP p);


}
