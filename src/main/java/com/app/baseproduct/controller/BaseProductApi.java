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
 * Every request method returns void and reports its outcome only through the DataCallback
 * argument, so callers must not read results right after the call returns.
 */
public interface BaseProductApi {
    void getTodayList(String key, String name, DataCallback<TodayListP> callback);

    /**
     * The same ExaminationMaterialsP type is both passed in and delivered to the callback, so the
     * argument shape must stay in step with the response type.
     */
    void updateExaminationMaterials(String key, ExaminationMaterialsP examinationMaterialsP, DataCallback<ExaminationMaterialsP> callback);

    /**
     * The type argument is a String, not an enum, so any value is accepted at compile time and
     * must match what the implementation expects.
     */
    void getOrderList(OrderListP orderListP, String type, DataCallback<OrderListP> callback);

    void getCity(String id, DataCallback<CityP> callback);

    void getMenus(DataCallback<MenusP> callback);

    void ACT(DataCallback<GeneralResultP> callback);

    void verifyMobile(String phone, String validateKey, String authImgCode, DataCallback<GeneralResultP> callback);

    void deleteAddress(String id, DataCallback<GeneralResultP> callback);

    void updateItem(String key, String path, DataCallback<GeneralResultP> callback);

    void getOcrSearchRecord(String path, String token, DataCallback<SearchRecordOcrP> callback);

    void getExaminationMaterialsTab(DataCallback<ExaminationMaterialsTabP> callback);

    void checkPublish(DataCallback<GeneralResultP> callback);

    void getMaterialsDiscount(String id, DataCallback<MaterialsSetIsDiscountP> callback);

    void getCurrentExamination(DataCallback<CurrentExaminationP> callback);

    /**
     * The index is a primitive int, so it can never be null; callers must pass an explicit value
     * even when no position applies.
     */
    void getChapterQuestion(String key, String id, int index, DataCallback<ChapterQuestionP> callback);

    //背书点
    void getReciteBookPoint(String id, String pointId, DataCallback<ReciteBookPointP> callback);

    void updateUserInfo(String nickName, DataCallback<GeneralResultP> callback);

    void submitOrder(OrderWaitListP orderWaitListP, DataCallback<OrderWaitListP> callback);

    void submitCollage(CollageP collageP, DataCallback<CollageP> callback);

    /**
     * This takes both a CoursesForm and a WeakChapterPointP, and the callback is typed with the
     * same WeakChapterPointP class as the second argument.
     */
    void getWeakChapterPoints(String key, CoursesForm coursesForm, WeakChapterPointP weakChapterPointP, DataCallback<WeakChapterPointP> callback);

    void getEBookPoint(String id, DataCallback<EBookPointP> callback);

    void resetQuestions(QuestionsForm questionForm, DataCallback<ResetQuestiosB> callback);

    void getExaminationMaterialsById(String id, DataCallback<ExaminationMaterialsP> callback);

    /**
     * This is one of the few synchronous members: it answers directly with no callback, so it can
     * be used in a plain condition before issuing a request.
     */
    boolean isLoggedIn();

    /**
     * The examination id is an int here, while most other methods take ids as String, so callers
     * holding a String id must convert it first.
     */
    void getRecommendInfo(int examinationId, DataCallback<RecommendInfoP> callback);

    void getGeneralResultById(String id, DataCallback<GeneralResultP> callback);

    void getChapterQuestionByType(String examId, int id, String type, DataCallback<ChapterQuestionP> callback);

    void getNotes(String subjectId, String key, String character, DataCallback<NotesP> callback);

    void getCouponsByUser(String key, UserCouponsP userCoupons, DataCallback<UserCouponsP> callback);

    void getExaminationSubject(DataCallback<ExaminationSubjectP> callback);

    /**
     * The ids arrive as a List, so an empty list is a legal argument at the type level; what it
     * does is left to the implementation.
     */
    void submitItems(String key, List<String> ids, DataCallback<GeneralResultP> callback);

