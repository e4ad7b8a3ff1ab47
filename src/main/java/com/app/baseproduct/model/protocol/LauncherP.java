/*
 * Carries one open-screen ad id string.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class LauncherP extends BaseProtocol {
    /**
     * Package-private, so code in this package can assign it without going through the setter.
     */
    String open_screen_ad_id;

    public String getOpen_screen_ad_id() {
        return open_screen_ad_id;
    }

    public void setOpen_screen_ad_id(String open_screen_ad_id) {
        this.open_screen_ad_id = open_screen_ad_id;
    }
}
