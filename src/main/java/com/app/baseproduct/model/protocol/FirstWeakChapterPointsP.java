/*
 * Holds weak chapter point data: a list of point beans, three int counts (weak, mastered,
 * studied), an int VIP flag and two links. The counts are stored independently of each other and
 * of the list. Nothing here checks that the mastered or studied counts stay within the weak total.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.FirstWeakChapterPointB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class FirstWeakChapterPointsP extends BaseListProtocol {

    /**
     * Named simply list, so its accessors are getList and setList.
     */
    private List<FirstWeakChapterPointB> list;
    /**
     * Each count is a primitive int starting at 0, so a response that sets none of them gives 0
     * for all three.
     */
    private int weak_chapter_point_nums;
    private int master_weak_chapter_point_nums;
    private int study_weak_chapter_point_nums;
    /**
     * The same int form as ExaminationP's is_vip, with a default of 0.
     */
    private int is_vip;
    /**
     * url and buy_url are distinct links, both null until set.
     */
    private String url;
    private String buy_url;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public List<FirstWeakChapterPointB> getList() {
        return list;
    }

    public void setList(List<FirstWeakChapterPointB> list) {
        this.list = list;
    }

    public int getWeak_chapter_point_nums() {
        return weak_chapter_point_nums;
    }

    public void setWeak_chapter_point_nums(int weak_chapter_point_nums) {
        this.weak_chapter_point_nums = weak_chapter_point_nums;
    }

    public int getMaster_weak_chapter_point_nums() {
        return master_weak_chapter_point_nums;
    }

    public void setMaster_weak_chapter_point_nums(int master_weak_chapter_point_nums) {
        this.master_weak_chapter_point_nums = master_weak_chapter_point_nums;
    }

    public int getStudy_weak_chapter_point_nums() {
        return study_weak_chapter_point_nums;
    }

    public void setStudy_weak_chapter_point_nums(int study_weak_chapter_point_nums) {
        this.study_weak_chapter_point_nums = study_weak_chapter_point_nums;
    }
}
