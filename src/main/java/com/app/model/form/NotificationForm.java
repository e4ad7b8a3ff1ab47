package com.app.model.form;

/**
 * A notification shown in the bar: its id, the client url it opens, the push id and its type.
 */
public class NotificationForm extends Form {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults: id and type 0, client_url and pushId empty; the setters accept null and keep it.
     */
    private int id;
    private String client_url = "";
    private String pushId = "";
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public int getType() {
        return type;
    }
}
