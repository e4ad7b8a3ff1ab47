/*
 * One menu entry with an examination id, a name, an int VIP flag and a list of SubMenuNewB
 * sub-menus, plus a public submenuPosition field.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

public class MenusNewB {

    private String examination_id;
    private String name;
    private int is_vip;
    private List<SubMenuNewB> sub_menus;


    /**
     * Public with no accessor; it starts at 0, and only writes from outside this class change it.
     */
    public int submenuPosition;
    public String getExamination_id() {
        return examination_id;
    }

    public String getName() {
        return name;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public List<SubMenuNewB> getSub_menus() {
        return sub_menus;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setSub_menus(List<SubMenuNewB> sub_menus) {
        this.sub_menus = sub_menus;
    }
}
