/*
 * Describes one course entry: icon, title, internal jump url, counts, routing codes, plus plan,
 * task and question identifiers. Every field is private and reached only through its getter and
 * setter, which store and return values unchanged. All values are Strings except reset, so codes
 * such as type and sub_type must be compared as text.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class CoursesForm extends Form {
//递归题目，老真题的id
    private String examination_config_id;
    /**
     * 1 章节菜单
     * 2 真题
     * 3 通用课程 cid
     * 4 复习押题
     * 5 模考大赛
     */
    private String type;
    /**
     * 0 二级菜单 cid
     *1 电子教材
     * 2 章节菜单 cid
     * 3 双色笔记
     * 4 往期试卷
     * 5 易错题
     * 6 考周口袋timebook
     * 7 考点讲解
     * 8 实用工具
     * 9 力扣的课程 cid
     * 10
     */
    private String sub_type;
    /**
     * 图标
     */
    private String src;
    /**
     * 小标题
     */
    private String title;
    /**
     * 跳转页面的内部url
     */
    private String url_head;
    /**
     * A X B C D
     */
    private String level;
    /**
     * 题的数量
     */
    private String course_count;
    /**
     * 做过几次
     */
    private String old_exam_count;
    /**
     * Stores the entry's own identifier separately from course_id; both stay null until set.
     */
    private String id;
    /**
     * 统一独立特定参数，与form层沟通
     */
    private String ext_data;
    private String course_id;
    /**
     * 用户规划ID
     */
    private String user_plan_id;
    /**
     * 用户规划任务ID
     */
    private String user_plan_task_id;
    /**
     * 试题id
     */
    private String chapter_question_id;
    /**
     * 是否重新开始 用户规划与d重新开始
     */
    private boolean reset;

    public String getChapter_question_id() {
        return chapter_question_id;
    }

    public void setChapter_question_id(String chapter_question_id) {
        this.chapter_question_id = chapter_question_id;
    }

    public String getUser_plan_id() {
        return user_plan_id;
    }

    public void setUser_plan_id(String user_plan_id) {
        this.user_plan_id = user_plan_id;
    }

    public String getUser_plan_task_id() {
        return user_plan_task_id;
    }

    public void setUser_plan_task_id(String user_plan_task_id) {
        this.user_plan_task_id = user_plan_task_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * A primitive boolean, so it reads false until setReset(true) is called and is never null.
     */
    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public String getExamination_config_id() {
        return examination_config_id;
    }

    public void setExamination_config_id(String examination_config_id) {
        this.examination_config_id = examination_config_id;
    }

    /**
     * Returns the code as stored text, for example "2"; comparing with "2".equals(getType()) gives
     * false for a null type instead of throwing.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same text-code rule as type; the documented values run from "0" to "10", so a numeric range
     * check needs Integer.parseInt, which throws on null or non-digit text.
     */
    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl_head() {
        return url_head;
    }

    public void setUrl_head(String url_head) {
        this.url_head = url_head;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Both counts are stored as text, so totals or comparisons need a null check and parsing
     * first.
     */
    public String getCourse_count() {
        return course_count;
    }

    public void setCourse_count(String course_count) {
        this.course_count = course_count;
    }

    public String getOld_exam_count() {
        return old_exam_count;
    }

    public void setOld_exam_count(String old_exam_count) {
        this.old_exam_count = old_exam_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



}
