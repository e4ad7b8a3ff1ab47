/*
 * Describes one chapter menu entry: progress counters, links, trial and VIP markers, level numbers
 * and tip texts. The no-argument constructor leaves every field at its default, except is_vip,
 * which starts at 1. The two-argument constructor builds a tip-only entry by setting ui_type to 1
 * along with the tip content and title. Counters such as do_num, right_num, total_num and all_num
 * are stored independently. Nothing here keeps them consistent or derives one from another.
 */
package com.app.baseproduct.model.bean;

public class ChapterMenuB {
    /**
     * Unrelated in code to total_num. Both are plain ints that default to 0, and neither is
     * checked against do_num or right_num.
     */
    private int all_num;
    // 购买地址
    private String buy_url;
    // 二级菜单ID
    private String chapter_menu_id;
    // 做题数量
    private int do_num;

    /**
     * Held as text, unlike examination_count, which is an int. The two are set separately and are
     * never compared.
     */
    private String examination_config_id;
    private int examination_count;
    private String examination_url;
    // 错题ID集合
    private String ids;
    /**
     * A primitive boolean, so it defaults to false. Its getter is named isIs_next because the
     * usual boolean prefix is added to a field name that already starts with is.
     */
    private boolean is_next;
    // 是否试听
    private int is_trial;
    // 是否VIP
    private int is_vip = 1;
    /**
     * level and next_level are two independent ints. Nothing here computes next_level from level
     * or checks their order.
     */
    private int level;
    // 最高分
    private String max_score;
    private String name;
    private int next_level;
    // 无错题原因
    private String no_question_reason;
    private String recite_url;
    // 正确数量
    private int right_num;
    // 子菜单UI类型，1是暂无练习数据记录的提示项
    private int ui_type;
    private int show_position;
    // 显示要求类型
    private String show_position_text;
    // 提示内容
    private String tip_content;
    // 提示标题
    private String tip_title;
    private int total_num;
    private String url;
    // 年份
    private String year;

    /**
     * Leaves every int at 0 except is_vip, which stays 1, every boolean false and every reference
     * null, so ui_type is 0.
     */
    public ChapterMenuB() {

    }

    /**
     * The tip content comes first and the title second. For example, new ChapterMenuB("none yet",
     * "Tip") gives ui_type 1, tip_content "none yet" and tip_title "Tip", with is_vip still 1,
     * counters 0 and name and url null. Swapping the arguments swaps the texts silently.
     */
    public ChapterMenuB(String tipContent, String tipTitle) {
        ui_type = 1;
        tip_content = tipContent;
        tip_title = tipTitle;
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public String getChapter_menu_id() {
        return chapter_menu_id;
    }

    public void setChapter_menu_id(String chapter_menu_id) {
        this.chapter_menu_id = chapter_menu_id;
    }

    public int getDo_num() {
        return do_num;
    }

    public void setDo_num(int do_num) {
        this.do_num = do_num;
    }

    public String getExamination_config_id() {
        return examination_config_id;
    }

    public void setExamination_config_id(String examination_config_id) {
        this.examination_config_id = examination_config_id;
    }

    public int getExamination_count() {
        return examination_count;
    }

    public void setExamination_count(int examination_count) {
        this.examination_count = examination_count;
    }

    public String getExamination_url() {
        return examination_url;
    }

    public void setExamination_url(String examination_url) {
        this.examination_url = examination_url;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getIs_trial() {
        return is_trial;
    }

    public void setIs_trial(int is_trial) {
        this.is_trial = is_trial;
    }

    /**
     * Returns 1 for any entry whose setter was never called, because of the field initializer. An
     * entry from either constructor therefore reads as VIP-marked by default.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMax_score() {
        return max_score;
    }

    public void setMax_score(String max_score) {
        this.max_score = max_score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNext_level() {
        return next_level;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public String getNo_question_reason() {
        return no_question_reason;
    }

    public void setNo_question_reason(String no_question_reason) {
        this.no_question_reason = no_question_reason;
    }

    public String getRecite_url() {
        return recite_url;
    }

    public void setRecite_url(String recite_url) {
        this.recite_url = recite_url;
    }

    public int getRight_num() {
        return right_num;
    }

    public void setRight_num(int right_num) {
        this.right_num = right_num;
    }

    /**
     * show_position and show_position_text are set separately. Nothing keeps the text in step with
     * the number.
     */
    public int getShow_position() {
        return show_position;
    }

    public void setShow_position(int show_position) {
        this.show_position = show_position;
    }

    public String getShow_position_text() {
        return show_position_text;
    }

    public void setShow_position_text(String show_position_text) {
        this.show_position_text = show_position_text;
    }

    public String getTip_content() {
        return tip_content;
    }

    public void setTip_content(String tip_content) {
        this.tip_content = tip_content;
    }

    public String getTip_title() {
        return tip_title;
    }

    public void setTip_title(String tip_title) {
        this.tip_title = tip_title;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getUi_type() {
        return ui_type;
    }

    /**
     * Accepts any int without validation. It can also turn a tip entry made by the two-argument
     * constructor back into another type, because that constructor does not lock the value.
     */
    public void setUi_type(int ui_type) {
        this.ui_type = ui_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }
}
