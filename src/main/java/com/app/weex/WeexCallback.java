/*
 * Callback contract that takes a callback id string and a fastjson JSONObject of parameters.
 */
package com.app.weex;

import com.alibaba.fastjson.JSONObject;

public interface WeexCallback {
	public void weexCallback(String callbackId, JSONObject params);
}
