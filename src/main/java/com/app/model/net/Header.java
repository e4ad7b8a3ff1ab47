/*
 * Immutable name and value of one header; either may be null, and HTTPCaller skips nameless ones.
 */
package com.app.model.net;

/**
 * 请求或响应的一个头
 */
public class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
