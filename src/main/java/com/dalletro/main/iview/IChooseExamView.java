/*
 * Receives the exam menu list as MenusP, or a no-data signal.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.MenusP;

public interface IChooseExamView extends IBaseView {
    void getNoData();

    void getDateList(MenusP p);
}
