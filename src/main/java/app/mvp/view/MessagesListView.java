/*
 * Declares a callback for a MessagesP object and a finishRequest signal.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.MessagesP;

import com.app.iview.IView;

public interface MessagesListView extends IView {

    void showMessages(MessagesP messages);
    void finishRequest();

}
