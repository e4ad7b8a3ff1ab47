/*
 * Receives the loaded comments as CommentsP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.CommentsP;

public interface ICommentsAllView extends IBaseView {
	void getDataSucess(CommentsP commentsP);
}
