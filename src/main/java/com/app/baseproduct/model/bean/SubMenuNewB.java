/*
 * Models a node in a menu tree in which each node may hold child SubMenuNewB nodes in sub_menus,
 * so one type covers every level. type starts at 1, and each constructor that takes a type
 * overwrites it. The widest constructor also sets examination_id, is_vip and isSelect.
 * mainMenuPosition is a public field outside the accessors.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

/*
        菜单数据结构升级版
        说明  1模块 2 分公司  3 模块子目录  4 课程目录
 */
public class SubMenuNewB {
    private String name;
    private String cid;
    private String des;
    /**
     * The initializer sets 1, so the no-arg constructor yields type 1 rather than 0.
     */
    private int type = 1;
    private String examination_id;
    private int is_vip;
    /**
     * isSelect is an int flag that stays 0 unless a constructor or setter changes it.
     */
    private int isSelect;
    /**
     * Children of the same type. This is null for a leaf until set, so recursive walks must check
     * it before iterating.
     */
    private List<SubMenuNewB> sub_menus;

    /**
     * Public with no accessor, defaulting to 0.
     */
    public int mainMenuPosition;

    public String getCid() {
        return cid;
    }

    public String getDes() {
        return des;
    }

    public String getExamination_id() {
        return examination_id;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getName() {
        return name;
    }

    public List<SubMenuNewB> getSub_menus() {
        return sub_menus;
    }

    public int getType() {
        return type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_menus(List<SubMenuNewB> sub_menus) {
        this.sub_menus = sub_menus;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves examination_id, cid, des and sub_menus null and both int flags at 0.
     */
    public SubMenuNewB(String name, int type ) {
        this.name = name;
        this.type = type;
    }

    public SubMenuNewB(String name, int type ,String examination_id) {
        this.name = name;
        this.type = type;
        this.examination_id = examination_id;
    }

    public SubMenuNewB(String name, int type,String examination_id ,int is_vip,int isSelect) {
        this.name = name;
        this.type = type;
        this.examination_id = examination_id;
        this.is_vip =is_vip;
        this.isSelect = isSelect;
    }


    public SubMenuNewB(){

    }


}
