// Stand-in for Getui push (com.igexin.sdk.message): what every push message carries.
package com.igexin.sdk.message;

/**
 * The app id, the receiving client id and the package.
 */
public class GTPushMessage {

    protected String appid;
    protected String clientId;
    protected String pkgName;

    public String getAppid() {
        return appid;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPkgName() {
        return pkgName;
    }
}
