/*
 * Carries one knowledge-point review item: chapter identity, question references and exam demand
 * text. The second group, marked by the existing comment, adds recall counts. Question references
 * appear twice: as a comma-joined string in chapter_question_ids and as a list of CardListB
 * objects in chapter_questions. Nothing here keeps those two in step. Every field is read and
 * written only through plain accessors.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/*
知识点回顾实体
 */
public class PointPreviewB extends Form {
    /**
     * num and id are Strings, so numeric comparison needs an explicit parse by the caller.
     */
    private String num;//": "30",
    private String id ;//"4",
    private String name;//": "第17章 长期股权投资（新增）",
    private String book_point_ask;//": "了解 熟悉 掌握 重点掌握",
    /**
     * Comma-separated ids kept as one string; splitting them is left to whoever reads the value.
     */
    private String chapter_question_ids;//": "1779,1783,1895",
    private List<CardListB> chapter_questions;
    private String years_content;//": "2017年 2018年",
    private String demand_content;//": "掌握 简答 多选",
    /**
     * demand is an int held apart from the text in demand_content, and the two are set
     * independently.
     */
    private int demand;//": 11,
    private String ids;//": "1,2,3",
    //记忆中实体
    private int total_num;//": 40,
    private int error_num;//": 0,
    private int right_num;//": 0,
    /**
     * Like chapter_questions, this list is null until set and is returned by reference.
     */
    private List<String> index_list;


    public String getBook_point_ask() {
        return book_point_ask;
    }

    public String getChapter_question_ids() {
        return chapter_question_ids;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getId() {
        return id;
    }

    public List<CardListB> getChapter_questions() {
        return chapter_questions;
    }

    public String getYears_content() {
        return years_content;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public int getDemand() {
        return demand;
    }

    public String getIds() {
        return ids;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getError_num() {
        return error_num;
    }

    public int getRight_num() {
        return right_num;
    }

    public List<String> getIndex_list() {
        return index_list;
    }


    public void setBook_point_ask(String book_point_ask) {
        this.book_point_ask = book_point_ask;
    }

    public void setChapter_question_ids(String chapter_question_ids) {
        this.chapter_question_ids = chapter_question_ids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChapter_questions(List<CardListB> chapter_questions) {
        this.chapter_questions = chapter_questions;
    }


    public void setYears_content(String years_content) {
        this.years_content = years_content;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public void setDemand(int demand) {
        this.demand = demand;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    //记忆
    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setError_num(int error_num) {
        this.error_num = error_num;
    }

    public void setRight_num(int right_num) {
        this.right_num = right_num;
    }

    public void setIndex_list(List<String> index_list) {
        this.index_list = index_list;
    }

}
