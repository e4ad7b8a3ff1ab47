/*
 * Holds a list of SearchResultsB, an image_url, an ocr_search_history_id and a recommend list of
 * ExaminationMaterialsB. All are stored exactly as given and returned by reference, and nothing
 * ties the id to the list contents.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.SearchResultsB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * @类名:SearchResultsP
 * @功能:  搜索结果列表实体类
 */

public class SearchResultsP extends BaseProtocol {

    /**
     * These three fields have package access, so classes in the same package can bypass the
     * accessors.
     */
    List<SearchResultsB> chapter_questions;
    String image_url;
    /**
     * The id is kept as a String, so no numeric range or format is enforced here.
     */
    String ocr_search_history_id;
    public List<ExaminationMaterialsB> recommend;

    public List<ExaminationMaterialsB> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ExaminationMaterialsB> recommend) {
        this.recommend = recommend;
    }

    public List<SearchResultsB> getChapter_questions() {
        return chapter_questions;
    }

    public void setChapter_questions(List<SearchResultsB> chapter_questions) {
        this.chapter_questions = chapter_questions;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getOcr_search_history_id() {
        return ocr_search_history_id;
    }

    public void setOcr_search_history_id(String ocr_search_history_id) {
        this.ocr_search_history_id = ocr_search_history_id;
    }
}
