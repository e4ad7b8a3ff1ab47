package com.dalletro.main.service;

import com.app.msg.MsgIntentService;

/**
 * 消息推送服务
 */
public class YiMsgService extends MsgIntentService {

}
