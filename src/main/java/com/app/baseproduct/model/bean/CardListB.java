package com.app.baseproduct.model.bean;

/**
 * One question on an answer card: its position, its state (-1 wrong, 0 not done) and the page it opens.
 */
public class CardListB {
    private int type;
    /**
     * An int, so an item left unset reads as position 0.
     */
    private int answer_position;
    /**
     * Left unset, status is 0, which reads as not done. Only -1 marks a wrong answer.
     */
    private int status;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAnswer_position() {
        return answer_position;
    }

    public void setAnswer_position(int answer_position) {
        this.answer_position = answer_position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
