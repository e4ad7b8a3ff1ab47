// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth): the SDK's log switch.
package com.mobile.auth.gatewayauth;

/**
 * Turns the SDK's logging on or off.
 */
public class PnsReporter {

    boolean loggerEnabled;

    /**
     * Only stores the flag, where the SDK switches its logging.
     */
    public void setLoggerEnable(boolean enabled) {
        loggerEnabled = enabled;
    }
}