    void getChapterMenu(SubjectListForm subjectForm, DataCallback<ChapterMenuP> callback);

    void getGeneralStatus(String card, String operatorId, DataCallback<GeneralResultP> callback);

    void getMenusNew(DataCallback<MenusNewP> callback);

    void updateSubjectFlag(String name, int id, int num, DataCallback<GeneralResultP> callback);

    void sendVerifyCode(String typeAccount, String mobile, String authImgKey, String authImgCode, DataCallback<GeneralResultP> callback);

    void getGeneralResultByType(String type, DataCallback<GeneralResultP> callback);

    void updatePlan(String id, DataCallback<UpdatePlanP> callback);

    void getCorrection(DataCallback<CorrectionP> callback);

    void getQuestionProductsDetails(String questionId, String id, DataCallback<QuestionProductsDetailsP> callback);

    void getCurrentExaminationAll(DataCallback<CurrentExaminationP> callback);

    void submitFeedback(String content, String contactWay, DataCallback<GeneralResultP> callback);

    void getExaminationMaterialsByCode(String code, DataCallback<ExaminationMaterialsP> callback);

    void getGeneralResultByUser(String userId, String examinationId, String recordId, DataCallback<GeneralResultP> callback);

    void saveQuestion(String content, String subjectId, String key, String path, DataCallback<SaveQuestionP> callback);

    void getPlansNodeByForm(QuestionsForm questionForm, DataCallback<PlansNodeP> callback);

    void getSearchRecordOcrDetail(String id, String path, String token, DataCallback<SearchRecordOcrB> callback);

    void getAlertData(String key, String type, String name, String imgCode, DataCallback<AlertDataP> callback);

    void getCurrentExaminationByIds(String key, String personage, DataCallback<CurrentExaminationP> callback);

    void getOrderListLatest(DataCallback<OrderListP> callback);

    void getProduct(BaseForm baseForm, DataCallback<ProductP> callback);

    void getProvince(DataCallback<ProvinceP> callback);

    void updateMyNotes(String id, MyNotesP myNotesP, DataCallback<MyNotesP> callback);

    void getGeneralResultByAccount(String account, DataCallback<GeneralResultP> callback);

    void getAboutUs(DataCallback<AboutUsP> callback);

    void getGeneralResultByQuantity(String quantity, DataCallback<GeneralResultP> callback);

    void getExamDate(String key, DataCallback<ExamDateP> callback);

    /**
     * Marked deprecated, so new callers get a compiler warning; the other getPlansNode variants
     * take the same QuestionsForm and deliver the same PlansNodeP.
     */
    @Deprecated
    void getPlansNodeOld(QuestionsForm questionForm, DataCallback<PlansNodeP> callback);

    void getAreas(String id, DataCallback<AreasP> callback);

    /**
     * The page is a primitive int, so paging always needs an explicit number, while getMyNotes
     * takes its page as a String.
     */
    void getUserCoinsUse(UserCoinsP userCoinsP, int page, DataCallback<UserCoinsP> callback);

    void submitCorrection(CorrectionFrom correctionFrom, DataCallback<CorrectionP> callback);

    void getGeneralResultByRole(String roleId, DataCallback<GeneralResultP> callback);

    void getPlanList(String roleId, DataCallback<PlanListP> callback);

    void getCurrentExaminationById(String id, DataCallback<CurrentExaminationP> callback);

    void getSimpleResult(String name, DataCallback<SimpleResultP> callback);

    void getAddressesInfo(DataCallback<AddressesInfoP> callback);

    void getQuestionProductsDetailsById(String questionId, String id, DataCallback<QuestionProductsDetailsP> callback);

    void getRecommendPage(DataCallback<RecommendInfoP> callback);

    void getRankInfo(DataCallback<RankInfoP> callback);

    void updateCollectRecitePoint(CollectRecitePointP collectRecitePointP, UserNoteForm userNoteForm, DataCallback<CollectRecitePointP> callback);

