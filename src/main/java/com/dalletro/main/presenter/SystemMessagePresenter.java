/*
 * Pages through messages for the source set by setMessageFrom and gives each page to the view.
 * first and next share one callback that keeps the latest accepted successful page in messagesP.
 * next then passes that page back to the controller to ask for the following one, and errors go to
 * a toast. isRefresh tells whether the latest request came from first (true) or next (false).
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.ISystemMessageView;

public class SystemMessagePresenter extends BasePresenter {
    private IUserController iUserController;
    private ISystemMessageView iView;

    public SystemMessagePresenter(ISystemMessageView iSystemMessage) {
        super(iSystemMessage);
        this.iView = iSystemMessage;
        iUserController = ControllerFactory.getUserController();
    }

    /**
     * Must be set before first or next, since both send the stored value as is.
     */
    public void setMessageFrom(MessageFrom messageFrom) {
        this.messageFrom = messageFrom;
    }

    private MessageFrom messageFrom;
    private boolean isRefresh = false;
    private RequestDataCallback<MessagesP> callback = new RequestDataCallback<MessagesP>() {
        @Override
        public void dataCallback(MessagesP messagesP) {
            iView.requestDataFinish();

            if (checkCallbackData(messagesP, false)) {
                if (messagesP.isErrorNone()) {
                    SystemMessagePresenter.this.messagesP = messagesP;
                    iView.getList(SystemMessagePresenter.this.messagesP);
                }else {
                    iView.showToast(messagesP.getError_reason());
                }

            }
        }
    };
    private MessagesP messagesP;

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * Unlike next, this does not clear messagesP, so a next() made before its response arrives
     * pages on from the previously stored list.
     */
    public void first(boolean tip) {
        if(tip){
            iView.startRequestData();
        }
        isRefresh = true;
        iUserController.messagesList(messageFrom, null, callback);
    }

    public void next() {
        isRefresh = false;
        // With nothing loaded yet, or with a stored page marked last, no request is sent and the
        // view gets getNoData instead.
        if (messagesP == null || messagesP.isLastPaged()) {
            iView.getNoData();
        } else {
            iUserController.messagesList(messageFrom, messagesP, callback);
        }
    }
}
