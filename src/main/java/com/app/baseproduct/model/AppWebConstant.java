package com.app.baseproduct.model;

/**
 *app内嵌h5或者第三方app跳转使用的常量
 */
public class AppWebConstant {

    /**
     * Not a route: the value is a plain key with no scheme, unlike every other constant here.
     */
    public static final String SP_FIRST_ACTIVITED = "firstActivited"; // 判断是否第一次激活

    public static final String APP_HOME = "app://home"; // 转到加载home主页面

    public static final String APP_HOME_EXAM_MENU = "app://home/exam_menu"; // 更换备考方式/考试科目

    public static final String APP_HOME_PRE_ANALYSIS = "app://home/pre_analysis"; // 转到做题分析界面

    public static final String APP_YEAR_MENUS_LIST_OLD_EXAM = "app://year_menus/list_old_exam"; // 转到真题列表

    public static final String APP_YESTERDAY_QUESTION = "app://yesterday_question"; // 转到昨日一题

    /**
     * The route carries no target address itself; the link to open has to be supplied alongside
     * it.
     */
    public static final String APP_THIRD_URL = "app://third_url"; // 打开三方跳转链接

    public static final String APP_EXAMINATION_INFOS_INDEX = "app://examination_infos/index"; // 备考资讯

    public static final String APP_ORDERS_CREATE_ORDER = "app://orders/create_order"; // 创建订单

    public static final String APP_ORDERS_CONFIRM = "app://orders/confirm"; // 确认订单

    /**
     * Compare APP_USER_WAIT_LIST further down, which uses a different path ("user/wait_list") for
     * a similarly named list.
     */
    public static final String APP_ORDERS_WAIT_LIST = "app://orders/wait_list"; // 待处理订单列表


    public static final String APP_RECITE_BOOK_POINTS_LIST = "app://recite_book_points/list"; // 背诵资料知识点列表

    public static final String APP_SHARES_APPLET = "app://shares/applet"; // 跳转到三方app小程序界面

    /**
     * Deprecated in favour of APP_SIGN_IN_TOAST_V2; both stay defined, so either string may still
     * arrive and be matched.
     */
    @Deprecated
    public static final String APP_SIGN_IN_TOAST = "app://sign_in/toast"; // 签到弹框
    /**
     * Same dialog as the deprecated route above; only the "_v2" path segment tells them apart.
     */
    public static final String APP_SIGN_IN_TOAST_V2 = "app://sign_in/toast_v2"; // 签到弹框

    public static final String APP_USER_SETTING = "app://user/setting"; // 设置界面

    @Deprecated
    public static final String APP_QUESTIONS_ANALYSIS = "app://questions/analysis"; // 做题分析

    public static final String APP_USERS_LOGIN = "app://users/login"; // 登录

    public static final String APP_VIDEOS_DETAIL = "app://videos/detail"; // 视频播放界面

    @Deprecated
    public static final String URL_APP_TTAD_REWORD_V2 = "app://reward_video_v2"; // 激励视频

    /**
     * The path segment is "person", not the shortened spelling in the field name; matching goes by
     * the value.
     */
    public static final String APP_USERS_PRSON = "app://users/person"; // 重新刷新个人页面

    public static final String APP_PRODUCTS_DETAIL = "app://products/detail"; // 商品详情

    public static final String APP_PRODUCTS_MORE_LIST = "app://products/more_list"; // 更多课程

    public static final String APP_PRODUCTS_PAY = "app://products/pay"; // 生成支付订单

    public static final String APP_USERS_MULTIPLE_ACCOUNT_LOGIN = "app://users/multiple_account_login"; // 多账户登录
    public static final String APP_USERS_DETAIL = "app://users/detail"; // 用户信息

    public static final String APP_CATEGORIES_MEUN = "app://categories/menu"; // 导航

    public static final String APP_COURSES_OFF_LIST = "app://courses/off_list"; // 【商品】课节列表

    public static final String APP_COURSES_OLD_EXAM = "app://courses/old_exam"; // 真题

    public static final String APP_EXAMINATION_MATERIAL_LIST = "app://examination_material/list"; // 备考资料

