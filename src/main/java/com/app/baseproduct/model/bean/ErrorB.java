package com.app.baseproduct.model.bean;

import java.util.List;

/**
 * A kind of error that a question can be reported for, and the report: its text and pictures.
 */
public class ErrorB {
    private String type;
    private String name;
    private List<String> correction_images;

    public ErrorB() {
    }

    /**
     * Sets type and name only, so correction_images stays null until its setter is called.
     */
    public ErrorB(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCorrection_images() {
        return correction_images;
    }

    /**
     * Stores the list itself, not a copy, so later changes to it show through the getter.
     */
    public void setCorrection_images(List<String> correction_images) {
        this.correction_images = correction_images;
    }
}
