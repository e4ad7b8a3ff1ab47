/*
 * Holds five public String fields that callers set and read directly; it extends no Form class.
 */
package com.app.baseproduct.form;

public class CorrectionFrom {
    /**
     * recite_book_point_id : opNGV4wkkU
     * remark : 你的思路有错误
     * type : RECITE
     */

    public String recite_book_point_id;
    public String chapter_point_id;
    public String chapter_question_id;
    public String remark;
    public String type;
}
