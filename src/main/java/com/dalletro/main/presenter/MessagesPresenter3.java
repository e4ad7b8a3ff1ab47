/*
 * Lists messages for a MessageFrom in pages for a MessagesListView. requestMessages sends null as
 * the previous reply to start from the beginning. loadNextPage sends the stored reply, messages,
 * which the shared callback replaces with each accepted one. loading is true after requestMessages
 * and false after loadNextPage, so the view can tell a first load from a page append.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.MessagesListView;

public class MessagesPresenter3 extends ProtocolPresenter {
    private MessagesListView view;
    private BaseProductApi controller;

    private boolean loading = false;

    private MessageFrom messageFrom;
    private MessagesP messages;

    public MessagesPresenter3(MessagesListView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void requestMessages(boolean refresh) {
        if (refresh) {
            view.startRequestData();
        }
        loading = true;
        // messages is not cleared here, so a loadNextPage made before this reply arrives still
        // pages from the older reply.
        controller.listMessages(messageFrom, null, messagesCallback);
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadNextPage() {
        loading = false;
        // With nothing stored yet, or after a last page, this just ends the view's request.
        if (messages == null || messages.isLastPaged()) {
            view.finishRequest();
            return;
        }
        controller.listMessages(messageFrom, messages, messagesCallback);
    }

    private DataCallback<MessagesP> messagesCallback = new DataCallback<MessagesP>() {

        @Override
        public void dataCallback(MessagesP messagesP) {
            view.requestDataFinish();
            if (checkResponse(messagesP, false)) {
                if (messagesP.isErrorNone()) {
                    messages = messagesP;
                    view.showMessages(messages);
                } else {
                    view.showToast(messagesP.getError_reason());
                }
            }
        }
    };

    public void setMessageFrom(MessageFrom messageFrom) {
        this.messageFrom = messageFrom;
    }
}
