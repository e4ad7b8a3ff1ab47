/*
 * Gathers the request parameters for the question screens: practice type, mode, method, chapter,
 * paper, plan and e-book point identifiers, and paging values. Every field is a private String
 * reached only through its getter and setter, which store and return values unchanged. All codes,
 * including numeric ones such as type or param_data, therefore travel as text. Unset fields stay
 * null, and nothing in this class checks which fields a given type requires.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

/**
 * 试题接口参数传递实体类
 */
public class QuestionsForm extends Form {

    /**
     * 用户规划ID
     */
    private String user_plan_id;
    /**
     * 用户规划任务ID
     */
    private String user_plan_task_id;
    /**
     * cHAPTER_POINT 考点讲解 RECITE_BOOK_POINT 背题宝典
     */
    private String e_book_point_type;
    /**
     * 考点讲解：章节考点ID
     * 背题宝典：背题宝典ID
     * 从双色笔记跳转过来的传chapter_question_id(单个试题ID)，才满足单题做题,考点讲解的跳过来传目录id
     */
    private String e_book_point_id;
    /**
     * 收藏/取消收藏考点讲解 - 章节考点ID
     */
    private String collect_chapter_point_id;
    /**
     * 收藏/取消收藏背题宝典 - 背题宝典ID
     */
    private String collect_recite_book_point_id;
    /**
     * 背题宝典建议 - 章节题库试题ID
     */
    private String chapter_question_id;
    /**
     * 速度模式需要的参数
     * 考查点或背诵宝典试题传考查点ID
     */
    private String weak_chapter_point_id;  //速度模式需要的参数
    /**
     * 双色答卡
     * 13：易错习题
     */
    private String sub_type;
    /**
     * 0单题做题，1:章节菜单 ，2：真题列表 ，3：电子教材，4：会员通用练习，5:力扣课外题
     * 其中2，4选传，其余必传
     */
    private String type;

    /**
     * ^章节习题库 chapter;真题、模拟试卷、模考大赛 simuexame;应试评测exetest
     * chapter、simuexame是做题模式
     */
    private String model;

    /**
     * 章节菜单id
     */
    private String chapter_menu_id;

    /**
     * 真题的年份
     */
    private String year;
    /**
     * 考试类型id
     */
    private String examination_config_id;
    /**
     * 1:继续做未完成exam_mode同一科目同一部分同一章节的试卷，否则新建
     * 2:创建一份新的模拟试卷
     */
    private String method;
    /**
     * 章节习题库可选参数，0：速度模式下全部，1：速度模式下不会 2：速度模式下再次作答 3：速度模式下未答
     */
    private String param_data;

    /**
     * 同method 1
     */
    private String simulated_examination_paper_id;
    /**
     * 给多选题页面传递参数
     */
    private String exam_mode;
    /**
     *  试题id,会免模式的参数。
     */
    private String chapter_question_id_list;
    /**
     *  是否再练一次
     */
    private String is_again;

    /**
     * is_look为1的时候只做不答
     */
    private String is_look;
    /**
     * 原来老题AB，如果值为‘简答’做简答题
     */
    private String answer_position;
    /**
     * 当前页数，主要为了简答题
     */
    private String current_position;

    /**
     * 页标识
     */
    private String page;

    /**
     * 0电子书
     * 1 章节菜单
     * 2 真题 试卷列表
     * 900 模拟考试答案卡
     * 290 独立做题
     * 800 做题结果答案卡
     * 43 预约助教
     * 6:课后作业
     * 5：微信入口
     */
    private String course_type;
    /**
     * RECITE
     * 背题宝典
     * CHAPTER
     * 考点
     */
    private String card_type;

    private String user_note_id;

    /**
     * Plan and task ids are independent fields; setting one neither fills nor clears the other.
     */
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

    /**
     * Identifies the exam type as text; it is not tied to year or chapter_menu_id, which are set
     * separately.
     */
    public String getExamination_config_id() {
        return examination_config_id;
    }

    public void setExamination_config_id(String examination_config_id) {
        this.examination_config_id = examination_config_id;
    }

    /**
     * Returns the speed-mode filter as text, for example "1" for the subset the user could not do;
     * null means it was never set.
     */
    public String getParam_data() {
        return param_data;
    }

