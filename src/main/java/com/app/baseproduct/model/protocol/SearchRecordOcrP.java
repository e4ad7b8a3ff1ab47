/*
 * Wraps one list of SearchRecordOcrB under search_histories; the getter returns the stored list
 * itself, or null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 功能:搜索记录集合  OCR
 */

public class SearchRecordOcrP  extends BaseListProtocol {

    /**
     * Same field name as in SearchRecordP but with a different element type.
     */
    private List<SearchRecordOcrB> search_histories;

    public List<SearchRecordOcrB> getSearch_histories() {
        return search_histories;
    }

    public void setSearch_histories(List<SearchRecordOcrB> search_histories) {
        this.search_histories = search_histories;
    }
}
