/*
 * Wraps a single list of ReciteBookPointMenuB; getList returns the same reference setList stored,
 * or null if it was never set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ReciteBookPointMenuB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * 功能:背书功能
 *
 */

public class ReciteBookPointMenuP extends BaseProtocol {

    private List<ReciteBookPointMenuB> list;

    public List<ReciteBookPointMenuB> getList() {
        return list;
    }

    public void setList(List<ReciteBookPointMenuB> list) {
        this.list = list;
    }
}
