/*
 * Callbacks that deliver loaded course data, or send a separate signal when no data comes back.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.CoursesP;

/**
 * Function: 真题详情
 */
public interface IRealQuestionsListView extends IBaseView {
    public void getDateSuccess(CoursesP p);

    public void getDateNull();
}
