/*
 * Holds a two-field response: a VIP flag kept as text and a URL, both plain strings set and read
 * through accessors.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class ConfirmCanAnswerP extends BaseProtocol {

	/**
	* @Fields is_vip 是否是vip
	*/
	private String is_vip;
	/**
	* @Fields url 跳转网址
	*/
	private String url;

	public String getIs_vip() {
		return is_vip;
	}

	public void setIs_vip(String is_vip) {
		this.is_vip = is_vip;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
