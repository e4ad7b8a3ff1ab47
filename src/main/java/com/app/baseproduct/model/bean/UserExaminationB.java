/*
 * Holds one followed examination and is Serializable, so it can go through standard Java
 * serialization. is_vip is a String, while more is a boolean.
 */
package com.app.baseproduct.model.bean;

import java.io.Serializable;

/**
 * An examination the user follows; more marks the entry that opens the full list.
 */
public class UserExaminationB implements Serializable {
    private String examination_id;
    private String name;
    private String is_vip;
    /**
     * more is a primitive boolean, so a new instance reads false until setMore(true) is called.
     */
    private boolean more;

    public String getExamination_id() {
        return examination_id;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
