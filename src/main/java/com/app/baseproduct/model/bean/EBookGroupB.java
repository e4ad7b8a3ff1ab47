package com.app.baseproduct.model.bean;

/**
 * A group of e-book points.
 */
public class EBookGroupB {
    /**
     * The only field. A group never given a name has it null.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
