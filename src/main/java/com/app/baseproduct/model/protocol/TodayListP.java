/*
 * Holds three single TodayList values for today, yesterday and the total, a list of TodayList
 * entries, and two URL strings. Each is set and read on its own, and the total is not computed
 * from the other two here, so it holds only what setTotal_list stored.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.TodayList;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * 功能:今日
 */
public class TodayListP  extends BaseProtocol {
    private TodayList today_list;
    private TodayList yesterday_list;
    private TodayList total_list;
    /**
     * The same TodayList type serves both as the single entries above and as the elements of this
     * list.
     */
    private List<TodayList> course_list;
    /**
     * url and print_url are separate, so setting one leaves the other null.
     */
    private String url;
    private String print_url;


    public String getPrint_url() {
        return print_url;
    }

    public void setPrint_url(String print_url) {
        this.print_url = print_url;
    }

    public TodayList getToday_list() {
        return today_list;
    }

    public void setToday_list(TodayList today_list) {
        this.today_list = today_list;
    }

    public TodayList getYesterday_list() {
        return yesterday_list;
    }

    public void setYesterday_list(TodayList yesterday_list) {
        this.yesterday_list = yesterday_list;
    }

    public TodayList getTotal_list() {
        return total_list;
    }

    public void setTotal_list(TodayList total_list) {
        this.total_list = total_list;
    }

    public List<TodayList> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<TodayList> course_list) {
        this.course_list = course_list;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
