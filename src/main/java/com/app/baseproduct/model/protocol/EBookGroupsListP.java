/*
 * Holds a response whose only payload is a list of EBookGroupB entries, named e_book_list, kept
 * and returned by reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.EBookGroupB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class EBookGroupsListP extends BaseProtocol {

	private List<EBookGroupB> e_book_list;

	public List<EBookGroupB> getE_book_list() {
		return e_book_list;
	}

	public void setE_book_list(List<EBookGroupB> e_book_list) {
		this.e_book_list = e_book_list;
	}

}
