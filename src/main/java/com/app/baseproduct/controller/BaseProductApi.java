/*
 * Declares the contract of one service object through which callers ask for data and trigger
 * actions. Except for isLoggedIn, which returns a boolean, and bindPushCid, which returns nothing
 * and takes no callback, every method returns void. Each of those other methods hands its outcome
 * to a DataCallback as its last argument, and the callback's type parameter names the response
 * class. Many list calls also take an instance of the same class their callback delivers, so a
 * caller can pass back a result it received earlier. Several operations come as overloads or
 * numbered variants with matching argument and callback types, so call sites must choose by name.
 */
package com.app.baseproduct.controller;

import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.CorrectionFrom;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.EBooksGroupForm;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.form.ReciteBookPointFrom;
import com.app.baseproduct.form.SelectAccountForm;
import com.app.baseproduct.form.SimulatedExaminationForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.form.UserNoteForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.bean.ResetQuestiosB;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.model.bean.ShareAppLetCardB;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.baseproduct.model.bean.VerifyCodeB;
import com.app.baseproduct.model.protocol.AboutUsP;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.AlertDataP;
import com.app.baseproduct.model.protocol.AnalysisP;
import com.app.baseproduct.model.protocol.AreasP;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.CardListP;
import com.app.baseproduct.model.protocol.CardResetP;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.CityP;
import com.app.baseproduct.model.protocol.CollageP;
import com.app.baseproduct.model.protocol.CollectChapterPointP;
import com.app.baseproduct.model.protocol.CollectEbookPointP;
import com.app.baseproduct.model.protocol.CollectRecitePointP;
import com.app.baseproduct.model.protocol.CommentsP;
import com.app.baseproduct.model.protocol.CompletesP;
import com.app.baseproduct.model.protocol.ConfirmCanAnswerP;
import com.app.baseproduct.model.protocol.CorrectionP;
import com.app.baseproduct.model.protocol.CourseRealP;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.CoursesP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.DoubleRewardP;
import com.app.baseproduct.model.protocol.EBookGroupsListP;
import com.app.baseproduct.model.protocol.EBookPointP;
import com.app.baseproduct.model.protocol.ECoinsP;
import com.app.baseproduct.model.protocol.EasyIndexP;
import com.app.baseproduct.model.protocol.ExamDateP;
import com.app.baseproduct.model.protocol.ExaminationInfosP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsTabP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.model.protocol.ExaminationPapersP;
import com.app.baseproduct.model.protocol.ExaminationSubjectP;
import com.app.baseproduct.model.protocol.ExerciseResultP;
import com.app.baseproduct.model.protocol.FirstWeakChapterPointsP;
import com.app.baseproduct.model.protocol.HomeIndexP;
import com.app.baseproduct.model.protocol.LauncherP;
import com.app.baseproduct.model.protocol.LogisticsInfoP;
import com.app.baseproduct.model.protocol.MaterialsSetIsDiscountP;
import com.app.baseproduct.model.protocol.MenusNewP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.baseproduct.model.protocol.NotesP;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.model.protocol.OrderWaitListP;
import com.app.baseproduct.model.protocol.PhotoSearchQuestionsP;
import com.app.baseproduct.model.protocol.PlanListP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.model.protocol.PointPreviewsP;
import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.ProductP;
import com.app.baseproduct.model.protocol.ProvinceP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.model.protocol.ReciteBookPointMenuP;
import com.app.baseproduct.model.protocol.ReciteBookPointP;
import com.app.baseproduct.model.protocol.RecommendInfoP;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.model.protocol.ReportP;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.model.protocol.SearchQuestionsVipP;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.baseproduct.model.protocol.SearchRecordP;
import com.app.baseproduct.model.protocol.SearchWordP;
import com.app.baseproduct.model.protocol.SelectAccountP;
import com.app.baseproduct.model.protocol.SignCoinP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.model.protocol.SimulatedExaminationResultP;
import com.app.baseproduct.model.protocol.StreetsP;
import com.app.baseproduct.model.protocol.StyleExplainP;
import com.app.baseproduct.model.protocol.TabListP;
import com.app.baseproduct.model.protocol.TodayListP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UpdatePlanP;
import com.app.baseproduct.model.protocol.UserCoinsP;
import com.app.baseproduct.model.protocol.UserCouponsP;
import com.app.baseproduct.model.protocol.UserExaminationP;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.model.protocol.UserplansP;
import com.app.baseproduct.model.protocol.VerifyVersionP;
import com.app.baseproduct.model.protocol.WeakChapterPointP;
import com.app.baseproduct.model.protocol.WhitelistP;
import com.app.model.protocol.BaseListProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;

import app.bridge.DataCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The interface has no default methods, so adding a method here forces every implementing class to
 * provide it before the code compiles again.
 */
public interface BaseProductApi {
    /**
     * getTodayList2 takes the same two Strings in the opposite order, type before courseType, so
     * moving a call from one to the other without swapping the arguments still compiles.
     */
    void getTodayList(String courseType, String type, DataCallback<TodayListP> dataCallback);

    /**
     * loadRelatedMaterials has exactly this shape, a String id, an ExaminationMaterialsP and a
     * callback for the same type, so the compiler cannot tell a call to one from a call meant for
     * the other.
     */
    void getExaminationMaterials(String id, ExaminationMaterialsP data, DataCallback<ExaminationMaterialsP> dataCallback);