    /**
     * The parameter is named version, but the setter stores it straight into param_data and
     * changes no other field.
     */
    public void setParam_data(String version) {
        this.param_data = version;
    }

    public String getCollect_chapter_point_id() {
        return collect_chapter_point_id;
    }

    public void setCollect_chapter_point_id(String collect_chapter_point_id) {
        this.collect_chapter_point_id = collect_chapter_point_id;
    }

    public String getCollect_recite_book_point_id() {
        return collect_recite_book_point_id;
    }

    public void setCollect_recite_book_point_id(String collect_recite_book_point_id) {
        this.collect_recite_book_point_id = collect_recite_book_point_id;
    }

    public String getChapter_question_id() {
        return chapter_question_id;
    }

    public void setChapter_question_id(String chapter_question_id) {
        this.chapter_question_id = chapter_question_id;
    }

    /**
     * Returns the practice type as text; per the field rules "2" and "4" may be left null while
     * the other codes expect a value, though this class enforces neither.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Has no default, so a screen that reads it before any setter call gets null.
     */
    public String getExam_mode() {
        return exam_mode;
    }
    public void setExam_mode(String exam_mode) {
        this.exam_mode = exam_mode;
    }

    /**
     * A single String despite the list name; this class neither splits nor validates it.
     */
    public String getChapter_question_id_list() {
        return chapter_question_id_list;
    }

    public void setChapter_question_id_list(String chapter_question_id_list) {
        this.chapter_question_id_list = chapter_question_id_list;
    }

    /**
     * Expects the upper-case codes RECITE or CHAPTER; String.equals is case-sensitive, so recite
     * would not match.
     */
    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getWeak_chapter_point_id() {
        return weak_chapter_point_id;
    }

    public void setWeak_chapter_point_id(String weak_chapter_point_id) {
        this.weak_chapter_point_id = weak_chapter_point_id;
    }

    /**
     * Mixes small and large codes such as "0", "6" and "900"; a numeric switch on them must parse
     * the text first.
     */
    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }


    public String getCurrent_position() {
        return current_position;
    }

    public void setCurrent_position(String current_position) {
        this.current_position = current_position;
    }

    /**
     * Compared as text, so short-answer mode depends on an exact string match, and
     * current_position then carries the page.
     */
    public String getAnswer_position() {
        return answer_position;
    }

    public void setAnswer_position(String answer_position) {
        this.answer_position = answer_position;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getChapter_menu_id() {
        return chapter_menu_id;
    }

    public void setChapter_menu_id(String chapter_menu_id) {
        this.chapter_menu_id = chapter_menu_id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Stored separately from simulated_examination_paper_id; setting method to "1" does not fill
     * the paper id.
     */
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getSimulated_examination_paper_id() {
        return simulated_examination_paper_id;
    }

    public void setSimulated_examination_paper_id(String simulated_examination_paper_id) {
        this.simulated_examination_paper_id = simulated_examination_paper_id;
    }

    /**
     * Kept as text, so the view-only check compares against "1", not the int 1.
     */
    public String getIs_look() {
        return is_look;
    }

    public void setIs_look(String is_look) {
        this.is_look = is_look;
    }

    /**
     * Holds a different kind of id depending on e_book_point_type and on the screen the user came
     * from; the setter stores whatever it is given without checking that type.
     */
    public String getE_book_point_id() {
        return e_book_point_id;
    }

    public void setE_book_point_id(String e_book_point_id) {
        this.e_book_point_id = e_book_point_id;
    }

    public String getE_book_point_type() {
        return e_book_point_type;
    }

    public void setE_book_point_type(String e_book_point_type) {
        this.e_book_point_type = e_book_point_type;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    /**
     * A text flag, so a repeat-practice check compares strings.
     */
    public String getIs_again() {
        return is_again;
    }

    public void setIs_again(String is_again) {
        this.is_again = is_again;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }


    /**
     * Declared after its accessors; Java resolves fields across the whole class body, so
     * getCourse_id and setCourse_id above use it.
     */
    private String course_id;

    /**
     * Set only through this setter and null otherwise.
     */
    public String getUser_note_id() {
        return user_note_id;
    }

    public void setUser_note_id(String user_note_id) {
        this.user_note_id = user_note_id;
    }
}
