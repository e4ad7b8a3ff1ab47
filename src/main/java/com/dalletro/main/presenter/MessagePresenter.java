/*
 * Pages a message list for the form set through setMessageFrom. first requests with no previous
 * page, and next passes the last response messagesP. Both share one callback, which stores each
 * successful reply and hands it to the view. isRefresh tells the view whether the latest request
 * was a first-page load.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IMessageView;

public class MessagePresenter extends BasePresenter {

    private IMessageView iView;
    private IUserController iUserController;
    private MessageFrom messageFrom;
    private MessagesP messagesP;
    private boolean isRefresh = false;

    public void setMessageFrom(MessageFrom messageFrom) {
        this.messageFrom = messageFrom;
    }

    public MessagePresenter(IMessageView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * The argument only decides whether the loading state starts; isRefresh becomes true either
     * way.
     */
    public void first(boolean isRefresh) {
        if (isRefresh) {
            iView.startRequestData();
        }
        this.isRefresh = true;
        iUserController.messagesList(messageFrom, null, callback);
    }

    public void next() {
        this.isRefresh = false;
        // Before any successful load, or after the last page, next reports no data instead of
        // requesting.
        if (messagesP == null || messagesP.isLastPaged()) {
            iView.getNoData();
            return;
        }
        iUserController.messagesList(messageFrom, messagesP, callback);
    }


    private RequestDataCallback<MessagesP> callback = new RequestDataCallback<MessagesP>() {

        @Override
        public void dataCallback(MessagesP messagesP) {
            iView.requestDataFinish();
            if (!checkCallbackData(messagesP, false)) {
                return;
            }
            if (messagesP.isErrorNone()) {
                // Each successful page replaces the stored response, so the next call to next
                // passes this page to the controller.
                MessagePresenter.this.messagesP = messagesP;
                iView.getList(MessagePresenter.this.messagesP);
                return;
            }
            iView.showToast(messagesP.getError_reason());
        }
    };
}
