/*
 * Adds nothing to YYService; initAppConfig registers its class as config.service.
 */
package com.dalletro.main;

import com.app.baseproduct.service.YYService;

public class MainService extends YYService {

}
