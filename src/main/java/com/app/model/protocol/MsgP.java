/*
 * Pushed message filled by fastjson into the common answer fields plus four strings: id, push
 * type, push code and the client url to open.
 */
package com.app.model.protocol;

/**
 * A pushed message: its id, the kind of push, its code and the client url it opens.
 */
public class MsgP extends BaseProtocol {

    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as "" so one missing from the message reads as empty rather than null.
     */
    private String id = "";
    private String push_type = "";
    private String push_code = "";
    private String client_url = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public String getPush_code() {
        return push_code;
    }

    public void setPush_code(String push_code) {
        this.push_code = push_code;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }
}
