/*
 * Extends BaseForm, so it carries all of that form's fields. It adds a total count held as text
 * plus two lists, each a private field behind a getter and setter that stays null until set.
 */
package com.app.baseproduct.form;

import com.app.baseproduct.model.bean.UserExaminationB;
import com.app.baseproduct.model.bean.SubwrongCollectB;

import java.util.List;

public class ChapterMenuForm extends BaseForm{
    /**
     * Kept as text, so any arithmetic on the total needs parsing first.
     */
    private String total_num;
    private List<UserExaminationB> user_examinations;

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public List<UserExaminationB> getUser_examinations() {
        return user_examinations;
    }

    public void setUser_examinations(List<UserExaminationB> user_examinations) {
        this.user_examinations = user_examinations;
    }

    private List<SubwrongCollectB> sub_wrong_collect;

    public List<SubwrongCollectB> getSub_wrong_collect() {
        return sub_wrong_collect;
    }

    public void setSub_wrong_collect(List<SubwrongCollectB> sub_wrong_collect) {
        this.sub_wrong_collect = sub_wrong_collect;
    }
}