    /**
     * loadOrderList takes the same OrderListP, String and callback types, and getOrderTabs
     * delivers OrderListP as well, so three differently named calls produce this one response
     * class.
     */
    void getOrderList(OrderListP list, String state, DataCallback<OrderListP> dataCallback);

    /**
     * getCities, getAreas and getStreets each take a single String id, named province_id, city_id
     * and areaId, and deliver CityP, AreasP and StreetsP. A caller therefore needs an id from the
     * level above before it can request the next one.
     */
    void getCities(String province_id, DataCallback<CityP> dataCallback);

    /**
     * getMenus and getUserMenu deliver MenusP, while getMenus2 and getMenus3 deliver MenusNewP, so
     * switching between the numbered variants also changes the callback type the caller must
     * handle.
     */
    void getMenus(DataCallback<MenusP> dataCallback);

    void ACT(DataCallback<GeneralResultP> dataCallback);

    /**
     * All three arguments are Strings, so swapping the id, type and questionId still compiles.
     */
    void cancelQuestion(String id, String type, String questionId, DataCallback<GeneralResultP> dataCallback);

    void reportOcrRecognition(String recognitionType, DataCallback<GeneralResultP> dataCallback);

    /**
     * updateNote and deleteNote deliver only a GeneralResultP, while createNote delivers NotesP,
     * so only creation gives the caller a typed note response.
     */
    void updateNote(String noteId, String description, DataCallback<GeneralResultP> dataCallback);

    /**
     * The SearchRecordOcrP delivered here is the same class that loadOcrSearchHistories takes and
     * returns.
     */
    void searchOcr(String id, String searchContent, DataCallback<SearchRecordOcrP> dataCallback);

    void getExaminationMaterialsTab(DataCallback<ExaminationMaterialsTabP> dataCallback);

    /**
     * updateDevice is overloaded: this form takes only the callback, and the other takes a leading
     * oaid String. Which body runs depends on the argument count at the call site.
     */
    void updateDevice(DataCallback<GeneralResultP> dataCallback);

    /**
     * This is the only discount setter that delivers MaterialsSetIsDiscountP; setProductDiscount,
     * setCourseDiscount, setVideoDiscounted and setExaminationDiscounted all deliver
     * GeneralResultP.
     */
    void setExaminationMaterialDiscount(String id, DataCallback<MaterialsSetIsDiscountP> dataCallback);

    /**
     * getHomeIndex and getHomeIndex3 deliver CurrentExaminationP, but getHomeIndex2 delivers
     * HomeIndexP, so the numbered variants cannot share one callback implementation.
     */
    void getHomeIndex(DataCallback<CurrentExaminationP> dataCallback);

    /**
     * The page is a primitive int, so it can never be null; callers must pass an explicit value
     * even when no position applies.
     */
    void getChapterQuestions(String chapter_menu_id, String exam_mode, int page, DataCallback<ChapterQuestionP> dataCallback);

    //背书点
    void getReciteBookPoints(String chapter_question_id, String recite_book_point_id, DataCallback<ReciteBookPointP> dataCallback);

    /**
     * searchUserCoupon takes the same single String code and callback type, so both calls look
     * identical at the call site except for the name.
     */
    void receiveExchangeCoupon(String redeem_code, DataCallback<GeneralResultP> dataCallback);

    /**
     * The OrderWaitListP argument has the same type the callback delivers, so a caller can hand
     * back the object it received last time.
     */
    void getOrderWaitList(OrderWaitListP orderWaitListP, DataCallback<OrderWaitListP> dataCallback);

    /**
     * As with getOrderWaitList, the CollageP passed in matches the delivered type.
     */
    void getGroupBuyList(CollageP collageP, DataCallback<CollageP> dataCallback);

    /**
     * listWeakChapterPoints takes the same CoursesForm but no id, and it delivers
     * FirstWeakChapterPointsP rather than WeakChapterPointP.
     */
    void getWeakChapterPoints(String id, CoursesForm form, WeakChapterPointP weakChapterPointP, DataCallback<WeakChapterPointP> dataCallback);

    /**
     * getEBookPointDetails, getChapterPointDetails, getEBookPointList and getNextEBookPoints also
     * deliver EBookPointP, so one callback type serves all of these lookups.
     */
    void getCollectDetails(String collect_chapter_point_id, DataCallback<EBookPointP> dataCallback);

    /**
     * The callback delivers a bean, ResetQuestiosB, rather than a protocol class. resetCard takes
     * the same QuestionsForm but delivers CardResetP.
     */
    void resetQuestionNode(QuestionsForm form, DataCallback<ResetQuestiosB> dataCallback);

    /**
     * This call delivers ExaminationMaterialsP, the same class getExaminationMaterials fills,
     * rather than a general result.
     */
    void confirmExaminationMaterial(String id, DataCallback<ExaminationMaterialsP> dataCallback);

    /**
     * This is the only method that returns its answer directly, so a caller can branch on it at
     * once without waiting for a callback.
     */
    boolean isLoggedIn();

    /**
     * The close_recommend flag is an int here, while most other methods take String values, so
     * callers holding a String must convert it first.
     */
    void setRecommendInfo(int close_recommend, DataCallback<RecommendInfoP> dataCallback);

    void deleteNote(String noteId, DataCallback<GeneralResultP> dataCallback);

