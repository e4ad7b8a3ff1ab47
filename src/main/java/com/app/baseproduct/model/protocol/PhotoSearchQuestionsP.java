/*
 * Holds the state of a photo-question-search response on top of BaseProtocol. It carries two URLs,
 * whether searching is still allowed, share text kept in a nested ShareData, and a membership
 * flag. Each field is written and read through its own accessor, with no checks.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * 拍照搜题 api_key 对应的返回数据
 */
public class PhotoSearchQuestionsP extends BaseProtocol{
    private String course_url;
    private String customer_service_url;
    /**
     * 用户是否还能搜题
     */
    private boolean can_search;
    /**
     * 分享的文案
     */
    private ShareData share_data;
    //是否为正式会员
    private boolean is_vip;

    /**
     * A public non-static inner class, so creating one with new needs an enclosing
     * PhotoSearchQuestionsP instance. Its fields are public with no accessors, and any left unset
     * stay null.
     */
    public class ShareData{
        public String title;
        public String desc;
        public String left_btn;
        public String left_url;
        public String right_btn;
        public String right_url;
    }
    

    
    /**
     * Returns false when the flag was never set, because Java defaults boolean fields to false.
     */
    public boolean isCan_search() {
        return can_search;
    }

    /**
     * The flag is a boolean here, while PlanListP stores is_vip as an int and PlansNodeP stores it
     * as a String.
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setCan_search(boolean can_search) {
        this.can_search = can_search;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareData share_data) {
        this.share_data = share_data;
    }

    public String getCourse_url() {
        return course_url;
    }

    public void setCourse_url(String course_url) {
        this.course_url = course_url;
    }

    public String getCustomer_service_url() {
        return customer_service_url;
    }

    public void setCustomer_service_url(String customer_service_url) {
        this.customer_service_url = customer_service_url;
    }
}
