/*
 * Extends BaseListProtocol with an int ui_type and a list of CollectChapterPointB entries; ui_type
 * defaults to 0 until set, and the list is held by reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CollectChapterPointB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class CollectEbookPointP extends BaseListProtocol {

    private int ui_type;
    private List<CollectChapterPointB> list;

    public int getUi_type() {
        return ui_type;
    }

    public void setUi_type(int ui_type) {
        this.ui_type = ui_type;
    }

    public List<CollectChapterPointB> getList() {
        return list;
    }

    public void setList(List<CollectChapterPointB> list) {
        this.list = list;
    }


}
