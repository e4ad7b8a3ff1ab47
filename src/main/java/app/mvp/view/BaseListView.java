/*
 * Declares one callback that receives a BaseListProtocol object for display.
 */
package app.mvp.view;

import com.app.model.protocol.BaseListProtocol;

import com.app.iview.IView;

public interface BaseListView extends IView {

    void showBaseList(BaseListProtocol bP);
}
