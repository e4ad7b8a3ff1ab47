/*
 * Holds the server's endpoint paths as public static final String constants, grouped by feature
 * under banner comments: users, home page, messages, chapter practice, favorites, study plans,
 * orders and payment, exams, notes, devices, photo search and e-books. The class has no methods or
 * state, so callers simply read a field wherever a path is needed. BROADCAST_ACTION_NOTIFICATION
 * is the one value that is an action name rather than a path. Each field is a compile-time
 * constant, so Java copies its value into every class that uses it, and a changed path takes
 * effect only after those classes are recompiled. Several names hold the same path, such as
 * API_CANCEL_PAY and API_ORDER_PRODUCTS_CANCLE, so editing one leaves the others unchanged.
 */
package com.app.baseproduct.model;

/**
 * 接口地址常量
 */
public class APIDefineConst {

    /********版本相关开始********/
    //软件版本
    public static final String API_SOFT_VERSIONS = "/api/soft_versions/upgrade";

    /********版本相关结束********/

    /*******************用户相关开始*******************/
    public static final String BROADCAST_ACTION_NOTIFICATION = "action.notification";

    // 绑定推送token
    public final static String API_USER_BIND_PUSH_CID = "/api/users/push_token";

    // 获取用户信息
    public final static String API_USER_INFO = "/api/users/detail";

    //绑定手机号
    public final static String API_USERS_BIND_MOBILE = "/api/users/bind_mobile";

    // 更新用户信息
    public final static String API_UPDATE_USER = "/api/users/update";

    // 退出登录
    public final static String API_LOGIN_OUT = "/api/users/logout";

    // 第三方登录
    public final static String API_USER_THIRD_LOGIN = "/api/users/third_login";

    // 发送手机验证码
    public final static String API_USERS_SEND_AUTH = "/api/users/send_auth";

    // 用户菜单列表
    public final static String API_USERS_MENU = "/api/users/menu";

    // 用户菜单列表
    public final static String API_USERS_MENU_V5 = "/api/users/menu_v5";

    // 用户关注列表
    public final static String API_USERS_FOLLOW_LIST = "/api/users/follow_list";

    // 用户被关注的列表
    public final static String API_USERS_FOLLOWED_LIST = "/api/users/followed_list";

    // 用户关注
    public final static String API_USERS_SET_FOLLOW = "/api/users/set_follow";

    // 取消用户关注
    public final static String API_USERS_CANCEL_FOLLOW = "/api/users/cancel_follow";

    // 用户关于我们
    public final static String API_ABOUT_US = "/api/users/about_us";

    // 用户积分明细
    public final static String API_USERS_REWARD_DETAILS = "/api/users/reward_details";

    // 通过推荐人ID或 手机号获取 头像和昵称接口
    public final static String API_USERS_GET_RECOMMEND_INFO = "/api/users/get_recommend_info";

    // 填写推荐人
    public final static String API_USERS_SET_RECOMMEND_INFO = "api/users/set_recommend_info";

    //阿里云一键登录
    public final static String API_USERS_ALI_MOBILE_FAST_LOGIN = "api/users/mobile_auto_login";

    //多账号登录
    public final static String API_USER_MULTPLE_ACCOUNT_LOGIN = "api/users/multiple_account_login";

    //阿里云运营商打点
    public final static String API_USERS_CLICK_REPORT = "api/users/click_report";

    //第三方授权
    public static final String API_USERS_THIRD_AUTH = "/api/users/third_auth";


    /*----------排行相关开始-------*/
    //排行榜列表
    public final static String API_USERS_RANK_LIST = "/api/users/rank_list";

    //榜单
    public final static String API_USERS_RANK_V2 = "/api/users/rank_v2";

    /*----------排行相关结束-------*/

    /*=======积分相关开始====*/
    //积分首页
    public final static String API_USER_COINS_INDEX = "/api/user_coins/index";

    //积分详情
    public final static String API_USER_COINS_INDEX_V2 = "/api/user_coins/index_v2";

    //积分记录
    public final static String API_USER_COINS_RECORD = "/api/user_coins/record";

    //积分签到
    public final static String API_USER_COINS_SIGN_DO = "/api/user_coins/sign_do";

    //签到任务
    public final static String API_USER_COINS_TASK_DO = "/api/user_coins/task_do";

    //推荐更多好友
    public final static String API_USERS_RECOMMEBD_MORE_FRIEND = "/api/users/recommend_more_friend";


    /*=======积分相关结束====*/

