/*
 * Holds an index response made of a question-total tip string and a list of EasyIndexB templates,
 * each set and returned as given. The tip is text, and no count is computed from the list.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.EasyIndexB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class EasyIndexP extends BaseProtocol {

	/**
	 * @Fields all_num_tip 题目总量
	 */
	private String all_num_tip;
	/**
	 * @Fields template_list 模板数组
	 */
	private List<EasyIndexB> template_list;

	public String getAll_num_tip() {
		return all_num_tip;
	}

	public void setAll_num_tip(String all_num_tip) {
		this.all_num_tip = all_num_tip;
	}

	public List<EasyIndexB> getTemplate_list() {
		return template_list;
	}

	public void setTemplate_list(List<EasyIndexB> template_list) {
		this.template_list = template_list;
	}

}
