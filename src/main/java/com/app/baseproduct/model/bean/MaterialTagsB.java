package com.app.baseproduct.model.bean;

/**
 * A tab of the materials list: its name, the type it asks for and a count of new items.
 */
public class MaterialTagsB {
    private String name;
    private String type;
    /**
     * An int, so a tab never given a count reads 0.
     */
    private int value;

    public MaterialTagsB() {
    }

    /**
     * Sets name and type only, so value stays 0 until set.
     */
    public MaterialTagsB(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