    /*=======签到翻倍领取相关开始====*/
    //签到翻倍领取
    public final static String API_USERS_DOUBLE_REWARD = "/api/users/double_reward";

    //当天签到翻倍信息
    public final static String API_USERS_EXPAND_TODAY_REWARD = "/api/users/expand_today_reward";


    /*=======签到翻倍领取相关结束====*/

    /********************用户相关结束********************/

    /********************首页相关开始********************/

    // 首页
    public final static String API_HOME_INDEX = "/api/home/index";

    // 首页 v5
    public final static String API_HOME_INDEX_V5 = "/api/home/index_v5";

    //首页 v7
    public final static String API_HOME_INDEX_V7 = "/api/home/index_v7";

    //首页考试类型修改
    public final static String API_HOME_CHANGE_EXAMINATION_V5 = "/api/home/change_examination_v5";

    // 首页 v2
    public final static String API_HOME_INDEX_V2 = "/api/home/index_v2";

    // 首页顶部切换考场列表
    public final static String API_HOME_CHANGE_EXAMINATION = "api/home/change_examination_code1_v4";

    // 首页考试类型
    public final static String API_HOME_CHANGE_EXAMINATION_V4 = "/api/home/change_examination_code2_v4";

    // 首页弹窗问题
    public final static String API_HOME_GET_ALERT = "/api/home/get_alert";

    // 首页弹窗列表
    public final static String API_HOME_ALTERS_INDEX = "/api/alters/index";

    // 首页弹窗列表 v2
    public final static String API_HOME_ALTERS_INDEX_V2 = "/api/alters/index_v2";

    // 首页切换地址省份
    public final static String API_HOME_CHANGE_EXAMINATION_PROVINCE = "/api/home/change_examination_province";

    // 首页切换考试时间
    public final static String API_HOME_CHANGE_EXAM_TIME = "/api/home/change_exam_time";

    // 首页我要学习推荐位接口
    public final static String API_HOME_RECOMMEND_LOCATION = "/api/home/recommend_location";

    // 首页推荐位列表
    public final static String API_HOME_RECOMMEND_LOCATION_LIST = "/api/home/recommend_location_list";

    //轻松学学习推荐位接口
    public final static String API_HOME_RECOMMEND_LOCATION_V2 = "/api/home/recommend_location_v2";

    //轻松学首页导航
    public final static String API_HOME_EASY_INDEX = "/api/home/easy_index_v3";

    //提分首页目录
    public final static String API_HOME_EXAM_MENU_V5 = "/api/home/exam_menu_v5";

    //提分首页目录v6版本
    public final static String API_HOME_EXAM_MENU_V6 = "/api/home/exam_menu_v6";

    //轻松学下边题目列表
    public final static String API_QUESTIONS_DAILY_EXERCISE_COURSE = "/api/questions/daily_exercise_course";


    //  轻松学-首页接口
    public final static String API_HOME_EASY_SUPPORT_INDEX = "/api/home/easy_support_index";

    // 首页账号封禁，版本更新等提示
    public final static String API_ALTERS_TIPS = "/api/alters/tips";

    // 首页白名单
    public final static String API_HOME_WHITE_LIST = "/api/home/url_whitelist";

    // 设备信息上报
    public final static String API_HOME_DEVICE_REPORT = "/home/device_report";

    // 广告上报点击数据
    public final static String API_AD_REPORT_CLICK = "/api/ad_report/click";

    // 广告上报展示数据
    public final static String API_AD_REPORT_SHOW = "/api/ad_report/show";

    // 广告上报播放完成数据
    public final static String API_AD_REPORT_FINISH = "/api/ad_report/finish";

    // 广告上报错误数据
    public final static String API_AD_REPORT_ERROR = "/api/ad_report/error";

    // 广告跳转url白名单
    public final static String API_AD_REPORT_WHITELIST = "/api/home/url_upload";

    // 轮播图列表
    public final static String API_BANNERS_INDEX = "/api/banners/index";

    // 轮播图点击
    public final static String API_BANNERS_CLICK = "/api/banners/click";

    //检查实名认证
    public final static String API_HOME_CHECK_AUTH = "api/home/check_auth";

    //检查新版本是否已审核完成
    public final static String API_HOME_IS_VERIFY_VERSION = "/api/home/is_verify_version";

    //首页题目购买入口列表
    public static final String API_BUY_DETAIL = "/api/examinations/buy_detail_v2";

    //首页题目购买入口列表 v3
    public static final String API_BUY_DETAIL_V3 = "/api/examinations/buy_detail_v3";

