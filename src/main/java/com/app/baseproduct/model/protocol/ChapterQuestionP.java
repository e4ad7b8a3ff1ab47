/*
 * Holds one chapter answering response on top of BaseListProtocol: a list of ChapterQuestionB
 * questions plus navigation flags, plan and exam identifiers, display text, several URLs and
 * nested BoxB, TodayPlanBoxB and AdLocationB objects. Every field is reached through its own
 * getter and setter, which store or return it unchanged, so callers must interpret all the flags
 * and strings. A field read before its setter runs holds its Java default: false, 0 or null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AdLocationB;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.TodayPlanBoxB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 章节答题
 *
 */
public class ChapterQuestionP extends BaseListProtocol {

    /**
     * Flags come in three types: is_next, is_buy_user_plan and is_next_task are booleans;
     * is_show_node, is_support_reward, no_skip_next, show_point_preview and weixin_type are ints;
     * is_next_question and is_complete_plan are Strings. Each must be tested in its own type, for
     * example comparing a String flag with equals rather than ==.
     */
    private boolean is_next;
    private String url;
    private String method;
    /**
     * An int defaulting to 0, so an unset answer_position cannot be told apart from position 0.
     */
    private int answer_position;
    private String is_next_question;
    /**
     * A plain int with no unit handling here; it defaults to 0 and nothing stops a negative value
     * from being stored.
     */
    private int remaining_time_exam;
    private int is_show_node;
    private int is_support_reward;
    private int node_setting_type;
    /**
     * box, today_plan_box and ad_location are nested objects that stay null until set, so their
     * members must not be read without a check.
     */
    private BoxB box;
    private TodayPlanBoxB today_plan_box;
    /**
     * An opaque String; this class neither parses nor validates it.
     */
    private String param_data;
    private String is_complete_plan;
    /**
     * user_plan_task_id, user_plan_id, examination_id and course_type are Strings kept
     * independently, and nothing here links them to each other.
     */
    private String user_plan_task_id;
    private String user_plan_id;
    /**
     * A single String kept apart from chapter_questions; the two are never reconciled here, so its
     * contents need not match the list.
     */
    private String chapter_question_ids;
    private int no_skip_next;
    private boolean is_buy_user_plan;
    private boolean is_next_task;
    private String course_type;
    private String examination_id;
    private String examination_name;
    private String title_name;
    private String show_app_name;
    private String update_content;
    private String chapter_menu_name;
    private int weixin_type;
    private int show_point_preview;
    private String print_url;
    private String show_buy_desc;
    private String buy_user_plan_url;
    /**
     * Held by reference: getGuide_text returns the same array that the setter stored, so writing
     * into it from outside changes this object, and it is null until set.
     */
    private String[] guide_text;
    private AdLocationB ad_location;
    private String again_url;// 再来一遍
    private String buy_url;// 购买完整版
    /**
     * Stored as a String, so numeric use needs a parse that handles null.
     */
    private String again_num;// 再来一次的个数
    /**
     * Returned by reference like the other collections and null until setChapter_questions runs.
     */
    private List<ChapterQuestionB> chapter_questions;

