/*
 * Holds one sub-question as six Strings with pass-through accessors. The correct answer and the
 * user's answer sit side by side, but nothing here compares them.
 */
package com.app.baseproduct.model.bean;

/**
 * A sub-question of a case question: its text, answer, explanation and the user's answer.
 */
public class TestItemB {
    private String test_id;
    private String title;
    /**
     * answer and user_answer are both Strings, so checking a reply means comparing them as text
     * outside this class. Either may be null when unset.
     */
    private String answer;
    private String explain;
    private String user_answer;
    /**
     * e_book_point_content is a further String beside explain; this class does not combine the
     * two.
     */
    private String e_book_point_content;

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public String getE_book_point_content() {
        return e_book_point_content;
    }

    public void setE_book_point_content(String e_book_point_content) {
        this.e_book_point_content = e_book_point_content;
    }
}
