/*
 * Groups search history entries under one date string, as a date plus a list of SearchMenuB items.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class SearchRecordB extends Form {

    /**
     * data : [{"keywords":"...","created_at":"..."}]
     * date : 搜索日期
     */

    String date;
    /**
     * Both fields have package-private access, so classes in this package can read and write them
     * without the accessors.
     */
    List<SearchMenuB> data;

    public List<SearchMenuB> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public void setData(List<SearchMenuB> data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }




}