    /**
     * The parameters are named i and str; only their types, int then String, are checked at a call
     * site.
     */
    void getChapterQuestionsByToken(String id, int i, String str, DataCallback<ChapterQuestionP> dataCallback);

    void createNote(String chapterQuestionId, String content, String param_data, DataCallback<NotesP> dataCallback);

    /**
     * The status is a String, unlike the int status of getCoinRecords.
     */
    void getUserCoupons(String status, UserCouponsP userCouponsP, DataCallback<UserCouponsP> dataCallback);

    void getExaminationSubjects(DataCallback<ExaminationSubjectP> dataCallback);

    /**
     * The images arrive as a List<String>; submitCorrection instead takes a CorrectionFrom and
     * delivers CorrectionP.
     */
    void updateCorrection(String id, List<String> imgList, DataCallback<GeneralResultP> dataCallback);

    /**
     * getChapterMenus2 and listOldExamChapterMenus take the same SubjectListForm and deliver the
     * same ChapterMenuP.
     */
    void getChapterMenus(SubjectListForm form, DataCallback<ChapterMenuP> callback);

    void updateOcrImage(String searchId, String appealPath, DataCallback<GeneralResultP> callback);

    void getMenus2(DataCallback<MenusNewP> callback);

    /**
     * The status and share_type are both ints placed next to each other, so the compiler cannot
     * catch a swap between them.
     */
    void postShareResult(String share_history_id, int status, int share_type, DataCallback<GeneralResultP> callback);

    /**
     * submitQuestionAnswer, submitUserQuestionAnswer and submitPlanAnswer also pass the answer and
     * answer_position as Strings after one or more ids. The extra leading type argument here
     * separates this call from those.
     */
    void answerUserQuestion(String chapter_question_id, String type, String answer, String answer_position, DataCallback<GeneralResultP> callback);

    void collectRecitePoint(String id, DataCallback<GeneralResultP> callback);

    /**
     * This call delivers UpdatePlanP, while editOrCreatePlan and savePlan deliver PlanListP.
     */
    void updatePlan(String type, DataCallback<UpdatePlanP> callback);

    void getCorrectionList(DataCallback<CorrectionP> callback);

    /**
     * getVideoDetail, getBuyDetail and getBuyDetail2 share this exact signature of two Strings and
     * a QuestionProductsDetailsP callback.
     */
    void getProductDetail(String id, String click_form, DataCallback<QuestionProductsDetailsP> callback);

    void getCurrentExamination(DataCallback<CurrentExaminationP> callback);

    /**
     * clearSearchHistory takes no id or type, so it is the call for removing history without
     * naming an entry.
     */
    void deleteSearchHistory(String id, String type, DataCallback<GeneralResultP> callback);

    /**
     * getRecommendLocationList, getRecommendLocation2 and getBannerLocation also deliver
     * ExaminationMaterialsP, each from a different single String or from no argument.
     */
    void getRecommendLocation(String param, DataCallback<ExaminationMaterialsP> callback);

    /**
     * The String parameter named callback is a plain value sent with the request; the result is
     * delivered through callback1, the DataCallback at the end.
     */
    void hwSubPackageCallback(String channel, String callback, String taskid, DataCallback<GeneralResultP> callback1);

    /**
     * This is the one save call that delivers SaveQuestionP rather than a general result.
     */
    void saveQuestion(String chapter_question_id, String type, String status, String param_data, DataCallback<SaveQuestionP> callback);

    void getNodeResult(QuestionsForm form, DataCallback<PlansNodeP> callback);

    /**
     * The callback delivers a bean, SearchRecordOcrB, not the SearchRecordOcrP class that
     * searchOcr delivers.
     */
    void getSearchRecordDetail(String id, String type_status, String search_type, DataCallback<SearchRecordOcrB> callback);

    /**
     * Four String flags follow the question id, so their order is not checked by the compiler.
     */
    void getAlertTips(String chapter_question_id, String is_right, String is_ebook, String is_recite_book_points, DataCallback<AlertDataP> callback);

    /**
     * changeExamination delivers a CurrentExaminationP, while changeExaminationProvince delivers
     * only a GeneralResultP.
     */
    void changeExamination(String examination_id, String addition_id, DataCallback<CurrentExaminationP> callback);

    void getOrderTabs(DataCallback<OrderListP> callback);

    /**
     * getExamMenu2 has the same BaseForm and ProductP signature under another name.
     */
    void getExamMenu(BaseForm form, DataCallback<ProductP> callback);

    void getProvinces(DataCallback<ProvinceP> callback);

    /**
     * The MyNotesP passed in matches the delivered type; getMyNotes delivers the same class from a
     * single id.
     */
    void loadMoreNotes(String chapter_question_id, MyNotesP mNotesP, DataCallback<MyNotesP> callback);

    void clickBanner(String id, DataCallback<GeneralResultP> callback);

    void getAboutUs(DataCallback<AboutUsP> callback);

    void setProductDiscount(String id, DataCallback<GeneralResultP> callback);

    /**
     * startSimulatedExam and handExaminationPaper also deliver ExamDateP.
     */
    void changeExamDate(String id, DataCallback<ExamDateP> callback);

    /**
     * Marked deprecated, so new callers get a compiler warning; getNodeResult, getNodeResult2,
     * completeQuestionResult and getNodeResult3 take the same QuestionsForm and deliver the same PlansNodeP.
     */
    @Deprecated
    void getCompleteResult(QuestionsForm form, DataCallback<PlansNodeP> callback);

