/*
 * Holds only static final String event ids for statistics, grouped by screen under the section
 * comments. Each UMENG_BTN_ value begins with btn_, while the METHOD_ values have no btn_ prefix
 * and name question lists. Because these are compile-time constants, the Java compiler copies each
 * value into the code that uses it, so every user must be recompiled after a value changes.
 */
package com.dalletro.main.utils;

/**
 * 友盟统计事件常量
 **/
public class UMENGConst {
    //登录注册
    public static final String  UMENG_BTN_REGISTERED_PHONE="btn_registered_phone";//注册手机号点击量
    /**
     * The event id is the string value, not the constant name; anything matching events must use
     * the exact value.
     */
    public static final String  UMENG_BTN_LOGIN_WECHAT="btn_login_wechat";//微信登录点击量
    public static final String  UMENG_BTN_SUBJECT_CHOOSE="btn_subject_choose";//首页选科目/切换科目的点击量
    public static final String  UMENG_BTN_CLASSIFICATION_CHOOSE="btn_classification_choose";//分类练习 选考试或者选专业的点击量



    //VIP界面
    public static final String  UMENG_BTN_VIP_JOIN="btn_VIP_join";//VIP会员点击量
    /**
     * Separate from btn_VIP_pay below: each value is its own event id, so giving two constants one
     * value would merge their counts.
     */
    public static final String  UMENG_BTN_VIP_BUY="btn_VIP_buy";//购买会员点击量
    public static final String  UMENG_BTN_VIP_SHARE="btn_VIP_share";//分享领取独家解析点击量
    public static final String  UMENG_BTN_VIP_DISCOUNT="btn_VIP_discount";//领优惠券点击量
    public static final String  UMENG_BTN_VIP_PAY="btn_VIP_pay";//购买点击量

    //每日一练
    public static final String  UMENG_BTN_DAILY_JOIN="btn_daily_join";//每日一练点击量
    public static final String  UMENG_BTN_DAILY_QUESTION="btn_daily_question";//每日一练答题点击量
    public static final String  UMENG_BTN_DAILY_RESOLVE_TEN="btn_daily_resolve_ten";//10题解析点击量
    /**
     * This group keeps the capitalised VIP of its value exactly as written, e.g.
     * btn_daily_resolve_VIP, and the values differ from one another only by their last words.
     */
    public static final String  UMENG_BTN_DAILY_RESOLVE_TWENTY="btn_daily_resolve_twenty";
    public static final String  UMENG_BTN_DAILY_RESOLVE_MORE="btn_daily_resolve_more";
    public static final String  UMENG_BTN_DAILY_RESOLVE_VIP="btn_daily_resolve_VIP";
    public static final String  UMENG_BTN_DAILY_RESULT_TEN="btn_daily_result_ten";
    public static final String  UMENG_BTN_DAILY_RESULT_TWENTY="btn_daily_result_twenty";
    /**
     * Ends with _VIP in capitals like btn_VIP_join, while the other words stay lower case.
     */
    public static final String  UMENG_BTN_DAILY_RESULT_VIP="btn_daily_result_VIP";
    // 数据分析界面
    public static final String  UMENG_BTN_DATA_JOIN="btn_data_join";//数据分析点击量
    public static final String  UMENG_BTN_DATA_SHARE="btn_data_share";//数据分析分享弹窗点击量
    public static final String  UMENG_BTN_DATA_BUY="btn_data_buy";//数据分析购买弹窗点击量
    public static final String  UMENG_BTN_DATA_PAY="btn_data_pay";//数据分析购买按钮点击量


    //最新资讯
    public static final String  UMENG_BTN_NEWS_JOIN="btn_news_join";//最新资讯点击量

    //预测
    public static final String  UMENG_BTN_PREDICTION_JOIN="btn_prediction_join";