    //首页下沉空间
    public static final String API_HOME_PRE_ANALYSIS = "/api/home/pre_analysis";

    /********************首页相关结束********************/

    /********************消息相关开始********************/
    // 消息列表
    public final static String API_MESSAGE_LIST = "/api/messages/list";

    // 消息未读数
    public final static String API_MESSAGE_UNREAD_NUM = "/api/messages/unread_num";

    // 消息首页
    public final static String API_MESSAGE_INDEX = "/api/messages/index";

    /********************消息相关结束********************/

    /*******************温馨界面相关开始*******************/

    // 街道
    public final static String API_STREETS = "/api/streets/index";

    // 评论
    public final static String API_COMMENTS_INDEX = "/api/comments/index";

    // 视频
    public final static String API_VIDEOS_DETAIL = "/api/videos/detail";

    // 地区
    public final static String API_AREAS = "/api/areas/index";

    // 城市
    public final static String API_CITIES = "/api/cities/index";

    // 省份
    public final static String API_PROVINCE = "/api/provinces/index";

    //报考课程列表
    public final static String API_PROVINCES_EXAMINATION_LIST = "/api/provinces/examination_list";

    // 题库推荐
    public final static String API_PRODUCTS_RECOMMEND = "/api/products/recommend";

    // 课程详情
    public final static String API_COURSES_DETAIL = "/api/courses/detail";

    // 课程列表
    public final static String API_COURSES_LIST = "/api/courses/list";

    // 历年真题课程列表
    public final static String API_COURSES_LIST_OLD_EXAM = "/api/courses/list_old_exam";

    /*******************温馨界面相关结束*******************/

    /********************目录练习相关开始********************/
    // 目录练习获取目录列表
    public final static String API_CHAAPTER_MENUS_INDEX = "/api/chapter_menus/index_v2";

    // 目录练习获取目录列表v5版
    public final static String API_CHAAPTER_MENUS_v5 = "/api/chapter_menus/index_v5";

    // 目录练习题目纠错
    public final static String API_CHAAPTER_QUESTIONS_CORRECTION = "/api/chapter_questions/correction";

    //获取更新接口参数
    public final static String API_CHAAPTER_QUESTIONS_CORRECTION_LIST = "/api/chapter_questions/correction_list";

    //上报更新内容
    public final static String API_CHAAPTER_QUESTIONS_Update_CORRECTION = "api/chapter_questions/update_correction";

    // 目录练习题目列表
    public final static String API_CHAPTER_QUESTIONS_QUESTIONS = "/api/chapter_questions/questions_v2";

    //目录练习-新旧对照表
    public final static String API_CHAPTER_QUESTIONS_STYLE_EXPLAINS = "/api/chapter_questions/style_explains";

    // 目录练习提交主观题
    public final static String API_CHAPTER_QUESTIONS_USER_QUESTIONS_ANSWER = "/api/chapter_questions/user_question_answer";

    // 目录练习课程
    public final static String API_CHAPTER_MENUS_COURSE = "api/chapter_menus/course";

    // 课程目录列表 v5
    public final static String API_COURSES_LIST_V5 = "/api/courses/list_v5";

    // 获取试题目录列表
    public final static String API_CHAPTER_MENUS_LIST_OLD_EXAM = "/api/chapter_menus/list_old_exam";

    //教材点列表
    public final static String API_CHAPTER_POINTS_DETAIL_LIST = "api/chapter_points/detail_list";
    /********************目录练习相关结束********************/

    /********************收藏相关开始********************/

    // 收藏记录列表
    public final static String API_COLLECT_CHAPTER_COLLECT_DETAILS = "/api/collect_chapter_points/collect_details";

    // 收藏列表（考点）
    public final static String API_COLLECT_CHAPTER_POINTS_LIST = "/api/collect_chapter_points/list_v2";

    // 收藏更新（考点）
    public final static String API_COLLECT_CHAPTER_POINTS_COLLECT = "/api/collect_chapter_points/collect";

    // 收藏明细（考点）
    public final static String API_COLLECT_CHAPTER_POINTS_COLLECT_DETAILS = "/api/collect_chapter_points/collect_details";

    //  收藏明细见未收藏列表（考点）
    public final static String API_COLLECT_CHAPTER_POINTS_COLLECT_LIST_DETAILS = "/api/collect_chapter_points/list_details";

    // 背书收藏列表
    public final static String API_COLLECT_RECITE_BOOK_POINTS_LIST = "/api/collect_recite_book_points/list";