    public static final String APP_EXAMINATION_MATERIALS_DETAIL = "app://examination_materials/detail"; // 备考资料详情

    public static final String APP_COURSES_DETAIL = "app://courses/detail"; // 【商品】课程详情

    public static final String APP_USER_BIND_MOBAILE = "app://users/bind_mobile"; // 绑定手机号

    public static final String APP_USER_THIRD_LOGIN = "app://users/third_login"; // 三方登录

    public static final String APP_USER_THIRD_AUTH = "app://users/third_auth"; //绑定三方极验证

    /**
     * One of the few routes with three path segments ("e_books/point/list"); compare
     * APP_E_BOOKS_GROUP_LIST, which shares the first segment.
     */
    public static final String APP_E_BOOKS_POINT_LIST = "app://e_books/point/list"; //电子书知识点列表页面

    public static final String APP_QUESTIONS_POINT_RESULT = "app://questions/point_result"; //知识点练习结果

    public static final String APP_QUESTIONS_DAILY_EXERCISE_NODE_RESULT = "app://questions/daily_exercise_node_result"; //每日练习章节结果

    public static final String APP_QUESTIONS_NODE_NODE_RESULT = "app://questions/node_result"; // 跳转到适应性练习章节结果

    public static final String APP_CHAPTER_QUESTIONS_QUESTIONS_V2 = "app://chapter_questions/questions_v2"; // 适应性练习v2

    public static final String APP_USER_ORDERS = "app://user/orders"; //订单列表

    /**
     * Carries the same comment as APP_EXAMINATIONS_INDEX below but a different path, so the two
     * strings never match each other.
     */
    public static final String APP_PROVINCES_EXAMINATION_LIST = "app://provinces/examination_list"; //考季/省份切换界面

    public static final String APP_EXAMINATIONS_INDEX = "app://examinations/index"; //考季/省份切换界面

    @Deprecated
    public static final String APP_EXAMINATIONS_BUY_DETAIL = "app://examinations/buy_detail"; //立即购买

    public static final String APP_QUESTIONS_COMPLETE_RESULT = "app://questions/complete_result"; //做题结果

    public static final String URL_M_COMMENTS_NEW = "url://touch/comments/new"; //评论页面


    public static final String APP_COURSES_LIST = "app://courses/list"; //课程列表

    public static final String URL_M_EXAMINATION_GUIDES_MENU = "url://m/examination_guides/menu"; //考试指南目录页面

    public static final String APP_SIMULATED_EXAMINATION_PAPERS_DETAIL = "app://simulated_examination_paper/detail"; //模拟试卷详情页面

    public static final String APP_MESSAGES = "app://messages"; //消息

    public static final String APP_MESSAGES_LIST_TEMPLATE_TWO = "app://messages/list_template_two"; //消息列表模板二

    public static final String APP_MESSAGES_LIST_TEMPLATE_ONE = "app://messages/list_template_one"; //消息列表模板一

    public static final String APP_SIMULATED_EXAMINATION_PAPERS_COMPLETE_RESULT = "app://simulated_examination_paper/complete_result"; //模拟历年试题结果

    public static final String APP_USER_SEND_AUTH  = "app://users/send_auth"; //用户发送验证码

    /**
     * Go by the value: it routes to the m/users/about_us page, whatever the field name suggests.
     */
    public static final String URL_M_PRODUCT_CHANNELS_KEFU  = "url://m/users/about_us"; //关于我们页面
    /**
     * Go by the value: it routes to the m/product_channels/kefu page.
     */
    public static final String URL_TOUCH_COMPLAINT_SUGGESTIONS_INDEX  = "url://m/product_channels/kefu"; //投诉与建议
    public static final String URL_M_USER_CANCEL_APPLY  = "url://m/users/cancel_apply"; //注销账号申请页面
    public static final String URL_M_AGREEMENT_PRIVACY_POLICIES  = "url://m/agreement/privacy_policies"; //隐私保护政策

    public static final String URL_M_AGREEMENT_PRIVACY_POLICIES_2  = "/m/agreement/privacy_policies"; //隐私保护政策