    void getChapterQuestionByFlag(boolean flag, DataCallback<ChapterQuestionP> callback);

    void getSearchWord(DataCallback<SearchWordP> callback);

    void getSelectAccount(String invitationCode, SelectAccountForm selectAccountForm, DataCallback<SelectAccountP> callback);

    void getChapterQuestionById(String key, DataCallback<ChapterQuestionP> callback);

    void getSignCoin(int subjectId, DataCallback<SignCoinP> callback);

    void getPayments(String roleId, String subjectId, DataCallback<PaymentsP> callback);

    void getRankInfoList(DataCallback<RankInfoP> callback);

    void getChapterQuestionByWebForm(QuestionsWebForm questionForm, DataCallback<ChapterQuestionP> callback);

    /**
     * The seven arguments are positional, and five of them are Strings, so swapping two of them
     * still compiles; keep the order exactly as declared.
     */
    void submitReport(String userId, String state, String comment, String imageUrl, int examinationId, String subjectId, String publish, DataCallback<ReportP> callback);

    /**
     * All five arguments are Strings, so nothing at compile time stops a caller from passing them
     * out of order.
     */
    void getGeneralResultByPlan(String ticket, String lotNumber, String scene, String ts, String randstr, DataCallback<GeneralResultP> callback);

    void getRecommendPlan(String mobile, RecommendP recommendP, DataCallback<RecommendP> callback);

    void getVerifyVersion(DataCallback<VerifyVersionP> callback);

    void submitGeneralInfo(String publish, String userId, String query, DataCallback<GeneralResultP> callback);

    /**
     * The argument order differs from submitPhotoSearchInfo, which takes the same seven types in
     * the same order under a different name; check which one a call site means before changing
     * either.
     */
    void updateGeneralInfoExtra(String userId, String query, String imageUrl, String deductionPeriod, int examinationId, String subjectId, String publish, DataCallback<GeneralResultP> callback);

    void bindAccount(String productId, String mobile, String verifyCode, String typeAccount, DataCallback<GeneralResultP> callback);

    //背书点小章节菜单
    void getReciteBookPointMenu(ReciteBookPointFrom fromReciteBook, DataCallback<ReciteBookPointMenuP> callback);

    /**
     * This stores a key and value with no callback and no return value, so the caller cannot tell
     * through this interface whether the write took effect.
     */
    void setCacheValue(String key, String value);

    /**
     * The id is an int here, unlike most address and lookup methods, which take String ids.
     */
    void getAddressesDetails(int id, DataCallback<AddressesDetailsP> callback);

    void updateGeneralInfoById(String id, String mobile, DataCallback<GeneralResultP> callback);

    /**
     * The page is passed as a String, not a number, so a caller with an int page must convert it
     * first.
     */
    void getMyNotes(MyNotesP myNotesP, String subjectId, String key, String type, String page, DataCallback<MyNotesP> callback);

    void getCardListByForm(CardListP cardListP, QuestionsForm questionForm, DataCallback<CardListP> callback);

    void updateRankInfo(RankInfoP rankInfoP, String type, DataCallback<RankInfoP> callback);

    void getLogisticsInfo(String number, DataCallback<LogisticsInfoP> callback);

    void getVerifyCode(String mobile, String type, DataCallback<VerifyCodeB> callback);

    void getSearchQuestionsVip(DataCallback<SearchQuestionsVipP> callback);

    void getExamDateById(SimulatedExaminationForm simulatedExaminationForm, DataCallback<ExamDateP> callback);

    void getEBookPointById(String id, DataCallback<EBookPointP> callback);

    void submitAddressesInfo(AddressesInfoB addressesInfoB, DataCallback<GeneralResultP> callback);

    void submitSimulatedExamination(SimulatedExaminationForm simulatedExaminationForm, DataCallback<GeneralResultP> callback);

    void getPhotoSearchResult(String name, String phone, String bankCard, String fileName, String questionImg, String subjectId, DataCallback<GeneralResultP> callback);