    void getAreas(String city_id, DataCallback<AreasP> callback);

    /**
     * The status is a primitive int, so it always needs an explicit number; the page follows from
     * the previous UserCoinsP.
     */
    void getCoinRecords(UserCoinsP mUserCoinsP, int status, DataCallback<UserCoinsP> callback);

    void submitCorrection(CorrectionFrom mCorrectionFrom, DataCallback<CorrectionP> callback);

    void uploadUrl(String url, DataCallback<GeneralResultP> callback);

    void getPlanList(String plan_id, DataCallback<PlanListP> callback);

    /**
     * getAlterIndex2 has an identical signature, and getAlert also takes one String and delivers
     * CurrentExaminationP.
     */
    void getAlterIndex(String page_from, DataCallback<CurrentExaminationP> callback);

    /**
     * createExaminationOrder, createProductOrder, createOrder and createOcrOrder also deliver
     * SimpleResultP, while createExaminationMaterialsOrder delivers ExaminationMaterialsP.
     */
    void createCourseOrder(String id, DataCallback<SimpleResultP> callback);

    /**
     * loadUserAddresses has the identical signature, and createAddress also delivers
     * AddressesInfoP.
     */
    void getAddresses(DataCallback<AddressesInfoP> callback);

    void getVideoDetail(String id, String click_form, DataCallback<QuestionProductsDetailsP> callback);

    void getRecommendInfo(DataCallback<RecommendInfoP> callback);

    /**
     * getFollowList has the same empty argument list and RankInfoP callback.
     */
    void getFollowedList(DataCallback<RankInfoP> callback);

    void getCollectRecitePoints(CollectRecitePointP mCollectRecitePointP, UserNoteForm form, DataCallback<CollectRecitePointP> callback);

    /**
     * The boolean isReset is the only input, so both cases use the same call.
     */
    void getUserPlanQuestions(boolean isReset, DataCallback<ChapterQuestionP> dataCallback);

    void getSearchWords(DataCallback<SearchWordP> dataCallback);

    void multipleAccountLogin(String uid, SelectAccountForm form, DataCallback<SelectAccountP> dataCallback);

    /**
     * The page is a String here, while getChapterQuestions, getTaskQuestions and redoQuestion take
     * an int page.
     */
    void getAnswerAnalysis(String page, DataCallback<ChapterQuestionP> dataCallback);

    /**
     * The type is an int, so callers pass a number rather than a String.
     */
    void signCoin(int type, DataCallback<SignCoinP> dataCallback);

    /**
     * The payment type comes first and the order number second; both are Strings, so a swap
     * compiles. The callback type, PaymentsP, comes from com.app.model.protocol rather than the
     * baseproduct package.
     */
    void createPayment(String type, String order_no, DataCallback<PaymentsP> dataCallback);

    void getRankInfo(DataCallback<RankInfoP> dataCallback);

    void getQuestionAnalysis(QuestionsWebForm form, DataCallback<ChapterQuestionP> dataCallback);

    /**
     * This method has the same seven argument types as reportAdShow and reportAdClick, but its
     * callback delivers ReportP instead of GeneralResultP.
     */
    void reportAdFinish(String type, String sdkType, String currency, String adId, int firmId, String adSourceId, String targetId, DataCallback<ReportP> dataCallback);

    /**
     * updateQuestionAnswerStatus also begins with method, a parameter data String and a chapter
     * question id, so a call site can mistake one for the other. resetSingleQuestion instead puts
     * the question id first.
     */
    void submitAnswer(String method, String paramData, String chapterQuestionId, String answer, String answerPosition, DataCallback<GeneralResultP> dataCallback);

    /**
     * The RecommendP passed in matches the delivered type, and getRecommendProducts has a form
     * that takes a RecommendP too.
     */
    void getRecommendList(String src, RecommendP p, DataCallback<RecommendP> dataCallback);

    void checkVerifyVersion(DataCallback<VerifyVersionP> dataCallback);

    /**
     * loadDailyQuestions and getDailyExerciseResult take the same page and again Strings, so those
     * two values should stay consistent across the three calls.
     */
    void submitDailyAnswers(String answers, String page, String again, DataCallback<GeneralResultP> dataCallback);

    /**
     * reportAdClick takes the same seven types in the same order under a different name; check
     * which one a call site means before changing either.
     */
    void reportAdShow(String type, String sdkType, String currency, String adId, int firmId, String adSourceId, String targetId, DataCallback<GeneralResultP> dataCallback);

    /**
     * All four arguments are Strings; sendAuthCode delivers the VerifyCodeB bean that callers
     * handle before this step.
     */
    void bindMobile(String mobile, String authCode, String smsToken, String type, DataCallback<GeneralResultP> callback);

    //背书点小章节菜单
    void getReciteBookPointMenu(ReciteBookPointFrom form, DataCallback<ReciteBookPointMenuP> dataCallback);

    /**
     * Without a callback, a caller learns nothing about success or failure of this call through
     * this interface.
     */
    void bindPushCid(String cid, String channel);

    /**
     * The result here is an AddressesDetailsP, unlike deleteAddress and updateAddress, which
     * deliver GeneralResultP.
     */
    void setDefaultAddress(int userAddressId, DataCallback<AddressesDetailsP> dataCallback);

