/*
 * Holds two lists of the same MessageB bean: message_menu and messages.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.MessageB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class MessagesP extends BaseListProtocol {

    /**
     * Both lists share one element type, so only the field name tells them apart; each is null
     * until set.
     */
    private List<MessageB> message_menu;
    private List<MessageB> messages;

    public List<MessageB> getMessage_menu() {
        return message_menu;
    }

    public void setMessage_menu(List<MessageB> message_menu) {
        this.message_menu = message_menu;
    }

    public List<MessageB> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageB> messages) {
        this.messages = messages;
    }
}
