/*
 * Holds a list of NameIdBean areas together with current_id, a String kept apart from the list, so
 * nothing here checks that it matches any entry.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class AreasP extends BaseProtocol {

    private String current_id;
    private List<NameIdBean> areas;

    public String getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(String current_id) {
        this.current_id = current_id;
    }

    public List<NameIdBean> getAreas() {
        return areas;
    }

    public void setAreas(List<NameIdBean> areas) {
        this.areas = areas;
    }

    /**
     * Non-static inner class with public fields, so creating one needs an enclosing AreasP
     * instance; province_id is an int while city_id is a String.
     */
    public class AreaItem {
        public int id;
        public int province_id;
        public String city_id;
        public String name;
    }
}
