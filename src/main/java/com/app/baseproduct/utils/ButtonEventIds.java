/*
 * Holds string identifiers for UI events as public static final String constants, grouped by
 * feature (data, book, answer, gold, question lists, daily practice, VIP and others), with no
 * methods or state. Each value is a compile-time constant, so Java copies it into every class that
 * references it, and a changed value takes effect only in callers that are recompiled. Values are
 * case-sensitive text, so mixed-case ones such as "btn_answer_VIP" differ from an all-lower-case
 * spelling. All values are distinct, so no two constants carry the same string.
 */
package com.app.baseproduct.utils;

public class ButtonEventIds {

    /**
     * The data group follows a join, share, buy, pay pattern; the book, VIP and true-questions
     * groups below repeat the same four names with their own prefix.
     */
    public static final String BTN_DATA_JOIN = "btn_data_join";
    public static final String BTN_DATA_SHARE = "btn_data_share";//分享
    public static final String BTN_DATA_BUY = "btn_data_buy";//购买
    public static final String BTN_DATA_PAY = "btn_data_pay";//立即支付

    public static final String BTN_BOOK_JOIN = "btn_book_join";
    public static final String BTN_BOOK_SHARE = "btn_book_share";//分享
    public static final String BTN_BOOK_BUY = "btn_book_buy";//购买
    public static final String BTN_BOOK_PAY = "btn_book_pay";//立即支付

    public static final String BTN_ANSWER_VIP = "btn_answer_VIP";
    public static final String BTN_ANSWER_TRUEQUESTIONS = "btn_answer_truequestions";

    /**
     * Renaming a constant does not change its value; only editing the string does, so
     * BTN_ANSWER_COLLECT_JION must keep the value "btn_answer_collect_jion" exactly.
     */
    public static final String BTN_ANSWER_WRONG_JOIN = "btn_answer_wrong_join";
    public static final String BTN_ANSWER_NOTE_JOIN = "btn_answer_note_join";
    public static final String BTN_ANSWER_COLLECT_JION = "btn_answer_collect_jion";
    //操作
    public static final String BTN_ANSWER_CORRECT = "btn_answer_correct";//修正
    public static final String BTN_ANSWER_NOTE = "btn_answer_note";//笔记
    public static final String BTN_ANSWER_COLLECT = "btn_answer_collect";//收藏
    public static final String BTN_ANSWER_DELETE = "btn_answer_delete";//删除
    public static final String BTN_ANSWER_SHARE = "btn_answer_share";//分享
    public static final String BTN_ANSWER_SITE = "btn_answer_site";


    public static final String BTN_GOLD_JOIN = "btn_gold_join";
    public static final String BTN_GOLD_GET = "btn_gold_get";
    public static final String BTN_GOLD_ANNAL = "btn_gold_annal";


    /**
     * These six values have no "btn_" prefix, so a check for that prefix does not match them.
     */
    public static final String CHAPTER_QUESTIONS = "chapter_questions";
    public static final String PLAN_QUESTIONS = "plan_questions";
    public static final String DONE_PLAN_QUESTIONS = "done_plan_questions";
    public static final String YESTERDAY_QUESTIONS = "yesterday_questions";
    public static final String USER_QUESTIONS = "user_questions";
    public static final String PLAN_USER_QUESTIONS = "plan_user_questions";

    //微信登录
    public static final String BTN_LOGIN_WECHAT = "btn_login_wechat";
    public static final String BTN_FRAME_JOIN = "btn_frame_join";
    //注册手机
    public static final String BTN_REGISTERED_PHONE = "btn_registered_phone";
    public static final String BTN_OPERATION_JOIN = "btn_operation_join";
    public static final String BTN_CLASSIFICATION_CHOOSE = "btn_classification_choose";
    public static final String BTN_DATA_OPERATION = "btn_data_operation";

    public static final String BTN_SUBJECT_CHOOSE = "btn_subject_choose";
    public static final String BTN_ANSWER_OPERATION = "btn_answer_operation";

    public static final String BTN_DAILY_JOIN = "btn_daily_join";
    public static final String BTN_ALL_OPERATION = "btn_all_operation";
    public static final String BTN_DAILY_QUESTION = "btn_daily_question";
    /**
     * OCR_SEARCH_HISTORY sits among the daily ids but also has no "btn_" prefix.
     */
    public static final String OCR_SEARCH_HISTORY = "ocr_search_history";
    /**
     * Result and resolve ids come in ten, twenty and VIP variants; only the resolve set adds a
     * "more" variant.
     */
    public static final String BTN_DAILY_RESULT_TEN = "btn_daily_result_ten";
    public static final String BTN_DAILY_RESULT_TWENTY = "btn_daily_result_twenty";
    public static final String BTN_DAILY_RESULT_VIP = "btn_daily_result_VIP";
    public static final String BTN_DAILY_RESOLVE_TEN = "btn_daily_resolve_ten";
    public static final String BTN_DAILY_RESOLVE_MORE = "btn_daily_resolve_more";
    public static final String BTN_DAILY_RESOLVE_TWENTY = "btn_daily_resolve_twenty";
    public static final String BTN_DAILY_RESOLVE_VIP = "btn_daily_resolve_VIP";

    public static final String BTN_PREDICTION_JOIN = "btn_prediction_join";
    public static final String BTN_NEWS_JOIN = "btn_news_join";

    //加入VIP
    public static final String BTN_VIP_JOIN = "btn_VIP_join";
    public static final String BTN_VIP_DISCOUNT = "btn_VIP_discount";
    public static final String BTN_VIP_SHARE = "btn_VIP_share";
    public static final String BTN_VIP_BUY = "btn_VIP_buy";
    public static final String BTN_VIP_PAY = "btn_VIP_pay";

    public static final String BTN_TRUEQUESTIONS_JOIN = "btn_truequestions_join";
    public static final String BTN_TRUEQUESTIONS_SHARE = "btn_truequestions_share";
    public static final String BTN_TRUEQUESTIONS_BUY = "btn_truequestions_buy";
    public static final String BTN_TRUEQUESTIONS_PAY = "btn_truequestions_pay";

}
