/*
 * Holds the state of one study-plan node on top of BaseProtocol. This covers ids that locate the
 * plan, task, exam, course and chapter; progress counts and rates; button, share and reward data;
 * and a list of must-do points. Values go in through setters and come out through getters with
 * nothing computed in between, so what a value means depends on whoever fills it. Counts such as
 * question_num and do_num are Strings, while rates such as right_rate are ints. The nested Nodeb
 * type carries tip text with color data.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CardListB;
import com.app.baseproduct.model.bean.PointPreviewB;
import com.app.baseproduct.model.bean.TodayPlanBoxB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
*planNode返回
**/
public class PlansNodeP extends BaseProtocol{

    /**
     * The id fields are Strings that default to null, so callers should check for null before
     * using them as keys or in string comparisons.
     */
    private String user_plan_id;
    private String examination_id;
    private String user_plan_task_id;
    private String type;
    private String sub_type;
    private String course_id;
    private String examination_name;
    private String chapter_menu_id;
    /**
     * Counts in this group are Strings. Any arithmetic, such as adding right_num to error_num,
     * needs parsing first, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String question_num;
    private String total_num;
    /**
     * Two question-id fields exist side by side, each with its own accessors, and setting one does
     * not touch the other.
     */
    private String chapter_question_id_list;
    private String chapter_question_ids;

    private String course_type;
    private String simulated_examination_paper_id;
    private String day_num;
    private String reminder;
    private String saying_text;
    private String un_finish_num;
    /**
     * The purchase flag is a boolean while is_vip right beside it is a String, so the two are
     * tested in different ways.
     */
    private boolean is_buy_user_plan;
    private String is_vip;

    private String next_weak_chapter_point_id;
    private String total_right_num;
    private String do_num;
    private String total_error_num;
    private String right_num;
    private String error_num;
    private String title;
    /**
     * These are ints, so an unset value reads back as 0 and cannot be told apart from a real zero
     * rate or mode.
     */
    private int exam_mode;
    private int right_rate;

    /**
     * weixin_type is an int and wx_qrcode is a String. The class does not link them; each is set
     * on its own.
     */
    private int weixin_type;
    private String wx_qrcode;
    private int last_daily_exercise_rate;
    private int current_daily_exercise_rate;

    /**
     * The list is stored by reference. The getter hands back the same list object, and it is null
     * until set.
     */
    private List<Integer> time_list;

    /**
     * The field's type is the inner class Nodeb declared at the end of this class, not a String as
     * the name might suggest.
     */
    private Nodeb rate_tip_text;
    private List<String> post_img_list;

    /**
     * total_right_rate is an int, while the finish and unfinish totals next to it are Strings.
     * Mixing them in a calculation needs parsing of the String side.
     */
    private int total_right_rate;
    private String total_finish_num;
    private String total_unfinish_num;
    private String show_next_message;
    private String rank_rate;
    private String analysis_url;
    private String again_url;
    private String again_num;

    private String model;
    private String method;

    /**
     * Defaults to false when never set, and the same holds for is_show_box and is_high_standard.
     */
    private boolean is_next_task;
    private List<CardListB> cards;
    private String right_button_url;
    private String right_button_text;
    private String left_button_url;
    private String left_button_text;

    /**
     * give_coin is kept as a String even though it reads like an amount, so numeric use needs
     * parsing.
     */
    private String give_coin;
    private TodayPlanBoxB today_plan_box;
    private boolean is_show_box;
    private String give_coin_content;
    /**
     * is_support_reward is an int flag, unlike the boolean flags elsewhere in this class, so a
     * caller tests it with a numeric comparison.
     */
    private int is_support_reward;
    private String reward;

    /**
     * is_easy_vip is an int while is_vip in this class is a String. The two membership values are
     * read and compared in different ways.
     */
    private int is_easy_vip;
    private String easy_vip_buy_url;

    private String week_date;
    private String examination_btn_url;
    private String examination_btn_guide_text;
    //必刷题返回
    private List<PointPreviewB> e_book_points;

    private boolean is_high_standard;//是否高分训练场

    private String e_book_point_id;//知识点id
    private String e_book_point_title;//知识点title
    private String e_book_point_type;//类型1知识点2章节3节

    /**
     * Because the boolean field itself starts with is_, the accessor comes out as
     * isIs_high_standard. Renaming the field changes the accessor names that callers depend on.
     */
    public boolean isIs_high_standard() {
        return is_high_standard;
    }

    public void setIs_high_standard(boolean is_high_standard) {
        this.is_high_standard = is_high_standard;
    }

    public String getE_book_point_id() {
        return e_book_point_id;
    }

    public void setE_book_point_id(String e_book_point_id) {
        this.e_book_point_id = e_book_point_id;
    }

    public String getE_book_point_title() {
        return e_book_point_title;
    }

    public void setE_book_point_title(String e_book_point_title) {
        this.e_book_point_title = e_book_point_title;
    }

    public String getE_book_point_type() {
        return e_book_point_type;
    }

