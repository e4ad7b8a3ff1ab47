/*
 * Carries values between the course and exam screens. It mixes public fields, which are read and
 * written directly, with private fields behind getter and setter pairs, and ChapterMenuForm
 * extends it. No method does more than return or assign its own field, so no call order is needed.
 * Reference fields stay null until a setter or a direct assignment fills them.
 */
package com.app.baseproduct.form;

import com.app.baseproduct.model.bean.CouponB;
import com.app.baseproduct.model.bean.ExaminationInfo;
import com.app.baseproduct.model.bean.HotExaminationB;
import com.app.baseproduct.model.bean.RecommendB;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.model.form.Form;

import java.util.List;

public class BaseForm extends Form {
    /**
     * Public, so subclasses and callers read and write it directly; it holds an identifier as text
     * and is null until assigned.
     */
    public String id;
    /**
     * 课程ID
     */
    public String cid;
    /**
     * Static and not final, so it belongs to the class rather than to any instance, and an
     * assignment anywhere changes the value every later reader sees; it starts at 450.
     */
    public static int CHECK_POINTS = 450;
    /**
     * 课程目录，继续学习直接定位到章节菜单页
     */
    public String again;
    /**
     * 课程名称或者练习类型等等
     */
    public String title;
    /**
     * 是否从商品详情s传递进来的url
     */
    public boolean isProductSrc = false;
    /**
     * 支付结果
     */
    public boolean payResult = false;

    /**
     * 控制tab切换
     */
    public int mode;
    //页标识0~
    public String Page;
    /*1已购2未购*/
    public int type;
    public String src;
    public String token;
    /**是否是折扣价*/
    public int is_discount;

    /**电子书*/
    public static int QUESTION_BANK = 0;
    /**往年真题试卷*/
    public static int PAST_EXAM_PAPER = 1;
    private String head_url;
    private CoursesDetailP coursesDetailP;
    private CurrentExaminationP currentExaminationP;
    /**选中的考试p*/
    public ExaminationInfo info;
    private List<RecommendB> recommend;

    public List<HotExaminationB> getExaminationBList() {
        return examinationBList;
    }

    public void setExaminationBList(List<HotExaminationB> examinationBList) {
        this.examinationBList = examinationBList;
    }

    /**
     * Declared below its accessors; Java resolves field names across the whole class body, so the
     * getter and setter above use this field.
     */
    private List<HotExaminationB> examinationBList;
    private CouponB coupon;
    private String discount_amount;
    /**订单编号*/
    public String order_no;

    /**
     * Starts true, unlike the other boolean flags here, which start false; the setter drops the is
     * prefix, so the bean-style property name is trueTopicSet.
     */
    private boolean isTrueTopicSet = true;
    public boolean isTrueTopicSet() {
        return isTrueTopicSet;
    }

    public void setTrueTopicSet(boolean trueTopicSet) {
        isTrueTopicSet = trueTopicSet;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public CoursesDetailP getCoursesDetailP() {
        return coursesDetailP;
    }

    public void setCoursesDetailP(CoursesDetailP coursesDetailP) {
        this.coursesDetailP = coursesDetailP;
    }

    public List<RecommendB> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendB> recommend) {
        this.recommend = recommend;
    }

    public CurrentExaminationP getCurrentExaminationP() {
        return currentExaminationP;
    }

    public void setCurrentExaminationP(CurrentExaminationP currentExaminationP) {
        this.currentExaminationP = currentExaminationP;
    }

    public CouponB getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponB coupon) {
        this.coupon = coupon;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    /**
     * 打开列表时要定位到的题目位置，0 为不定位
     */
    public int selectPosition;
}
