package com.app.baseproduct.controller.impl;
import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.CorrectionFrom;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.form.UserNoteForm;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.model.protocol.AboutUsP;
import com.app.baseproduct.model.protocol.AlertDataP;
import com.app.baseproduct.model.protocol.AreasP;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.model.protocol.CollectRecitePointP;
import com.app.baseproduct.model.protocol.CorrectionP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExamDateP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.MenusNewP;
import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.model.protocol.PlanListP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.model.protocol.ProductP;
import com.app.baseproduct.model.protocol.ProvinceP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.model.protocol.RecommendInfoP;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.model.protocol.UpdatePlanP;
import com.app.baseproduct.model.protocol.UserCoinsP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：基础产品数化API
 **/
public class BaseProductApiImpl implements BaseProductApi {

    /**
     * 教材获取接口
     */
    @Override
    public void getChapterMenus(SubjectListForm form, DataCallback<ChapterMenuP> callback) {
        // Every guarded method returns silently when no server is configured, so the callback is
        // never invoked and callers must not wait on it.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/chapter_menus/index_v2");
        List<NameValuePair> pairs = new ArrayList<>();
        // A null form sends the request with no parameters. Each field is added only when
        // non-empty, so blank values are omitted rather than sent as empty strings.
        if (null != form) {
            if (!TextUtils.isEmpty(form.getCourse_id())) {
                pairs.add(new NameValuePair("course_id", form.getCourse_id()));
            }
            if (!TextUtils.isEmpty(form.getLevel())) {
                pairs.add(new NameValuePair("level", form.getLevel()));
            }
            if (!TextUtils.isEmpty(form.getIds())) {
                pairs.add(new NameValuePair("ids", form.getIds()));
            }
            if (!TextUtils.isEmpty(form.getClassType())) {
                // The form's classType is sent under the key type.
                pairs.add(new NameValuePair("type", form.getClassType()));
            }
            if (!TextUtils.isEmpty(form.getExt_data())) {
                pairs.add(new NameValuePair("ext_data", form.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(ChapterMenuP.class, strUrl, pairs, callback);
    }

    /**
     * 更新OCR搜题图像
     */
    @Override
    public void updateOcrImage(String searchId, String appealPath, DataCallback<GeneralResultP> callback) {
        // Unlike the other calls here, this one has no server-unset guard, so it builds and sends
        // the request regardless.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("search_id", searchId));
        // The third argument marks this pair as a file path, and postFile uploads it as a
        // multipart file instead of a plain field.
        pairs.add(new NameValuePair("ocr_image", appealPath, true));

        String strUrl = RuntimeData.getInstance().getURL("/api/ocr/update_ocr_image");
        HTTPCaller.Instance().postFile(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 获取菜单列表
     */
    @Override
    public void getMenus2(DataCallback<MenusNewP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/categories/menu_v7");
        ArrayList<NameValuePair> pairs = new ArrayList<>();
        // The server expects a POST even though the body is empty.
        HTTPCaller.Instance().post(MenusNewP.class, strUrl, pairs, callback);
    }

    /**
     * 分享结果反馈
     */
    @Override
    public void postShareResult(String share_history_id, int status, int share_type, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/shares/result");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("share_history_id", share_history_id));
        pairs.add(new NameValuePair("status", String.valueOf(status)));
        pairs.add(new NameValuePair("share_type", String.valueOf(share_type)));
        HTTPCaller.Instance().post(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 试题答题
     */
    @Override
    public void answerUserQuestion(String chapter_question_id, String type, String answer, String answer_position, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_questions/user_question_answer");
        // Parameters are joined into the query string as given, so values containing '&', '=' or
        // spaces change how the server splits them. A null argument becomes the literal text
        // "null".
        strUrl += "?chapter_question_id=" + chapter_question_id + "&type=" + type + "&answer=" + answer + "&answer_position=" + answer_position;
        HTTPCaller.Instance().get(GeneralResultP.class, strUrl, callback);
    }

    /**
     * 背书点收藏
     */
    @Override
    public void collectRecitePoint(String id, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/collect_recite_book_points/collect");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("recite_book_point_id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 修改提分计划
     */
    @Override
    public void updatePlan(String type, DataCallback<UpdatePlanP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_plans/update_plan");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("type", type));
        HTTPCaller.Instance().post(UpdatePlanP.class, strUrl, pairs, callback);
    }

    /**
     * 获取纠错题目列表
     */
    @Override
    public void getCorrectionList(DataCallback<CorrectionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/chapter_questions/correction_list");
        ArrayList<NameValuePair> pairs = new ArrayList<>();
        // The body is an empty POST, the same as the menu request.
        HTTPCaller.Instance().post(CorrectionP.class, strUrl, pairs, callback);
    }

    /**
     * 公共产品详情
     */
    @Override
    public void getProductDetail(String id, String click_form, DataCallback<QuestionProductsDetailsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/products/detail");
        // The id is appended even when it is null or empty. click_form follows with '&' because
        // '?' is always present at this point.
        strUrl += "?id=" + id;
        if (!TextUtils.isEmpty(click_form)) {
            strUrl += "&click_form=" + click_form;
        }
        HTTPCaller.Instance().get(QuestionProductsDetailsP.class, strUrl, callback);
    }

    /**
     * 获取当前考试信息
     */
    @Override
    public void getCurrentExamination(DataCallback<CurrentExaminationP> callback) {
        // This guard checks the current server URL directly instead of AppUtils.isServerUnset();
        // either way an empty URL makes the call return without invoking the callback.
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/home/index_v5");
        HTTPCaller.Instance().get(CurrentExaminationP.class, strUrl, callback);
    }

    /**
     * 删除搜题记录
     */
    @Override
    public void deleteSearchHistory(String id, String type, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/ocr/del_search_history");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("id", id));
        // The type argument is sent under the key type_status.
        pairs.add(new NameValuePair("type_status", type));
        HTTPCaller.Instance().post(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 获取推荐位置
     */
    @Override
    public void getRecommendLocation(String param, DataCallback<ExaminationMaterialsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/home/recommend_location");
        // The param is appended unconditionally, so a null value is sent as src=null.
        strUrl += "?src=" + param;
        HTTPCaller.Instance().get(ExaminationMaterialsP.class, strUrl, callback);
    }

    /**
     * hw分包回调
     */
    @Override
    public void hwSubPackageCallback(String channel, String callback, String taskid, DataCallback<GeneralResultP> callback1) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/devices/hw_sub_package_call_back");
        List<NameValuePair> pairs = new ArrayList<>();
        // The callback argument is a string parameter sent to the server, while callback1 receives
        // the response. Every field is sent only when non-empty.
        if (!TextUtils.isEmpty(channel)) {
            pairs.add(new NameValuePair("channel", channel));
        }
        if (!TextUtils.isEmpty(callback)) {
            pairs.add(new NameValuePair("callback", callback));
        }
        if (!TextUtils.isEmpty(taskid)) {
            pairs.add(new NameValuePair("taskid", taskid));
        }

        HTTPCaller.Instance().post(GeneralResultP.class, strUrl, pairs, callback1);
    }

    /**
     * 保存试题
     */
    @Override
    public void saveQuestion(String chapter_question_id, String type, String status, String param_data, DataCallback<SaveQuestionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_questions/save_question");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("chapter_question_id", chapter_question_id));
        pairs.add(new NameValuePair("type", type));
        // The status argument is sent under the key is_save, and only when non-empty;
        // chapter_question_id and type are always sent, even if null.
        if (!TextUtils.isEmpty(status)) {
            pairs.add(new NameValuePair("is_save", status));
        }
        if (!TextUtils.isEmpty(param_data)) {
            pairs.add(new NameValuePair("param_data", param_data));
        }
        HTTPCaller.Instance().post(SaveQuestionP.class, strUrl, pairs, callback);
    }

    /**
     * 获取节点结果
     */
    @Override
    public void getNodeResult(QuestionsForm form, DataCallback<PlansNodeP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/questions/node_result_v2");
        List<NameValuePair> pairs = new ArrayList<>();
        // form is dereferenced without a null check, so callers must always pass a QuestionsForm.
        if (!TextUtils.isEmpty(form.getMethod())) {
            pairs.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            pairs.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }
        if (!TextUtils.isEmpty(form.getParam_data())) {
            pairs.add(new NameValuePair("param_data", form.getParam_data()));
        }

        // is_reward is always sent as "1", whatever the form contains.
        pairs.add(new NameValuePair("is_reward", "1"));
        HTTPCaller.Instance().post(PlansNodeP.class, strUrl, pairs, callback);
    }

    /**
     * 获取搜题记录详情
     */
    @Override
    public void getSearchRecordDetail(String id, String type_status, String search_type, DataCallback<SearchRecordOcrB> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("id", id));
        pairs.add(new NameValuePair("type_status", type_status));
        pairs.add(new NameValuePair("search_type", search_type));
        // This path has no leading slash, unlike the others; the final URL depends on how getURL
        // joins it with the server base.
        String strUrl = RuntimeData.getInstance().getURL("api/ocr/search_history_detail");
        HTTPCaller.Instance().post(SearchRecordOcrB.class, strUrl, pairs, callback);
    }

    /**
     * 获取试题提示
     */
    @Override
    public void getAlertTips(String chapter_question_id, String is_right, String is_ebook, String is_recite_book_points, DataCallback<AlertDataP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/alters/tips");
        List<NameValuePair> pairs = new ArrayList<>();
        // All four flags are sent unconditionally; nothing is filtered for empty values here.
        pairs.add(new NameValuePair("chapter_question_id", chapter_question_id));
        pairs.add(new NameValuePair("is_right", is_right));
        pairs.add(new NameValuePair("is_ebook", is_ebook));
        pairs.add(new NameValuePair("is_recite_book_points", is_recite_book_points));
        HTTPCaller.Instance().post(AlertDataP.class, strUrl, pairs, callback);
    }

    /**
     * 切换考试
     */
    @Override
    public void changeExamination(String examination_id, String addition_id, DataCallback<CurrentExaminationP> callback) {
        if (AppUtils.isServerUnset())
            return;
        String strUrl = RuntimeData.getInstance().getURL("/api/home/change_examination_v5");
        // With no examination id the URL has no query string at all, so the request still goes
        // out, bare.
        if (!TextUtils.isEmpty(examination_id)) {
            strUrl += "?examination_id=" + examination_id;

            // The province is sent only together with an examination id, and "0" is treated the
            // same as empty, so a zero id never reaches the server as province_id.
            if (!TextUtils.isEmpty(addition_id) && !addition_id.equals("0"))
                strUrl += "&province_id=" + addition_id;
        }

        HTTPCaller.Instance().get(CurrentExaminationP.class, strUrl, callback);
    }

    /**
     * 获取订单列表中的tabs选项
     */
    @Override
    public void getOrderTabs(DataCallback<OrderListP> callback) {
        // This call and getFollowedList have no server-unset guard, so they still build a URL and
        // send the request when no server is configured.
        String strUrl = RuntimeData.getInstance().getURL("/api/orders/tab_list");
        ArrayList<NameValuePair> pairs = new ArrayList<>();
        HTTPCaller.Instance().post(OrderListP.class, strUrl, pairs, callback);
    }

    /**
     * 获取首页菜单
     */
    @Override
    public void getExamMenu(BaseForm form, DataCallback<ProductP> callback) {
        if (AppUtils.isServerUnset())
            return;
        String strUrl = RuntimeData.getInstance().getURL("/api/home/exam_menu_v5");
        if (null != form && !TextUtils.isEmpty(form.src)) {
            // The query string always carries support_ebook=1; redeem_promoted is prepended only
            // when the form has a non-empty src.
            strUrl += "?redeem_promoted=" + form.src + "&support_ebook=1"; // 1代表支持电子书
        } else {
            strUrl += "?support_ebook=1";
        }

        HTTPCaller.Instance().get(ProductP.class, strUrl, callback);
    }

    /**
     * 获取省级信息
     */
    @Override
    public void getProvinces(DataCallback<ProvinceP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/provinces/index");

        HTTPCaller.Instance().get(ProvinceP.class, strUrl, callback);
    }

    /**
     * 获取笔记列表
     */
    @Override
    public void loadMoreNotes(String chapter_question_id, MyNotesP mNotesP, DataCallback<MyNotesP> callback) {
        if (AppUtils.isServerUnset())
            return;
        int nextPage = 1;
        // Paging rule: the next page is current_page + 1 only while current_page is below
        // total_page. Otherwise it resets to page 1, so a null response or a finished list both
        // restart from the first page. Example: current 2 of 5 requests page 3; current 5 of 5
        // requests page 1.
        if (null != mNotesP && mNotesP.getCurrent_page() < mNotesP.getTotal_page()) {
            nextPage += mNotesP.getCurrent_page();
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", String.valueOf(nextPage)));
        // The page size is fixed at 10 notes per request.
        pairs.add(new NameValuePair("per_page", String.valueOf(10)));
        pairs.add(new NameValuePair("chapter_question_id", chapter_question_id));
        String strUrl = RuntimeData.getInstance().getURL("/api/user_notes/more_list");
        HTTPCaller.Instance().post(MyNotesP.class, strUrl, pairs, callback);
    }

    /**
     * banners点击
     */
    @Override
    public void clickBanner(String id, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset())
            return;
        String strUrl = RuntimeData.getInstance().getURL("/api/banners/click");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 获取关于我们
     */
    @Override
    public void getAboutUs(DataCallback<AboutUsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/users/about_us");

        HTTPCaller.Instance().get(AboutUsP.class, strUrl, callback);
    }

    /**
     * 设置产品是否折扣
     */
    @Override
    public void setProductDiscount(String id, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/products/set_is_discount");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("id", id));

        HTTPCaller.Instance().post(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 修改考试时间
     */
    @Override
    public void changeExamDate(String id, DataCallback<ExamDateP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/home/change_exam_time");
        if (!TextUtils.isEmpty(id)) {
            // Without an id the request is sent with no exam_date parameter at all rather than
            // being skipped.
            strUrl += "?exam_date=" + id;
        }
        HTTPCaller.Instance().get(ExamDateP.class, strUrl, callback);
    }

    /**
     * 节点完成结果查看
     */
    @Override
    public void getCompleteResult(QuestionsForm form, DataCallback<PlansNodeP> callback) {
        if (AppUtils.isServerUnset())
            return;
        String strUrl = RuntimeData.getInstance().getURL("/api/questions/complete_result");

        List<NameValuePair> pairs = new ArrayList<>();
        // Same parameter rules as getNodeResult: form must be non-null, empty fields are dropped,
        // and is_reward is fixed at "1".
        if (!TextUtils.isEmpty(form.getMethod())) {
            pairs.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            pairs.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }
        if (!TextUtils.isEmpty(form.getParam_data())) {
            pairs.add(new NameValuePair("param_data", form.getParam_data()));
        }

        pairs.add(new NameValuePair("is_reward", "1"));

        HTTPCaller.Instance().post(PlansNodeP.class, strUrl, pairs, callback);
    }

    /**
     * 获取地区
     */
    @Override
    public void getAreas(String city_id, DataCallback<AreasP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/areas/index");

        List<NameValuePair> pairs = new ArrayList<>();
        // Concatenating with "" turns a null city_id into the text "null" instead of passing null
        // to NameValuePair.
        pairs.add(new NameValuePair("city_id", "" + city_id));
        HTTPCaller.Instance().post(AreasP.class, strUrl, pairs, callback);
    }

    /**
     * 获取我的金币记录
     */
    @Override
    public void getCoinRecords(UserCoinsP mUserCoinsP, int status, DataCallback<UserCoinsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_coins/record");
        int nextPage = 1;
        // Same paging rule as the notes list: current 3 of 4 requests page 4, while a null
        // mUserCoinsP or current 4 of 4 requests page 1.
        if (null != mUserCoinsP && mUserCoinsP.getCurrent_page() < mUserCoinsP.getTotal_page()) {
            nextPage += mUserCoinsP.getCurrent_page();
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", String.valueOf(nextPage)));
        pairs.add(new NameValuePair("status", String.valueOf(status)));
        // The trailing false is passed through to HTTPCaller; its meaning lives there and it is
        // the only call in this class that sets it.
        HTTPCaller.Instance().post(UserCoinsP.class, strUrl, pairs, callback, false);
    }

    /**
     * 提交纠错
     */
    @Override
    public void submitCorrection(CorrectionFrom mCorrectionFrom, DataCallback<CorrectionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/chapter_questions/correction");
        List<NameValuePair> pairs = new ArrayList<>();
        // mCorrectionFrom must be non-null. type, chapter_question_id and remark are always sent,
        // while both point ids are added only when non-empty.
        pairs.add(new NameValuePair("type", mCorrectionFrom.type));
        pairs.add(new NameValuePair("chapter_question_id", mCorrectionFrom.chapter_question_id));
        if (!TextUtils.isEmpty(mCorrectionFrom.chapter_point_id)) {
            pairs.add(new NameValuePair("chapter_point_id", mCorrectionFrom.chapter_point_id));
        }
        if (!TextUtils.isEmpty(mCorrectionFrom.recite_book_point_id)) {
            pairs.add(new NameValuePair("recite_book_point_id", mCorrectionFrom.recite_book_point_id));
        }
        pairs.add(new NameValuePair("remark", mCorrectionFrom.remark));

        HTTPCaller.Instance().post(CorrectionP.class, strUrl, pairs, callback);
    }

    /**
     * url上报
     */
    @Override
    public void uploadUrl(String url, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/home/url_upload");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("upload_url", url));
        HTTPCaller.Instance().post(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 获取提分计划列表
     */
    @Override
    public void getPlanList(String plan_id, DataCallback<PlanListP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_plans/plan_list");
        List<NameValuePair> pairs = new ArrayList<>();
        // With no plan_id the request is sent with an empty body, and the server chooses which
        // plan list to return.
        if (!TextUtils.isEmpty(plan_id)) {
            pairs.add(new NameValuePair("id", plan_id));
        }
        HTTPCaller.Instance().post(PlanListP.class, strUrl, pairs, callback);
    }

    /**
     * 获取弹窗信息
     */
    @Override
    public void getAlterIndex(String page_from, DataCallback<CurrentExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/alters/index_v2");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page_from", page_from));

        HTTPCaller.Instance().post(CurrentExaminationP.class, strUrl, pairs, callback);
    }

    /**
     * 创建课程订单
     */
    @Override
    public void createCourseOrder(String id, DataCallback<SimpleResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/courses/create_order");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("id", id));

        HTTPCaller.Instance().post(SimpleResultP.class, strUrl, pairs, callback);
    }

    /**
     * 获取视频详情
     */
    @Override
    public void getVideoDetail(String id, String click_form, DataCallback<QuestionProductsDetailsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/videos/detail");
        // Same URL shape as the product detail call: id is always present, and click_form is added
        // only when non-empty.
        strUrl += "?id=" + id;
        if (!TextUtils.isEmpty(click_form)) {
            strUrl += "&click_form=" + click_form;
        }
        HTTPCaller.Instance().get(QuestionProductsDetailsP.class, strUrl, callback);
    }

    /**
     * 获取推荐人信息
     */
    @Override
    public void getRecommendInfo(DataCallback<RecommendInfoP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/users/get_recommend_info");
        HTTPCaller.Instance().get(RecommendInfoP.class, strUrl, callback);
    }

    /**
     * 获取用户关注列表
     */
    @Override
    public void getFollowedList(DataCallback<RankInfoP> callback) {
        String strUrl = RuntimeData.getInstance().getURL("/api/users/followed_list");
        HTTPCaller.Instance().get(RankInfoP.class, strUrl, callback);
    }

    /**
     * 用户 背书收藏列表
     */
    @Override
    public void getCollectRecitePoints(CollectRecitePointP mCollectRecitePointP, UserNoteForm form, DataCallback<CollectRecitePointP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int next_page = 1;
        // Written as current + 1 rather than 1 + current, but the result matches the other paged
        // calls: current 1 of 3 requests page 2, and the last page or a null response falls back
        // to 1.
        if (null != mCollectRecitePointP && mCollectRecitePointP.getCurrent_page() < mCollectRecitePointP.getTotal_page()) {
            next_page = mCollectRecitePointP.getCurrent_page() + 1;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/collect_recite_book_points/list");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", String.valueOf(next_page)));

        // page is always sent, while model and ext_data are added only when the form exists and
        // the field is non-empty.
        if (null != form) {
            if (!TextUtils.isEmpty(form.getModel())) {
                pairs.add(new NameValuePair("model", form.getModel()));
            }
            if (!TextUtils.isEmpty(form.getExt_data())) {
                pairs.add(new NameValuePair("ext_data", form.getExt_data()));
            }
        }

        HTTPCaller.Instance().post(CollectRecitePointP.class, strUrl, pairs, callback);
    }
}
