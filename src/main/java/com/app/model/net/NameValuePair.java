/*
 * Immutable request parameter; the two-argument constructor makes a text field, and HTTPCaller
 * reads isFile only in postFile, where true turns the value into a file path to upload.
 */
package com.app.model.net;

/**
 * 请求参数；isFile 时 value 是要上传的文件路径
 */
public class NameValuePair {
    private final String name;
    private final String value;
    private final boolean isFile;

    public NameValuePair(String name, String value) {
        this(name, value, false);
    }

    public NameValuePair(String name, String value, boolean isFile) {
        this.name = name;
        this.value = value;
        this.isFile = isFile;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isFile() {
        return isFile;
    }
}
