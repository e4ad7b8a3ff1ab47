/*
 * Holds a second-level menu entry with just a name, cid and examination_id, all Strings that are
 * null until set.
 */
package com.app.baseproduct.model.bean;

/*
二级菜单
 */
public class SubMenuSonNewB {
    private String name;
    private String cid;
    private String examination_id;

    public String getCid() {
        return cid;
    }

    public String getExamination_id() {
        return examination_id;
    }

    public String getName() {
        return name;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
