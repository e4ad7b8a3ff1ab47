/*
 * Holds the result of a list request: a list of FirstCollectRecitePointB entries and two TodayList
 * values, one per day. Each setter stores the reference it gets, and the matching getter returns
 * that same reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.FirstCollectRecitePointB;
import com.app.baseproduct.model.bean.TodayList;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class CollectRecitePointP extends BaseListProtocol {

	private List<FirstCollectRecitePointB> list;
	/**
	 * Today and yesterday share the TodayList type, so only the field used tells the two apart.
	 */
	private TodayList today_list;
	private TodayList yesterday_list;

	public List<FirstCollectRecitePointB> getList() {
		return list;
	}

	public void setList(List<FirstCollectRecitePointB> list) {
		this.list = list;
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

}