    void getShareCard(String id, int type, String subjectId, DataCallback<ShareCardB> callback);

    void getHomeIndex(DataCallback<HomeIndexP> callback);

    void getGeneralResultByFlag(String flag, DataCallback<GeneralResultP> callback);

    void getUnreadNum(DataCallback<UnreadNumP> callback);

    void getProductByForm(BaseForm baseForm, DataCallback<ProductP> callback);

    void getMessages(MessagesP messagesP, DataCallback<MessagesP> callback);

    /**
     * Both arguments are plain Strings, so a caller must pass the path first and the encoded data
     * second; swapping them still compiles.
     */
    void getGeneralResultByIdAndExtra(String path, String base64, DataCallback<GeneralResultP> callback);

    void getQuestionProductsDetailsByType(String questionId, String type, DataCallback<QuestionProductsDetailsP> callback);

    void getOrderDetail(String id, DataCallback<OrderDetailP> callback);

    void getDoubleReward(DataCallback<DoubleRewardP> callback);

    void getSimpleResultByMobile(String accountType, String query, DataCallback<SimpleResultP> callback);

    void getGeneralResultByValue(String value, String invitationCode, DataCallback<GeneralResultP> callback);

    void getExaminationById(String id, String examinationPaperId, DataCallback<ExaminationP> callback);

    void getCurrentExaminationByState(DataCallback<CurrentExaminationP> callback);

    void getChapterMenuByForm(SubjectListForm subjectForm, DataCallback<ChapterMenuP> callback);

    void getExaminationMaterialsByName(String name, DataCallback<ExaminationMaterialsP> callback);

    void getGeneralResultByName(String name, DataCallback<GeneralResultP> callback);

    void getStyleExplain(String id, DataCallback<StyleExplainP> callback);

    void confirmCanAnswer(String id, DataCallback<ConfirmCanAnswerP> callback);

    void getGeneralResultByCard(String comments, String userIds, DataCallback<GeneralResultP> callback);

    void getUserInfoById(String id, DataCallback<UserInfoP> callback);

    void getCurrentExaminationByType(String type, DataCallback<CurrentExaminationP> callback);

    void getEBookPointByGroup(EBooksGroupForm eBooksGroupForm, DataCallback<EBookPointP> callback);

    void getGeneralResultByAlias(String alias, DataCallback<GeneralResultP> callback);

    void updateSubject(String key, SubjectListForm subjectListForm, DataCallback<GeneralResultP> callback);

    void getReciteBookPointById(String id, DataCallback<ReciteBookPointP> callback);

    void getPlansNode(String key, String id, String type, DataCallback<PlansNodeP> callback);

    void updateGeneralInfoByUser(String userId, String key, String value, DataCallback<GeneralResultP> callback);

    void getGeneralResultByMessage(String message, DataCallback<GeneralResultP> callback);

    void getExaminationPapers(SimulatedExaminationForm simulatedExaminationForm, ExaminationPapersP examinationPapersP, DataCallback<ExaminationPapersP> callback);

    void getGeneralResultAll(DataCallback<GeneralResultP> callback);

    void getUserExamination(DataCallback<UserExaminationP> callback);

    /**
     * This shares its first four String arguments with updateGeneralInfoExtra, which adds the
     * examination, subject and publish values.
     */
    void updateGeneralInfo(String userId, String query, String imageUrl, String deductionPeriod, DataCallback<GeneralResultP> callback);

    void thirdLogin(ThirdLogin thirdLogin, DataCallback<GeneralResultP> callback);

    void getCoursesDetail(String id, String type, DataCallback<CoursesDetailP> callback);

    void getPlansNodeByQuestions(QuestionsForm questionForm, DataCallback<PlansNodeP> callback);

    void getExaminationInfos(ExaminationInfosP examinationInfosP, DataCallback<ExaminationInfosP> callback);

    void getPlanListByKey(String key, DataCallback<PlanListP> callback);

    void getEasyIndex(String id, DataCallback<EasyIndexP> callback);

