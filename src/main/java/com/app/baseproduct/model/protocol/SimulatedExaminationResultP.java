/*
 * Gathers one exam result for display: user details, subject, score strings, three int counters,
 * two button text and url pairs, a banner pair and a list of QuestionTypeB. Each field has its own
 * getter and setter and none is derived from another, so nothing here recomputes score from
 * right_num and error_num. Int counters start at 0 and every other field at null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.QuestionTypeB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * 功能:模拟考试结果
 */

public class SimulatedExaminationResultP extends BaseProtocol {
    private String avatar;
    private String nickname;
    private String subject_name;
    /**
     * score and total_scores are Strings, so comparing or dividing them needs parsing; a null
     * means the value was never set.
     */
    private String score;
    /**
     * right_num, error_num and un_finish_num are plain ints with no range check; nothing stops
     * negative values or keeps their sum equal to a question total.
     */
    private int right_num;
    private int error_num;
    private int un_finish_num;
    /**
     * A single String rather than a list, so any splitting into chapter points is done by the
     * reader.
     */
    private String error_chapter_points;
    /**
     * The left and right button pairs are independent: text may be set without a url and the
     * reverse.
     */
    private String left_bnt_text;
    private String left_bnt_url;
    private String total_scores;
    /**
     * total_duration is text; its unit and format are not fixed by this class.
     */
    private String total_duration;
    private String right_bnt_text;
    private String right_bnt_url;
    /**
     * Returned by reference, so changes to the list made through the getter alter this object.
     */
    private List<QuestionTypeB> question_types;
    /**
     * banner_url and banner_image are separate fields, with no check that both are present.
     */
    private String banner_url;
    private String banner_image;

    public int getUn_finish_num() {
        return un_finish_num;
    }

    public void setUn_finish_num(int un_finish_num) {
        this.un_finish_num = un_finish_num;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRight_num() {
        return right_num;
    }

    public void setRight_num(int right_num) {
        this.right_num = right_num;
    }

    public int getError_num() {
        return error_num;
    }

    public void setError_num(int error_num) {
        this.error_num = error_num;
    }

    public String getError_chapter_points() {
        return error_chapter_points;
    }

    public void setError_chapter_points(String error_chapter_points) {
        this.error_chapter_points = error_chapter_points;
    }

    public String getLeft_bnt_text() {
        return left_bnt_text;
    }

    public void setLeft_bnt_text(String left_bnt_text) {
        this.left_bnt_text = left_bnt_text;
    }

    public String getLeft_bnt_url() {
        return left_bnt_url;
    }

    public void setLeft_bnt_url(String left_bnt_url) {
        this.left_bnt_url = left_bnt_url;
    }

    public String getTotal_scores() {
        return total_scores;
    }

    public void setTotal_scores(String total_scores) {
        this.total_scores = total_scores;
    }

    public String getTotal_duration() {
        return total_duration;
    }

    public void setTotal_duration(String total_duration) {
        this.total_duration = total_duration;
    }

    public String getRight_bnt_text() {
        return right_bnt_text;
    }

    public void setRight_bnt_text(String right_bnt_text) {
        this.right_bnt_text = right_bnt_text;
    }

    public String getRight_bnt_url() {
        return right_bnt_url;
    }

    public void setRight_bnt_url(String right_bnt_url) {
        this.right_bnt_url = right_bnt_url;
    }

    public List<QuestionTypeB> getQuestion_types() {
        return question_types;
    }

    public void setQuestion_types(List<QuestionTypeB> question_types) {
        this.question_types = question_types;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }
}
