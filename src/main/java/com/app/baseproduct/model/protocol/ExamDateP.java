/*
 * Holds an exam date response: the exam time interval, its prompt text and a jump URL, all strings
 * returned as given.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * exam_time_interval and exam_time_interval_txt are package-visible while url is private, so
 * same-package code can set the first two without accessors.
 */
public class ExamDateP extends BaseProtocol {

	/**
	* @Fields exam_time_interval 考试时间区间
	*/
	String exam_time_interval;

	/**
	* @Fields exam_time_interval_txt 考试区间提示
	*/
	String exam_time_interval_txt;
	/**
	 * @Fields url 二级跳转
	 */
	private String url;

	public String getExam_time_interval() {
		return exam_time_interval;
	}

	public void setExam_time_interval(String exam_time_interval) {
		this.exam_time_interval = exam_time_interval;
	}

	public String getExam_time_interval_txt() {
		return exam_time_interval_txt;
	}

	public void setExam_time_interval_txt(String exam_time_interval_txt) {
		this.exam_time_interval_txt = exam_time_interval_txt;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
