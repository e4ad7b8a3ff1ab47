/*
 * Callbacks for a message list: a loaded messages page, or an empty-list signal.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.MessagesP;

public interface ISystemMessageView extends IBaseView{
    public void getList(MessagesP messagesP);
    public void getNoData();
}