    void getGeneralResultFlag(DataCallback<GeneralResultP> callback);

    void getSimpleResultByKey(String key, DataCallback<SimpleResultP> callback);

    void getSearchRecord(SearchRecordP searchRecordP, DataCallback<SearchRecordP> callback);

    void getCourseReal(CoursesForm coursesForm, CourseRealP courseRealP, DataCallback<CourseRealP> callback);

    void getSimpleResultByName(String key, String code, DataCallback<SimpleResultP> callback);

    void getExamination(DataCallback<ExaminationP> callback);

    void updateCollectEbookPoint(CollectEbookPointP collectEbookPointP, UserNoteForm userNoteForm, DataCallback<CollectEbookPointP> callback);

    void getMenusByProduct(MenusP menusP, DataCallback<MenusP> callback);

    void getGeneralResultByRecord(String examinationId, String recordId, DataCallback<GeneralResultP> callback);

    void getExamDateByKey(String key, DataCallback<ExamDateP> callback);

    void getCurrentExaminationList(DataCallback<CurrentExaminationP> callback);

    void getGeneralResultByNumber(String number, DataCallback<GeneralResultP> callback);

    void getRecommend(String mobile, RecommendP recommendP, DataCallback<RecommendP> callback);

    void getProductConfirm(String id, DataCallback<ProductConfirmP> callback);

    void getUserplansById(UserplansP userplansP, DataCallback<UserplansP> callback);

    void getEBookPointByChapter(String id, String chapterId, String type, DataCallback<EBookPointP> callback);

    void getChapterQuestionByIndex(String key, int index, DataCallback<ChapterQuestionP> callback);

    void getPlansNodeByIds(String key, String id, String type, DataCallback<PlansNodeP> callback);

    void getDoubleRewardAll(DataCallback<DoubleRewardP> callback);

    void getAccountCount(DataCallback<GeneralResultP> callback);

    void getExaminationByMaterial(String examinationId, String materialId, DataCallback<ExaminationP> callback);

    void getGeneralResultByTag(String tag, DataCallback<GeneralResultP> callback);

    /**
     * The only argument is an int named isLongExaminationDate, so the caller passes a number
     * rather than a boolean.
     */
    void getGeneralResultByToken(int isLongExaminationDate, DataCallback<GeneralResultP> callback);

    void getGeneralResultByExtra(String invitationCode, DataCallback<GeneralResultP> callback);

    void getCurrentExaminationByKey(String key, DataCallback<CurrentExaminationP> callback);

    void getMyNotesById(String id, DataCallback<MyNotesP> callback);

    void getMenusAll(DataCallback<MenusP> callback);

    void getUserExaminationList(DataCallback<UserExaminationP> callback);

    void getRankInfoByIndex(DataCallback<RankInfoP> callback);

    void getOrderListByType(OrderListP orderListP, String type, DataCallback<OrderListP> callback);

    void submitComments(String questionId, String questionSectionId, String content, CommentsP commentsP, DataCallback<CommentsP> callback);

    /**
     * This requires a HashMap, unlike getUserInfo, which accepts any Map, so a caller holding
     * another Map type must copy it into a HashMap first.
     */
    void getAddressesInfoByMap(HashMap<String, String> map, DataCallback<AddressesInfoP> callback);

    /**
     * Any Map implementation is accepted here, including immutable ones.
     */
    void getUserInfo(Map<String, String> map, DataCallback<UserInfoP> callback);

    void submitGeneralDetails(String publish, String course, String query, String deductionPeriod, String imageUrl, DataCallback<GeneralResultP> callback);

    void getBaseList(String key, DataCallback<BaseListProtocol> callback);

    void getChapterQuestionBySubject(String examId, String id, DataCallback<ChapterQuestionP> callback);

    void getMenusByMenu(MenuB item, DataCallback<MenusP> callback);

    void getWhitelist(DataCallback<WhitelistP> callback);

