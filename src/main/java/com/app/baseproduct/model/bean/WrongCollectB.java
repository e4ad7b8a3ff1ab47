/*
 * Top-level high-frequency wrong-question group with a name, string counts and a position, whose
 * children are SubwrongCollectB entries that can nest further through their own lists.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

/**
 * 高频错题
 */

public class WrongCollectB {
    private String name;
    private String do_num;
    private String total_num;
    private String show_position;
    /**
     * This class has no isFather flag or chapter id of its own; those exist only on the
     * SubwrongCollectB children.
     */
    private List<SubwrongCollectB> sub_wrong_collect;//子类

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDo_num() {
        return do_num;
    }

    public void setDo_num(String do_num) {
        this.do_num = do_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getShow_position() {
        return show_position;
    }

    public void setShow_position(String show_position) {
        this.show_position = show_position;
    }

    /**
     * Returns the same list reference, or null if it was never set.
     */
    public List<SubwrongCollectB> getSub_wrong_collect() {
        return sub_wrong_collect;
    }

    public void setSub_wrong_collect(List<SubwrongCollectB> sub_wrong_collect) {
        this.sub_wrong_collect = sub_wrong_collect;
    }
}
