/*
 * Declares one callback that receives a SelectAccountP object for display.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.SelectAccountP;

import com.app.iview.IView;

public interface SelectAccountView extends IView {

    void showSelectAccount(SelectAccountP selectAccount);
}
