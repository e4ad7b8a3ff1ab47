package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Answer to resetting the answered questions; only its result is read.
 */
public class ResetQuestiosB extends BaseProtocol {
}