    public static final String URL_HTTP_BEIAN  = "https://beian.miit.gov.cn/#/home"; //备案查询

    public static final String URL_M_AGREEMENT_SERVICE_2  = "/m/agreement/service";
    public static final String URL_M_AGREEMENT_SERVICE  = "url://m/agreement/service"; //服务协议

    /**
     * Native about-us screen; URL_M_PRODUCT_CHANNELS_KEFU holds a web route to the about_us page.
     */
    public static final String APP_USER_ABOUT_US = "app://user/about_us"; //关于我们


    public static final String APP_CHANGE_EXAM_TIME = "app://change/exam_time"; //考季切换页面

    public static final String APP_CHAPTER_MENUS_INDEX = "app://chapter_menus/index"; //章节页面

    public static final String APP_WEAK_CHAPTER_POINT_INDEX = "app://weak_chapter_point/index"; //薄弱知识点

    public static final String APP_OCR_SEARCH = "app://ocr_search"; //OCR

    public static final String APP_EXAM_SHARE = "app://exam_share"; //考试分享

    /**
     * No comment in the source; its path differs from APP_ORDERS_WAIT_LIST ("orders/wait_list"),
     * so the two are separate targets.
     */
    public static final String APP_USER_WAIT_LIST = "app://user/wait_list";

    public static final String APP_USER_COUPON = "app://user/coupon"; //优惠券

    public static final String APP_WEAK_CHAPTER_POINT_LIST = "app://weak_chapter_point/list"; // 薄弱知识点列表

    public static final String APP_USER_RANKING = "app://users/ranking"; // 排名

    public static final String APP_SIMULATED_EXAMINATION_INDEX = "app://simulated_examination/index"; // 模拟考试

    public static final String APP_WEAK_CHAPTER_POINT_DETAILS = "app://weak_chapter_point/details"; // 薄弱知识点详情

    public static final String APP_SHARES_DATAIL = "app://shares/detail"; // 分享界面

    public static final String APP_USER_NOTES_LIST = "app://user_notes/list"; // 笔记列表


    /**
     * Left without a description; only the route string "questions/list" identifies it.
     */
    public static final String APP_QUESTIONS_LIST = "app://questions/list";


    public static final String APP_COURSE_MENU_INDEX = "app://course_menu/index"; //科目选择

    public static final String APP_QUESTIONS_DAILY_EXERCISE_COMPLETE_RESULT ="app://questions/daily_exercise_complete_result" ; // 每日练习完成结果

    public static final String APP_USER_QUESTIONS_WRONG_COLLECT = "app://user_questions/wrong_collect"; // 错题

    public static final String APP_USER_QUESTIONS_NEW_WRONG_COLLECT = "app://user_questions/new_wrong_collect"; // 错题收藏列表科目标签

    public static final String APP_BACK = "app://back"; //返回

    public static final String APP_USER_CONINS_INDEX = "app://user_coins/index"; // 学习币

    /**
     * Paired with APP_USER_COLLECT_E_BOOK_POINT_LIST below; the two paths differ in their last
     * segment ("details" against "list").
     */
    public static final String APP_USER_COLLECT_E_BOOK_POINT_DETAILS = "app://user_collect/ebook_point_details"; //收藏
    public static final String APP_USER_COLLECT_E_BOOK_POINT_LIST = "app://user_collect/ebook_point_list"; //收藏列表电子书知识点

    public static final String APP_USER_COLLECT_RECITE_BOOK_LIST = "app://user_collect/recite_book_list"; //收藏列表背诵资料知识点
    /**
     * Member-payment route, kept apart from APP_PRODUCTS_PAY, which has its own path.
     */
    public static final String APP_EXAMINATIONS_PAY = "app://examinations/pay"; // 开通会员支付

    public static final String APP_E_BOOKS_GROUP_LIST = "app://e_books/group/list"; // 电子书

    public static final String APP_USER_LOGOUT = "app://users/logout"; // 登出

    /**
     * The path segment is "user_plans", with an underscore, unlike the "user/..." routes above.
     */
    public static final String APP_USER_PLANS_LIST = "app://user_plans/list";//学习计划



}
