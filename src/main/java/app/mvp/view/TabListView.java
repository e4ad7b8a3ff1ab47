/*
 * Declares one callback that receives a TabListP object for display.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.TabListP;

import com.app.iview.IView;

public interface TabListView extends IView {

    void showTabList(TabListP protocol);

}
