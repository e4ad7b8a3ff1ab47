package app.mvp.view;

import com.app.baseproduct.model.protocol.TabListP;

import mvp.BaseView;

public interface TabListView extends BaseView {

    /**
     * Delivers the tab list to render.
     */
    void showTabList(TabListP protocol);

}
