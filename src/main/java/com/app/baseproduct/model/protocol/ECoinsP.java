/*
 * Holds a coin and sign-in page response: the sign streak and today's sign state, notices, sign
 * days, two task-config lists, rule texts and an optional box. Most methods store or return one
 * field. getProject_configs and setProject_configs give a single-list view over project_configs1
 * and project_configs2.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.bean.MarqueeB;
import com.app.baseproduct.model.bean.ProjectConfigsB;
import com.app.baseproduct.model.bean.SignDaysB;
import com.app.model.protocol.BaseListProtocol;

import java.util.ArrayList;
import java.util.List;

public class ECoinsP extends BaseListProtocol {
	
	/**
	 * 连续签到的天数
	 */
	private int current_sign_day;
	/**
	 * 当前是否签到
	 */
	private boolean current_is_sign;

	private List<MarqueeB> notice_list;
	
	private List<SignDaysB> sign_days;
	
	private int user_icon;
	
	private List<ProjectConfigsB> project_configs1;
	
	private List<ProjectConfigsB> project_configs2;
	
	/**
	 * rules and cyber_rules are arrays returned as stored, so editing an element through a getter
	 * changes this object.
	 */
	private String[] rules;
	
	private String[] cyber_rules;
	
	//最后完成任务
	private SignDaysB last_finish_task;
	//盲盒数据
	private BoxB show_box;
	//是否有盲盒
	private boolean is_show_box;

	public boolean isIs_show_box() {
		return is_show_box;
	}

	public void setIs_show_box(boolean is_show_box) {
		this.is_show_box = is_show_box;
	}

	public BoxB getShow_box() {
		return show_box;
	}

	public void setShow_box(BoxB show_box) {
		this.show_box = show_box;
	}

	public SignDaysB getLast_finish_task() {
		return last_finish_task;
	}

	public void setLast_finish_task(SignDaysB last_finish_task) {
		this.last_finish_task = last_finish_task;
	}

	public String[] getCyber_rules() {
		return cyber_rules;
	}

	public void setCyber_rules(String[] cyber_rules) {
		this.cyber_rules = cyber_rules;
	}

	public String[] getRules() {
		return rules;
	}

	public void setRules(String[] rules) {
		this.rules = rules;
	}

	public List<ProjectConfigsB> getProject_configs1() {
		return project_configs1;
	}

	public void setProject_configs1(List<ProjectConfigsB> project_configs1) {
		this.project_configs1 = project_configs1;
	}

	public List<ProjectConfigsB> getProject_configs2() {
		return project_configs2;
	}

	public void setProject_configs2(List<ProjectConfigsB> project_configs2) {
		this.project_configs2 = project_configs2;
	}

	public boolean isCurrent_is_sign() {
		return current_is_sign;
	}

	public void setCurrent_is_sign(boolean current_is_sign) {
		this.current_is_sign = current_is_sign;
	}

	public int getCurrent_sign_day() {
		return current_sign_day;
	}

	public void setCurrent_sign_day(int current_sign_day) {
		this.current_sign_day = current_sign_day;
	}

	public List<MarqueeB> getNotice_list() {
		return notice_list;
	}

	public void setNotice_list(List<MarqueeB> notice_list) {
		this.notice_list = notice_list;
	}

	public int getUser_icon() {
		return user_icon;
	}

	public void setUser_icon(int user_icon) {
		this.user_icon = user_icon;
	}

	public List<SignDaysB> getSign_days() {
		return sign_days;
	}

	public void setSign_days(List<SignDaysB> sign_days) {
		this.sign_days = sign_days;
	}

	/**
	 * Both config lists as one task list, the first one first; null when neither came.
	 */
	public List<ProjectConfigsB> getProject_configs() {
		// Null is returned only when both halves are null; an empty list still counts, so an empty
		// project_configs1 with a null project_configs2 yields a new empty list.
		if (project_configs1 == null && project_configs2 == null) {
			return null;
		}
		// A fresh ArrayList is built on every call, so adding to or removing from the result never
		// touches either field, though the ProjectConfigsB items are shared. Two items in the
		// first list and three in the second give five, first list first.
		List<ProjectConfigsB> all = new ArrayList<>();
		if (project_configs1 != null) {
			all.addAll(project_configs1);
		}
		if (project_configs2 != null) {
			all.addAll(project_configs2);
		}
		return all;
	}

	public void setProject_configs(List<ProjectConfigsB> project_configs) {
		// The whole list goes into project_configs1 and project_configs2 is cleared, so a
		// following getProject_configs returns a copy of exactly this list; passing null clears
		// both, so that getter then returns null.
		this.project_configs1 = project_configs;
		this.project_configs2 = null;
	}
}
