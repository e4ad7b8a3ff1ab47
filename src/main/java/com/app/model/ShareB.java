/*
 * Holds the data for one share action: text fields, an original and a compressed bitmap, an
 * optional WeexCallback, and a uri whose value picks the share target. The four is… checks compare
 * uri by exact string equality, so a uri with extra query text or different letter case matches
 * none of them.
 */
package com.app.model;

import android.graphics.Bitmap;

import com.app.weex.WeexCallback;

public class ShareB {
    private String uri = "";
    public String title = "";
    public String url = "";
    public String content = "";
    public String icon = "";
    public Bitmap img_bitmap;
    public Bitmap compress_bitmap;
    public WeexCallback callback = null;

    public Bitmap getCompress_bitmap() {
        return compress_bitmap;
    }

    public Bitmap getImg_bitmap() {
        return img_bitmap;
    }

    public String getUri() {
        return uri;
    }

    public boolean isQQFriend() {
        return uri.equals("app://share/qq/friend");
    }

    public boolean isQQZone() {
        return uri.equals("app://share/qq/zone");
    }

    public boolean isWXFriend() {
        return uri.equals("app://share/wx/friend");
    }

    public boolean isWXMoments() {
        return uri.equals("app://share/wx/moments");
    }

    public void setCompress_bitmap(Bitmap compress_bitmap) {
        this.compress_bitmap = compress_bitmap;
    }

    public void setImg_bitmap(Bitmap img_bitmap) {
        this.img_bitmap = img_bitmap;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