    /**
     * resetAnswer is overloaded; the other form takes a chapter_menu_id and a SubjectListForm.
     * Passing two Strings selects this form.
     */
    void resetAnswer(String type, String chapterMenuId, DataCallback<GeneralResultP> dataCallback);

    /**
     * The page follows from the previous MyNotesP; the four filters are Strings, so their order is
     * not checked by the compiler.
     */
    void searchNotes(MyNotesP p, String examinationConfigId, String model, String ext, String noteContent, DataCallback<MyNotesP> dataCallback);

    /**
     * loadQuestionCards takes the same QuestionsForm and delivers CardListP, but it does not take
     * a previous CardListP.
     */
    void getQuestionCard(CardListP p, QuestionsForm form, DataCallback<CardListP> dataCallback);

    /**
     * The RankInfoP passed in has the same type the callback delivers.
     */
    void getRankList(RankInfoP p, String rankType, DataCallback<RankInfoP> dataCallback);

    void getExpressDetail(String orderNo, DataCallback<LogisticsInfoP> dataCallback);

    void sendAuthCode(String mobile, String smsType, DataCallback<VerifyCodeB> dataCallback);

    void searchQuestionsVip(DataCallback<SearchQuestionsVipP> dataCallback);

    void startSimulatedExam(SimulatedExaminationForm form, DataCallback<ExamDateP> dataCallback);

    void getEBookPointDetails(String e_book_point_id, DataCallback<EBookPointP> dataCallback);

    void updateAddress(AddressesInfoB param, DataCallback<GeneralResultP> dataCallback);

    /**
     * startSimulatedExam, getExaminationPapers and completeSimulatedExamination also take a
     * SimulatedExaminationForm, so one form instance can be reused across these calls.
     */
    void resetIncorrectQuestions(SimulatedExaminationForm form, DataCallback<GeneralResultP> dataCallback);

    /**
     * Unlike reportAdShow and reportAdClick, all six values here are Strings, with no int
     * argument.
     */
    void reportAdError(String type, String add_id, String ad_sdk_type, String err_code, String message, String targetId, DataCallback<GeneralResultP> dataCallback);

    /**
     * getAppletShareDetail takes the same String, int, String arguments but delivers
     * ShareAppLetCardB instead of ShareCardB.
     */
    void getShareCardDetail(String share_type, int share_source, String data, DataCallback<ShareCardB> dataCallback);

    void getHomeIndex2(DataCallback<HomeIndexP> dataCallback);

    void setFollow(String followedId, DataCallback<GeneralResultP> dataCallback);

    void getUnreadNum(DataCallback<UnreadNumP> dataCallback);

    void getExamMenu2(BaseForm form, DataCallback<ProductP> dataCallback);

    /**
     * listMessages also delivers MessagesP but adds a MessageFrom form before the previous result.
     */
    void getMessages(MessagesP info, DataCallback<MessagesP> dataCallback);

    /**
     * Both arguments are plain Strings, so a caller must pass the reward type first and the project
     * config id second; swapping them still compiles.
     */
    void doUserTask(String reward_type, String project_config_id, DataCallback<GeneralResultP> dataCallback);

    void getBuyDetail(String examinationId, String clickFrom, DataCallback<QuestionProductsDetailsP> dataCallback);

    void getOrderDetail(String order_no, DataCallback<OrderDetailP> dataCallback);

    /**
     * getDoubleReward and getRewardDetails also take only a callback and deliver DoubleRewardP, so
     * the three differ only by name.
     */
    void expandTodayReward(DataCallback<DoubleRewardP> dataCallback);

    void createOrder(String ids, String user_address_id, DataCallback<SimpleResultP> dataCallback);

    /**
     * Both arguments are Strings, with the token first; the two other login calls take a
     * ThirdLogin instead.
     */
    void mobileAutoLogin(String access_token, String type, DataCallback<GeneralResultP> dataCallback);

    /**
     * getExaminationIndex2 has the same two String arguments and ExaminationP callback.
     */
    void getExaminationIndex(String examination_id, String examination_name, DataCallback<ExaminationP> dataCallback);

    void getRecommendExamination(DataCallback<CurrentExaminationP> dataCallback);

    void getChapterMenus2(SubjectListForm param, DataCallback<ChapterMenuP> callBack);

    void getRecommendLocationList(String src, DataCallback<ExaminationMaterialsP> dataCallback);

    void changeExaminationProvince(String province_id, DataCallback<GeneralResultP> dataCall);

    void getStyleExplains(String chapter_question_id, DataCallback<StyleExplainP> dataCallback);

    /**
     * This call delivers ConfirmCanAnswerP for a single e-book point id.
     */
    void confirmDoQuestion(String e_book_point_id, DataCallback<ConfirmCanAnswerP> dataCallback);

    void updateChapterQuestionLike(String chapter_question_id, String like_type, DataCallback<GeneralResultP> dataCallback);

    /**
     * updateUser also delivers UserInfoP, so one callback type handles both reading and updating a
     * user.
     */
    void getUserDetail(String user_id, DataCallback<UserInfoP> dataCall);

    void getAlterIndex2(String page_from, DataCallback<CurrentExaminationP> dataCall);

    void getEBookPointList(EBooksGroupForm info, DataCallback<EBookPointP> dataCallback);

    /**
     * reportClick is overloaded; the two-String form adds an alertNo after the click source.
     */
    void reportClick(String clickFrom, DataCallback<GeneralResultP> dataCallback);

    void resetAnswer(String chapter_menu_id, SubjectListForm param, DataCallback<GeneralResultP> callBack);

