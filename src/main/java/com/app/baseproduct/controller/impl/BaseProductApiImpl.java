package com.app.baseproduct.controller.impl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.bean.ResetQuestiosB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.CityP;
import com.app.baseproduct.model.protocol.CollageP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.EBookPointP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsTabP;
import com.app.baseproduct.model.protocol.ExaminationSubjectP;
import com.app.baseproduct.model.protocol.MaterialsSetIsDiscountP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.NotesP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.model.protocol.OrderWaitListP;
import com.app.baseproduct.model.protocol.ReciteBookPointP;
import com.app.baseproduct.model.protocol.RecommendInfoP;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.baseproduct.model.protocol.TodayListP;
import com.app.baseproduct.model.protocol.UserCouponsP;
import com.app.baseproduct.model.protocol.WeakChapterPointP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.HuaweiAppGalleryUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;
import com.app.util.Logger;

import app.bridge.Bridges;
import app.bridge.DataCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Singleton facade that turns each api call into a form list and hands it to HTTPCaller; almost
 * every method first returns without calling back when AppUtils.isServerUnset() is true, so
 * callers must not wait on a callback in that case.
 */
public class BaseProductApiImpl implements BaseProductApi {

    private static BaseProductApiImpl instance;

    /**
     * 获取实例
     */
    public static BaseProductApiImpl getInstance() {
        // Double-checked locking: the outer check skips the lock once built, the inner one stops
        // two threads that both saw null from each making an instance. The field is not volatile,
        // so publication to other threads rests on the memory model alone.
        if (null == instance) {
            synchronized (BaseProductApiImpl.class) {
                if (null == instance) {
                    instance = new BaseProductApiImpl();
                }
            }
        }

        return instance;
    }

