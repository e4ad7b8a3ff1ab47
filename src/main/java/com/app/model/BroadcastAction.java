package com.app.model;

public class BroadcastAction {
	
	//消息推送接受
	public static final String BROADCAST_ACTION_NOTIFICATION = "action.notification";
	//WEB第三方服务刷新
	public static final String BROADCAST_ACTION_WEB_LOAD = "action.com.google.web.load";
	//支付结果接受
	public static final String BROADCAST_ACTION_CONFIRM_ORDER_PAY_RESUTL = "action.confirm_order.pay.result";
	//app支付结果接受，以app://开头
	public static final String BROADCAST_ACTION_CONFIRM_ORDER_PAY_RESUTL_APP = "action.confirm_order.pay.result.app";
	
	//weex js刷新
	public static final String BROADCAST_ACTION_WEEX_JS_REFRESH = "action.weex.js.refresh";
	
	//weex 广播发布
	public static final String BROADCAST_ACTION_WEEX_GLOBAL_EVENT = "action.weex.global.event";
	
}
