/*
 * Holds one question: its content, answer, explanation and media links, flags kept as text, option
 * and test item lists, notes and a linked recite point. It also keeps client-side state: two
 * first-show flags, a recycle flag, an ads position in the notes list, and the select map of
 * chosen contents keyed by number. Most accessors store or return values unchanged. There are two
 * exceptions. practicalIndex turns the stored index into a number one higher. setSelect copies
 * entries into a map this bean creates itself and never replaces. Because that map is never
 * swapped out, a map obtained from getSelect stays attached to the bean and reflects every later
 * setSelect.
 */
package com.app.baseproduct.model.bean;

import android.util.ArrayMap;

import java.util.List;
import java.util.Map;

public class ChapterQuestionB {
    private String answer;

    private String chapter_menu_name;

    //题目的章节信息
    private String chapter_point_content;

    //需求掌握度
    private int chapter_point_demand;

    /**
     * Independent of index and practicalIndex. Nothing here derives one from the other.
     */
    private int current_page;

    private String explain;

    //讲解类型
    private int explain_know_type;

    //用于显示视频的URL
    private String explain_video;

    private String front_title;
    // 题库ID
    private String id;

    //图片的状态
    private String image_status;

    //图片的前缀
    private String image_url_pre;

    //序号值
    private int index;

    //判断该题是否被删除
    private int isDelete;

    //是否收藏该题
    private String is_collect;

    //对错
    private String is_true;

    //该题的其他参数,回传时使用
    private String param_data;

    private String question_audio_url;

    /**
     * Kept as text with no parsing. A null or non-numeric rate is returned as it was set.
     */
    private String question_rate;

    //题目讲解视频
    private String question_video_url;

    // 关联的背诵版
    private ReciteBookPointB recite_book_point;

    //选项内容：选项的Item项
    private List<SelectedItemsB> selected_items;

    //题型名称
    private String style_name;

    //显示布局使用
    private String style_type;

    /**
     * Stored by reference like selected_items. It is null until setTest_items runs, because no
     * list is created here.
     */
    private List<TestItemB> test_items;

    private String title;

    private String update_content;

    //用户输入的答案
    private String user_answer;

    //用户笔记
    private List<NotesB> user_notes;

    /**
     * 是否是第一次显示：true，第一次；false，不是第一次,默认为true
     */
    private boolean isFirstShow = true;

    /**
     * 是否已经回收
     */
    private boolean isRecyclesShow = false;

    /**
     * 是否是第一次：true，第一次；false，不是第一次,默认为false
     */
    private boolean isFirst = false;

    //已选内容，按序号保存
    private Map<Integer, String> select = new ArrayMap<>();

    public String getAnswer() {
        return answer;
    }

    public String getChapter_menu_name() {
        return chapter_menu_name;
    }

    public String getChapter_point_content() {
        return chapter_point_content;
    }

