/*
 * Holds a list result whose only payload is a package-visible list of TasksB, stored and returned
 * by reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.TasksB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class CompletesP extends BaseListProtocol {
	List<TasksB> tasks;

	public List<TasksB> getTasks() {
		return tasks;
	}

	public void setTasks(List<TasksB> tasks) {
		this.tasks = tasks;
	}

	
}