    // 背书收藏更新
    public final static String API_COLLECT_RECITE_BOOK_POINTS_COLLECT = "/api/collect_recite_book_points/collect";

    // 背书收藏明细
    public final static String API_COLLECT_RECITE_BOOK_POINTS_COLLECT_DETAILS = "/api/collect_recite_book_points/collect_details";

    /********************收藏相关结束********************/

    /*******************用户题目相关开始*******************/
    // 用户题目列表
    public final static String API_USER_QUESTIONS_QUESTIONS = "/api/user_questions/questions_v2";

    // 用户题目回答
    public final static String API_USER_QUESTIONS_USER_QUESTIONS_ANSWER = "/api/user_questions/user_question_answer";

    // 错题目收藏库列表
    public final static String API_USER_QUESTIONS_WRONG_COLLECT = "/api/user_questions/wrong_collect_v2";

    // 清空答案错误记录题目接口
    public final static String API_USER_QUESTION_RESET_ANSWER = "/api/user_questions/reset_answer";

    // 清空答题历史记录
    public final static String API_USER_QUESTION_ANSWER_HISTORIES_RESET_ANSWER = "/api/user_question_answer_histories/reset_answer";

    // 重置题目接口
    public final static String API_USER_QUESTIONS_REDO_QUESTION = "/api/user_questions/redo_question";

    // 用户题目标签列表
    public final static String API_USER_QUESTIONS_TAB_LIST = "/api/user_questions/tab_list";

    // 用户题目章节列表
    public final static String API_USER_QUESTIONS_TAB_LIST_V2 = "/api/user_questions/tab_list_v2";

    // 做题菜单
    public final static String API_USER_QUESTIONS_MENU = "/api/user_questions/menu";

    // 做题菜单 v3
    public final static String API_USER_QUESTIONS_MENU_V3 = "/api/user_questions/menu_v3";


    /*******************用户题目相关结束*******************/

    /*******************计划任务开始*******************/
    //创建计划
    public static final String API_USER_PLANS_CREATE = "/api/user_plans/create";

    //个人首页提交计划
    public static final String API_USER_PLANS_SAVE = "/api/user_plans/save";

    //获取用户提交计划
    public static final String API_USER_PLANS_LIST = "/api/user_plans/list";

    //编辑计划
    public static final String API_USER_PLANS_EDIT = "/api/user_plans/edit";

    //更新
    public static final String API_USER_PLANS_UPDATE = "/api/user_plans/update";

    //任务题目列表
    public static final String API_USER_PLANS_TASK_QUESTIONS = "/api/user_plans/task_questions";

    //完成当天任务
    public static final String API_USER_PLANS_TASK_FINISH = "/api/user_plans/task_finish";

    //计划题目
    public static final String API_USER_PLANS_USER_QUESTION_ANSWRE = "/api/user_plans/user_question_answer";

    //背书考点列表
    public static final String API_RECITE_BOOK_POINTS_LIST = "/api/recite_book_points/list";

    //背书考点详情题目列表
    public static final String API_RECITE_BOOK_POINTS_DATAIL_LIST = "/api/recite_book_points/detail_list";

    //节点完成
    public static final String API_USER_PLANS_NODE_FINISH = "/api/user_plans/node_finish";

    //我的计划列表
    public static final String API_USER_PLANS_PLAN_LIST = "/api/user_plans/plan_list";

    //获取已完成任务列表
    public static final String API_USER_PLANS_DONE_TASK_LIST = "/api/user_plans/done_task_list";

    //习题模版
    public static final String API_USER_PLANS_STUDY_PLAN_LIST = "/api/user_plans/study_plan_list";

    //习题模版按照自己的目录重新创建计划
    public static final String API_USER_PLANS_SAVE_PLAN = "/api/user_plans/save_plan";

    //用户计划模版下的所有题目
    public static final String API_USER_PLANS_QUESTIONS = "/api/user_plans/questions";

    //获取计划题目
    public static final String API_USER_QUESTIONS_PLAN_QUESTION = "/api/user_questions/plan_questions";

    //计划模版编辑
    public static final String API_USER_PLANS_UPDATE_PLAN = "/api/user_plans/update_plan";

    //我的计划删除计划
    public static final String API_USER_PLANS_DELETE = "/api/user_plans/delete_plan";

    //计划模版用户提交答案
    public static final String API_USER_QUESTIONS_PLAN_USER_QUESTION_ANSWER = "/api/user_questions/plan_user_question_answer";

