/*
 * Carries an exercise result. It holds an answer count, a success rate, totals, daily exercise
 * figures, a page count, an examination id, a box bean, a sun flag, and a WeChat type plus QR code
 * data bean. Every numeric-looking value is a String, so none is parsed or validated here. Getters
 * return what the setters stored: null for unset objects and false for the flag.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.bean.WXDataB;
import com.app.model.protocol.BaseProtocol;

public class ExerciseResultP extends BaseProtocol {

    private String answer_num;
    /**
     * VIP state is a String in this class, unlike the int used by ExaminationP and
     * FirstWeakChapterPointsP.
     */
    private String is_vip;
    private String success_rate;
    private String total_num;
    private BoxB box;
    private String daily_exercise_num;
    private String daily_exercise_day_num;
    /**
     * The page count is kept as text, so a caller using it for paging must parse it first.
     */
    private String total_page;
    private String examination_id;
    /**
     * A primitive boolean, so a missing value reads as false; its getter is isIs_sun.
     */
    private boolean is_sun;

    public boolean isIs_sun() {
        return is_sun;
    }

    public void setIs_sun(boolean is_sun) {
        this.is_sun = is_sun;
    }

    /**
     * weixin_type and weixin_qrcode_data are separate fields. The QR data field is declared after
     * its accessors, which Java permits.
     */
    private String weixin_type;

    public String getWeixin_type() {
        return weixin_type;
    }

    public void setWeixin_type(String weixin_type) {
        this.weixin_type = weixin_type;
    }

    public WXDataB getWeixin_qrcode_data() {
        return weixin_qrcode_data;
    }

    public void setWeixin_qrcode_data(WXDataB weixin_qrcode_data) {
        this.weixin_qrcode_data = weixin_qrcode_data;
    }

    private WXDataB weixin_qrcode_data;

    public String getExamination_id() {
        return examination_id;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public String getDaily_exercise_num() {
        return daily_exercise_num;
    }

    public void setDaily_exercise_num(String daily_exercise_num) {
        this.daily_exercise_num = daily_exercise_num;
    }

    public String getDaily_exercise_day_num() {
        return daily_exercise_day_num;
    }

    public void setDaily_exercise_day_num(String daily_exercise_day_num) {
        this.daily_exercise_day_num = daily_exercise_day_num;
    }

    public BoxB getBox() {
        return box;
    }

    public void setBox(BoxB box) {
        this.box = box;
    }

    public String getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getSuccess_rate() {
        return success_rate;
    }

    public void setSuccess_rate(String success_rate) {
        this.success_rate = success_rate;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }
}
