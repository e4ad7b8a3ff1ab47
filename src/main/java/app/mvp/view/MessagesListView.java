package app.mvp.view;

import com.app.baseproduct.model.protocol.MessagesP;

import mvp.BaseView;

public interface MessagesListView extends BaseView {

    void showMessages(MessagesP messages);
    /**
     * Called when the messages request ends.
     */
    void finishRequest();

}
