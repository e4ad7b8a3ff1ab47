/*
 * Wraps a String array search_word; the accessors share the same array reference, so edits through
 * either side are visible to both.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * 功能:热搜词
 */
public class SearchWordP extends BaseProtocol {

    String[] search_word;

    public String[] getSearch_word() {
        return search_word;
    }

    public void setSearch_word(String[] search_word) {
        this.search_word = search_word;
    }
}