    /*******************计划任务结束*******************/

    /********************公共模块使用相关开始********************/
    // 课程创建订单
    public final static String API_COURSES_CREATE_ORDER = "/api/courses/create_order";


    /********************设置 福利中心 页面相关开始********************/
    // 默认收货地址
    public final static String API_DEFAULT_ADDRESSES = "/api/user_addresses/default";

    // 设置默认收货地址
    public final static String API_DEFAULT_ADDRESSES_SET = "/api/user_addresses/set_default";

    // 更新收货地址
    public final static String API_DEFAULT_ADDRESSES_UPDATE = "/api/user_addresses/update";

    // 删除收货地址
    public final static String API_DEFAULT_ADDRESSES_DELETE = "/api/user_addresses/delete";

    // 填写收货地址
    public final static String API_ADDRESSES_CREATE = "/api/user_addresses/create";

    // 收货地址列表
    public final static String API_USER_ADDRESS = "/api/user_addresses";


    //商品首页分类列表
    public final static String API_CATEGORIES_MENU_V2 = "/api/categories/menu_v2";

    //商品首页分类列表 v3
    public final static String API_CATEGORIES_MENU_V3 = "/api/categories/menu_v3";

    //商品首页分类列表 v5
    public final static String API_CATEGORIES_MENU_V5 = "/api/categories/menu_v5";

    //商品首页分类列表 v6
    public final static String API_CATEGORIES_MENU_V6 = "/api/categories/menu_v6";

    //商品首页分类列表 v7
    public final static String API_CATEGORIES_MENU_V7 = "/api/categories/menu_v7";

    //商品首页
    public final static String API_PRODUCTS_INDEX = "/api/products/index";

    //商品首页推荐兑书
    public final static String API_PRODUCTS_RECOMMEND_V2 = "/api/products/recommend_v2";

    //积分商城首页商品列表分页调用接口 v2
    public final static String API_PRODUCTS_MORE_LIST_V2 = "/api/products/more_list_v2";

    //积分商城首页商品列表分页调用接口
    public final static String API_PRODUCTS_MORE_LIST_V5 = "/api/products/more_list_v5";

    //积分商城商品详情
    public final static String API_PRODUCTS_DETAILS = "/api/products/detail";

    //商品确认收货
    public final static String API_ORDERS_RECEIVE = "/api/orders/receive";

    //商品物流查看
    public final static String API_ORDER_EXPRESS_DETAILS = "/api/orders/express_detail";

    //商品取消订单
    public final static String API_ORDER_PRODUCTS_CANCLE = "/api/orders/cancel";

    /********************设置 福利中心 页面相关结束********************/

    /*****************订单相关*****************/
    // 创建订单
    public final static String API_ORDERS_CREATE_ORDER = "/api/orders/create_order";

    // 题库模拟考试创建订单
    public final static String API_CREATE_ORDER = "/api/examinations/create_order";

    //题库购买，订单确认
    public final static String API_EXAMINTION_MATERIALS_CONFIRM = "/api/examination_materials/confirm";

    // 题库模拟考试订单确认
    public final static String API_ORDERS_CREATE_CONFIRM = "/api/orders/confirm";

    //确认下单
    public final static String API_PRODUCTS_CONFIRM = "/api/products/confirm";

    // 订单列表
    public final static String API_ORDERS_LIST = "/api/orders/list_v2";

    // 订单列表 v4
    public final static String API_ORDERS_LIST_V3 = "/api/orders/list_v4";

    // 订单标签列表
    public final static String API_ORDERS_TAB_LIST = "/api/orders/tab_list";

    // 等待中订单列表
    public final static String API_ORDERS_WAIT_LIST = "/api/orders/wait_list";

    //查询优惠券
    public final static String API_HOME_SEARCH_COUPON = "api/user_coupons/search_user_coupon";

    //优惠券列表
    public final static String API_USER_COUPONS_INDEX = "/api/user_coupons/index";

    //激活优惠券
    public final static String API_USER_COUPONS_RECEIVE_EXCHANGE_COUPON = "/api/user_coupons/receive_exchange_coupon";

    // 订单详情
    public final static String API_ORDERS_DETAIL_LIST = "/api/orders/detail";

    // 兑换商品取消
    public final static String API_CANCEL_PAY = "/api/orders/cancel";

    // 兑换商品下单页面
    public final static String API_PRODUCTS_CREATE_ORDER = "/api/products/create_order";


