/*
 * Describes a set of exam papers. It holds text fields (name, day number, total scores, duration,
 * subject name, button text), a click flag, a remaining exam count, a link, and lists of paper and
 * question type beans. It extends the list protocol base. No getter computes anything; each
 * returns what its setter last stored, or the Java default.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ExaminationSubjectB;
import com.app.baseproduct.model.bean.QuestionTypeB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ExaminationPapersP extends BaseListProtocol {

    private String examination_name;
    /**
     * Day number, total scores and total duration are Strings, so any arithmetic on them needs
     * parsing by the caller; null means unset.
     */
    private String day_number;
    private String total_scores;
    private String total_duration;
    /**
     * An int flag that defaults to 0 when never set.
     */
    private int is_click;
    private String bnt_text;
    private String subject_name;
    /**
     * Held as an int. With nothing set it reads 0, which a caller cannot tell apart from an
     * explicit zero.
     */
    private int remaining_exam_num;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRemaining_exam_num() {
        return remaining_exam_num;
    }

    public void setRemaining_exam_num(int remaining_exam_num) {
        this.remaining_exam_num = remaining_exam_num;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getBnt_text() {
        return bnt_text;
    }

    public void setBnt_text(String bnt_text) {
        this.bnt_text = bnt_text;
    }

    public int getIs_click() {
        return is_click;
    }

    public void setIs_click(int is_click) {
        this.is_click = is_click;
    }

    /**
     * Papers are typed as ExaminationSubjectB, the same bean ExaminationSubjectP uses for its
     * subjects list.
     */
    private List<ExaminationSubjectB> examination_papers;

    private List<QuestionTypeB> question_types;

    public String getExamination_name() {
        return examination_name;
    }

    public void setExamination_name(String examination_name) {
        this.examination_name = examination_name;
    }

    public String getDay_number() {
        return day_number;
    }

    public void setDay_number(String day_number) {
        this.day_number = day_number;
    }

    public String getTotal_scores() {
        return total_scores;
    }

    public void setTotal_scores(String total_scores) {
        this.total_scores = total_scores;
    }

    public String getTotal_duration() {
        return total_duration;
    }

    public void setTotal_duration(String total_duration) {
        this.total_duration = total_duration;
    }

    public List<ExaminationSubjectB> getExamination_papers() {
        return examination_papers;
    }

    public void setExamination_papers(List<ExaminationSubjectB> examination_papers) {
        this.examination_papers = examination_papers;
    }

    public List<QuestionTypeB> getQuestion_types() {
        return question_types;
    }

    public void setQuestion_types(List<QuestionTypeB> question_types) {
        this.question_types = question_types;
    }
}
