/*
 * Receives a list of messages as MessagesP, or a no-data signal.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.MessagesP;

public interface IMessageView extends IBaseView {
    void getNoData();

    void getList(MessagesP messagesP);
}
