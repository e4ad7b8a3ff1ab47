// Stand-in for Umeng share (com.umeng.socialize): a web link to share.
package com.umeng.socialize.media;

/**
 * The link with its title, description and thumbnail.
 */
public class UMWeb extends BaseMediaObject {

    final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
