// Stand-in for Umeng share (com.umeng.socialize): a WeChat mini program to share.
package com.umeng.socialize.media;

/**
 * The mini program's fallback link, page path and original id.
 */
public class UMMin extends BaseMediaObject {

    final String url;
    String path;
    String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
