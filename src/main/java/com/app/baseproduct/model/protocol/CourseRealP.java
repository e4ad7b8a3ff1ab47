/*
 * Holds a list result with two CourseB lists, courses and desc_list, both package-visible and
 * stored by reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CourseB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class CourseRealP extends BaseListProtocol{
	List<CourseB> courses;
	
	public List<CourseB> getCourses() {
		return courses;
	}

	public void setCourses(List<CourseB> courses) {
		this.courses = courses;
	}

	/**
	 * desc_list is independent of courses; setting one never changes the other.
	 */
	List<CourseB> desc_list;

	public List<CourseB> getDesc_list() {
		return desc_list;
	}

	public void setDesc_list(List<CourseB> desc_list) {
		this.desc_list = desc_list;
	}
	
}
