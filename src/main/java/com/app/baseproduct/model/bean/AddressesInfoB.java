/*
 * A delivery address held as plain fields with getters and setters; it extends Form like the
 * screen forms. The default flag uses 1 and 2 rather than a boolean.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

/**
 * A delivery address of the user.
 */
public class AddressesInfoB extends Form {
    /**
     * An int id, 0 until set.
     */
    private int id;
    private String receiver_name;
    private String mobile;
    private String province_name;
    private String city_name;
    private String area_name;
    /**
     * address and address_detail are both stored; nothing here builds either from the province,
     * city and area names.
     */
    private String address;
    private String address_detail;
    /**
     * 1 默认地址，2 非默认
     */
    private int default_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    /**
     * Compare with 1 to find the default address; a fresh object holds 0, which is neither 1 nor
     * 2.
     */
    public int getDefault_status() {
        return default_status;
    }

    /**
     * Any int is stored; the setter does not check for 1 or 2.
     */
    public void setDefault_status(int default_status) {
        this.default_status = default_status;
    }
}
