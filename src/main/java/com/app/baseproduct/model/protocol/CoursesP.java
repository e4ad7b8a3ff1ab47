package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ProductB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * List payload whose only field is the ProductB course list.
 */
public class CoursesP extends BaseListProtocol{
	List<ProductB> courses;

	public List<ProductB> getCourses() {
		return courses;
	}

	public void setCourses(List<ProductB> courses) {
		this.courses = courses;
	}
	
}
