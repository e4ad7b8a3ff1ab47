package com.app.model.protocol.bean;

import com.app.weex.WeexCallback;

/**
 * A friend invitation shared to WeChat: the page to share and the callback told of the result.
 */
public class FriendsInviteB {
    /**
     * Public and set directly; share_url has no setter.
     */
    public WeexCallback callback;
    private String share_url;

    public String getShare_url() {
        return share_url;
    }
}
