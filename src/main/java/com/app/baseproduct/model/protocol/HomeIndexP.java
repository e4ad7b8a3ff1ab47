/*
 * Gathers home screen data. It holds a today's-exercise flag; an exercise day count, count and
 * success rate as text; two CommonB lists; an exam time interval; a daily link; the current
 * examination; a banner; group information; and a recommendation bean. It extends the plain
 * protocol base, not the list one. The accessors only store and return values, and no field
 * depends on another.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.CommonB;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.bean.GroupInformationB;
import com.app.baseproduct.model.bean.HomeRecommendB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class HomeIndexP extends BaseProtocol {
    /**
     * A primitive boolean, so it is false unless set to true.
     */
    private boolean has_exercise_today;
    private String exercise_day_num;
    private String exercise_num;
    private String exercise_success_rate;
    /**
     * question_type_list and question_recommends share the CommonB type, so only their field names
     * tell them apart.
     */
    private List<CommonB> question_type_list;
    private List<CommonB> question_recommends;
    private String exam_time_interval;
    private String daily_url;
    /**
     * A single ExaminationB, whereas ExaminationP carries lists of the same bean.
     */
    private ExaminationB current_examination;
    private BannerB banner;
    /**
     * The group information bean is held under the xcx_data name and accessors.
     */
    private GroupInformationB xcx_data;

    public GroupInformationB getXcx_data() {
        return xcx_data;
    }

    public void setXcx_data(GroupInformationB xcx_data) {
        this.xcx_data = xcx_data;
    }

    /**
     * Has no access modifier, so the field is package-private. Other classes in this package can
     * read or assign it directly, bypassing getRecommend and setRecommend.
     */
    HomeRecommendB recommend;

    public BannerB getBanner() {
        return banner;
    }

    public void setBanner(BannerB banner) {
        this.banner = banner;
    }

    /**
     * The getter appears well before its setter further down; their order in the class has no
     * effect.
     */
    public List<CommonB> getQuestion_type_list() {
        return question_type_list;
    }

    public boolean isHas_exercise_today() {
        return has_exercise_today;
    }

    public void setHas_exercise_today(boolean has_exercise_today) {
        this.has_exercise_today = has_exercise_today;
    }

    public String getExercise_day_num() {
        return exercise_day_num;
    }

    public void setExercise_day_num(String exercise_day_num) {
        this.exercise_day_num = exercise_day_num;
    }

    public String getExercise_num() {
        return exercise_num;
    }

    public void setExercise_num(String exercise_num) {
        this.exercise_num = exercise_num;
    }

    public String getExercise_success_rate() {
        return exercise_success_rate;
    }

    public void setExercise_success_rate(String exercise_success_rate) {
        this.exercise_success_rate = exercise_success_rate;
    }

    public void setQuestion_type_list(List<CommonB> question_type_list) {
        this.question_type_list = question_type_list;
    }

    public List<CommonB> getQuestion_recommends() {
        return question_recommends;
    }

    public void setQuestion_recommends(List<CommonB> question_recommends) {
        this.question_recommends = question_recommends;
    }

    public String getExam_time_interval() {
        return exam_time_interval;
    }

    public void setExam_time_interval(String exam_time_interval) {
        this.exam_time_interval = exam_time_interval;
    }

    public String getDaily_url() {
        return daily_url;
    }

    public void setDaily_url(String daily_url) {
        this.daily_url = daily_url;
    }

    public HomeRecommendB getRecommend() {
        return recommend;
    }

    public void setRecommend(HomeRecommendB recommend) {
        this.recommend = recommend;
    }

    public ExaminationB getCurrent_examination() {
        return current_examination;
    }

    public void setCurrent_examination(ExaminationB current_examination) {
        this.current_examination = current_examination;
    }
}