    void getProductConfirmById(String id, DataCallback<ProductConfirmP> callback);

    void getGeneralResultByQuery(String userId, String ocrImage, String type, String token, DataCallback<GeneralResultP> callback);

    void getExaminationInfo(String examinationId, DataCallback<ExaminationB> callback);

    void getGeneralResultByField(String showField, String mobile, DataCallback<GeneralResultP> callback);

    void getSearchRecordOcr(SearchRecordOcrP searchRecordOcr, String path, DataCallback<SearchRecordOcrP> callback);

    void getExaminationMaterialsByType(String id, String type, DataCallback<ExaminationMaterialsP> callback);

    void getAddressesInfoList(DataCallback<AddressesInfoP> callback);

    void getChapterQuestionByPage(String key, String id, int page, DataCallback<ChapterQuestionP> callback);

    void getCourseRealById(CourseRealP courseRealP, DataCallback<CourseRealP> callback);

    void getProvinceById(String id, DataCallback<ProvinceP> callback);

    void getRankInfoById(RankInfoP rankInfoP, DataCallback<RankInfoP> callback);

    void getGeneralResultByCode(String code, DataCallback<GeneralResultP> callback);

    void getCoursesReal(CoursesForm coursesForm, CourseRealP courseRealP, DataCallback<CourseRealP> callback);

    void getUpdate(DataCallback<UpdateP> callback);

    void getGeneralResultByKey(String key, DataCallback<GeneralResultP> callback);

    void getECoins(DataCallback<ECoinsP> callback);

    void getBanner(String act, DataCallback<BannerP> callback);

    void updateExaminationMaterialsById(String id, ExaminationMaterialsP examinationMaterialsP, DataCallback<ExaminationMaterialsP> callback);

    void getGeneralResultByState(String state, DataCallback<GeneralResultP> callback);

    void getCardList(QuestionsForm questionForm, DataCallback<CardListP> callback);

    void getEBookGroupsList(EBooksGroupForm eBooksGroupForm, DataCallback<EBookGroupsListP> callback);

    void getGeneralResultByText(String text, DataCallback<GeneralResultP> callback);

    void getGeneralResultByPhone(String phone, DataCallback<GeneralResultP> callback);

    void getLauncher(DataCallback<LauncherP> callback);

    void getMenusByItem(MenuB item, DataCallback<MenusP> callback);

    void getFirstWeakChapterPoints(CoursesForm coursesForm, FirstWeakChapterPointsP firstWeakChapterPointsP, DataCallback<FirstWeakChapterPointsP> callback);

    void getChapterQuestionByForm(QuestionsForm questionForm, DataCallback<ChapterQuestionP> callback);

    void getRecommendList(DataCallback<RecommendP> callback);

    void getChapterQuestionByName(String sectionId, DataCallback<ChapterQuestionP> callback);

    void getStreets(String id, DataCallback<StreetsP> callback);

    void getGeneralResultByUserId(String userId, DataCallback<GeneralResultP> callback);

    void getGeneralResultByExamination(String examinationId, String subjectId, String type, DataCallback<GeneralResultP> callback);

    void getPointPreviews(String id, String pointId, DataCallback<PointPreviewsP> callback);

    void getPlansNodeList(QuestionsForm questionForm, DataCallback<PlansNodeP> callback);

    void getTabList(String key, DataCallback<TabListP> callback);

    void refreshGeneralState(DataCallback<GeneralResultP> callback);

    void getTodayListByName(String id, String name, DataCallback<TodayListP> callback);

    /**
     * The subject ids and experiences are Lists, while the age bracket and page are primitive ints
     * and cannot be null; keep the declared order, since several neighbouring arguments share a
     * type.
     */
    void getPlanListByParams(String key, int ageBracket, String provinceCode, List<String> subjectIds, List<String> experiences, String province, int page, DataCallback<PlanListP> callback);

    void getExerciseResult(String examinationId, String recordId, DataCallback<ExerciseResultP> callback);

