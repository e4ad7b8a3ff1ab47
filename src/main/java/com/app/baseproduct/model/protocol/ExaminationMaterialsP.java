/*
 * Bundles examination material data: several lists and single items of the same material bean,
 * plus a product list, a coupon, a result link and an order number. It extends the list protocol
 * base, so paging data can travel alongside. Each field is read and written only through its own
 * plain getter and setter. Nothing is derived or checked, and every field starts as null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CouponB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.ProductB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ExaminationMaterialsP extends BaseListProtocol {
    /**
     * Declared apart from the other fields. Java allows fields anywhere in a class body, so where
     * it sits has no effect on behaviour.
     */
    private List<ExaminationMaterialsB> recommend;

    public List<ExaminationMaterialsB> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ExaminationMaterialsB> recommend) {
        this.recommend = recommend;
    }
    /**
     * Several fields below share the ExaminationMaterialsB type, so a caller must pick the
     * accessor by name, not by type. For example, examination_material holds one item while
     * examination_materials holds a list.
     */
    private List<ExaminationMaterialsB> examination_materials;
    private List<ExaminationMaterialsB> recommend_examination_material;
    private ExaminationMaterialsB examination_material;
    private ExaminationMaterialsB recommend_location;
    private String result_url;
    private List<ExaminationMaterialsB> recommend_location_list;
    /**
     * Product beans kept in their own list, separate from the material lists.
     */
    private List<ProductB> course;
    /**
     * Kept as a String, so no numeric parsing or range check happens here.
     */
    private String order_no;

    public List<ProductB> getCourse() {
        return course;
    }

    public void setCourse(List<ProductB> course) {
        this.course = course;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public List<ExaminationMaterialsB> getRecommend_location_list() {
        return recommend_location_list;
    }

    public void setRecommend_location_list(List<ExaminationMaterialsB> recommend_location_list) {
        this.recommend_location_list = recommend_location_list;
    }

    public ExaminationMaterialsB getRecommend_location() {
        return recommend_location;
    }

    public void setRecommend_location(ExaminationMaterialsB recommend_location) {
        this.recommend_location = recommend_location;
    }

    public String getResult_url() {
        return result_url;
    }

    public void setResult_url(String result_url) {
        this.result_url = result_url;
    }

    public ExaminationMaterialsB getExamination_material() {
        return examination_material;
    }

    public void setExamination_material(ExaminationMaterialsB examination_material) {
        this.examination_material = examination_material;
    }

    public List<ExaminationMaterialsB> getRecommend_examination_material() {
        return recommend_examination_material;
    }

    public void setRecommend_examination_material(List<ExaminationMaterialsB> recommend_examination_material) {
        this.recommend_examination_material = recommend_examination_material;
    }
    /**
     * Declared after the list accessors; like the other fields it stays null when no coupon has
     * been set.
     */
    private CouponB coupon;

    public CouponB getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponB coupon) {
        this.coupon = coupon;
    }

    public List<ExaminationMaterialsB> getExamination_materials() {
        return examination_materials;
    }

    public void setExamination_materials(List<ExaminationMaterialsB> examination_materials) {
        this.examination_materials = examination_materials;
    }
}
