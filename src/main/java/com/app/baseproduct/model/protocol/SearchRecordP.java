/*
 * Pairs a list of SearchRecordB with a list of ExaminationMaterialsB named recommend; the two
 * lists are set and read independently, with no link between them.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.SearchRecordB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 功能:搜索记录集合
 */
public class SearchRecordP extends BaseListProtocol {

    /**
     * Package-private, while recommend is public; both can be changed without going through the
     * setters.
     */
    List<SearchRecordB> search_histories;
    public List<ExaminationMaterialsB> recommend;

    public List<ExaminationMaterialsB> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ExaminationMaterialsB> recommend) {
        this.recommend = recommend;
    }

    public List<SearchRecordB> getSearch_histories() {
        return search_histories;
    }

    public void setSearch_histories(List<SearchRecordB> search_histories) {
        this.search_histories = search_histories;
    }
}