    /************微信支付宝支付*******************/
    //订单支付
    public final static String API_PAYMENTS_CREATE = "/api/payments/create";

    /************订单模块还有题库支付相关*******************/


    /****************************************必做测试相关开始****************************************/
    // 考试列表
    public final static String API_EXAMINATIONS_INDEX = "/api/examinations/index";

    // 考试列表 v5
    public final static String API_EXAMINATIONS_INDEX_V5 = "/api/examinations/index_v5";

    //考试首页v7
    public final static String API_EXAMINATIONS_INDEX_V7 = "/api/examinations/index_v7";

    //考试信息
    public final static String API_EXAMINATION_INFOS_INDEX = "/api/examination_infos/index";

    //考试首页搜索
    public final static String API_EXAMINATIONS_GET_USER_SEARCH_WORD = "/api/examinations/get_user_search_word";

    //考试首页清除搜索记录
    public final static String API_EXAMINATIONS_DEL_USER_SEARCH_WORD = "/api/examinations/del_user_search_word";

    //考试首页推荐列表
    public final static String API_EXAMINATIONS_RECOMMEND = "/api/examinations/recommend";

    //考试推荐位点击上传
    public final static String API_BANNERS_CLICK_REPORT = "/api/banners/click_report";

    // 用户考试列表
    public final static String API_USER_EXAMINATION_INDEX = "/api/user_examinations/index";

    //用户考试v7
    public final static String API_USER_EXAMINATION_INDEX_V7 = "/api/user_examinations/index_v7";

    // 答题卡
    public final static String API_QUEATIONS_CARD = "/api/questions/card";

    // 重置答题卡
    public final static String API_QUEATIONS_CARD_RESET = "/api/questions/card_reset";

    // 题目列表
    public final static String API_QUESTIONS_LIST = "api/questions/list";

    // 回答单个题目
    public final static String API_QUESTIONS_ANSWER_QUESTION = "/api/questions/answer_question";

    // 继续答题
    @Deprecated
    public final static String API_QUESTIONS_NODE_RESULT = "/api/questions/node_result";

    // 继续答题 v2
    public final static String API_QUESTIONS_NODE_RESULT_V2 = "/api/questions/node_result_v2";

    // 模考答题
    public final static String API_QUESTIONS_NODE_RESULT_V3 = "/api/questions/node_result_v3";

    // 答题完成
    @Deprecated
    public final static String API_QUESTIONS_COMPLETE_RESULT = "/api/questions/complete_result";

    // 答题完成 v2
    public final static String API_QUESTIONS_COMPLETE_RESULT_V2 = "/api/questions/complete_result_v2";

    // 考试订单确认
    public final static String API_EXAMINATIONS_CONFIRM = "/api/examinations/confirm";

    //考试购买类型设置已点击
    public final static String API_COURSES_SET_IS_DISCOUNT = "/api/courses/set_is_discount";

    /**
     * This is the same set_is_discount action as the courses constant above, aimed at the products
     * resource. The courses, products, examinations, examination materials and videos constants
     * differ only in the resource segment, so pick the one that matches the kind of item whose
     * purchase type is being marked as clicked.
     */
    public final static String API_PRODUCTS_SET_IS_DISCOUNT = "/api/products/set_is_discount";

    /**
     * This is the examinations variant of set_is_discount. Unlike its siblings, its name has no
     * resource prefix, so API_SET_IS_DISCOUNT means the /api/examinations path and not a shared
     * one.
     */
    public final static String API_SET_IS_DISCOUNT = "/api/examinations/set_is_discount";

    /**
     * This is the examination materials variant of set_is_discount. The same resource also serves
     * the index_v2, detail, confirm, create_order, tab and related_read_v2 paths defined elsewhere
     * in this class.
     */
    public final static String API_EXAMINATION_MATERIALS_SET_IS_DISCOUNT = "/api/examination_materials/set_is_discount";

    //题库类型设置已点击
    public final static String API_VIDEOS_SET_IS_DISCOUNT = "/api/videos/set_is_discount";


    // 答案解析
    public final static String API_QUESTIONS_ANALYSIST = "api/questions/analysis";

    //更新答案状态
    public final static String API_QUESTIONS_UPDATE_QUESTION_ANSWER_STATUS = "/api/questions/update_question_answer_status";

    //更新章节题目
    public final static String API_QUESTIONS_UPDATE_UPDATE_CHAPTER_QUESTIONS = "/api/questions/update_chapter_question";

