package com.app.baseproduct.controller.impl;
import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.CardListP;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.CommentsP;
import com.app.baseproduct.model.protocol.CourseRealP;
import com.app.baseproduct.model.protocol.ECoinsP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.ProvinceP;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.model.protocol.WhitelistP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseListProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.UpdateP;

import app.bridge.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each method builds one request to a server endpoint and hands the typed response to the given
 * callback. Most methods return early when AppUtils.isServerUnset() is true, and the callback is
 * then never invoked, so callers must not rely on always getting a reply.
 */
public class BaseProductApiImpl implements BaseProductApi {

    @Override
    public void loadOrderList(OrderListP p_Request, String order_type, DataCallback<OrderListP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/list_v4");
        int page = 1;
        // The next page is requested only while the previous response reports more pages.
        // Otherwise, including when there was no previous response, the request falls back to page
        // 1. For example, current 3 of total 5 gives page 4, while current 5 of total 5 gives page
        // 1 again.
        if (null != p_Request && p_Request.getCurrent_page() < p_Request.getTotal_page()) {
            page = p_Request.getCurrent_page() + 1;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        // order_type is sent even when null or empty.
        params.add(new NameValuePair("type", order_type));
        // support_ebook is always sent as "1" with every order list request.
        params.add(new NameValuePair("support_ebook", "1"));
        HTTPCaller.Instance().post(OrderListP.class, url, params, callback);

    }

    @Override
    public void loadComments(String product_id, String examination_id, String video_id, CommentsP p_Request,
                             DataCallback<CommentsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/comments/index");
        int page = 1;
        if (null != p_Request && p_Request.getCurrent_page() < p_Request.getTotal_page()) {
            page = p_Request.getCurrent_page() + 1;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        // product_id, examination_id and video_id are each optional and sent only when non-empty.
        // Any combination of them narrows the comment list.
        if (!TextUtils.isEmpty(product_id)) {
            params.add(new NameValuePair("product_id", product_id));
        }
        if (!TextUtils.isEmpty(examination_id)) {
            params.add(new NameValuePair("examination_id", examination_id));
        }
        if (!TextUtils.isEmpty(video_id)) {
            params.add(new NameValuePair("video_id", video_id));
        }
        // This call passes an extra false argument to post, which loadOrderList and the other list
        // loaders do not pass.
        HTTPCaller.Instance().post(CommentsP.class, url, params, callback,false);
    }

    @Override
    public void createAddress(HashMap<String, String> hashMap, DataCallback<AddressesInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/create");
        List<NameValuePair> params = new ArrayList<>();
        // hashMap must not be null. Entries with an empty or null key or value are dropped, so the
        // server only receives fields that were actually filled in.
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            //避免传null
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                params.add(new NameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        HTTPCaller.Instance().post(AddressesInfoP.class, url, params, dataCallback);
    }

    @Override
    public void updateUser(Map<String, String> map, DataCallback<UserInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/update");
        List<NameValuePair> params = new ArrayList<>();
        // The entries are copied exactly as given, with no empty-value filtering here, unlike
        // createAddress.
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String key = entry.getKey();
            // Only the "avatar_file" entry is built with the extra true flag, which sets it apart
            // from the plain text fields. The whole list goes through postFile instead of post.
            // Every key must be non-null, because key.equals is called on it.
            if (key.equals("avatar_file")) {
                params.add(new NameValuePair(key, entry.getValue(), true));
            } else {
                params.add(new NameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        HTTPCaller.Instance().postFile(UserInfoP.class, url, params, dataCallback);
    }

    @Override
    public void updateQuestionAnswerStatus(String method, String param_data, String chapter_question_id, String answer_status, String user_answer,
                                           DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/update_question_answer_status");
        List<NameValuePair> params = new ArrayList<>();
        // Every field is optional and sent only when non-empty, so an all-empty call posts no
        // parameters at all.
        if (!TextUtils.isEmpty(method)) {
            params.add(new NameValuePair("method", method));
        }
        if (!TextUtils.isEmpty(param_data)) {
            params.add(new NameValuePair("param_data", param_data));
        }
        if (!TextUtils.isEmpty(chapter_question_id)) {
            params.add(new NameValuePair("chapter_question_id", chapter_question_id));
        }
        if (!TextUtils.isEmpty(answer_status)) {
            params.add(new NameValuePair("answer_status", answer_status));
        }
        if (!TextUtils.isEmpty(user_answer)) {
            params.add(new NameValuePair("user_answer", user_answer));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    @Override
    public void deletePlan(String user_plan_id, DataCallback<BaseListProtocol> callback) {
        // There is no isServerUnset check in this method, so the request is always attempted.
        String url = RuntimeData.getInstance().getURL("/api/user_plans/delete_plan");

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // With an empty user_plan_id, the request is still posted, with no parameters.
        if (!TextUtils.isEmpty(user_plan_id)) {
            params.add(new NameValuePair("user_plan_id", user_plan_id));
        }
        HTTPCaller.Instance().post(BaseListProtocol.class, url, params, callback);
    }

    @Override
    public void loadDailyQuestions(String page, String again, DataCallback<ChapterQuestionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // The page and again values are concatenated into the query string as they are, without
        // encoding, so they must already be URL-safe. A null page becomes the literal text "null".
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/questions") + "?page=" + page;
        if (!TextUtils.isEmpty(again)) {
            url = url + "&again=" + again;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    @Override
    public void loadMenu(MenuB menuB, DataCallback<MenusP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/categories/menu_v3");
        List<NameValuePair> params = new ArrayList<>();

        if (null != menuB) {
            // The level sent is one deeper than the given menu's level, so a menu at level 1 asks
            // for level "2". When menuB is null, no level or parent_id is sent at all.
            params.add(new NameValuePair("level", (menuB.getLevel() + 1) + ""));
            if (!TextUtils.isEmpty(menuB.getParent_id())) {
                params.add(new NameValuePair("parent_id", menuB.getParent_id()));
            }
        }
        HTTPCaller.Instance().post(MenusP.class, url, params, callback);
    }

    @Override
    public void loadUrlWhitelist(DataCallback<WhitelistP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/url_whitelist");

        HTTPCaller.Instance().get(WhitelistP.class, url, callback);
    }

    @Override
    public void confirmProduct(String product_id, DataCallback<ProductConfirmP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/confirm");

        List<NameValuePair> params = new ArrayList<>();
        // The product id is sent under the key "id", not "product_id".
        params.add(new NameValuePair("id", product_id));
        HTTPCaller.Instance().post(ProductConfirmP.class, url, params, callback);
    }

    @Override
    public void submitUserQuestionAnswer(String user_plan_task_id, String chapter_question_id, String answer, String answer_position, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/user_question_answer");

        List<NameValuePair> params = new ArrayList<>();
        // All four fields are added unconditionally, even when null or empty.
        params.add(new NameValuePair("chapter_question_id", chapter_question_id));
        params.add(new NameValuePair("answer", answer));
        params.add(new NameValuePair("answer_position", answer_position));
        params.add(new NameValuePair("user_plan_task_id", user_plan_task_id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    @Override
    public void confirmExamination(String product_id, DataCallback<ExaminationB> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/confirm");

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", product_id));
        // This call uses the same extra false argument to post as loadComments.
        HTTPCaller.Instance().post(ExaminationB.class, url, params, callback,false);
    }

    @Override
    public void collectChapterPoint(String chapter_point_id, String e_book_point_id, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/collect_chapter_points/collect");

        List<NameValuePair> params = new ArrayList<>();
        // Both ids are always sent, even if only one of them applies.
        params.add(new NameValuePair("chapter_point_id", chapter_point_id));
        params.add(new NameValuePair("e_book_point_id", e_book_point_id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    @Override
    public void loadOcrSearchHistories(SearchRecordOcrP p_Request, String type_status, DataCallback<SearchRecordOcrP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        // Same next-page rule as the other list loaders. The page size is fixed at 10 per request.
        if (p_Request != null) {
            if (p_Request.getCurrent_page() < p_Request.getTotal_page()) {
                page = p_Request.getCurrent_page() + 1;
            }
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        // The server is asked for 10 records per page, so the page count it returns is based on
        // that size.
        params.add(new NameValuePair("per_page", String.valueOf(10)));
        // type_status is sent even when it is null or empty, unlike the optional fields in other
        // methods.
        params.add(new NameValuePair("type_status", type_status));
        String url = RuntimeData.getInstance().getURL("/api/ocr/ocr_search_histories");
        HTTPCaller.Instance().post(SearchRecordOcrP.class, url, params, dataCallback);
    }

    @Override
    public void loadExaminationMaterialDetail(String id, String click_from, DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/detail");
        List<NameValuePair> params = new ArrayList<>();
        // id is always sent, while click_from is sent only when non-empty.
        params.add(new NameValuePair("id", id));
        if (!TextUtils.isEmpty(click_from)) {
            params.add(new NameValuePair("click_from", click_from));
        }
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, params, dataCallback);
    }

    @Override
    public void loadUserAddresses(DataCallback<AddressesInfoP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses");

        HTTPCaller.Instance().get(AddressesInfoP.class, url, callback);
    }

    @Override
    public void redoQuestion(String src, String user_plan_id, int page, DataCallback<ChapterQuestionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // The page is always present in the query. user_plan_id and src are appended after it only
        // when non-empty, so the query starts with "?" and every later pair uses "&".
        String url = RuntimeData.getInstance().getURL("/api/user_questions/redo_question") + "?page=" + page;
        if (!TextUtils.isEmpty(user_plan_id)) {
            url = url + "&user_plan_id=" + user_plan_id;
        }
        if (!TextUtils.isEmpty(src)) {
            url = url + "&src=" + src;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    @Override
    public void loadOffCourses(CourseRealP p_courses, DataCallback<CourseRealP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        // Same next-page rule. The page number is the only parameter sent.
        if (null != p_courses && p_courses.getCurrent_page() < p_courses.getTotal_page()) {
            page = p_courses.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/off_list");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        HTTPCaller.Instance().post(CourseRealP.class, url, params, callback);
    }

    @Override
    public void loadProvinces(String examination_id, DataCallback<ProvinceP> callback) {
        // There is no isServerUnset check here either. examination_id is sent only when non-empty.
        String url = RuntimeData.getInstance().getURL("/api/provinces/examination_list");
        List<NameValuePair> params = new ArrayList<>();
        if (!TextUtils.isEmpty(examination_id)) {
            params.add(new NameValuePair("examination_id", examination_id));
        }
        HTTPCaller.Instance().post(ProvinceP.class, url, params, callback);

    }

    @Override
    public void loadRecommendFriends(RankInfoP p_Request, DataCallback<RankInfoP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/users/recommend_more_friend");
        int page = 1;
        // Same next-page rule. The page and per_page values are only collected into params here.
        if (null != p_Request && p_Request.getCurrent_page() < p_Request.getTotal_page()) {
            page = p_Request.getCurrent_page() + 1;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        params.add(new NameValuePair("per_page", String.valueOf(20)));
        // This call uses the get overload that takes only the URL, so the params list built above
        // is not part of it.
        HTTPCaller.Instance().get(RankInfoP.class, url, callback);

    }

    @Override
    public void cancelOrder2(String order_no, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/cancel");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("order_no", order_no));
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, callback);
    }

    @Override
    public void loadOldExamCourses(CoursesForm courseForm, CourseRealP p_CoursesList, DataCallback<CourseRealP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        // Same next-page rule as the other list loaders. The page is added after the optional
        // filters, which are sent only when courseForm is non-null and the value is non-empty.
        if (null != p_CoursesList && p_CoursesList.getCurrent_page() < p_CoursesList.getTotal_page()) {
            page = p_CoursesList.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/list_old_exam");
        List<NameValuePair> params = new ArrayList<>();
        if (null != courseForm) {
            if (!TextUtils.isEmpty(courseForm.getExamination_config_id())) {
                params.add(new NameValuePair("examination_config_id", courseForm.getExamination_config_id()));
            }
            if (!TextUtils.isEmpty(courseForm.getExt_data())) {
                params.add(new NameValuePair("ext_data", courseForm.getExt_data()));
            }
        }
        params.add(new NameValuePair("page", String.valueOf(page)));
        HTTPCaller.Instance().post(CourseRealP.class, url, params, dataCallback);
    }

    @Override
    public void checkUpgrade(DataCallback<UpdateP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/soft_versions/upgrade");
        RuntimeData.getInstance().getContext();
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(UpdateP.class, url, params, dataCallback);
    }

    @Override
    public void searchUserCoupon(String code, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("redeem_code", code));
        // This path is written without the leading slash that every other endpoint path in this
        // class has.
        String url = RuntimeData.getInstance().getURL("api/user_coupons/search_user_coupon");
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    @Override
    public void loadECoins(DataCallback<ECoinsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coins/index_v2");
        HTTPCaller.Instance().get(ECoinsP.class, url, dataCallback);
    }


    @Override
    public void loadBanners(String click_form_src, DataCallback<BannerP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // click_form_src is always appended without encoding. A null value is sent as the literal
        // text "null".
        String url = RuntimeData.getInstance().getURL("/api/banners/index") + "?click_form_src=" + click_form_src;

        HTTPCaller.Instance().get(BannerP.class, url, callback);
    }

    @Override
    public void loadRelatedMaterials(String id, ExaminationMaterialsP p_material, DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/related_read_v2");
        int page = 1;
        // Same next-page rule. The material id is sent on every page, so the following pages stay
        // tied to the same material.
        if (null != p_material && p_material.getCurrent_page() < p_material.getTotal_page()) {
            page = p_material.getCurrent_page() + 1;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        params.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, params, dataCallback);

    }

    @Override
    public void updateDevice(String oaid, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/devices/update");
        List<NameValuePair> params = new ArrayList<>();
        // oaid is sent as given, with no empty check.
        params.add(new NameValuePair("oaid", oaid));
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    @Override
    public void loadQuestionCards(QuestionsForm questionsForm,DataCallback<CardListP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/card");
        List<NameValuePair> params = new ArrayList<>();
        // questionsForm must not be null. Each field is sent only when it is non-empty, so the
        // server sees just the fields this form actually carries.
        if(!TextUtils.isEmpty(questionsForm.getCard_type())){
            params.add(new NameValuePair("card_type",questionsForm.getCard_type()));
        }
        if(!TextUtils.isEmpty(questionsForm.getMethod())){
            params.add(new NameValuePair("method",questionsForm.getMethod()));
        }
        if(!TextUtils.isEmpty(questionsForm.getExam_mode())){
            params.add(new NameValuePair("exam_mode",questionsForm.getExam_mode()));
        }
        if(!TextUtils.isEmpty(questionsForm.getParam_data())){
            params.add(new NameValuePair("param_data",questionsForm.getParam_data()));
        }
        if(!TextUtils.isEmpty(questionsForm.getChapter_menu_id())){
            params.add(new NameValuePair("chapter_menu_id",questionsForm.getChapter_menu_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getUser_plan_id())){
            params.add(new NameValuePair("user_plan_id",questionsForm.getUser_plan_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getUser_plan_task_id())){
            params.add(new NameValuePair("user_plan_task_id",questionsForm.getUser_plan_task_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getType())){
            params.add(new NameValuePair("type",questionsForm.getType()));
        }
        if(!TextUtils.isEmpty(questionsForm.getIs_look())){
            params.add(new NameValuePair("is_look",questionsForm.getIs_look()));
        }
        if(!TextUtils.isEmpty(questionsForm.getCurrent_position())){
            params.add(new NameValuePair("current_position",questionsForm.getCurrent_position()));
        }
        if(!TextUtils.isEmpty(questionsForm.getModel())){
            params.add(new NameValuePair("model",questionsForm.getModel()));
        }
        if(!TextUtils.isEmpty(questionsForm.getCourse_id())){
            params.add(new NameValuePair("course_id",questionsForm.getCourse_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getChapter_question_id())){
            params.add(new NameValuePair("chapter_question_id",questionsForm.getChapter_question_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getCourse_type())){
            params.add(new NameValuePair("course_type",questionsForm.getCourse_type()));
        }
        if(!TextUtils.isEmpty(questionsForm.getE_book_point_id())){
            params.add(new NameValuePair("e_book_point_id",questionsForm.getE_book_point_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getE_book_point_type())){
            params.add(new NameValuePair("e_book_point_type",questionsForm.getE_book_point_type()));
        }
        if(!TextUtils.isEmpty(questionsForm.getWeak_chapter_point_id())){
            params.add(new NameValuePair("weak_chapter_point_id",questionsForm.getWeak_chapter_point_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getSimulated_examination_paper_id())){
            params.add(new NameValuePair("simulated_examination_paper_id",questionsForm.getSimulated_examination_paper_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getSub_type())){
            params.add(new NameValuePair("sub_type",questionsForm.getSub_type()));
        }
        if(!TextUtils.isEmpty(questionsForm.getYear())){
            params.add(new NameValuePair("year",questionsForm.getYear()));
        }
        if(!TextUtils.isEmpty(questionsForm.getExamination_config_id())){
            params.add(new NameValuePair("examination_config_id",questionsForm.getExamination_config_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getCollect_recite_book_point_id())){
            params.add(new NameValuePair("collect_recite_book_point_id",questionsForm.getCollect_recite_book_point_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getCollect_chapter_point_id())){
            params.add(new NameValuePair("collect_chapter_point_id",questionsForm.getCollect_chapter_point_id()));
        }
        if(!TextUtils.isEmpty(questionsForm.getUser_note_id())){
            params.add(new NameValuePair("user_note_id",questionsForm.getUser_note_id()));
        }

        HTTPCaller.Instance().post(CardListP.class, url, params, callback);
    }

}
