/*
 * Declares one callback that receives a CommentsP object for display.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.CommentsP;

import com.app.iview.IView;

public interface CommentsView extends IView {

    void showComments(CommentsP comments);

}
