/*
 * Declares the contract for the user-facing requests of the app: account and login, exams and
 * their modules, study plans, question practice and answers, courses and prep materials, comments
 * and messages, orders, payments, coupons, coins, addresses, sharing and app updates. Apart from
 * isLogin, every method returns void, and all but isLogin and bindPushCID hand their outcome to a
 * RequestDataCallback typed with the protocol or bean class expected back. Only isLogin gives its
 * answer directly, as a boolean.
 */
package com.app.baseproduct.controller;

import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.bean.ResetQuestiosB;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.baseproduct.model.bean.VerifyCodeB;
import com.app.baseproduct.model.protocol.AboutUsP;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.AnalysisP;
import com.app.baseproduct.model.protocol.AreasP;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.CityP;
import com.app.baseproduct.model.protocol.CollageP;
import com.app.baseproduct.model.protocol.CommentsP;
import com.app.baseproduct.model.protocol.CompletesP;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.CoursesP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ECoinsP;
import com.app.baseproduct.model.protocol.ExaminationInfosP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.model.protocol.ExerciseResultP;
import com.app.baseproduct.model.protocol.LogisticsInfoP;
import com.app.baseproduct.model.protocol.MaterialsSetIsDiscountP;
import com.app.baseproduct.model.protocol.MenusNewP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.model.protocol.NotesP;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.model.protocol.OrderWaitListP;
import com.app.baseproduct.model.protocol.PlanListP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.ProductP;
import com.app.baseproduct.model.protocol.ProvinceP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.model.protocol.StreetsP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UpdatePlanP;
import com.app.baseproduct.model.protocol.UserCoinsP;
import com.app.baseproduct.model.protocol.UserCouponsP;
import com.app.baseproduct.model.protocol.UserExaminationP;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.model.protocol.WrongCollectP;
import com.app.baseproduct.model.protocol.UserplansP;
import com.app.baseproduct.model.protocol.VerifyVersionP;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementations supply the request behind each method; callers must read results from the
 * callback, since the methods themselves return nothing. Several methods, such as ordersWaitList,
 * commentsIndex, messagesIndex and productsIndex, take an object of the same type their callback
 * delivers, alongside the other arguments. Paging appears only as explicit int arguments, in
 * chapterQuestionsQuestions and getUserCoinsTaskRecord. categoriesMenu is overloaded: the form
 * with no argument answers with MenusNewP, while the form taking a MenusP answers with MenusP, so
 * callers choose the result type by the overload they call.
 */
public interface IUserController {


	/**
	 * 验证手机码
	 * @param userPhone 手机号
	 * @param action 验证类型
	 */
	public void userSendAuth(String userPhone, String action,RequestDataCallback<VerifyCodeB> requestDataCallback);

	/**
	 * 更新用户信息
	 * @param maps
	 * @param requestDataCallback
	 */
	public void updteUserInfo(Map<String ,String> maps,RequestDataCallback<UserInfoP> requestDataCallback);

	/**
	 * 获取用户信息
	 * @param requestDataCallback
	 */
	public void getUserInfo(RequestDataCallback<UserInfoP> requestDataCallback);

	/**
	 * 获取题库商品详情
	 */
	public void getDetailsQB(String productId,RequestDataCallback<QuestionProductsDetailsP> requestDataCallback);

	/**
	 * 创建订单 (独立生成订单)
	 */
	public void productCreate(String productId,String type,RequestDataCallback<SimpleResultP> requestDataCallback);

	/**
	 * 绑定推送CID
	 * @param userId
	 * @param cid
	 */
	public void bindPushCID(String userId,String cid);

	/**
	 *判断是否登录
	 * @return
     */
	public boolean isLogin();

	/**
	 * 第三方登陆
	 */
	public void usersThirdAuth(ThirdLogin userQB, RequestDataCallback<GeneralResultP> requestDataCallback);


	/**
	 * 查看物流详情
	 * @param questionId
	 * @param requestDataCallback
     */
	public void lookExpressDetail(String questionId,RequestDataCallback<LogisticsInfoP> requestDataCallback);

