package app.mvp.view;

import com.app.model.protocol.BaseListProtocol;

import mvp.BaseView;

public interface BaseListView extends BaseView {

    /**
     * Delivers a generic list protocol.
     */
    void showBaseList(BaseListProtocol bP);
}