    public void setE_book_point_type(String e_book_point_type) {
        this.e_book_point_type = e_book_point_type;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<PointPreviewB> getE_book_points() {
        return e_book_points;
    }

    public void setE_book_points(List<PointPreviewB> e_book_points) {
        this.e_book_points = e_book_points;
    }

    public String getExamination_btn_url() {
        return examination_btn_url;
    }

    public void setExamination_btn_url(String examination_btn_url) {
        this.examination_btn_url = examination_btn_url;
    }

    public String getExamination_btn_guide_text() {
        return examination_btn_guide_text;
    }

    public void setExamination_btn_guide_text(String examination_btn_guide_text) {
        this.examination_btn_guide_text = examination_btn_guide_text;
    }

    public String getWeek_date() {
        return week_date;
    }

    public void setWeek_date(String week_date) {
        this.week_date = week_date;
    }

    public int getIs_easy_vip() {
        return is_easy_vip;
    }

    public void setIs_easy_vip(int is_easy_vip) {
        this.is_easy_vip = is_easy_vip;
    }

    public String getEasy_vip_buy_url() {
        return easy_vip_buy_url;
    }

    public void setEasy_vip_buy_url(String easy_vip_buy_url) {
        this.easy_vip_buy_url = easy_vip_buy_url;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getIs_support_reward() {
        return is_support_reward;
    }

    public void setIs_support_reward(int is_support_reward) {
        this.is_support_reward = is_support_reward;
    }

    public String getGive_coin_content() {
        return give_coin_content;
    }

    public void setGive_coin_content(String give_coin_content) {
        this.give_coin_content = give_coin_content;
    }

    public TodayPlanBoxB getToday_plan_box() {
        return today_plan_box;
    }

    public void setToday_plan_box(TodayPlanBoxB today_plan_box) {
        this.today_plan_box = today_plan_box;
    }

    public boolean isIs_show_box() {
        return is_show_box;
    }

    public void setIs_show_box(boolean is_show_box) {
        this.is_show_box = is_show_box;
    }

    public String getGive_coin() {
        return give_coin;
    }

    public void setGive_coin(String give_coin) {
        this.give_coin = give_coin;
    }

    public String getRight_button_url() {
        return right_button_url;
    }

    public void setRight_button_url(String right_button_url) {
        this.right_button_url = right_button_url;
    }

    public String getRight_button_text() {
        return right_button_text;
    }

    public void setRight_button_text(String right_button_text) {
        this.right_button_text = right_button_text;
    }

    public String getLeft_button_url() {
        return left_button_url;
    }

    public void setLeft_button_url(String left_button_url) {
        this.left_button_url = left_button_url;
    }

    public String getLeft_button_text() {
        return left_button_text;
    }

    public void setLeft_button_text(String left_button_text) {
        this.left_button_text = left_button_text;
    }

    public boolean isIs_next_task() {
        return is_next_task;
    }

    public void setIs_next_task(boolean is_next_task) {
        this.is_next_task = is_next_task;
    }

    /**
     * Returns the stored card list by reference, so edits to it change this object's state.
     */
    public List<CardListB> getCards() {
        return cards;
    }

    public void setCards(List<CardListB> cards) {
        this.cards = cards;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getAgain_num() {
        return again_num;
    }

    public void setAgain_num(String again_num) {
        this.again_num = again_num;
    }

    public String getAgain_url() {
        return again_url;
    }

    public void setAgain_url(String again_url) {
        this.again_url = again_url;
    }

    public String getAnalysis_url() {
        return analysis_url;
    }

    public void setAnalysis_url(String analysis_url) {
        this.analysis_url = analysis_url;
    }

    public String getRank_rate() {
        return rank_rate;
    }

    public void setRank_rate(String rank_rate) {
        this.rank_rate = rank_rate;
    }

    public String getShow_next_message() {
        return show_next_message;
    }

    public void setShow_next_message(String show_next_message) {
        this.show_next_message = show_next_message;
    }

    public int getCurrent_daily_exercise_rate() {
        return current_daily_exercise_rate;
    }

    public void setCurrent_daily_exercise_rate(int current_daily_exercise_rate) {
        this.current_daily_exercise_rate = current_daily_exercise_rate;
    }

    public String getTotal_finish_num() {
        return total_finish_num;
    }

    public void setTotal_finish_num(String total_finish_num) {
        this.total_finish_num = total_finish_num;
    }

    public String getTotal_unfinish_num() {
        return total_unfinish_num;
    }

    public void setTotal_unfinish_num(String total_unfinish_num) {
        this.total_unfinish_num = total_unfinish_num;
    }

    public int getTotal_right_rate() {
        return total_right_rate;
    }

    public void setTotal_right_rate(int total_right_rate) {
        this.total_right_rate = total_right_rate;
    }

    public int getLast_daily_exercise_rate() {
        return last_daily_exercise_rate;
    }

    public void setLast_daily_exercise_rate(int last_daily_exercise_rate) {
        this.last_daily_exercise_rate = last_daily_exercise_rate;
    }

    /**
     * Returns the stored image-URL list itself, or null if it was never set.
     */
    public List<String> getPost_img_list() {
        return post_img_list;
    }

    public void setPost_img_list(List<String> post_img_list) {
        this.post_img_list = post_img_list;
    }

    /**
     * Returns the stored Nodeb, or null. Callers must null-check it before reading its text or
     * colors.
     */
    public Nodeb getRate_tip_text() {
        return rate_tip_text;
    }

    public void setRate_tip_text(Nodeb rate_tip_text) {
        this.rate_tip_text = rate_tip_text;
    }

    /**
     * Hands back the same list that was set, so any change made through it is visible on later
     * reads.
     */
    public List<Integer> getTime_list() {
        return time_list;
    }

    public void setTime_list(List<Integer> time_list) {
        this.time_list = time_list;
    }

    public String getWx_qrcode() {
        return wx_qrcode;
    }

    public void setWx_qrcode(String wx_qrcode) {
        this.wx_qrcode = wx_qrcode;
    }

    public int getWeixin_type() {
        return weixin_type;
    }

    public void setWeixin_type(int weixin_type) {
        this.weixin_type = weixin_type;
    }

    public int getRight_rate() {
        return right_rate;
    }

    public void setRight_rate(int right_rate) {
        this.right_rate = right_rate;
    }

    public int getExam_mode() {
        return exam_mode;
    }

    public void setExam_mode(int exam_mode) {
        this.exam_mode = exam_mode;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getDo_num() {
        return do_num;
    }

    public void setDo_num(String do_num) {
        this.do_num = do_num;
    }

    public String getTotal_right_num() {
        return total_right_num;
    }

    public void setTotal_right_num(String total_right_num) {
        this.total_right_num = total_right_num;
    }

    public String getTotal_error_num() {
        return total_error_num;
    }

    public void setTotal_error_num(String total_error_num) {
        this.total_error_num = total_error_num;
    }

    public String getRight_num() {
        return right_num;
    }

    public void setRight_num(String right_num) {
        this.right_num = right_num;
    }

    public String getError_num() {
        return error_num;
    }

    public void setError_num(String error_num) {
        this.error_num = error_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNext_weak_chapter_point_id() {
        return next_weak_chapter_point_id;
    }

    public void setNext_weak_chapter_point_id(String next_weak_chapter_point_id) {
        this.next_weak_chapter_point_id = next_weak_chapter_point_id;
    }

    /**
     * Returns the membership value as a String, so checks must compare text rather than numbers or
     * booleans.
     */
    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getExamination_name() {
        return examination_name;
    }

    public void setExamination_name(String examination_name) {
        this.examination_name = examination_name;
    }

    /**
     * Returns false unless the setter was called with true.
     */
    public boolean isIs_buy_user_plan() {
        return is_buy_user_plan;
    }

    public void setIs_buy_user_plan(boolean is_buy_user_plan) {
        this.is_buy_user_plan = is_buy_user_plan;
    }

    public String getUn_finish_num() {
        return un_finish_num;
    }

    public void setUn_finish_num(String un_finish_num) {
        this.un_finish_num = un_finish_num;
    }

    public String getSaying_text() {
        return saying_text;
    }

    public void setSaying_text(String saying_text) {
        this.saying_text = saying_text;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getChapter_menu_id() {
        return chapter_menu_id;
    }

    public void setChapter_menu_id(String chapter_menu_id) {
        this.chapter_menu_id = chapter_menu_id;
    }


    public String getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(String question_num) {
        this.question_num = question_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getChapter_question_ids() {
        return chapter_question_ids;
    }

    public void setChapter_question_ids(String chapter_question_ids) {
        this.chapter_question_ids = chapter_question_ids;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getSimulated_examination_paper_id() {
        return simulated_examination_paper_id;
    }

    public void setSimulated_examination_paper_id(String simulated_examination_paper_id) {
        this.simulated_examination_paper_id = simulated_examination_paper_id;
    }

    /**
     * Reads chapter_question_id_list, which is separate from chapter_question_ids returned by
     * getChapter_question_ids above.
     */
    public String getChapter_question_id_list() {
        return chapter_question_id_list;
    }

    public void setChapter_question_id_list(String chapter_question_id_list) {
        this.chapter_question_id_list = chapter_question_id_list;
    }

    public String getExamination_id() {
        return examination_id;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }


    /**
     * A public non-static inner class for tip text. It holds plain text, an HTML form, one color
     * and an array of colored fragments. Creating one with new needs an enclosing PlansNodeP
     * instance.
     */
    public class Nodeb{
        private String text;
        private String text_html;
        private String color;
        /**
         * The array is stored by reference, so later writes to the caller's array change what this
         * object returns.
         */
        private String[] color_text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText_html() {
            return text_html;
        }

        public void setText_html(String text_html) {
            this.text_html = text_html;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * Returns the array itself, not a copy, or null if it was never set.
         */
        public String[] getColor_text() {
            return color_text;
        }

        public void setColor_text(String[] color_text) {
            this.color_text = color_text;
        }
    }
}
