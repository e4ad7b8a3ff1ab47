/*
 * Loads a paged message list for a MessagesListView. loadMessages asks for the first page, and
 * loadMoreMessages sends the previous page back to the controller for the next one. One shared
 * callback stores each successful page in messages.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.MessagesListView;

public class MessagesPresenter extends ProtocolPresenter {

    private MessagesListView view;
    private BaseProductApi controller;
    /**
     * Set true by loadMessages and cleared by loadMoreMessages; responses never change it.
     */
    private boolean loading = false;
    private MessagesP messages;
    private MessageFrom messageFrom;
    /**
     * Shared by both page requests. It ends the indicator first and does not call
     * super.dataCallback.
     */
    private DataCallback<MessagesP> callback = new DataCallback<MessagesP>() {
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

    public MessagesPresenter(MessagesListView v) {
        super(v);
        this.view = v;
        this.controller = ControllerFactory.getPresenter();
    }

    /**
     * Sends a null page to request the first page. Unlike the course list, it keeps the previous
     * messages until the response replaces them.
     */
    public void loadMessages(boolean requestData) {
        if (requestData) {
            view.startRequestData();
        }
        loading = true;
        controller.listMessages(messageFrom, null, callback);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * With no page loaded yet, or the last page already loaded, it only finishes the view's
     * pending request and sends nothing.
     */
    public void loadMoreMessages() {
        loading = false;
        if (messages == null || messages.isLastPaged()) {
            view.finishRequest();
            return;
        }
        controller.listMessages(messageFrom, messages, callback);
    }

    public void setMessageFrom(MessageFrom messageFrom) {
        this.messageFrom = messageFrom;
    }
}
