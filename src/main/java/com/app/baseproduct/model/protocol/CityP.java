package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;
import java.util.List;

/**
 * The cities of a province and the one the user has chosen.
 */
public class CityP extends BaseProtocol {
    /**
     * cities is null until set, and the getter returns the list itself.
     */
    private List<NameIdBean> cities;
    /**
     * city_id is text. Find the chosen city in cities with equals, and expect no match while it is
     * null.
     */
    private String city_id;

    public List<NameIdBean> getCities() {
        return cities;
    }

    public void setCities(List<NameIdBean> cities) {
        this.cities = cities;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
