/*
 * Holds a list result of comments: a count, the comment categories and the comments themselves,
 * each stored and returned as given.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CommentCategoriesB;
import com.app.baseproduct.model.bean.CommentsB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class CommentsP extends BaseListProtocol {

	/**
	 * total_num is kept apart from comments and is not counted from it; it stays 0 until
	 * setTotal_num runs, even when the list has entries.
	 */
	private int total_num;
	private List<CommentCategoriesB> categories;
	private List<CommentsB> comments;

	public int getTotal_num() {
		return total_num;
	}

	public void setTotal_num(int total_num) {
		this.total_num = total_num;
	}

	public List<CommentCategoriesB> getCategories() {
		return categories;
	}

	public void setCategories(List<CommentCategoriesB> categories) {
		this.categories = categories;
	}

	public List<CommentsB> getComments() {
		return comments;
	}

	public void setComments(List<CommentsB> comments) {
		this.comments = comments;
	}

}
