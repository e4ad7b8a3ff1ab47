/*
 * Forms a tree of menu nodes. Each node holds a list of child SubMenuB nodes and a reference to
 * another SubMenuB, plus two boolean flags for display state.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

/**
 * A node of the account menu tree: its name, level and children; title holds the node it was opened from.
 */
public class SubMenuB {
    private String name;
    private int level;
    /**
     * sub_menus is null until set and is kept by reference, so editing the returned list changes
     * the tree in place.
     */
    private List<SubMenuB> sub_menus;
    /**
     * title refers to another node object rather than a copy, so changes to that node show through
     * this one.
     */
    private SubMenuB title;
    private boolean is_selected;
    /**
     * 是否显示为“请选择”
     */
    private boolean iSpleaseSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<SubMenuB> getSub_menus() {
        return sub_menus;
    }

    public void setSub_menus(List<SubMenuB> sub_menus) {
        this.sub_menus = sub_menus;
    }

    public SubMenuB getTitle() {
        return title;
    }

    public void setTitle(SubMenuB title) {
        this.title = title;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    /**
     * The accessor names follow the field name exactly as it is spelled, so callers must use
     * isiSpleaseSelect and setiSpleaseSelect.
     */
    public boolean isiSpleaseSelect() {
        return iSpleaseSelect;
    }

    public void setiSpleaseSelect(boolean iSpleaseSelect) {
        this.iSpleaseSelect = iSpleaseSelect;
    }
}
