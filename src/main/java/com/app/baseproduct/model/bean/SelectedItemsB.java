package com.app.baseproduct.model.bean;

/**
 * An option of a question: its letter and its text.
 */
public class SelectedItemsB {
    /**
     * option is null until set; compare it to an answer with equals.
     */
    private String option;
    private String content;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
