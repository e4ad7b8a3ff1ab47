/*
 * Pairs a list of WeakChapterPointB with one url string; both are stored as given and read back
 * through the getters, and are null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.WeakChapterPointB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class WeakChapterPointP extends BaseListProtocol {
    private List<WeakChapterPointB> list;
    private String url;

    public List<WeakChapterPointB> getList() {
        return list;
    }

    public void setList(List<WeakChapterPointB> list) {
        this.list = list;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
