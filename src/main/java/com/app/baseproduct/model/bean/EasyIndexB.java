/*
 * Holds one screen of summary data: titles, links, several counts and descriptions, a list of
 * EasyIndexFirstB entries and a list of HomeTags, each reached through a plain getter and setter.
 * The counts are kept as String, so nothing here parses or checks them, and a non-numeric value is
 * stored unchanged. Both lists start null, and the setters keep the caller's list reference rather
 * than a copy. Later changes to that list therefore show through getList() and getTags().
 */
package com.app.baseproduct.model.bean;

import java.util.List;

public class EasyIndexB {
    private String ask_url;
    /**
     * Null on a new instance, so getList() returns null until setList() runs; an empty list and
     * null stay distinct values here.
     */
    private List<EasyIndexFirstB> list;
    private String master_weak_chapter_point_nums;
    private String simulated_examination_desc_android;
    private String simulated_examination_num;
    private String study_weak_chapter_point_nums;
    private String sub_title;
    private List<HomeTags> tags;
    private String template;
    private String title;
    private String url;
    private String weak_chapter_point_desc_android;
    /**
     * Like the other count fields this is a String, so "0" and "" are different values here and
     * this class treats neither as zero.
     */
    private String weak_chapter_point_num;
    private String weak_chapter_point_questions_num;

    public String getAsk_url() {
        return ask_url;
    }

    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * object's contents.
     */
    public List<EasyIndexFirstB> getList() {
        return list;
    }

    public String getMaster_weak_chapter_point_nums() {
        return master_weak_chapter_point_nums;
    }

    public String getSimulated_examination_desc_android() {
        return simulated_examination_desc_android;
    }

    public String getSimulated_examination_num() {
        return simulated_examination_num;
    }

    public String getStudy_weak_chapter_point_nums() {
        return study_weak_chapter_point_nums;
    }

    public String getSub_title() {
        return sub_title;
    }

    public List<HomeTags> getTags() {
        return tags;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWeak_chapter_point_desc_android() {
        return weak_chapter_point_desc_android;
    }

    public String getWeak_chapter_point_num() {
        return weak_chapter_point_num;
    }

    public String getWeak_chapter_point_questions_num() {
        return weak_chapter_point_questions_num;
    }

    public void setAsk_url(String ask_url) {
        this.ask_url = ask_url;
    }

    public void setList(List<EasyIndexFirstB> list) {
        this.list = list;
    }

    public void setMaster_weak_chapter_point_nums(String master_weak_chapter_point_nums) {
        this.master_weak_chapter_point_nums = master_weak_chapter_point_nums;
    }

    public void setSimulated_examination_desc_android(String simulated_examination_desc_android) {
        this.simulated_examination_desc_android = simulated_examination_desc_android;
    }

    public void setSimulated_examination_num(String simulated_examination_num) {
        this.simulated_examination_num = simulated_examination_num;
    }

    public void setStudy_weak_chapter_point_nums(String study_weak_chapter_point_nums) {
        this.study_weak_chapter_point_nums = study_weak_chapter_point_nums;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    /**
     * Stores the given list as is; passing null clears the tags, and getTags() then returns null.
     */
    public void setTags(List<HomeTags> tags) {
        this.tags = tags;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeak_chapter_point_desc_android(String weak_chapter_point_desc_android) {
        this.weak_chapter_point_desc_android = weak_chapter_point_desc_android;
    }

    public void setWeak_chapter_point_num(String weak_chapter_point_num) {
        this.weak_chapter_point_num = weak_chapter_point_num;
    }

    public void setWeak_chapter_point_questions_num(String weak_chapter_point_questions_num) {
        this.weak_chapter_point_questions_num = weak_chapter_point_questions_num;
    }
}
