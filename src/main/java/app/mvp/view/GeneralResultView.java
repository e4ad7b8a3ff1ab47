/*
 * Declares one callback that receives a GeneralResultP object for display.
 */
package app.mvp.view;

import com.app.model.protocol.GeneralResultP;

import com.app.iview.IView;

public interface GeneralResultView extends IView {

    void showGeneralResult(GeneralResultP generalResultP);
}