    void getTabListByForm(SubjectListForm subjectListForm, DataCallback<TabListP> callback);

    void requestGeneralResult(DataCallback<GeneralResultP> callback);

    void getSimulatedExaminationResult(SimulatedExaminationForm simulatedExaminationForm, DataCallback<SimulatedExaminationResultP> callback);

    void getChapterMenuByName(String subjectId, String positionId, String name, DataCallback<ChapterMenuP> callback);

    /**
     * Also deprecated, with the same argument and callback types as getPlansNodeOld and
     * getPlansNodeList, so the variants can only be told apart by name.
     */
    @Deprecated
    void getPlansNodeLegacy(QuestionsForm questionForm, DataCallback<PlansNodeP> callback);

    void getUserplans(UserplansP userplansP, DataCallback<UserplansP> callback);

    void getGeneralResultByMobile(String mobile, DataCallback<GeneralResultP> callback);

    void getPhotoSearchQuestions(DataCallback<PhotoSearchQuestionsP> callback);

    void getChapterMenuBySubject(SubjectListForm subjectForm, DataCallback<ChapterMenuP> callback);

    void getAnalysis(DataCallback<AnalysisP> callback);

    void getGeneralResult(String account, String roleId, DataCallback<GeneralResultP> callback);

    void getQuestionProductsDetailsByName(String questionId, String name, DataCallback<QuestionProductsDetailsP> callback);

    void updateCollectChapterPoint(CollectChapterPointP collectChapterPointP, UserNoteForm userNoteForm, DataCallback<CollectChapterPointP> callback);

    void getProductConfirmByName(String name, DataCallback<ProductConfirmP> callback);

    void getEasyIndexList(DataCallback<EasyIndexP> callback);

    void getEasyIndexBySubject(SubjectListForm subjectForm, DataCallback<EasyIndexP> callback);

    void getCardReset(QuestionsForm questionForm, DataCallback<CardResetP> callback);

    void getChapterMenuById(String subjectId, DataCallback<ChapterMenuP> callback);

    void getGeneralResultBySubject(String subjectId, DataCallback<GeneralResultP> callback);

    /**
     * The seven arguments match updateGeneralInfoExtra in type and order, so the compiler cannot
     * catch a call made to the wrong one of the two.
     */
    void submitPhotoSearchInfo(String userId, String query, String imageUrl, String deductionPeriod, int examinationId, String subjectId, String publish, DataCallback<GeneralResultP> callback);

    void bindThirdLogin(ThirdLogin thirdLogin, DataCallback<GeneralResultP> callback);

    void getShareAppLetCard(String id, int type, String subjectId, DataCallback<ShareAppLetCardB> callback);

    void getExaminationMaterialsByTag(String key, DataCallback<ExaminationMaterialsP> callback);

    void getCourses(CoursesForm coursesForm, CoursesP coursesP, DataCallback<CoursesP> callback);

    void getMessagesByForm(MessageFrom messageFrom, MessagesP messagesP, DataCallback<MessagesP> callback);

    void getProductById(ProductP productP, DataCallback<ProductP> callback);

    void getEBookPointByForm(String id, EBooksGroupForm eBooksGroupForm, DataCallback<EBookPointP> callback);

    void getDoubleRewardList(DataCallback<DoubleRewardP> callback);

    void getExaminationMaterialsAll(DataCallback<ExaminationMaterialsP> callback);

    void getSimpleResultAll(DataCallback<SimpleResultP> callback);

    void getExaminationByIds(String examinationId, String subjectId, DataCallback<ExaminationP> callback);

    void sendGeneralRequest(String key, String id, String type, DataCallback<GeneralResultP> callback);

    void getExaminationMaterials(String key, DataCallback<ExaminationMaterialsP> callback);

    /**
     * The CompletesP argument is the same type as the result delivered to the callback.
     */
    void getCompletes(String eventId, CompletesP completesP, DataCallback<CompletesP> callback);

    void getMenusNewAll(DataCallback<MenusNewP> callback);
}