    void getReciteBookPointDetails(String collect_recite_book_point, DataCallback<ReciteBookPointP> dataCallback);

    /**
     * finishPlanTask takes three Strings and delivers PlansNodeP as well, so a call can go to the
     * wrong one of the two and still compile.
     */
    void finishPlanNode(String isRecitationMode, String chapter_question_id, String userPlanTaskId, DataCallback<PlansNodeP> dataCallback);

    void submitQuestionAnswer(String chapter_question_id, String answer, String answer_position, DataCallback<GeneralResultP> dataCallback);

    void cancelFollow(String followedId, DataCallback<GeneralResultP> dataCallback);

    /**
     * The ExaminationPapersP passed in matches the delivered type.
     */
    void getExaminationPapers(SimulatedExaminationForm form, ExaminationPapersP info, DataCallback<ExaminationPapersP> dataCallback);

    void reportDevice(DataCallback<GeneralResultP> callback);

    /**
     * getUserExaminationsV7 has the identical signature.
     */
    void getUserExaminations(DataCallback<UserExaminationP> callback);

    /**
     * All four arguments before the callback are Strings, so their order is not checked by the
     * compiler.
     */
    void submitPlanAnswer(String task_id, String question_id, String answer, String answer_position, DataCallback<GeneralResultP> callback);

    /**
     * thirdLogin has the same ThirdLogin and callback signature.
     */
    void thirdPartyLogin(ThirdLogin thirdLogin, DataCallback<GeneralResultP> callback);

    void getCourseDetail(String courseId, String click_form, DataCallback<CoursesDetailP> callback);

    /**
     * This call is not deprecated, unlike getCompleteResult and getNodeResult3, which share its
     * argument and callback types.
     */
    void getNodeResult2(QuestionsForm form, DataCallback<PlansNodeP> callback);

    void getExaminationInfoPage(ExaminationInfosP examinationInfosP, DataCallback<ExaminationInfosP> callback);

    void editOrCreatePlan(String user_plan_id, DataCallback<PlanListP> callback);

    /**
     * getEasyIndex is overloaded; the other form takes a SubjectListForm. getEasySupportIndex
     * takes no argument and delivers the same EasyIndexP.
     */
    void getEasyIndex(String module_type, DataCallback<EasyIndexP> callback);

    void clearSearchHistory(DataCallback<GeneralResultP> callback);

    void createExaminationOrder(String id, DataCallback<SimpleResultP> callback);

    void getSearchHistories(SearchRecordP searchRecordP, DataCallback<SearchRecordP> callback);

    /**
     * loadOffCourses and loadOldExamCourses also deliver CourseRealP, while listCourses delivers
     * CoursesP.
     */
    void getCourseList(CoursesForm form, CourseRealP courseRealP, DataCallback<CourseRealP> callback);

    void createProductOrder(String id, String addressid, DataCallback<SimpleResultP> callback);

    void getDailyExerciseCourse(DataCallback<ExaminationP> callback);

    /**
     * The CollectEbookPointP passed in matches the delivered type; getCollectRecitePoints and
     * listCollectChapterPoints follow the same pattern with a UserNoteForm.
     */
    void getCollectedPointDetails(CollectEbookPointP collecEbookPointr, UserNoteForm userNoteForm, DataCallback<CollectEbookPointP> callback);

    void getCategoryMenu(MenusP menusP, DataCallback<MenusP> callback);

    void reportBannerClick(String id, String type, DataCallback<GeneralResultP> callback);

    void handExaminationPaper(String id, DataCallback<ExamDateP> callback);

    void getHomeIndex3(DataCallback<CurrentExaminationP> callback);

    /**
     * cancelOrder2 also takes one String and delivers GeneralResultP, but its parameter is named
     * order_no rather than id.
     */
    void cancelOrder(String id, DataCallback<GeneralResultP> callback);

    /**
     * getRecommendProducts is overloaded; the other form takes only a callback. Both deliver
     * RecommendP.
     */
    void getRecommendProducts(String id, RecommendP recommendP, DataCallback<RecommendP> callback);

    /**
     * confirmProduct and confirmProduct2 also deliver ProductConfirmP, while confirmExamination
     * delivers the ExaminationB bean.
     */
    void confirmOrder(String ids, DataCallback<ProductConfirmP> callback);

    /**
     * getStudyPlanList has the identical signature.
     */
    void getUserPlans(UserplansP userplansP, DataCallback<UserplansP> callback);

    void getChapterPointDetails(String ids, String id, String weak_chapter_point_id, DataCallback<EBookPointP> callback);

    /**
     * The page is an int and cannot be null, so callers must pass an explicit value.
     */
    void getTaskQuestions(String id, int page, DataCallback<ChapterQuestionP> callback);

    void finishPlanTask(String is_recitation_mode, String id, String user_plan_task_id, DataCallback<PlansNodeP> callback);

    void getDoubleReward(DataCallback<DoubleRewardP> callback);

    void resetUpPlanTask(DataCallback<GeneralResultP> callback);

    /**
     * Both arguments are Strings, the suitable id first and the stage second, so a swap compiles.
     */
    void getExaminations(String suitableId, String stage, DataCallback<ExaminationP> callback);

    void likeNote(String id, DataCallback<GeneralResultP> callback);

