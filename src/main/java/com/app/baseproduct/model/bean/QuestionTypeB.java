/*
 * Describes one question-type section, or a title row when isTitle is true, for a list split by
 * type. Counts and scores are kept as Strings. Three constructors fill either nothing, only
 * content, or content plus the title flag.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

/*
拆分题型
 */
public class QuestionTypeB extends Form{
    private String content;//": "一、单项选择题",
    private String right_num;//": 12,
    private String total_nums;//": 24,
    private String num;
    private String style_name;
    private String total_score;
    /**
     * Defaults to false, so rows built with the no-arg or content-only constructor are non-title
     * rows.
     */
    private boolean isTitle;

    /**
     * Builds a row with only content and the title flag set; every count and score field stays
     * null.
     */
    public QuestionTypeB(String content, boolean isTitle) {
        this.content = content;
        this.isTitle = isTitle;
    }

    public QuestionTypeB() {
    }

    public QuestionTypeB(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getRight_num() {
        return right_num;
    }

    public String getTotal_nums() {
        return total_nums;
    }

    public String getNum() {
        return num;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getTotal_score() {
        return total_score;
    }

    /**
     * The accessors are named isTitle and setTitle, so bean introspection sees a boolean property
     * called title rather than isTitle.
     */
    public boolean isTitle() {
        return isTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRight_num(String right_num) {
        this.right_num = right_num;
    }

    public void setTotal_nums(String total_nums) {
        this.total_nums = total_nums;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
