/*
 * Holds an analysis result on top of BaseProtocol: a total count, two rates and a score kept as
 * Strings, a show flag, lines of analysis text and a list of RecommendB entries. All of them are
 * set and read through direct getters and setters.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.RecommendB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class AnalysisP extends BaseProtocol {

    /**
     * all_num, pre_rate, end_rate and score are Strings, not numbers, so any arithmetic or
     * comparison needs a parse that tolerates null and non-numeric text.
     */
    private String all_num;
    private String pre_rate;
    private String end_rate;
    /**
     * Lacks the private modifier, so classes in the same package can read or write is_show
     * directly and bypass isIs_show and setIs_show; it defaults to false.
     */
    boolean is_show;
    private String score;
    private List<String> analysis_text;
    private List<RecommendB> recommend;

    public String getAll_num() {
        return all_num;
    }

    public String getPre_rate() {
        return pre_rate;
    }

    public String getEnd_rate() {
        return end_rate;
    }

    public String getScore() {
        return score;
    }

    public List<String> getAnalysis_text() {
        return analysis_text;
    }

    public List<RecommendB> getRecommend() {
        return recommend;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public void setPre_rate(String pre_rate) {
        this.pre_rate = pre_rate;
    }

    public void setEnd_rate(String end_rate) {
        this.end_rate = end_rate;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setAnalysis_text(List<String> analysis_text) {
        this.analysis_text = analysis_text;
    }

    public void setRecommend(List<RecommendB> recommend) {
        this.recommend = recommend;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

}
