/*
 * Timeouts in seconds that HTTPCaller.setHttpConfig copies into a new OkHttp client; each defaults
 * to 15.
 */
package com.app.model.net;

/**
 * 请求的超时设置，单位秒
 */
public class HttpConfig {
    int connectTimeout = 15;
    int writeTimeout = 15;
    int readTimeout = 15;

    public void setTime(int connectTimeout, int writeTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.writeTimeout = writeTimeout;
        this.readTimeout = readTimeout;
    }
}