    public int getChapter_point_demand() {
        return chapter_point_demand;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public String getExplain() {
        return explain;
    }

    public int getExplain_know_type() {
        return explain_know_type;
    }

    public String getExplain_video() {
        return explain_video;
    }

    public String getFront_title() {
        return front_title;
    }

    public String getId() {
        return id;
    }

    public String getImage_status() {
        return image_status;
    }

    public String getImage_url_pre() {
        return image_url_pre;
    }

    public int getIndex() {
        return index;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getIs_true() {
        return is_true;
    }

    public String getParam_data() {
        return param_data;
    }

    public String getQuestion_audio_url() {
        return question_audio_url;
    }

    public String getQuestion_rate() {
        return question_rate;
    }

    public String getQuestion_video_url() {
        return question_video_url;
    }

    public ReciteBookPointB getRecite_book_point() {
        return recite_book_point;
    }

    /**
     * Returns the live map, not a copy. Puts and removes made through it change this bean directly
     * without going through setSelect. android.util.ArrayMap is not synchronized, so concurrent
     * writers need outside coordination.
     */
    public Map<Integer, String> getSelect() {
        return select;
    }

    /**
     * Unlike select, this list is returned as stored, which may be null, and it is shared with
     * whoever set it.
     */
    public List<SelectedItemsB> getSelected_items() {
        return selected_items;
    }


    public String getStyle_name() {
        return style_name;
    }

    public String getStyle_type() {
        return style_type;
    }

    public List<TestItemB> getTest_items() {
        return test_items;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public List<NotesB> getUser_notes() {
        return user_notes;
    }

    /**
     * isFirst defaults to false while isFirstShow defaults to true. They are separate flags, and
     * setting one has no effect on the other.
     */
    public boolean isFirst() {
        return isFirst;
    }

    public boolean isFirstShow() {
        return isFirstShow;
    }

    /**
     * Reads false until setRecyclesShow(true) is called. No other method here changes it.
     */
    public boolean isRecyclesShow() {
        return isRecyclesShow;
    }

    /**
     * 实际顺号
     */
    public int practicalIndex() {
        // Adds 1 to the stored index without changing it. For example, index 0 gives 1 and index 4
        // gives 5.
        return index + 1;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setChapter_menu_name(String chapter_menu_name) {
        this.chapter_menu_name = chapter_menu_name;
    }

    public void setChapter_point_content(String chapter_point_content) {
        this.chapter_point_content = chapter_point_content;
    }

    public void setChapter_point_demand(int chapter_point_demand) {
        this.chapter_point_demand = chapter_point_demand;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setExplain_know_type(int explain_know_type) {
        this.explain_know_type = explain_know_type;
    }

    public void setExplain_video(String explain_video) {
        this.explain_video = explain_video;
    }

    /**
     * The field is isFirst but the setter is setFirst. Code that finds accessors by name must use
     * this pair.
     */
    public void setFirst(boolean first) {
        this.isFirst = first;
    }

    public void setFirstShow(boolean firstShow) {
        isFirstShow = firstShow;
    }

    public void setFront_title(String front_title) {
        this.front_title = front_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public void setImage_url_pre(String image_url_pre) {
        this.image_url_pre = image_url_pre;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_true(String is_true) {
        this.is_true = is_true;
    }

    public void setParam_data(String param_data) {
        this.param_data = param_data;
    }

    public void setQuestion_audio_url(String question_audio_url) {
        this.question_audio_url = question_audio_url;
    }

    public void setQuestion_rate(String question_rate) {
        this.question_rate = question_rate;
    }

    public void setQuestion_video_url(String question_video_url) {
        this.question_video_url = question_video_url;
    }

    public void setRecite_book_point(ReciteBookPointB recite_book_point) {
        this.recite_book_point = recite_book_point;
    }

    public void setRecyclesShow(boolean recyclesShow) {
        isRecyclesShow = recyclesShow;
    }

    /**
     * A null argument, or the map this bean already holds, is ignored and leaves the current
     * entries in place. Otherwise the entries
     * are copied into the existing map, so later changes to the argument do not reach this bean.
     */
    public void setSelect(Map<Integer, String> select) {
        // The identity check matters. Passing the map returned by getSelect would otherwise clear
        // it first and then copy from the now-empty map, losing every entry. A non-null empty map
        // does get past this check and clears all entries.
        if (select != null && select != this.select) {
            // Clearing before copying makes the result match the argument exactly. For example,
            // with current entries {0:"A", 2:"C"}, calling setSelect({1:"B"}) leaves only {1:"B"}.
            // It does not merge to {0:"A", 1:"B", 2:"C"}.
            this.select.clear();
            this.select.putAll(select);
        }
    }

    public void setSelected_items(List<SelectedItemsB> selected_items) {
        this.selected_items = selected_items;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setStyle_type(String style_type) {
        this.style_type = style_type;
    }

    /**
     * Stores the list reference without copying. Edits to the caller's list show through
     * getTest_items.
     */
    public void setTest_items(List<TestItemB> test_items) {
        this.test_items = test_items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    /**
     * Replaces the notes list by reference. Nothing here adjusts adsPosition when the list
     * changes, so the stored position may no longer match the new list.
     */
    public void setUser_notes(List<NotesB> user_notes) {
        this.user_notes = user_notes;
    }

    /**
     * 笔记列表中广告所在的位置，-1 为还未插入
     */
    private int adsPosition = -1;

    public int getAdsPosition() {
        return adsPosition;
    }

    /**
     * Accepts any int, with no check against the notes list size. -1 keeps its meaning of not yet
     * inserted only because callers treat it that way.
     */
    public void setAdsPosition(int adsPosition) {
        this.adsPosition = adsPosition;
    }
}