    //重置题目，在做题页面重置节点内容
    public final static String API_QUESTIONS_RESET_NODE = "/api/questions/reset_node";


    //重置单题
    public final static String API_QUESTIONS_RESET_SINGLE_QUESTION = "api/questions/reset_single_question";


    //设置是否是每日一练的课程
    public final static String API_QUESTIONS_SET_DAILY_EXERCISE_COURSE = "/api/questions/set_daily_exercise_course";

    //重置计划题目
    public final static String API_QUESTIONS_RESET_UP_PALN_TASK = "/api/questions/reset_up_plan_task";

    //首页考试推荐位
    public static final String API_HOME_BANNER_LOCATION = "api/home/banner_location";

    /****************************************必做测试相关结束****************************************/

    /****************************************每日一练相关开始****************************************/
    // 每日一练题目列表
    public final static String API_DAILY_EXERCISE_QUESTINS = "/api/daily_exercise/questions";

    // 每日一练答案
    public final static String API_DAILY_EXERCISE_ANSWRES = "/api/daily_exercise/answers";

    // 每日一练结果
    public final static String API_DAILY_EXERCISE_RESULT = "/api/daily_exercise/result";

    // 取消收藏
    public final static String API_DAILY_EXERCISE_CANCEL_QUESTION = "/api/user_questions/cancel_question";

    // 收藏题目
    public final static String API_DAILY_EXERCISE_SAVE_QUESTION = "/api/user_questions/save_question";

    // 每日一练单个答案解析
    public final static String API_DAILY_EXERCISE_ANSWRE_ANALYSIS = "/api/daily_exercise/answer_analysis";

    // 题目有用上报
    public final static String API_CHAPTER_QUESTIONS_USEFUL_REPORTING = "/api/chapter_questions/useful_reporting";

    /****************************************每日一练相关结束****************************************/

    /****************************************模拟考试相关开始****************************************/
    // 模拟考试考试科目
    public final static String API_SIMULATED_EXAMINATION_PAPERS_EXAMINATION_SUBJECTS = "/api/simulated_examination_papers/examination_subjects";

    // 模拟考试详情
    public final static String API_SIMULATED_EXAMINATION_PAPERS_DETAILS = "/api/simulated_examination_papers/details";

    // 模拟考试开始
    public final static String API_SIMULATED_EXAMINATION_PAPERS_START_EXAM = "/api/simulated_examination_papers/start_exam";

    // 模拟考试交卷
    public final static String API_SIMULATED_EXAMINATION_PAPERS_HAND_EXAMINATION_PAPER = "/api/simulated_examination_papers/hand_examination_paper";

    // 模拟考试结果统计
    public final static String API_SIMULATED_EXAMINATION_PAPERS_COMPLETE_RESULT = "/api/simulated_examination_papers/complete_result";

    // 模拟考试重置错题
    public final static String API_SIMULATED_EXAMINATION_PAPERS_RESET_INCORRECT_QUESTIONS = "/api/simulated_examination_papers/reset_incorrect_questions";

    /****************************************模拟考试相关结束****************************************/

    /****************************************题库相关开始****************************************/
    // 购买考试资料列表
    public final static String API_EXAMINATION_MATERIALS_INDEX = "/api/examination_materials/index_v2";

    // 购买考试详情
    public final static String API_EXAMINATION_MATERIALS_DETAIL = "/api/examination_materials/detail";

    // 考试创建订单
    public static final String API_EXAMINATION_MATERIALS_CREATE_ORDER = "/api/examination_materials/create_order";

    // 考试资料列表
    public static final String API_EXAMINATION_MATERIALS_TAB = "/api/examination_materials/tab";

    // 考试资料相关推荐
    public static final String API_EXAMINATION_MATERIALS_RELATED_READ = "/api/examination_materials/related_read_v2";
    /****************************************题库相关结束****************************************/

    /****************************************群组跟团列表****************************************/
    public static final String API_GROUP_LIST = "/api/group_buy/list";


    /****************************************错题收集表开始****************************************/
    // 错题收集列表
    public final static String API_WEAK_CHAPTER_POINTS_LIST_V2 = "/api/weak_chapter_points/list_v2";

    // 错题收集详情
    public final static String API_WEAK_CHAPTER_POINTS_LIST_DETAILS = "/api/weak_chapter_points/list_details";

    /****************************************错题收集表结束****************************************/

    /****************************************分享****************************************/
    // 分享结果
    public final static String API_AHSRES_RESULT = "/api/shares/result";