    /**
     * The id is an int here, as in setDefaultAddress, so the caller passes a number rather than a
     * String.
     */
    void deleteAddress(int id, DataCallback<GeneralResultP> callback);

    void setCourseDiscount(String id, DataCallback<GeneralResultP> callback);

    void getAlert(String from, DataCallback<CurrentExaminationP> callback);

    void getMyNotes(String id, DataCallback<MyNotesP> callback);

    void getUserMenu(DataCallback<MenusP> callback);

    void getUserExaminationsV7(DataCallback<UserExaminationP> callback);

    void getFollowList(DataCallback<RankInfoP> callback);

    void loadOrderList(OrderListP p_Request, String order_type, DataCallback<OrderListP> callback);

    /**
     * Three String ids precede the previous CommentsP, and their order is not checked by the
     * compiler.
     */
    void loadComments(String product_id, String examination_id, String video_id, CommentsP p_Request, DataCallback<CommentsP> callback);

    /**
     * This requires a HashMap, unlike updateUser, which accepts any Map, so a caller holding
     * another Map type must copy it into a HashMap first.
     */
    void createAddress(HashMap<String, String> hashMap, DataCallback<AddressesInfoP> dataCallback);

    void updateUser(Map<String, String> map, DataCallback<UserInfoP> dataCallback);

    void updateQuestionAnswerStatus(String method, String param_data, String chapter_question_id, String answer_status, String user_answer, DataCallback<GeneralResultP> dataCallback);

    /**
     * This is the only method whose callback delivers BaseListProtocol.
     */
    void deletePlan(String user_plan_id, DataCallback<BaseListProtocol> callback);

    void loadDailyQuestions(String page, String again, DataCallback<ChapterQuestionP> callback);

    /**
     * getMenu has the identical MenuB and MenusP signature.
     */
    void loadMenu(MenuB menuB, DataCallback<MenusP> callback);

    void loadUrlWhitelist(DataCallback<WhitelistP> callback);

    void confirmProduct(String product_id, DataCallback<ProductConfirmP> callback);

    void submitUserQuestionAnswer(String user_plan_task_id, String chapter_question_id, String answer, String answer_position, DataCallback<GeneralResultP> dataCallback);

    void confirmExamination(String product_id, DataCallback<ExaminationB> callback);

    void collectChapterPoint(String chapter_point_id, String e_book_point_id, DataCallback<GeneralResultP> dataCallback);

    void loadOcrSearchHistories(SearchRecordOcrP p_Request, String type_status, DataCallback<SearchRecordOcrP> dataCallback);

    void loadExaminationMaterialDetail(String id, String click_from, DataCallback<ExaminationMaterialsP> dataCallback);

    void loadUserAddresses(DataCallback<AddressesInfoP> callback);

    /**
     * The page is an int, placed after two Strings.
     */
    void redoQuestion(String src, String user_plan_id, int page, DataCallback<ChapterQuestionP> callback);

    void loadOffCourses(CourseRealP p_courses, DataCallback<CourseRealP> callback);

    void loadProvinces(String examination_id, DataCallback<ProvinceP> callback);

    void loadRecommendFriends(RankInfoP p_Request, DataCallback<RankInfoP> callback);

    void cancelOrder2(String order_no, DataCallback<GeneralResultP> callback);

    void loadOldExamCourses(CoursesForm courseForm, CourseRealP p_CoursesList, DataCallback<CourseRealP> dataCallback);

    /**
     * checkVerifyVersion also takes only a callback, but it delivers VerifyVersionP rather than
     * UpdateP.
     */
    void checkUpgrade(DataCallback<UpdateP> dataCallback);

    void searchUserCoupon(String code, DataCallback<GeneralResultP> dataCallback);

    void loadECoins(DataCallback<ECoinsP> dataCallback);

    void loadBanners(String click_form_src, DataCallback<BannerP> callback);

    void loadRelatedMaterials(String id, ExaminationMaterialsP p_material, DataCallback<ExaminationMaterialsP> dataCallback);

    void updateDevice(String oaid, DataCallback<GeneralResultP> dataCallback);

    void loadQuestionCards(QuestionsForm questionsForm, DataCallback<CardListP> callback);

    void getEBookGroups(EBooksGroupForm eBooksGroupForm, DataCallback<EBookGroupsListP> callback);

    void setVideoDiscounted(String videoId, DataCallback<GeneralResultP> callback);

    void addOcrSearchHistory(String questionId, DataCallback<GeneralResultP> callback);

    void checkAuth(DataCallback<LauncherP> callback);

    void getMenu(MenuB menuB, DataCallback<MenusP> callback);

    void listWeakChapterPoints(CoursesForm coursesForm, FirstWeakChapterPointsP chapterPointsP, DataCallback<FirstWeakChapterPointsP> callback);

    void listQuestions(QuestionsForm questionsForm, DataCallback<ChapterQuestionP> callback);

    void getRecommendProducts(DataCallback<RecommendP> callback);

    void getPlanQuestions(String userPlanId, DataCallback<ChapterQuestionP> callback);

    void getStreets(String areaId, DataCallback<StreetsP> callback);

    void setExaminationDiscounted(String examinationId, DataCallback<GeneralResultP> callback);

    /**
     * The question id comes first here, while submitAnswer and updateQuestionAnswerStatus start
     * with method and parameter data.
     */
    void resetSingleQuestion(String questionId, String method, String paramData, DataCallback<GeneralResultP> callback);

