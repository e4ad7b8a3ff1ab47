/*
 * Holds a list of NameIdBean and a current_id string, with accessors for both.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class StreetsP  extends BaseProtocol {
    private List<NameIdBean> streets;
    private String current_id;

    public String getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(String current_id) {
        this.current_id = current_id;
    }

    public List<NameIdBean> getStreets() {
        return streets;
    }

    public void setStreets(List<NameIdBean> streets) {
        this.streets = streets;
    }

    /**
     * Non-static inner class, so an instance can only be created with an enclosing StreetsP; its
     * public fields default to 0 or null.
     */
    class StreetsItem {
        public int id;
        public int province_id;
        public int city_id;
        public int area_id;
        public String name;
    }
}