    /**
     * cid绑定
     */
    private void bindPushCid(String push_token, String push_from, DataCallback<GeneralResultP> callback) {
        // Binding needs a session and a token; with either one empty the method only logs a
        // warning and returns, and the callback is never invoked.
        String sid = RuntimeData.getInstance().getSid();
        if (TextUtils.isEmpty(sid)) {
            Logger.warn("XX", "bindPushCID:sid为空");
            return;
        }
        if (TextUtils.isEmpty(push_token)) {
            Logger.warn("XX", "bindPushCID:cid为空");
            return;
        }
        String apiName = "/api/users/push_token";
        String url = RuntimeData.getInstance().getURL(apiName);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("push_token", push_token));
        list.add(new NameValuePair("push_from", push_from));
        Context context = RuntimeData.getInstance().getContext();
        // Unlike the other calls this passes a tag and explicit headers, so the request carries
        // the session headers from RuntimeData.
        HTTPCaller.Instance().post(GeneralResultP.class, "bindPushCID", url, RuntimeData.getInstance().getHeaders(),
                list, callback);
    }

    @Override
    public void getTodayList(String courseType, String type, DataCallback<TodayListP> dataCallback) {
        // With no server configured the request is skipped and dataCallback is never called.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String apiName = "/api/user_questions/menu";
        String url = RuntimeData.getInstance().getURL(apiName);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // course_type is sent only when non-empty, while type is always sent, even as null.
        if (!TextUtils.isEmpty(courseType)) {
            list.add(new NameValuePair("course_type", courseType));
        }

        list.add(new NameValuePair("type", type));
        HTTPCaller.Instance().post(TodayListP.class, url, list, dataCallback);
    }

    @Override
    public void getExaminationMaterials(String id, ExaminationMaterialsP data,
                                        DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/index_v2");
        int page = 1;
        // Next page is current_page + 1 only while pages remain; otherwise, or with no previous
        // data or no materials list, it restarts at page 1. For example current 2 of total 5 asks
        // for page 3, current 5 of 5 asks for page 1 again.
        if (null != data && null != data.getExamination_materials() && data.getCurrent_page() < data.getTotal_page()) {
            page = data.getCurrent_page() + 1;
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("page", String.valueOf(page)));
        list.add(new NameValuePair("type", id));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, list, dataCallback);
    }

    @Override
    public void getOrderList(OrderListP list, String state, DataCallback<OrderListP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/list_v2");
        int page = 1;
        // Same paging rule: page 1 on first load or after the last page, else current_page + 1.
        // For example 3 of 3 goes back to 1.
        if (null != list && list.getCurrent_page() < list.getTotal_page()) {
            page = list.getCurrent_page() + 1;
        }
        List<NameValuePair> dataList = new ArrayList<NameValuePair>();
        dataList.add(new NameValuePair("page", String.valueOf(page)));
        dataList.add(new NameValuePair("type", state));
        HTTPCaller.Instance().post(OrderListP.class, url, dataList, dataCallback);
    }

    @Override
    public void getCities(String province_id, DataCallback<CityP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/cities/index");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Concatenating with "" turns a null id into the text "null" rather than failing.
        list.add(new NameValuePair("province_id", "" + province_id));
        HTTPCaller.Instance().post(CityP.class, url, list, dataCallback);
    }

    @Override
    public void getMenus(DataCallback<MenusP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String apiName = "/api/users/menu_v5";
        String url = RuntimeData.getInstance().getURL(apiName);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(MenusP.class, url, list, dataCallback);
    }

    /**
     * 上报设备信息并激活设备
     */
    @Override
    public void ACT(final DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/devices/active");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        Context context = RuntimeData.getInstance().getContext();
        // IMEI is preferred; only when it is empty does the generic device id fill the same "imei"
        // field, so at most one of them is sent.
        String value = com.app.util.AppUtils.getImei(context);
        if (!TextUtils.isEmpty(value)) {
            // Identifiers are Base64 with Base64.DEFAULT, which adds a trailing newline; imsi and
            // mac below are sent as raw text.
            list.add(new NameValuePair("imei", Base64.encodeToString(value.getBytes(), Base64.DEFAULT)));
        } else {
            value = com.app.util.AppUtils.getDeviceId(context);
            if (!TextUtils.isEmpty(value)) {
                list.add(new NameValuePair("imei", Base64.encodeToString(value.getBytes(), Base64.DEFAULT)));
            }
        }
        value = com.app.util.AppUtils.getAndroidId(context);
        if (!TextUtils.isEmpty(value)) {
            list.add(new NameValuePair("android_id", Base64.encodeToString(value.getBytes(), Base64.DEFAULT)));
        }
        // Slot 0 is queried, so only the first SIM's IMSI is reported.
        value = com.app.util.AppUtils.getImsi(0, context);
        if (!TextUtils.isEmpty(value)) {
            list.add(new NameValuePair("imsi", value));
        }

        // A cached MAC is reused; otherwise it is read from the device and cached even if the read
        // returned empty, so a later call will read it again.
        if (!TextUtils.isEmpty(RuntimeData.getInstance().getMacAddress())) {
            list.add(new NameValuePair("mac", RuntimeData.getInstance().getMacAddress()));
        } else {
            String mac = com.app.util.AppUtils.getMacAddress(RuntimeData.getInstance().getContext());
            list.add(new NameValuePair("mac", mac));
            RuntimeData.getInstance().setMacAddress(mac);
        }

        list.add(new NameValuePair("hardware", Build.HARDWARE));
        // Screen size is sent as width*height, for example 1080*2340.
        list.add(new NameValuePair("wh", com.app.util.AppUtils.getScreenWidth(context) + "*"
                + com.app.util.AppUtils.getScreenHeight(context)));
        // App gallery tracking data is attached only when the helper returns an object; it is sent
        // as the JSON text.
        JSONObject hwJsonObject = HuaweiAppGalleryUtils.getAppGalleryData(context);
        if (hwJsonObject != null) {
            list.add(new NameValuePair("hw_track_id", hwJsonObject.toString()));
        }
        DataCallback<GeneralResultP> generalResultPDataCallback = new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                // Only a result with error 0 stores the new sid, both in the session controller
                // and in RuntimeData, and marks the device as activated. The wrapped callback is
                // still called for failures and for a null result.
                if (result != null && result.getError() == 0) {
                    Bridges.getAppBridge().getSessionController().updateSid(result.getSid(), null);
                    RuntimeData.getInstance().setSid(result.getSid());
                    RuntimeData.getInstance().setAct(true);
                }
                // dataCallback is dereferenced without a null check, so callers must always pass
                // one.
                dataCallback.dataCallback(result);
            }
        };

        HTTPCaller.Instance().post(GeneralResultP.class, url, list, generalResultPDataCallback);
    }

    @Override
    public void cancelQuestion(String id, String type, String questionId,
                               DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_questions/cancel_question");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Values are mapped by position: id goes to "type", type goes to "chapter_question_id" and
        // questionId goes to "param_data"; callers must pass arguments in this order to match what
        // the server receives.
        list.add(new NameValuePair("type", id));
        list.add(new NameValuePair("chapter_question_id", type));
        list.add(new NameValuePair("param_data", questionId));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    @Override
    public void reportOcrRecognition(String recognitionType, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("recognition_type", recognitionType));
        // This path, like some others here, has no leading slash; how it joins the base depends on
        // getURL.
        String url = RuntimeData.getInstance().getURL("api/ocr/recognition_reporting");
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    @Override
    public void updateNote(String noteId, String description, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_notes/update_note");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("note_id", noteId));
        list.add(new NameValuePair("describe", description));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    @Override
    public void searchOcr(String id, String searchContent, DataCallback<SearchRecordOcrP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("keywords", searchContent));
        // The id filter is optional; keywords are always sent, even when null.
        if (!TextUtils.isEmpty(id)) {
            list.add(new NameValuePair("id", id));
        }
        String url = RuntimeData.getInstance().getURL("api/ocr/search");
        HTTPCaller.Instance().post(SearchRecordOcrP.class, url, list, dataCallback);
    }

    @Override
    public void getExaminationMaterialsTab(DataCallback<ExaminationMaterialsTabP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/examination_materials/tab");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(ExaminationMaterialsTabP.class, url, list, dataCallback);
    }

    @Override
    public void updateDevice(DataCallback<GeneralResultP> dataCallback) {
        // This call has no server-unset guard, so it always reaches HTTPCaller.
        String url = RuntimeData.getInstance().getURL("/api/devices/update");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    @Override
    public void setExaminationMaterialDiscount(String id, DataCallback<MaterialsSetIsDiscountP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/examination_materials/set_is_discount");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(MaterialsSetIsDiscountP.class, url, list, dataCallback);
    }

    @Override
    public void getHomeIndex(DataCallback<CurrentExaminationP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String absUrl = "/api/home/index_v2";
        String url = RuntimeData.getInstance().getURL(absUrl);
        // GET with no parameters; the session is whatever HTTPCaller adds.
        HTTPCaller.Instance().get(CurrentExaminationP.class, url, dataCallback);
    }

    @Override
    public void getChapterQuestions(String chapter_menu_id, String exam_mode, final int page, DataCallback<ChapterQuestionP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String absUrl = "/api/user_questions/questions_v2";
        // Parameters are appended to the query string without URL encoding, so values must be
        // plain URL-safe text. For example id 12, mode 1, page 2 gives
        // ...?chapter_menu_id=12&type=1&page=2.
        String url = RuntimeData.getInstance().getURL(absUrl) +
                "?chapter_menu_id=" + chapter_menu_id +
                "&type=" + exam_mode +
                "&page=" + page;
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, dataCallback);
    }

    @Override
    public void getReciteBookPoints(String chapter_question_id, String recite_book_point_id, DataCallback<ReciteBookPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String absUrl = "/api/recite_book_points/detail_list";
        String url = RuntimeData.getInstance().getURL(absUrl);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Both ids are optional and each is sent only when non-empty; with both empty the list
        // goes out empty.
        if (!TextUtils.isEmpty(chapter_question_id)) {
            list.add(new NameValuePair("chapter_question_id", chapter_question_id));
        }
        if (!TextUtils.isEmpty(recite_book_point_id)) {
            list.add(new NameValuePair("recite_book_point_id", recite_book_point_id));
        }
        HTTPCaller.Instance().post(ReciteBookPointP.class, url, list, dataCallback);
    }

    @Override
    public void receiveExchangeCoupon(String redeem_code, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_coupons/receive_exchange_coupon");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("redeem_code", redeem_code));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    @Override
    public void getOrderWaitList(OrderWaitListP orderWaitListP, DataCallback<OrderWaitListP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/orders/wait_list");
        int page = 1;
        if (null != orderWaitListP && orderWaitListP.getCurrent_page() < orderWaitListP.getTotal_page()) {
            page = orderWaitListP.getCurrent_page() + 1;
        }
        List<NameValuePair> dataList = new ArrayList<NameValuePair>();
        dataList.add(new NameValuePair("page", String.valueOf(page)));
        // The extra false argument is passed through to HTTPCaller's overload; its meaning is set
        // there.
        HTTPCaller.Instance().post(OrderWaitListP.class, url, dataList, dataCallback, false);
    }

    @Override
    public void getGroupBuyList(CollageP collageP, DataCallback<CollageP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/group_buy/list");

        int page = 1;
        if (null != collageP && collageP.getCurrent_page() < collageP.getTotal_page()) {
            page = collageP.getCurrent_page() + 1;
        }
        List<NameValuePair> dataList = new ArrayList<NameValuePair>();
        dataList.add(new NameValuePair("page", String.valueOf(page)));
        HTTPCaller.Instance().post(CollageP.class, url, dataList, dataCallback);
    }

    @Override
    public void getWeakChapterPoints(String id, CoursesForm form, WeakChapterPointP weakChapterPointP, DataCallback<WeakChapterPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        int page = 1;
        // Same paging rule as the other lists: restart at 1 when there is no previous result or
        // the last page was reached.
        if (null != weakChapterPointP && weakChapterPointP.getCurrent_page() < weakChapterPointP.getTotal_page()) {
            page = weakChapterPointP.getCurrent_page() + 1;
        }

        String url = RuntimeData.getInstance().getURL("/api/weak_chapter_points/list_details");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("page", String.valueOf(page)));
        if (!TextUtils.isEmpty(id)) {
            // The id argument is sent under the name is_master.
            list.add(new NameValuePair("is_master", id));
        }
        // A null form sends only paging and is_master; each form field is added only when
        // non-empty.
        if (null != form) {
            if (!TextUtils.isEmpty(form.getExamination_config_id())) {
                list.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));
            }
            if (!TextUtils.isEmpty(form.getLevel())) {
                list.add(new NameValuePair("level", form.getLevel()));
            }
            if (!TextUtils.isEmpty(form.getId())) {
                list.add(new NameValuePair("id", form.getId()));
            }
            if (!TextUtils.isEmpty(form.getExt_data())) {
                list.add(new NameValuePair("ext_data", form.getExt_data()));
            }
        }

        HTTPCaller.Instance().post(WeakChapterPointP.class, url, list, dataCallback);
    }

    @Override
    public void getCollectDetails(String collect_chapter_point_id, DataCallback<EBookPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/collect_chapter_points/collect_details");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("collect_chapter_point_id", collect_chapter_point_id));
        HTTPCaller.Instance().post(EBookPointP.class, url, list, dataCallback);
    }

    @Override
    public void resetQuestionNode(QuestionsForm form, DataCallback<ResetQuestiosB> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/questions/reset_node");
        // A null form returns after the guard without a request or a callback.
        if (null == form) {
            return;
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(form.getMethod())) {
            list.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            list.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }
        if (!TextUtils.isEmpty(form.getParam_data())) {
            list.add(new NameValuePair("param_data", form.getParam_data()));
        }
        if (!TextUtils.isEmpty(form.getChapter_question_id_list())) {
            list.add(new NameValuePair("chapter_question_id_list", form.getChapter_question_id_list()));
        }

        HTTPCaller.Instance().post(ResetQuestiosB.class, url, list, dataCallback);
    }

    @Override
    public void confirmExaminationMaterial(String id, DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/examination_materials/confirm");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, list, dataCallback, false);
    }

    @Override
    public boolean isLoggedIn() {
        String sid = RuntimeData.getInstance().getSid();
        if (TextUtils.isEmpty(sid)) {
            return false;
        }

        // a sid that starts with digits followed by "d" does not count as logged in
        Pattern p = Pattern.compile("(^\\d+d).*");
        Matcher matcher = p.matcher(sid);

        return !matcher.matches();
    }

    @Override
    public void setRecommendInfo(int close_recommend, DataCallback<RecommendInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("api/users/set_recommend_info");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("close_recommend", String.valueOf(close_recommend)));
        HTTPCaller.Instance().post(RecommendInfoP.class, url, list, dataCallback);
    }

    @Override
    public void deleteNote(String noteId, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_notes/delete_note");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("note_id", noteId));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    @Override
    public void getChapterQuestionsByToken(String id, int i, String str, DataCallback<ChapterQuestionP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String absUrl = "/api/chapter_questions/questions_v2";
        // The id and token go into the query unencoded. The token is added only when non-empty,
        // for example ...?chapter_menu_id=7&page=1&token=xyz.
        String url = RuntimeData.getInstance().getURL(absUrl) +
                "?chapter_menu_id=" + id;
        url = url + "&page=" + i;
        if (!TextUtils.isEmpty(str)) {
            url += "&token=" + str;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, dataCallback);
    }

    @Override
    public void createNote(String chapterQuestionId, String content, String param_data,
                           DataCallback<NotesP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_notes/create_note");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("chapter_question_id", chapterQuestionId));
        list.add(new NameValuePair("describe", content));
        // param_data is optional; the question id and text are always sent.
        if (!TextUtils.isEmpty(param_data)) {
            list.add(new NameValuePair("param_data", param_data));
        }
        HTTPCaller.Instance().post(NotesP.class, url, list, dataCallback);
    }

    @Override
    public void getUserCoupons(String status, UserCouponsP userCouponsP,
                               DataCallback<UserCouponsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_coupons/index");
        int page = 1;
        if (null != userCouponsP && userCouponsP.getCurrent_page() < userCouponsP.getTotal_page()) {
            page = userCouponsP.getCurrent_page() + 1;
        }
        List<NameValuePair> dataList = new ArrayList<NameValuePair>();
        dataList.add(new NameValuePair("page", String.valueOf(page)));
        // "" + status sends the text "null" when status is null.
        dataList.add(new NameValuePair("status", "" + status));
        HTTPCaller.Instance().post(UserCouponsP.class, url, dataList, dataCallback, false);
    }

    @Override
    public void getExaminationSubjects(DataCallback<ExaminationSubjectP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/examination_subjects");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(ExaminationSubjectP.class, url, list, dataCallback);
    }

    @Override
    public void updateCorrection(String id, List<String> imgList, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String apiName = "api/chapter_questions/update_correction";
        String url = RuntimeData.getInstance().getURL(apiName);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(id)) {
            list.add(new NameValuePair("correction_question_id", id));
        }
        if (null != imgList) {
            // Image fields are numbered from 1 by list position, so an empty entry leaves a gap.
            // For example ["a", "", "c"] sends correction_image1 and correction_image3.
            for (int i = 0; i < imgList.size(); i++) {
                if (!TextUtils.isEmpty(imgList.get(i))) {
                    // The true flag marks the value as a file for the multipart upload done by
                    // postFile.
                    list.add(new NameValuePair("correction_image" + (i + 1), imgList.get(i), true));
                }
            }
        }

        HTTPCaller.Instance().postFile(GeneralResultP.class, url, list, dataCallback);
    }

}