    /**
     * The start index is a String, not an int.
     */
    void getPointPreviews(String chapterQuestionIds, String startIndex, DataCallback<PointPreviewsP> callback);

    /**
     * completeQuestionResult is not deprecated and shares the signature of getNodeResult.
     */
    void completeQuestionResult(QuestionsForm questionsForm, DataCallback<PlansNodeP> callback);

    /**
     * getSubjectTabList also delivers TabListP but takes a SubjectListForm instead of an id.
     */
    void getTabList(String id, DataCallback<TabListP> callback);

    void deleteUserSearchWords(DataCallback<GeneralResultP> callback);

    void getTodayList2(String type, String courseType, DataCallback<TodayListP> callback);

    /**
     * The course ids and course types are Lists, while the plan type and average question number
     * are primitive ints and cannot be null; keep the declared order, since several neighbouring arguments share a
     * type.
     */
    void savePlan(String userPlanId, int planType, String name, List<String> courseIds, List<String> courseTypes, String plan_num, int average_question_num, DataCallback<PlanListP> callback);

    void getDailyExerciseResult(String page, String again, DataCallback<ExerciseResultP> callback);

    void getSubjectTabList(SubjectListForm subjectListForm, DataCallback<TabListP> callback);

    void logout(DataCallback<GeneralResultP> callback);

    /**
     * This is the only call that delivers SimulatedExaminationResultP.
     */
    void completeSimulatedExamination(SimulatedExaminationForm simulatedExaminationForm, DataCallback<SimulatedExaminationResultP> callback);

    /**
     * Three Strings are passed, and the delivered type is ChapterMenuP, the class the chapter menu
     * calls use.
     */
    void getWrongCollectList(String type, String level, String id, DataCallback<ChapterMenuP> callback);

    /**
     * Also deprecated, with the same argument and callback types as getCompleteResult and
     * completeQuestionResult, so the variants can only be told apart by name.
     */
    @Deprecated
    void getNodeResult3(QuestionsForm questionsForm, DataCallback<PlansNodeP> callback);

    void getStudyPlanList(UserplansP userplansP, DataCallback<UserplansP> callback);

    void receiveOrder(String orderNo, DataCallback<GeneralResultP> callback);

    void getPhotoSearchQuestions(DataCallback<PhotoSearchQuestionsP> callback);

    void listOldExamChapterMenus(SubjectListForm form, DataCallback<ChapterMenuP> callback);

    void getPreAnalysis(DataCallback<AnalysisP> callback);

    void reportClick(String clickForm, String alertNo, DataCallback<GeneralResultP> callback);

    void getBuyDetail2(String id, String clickForm, DataCallback<QuestionProductsDetailsP> callback);

    void listCollectChapterPoints(CollectChapterPointP p, UserNoteForm form, DataCallback<CollectChapterPointP> callback);

    void confirmProduct2(String id, DataCallback<ProductConfirmP> callback);

    void getEasySupportIndex(DataCallback<EasyIndexP> callback);

    void getEasyIndex(SubjectListForm form, DataCallback<EasyIndexP> callback);

    void resetCard(QuestionsForm form, DataCallback<CardResetP> callback);

    /**
     * This call also delivers ChapterMenuP, taking only a course id.
     */
    void getCourseChapterMenus(String courseId, DataCallback<ChapterMenuP> callback);

    void setDailyExerciseCourses(String id, DataCallback<GeneralResultP> callback);

    /**
     * The seven arguments match reportAdShow in type and order, so the compiler cannot
     * catch a call made to the wrong one of the two.
     */
    void reportAdClick(String from, String adSdkType, String adPage, String adIds, int type, String uuid, String distributionId, DataCallback<GeneralResultP> callback);

    void thirdLogin(ThirdLogin third_info, DataCallback<GeneralResultP> callback);

    void getAppletShareDetail(String shareType, int shareSource, String data, DataCallback<ShareAppLetCardB> callback);

    void getRecommendLocation2(String position, DataCallback<ExaminationMaterialsP> callback);

    void listCourses(CoursesForm form, CoursesP p, DataCallback<CoursesP> callback);

    void listMessages(MessageFrom form, MessagesP p, DataCallback<MessagesP> callback);

    void recommendProducts(ProductP p, DataCallback<ProductP> callback);

    /**
     * The group id is passed alongside an EBooksGroupForm; getEBookPointList takes the form alone.
     */
    void getNextEBookPoints(String group_id, EBooksGroupForm form, DataCallback<EBookPointP> callback);

    void getRewardDetails(DataCallback<DoubleRewardP> callback);

    void getBannerLocation(DataCallback<ExaminationMaterialsP> callback);

    void createOcrOrder(DataCallback<SimpleResultP> callback);

    void getExaminationIndex2(String examination_id, String name, DataCallback<ExaminationP> callback);

    /**
     * All three ids are Strings, so their order is not checked by the compiler.
     */
    void reportUsefulChapterQuestion(String chapter_question_id, String chapter_point_id, String recite_book_point_id, DataCallback<GeneralResultP> callback);

    void createExaminationMaterialsOrder(String id, DataCallback<ExaminationMaterialsP> callback);

    /**
     * The CompletesP passed in matches the delivered type.
     */
    void listDoneTasks(String user_plan_id, CompletesP p, DataCallback<CompletesP> callback);

    /**
     * getMenus2 has the identical signature.
     */
    void getMenus3(DataCallback<MenusNewP> callback);
}
