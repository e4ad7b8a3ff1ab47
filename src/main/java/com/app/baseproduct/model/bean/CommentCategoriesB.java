package com.app.baseproduct.model.bean;

/**
 * A comment category and how many comments it has.
 */
public class CommentCategoriesB {
    private String type;
    /**
     * The count is an int and reads 0 when the category was never given one.
     */
    private int num;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
