/*
 * Wraps a single public share_url string on top of BaseForm, with no accessors.
 */
package com.app.baseproduct.model.bean;

import com.app.baseproduct.form.BaseForm;

/**
 * 微信会话消息分享，朋友圈分享请求链接
 */
public class ShareUrl extends BaseForm {
    public String share_url;
}