    // 分享详情
    public final static String API_AHSRES_DETAIL = "/api/shares/detail";

    // 分享小程序详情
    public final static String API_AHSRES_APPLET_DETAIL = "/api/shares/applet_detail";

    /****************************************分享****************************************/

    /****************************************保存笔记****************************************/
    // 保存笔记
    public final static String API_USER_NOTES_CREATE_NOTE = "/api/user_notes/create_note";

    // 更新笔记
    public final static String API_USER_NOTES_UPDATE_NOTE = "/api/user_notes/update_note";

    // 删除笔记
    public final static String API_USER_NOTES_DELETE_NOTE = "/api/user_notes/delete_note";

    // 列表笔记
    public final static String API_USER_NOTES_LIST = "/api/user_notes/list";

    // 分页列表笔记
    public final static String API_USER_NOTES_MORE_LIST = "/api/user_notes/more_list";

    // 笔记点赞
    public final static String API_USER_NOTES_LIKE_NOTE = "/api/user_notes/like_note";

    // 笔记搜索接口
    public final static String API_USER_NOTES_SEARCH_LIST = "/api/user_notes/search_list";

    /****************************************保存笔记****************************************/

    /**************************************课程相关**************************************/

    // 离线下载-获取课程列表接口
    public final static String API_COURSES_OFF_LIST = "/api/courses/off_list";


    /****************************************课程相关结束****************************************/

    /**************************************设备相关****************************************/
    // 设备信息更新
    public static final String API_DEVICES_UPDATE = "/api/devices/update";

    // 华为分包回调
    public static final String API_DEVICES_HW_SUB = "/api/devices/hw_sub_package_call_back";

    /**************************************激活上传****************************************/
    // 激活上传
    public static final String API_APP_ACTIVES = "/api/devices/active";

    // 激活更新-时区更新
    public static final String API_APP_ACTIVES_UPDATE = "/api/devices/update";

    /*****************************************拍照答疑接口**************************************/

    //拍照答疑搜索
    public static final String API_OCR_SEARCH = "api/ocr/search";

    //批量删除搜索历史
    public static final String API_OCR_DEL_SEARCH_HISTORY = "/api/ocr/del_search_history";

    //删除全部搜索历史
    public static final String API_OCR_DEL_ALL_SEARCH_HISTORY = "/api/ocr/del_all_search_history";

    //获取搜索结果
    public static final String API_OCR_OCR_SEARCH_HISTORIES = "/api/ocr/ocr_search_histories";

    //获取搜索结果列表
    public static final String API_OCR_SEARCH_HISTORIES = "/api/ocr/search_histories";

    //搜索结果详情
    public static final String API_OCR_SEARCH_HISTORY_DETAIL = "api/ocr/search_history_detail";

    //提交纠错
    public static final String API_OCR_ADD_SEARCH_HISTORY_QUESTIONS = "api/ocr/add_search_history_questions";

    //更新纠错图
    public static final String API_OCR_ADD_SEARCH_HISTORY_IMAGE = "/api/ocr/update_ocr_image";

    //识别结果上报
    public static final String API_OCR_RECOGNI_REPORTING = "api/ocr/recognition_reporting";

    //购买开通服务
    public static final String API_OCR_CREATE_ORDER = "api/ocr/create_order";

    //校验是否有权使用ocr服务
    public static final String API_OCR_SEARCH_QUESTIONS_VIP = "api/ocr/search_questions_vip";

    //拍照搜题
    public static final String API_OCR_PHOTO_SEARCH_QUESTIONS = "api/ocr/photo_search_questions";

    //电子教材考点详情
    public static final String API_OCR_E_BOOK_POINT_DETAILS = "api/ocr/e_book_point_details";

    /*****************************************拍照答疑接口**************************************/

    /*****************************************电子教材**************************************/

    //电子教材教材列表
    public static final String API_E_BOOK_GROUPS_LIST = "api/e_book_groups/list";

    //电子教材教材点列表
    public static final String API_E_BOOK_POINTS_LIST = "api/e_book_points/list";

    //是否可以答题
    public static final String API_E_BOOK_POINTS_CONFIRM_CAN_ANSWER = "api/e_book_points/confirm_do_question";

    //获取下一条路径
    public static final String API_E_BOOK_POINTS_GET_NEXT_POINTS = "api/e_book_points/get_next_points";

    //点睛教材
    public static final String API_E_BOOK_POINTS_POINT_PREVIEWS = "api/chapter_points/point_previews";

    /*****************************************电子教材**************************************/


}
