/*
 * Wraps one int unread_num, 0 until set; there is no lower-bound check, so negative values pass
 * through.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * 功能:未读消息数量
 */
public class UnreadNumP extends BaseProtocol {
    private int unread_num;

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }
}
