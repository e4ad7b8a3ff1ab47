/*
 * Wraps a response whose province list holds NameIdBean items. The list is stored and returned by
 * reference and is null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;
import java.util.List;

/**
 * The provinces to choose a region from.
 */
public class ProvinceP extends BaseProtocol {
    private List<NameIdBean> provinces;

    public List<NameIdBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<NameIdBean> provinces) {
        this.provinces = provinces;
    }
}
