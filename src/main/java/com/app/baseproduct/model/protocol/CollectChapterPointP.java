/*
 * Extends BaseListProtocol with two TodayList objects, today_list and yesterday_list, plus a list
 * of FirstCollectChapterPointB entries. Each is stored and returned by reference with no checks.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.FirstCollectChapterPointB;
import com.app.baseproduct.model.bean.TodayList;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class CollectChapterPointP extends BaseListProtocol {

    private TodayList today_list;
    /**
     * Has the same TodayList type as today_list, so any method taking a TodayList accepts either
     * field.
     */
    private TodayList yesterday_list;
    private List<FirstCollectChapterPointB> list;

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

    public List<FirstCollectChapterPointB> getList() {
        return list;
    }

    public void setList(List<FirstCollectChapterPointB> list) {
        this.list = list;
    }

}
