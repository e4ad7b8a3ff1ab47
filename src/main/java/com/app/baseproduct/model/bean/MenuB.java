/*
 * Represents a menu node that can nest: name, level, parent id, icon, url, a VIP marker, a message
 * flag and two lists of child MenuB objects. Because both lists hold the same type, a tree of any
 * depth can be built, and a walk over it must handle null lists at each level. All accessors store
 * and return values unchanged.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

/**
 * A menu row (personal page) or an examination menu with its children.
 */
public class MenuB {
    private String name;
    /**
     * level is a primitive int that defaults to 0, and nothing here checks it against the depth a
     * node actually sits at in children or sub_menus.
     */
    private int level;
    private String parent_id;
    private String icon;
    private String url;
    /**
     * is_vip is a String here, so a test for VIP state compares text rather than a number or
     * boolean.
     */
    private String is_vip;
    private boolean is_message;
    /**
     * children and sub_menus are two separate lists, and a node may use either, both or neither.
     * The getters return the stored list itself, so adding to it changes the tree.
     */
    private List<MenuB> children;
    private List<MenuB> sub_menus;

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

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * The boolean flag's getter is isIs_message, unlike the get-prefixed getters of the other
     * fields.
     */
    public boolean isIs_message() {
        return is_message;
    }

    public void setIs_message(boolean is_message) {
        this.is_message = is_message;
    }

    public List<MenuB> getChildren() {
        return children;
    }

    public void setChildren(List<MenuB> children) {
        this.children = children;
    }

    public List<MenuB> getSub_menus() {
        return sub_menus;
    }

    public void setSub_menus(List<MenuB> sub_menus) {
        this.sub_menus = sub_menus;
    }
}