    //各科真题
    public static final String  UMENG_BTN_TRUEQUESTIONS_JOIN="btn_truequestions_join";//真题/试卷入口点击量
    /**
     * The PAY and BUY constants here follow the meanings in their comments, not the words in their
     * names.
     */
    public static final String  UMENG_BTN_TRUEQUESTIONS_PAY="btn_truequestions_pay";//真题/试卷账号确认页购买点击量
    public static final String  UMENG_BTN_TRUEQUESTIONS_BUY="btn_truequestions_buy";//真题/试卷购买确认页点击量
    public static final String  UMENG_BTN_TRUEQUESTIONS_SHARE="btn_truequestions_share";//真题/试卷 可分享弹窗 分享按钮

    //答疑

    public static final String  UMENG_BTN_ANSWER_VIP="btn_answer_VIP";//VIP领取点击量
    public static final String  UMENG_BTN_ANSWER_TRUEQUESTIONS="btn_answer_truequestions";//可购真题标签点击量
    public static final String  UMENG_BTN_ANSWER_DELETE="btn_answer_delete";//我要刷题入口点击量
    public static final String  UMENG_BTN_ANSWER_WRONG_JOIN="btn_answer_wrong_join";//考试做错入口点击量
    /**
     * The value is spelled btn_answer_collect_jion, unlike the _join used elsewhere; editing it
     * would report a different event id.
     */
    public static final String  UMENG_BTN_ANSWER_COLLECT_JION="btn_answer_collect_jion";//考试收藏点击量
    public static final String  UMENG_BTN_ANSWER_CORRECT="btn_answer_correct";//我要标错点击量
    public static final String  UMENG_BTN_ANSWER_SITE="btn_answer_site";//点击查看关联点弹窗点击量
    public static final String  UMENG_BTN_ANSWER_NOTE_JOIN="btn_answer_note_join";//笔记入口点击量
    public static final String  UMENG_BTN_ANSWER_NOTE="btn_answer_note";//我要记笔记点击量
    public static final String  UMENG_BTN_ANSWER_COLLECT="btn_answer_collect";//收藏按钮点击量
    public static final String  UMENG_BTN_ANSWER_SHARE="btn_answer_share";//分享按钮点击量
    //实体书
    public static final String  UMENG_BTN_BOOK_JOIN="btn_book_join";//实体书入口点击量
    public static final String  UMENG_BTN_BOOK_PAY="btn_book_pay";//实体书支付页面按钮点击量
    public static final String  UMENG_BTN_BOOK_BUY="btn_book_buy";//已购 到购买页面的入口点击量
    public static final String  UMENG_BTN_BOOK_SHARE="btn_book_share";//可分享弹窗 分享按钮点击量
    //收获的金币
    public static final String  UMENG_BTN_GOLD_JOIN="btn_gold_join";//收获金币入口点击量
    public static final String  UMENG_BTN_GOLD_GET="btn_gold_get";//立即获取按钮点击量
    public static final String  UMENG_BTN_GOLD_ANNAL="btn_gold_annal";//历史记录点击量
    /**
     * Name and value differ: the value sent is plan_user_questions, so search by the value.
     */
    public static final String  METHOD_USER_QUSTIONS="plan_user_questions";//练楼仔的题
    /**
     * Value is plan_questions, without the user part of the constant above.
     */
    public static final String  METHOD_PLAN_QUWSTIONS="plan_questions";//我的学习的题
    /**
     * The plain user_questions value, next to done_plan_questions below, whose comment covers the
     * same list together with the study plan.
     */
    public static final String  METHOD_USER_QUESTRIONS="user_questions";//我已刷的题
    public static final String  METHOD_DONE_PLAN_QUESTIONS="done_plan_questions";//我已刷的题/我的学习做过的题
    public static final String  METHOD_YESTERDAY_QUESTIONS="yesterday_questions";//我昨天的题
    /**
     * Matches questions by chapter; like the other METHOD_ values it is a list name, not a click
     * count.
     */
    public static final String  METHOD_CHAPTER_QUESTIONS="chapter_questions";//章节练习
}