	/**
	 * 获取订单列表(待支付订单)
	 * @param user
	 * @param requestDataCallback
     */
	public void ordersWaitList(OrderWaitListP user,final RequestDataCallback<OrderWaitListP> requestDataCallback);
	/**
	 * 第三方绑定手机号
	 */
	public void usersBindMobile(String mobile,String authCode,String type,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 微信第三方登录
	 */
	public void wxThirdAuth(ThirdLogin userQB, RequestDataCallback<GeneralResultP> requestDataCallback);


	/**
	 * 验证当前版本是否最新
	 */
	public void homeIsVerifyVersion(RequestDataCallback<VerifyVersionP> requestDataCallback);
	/**
	 * 获取当前考试与模块
	 */
	public void userExaminationsIndex(RequestDataCallback<UserExaminationP> requestDataCallback);

	/**
	 * 切换当前考试与模块
	 */
	public void homeChangeExamination(String userExaminationId,String modeKey,RequestDataCallback<CurrentExaminationP> requestDataCallback);

	/**
	 * 获取考试列表
	 */
	public void examinationsIndex(String id,RequestDataCallback<ExaminationP> requestDataCallback);

	/**
	 * 确认考试
	 */
	public void examinationsConfirm(String id,RequestDataCallback<ExaminationB> requestDataCallback);

	/**
	 * 创建考试
	 */
	public void createExaminations(String id,RequestDataCallback<SimpleResultP> requestDataCallback);
	/**
	 * 预测分析
	 */
	public void homePreAnalysis(RequestDataCallback<AnalysisP> requestDataCallback);

	/**
	 * 获取banner  image
	 */
	public void getBanners(RequestDataCallback<BannerP>  requestDataCallback);

	/**
	 * banner 点击
	 */
	public void bannersClick(String id,RequestDataCallback<GeneralResultP> requestDataCallback);



	/**
	 * 查看已完成学习任务列表
	 */
	public void userPlansDoneTaskList(CompletesP user,RequestDataCallback<CompletesP> requestDataCallback);

	/**
	 * 获取备考素材
	 */
	public void examinationMaterialsIndex(String id,ExaminationMaterialsP user,final RequestDataCallback<ExaminationMaterialsP> requestDataCallback);

	/**
	 * 获取备考素材详情
	 */
	public void examinationMaterialsDetail(String id,RequestDataCallback<ExaminationMaterialsP> requestDataCallback);

	/**
	 * 标记备考素材
	 */
	public void examinationMaterialsRelatedRead(String id,ExaminationMaterialsP materialsP,RequestDataCallback<ExaminationMaterialsP> requestDataCallback);

	/**
	 * 备考素材 确认订单
	 */
	public void examinationMaterialsConfirm(String id,RequestDataCallback<ExaminationMaterialsP> requestDataCallback);

	/**
	 * 备考素材 生成订单
	 */
	public void examinationMaterialsCreateOrder(String id,RequestDataCallback<ExaminationMaterialsP> requestDataCallback);

	/**
	 * 备考素材 收藏
	 */
	public void examinationMaterialsSetIsDiscount(String id,RequestDataCallback<MaterialsSetIsDiscountP> requestDataCallback);

	/**
	 * 模块分析
	 */
	public void examinationInfosIndex(ExaminationInfosP material,RequestDataCallback<ExaminationInfosP> requestDataCallback);

	/**
	 * 获取直播课
	 */
	public void coursesList(String id,CoursesP course,RequestDataCallback<CoursesP> requestDataCallback);

	/**
	 * 获取直播课详情
	 * @param id
	 * @param requestDataCallback
     */
	public void getCoursesdDetail(String id,RequestDataCallback<CoursesDetailP> requestDataCallback);
	/**
	 * 获取导航栏目
	 */
	public void categoriesMenu(RequestDataCallback<MenusNewP> requestDataCallback);

	/**
	 * 获取题库 章节目录
	 */
	public void chapterMenusIndex(String id,String type,String material,RequestDataCallback<ChapterMenuP> requestDataCallback);
	/**
	 * 获取课程 章节目录
	 */
	public void chapterMenusCourse(String id,RequestDataCallback<ChapterMenuP> requestDataCallback);
	/**
	 * 获取课程 用户课程作业章节题目列表
	 */
	public void chapterQuestionsQuestions(String id,int pageNo,String type,RequestDataCallback<ChapterQuestionP> requestDataCallback);
	/**
	 * 保存操作 用户课程作业章节题目列表
	 */
	public void chapterQuestionsUserQuestionAnswer(String id,String questionId,String typeId,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 获取课程 用户课程 标记试题
	 */
	public void chapterQuestionsCorrection(String courseId,String chapterType,String options,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 获取用户  每日测试 栏目
	 */
	public void dailyExerciseExerciseExamination(RequestDataCallback<ExaminationP> requestDataCallback);

	/**
	 * 设置用户  每日测试 考试栏目
	 */
	public void dailyExerciseSetexerciseExamination(String id,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 每日测试 试题主体
	 */
	public void dailyExerciseQuestions(String id,String questionId, RequestDataCallback<ChapterQuestionP> requestDataCallback);

	/**
	 * 每日测试   答题保存
	 */
	public void dailyExerciseAnswers(String id,String chapterId,String examinationId,RequestDataCallback<GeneralResultP> requestDataCallback);
	/**
	 * 每日测试    解析
	 */
	public void dailyExerciseAnsweranalysis(String id,RequestDataCallback<ChapterQuestionP> requestDataCallback);

	/**
	 * 每日测试 结果
	 */
	public void dailyExerciseResult(String id,String examinationId,RequestDataCallback<ExerciseResultP> requestDataCallback);

	/**
	 * 每日测试   删除题目
	 */
	public void deleteQuestions(String id,String chapterId,RequestDataCallback<GeneralResultP> requestDataCallback);
	/**
	 * 重置作业  重置答案
	 */
	public void questionsUpdateChapterQuestion(String id,String chapterId,RequestDataCallback<GeneralResultP> requestDataCallback);


	/**
	 * 获取练习学习计划列表
	 */
	public void questionsList(QuestionsForm questionsForm,RequestDataCallback<ChapterQuestionP> requestDataCallback);
	/**
	 * 更新练习计划用户答案
	 */
	public void questionsAnswerQuestion(String id,String questionId,String happenTimeText,String createDate,String optionId,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 查看用户计划解析
	 */
	public void questionsAnalysis(QuestionsWebForm questionsWebForm,RequestDataCallback<ChapterQuestionP> requestDataCallback);

	/**
	 * 查看用户节点结果
	 */
	public void questionsNodeResult(QuestionsForm questionsForm,RequestDataCallback<PlansNodeP> requestDataCallback);

	/**
	 * 查看用户完成计划结果
	 */
	public void questionsCompleteResult(QuestionsForm questionsForm,RequestDataCallback<PlansNodeP> requestDataCallback);

	/**
	 * 获取评论列表
	 */
	public void commentsIndex(String id,String questionType,CommentsP commentsP,RequestDataCallback<CommentsP> requestDataCallback);

	/**
	 * 获取消息首页
	 */
	public void messagesIndex(MessagesP messages,RequestDataCallback<MessagesP> requestDataCallback);

	/**
	 * 保存计划
	 */
	public void savePlan(String examinationId,String date,String currentDay,List<String> times,RequestDataCallback<PlanListP> requestDataCallback);

	/**
	 * 计划列表
	 */
	public void getPlanList(String examinationId,RequestDataCallback<PlanListP> requestDataCallback);

	/**
	 * 保存创建笔记
	 */
	public void userNotesCreateNote(String chapterId,String content,RequestDataCallback<NotesP> requestDataCallback);

	/**
	 * 获取消息 是否有未读消息
	 */
	public void messagesUnreadNum(RequestDataCallback<UnreadNumP> requestDataCallback);

	/**
	 * 获取消息列表
	 */
	public void messagesList(MessageFrom type,MessagesP messages,RequestDataCallback<MessagesP> requestDataCallback);

	/**
	 * 用户退出登录
	 */
	public void loginOut(RequestDataCallback<GeneralResultP> requestDataCallback);
	/**
	 * 用户购买直播课程生成订单
	 */
	public void coursesCreateOrder(String id,RequestDataCallback<SimpleResultP> requestDataCallback);

	/**
	 * 创建订单
	 */
	public void createOrder(String id,RequestDataCallback<ProductConfirmP> requestDataCallback);

	/**
	 * 获取确认订单详情
	 */
	public void ordersConfirm(String id,RequestDataCallback<ProductConfirmP> requestDataCallback);

	/**
	 * 用户购买订单生成订单
	 */
	public void ordersCreateOrder(String id,String type,RequestDataCallback<SimpleResultP> requestDataCallback);

	/**
	 * 获取我的收藏
	 */
	public void productsIndex(ProductP productP, RequestDataCallback<ProductP> requestDataCallback);

	/*
	 * 添加收藏
	 */
	public void setIsDiscount(String id,RequestDataCallback<GeneralResultP> requestDataCallback);

	/*
	 * 添加课程收藏
	 */
	public void setCoursesIsDiscount(String id,RequestDataCallback<GeneralResultP> requestDataCallback);

	/*
	 * 添加商品收藏
	 */
	public void setProductsDiscount(String id,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 获取我的优惠券
	 */
	public void userCouponsIndex( String status,UserCouponsP coupons,RequestDataCallback<UserCouponsP> requestDataCallback);
	/**
	 * 获取E币首页数据
	 */
	public void getUserCoinsIndex(RequestDataCallback<ECoinsP> requestDataCallback);
	/**
	 * 签到
	 */
	public void userCoinsSignDo(int type,RequestDataCallback<GeneralResultP> requestDataCallback);
	/**
	 * 领取今日赠币数据
	 */
	public void userCoinsTaskDo(String id,String type,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 更新计划任务
	 */
	public void updatePlanList(String examinationId,RequestDataCallback<UpdatePlanP> requestDataCallback);

	/**
	 * 更新计划重置
	 */
	public void questionsResetUpPlanTask(RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 学习计划
	 */
	public void studyPlanList(UserplansP userplansP,RequestDataCallback<UserplansP> requestDataCallback);
	/**
	 *我的E币任务记录 更多
	 */
	public void getUserCoinsTaskRecord(UserCoinsP userCoinsP,int page,RequestDataCallback<UserCoinsP> requestDataCallback);

	/**
	 * 获取省
	 */
	public void getProvince(RequestDataCallback<ProvinceP> requestDataCallback);
	/**
	 * 获取市
	 */
	public void getCitys(String id,RequestDataCallback<CityP> requestDataCallback);
	/**
	 * 获取区/街道
	 */
	public void getAreas(String id,RequestDataCallback<AreasP> requestDataCallback);
	/**
	 * 获取 街道详情
	 */
	public void getStreet(String id,RequestDataCallback<StreetsP> requestDataCallback);
	/**
	 * 获取用户地址信息
	 */
	public void getAddressessList(RequestDataCallback<AddressesInfoP> requestDataCallback);

	/*
	 * 获取默认的地址
	 */
	public void defalutAddressess(RequestDataCallback<AddressesInfoP> requestDataCallback);
	/**
	 * 新增用户地址
	 * @param hashMap
	 * @param requestDataCallback
     */
	public void createAddressess(HashMap<String,String> hashMap, RequestDataCallback<AddressesInfoP> requestDataCallback);

	/*
	 * 删除用户地址
	 * @param addressId
	 * @param requestDataCallback
	 */
	public void deleteAddressess(int addressId, RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 设置成默认地址
	 * @param addressId
	 * @param requestDataCallback
     */
	public void setDefaultAddresses(int addressId, RequestDataCallback<AddressesDetailsP> requestDataCallback);

	/**
	 * 获取学科数据
	 */
	public void categoriesMenu(MenusP menusP, RequestDataCallback<MenusP> requestDataCallback);
	/**
	 * 获取考试数据
	 */
	public void acquireUsersMenu(RequestDataCallback<MenusP> requestDataCallback);

	/**
	 * 关于我们
	 */
	public void getAboutUs(RequestDataCallback<AboutUsP> requestDataCallback);
	/**
	 * 判断是否更新提示
	 */
	public void checkUpdate(RequestDataCallback<UpdateP> requestDataCallback);
	/**
	 * 确认收货
	 */
	public void confirmReceive(String id, RequestDataCallback<GeneralResultP> requestDataCallback);
	/**
	 * 获取订单数据 列表
	 */
	public void getOrderList(OrderListP user,String status, RequestDataCallback<OrderListP> requestDataCallback);

	/**
	 * 去支付 获取支付参数
	 * @param id
	 * @param paymentId
	 * @param requestDataCallback
     */
	public void postPayments(String id,String paymentId, RequestDataCallback<PaymentsP> requestDataCallback);

	/**
	 * 获取排行榜数据
	 * @param requestDataCallback
     */
	public void getRanking( RequestDataCallback<RankInfoP> requestDataCallback);
	/**
	 * 更改地址信息
	 * @param requestDataCallback
     */
	public void updateAddressess(AddressesInfoB addressesInfoB, RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 单个题目的答案重置
	 * @param requestDataCallback
     */
	public void questionsResetNode(QuestionsWebForm questionsWebForm, RequestDataCallback<ResetQuestiosB> requestDataCallback);
	/**
	 * 创建虚拟商品订单
	 * @param id
	 * @param requestDataCallback
     */
	public void productConfirm(String id,RequestDataCallback<ProductConfirmP> requestDataCallback);

	/**
	 * 我的资料   订单列表详情
	 * @param id
	 * @param requestDataCallback
     */
	public void getOrderDetail(String id,RequestDataCallback<OrderDetailP> requestDataCallback);
	/**
	 * 取消我的 订单
	 * @param id
	 * @param requestDataCallback
     */
	public void cancleOrderProducts(String id,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 取消支付
	 * @param id
	 * @param requestDataCallback
     */
	public void canclePayOrder(String id,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 领取 我的优惠券
	 * @param id
	 * @param requestDataCallback
     */
	public void acquireReceiveExchangeCoupon(String id,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 拼团列表
	 * @param orderLis
	 * @param requestDataCallback
	 */
	public void groupBuyList(final CollageP orderLis, final RequestDataCallback<CollageP> requestDataCallback);
	/**
	 * 模块读取
	 * @param requestDataCallback
     */
	public void ACT(final RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 	我的备考套餐  获取考试 模块id
	 * @param requestDataCallback
     */
	public void getProductDetails(String id,final RequestDataCallback<QuestionProductsDetailsP> requestDataCallback);
	/**
	 * 上传考试和模块id
	 * @param requestDataCallback
     */
	public void devicesUpdate(String id,final RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 保存计划题目答案
	 */
	public void userQuestionsPlanUserQueationAnsewr(String id,String chapterId,String questionId,String examinationId,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 按计划题库刷题
	 */
	public void userQuestionsPlanQuestions(String selectIds, RequestDataCallback<ChapterQuestionP> requestDataCallback);



	/**
	 * 获取用户错题与收藏
	 */
	public void userQuestionsWrongCollect(String chapterType, String sectionId, String materialId, RequestDataCallback<WrongCollectP> requestDataCallback);

	/**
	 * 保存用户答案
	 */
	public void userQuestionsUserQuestionAnswer(String chapterId,String chapterType,String isCorrection,String answer,RequestDataCallback<GeneralResultP> requestDataCallback);
	/**
	 * 保存试题
	 */
	public void userQuestionsSaveQuestion(String id,String answer,RequestDataCallback<SaveQuestionP> requestDataCallback);
	/**
	 * 重置用户答案
	 */
	public void userQuestionsResetAnswer(String id,String answer,RequestDataCallback<GeneralResultP> requestDataCallback);
	/**
	 *  重做用户计划列表
	 */
	public void userQuestionsRedoQuestion(String id,String status,int questionNumber,RequestDataCallback<ChapterQuestionP> requestDataCallback);
	/**
	 *  重做用户计划列表题库
	 */
	public void userQuestionsQuestions(String id,String status,int questionNumber,RequestDataCallback<ChapterQuestionP> requestDataCallback);
	/**
	 * 用户点击任务按钮  开始研究任务
	 */
	public void userPlansTaskFinish(String id,String examinationId,String time,RequestDataCallback<PlansNodeP> requestDataCallback);
	/**
	 * 用户进入任去节点列表
	 */
	public void userPlansNodeFinish(String id,String examinationId,String taskId,RequestDataCallback<PlansNodeP> requestDataCallback);
	/**
	 * 进入任务题库刷题
	 */
	public void userPlansTaskQuestions(String materialId,int examinationId,RequestDataCallback<ChapterQuestionP> requestDataCallback);

	/**
	 * 进入节点刷题
	 */
	public void userPlansUserQuestionAnswer(String id,String questionId,String answerId,String examinationId,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 获取计划详情
	 */
	public void userPlansQuestions(boolean isQuestion,RequestDataCallback<ChapterQuestionP> requestDataCallback);
	/**
	 * 重置答题记录
	 */
	public void userQuestionAnswerHistoriesResetAnswer(String id,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 分享成功
	 */
	public void shareSuccess(String id,int type,int shareType,RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 获取分享卡片详情
	 */
	public void sharesDetail(String id,int type,String key,RequestDataCallback<ShareCardB> requestDataCallback);
}
