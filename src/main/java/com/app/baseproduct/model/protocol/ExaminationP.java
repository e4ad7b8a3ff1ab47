/*
 * Carries examination listing data: two lists of the same examination bean, a VIP flag, a join
 * count and a purchase link, each passed through plain accessors.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ExaminationB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class ExaminationP extends BaseProtocol {
    private List<ExaminationB> examinations;
    private List<ExaminationB> chapter_menus;
    /**
     * Stored as an int, so an unset value reads as 0. ExerciseResultP holds is_vip as a String, so
     * the two are not interchangeable.
     */
    private int is_vip;
    /**
     * The join count is kept as text rather than as a number.
     */
    private String join_num;
    private String buy_url;

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public List<ExaminationB> getExaminations() {
        return examinations;
    }

    public void setExaminations(List<ExaminationB> examinations) {
        this.examinations = examinations;
    }

    public List<ExaminationB> getChapter_menus() {
        return chapter_menus;
    }

    public void setChapter_menus(List<ExaminationB> chapter_menus) {
        this.chapter_menus = chapter_menus;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }
}