    public boolean isIs_next() {
        return is_next;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public int getAnswer_position() {
        return answer_position;
    }

    public String getIs_next_question() {
        return is_next_question;
    }

    public int getIs_show_node() {
        return is_show_node;
    }

    public int getNode_setting_type() {
        return node_setting_type;
    }

    public BoxB getBox() {
        return box;
    }

    public TodayPlanBoxB getToday_plan_box() {
        return today_plan_box;
    }

    public String getParam_data() {
        return param_data;
    }

    public String getIs_complete_plan() {
        return is_complete_plan;
    }

    public String getUser_plan_task_id() {
        return user_plan_task_id;
    }

    public String getUser_plan_id() {
        return user_plan_id;
    }

    public String getChapter_question_ids() {
        return chapter_question_ids;
    }

    public int getNo_skip_next() {
        return no_skip_next;
    }

    public boolean isIs_buy_user_plan() {
        return is_buy_user_plan;
    }

    public boolean isIs_next_task() {
        return is_next_task;
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getExamination_id() {
        return examination_id;
    }

    public String getExamination_name() {
        return examination_name;
    }

    public String getTitle_name() {
        return title_name;
    }

    public String getShow_app_name() {
        return show_app_name;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getChapter_menu_name() {
        return chapter_menu_name;
    }

    public int getWeixin_type() {
        return weixin_type;
    }

    public int getShow_point_preview() {
        return show_point_preview;
    }

    public String getPrint_url() {
        return print_url;
    }

    public String getShow_buy_desc() {
        return show_buy_desc;
    }

    public String getBuy_user_plan_url() {
        return buy_user_plan_url;
    }

    public String[] getGuide_text() {
        return guide_text;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setAnswer_position(int answer_position) {
        this.answer_position = answer_position;
    }

    public void setIs_next_question(String is_next_question) {
        this.is_next_question = is_next_question;
    }

    public void setIs_show_node(int is_show_node) {
        this.is_show_node = is_show_node;
    }

    public void setNode_setting_type(int node_setting_type) {
        this.node_setting_type = node_setting_type;
    }

    public void setBox(BoxB box) {
        this.box = box;
    }

    public void setToday_plan_box(TodayPlanBoxB today_plan_box) {
        this.today_plan_box = today_plan_box;
    }

    public void setParam_data(String param_data) {
        this.param_data = param_data;
    }

    public void setIs_complete_plan(String is_complete_plan) {
        this.is_complete_plan = is_complete_plan;
    }

    public void setUser_plan_task_id(String user_plan_task_id) {
        this.user_plan_task_id = user_plan_task_id;
    }

    public void setUser_plan_id(String user_plan_id) {
        this.user_plan_id = user_plan_id;
    }

    public void setChapter_question_ids(String chapter_question_ids) {
        this.chapter_question_ids = chapter_question_ids;
    }

    public void setNo_skip_next(int no_skip_next) {
        this.no_skip_next = no_skip_next;
    }

    public void setIs_buy_user_plan(boolean is_buy_user_plan) {
        this.is_buy_user_plan = is_buy_user_plan;
    }

    public void setIs_next_task(boolean is_next_task) {
        this.is_next_task = is_next_task;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public void setExamination_name(String examination_name) {
        this.examination_name = examination_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public void setShow_app_name(String show_app_name) {
        this.show_app_name = show_app_name;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public void setChapter_menu_name(String chapter_menu_name) {
        this.chapter_menu_name = chapter_menu_name;
    }

    public void setWeixin_type(int weixin_type) {
        this.weixin_type = weixin_type;
    }

    public void setShow_point_preview(int show_point_preview) {
        this.show_point_preview = show_point_preview;
    }

    public void setPrint_url(String print_url) {
        this.print_url = print_url;
    }

    public void setShow_buy_desc(String show_buy_desc) {
        this.show_buy_desc = show_buy_desc;
    }

    public void setBuy_user_plan_url(String buy_user_plan_url) {
        this.buy_user_plan_url = buy_user_plan_url;
    }

    public void setGuide_text(String[] guide_text) {
        this.guide_text = guide_text;
    }

    public String getAgain_url() {
        return again_url;
    }

    public void setAgain_url(String again_url) {
        this.again_url = again_url;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public String getAgain_num() {
        return again_num;
    }

    public void setAgain_num(String again_num) {
        this.again_num = again_num;
    }

    public AdLocationB getAd_location() {
        return ad_location;
    }

    public void setAd_location(AdLocationB ad_location) {
        this.ad_location = ad_location;
    }

    public int getIs_support_reward() {
        return is_support_reward;
    }

    public void setIs_support_reward(int is_support_reward) {
        this.is_support_reward = is_support_reward;
    }

    public int getRemaining_time_exam() {
        return remaining_time_exam;
    }

    public void setRemaining_time_exam(int remaining_time_exam) {
        this.remaining_time_exam = remaining_time_exam;
    }

    public List<ChapterQuestionB> getChapter_questions() {
        return chapter_questions;
    }

    public void setChapter_questions(List<ChapterQuestionB> chapter_questions) {
        this.chapter_questions = chapter_questions;
    }

    /**
     * "1" 为会员
     */
    private String is_vip;

    /**
     * Returns the raw String, which is null until set, so a membership test written as
     * "1".equals(getIs_vip()) avoids the NullPointerException that getIs_vip().equals("1") would
     * throw.
     */
    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }
}
