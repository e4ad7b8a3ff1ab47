package com.app.baseproduct.model.protocol;

/**
 * One region (province, city, area or street) by id and name.
 */
public class NameIdBean {
    /**
     * The id is text, so compare ids with equals, not ==.
     */
    private String id;
    private String name;
    private int is_vip;
    private int isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    /** The name is the item's text where a list shows it, as in the region picker's wheels. */
    @Override
    public String toString() {
        // Returns null when no name was set.
        return name;
    }
}
