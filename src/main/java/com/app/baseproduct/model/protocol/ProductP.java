/*
 * Carries product listings on top of BaseListProtocol: three separate ProductB lists (exam menus,
 * products and course), a tab list of CommonB, and one URL. Each value passes through its own
 * getter and setter unchanged.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CommonB;
import com.app.baseproduct.model.bean.ProductB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 商品类
 */

public class ProductP extends BaseListProtocol{
    private List<ProductB> exam_menus;
    private List<ProductB> products;
    private String url;
    private List<ProductB> course;
    private List<CommonB> tab_list;

    /**
     * Tab entries use CommonB rather than ProductB, so they cannot be mixed into the product
     * lists. The getter returns null until the list is set.
     */
    public List<CommonB> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<CommonB> tab_list) {
        this.tab_list = tab_list;
    }

    public List<ProductB> getCourse() {
        return course;
    }

    public void setCourse(List<ProductB> course) {
        this.course = course;
    }

    public List<ProductB> getExam_menus() {
        return exam_menus;
    }

    public void setExam_menus(List<ProductB> exam_menus) {
        this.exam_menus = exam_menus;
    }

    public List<ProductB> getProducts() {
        return products;
    }

    public void setProducts(List<ProductB> products) {
        this.products = products;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
