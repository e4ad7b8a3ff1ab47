/*
 * Carries the state of one product's detail page on top of BaseProtocol. This covers the product,
 * its examination and its video as ExaminationInfo objects, group-buy lists, comments, a coupon,
 * an optional alert, discount data and several descriptive links. Each field goes in through a
 * setter and comes out through a getter unchanged. Nothing here checks that discount_amount is
 * filled only when is_discount is 1, for example. Counts such as buy_num and group_list_num are
 * Strings, so numeric use needs parsing.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.CollageB;
import com.app.baseproduct.model.bean.CouponB;
import com.app.baseproduct.model.bean.ExaminationInfo;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * 商品详情类
 */

public class QuestionProductsDetailsP extends BaseProtocol{

    /**
     * The three ExaminationInfo fields are independent. Setting product does not fill examination
     * or video, and each stays null until its own setter runs.
     */
    private ExaminationInfo product;
    private ExaminationInfo examination;
    private ExaminationInfo video;
    private List<CollageB> group_lists;
    /**
     * Holds a whole CommentsP, another protocol object, nested inside this one.
     */
    private CommentsP comments;
    private CouponB coupon;
    /**
     * Defaults to false, so an unset value behaves the same as an explicit false.
     */
    private boolean is_close_share;
    /**
     * 是否需要弹层
     */
    private AlertDataB alert;
    /**
     * 是否正在打折，1是，0否
     */
    private int is_discount;
    /**
     * 折后价
     */
    private String discount_amount;
    /**
     * 产品描述链接，无链接，此参数为空
     */
    private String introduce_url;
    /**
     * Stored as a String with no parsing, so its format is whatever the setter received.
     */
    private String update_date;
    /**
     * 商品使用方式描述链接
     */
    private String usage_mode;
    /**
     * 服务承诺
     */
    private String service_promise;
    /**
     * 购买须知
     */
    private String confirm_url;

    /**
     * 试用链接
     */
    private String audition_url;

    /**
     * 拼团购买说明书
     */
    private String group_buy_url;

    /**
     * 商品购买总数
     */
    private String buy_num;
    /**
     * 商品里拼团总数
     */
    private String group_list_num;
    /**
     * 是否还有更多拼团
     */
    private String more_group;

    /**
     * Returns null when no alert was set, so callers must check for null before using it.
     */
    public AlertDataB getAlert() {
        return alert;
    }

    public void setAlert(AlertDataB alert) {
        this.alert = alert;
    }

    public boolean isIs_close_share() {
        return is_close_share;
    }

    public void setIs_close_share(boolean is_close_share) {
        this.is_close_share = is_close_share;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public String getGroup_list_num() {
        return group_list_num;
    }

    public void setGroup_list_num(String group_list_num) {
        this.group_list_num = group_list_num;
    }

    /**
     * more_group is a String, not a boolean, so deciding whether more groups exist means comparing
     * text.
     */
    public String getMore_group() {
        return more_group;
    }

    public void setMore_group(String more_group) {
        this.more_group = more_group;
    }

    public String getGroup_buy_url() {
        return group_buy_url;
    }

    public void setGroup_buy_url(String group_buy_url) {
        this.group_buy_url = group_buy_url;
    }

    public String getAudition_url() {
        return audition_url;
    }

    public void setAudition_url(String audition_url) {
        this.audition_url = audition_url;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public CommentsP getComments() {
        return comments;
    }

    public void setComments(CommentsP comments) {
        this.comments = comments;
    }

    public CouponB getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponB coupon) {
        this.coupon = coupon;
    }

    /**
     * Returns the stored group list by reference, or null if none was set.
     */
    public List<CollageB> getGroup_lists() {
        return group_lists;
    }

    public void setGroup_lists(List<CollageB> group_lists) {
        this.group_lists = group_lists;
    }

    public ExaminationInfo getVideo() {
        return video;
    }

    public void setVideo(ExaminationInfo video) {
        this.video = video;
    }

    public String getService_promise() {
        return service_promise;
    }

    public void setService_promise(String service_promise) {
        this.service_promise = service_promise;
    }

    public String getUsage_mode() {
        return usage_mode;
    }

    public void setUsage_mode(String usage_mode) {
        this.usage_mode = usage_mode;
    }

    public String getConfirm_url() {
        return confirm_url;
    }

    public void setConfirm_url(String confirm_url) {
        this.confirm_url = confirm_url;
    }

    public String getIntroduce_url() {
        return introduce_url;
    }

    public void setIntroduce_url(String introduce_url) {
        this.introduce_url = introduce_url;
    }

    /**
     * The discounted price is a String. Using it as an amount needs parsing, which fails on null.
     */
    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    /**
     * Returns 0 when never set, which per the field's own comment is the same as not discounted.
     */
    public int getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public ExaminationInfo getExamination() {
        return examination;
    }

    public void setExamination(ExaminationInfo examination) {
        this.examination = examination;
    }

    public ExaminationInfo getProduct() {
        return product;
    }

    public void setProduct(ExaminationInfo product) {
        this.product = product;
    }

    
}
