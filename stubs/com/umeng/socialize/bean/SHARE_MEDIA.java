// Stand-in for Umeng share (com.umeng.socialize): the platforms a share or sign-in goes to.
package com.umeng.socialize.bean;

/**
 * WeChat friends and moments, Weibo, QQ and Qzone.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE
}
