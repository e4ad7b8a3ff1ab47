/*
 * Pages through messages. loadMessages fetches the first page with a null cursor, and loadNextPage
 * passes the last received page back to the controller as the cursor. Both share messagesCallback,
 * which stores each successful page in messages and shows it. firstPageRequested lets the view
 * tell a fresh first-page request from a later page.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.MessagesView;

public class MessagesPresenter2 extends ProtocolPresenter {

    private MessagesView view;
    private BaseProductApi controller;

    /**
     * 信息内容
     */
    private MessagesP messages;

    public MessagesPresenter2(MessagesView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Passing false skips the loading state, but the shared callback still calls
     * requestDataFinish.
     */
    public void loadMessages(boolean requestData) {
        if (requestData) {
            view.startRequestData();
        }
        // Set to true when the first page is requested and to false in loadNextPage.
        firstPageRequested = true;
        // 控制器层的 获取信息方法
        controller.getMessages(null, messagesCallback);
    }

    private boolean firstPageRequested = false;

    public boolean isFirstPageRequested() {
        return firstPageRequested;
    }

    public void loadNextPage() {
        firstPageRequested = false;
        // When no page has arrived yet or the last page is already held, no request is made and
        // finishRequest ends the view's paging state.
        if (messages == null || messages.isLastPaged()) {
            view.finishRequest();
            return;
        }
        controller.getMessages(messages, messagesCallback);
    }

    private DataCallback<MessagesP> messagesCallback = new DataCallback<MessagesP>() {

        @Override
        public void dataCallback(MessagesP respond) {
            view.requestDataFinish();

            //respond检查是否合理
            if (checkResponse(respond, false)) {
                if (respond.isErrorNone()) {
                    // Replaced by each page rather than accumulated, so it holds only the latest
                    // page, which is the cursor for the next call.
                    messages = respond;

                    view.showMessages(messages);
                } else {
                    //如果系统异常的话，给个toast
                    view.showToast(respond.getError_reason());
                }
            }

        }
    };
}
