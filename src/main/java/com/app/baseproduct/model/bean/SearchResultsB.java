/*
 * Holds one question matched by a search: its text, options, answer, explanation, chapter and
 * group ids, image status, similarity score and collect flag. Every field is a String, including
 * numeric ones such as similarity and is_collect, so callers convert before comparing. It extends
 * nothing and has only plain accessors.
 */
package com.app.baseproduct.model.bean;

public class SearchResultsB {

    /**
     * is_collect : 1
     * test_items : 下列各项中，属于《公式法系蘸堑闹氐凭人务咄ㄎ氖中第三十条规定的重点事项的有（    ）。
     * chapter_menu_name : 2018年综合教材
     * group_id : 27
     * image_status : 0
     * selected_items : A.总分之间的比例 B.本年利润总额与净利润的比例 C.主营业务收入与利润总额的比例 D.主营业务收入增减及与之相关联的各项会计科目增减的比例 E主营业务收入与存货的比例
     * similarity : 0.5
     * title : #8233;下列各项中，属于《107国务院关于加强和完善国有资产监督管理工作的若干意见》（国发[2005]43#8233;号）规定的企业集团母公司重大会计政策与会计估计变更、报请上级主管部门备案、经母公司确定并报请上级主管部门备案的重点事项的有（#8193;#8193;）。
     */


    private String is_collect;
    /**
     * test_items and title are separate strings, each set on its own; nothing here keeps them
     * consistent.
     */
    private String test_items;
    private String chapter_menu_name;
    private String group_id;
    private String image_status;
    /**
     * selected_items keeps all the options in one string. Splitting it into A, B, C entries is
     * left to the caller.
     */
    private String selected_items;
    /**
     * similarity is text such as "0.5". Double.parseDouble is needed before comparing, and it
     * throws on null or non-numeric text.
     */
    private String similarity;
    private String title;
    /**
     * answer and explain are null until set, so display code must allow for missing values.
     */
    private String answer;
    private String explain;
    private String id;
    private String style_name;
    private String front_title;
    private String style_type;

    public String getAnswer() {
        return answer;
    }

    public String getChapter_menu_name() {
        return chapter_menu_name;
    }

    public String getExplain() {
        return explain;
    }

    public String getFront_title() {
        return front_title;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getId() {
        return id;
    }

    public String getImage_status() {
        return image_status;
    }

    /**
     * Returns the collect flag as text, so a check is a string comparison.
     * "1".equals(getIs_collect()) also tolerates null.
     */
    public String getIs_collect() {
        return is_collect;
    }

    public String getSelected_items() {
        return selected_items;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getStyle_type() {
        return style_type;
    }

    public String getTest_items() {
        return test_items;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setChapter_menu_name(String chapter_menu_name) {
        this.chapter_menu_name = chapter_menu_name;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFront_title(String front_title) {
        this.front_title = front_title;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setSelected_items(String selected_items) {
        this.selected_items = selected_items;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setStyle_type(String style_type) {
        this.style_type = style_type;
    }

    public void setTest_items(String test_items) {
        this.test_items = test_items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
