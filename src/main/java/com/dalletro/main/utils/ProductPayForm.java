/*
 * PayForm subclass that adds a product type, using the constants 1 to 4, and a business id; the
 * constructor leaves both unset, so callers assign them.
 */
package com.dalletro.main.utils;

import com.app.model.form.PayForm;

public class ProductPayForm extends PayForm {

    public static final int EXAMINATION_INFORMATION = 1;
    public static final int QUESTION_BANK = 2;
    public static final int TRUE_QUESTION = 3;
    public static final int COMMODITY = 4;

    /**
     * 类型  1 考试信息 2 题库 3 真题 4 商品
     */
    public int type;

    /**
     * 业务id
     */
    public String id;

    public ProductPayForm(String title, String money, double score) {
        super(title, money, score);
    }
}
