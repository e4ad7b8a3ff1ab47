/*
 * Receives an examination-changed signal and a chosen subject string.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;

public interface IMyExamView extends IBaseView {
    void homeChangeSuccess();
	void schooseSubject(String string);

}
