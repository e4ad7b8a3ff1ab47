/*
 * Turns app requests for an exam-study client into HTTP calls to the server, with each method
 * wrapping one endpoint and all callers sharing the object from getInstance. A typical method
 * first checks AppUtils.isServerUnset and returns quietly if it holds. It then resolves a path
 * through RuntimeData.getURL, collects NameValuePair parameters (usually skipping empty values),
 * and passes result class, URL, parameters and DataCallback to HTTPCaller, which delivers the
 * parsed response. Paged lists take the previous response and derive the next page number from its
 * current and total page. State that outlives one call lives in RuntimeData: ACT writes the sid,
 * the mac address and the activated flag, and bindPushCid writes the push cid.
 */
package com.app.baseproduct.controller.impl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.app.baseproduct.controller.BaseProductApi;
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
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.HuaweiAppGalleryUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseListProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.Logger;

import app.bridge.Bridges;
import app.bridge.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Holds no per-request state. Its only field is the singleton reference, and every method builds a
 * fresh parameter list, so concurrent calls share nothing here except RuntimeData and HTTPCaller.
 */
public class BaseProductApiImpl implements BaseProductApi {

    /**
     * Set lazily by getInstance. It stays null until the first call and afterwards holds the one
     * object returned to every caller.
     */
    private static BaseProductApiImpl instance;

    /**
     * 获取实例
     */
    public static BaseProductApiImpl getInstance() {
        // This first check skips the lock on the common path, once the instance already exists.
        if (null == instance) {
            // Locking on the class object makes two threads that both saw null take turns creating
            // the instance.
            synchronized (BaseProductApiImpl.class) {
                // The second check, inside the lock, stops a thread that waited for the lock from
                // making a second object after another thread has already assigned one.
                if (null == instance) {
                    // Nothing is configured at construction, so the instance is usable as soon as
                    // this assignment completes.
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
        // Binding needs a session. If RuntimeData has no sid yet, this logs a warning and returns,
        // and the callback passed in is never called.
        String sid = RuntimeData.getInstance().getSid();
        if (TextUtils.isEmpty(sid)) {
            Logger.warn("XX", "bindPushCID:sid为空");
            return;
        }
        // An empty push token is rejected the same way, with a warning and an early return. The
        // server is only contacted when both sid and token are present.
        if (TextUtils.isEmpty(push_token)) {
            Logger.warn("XX", "bindPushCID:cid为空");
            return;
        }
        // push_from holds whatever channel string the public bindPushCid received. It is sent even
        // when empty, because only the token is checked.
        String apiName = "/api/users/push_token";
        String url = RuntimeData.getInstance().getURL(apiName);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("push_token", push_token));
        list.add(new NameValuePair("push_from", push_from));
        Context context = RuntimeData.getInstance().getContext();
        // Unlike most calls here, this one uses the post overload that also takes a request name
        // and RuntimeData's headers.
        HTTPCaller.Instance().post(GeneralResultP.class, "bindPushCID", url, RuntimeData.getInstance().getHeaders(),
                list, callback);
    }

    /**
     * Posts to the question menu endpoint. course_type is left out when empty, but type is added
     * on every call, whatever its value.
     */
    @Override
    public void getTodayList(String courseType, String type, DataCallback<TodayListP> dataCallback) {
        // When AppUtils.isServerUnset is true the method returns at once and dataCallback is never
        // called. Nearly every method in this class opens with this guard, so callers must not
        // rely on a callback arriving.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String apiName = "/api/user_questions/menu";
        String url = RuntimeData.getInstance().getURL(apiName);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(courseType)) {
            list.add(new NameValuePair("course_type", courseType));
        }

        list.add(new NameValuePair("type", type));
        // This is the four-argument post overload: result class, URL, parameter list and callback.
        // It is the form used by most methods below.
        HTTPCaller.Instance().post(TodayListP.class, url, list, dataCallback);
    }

    /**
     * Loads one page of exam materials for a category. The id argument is sent under the key type,
     * not id.
     */
    @Override
    public void getExaminationMaterials(String id, ExaminationMaterialsP data,
                                        DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/index_v2");
        int page = 1;
        // The page only advances when the previous response exists, has a non-null material list
        // and is not on its last page. Example: current 2 of total 4 gives page 3. Current 4 of 4,
        // a null list or null data each give page 1.
        if (null != data && null != data.getExamination_materials() && data.getCurrent_page() < data.getTotal_page()) {
            page = data.getCurrent_page() + 1;
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("page", String.valueOf(page)));
        list.add(new NameValuePair("type", id));
        // page goes out as text, e.g. "3", since every NameValuePair value here is a string.
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, list, dataCallback);
    }

    /**
     * Pages through orders. The state argument is sent under the key type.
     */
    @Override
    public void getOrderList(OrderListP list, String state, DataCallback<OrderListP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/list_v2");
        int page = 1;
        // This is the next-page rule most list methods here use. Current 1 of total 3 asks for
        // page 2. Current 3 of 3 asks for page 1 again, so asking past the end starts over.
        if (null != list && list.getCurrent_page() < list.getTotal_page()) {
            page = list.getCurrent_page() + 1;
        }
        List<NameValuePair> dataList = new ArrayList<NameValuePair>();
        dataList.add(new NameValuePair("page", String.valueOf(page)));
        dataList.add(new NameValuePair("type", state));
        HTTPCaller.Instance().post(OrderListP.class, url, dataList, dataCallback);
    }

    /**
     * Lists the cities of one province.
     */
    @Override
    public void getCities(String province_id, DataCallback<CityP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/cities/index");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // The "" + prefix turns a null province_id into the text null instead of a null value.
        list.add(new NameValuePair("province_id", "" + province_id));
        HTTPCaller.Instance().post(CityP.class, url, list, dataCallback);
    }

    /**
     * Requests the user menu with an empty parameter list. The post still happens, just with no
     * body fields.
     */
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
        // Activation sends device identifiers to /api/devices/active and stores the session
        // returned on success. When the server is unset there is no activation and no callback.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/devices/active");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Each identifier below is added only when it could be read, so the request can carry any
        // subset of them.
        Context context = RuntimeData.getInstance().getContext();
        // The IMEI is preferred. If it is empty, the device id is tried under the same imei key,
        // so at most one imei pair is sent.
        String value = com.app.util.AppUtils.getImei(context);
        if (!TextUtils.isEmpty(value)) {
            // Base64.DEFAULT encodes the string's default-charset bytes and, since it is not
            // NO_WRAP, ends the text with a newline. The server receives that exact form.
            list.add(new NameValuePair("imei", Base64.encodeToString(value.getBytes(), Base64.DEFAULT)));
        } else {
            value = com.app.util.AppUtils.getDeviceId(context);
            if (!TextUtils.isEmpty(value)) {
                list.add(new NameValuePair("imei", Base64.encodeToString(value.getBytes(), Base64.DEFAULT)));
            }
        }
        // The Android id is Base64-encoded the same way and sent under android_id.
        value = com.app.util.AppUtils.getAndroidId(context);
        if (!TextUtils.isEmpty(value)) {
            list.add(new NameValuePair("android_id", Base64.encodeToString(value.getBytes(), Base64.DEFAULT)));
        }
        // The IMSI lookup is called with 0 and its value is sent unencoded, unlike the ids above.
        value = com.app.util.AppUtils.getImsi(0, context);
        if (!TextUtils.isEmpty(value)) {
            list.add(new NameValuePair("imsi", value));
        }

        // The mac is read from the device only when RuntimeData has none cached. The fetched value
        // is then cached, so later activations reuse it without asking the device again.
        if (!TextUtils.isEmpty(RuntimeData.getInstance().getMacAddress())) {
            list.add(new NameValuePair("mac", RuntimeData.getInstance().getMacAddress()));
        } else {
            String mac = com.app.util.AppUtils.getMacAddress(RuntimeData.getInstance().getContext());
            // This pair is added even if the fetch returned an empty value, so the request always
            // carries a mac key.
            list.add(new NameValuePair("mac", mac));
            RuntimeData.getInstance().setMacAddress(mac);
        }

        // Build.HARDWARE is the platform's hardware name constant and needs no permission.
        list.add(new NameValuePair("hardware", Build.HARDWARE));
        // wh is the width, an asterisk, then the height. For example, a 1080 by 2340 screen gives
        // 1080*2340.
        list.add(new NameValuePair("wh", com.app.util.AppUtils.getScreenWidth(context) + "*"
                + com.app.util.AppUtils.getScreenHeight(context)));
        // The whole JSON object from the app-gallery helper goes out as one text value under
        // hw_track_id. The pair is omitted when the helper returns null.
        JSONObject hwJsonObject = HuaweiAppGalleryUtils.getAppGalleryData(context);
        if (hwJsonObject != null) {
            list.add(new NameValuePair("hw_track_id", hwJsonObject.toString()));
        }
        // Wraps the caller's callback so the new session is stored before the caller sees the
        // result.
        DataCallback<GeneralResultP> generalResultPDataCallback = new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                // Success means a non-null result whose error is 0. Only then are the sid handed
                // to the bridge controller, saved in RuntimeData and the activated flag set.
                if (result != null && result.getError() == 0) {
                    // When updateSid runs, RuntimeData still holds the previous sid. It is
                    // replaced on the next line.
                    Bridges.getAppBridge().getController().updateSid(result.getSid(), null);
                    RuntimeData.getInstance().setSid(result.getSid());
                    RuntimeData.getInstance().setAct(true);
                }
                // The caller is notified on every outcome, including a null or failed result, so
                // it has to check error itself.
                dataCallback.dataCallback(result);
            }
        };

        HTTPCaller.Instance().post(GeneralResultP.class, url, list, generalResultPDataCallback);
    }

    /**
     * Cancels a saved question. The argument order does not match the key order: id is sent as
     * type, type as chapter_question_id, and questionId as param_data.
     */
    @Override
    public void cancelQuestion(String id, String type, String questionId,
                               DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_questions/cancel_question");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("type", id));
        list.add(new NameValuePair("chapter_question_id", type));
        list.add(new NameValuePair("param_data", questionId));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    /**
     * Reports which kind of OCR recognition ran. The path has no leading slash, unlike most others
     * here, and is resolved by RuntimeData.getURL as given.
     */
    @Override
    public void reportOcrRecognition(String recognitionType, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("recognition_type", recognitionType));
        String url = RuntimeData.getInstance().getURL("api/ocr/recognition_reporting");
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    /**
     * Edits a note's text. description is sent under the key describe.
     */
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

    /**
     * keywords is sent on every call. id is added only when non-empty, so the same endpoint serves
     * both a new search and one tied to an earlier record.
     */
    @Override
    public void searchOcr(String id, String searchContent, DataCallback<SearchRecordOcrP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("keywords", searchContent));
        if (!TextUtils.isEmpty(id)) {
            list.add(new NameValuePair("id", id));
        }
        String url = RuntimeData.getInstance().getURL("api/ocr/search");
        HTTPCaller.Instance().post(SearchRecordOcrP.class, url, list, dataCallback);
    }

    /**
     * Fetches the material category tabs. There are no parameters, so only the session the HTTP
     * layer sends identifies the user.
     */
    @Override
    public void getExaminationMaterialsTab(DataCallback<ExaminationMaterialsTabP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/examination_materials/tab");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(ExaminationMaterialsTabP.class, url, list, dataCallback);
    }

    /**
     * This overload has no server-unset guard and sends no fields, so it always posts to whatever
     * URL getURL returns. The String overload further down adds an oaid.
     */
    @Override
    public void updateDevice(DataCallback<GeneralResultP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("/api/devices/update");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, dataCallback);
    }

    /**
     * Marks an exam material as discounted for the given id and returns MaterialsSetIsDiscountP
     * rather than a general result.
     */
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

    /**
     * Home data is fetched with GET from the index_v2 path. The parsed result is
     * CurrentExaminationP, the same type several other home calls use.
     */
    @Override
    public void getHomeIndex(DataCallback<CurrentExaminationP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String absUrl = "/api/home/index_v2";
        String url = RuntimeData.getInstance().getURL(absUrl);
        HTTPCaller.Instance().get(CurrentExaminationP.class, url, dataCallback);
    }

    /**
     * GET with every value placed in the query string.
     */
    @Override
    public void getChapterQuestions(String chapter_menu_id, String exam_mode, final int page, DataCallback<ChapterQuestionP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String absUrl = "/api/user_questions/questions_v2";
        // Values are joined into the URL exactly as given. For example, menu 12, mode 1 and page 2
        // become ?chapter_menu_id=12&type=1&page=2. exam_mode travels under the key type.
        String url = RuntimeData.getInstance().getURL(absUrl) +
                "?chapter_menu_id=" + chapter_menu_id +
                "&type=" + exam_mode +
                "&page=" + page;
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, dataCallback);
    }

    /**
     * Both ids are optional and each is sent only when non-empty, so a call may name a question, a
     * recite point, both or neither.
     */
    @Override
    public void getReciteBookPoints(String chapter_question_id, String recite_book_point_id, DataCallback<ReciteBookPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String absUrl = "/api/recite_book_points/detail_list";
        String url = RuntimeData.getInstance().getURL(absUrl);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(chapter_question_id)) {
            list.add(new NameValuePair("chapter_question_id", chapter_question_id));
        }
        if (!TextUtils.isEmpty(recite_book_point_id)) {
            list.add(new NameValuePair("recite_book_point_id", recite_book_point_id));
        }
        HTTPCaller.Instance().post(ReciteBookPointP.class, url, list, dataCallback);
    }

    /**
     * Claims a coupon by its redeem code. The outcome comes back as a general result with no
     * coupon data.
     */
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

    /**
     * Pages through orders waiting for action, using the usual next-page rule.
     */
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
        // Passes false as an extra last argument to post, as a few list calls here do. Most calls
        // use the four-argument form.
        HTTPCaller.Instance().post(OrderWaitListP.class, url, dataList, dataCallback, false);
    }

    /**
     * Pages through group-buy entries. The first call passes null and gets page 1.
     */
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

    /**
     * Pages through weak chapter points. The id argument is sent under the key is_master.
     */
    @Override
    public void getWeakChapterPoints(String id, CoursesForm form, WeakChapterPointP weakChapterPointP, DataCallback<WeakChapterPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        int page = 1;
        if (null != weakChapterPointP && weakChapterPointP.getCurrent_page() < weakChapterPointP.getTotal_page()) {
            page = weakChapterPointP.getCurrent_page() + 1;
        }

        String url = RuntimeData.getInstance().getURL("/api/weak_chapter_points/list_details");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new NameValuePair("page", String.valueOf(page)));
        if (!TextUtils.isEmpty(id)) {
            list.add(new NameValuePair("is_master", id));
        }
        // A null form skips the filters and leaves only page and, when present, is_master. Each
        // form field is sent only when non-empty.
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

    /**
     * Loads one collected chapter point. The result is parsed as EBookPointP.
     */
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

    /**
     * Resets a question node using the filters carried by the form.
     */
    @Override
    public void resetQuestionNode(QuestionsForm form, DataCallback<ResetQuestiosB> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/questions/reset_node");
        // The URL is built before this check, but a null form still returns without a request or a
        // callback.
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

        // The response is parsed straight into the ResetQuestiosB bean rather than a protocol
        // wrapper.
        HTTPCaller.Instance().post(ResetQuestiosB.class, url, list, dataCallback);
    }

    /**
     * Confirms an exam material purchase. It uses the five-argument post with false.
     */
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

    /**
     * Answered locally, with no request. An empty sid always means not logged in.
     */
    @Override
    public boolean isLoggedIn() {
        String sid = RuntimeData.getInstance().getSid();
        if (TextUtils.isEmpty(sid)) {
            return false;
        }

        // a sid that starts with digits followed by "d" does not count as logged in
        Pattern p = Pattern.compile("(^\\d+d).*");
        Matcher matcher = p.matcher(sid);

        // matches needs the whole sid to fit, and the trailing .* allows any tail. So 123dXYZ
        // matches and gives false, while abc or d123 do not match and give true.
        return !matcher.matches();
    }

    /**
     * close_recommend is an int turned into text, e.g. 1 becomes "1".
     */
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

    /**
     * Deletes one note by id.
     */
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

    /**
     * Loads chapter questions by GET from the chapter_questions path, with an optional access
     * token. The int i is the page number.
     */
    @Override
    public void getChapterQuestionsByToken(String id, int i, String str, DataCallback<ChapterQuestionP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String absUrl = "/api/chapter_questions/questions_v2";
        String url = RuntimeData.getInstance().getURL(absUrl) +
                "?chapter_menu_id=" + id;
        url = url + "&page=" + i;
        // token is appended only when non-empty. Without it the URL ends after the page, e.g.
        // ?chapter_menu_id=5&page=1.
        if (!TextUtils.isEmpty(str)) {
            url += "&token=" + str;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, dataCallback);
    }

    /**
     * Creates a note on a question. content goes under describe, and param_data is added only when
     * non-empty.
     */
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
        if (!TextUtils.isEmpty(param_data)) {
            list.add(new NameValuePair("param_data", param_data));
        }
        HTTPCaller.Instance().post(NotesP.class, url, list, dataCallback);
    }

    /**
     * Pages through the user's coupons, filtered by status.
     */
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
        // "" + status turns a null status into the text null.
        dataList.add(new NameValuePair("status", "" + status));
        HTTPCaller.Instance().post(UserCouponsP.class, url, dataList, dataCallback, false);
    }

    /**
     * Lists the subjects available for simulated exams. It posts an empty parameter list.
     */
    @Override
    public void getExaminationSubjects(DataCallback<ExaminationSubjectP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/examination_subjects");
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(ExaminationSubjectP.class, url, list, dataCallback);
    }

    /**
     * Uploads correction images for a question through the multipart postFile call.
     */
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
            // Image keys are numbered by list position and empty entries are skipped but keep
            // their number. Example: ["a", "", "c"] sends correction_image1 and correction_image3.
            for (int i = 0; i < imgList.size(); i++) {
                if (!TextUtils.isEmpty(imgList.get(i))) {
                    // The third argument true marks the value as a file path. That is how postFile
                    // calls in this class pass files.
                    list.add(new NameValuePair("correction_image" + (i + 1), imgList.get(i), true));
                }
            }
        }

        // postFile is used wherever a pair is marked as a file, here and in updateOcrImage and
        // updateUser.
        HTTPCaller.Instance().postFile(GeneralResultP.class, url, list, dataCallback);
    }

    /**
     * 教材获取接口
     */
    @Override
    public void getChapterMenus(SubjectListForm form, DataCallback<ChapterMenuP> callback) {
        // Builds the textbook chapter menu request from the form. The form's class type goes out
        // under the key type.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/chapter_menus/index_v2");
        List<NameValuePair> pairs = new ArrayList<>();
        // A null form sends an empty list, and each field is sent only when non-empty.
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
        // This has no server-unset guard. search_id and the file path for ocr_image are added
        // without checks and then uploaded with postFile.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("search_id", searchId));
        pairs.add(new NameValuePair("ocr_image", appealPath, true));

        String strUrl = RuntimeData.getInstance().getURL("/api/ocr/update_ocr_image");
        HTTPCaller.Instance().postFile(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 获取菜单列表
     */
    @Override
    public void getMenus2(DataCallback<MenusNewP> callback) {
        // Requests the newer category menu with an empty body. The result is parsed as MenusNewP
        // rather than MenusP.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/categories/menu_v7");
        ArrayList<NameValuePair> pairs = new ArrayList<>();
        HTTPCaller.Instance().post(MenusNewP.class, strUrl, pairs, callback);
    }

    /**
     * 分享结果反馈
     */
    @Override
    public void postShareResult(String share_history_id, int status, int share_type, DataCallback<GeneralResultP> callback) {
        // status and share_type are ints turned into text. share_history_id is sent as given.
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
        // Records an answer by GET, with all four values in the query.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_questions/user_question_answer");
        // Values are joined as given, e.g. question 9, type 1, answer A, position 3 gives
        // ?chapter_question_id=9&type=1&answer=A&answer_position=3.
        strUrl += "?chapter_question_id=" + chapter_question_id + "&type=" + type + "&answer=" + answer + "&answer_position=" + answer_position;
        HTTPCaller.Instance().get(GeneralResultP.class, strUrl, callback);
    }

    /**
     * 背书点收藏
     */
    @Override
    public void collectRecitePoint(String id, DataCallback<GeneralResultP> callback) {
        // Collects a recite point by id. The same id is sent on every call, with no toggle
        // parameter.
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
        // Switches the user's plan to the given type.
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
        // Fetches the correction list with an empty body.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/chapter_questions/correction_list");
        ArrayList<NameValuePair> pairs = new ArrayList<>();
        HTTPCaller.Instance().post(CorrectionP.class, strUrl, pairs, callback);
    }

    /**
     * 公共产品详情
     */
    @Override
    public void getProductDetail(String id, String click_form, DataCallback<QuestionProductsDetailsP> callback) {
        // Fetches a product detail by GET.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/products/detail");
        // id is appended on every call, and click_form follows only when non-empty. The id comes
        // first so that the & separator has a query to join.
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
        // Unlike the other calls, this checks getCurrentServerUrl directly instead of
        // AppUtils.isServerUnset. An empty URL still means no request and no callback.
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
        // Deletes one search record. The type argument is sent under type_status.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/ocr/del_search_history");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("id", id));
        pairs.add(new NameValuePair("type_status", type));
        HTTPCaller.Instance().post(GeneralResultP.class, strUrl, pairs, callback);
    }

    /**
     * 获取推荐位置
     */
    @Override
    public void getRecommendLocation(String param, DataCallback<ExaminationMaterialsP> callback) {
        // src is appended on every call. A null param becomes the text null in the URL.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/home/recommend_location");
        strUrl += "?src=" + param;
        HTTPCaller.Instance().get(ExaminationMaterialsP.class, strUrl, callback);
    }

    /**
     * hw分包回调
     */
    @Override
    public void hwSubPackageCallback(String channel, String callback, String taskid, DataCallback<GeneralResultP> callback1) {
        // The String parameter named callback is a request field. Results go to callback1.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/devices/hw_sub_package_call_back");
        List<NameValuePair> pairs = new ArrayList<>();
        // Each of channel, callback and taskid is sent only when non-empty, so the request can be
        // empty.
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
        // Saves or unsaves a question. status is sent as is_save, and both it and param_data are
        // added only when non-empty.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_questions/save_question");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("chapter_question_id", chapter_question_id));
        pairs.add(new NameValuePair("type", type));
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
        // form must not be null, because its getters are read without a check.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/questions/node_result_v2");
        List<NameValuePair> pairs = new ArrayList<>();
        if (!TextUtils.isEmpty(form.getMethod())) {
            pairs.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            pairs.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }
        if (!TextUtils.isEmpty(form.getParam_data())) {
            pairs.add(new NameValuePair("param_data", form.getParam_data()));
        }

        // is_reward is 1 on every call. The sibling node-result calls add the same flag.
        pairs.add(new NameValuePair("is_reward", "1"));
        HTTPCaller.Instance().post(PlansNodeP.class, strUrl, pairs, callback);
    }

    /**
     * 获取搜题记录详情
     */
    @Override
    public void getSearchRecordDetail(String id, String type_status, String search_type, DataCallback<SearchRecordOcrB> callback) {
        // All three values are sent even when empty. The response is parsed straight into the
        // SearchRecordOcrB bean.
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("id", id));
        pairs.add(new NameValuePair("type_status", type_status));
        pairs.add(new NameValuePair("search_type", search_type));
        String strUrl = RuntimeData.getInstance().getURL("api/ocr/search_history_detail");
        HTTPCaller.Instance().post(SearchRecordOcrB.class, strUrl, pairs, callback);
    }

    /**
     * 获取试题提示
     */
    @Override
    public void getAlertTips(String chapter_question_id, String is_right, String is_ebook, String is_recite_book_points, DataCallback<AlertDataP> callback) {
        // Sends all four flags on every call, as given. This endpoint returns tip data as
        // AlertDataP.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/alters/tips");
        List<NameValuePair> pairs = new ArrayList<>();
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
        // Switches the current exam by GET.
        if (AppUtils.isServerUnset())
            return;
        String strUrl = RuntimeData.getInstance().getURL("/api/home/change_examination_v5");
        // Without an examination_id the request carries no query at all. With one, it may add a
        // province.
        if (!TextUtils.isEmpty(examination_id)) {
            strUrl += "?examination_id=" + examination_id;

            // An addition_id of "0" counts as no province. For example, id 7 with addition 0 gives
            // ?examination_id=7, while addition 3 gives ?examination_id=7&province_id=3.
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
        // This has no server-unset guard. The tabs come back inside an OrderListP.
        String strUrl = RuntimeData.getInstance().getURL("/api/orders/tab_list");
        ArrayList<NameValuePair> pairs = new ArrayList<>();
        HTTPCaller.Instance().post(OrderListP.class, strUrl, pairs, callback);
    }

    /**
     * 获取首页菜单
     */
    @Override
    public void getExamMenu(BaseForm form, DataCallback<ProductP> callback) {
        // Fetches the home exam menu by GET.
        if (AppUtils.isServerUnset())
            return;
        String strUrl = RuntimeData.getInstance().getURL("/api/home/exam_menu_v5");
        // With a form src the query is ?redeem_promoted=<src>&support_ebook=1. Otherwise it is
        // just ?support_ebook=1, so support_ebook is present either way.
        if (null != form && !TextUtils.isEmpty(form.src)) {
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
        // Lists provinces by GET with no parameters.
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
        // Pages through notes on one question, 10 per page.
        if (AppUtils.isServerUnset())
            return;
        int nextPage = 1;
        // Starting from 1 and adding the current page gives the same current + 1 as the other list
        // calls. Current 1 of 3 gives 2, and a last page or null gives 1.
        if (null != mNotesP && mNotesP.getCurrent_page() < mNotesP.getTotal_page()) {
            nextPage += mNotesP.getCurrent_page();
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", String.valueOf(nextPage)));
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
        // Reports a banner click by id.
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
        // Fetches the about-us content by GET with no parameters.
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
        // Marks a product as discounted. It mirrors setCourseDiscount and setExaminationDiscounted
        // on their own paths.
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
        // With an empty id no query is added, so the GET goes to the bare path.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/home/change_exam_time");
        if (!TextUtils.isEmpty(id)) {
            strUrl += "?exam_date=" + id;
        }
        HTTPCaller.Instance().get(ExamDateP.class, strUrl, callback);
    }

    /**
     * 节点完成结果查看
     */
    @Override
    public void getCompleteResult(QuestionsForm form, DataCallback<PlansNodeP> callback) {
        // form must not be null. It sends the same three optional fields plus is_reward 1 as
        // getNodeResult, but to complete_result.
        if (AppUtils.isServerUnset())
            return;
        String strUrl = RuntimeData.getInstance().getURL("/api/questions/complete_result");

        List<NameValuePair> pairs = new ArrayList<>();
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
        // "" + city_id turns null into the text null.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/areas/index");

        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("city_id", "" + city_id));
        HTTPCaller.Instance().post(AreasP.class, strUrl, pairs, callback);
    }

    /**
     * 获取我的金币记录
     */
    @Override
    public void getCoinRecords(UserCoinsP mUserCoinsP, int status, DataCallback<UserCoinsP> callback) {
        // Pages through coin records, using the five-argument post with false. status is an int
        // turned into text.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_coins/record");
        int nextPage = 1;
        if (null != mUserCoinsP && mUserCoinsP.getCurrent_page() < mUserCoinsP.getTotal_page()) {
            nextPage += mUserCoinsP.getCurrent_page();
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", String.valueOf(nextPage)));
        pairs.add(new NameValuePair("status", String.valueOf(status)));
        HTTPCaller.Instance().post(UserCoinsP.class, strUrl, pairs, callback, false);
    }

    /**
     * 提交纠错
     */
    @Override
    public void submitCorrection(CorrectionFrom mCorrectionFrom, DataCallback<CorrectionP> callback) {
        // The form must not be null. type, chapter_question_id and remark are sent on every call.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/chapter_questions/correction");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("type", mCorrectionFrom.type));
        pairs.add(new NameValuePair("chapter_question_id", mCorrectionFrom.chapter_question_id));
        // The two point ids are optional, so a correction can target a question alone or one of
        // its points.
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
        // Reports a URL under upload_url.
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
        // plan_id is sent as id only when non-empty. Otherwise the server gets an empty body.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/user_plans/plan_list");
        List<NameValuePair> pairs = new ArrayList<>();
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
        // Fetches pop-up data for the page named by page_from, from the index_v2 path.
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
        // Creates a course order. SimpleResultP carries the result.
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
        // Same URL pattern as getProductDetail, but for the videos path.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/videos/detail");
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
        // Reads the recommender info by GET. setRecommendInfo is the writing side.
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
        // This has no server-unset guard and no parameters.
        String strUrl = RuntimeData.getInstance().getURL("/api/users/followed_list");
        HTTPCaller.Instance().get(RankInfoP.class, strUrl, callback);
    }

    /**
     * 用户 背书收藏列表
     */
    @Override
    public void getCollectRecitePoints(CollectRecitePointP mCollectRecitePointP, UserNoteForm form, DataCallback<CollectRecitePointP> callback) {
        // Pages through collected recite points, using the usual next-page rule.
        if (AppUtils.isServerUnset()) {
            return;
        }
        int next_page = 1;
        if (null != mCollectRecitePointP && mCollectRecitePointP.getCurrent_page() < mCollectRecitePointP.getTotal_page()) {
            next_page = mCollectRecitePointP.getCurrent_page() + 1;
        }
        String strUrl = RuntimeData.getInstance().getURL("/api/collect_recite_book_points/list");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", String.valueOf(next_page)));

        // model and ext_data come from the form and are each sent only when non-empty.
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

    /**
     * Loads plan questions by GET. isReset adds ?operation=reset. Otherwise the URL has no query.
     */
    @Override
    public void getUserPlanQuestions(boolean isReset, DataCallback<ChapterQuestionP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/user_plans/questions");
        if (isReset) {
            url += "?operation=reset";
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, dataCallback);
    }

    /**
     * Reads the user's saved search words by GET.
     */
    @Override
    public void getSearchWords(DataCallback<SearchWordP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/examinations/get_user_search_word");
        HTTPCaller.Instance().get(SearchWordP.class, url, dataCallback);
    }

    /**
     * uid is optional, but the form must not be null: its third name, unionid and token key are
     * read and sent on every call.
     */
    @Override
    public void multipleAccountLogin(String uid, SelectAccountForm form, DataCallback<SelectAccountP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("api/users/multiple_account_login");
        List<NameValuePair> pairs = new ArrayList<>();
        if (!TextUtils.isEmpty(uid)) {
            pairs.add(new NameValuePair("uid", uid));
        }
        pairs.add(new NameValuePair("third_name", form.getThird_name()));
        pairs.add(new NameValuePair("third_unionid", form.getThird_unionid()));
        pairs.add(new NameValuePair("token_key", form.getToken_key()));
        HTTPCaller.Instance().post(SelectAccountP.class, url, pairs, dataCallback);
    }

    /**
     * page is passed as a string and sent as given.
     */
    @Override
    public void getAnswerAnalysis(String page, DataCallback<ChapterQuestionP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/answer_analysis");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", page));
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, pairs, dataCallback);
    }


    /**
     * type is an int turned into text.
     */
    @Override
    public void signCoin(int type, DataCallback<SignCoinP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/user_coins/sign_do");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("type", String.valueOf(type)));
        HTTPCaller.Instance().post(SignCoinP.class, url, pairs, dataCallback);
    }

    /**
     * Starts a payment for an order. The payment type and order number are sent as given.
     */
    @Override
    public void createPayment(String type, String order_no, DataCallback<PaymentsP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/payments/create");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("type", type));
        pairs.add(new NameValuePair("order_no", order_no));
        HTTPCaller.Instance().post(PaymentsP.class, url, pairs, dataCallback);
    }

    /**
     * Fetches the ranking summary by GET from rank_v2.
     */
    @Override
    public void getRankInfo(DataCallback<RankInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/users/rank_v2");
        HTTPCaller.Instance().get(RankInfoP.class, url, dataCallback);
    }

    /**
     * This has no server-unset guard. The URL is built before the null check, and a null form
     * returns without a request or a callback.
     */
    @Override
    public void getQuestionAnalysis(QuestionsWebForm form, DataCallback<ChapterQuestionP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("api/questions/analysis");
        if (form == null) return;
        List<NameValuePair> pairs = new ArrayList<>();
        if (!TextUtils.isEmpty(form.getMethod())) {
            pairs.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getIs_next_task())) {
            pairs.add(new NameValuePair("is_next_task", form.getIs_next_task()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            pairs.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }
        if (!TextUtils.isEmpty(form.getParam_data())) {
            pairs.add(new NameValuePair("param_data", form.getParam_data()));
        }
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, pairs, dataCallback);
    }

    /**
     * firm_id is sent only when non-zero. sdk_type, currency, ad_source_id and target_id are sent
     * only when non-empty. type and ad_id are sent on every call.
     */
    @Override
    public void reportAdFinish(String type, String sdkType, String currency, String adId, int firmId, String adSourceId, String targetId, DataCallback<ReportP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/ad_report/finish");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("type", type));
        if (!TextUtils.isEmpty(sdkType)) {
            pairs.add(new NameValuePair("sdk_type", sdkType));
        }
        if (!TextUtils.isEmpty(currency)) {
            pairs.add(new NameValuePair("currency", currency));
        }
        pairs.add(new NameValuePair("ad_id", adId));
        if (firmId != 0) {
            pairs.add(new NameValuePair("firm_id", String.valueOf(firmId)));
        }
        if (!TextUtils.isEmpty(adSourceId)) {
            pairs.add(new NameValuePair("ad_source_id", adSourceId));
        }
        if (!TextUtils.isEmpty(targetId)) {
            pairs.add(new NameValuePair("target_id", targetId));
        }
        // This report is parsed as ReportP. The show, error and click reports parse a general
        // result.
        HTTPCaller.Instance().post(ReportP.class, url, pairs, dataCallback);
    }

    /**
     * Every field is optional and skipped when empty, so callers choose which identify the answer.
     */
    @Override
    public void submitAnswer(String method, String paramData, String chapterQuestionId, String answer, String answerPosition, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/questions/answer_question");
        List<NameValuePair> pairs = new ArrayList<>();
        if (!TextUtils.isEmpty(method)) {
            pairs.add(new NameValuePair("method", method));
        }
        if (!TextUtils.isEmpty(paramData)) {
            pairs.add(new NameValuePair("param_data", paramData));
        }
        if (!TextUtils.isEmpty(chapterQuestionId)) {
            pairs.add(new NameValuePair("chapter_question_id", chapterQuestionId));
        }
        if (!TextUtils.isEmpty(answer)) {
            pairs.add(new NameValuePair("answer", answer));
        }
        if (!TextUtils.isEmpty(answerPosition)) {
            pairs.add(new NameValuePair("answer_position", answerPosition));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, pairs, dataCallback);
    }

    /**
     * Pages recommended products at 10 per page, from more_list_v5.
     */
    @Override
    public void getRecommendList(String src, RecommendP p, DataCallback<RecommendP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/products/more_list_v5");
        int p1 = 1;
        if (p != null && p.getCurrent_page() < p.getTotal_page()) {
            p1 = p.getCurrent_page() + 1;
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", String.valueOf(p1)));
        pairs.add(new NameValuePair("per_page", String.valueOf(10)));
        // src is optional. Without it the request carries only the two paging fields.
        if (!TextUtils.isEmpty(src)) {
            pairs.add(new NameValuePair("src", src));
        }
        HTTPCaller.Instance().post(RecommendP.class, url, pairs, dataCallback);
    }

    /**
     * Asks by GET whether this is a verify version. VerifyVersionP carries the answer.
     */
    @Override
    public void checkVerifyVersion(DataCallback<VerifyVersionP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/home/is_verify_version");
        HTTPCaller.Instance().get(VerifyVersionP.class, url, dataCallback);
    }

    /**
     * answers and page are sent as given. again is added only when non-empty.
     */
    @Override
    public void submitDailyAnswers(String answers, String page, String again, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/answers");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("answers", answers));
        pairs.add(new NameValuePair("page", page));
        if (!TextUtils.isEmpty(again)) {
            pairs.add(new NameValuePair("again", again));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, pairs, dataCallback);
    }

    /**
     * It has the same field rules as reportAdFinish but posts to the show path and parses a
     * general result.
     */
    @Override
    public void reportAdShow(String type, String sdkType, String currency, String adId, int firmId, String adSourceId, String targetId, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/ad_report/show");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("type", type));
        if (!TextUtils.isEmpty(sdkType)) {
            pairs.add(new NameValuePair("sdk_type", sdkType));
        }
        if (!TextUtils.isEmpty(currency)) {
            pairs.add(new NameValuePair("currency", currency));
        }
        pairs.add(new NameValuePair("ad_id", adId));
        if (firmId != 0) {
            pairs.add(new NameValuePair("firm_id", String.valueOf(firmId)));
        }
        if (!TextUtils.isEmpty(adSourceId)) {
            pairs.add(new NameValuePair("ad_source_id", adSourceId));
        }
        if (!TextUtils.isEmpty(targetId)) {
            pairs.add(new NameValuePair("target_id", targetId));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, pairs, dataCallback);
    }

    /**
     * mobile and auth_code are sent on every call. The SMS token and type are added only when
     * non-empty.
     */
    @Override
    public void bindMobile(String mobile, String authCode, String smsToken, String type, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/users/bind_mobile");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("mobile", mobile));
        pairs.add(new NameValuePair("auth_code", authCode));
        if (!TextUtils.isEmpty(smsToken)) {
            pairs.add(new NameValuePair("sms_token", smsToken));
        }
        if (!TextUtils.isEmpty(type)) {
            pairs.add(new NameValuePair("type", type));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, pairs, callback);
    }

    /**
     * Each recite-point menu filter from the form is sent only when non-empty. A null form sends
     * none.
     */
    @Override
    public void getReciteBookPointMenu(ReciteBookPointFrom form, DataCallback<ReciteBookPointMenuP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/recite_book_points/list");
        List<NameValuePair> pairs = new ArrayList<>();
        if (form != null) {
            if (!TextUtils.isEmpty(form.getExamination_config_id())) {
                pairs.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));
            }
            if (!TextUtils.isEmpty(form.getLevel_id())) {
                pairs.add(new NameValuePair("level_id", form.getLevel_id()));
            }
            if (!TextUtils.isEmpty(form.getExt_data())) {
                pairs.add(new NameValuePair("ext_data", form.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(ReciteBookPointMenuP.class, url, pairs, dataCallback);
    }

    @Override
    public void bindPushCid(String cid, String channel) {
        // Logs the cid at error level whether or not logging is enabled.
        Logger.error("lindev","bindPushCID"+cid);

        // The cid and channel are stored before the request, so RuntimeData keeps them even when
        // the private method skips sending for lack of a sid.
        RuntimeData.getInstance().setCid(cid, channel);
        // Delegates to the private bindPushCid with a callback that only logs. Nothing is retried
        // or stored on failure.
        bindPushCid(cid, channel, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                // Both log lines are gated on Logger.enabled, and the second also needs error 0.
                if (Logger.enabled) {
                    Logger.error("bindPush", "finish");
                }
                if (generalResultP != null &&
                    generalResultP.getError() == 0 &&
                    Logger.enabled) {
                    Logger.error("bindPush", "success");
                }
            }
        });
    }

    /**
     * Sets an address as default.
     */
    @Override
    public void setDefaultAddress(int userAddressId, DataCallback<AddressesDetailsP> dataCallback) {

        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/set_default");
        List<NameValuePair> pairs = new ArrayList<>();
        // An id of 0 or less is treated as unset and omitted.
        if (userAddressId > 0) {
            pairs.add(new NameValuePair("id",String.valueOf(userAddressId)));
        }
        HTTPCaller.Instance().post(AddressesDetailsP.class, url, pairs, dataCallback);

    }

    /**
     * Resets answers in a chapter menu. Both values are sent as given. The SubjectListForm
     * overload below targets a different path.
     */
    @Override
    public void resetAnswer(String type, String chapterMenuId, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/user_questions/reset_answer");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("type",type));
        pairs.add(new NameValuePair("chapter_menu_id",chapterMenuId));
        HTTPCaller.Instance().post(GeneralResultP.class, url, pairs, dataCallback);
    }

    /**
     * Searches notes with the usual paging.
     */
    @Override
    public void searchNotes(MyNotesP p, String examinationConfigId, String model, String ext, String noteContent, DataCallback<MyNotesP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        int p1 = 1;
        if (p != null && p.getCurrent_page() < p.getTotal_page()) {
            p1 = p.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_notes/search_list");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page",String.valueOf(p1)));
        // examinationConfigId is sent under course_id, not examination_config_id.
        if (!TextUtils.isEmpty(examinationConfigId)){
            pairs.add(new NameValuePair("course_id",examinationConfigId));
        }
        if (!TextUtils.isEmpty(model)){
            pairs.add(new NameValuePair("model",model));
        }
        if (!TextUtils.isEmpty(noteContent)){
            pairs.add(new NameValuePair("note_content",noteContent));
        }
        if (!TextUtils.isEmpty(ext)){
            pairs.add(new NameValuePair("ext_data",ext));
        }
        HTTPCaller.Instance().post(MyNotesP.class, url, pairs, dataCallback);
    }

    /**
     * Pages the answer card at 100 per page. This has no server-unset guard, and form must not be
     * null.
     */
    @Override
    public void getQuestionCard(CardListP p, QuestionsForm form, DataCallback<CardListP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("/api/questions/card");
        List<NameValuePair> pairs = new ArrayList<>();
        int p1 = 1;
        if (p != null && p.getCurrent_page() < p.getTotal_page()) {
            p1 = p.getCurrent_page() + 1;
        }
        pairs.add(new NameValuePair("page", String.valueOf(p1)));
        pairs.add(new NameValuePair("per_page", String.valueOf(100)));

        // Every form field below is optional and sent only when non-empty. The key names match the
        // form getters.
        if (!TextUtils.isEmpty(form.getMethod())) {
            pairs.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            pairs.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }
        if (!TextUtils.isEmpty(form.getParam_data())) {
            pairs.add(new NameValuePair("param_data", form.getParam_data()));
        }

        if (!TextUtils.isEmpty(form.getChapter_menu_id())) {
            pairs.add(new NameValuePair("chapter_menu_id", form.getChapter_menu_id()));
        }
        if (!TextUtils.isEmpty(form.getUser_plan_id())) {
            pairs.add(new NameValuePair("user_plan_id", form.getUser_plan_id()));
        }
        if (!TextUtils.isEmpty(form.getUser_plan_task_id())) {
            pairs.add(new NameValuePair("user_plan_task_id", form.getUser_plan_task_id()));

        }
        if (!TextUtils.isEmpty(form.getType())) {
            pairs.add(new NameValuePair("type", form.getType()));
        }
        if (!TextUtils.isEmpty(form.getIs_look())) {
            pairs.add(new NameValuePair("is_look", form.getIs_look()));
        }
        if (!TextUtils.isEmpty(form.getAnswer_position())) {
            pairs.add(new NameValuePair("answer_position", form.getAnswer_position()));
        }

        if (!TextUtils.isEmpty(form.getModel())) {
            pairs.add(new NameValuePair("model", form.getModel()));

        }
        if (!TextUtils.isEmpty(form.getCourse_id())) {
            pairs.add(new NameValuePair("course_id", form.getCourse_id()));

        }
        if (!TextUtils.isEmpty(form.getChapter_question_id())) {
            pairs.add(new NameValuePair("chapter_question_id", form.getChapter_question_id()));

        }
        if (!TextUtils.isEmpty(form.getCourse_type())) {
            pairs.add(new NameValuePair("course_type", form.getCourse_type()));

        }
        if (!TextUtils.isEmpty(form.getSub_type())) {
            pairs.add(new NameValuePair("sub_type", form.getSub_type()));

        }
        if (!TextUtils.isEmpty(form.getE_book_point_id())) {
            pairs.add(new NameValuePair("e_book_point_id", form.getE_book_point_id()));

        }
        if (!TextUtils.isEmpty(form.getE_book_point_type())) {
            pairs.add(new NameValuePair("e_book_point_type", form.getE_book_point_type()));

        }
        if (!TextUtils.isEmpty(form.getWeak_chapter_point_id())) {
            pairs.add(new NameValuePair("weak_chapter_point_id", form.getWeak_chapter_point_id()));

        }
        if (!TextUtils.isEmpty(form.getSimulated_examination_paper_id())) {
            pairs.add(new NameValuePair("simulated_examination_paper_id", form.getSimulated_examination_paper_id()));

        }
        if (!TextUtils.isEmpty(form.getChapter_question_id_list())) {
            pairs.add(new NameValuePair("chapter_question_id_list", form.getChapter_question_id_list()));

        }
        if (!TextUtils.isEmpty(form.getYear())) {
            pairs.add(new NameValuePair("year", form.getYear()));

        }
        if (!TextUtils.isEmpty(form.getExamination_config_id())) {
            pairs.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));

        }
        if (!TextUtils.isEmpty(form.getCollect_recite_book_point_id())) {
            pairs.add(new NameValuePair("collect_recite_book_point_id", form.getCollect_recite_book_point_id()));

        }
        if (!TextUtils.isEmpty(form.getCollect_chapter_point_id())) {
            pairs.add(new NameValuePair("collect_chapter_point_id", form.getCollect_chapter_point_id()));

        }
        if (!TextUtils.isEmpty(form.getUser_note_id())) {
            pairs.add(new NameValuePair("user_note_id", form.getUser_note_id()));
        }
        HTTPCaller.Instance().post(CardListP.class, url, pairs, dataCallback);
    }

    /**
     * Pages the ranking list at 20 per page. This has no server-unset guard.
     */
    @Override
    public void getRankList(RankInfoP p, String rankType, DataCallback<RankInfoP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("/api/users/rank_list");
        List<NameValuePair> pairs = new ArrayList<>();
        int p1 = 1;
        if (p != null && p.getCurrent_page() < p.getTotal_page()) {
            p1 = p.getCurrent_page() + 1;
        }
        pairs.add(new NameValuePair("page", String.valueOf(p1)));
        pairs.add(new NameValuePair("per_page", String.valueOf(20)));
        // An empty rankType falls back to "examination", so rank_type is present on every call.
        if (!TextUtils.isEmpty(rankType)) {
            pairs.add(new NameValuePair("rank_type", rankType));
        } else {
            pairs.add(new NameValuePair("rank_type", "examination"));

        }
        HTTPCaller.Instance().post(RankInfoP.class, url, pairs, dataCallback);
    }

    /**
     * Fetches shipping details for one order.
     */
    @Override
    public void getExpressDetail(String orderNo, DataCallback<LogisticsInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/orders/express_detail");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("order_no", orderNo));
        HTTPCaller.Instance().post(LogisticsInfoP.class, url, pairs, dataCallback);
    }

    /**
     * Requests an SMS code. The response is parsed as the VerifyCodeB bean.
     */
    @Override
    public void sendAuthCode(String mobile, String smsType, DataCallback<VerifyCodeB> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/users/send_auth");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("mobile", mobile));
        pairs.add(new NameValuePair("sms_type", smsType));
        HTTPCaller.Instance().post(VerifyCodeB.class, url, pairs, dataCallback);
    }

    @Override
    public void searchQuestionsVip(DataCallback<SearchQuestionsVipP> dataCallback) {
        // The parameter list is empty. The OCR VIP data comes back as SearchQuestionsVipP.
        if (AppUtils.isServerUnset()) return;
        List<NameValuePair> pairs = new ArrayList<>();
        String url = RuntimeData.getInstance().getURL("api/ocr/search_questions_vip");
        HTTPCaller.Instance().post(SearchQuestionsVipP.class, url, pairs, dataCallback);
    }

    /**
     * Starts a simulated exam. year and examination_config_id are sent only when non-empty, and a
     * null form sends neither.
     */
    @Override
    public void startSimulatedExam(SimulatedExaminationForm form,DataCallback<ExamDateP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/start_exam");
        List<NameValuePair> pairs = new ArrayList<>();
        if (form!=null){
            if (!TextUtils.isEmpty(form.getYear())){
                pairs.add(new NameValuePair("year",form.getYear()));
            }
            if (!TextUtils.isEmpty(form.getExamination_config_id())){
                pairs.add(new NameValuePair("examination_config_id",form.getExamination_config_id()));
            }
        }
        HTTPCaller.Instance().post(ExamDateP.class, url, pairs, dataCallback);
    }

    /**
     * The point id goes out under the key id.
     */
    @Override
    public void getEBookPointDetails(String e_book_point_id, DataCallback<EBookPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("id", e_book_point_id));

        String url = RuntimeData.getInstance().getURL("api/ocr/e_book_point_details");
        HTTPCaller.Instance().post(EBookPointP.class, url, parameters, dataCallback);
    }

    /**
     * param must not be null, because its getters are read without a check.
     */
    @Override
    public void updateAddress(AddressesInfoB param, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/update");
        List<NameValuePair> nvps = new ArrayList<>();
        // An id of 0 or less is omitted, so the request carries no id.
        if (param.getId() > 0) {
            nvps.add(new NameValuePair("id", param.getId() + ""));
        }
        if (!TextUtils.isEmpty(param.getReceiver_name())) {
            nvps.add(new NameValuePair("receiver_name", param.getReceiver_name()));
        }
        if (!TextUtils.isEmpty(param.getMobile())) {
            nvps.add(new NameValuePair("mobile", param.getMobile()));
        }
        if (!TextUtils.isEmpty(param.getProvince_name())) {
            nvps.add(new NameValuePair("province_name", param.getProvince_name()));
        }
        if (!TextUtils.isEmpty(param.getCity_name())) {
            nvps.add(new NameValuePair("city_name", param.getCity_name()));
        }
        if (!TextUtils.isEmpty(param.getArea_name())) {
            nvps.add(new NameValuePair("area_name", param.getArea_name()));
        }
        // default_status is sent when 0 or more, so 0 is sent and a negative value is dropped.
        if (param.getDefault_status() >= 0) {
            nvps.add(new NameValuePair("default_status", param.getDefault_status() + ""));
        }
        if (!TextUtils.isEmpty(param.getAddress_detail())) {
            nvps.add(new NameValuePair("address_detail", param.getAddress_detail()));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    /**
     * Resets wrong answers of a simulated paper. Both form fields are optional.
     */
    @Override
    public void resetIncorrectQuestions(SimulatedExaminationForm form, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/reset_incorrect_questions");
        List<NameValuePair> nvps = new ArrayList<>();
        if (form != null) {
            if (!TextUtils.isEmpty(form.getSimulated_examination_paper_id())) {
                nvps.add(new NameValuePair("simulated_examination_paper_id", form.getSimulated_examination_paper_id()));
            }
            if (!TextUtils.isEmpty(form.getExt_data())) {
                nvps.add(new NameValuePair("ext_data", form.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    /**
     * type, ad_id and sdk_type are sent on every call. err_code, message and target_id are sent
     * only when non-empty. add_id travels as ad_id.
     */
    @Override
    public void reportAdError(String type, String add_id, String ad_sdk_type, String err_code, String message, String targetId, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/ad_report/error");
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new NameValuePair("type", type));
        nvps.add(new NameValuePair("ad_id", add_id));
        nvps.add(new NameValuePair("sdk_type", ad_sdk_type));
        if (!TextUtils.isEmpty(err_code)) {
            nvps.add(new NameValuePair("err_code", err_code));
        }
        if (!TextUtils.isEmpty(message)) {
            nvps.add(new NameValuePair("message", message));
        }
        if (!TextUtils.isEmpty(targetId)) {
            nvps.add(new NameValuePair("target_id", targetId));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    /**
     * share_source is an int turned into text. data is added only when non-empty.
     */
    @Override
    public void getShareCardDetail(String share_type, int share_source, String data, DataCallback<ShareCardB> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/shares/detail");
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new NameValuePair("share_type", share_type));
        nvps.add(new NameValuePair("share_source", String.valueOf(share_source)));
        if (!TextUtils.isEmpty(data)) {
            nvps.add(new NameValuePair("data", data));
        }
        HTTPCaller.Instance().post(ShareCardB.class, url, nvps, dataCallback);
    }

    /**
     * Posts an empty body to index_v7. The result type is HomeIndexP, unlike the older home calls.
     */
    @Override
    public void getHomeIndex2(DataCallback<HomeIndexP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/index_v7");
        List<NameValuePair> nvps = new ArrayList<>();
        HTTPCaller.Instance().post(HomeIndexP.class, url, nvps, dataCallback);
    }

    /**
     * This has no server-unset guard. An empty followedId sends an empty body.
     */
    @Override
    public void setFollow(String followedId, DataCallback<GeneralResultP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("/api/users/set_follow");
        List<NameValuePair> nvps = new ArrayList<>();

        if (!TextUtils.isEmpty(followedId)) {
            nvps.add(new NameValuePair("followed_id", followedId));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    /**
     * Reads the unread message count by GET.
     */
    @Override
    public void getUnreadNum(DataCallback<UnreadNumP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/messages/unread_num");
        HTTPCaller.Instance().get(UnreadNumP.class, url, dataCallback);
    }

    /**
     * Same query rule as getExamMenu, against exam_menu_v6.
     */
    @Override
    public void getExamMenu2(BaseForm form, DataCallback<ProductP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/exam_menu_v6");
        if (form != null && !TextUtils.isEmpty(form.src)) {
            url = url + "?redeem_promoted=" + form.src + "&support_ebook=1";
        } else {
            url = url + "?support_ebook=1";
        }
        HTTPCaller.Instance().get(ProductP.class, url, dataCallback);
    }

    /**
     * Pages through messages, sending only page.
     */
    @Override
    public void getMessages(MessagesP info, DataCallback<MessagesP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/messages/index");
        int nextPage = 1;
        if (info != null && info.getCurrent_page() < info.getTotal_page()) {
            nextPage = info.getCurrent_page() + 1;
        }
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new NameValuePair("page", String.valueOf(nextPage)));
        HTTPCaller.Instance().post(MessagesP.class, url, nvps, dataCallback);
    }

    /**
     * String.valueOf is applied to values that are already strings, so a null argument is sent as
     * the text null.
     */
    @Override
    public void doUserTask(String reward_type, String project_config_id, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coins/task_do");
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new NameValuePair("type", String.valueOf(reward_type)));

        nvps.add(new NameValuePair("project_config_id", String.valueOf(project_config_id)));

        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    /**
     * Fetches the buy detail by GET from buy_detail_v3. The query is built from examinationId and
     * clickFrom, each added only when non-empty.
     */
    @Override
    public void getBuyDetail(String examinationId, String clickFrom, DataCallback<QuestionProductsDetailsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/buy_detail_v3");
        if (!TextUtils.isEmpty(examinationId)) {
            url = url + "?id=" + examinationId;
        }
        if (!TextUtils.isEmpty(clickFrom)) {
            url = url + "&click_form=" + clickFrom;
        }
        HTTPCaller.Instance().get(QuestionProductsDetailsP.class, url, dataCallback);
    }

    /**
     * Loads one order by number.
     */
    @Override
    public void getOrderDetail(String order_no, DataCallback<OrderDetailP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/detail");
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new NameValuePair("order_no", order_no));
        HTTPCaller.Instance().post(OrderDetailP.class, url, nvps, dataCallback);
    }

    /**
     * This has no server-unset guard and sends no fields.
     */
    @Override
    public void expandTodayReward(DataCallback<DoubleRewardP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("/api/users/expand_today_reward");
        List<NameValuePair> nvps = new ArrayList<>();
        HTTPCaller.Instance().post(DoubleRewardP.class, url, nvps, dataCallback);
    }

    /**
     * ids is sent as given. user_address_id is added only when non-empty.
     */
    @Override
    public void createOrder(String ids, String user_address_id, DataCallback<SimpleResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/create_order");
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new NameValuePair("ids", ids));
        if (!TextUtils.isEmpty(user_address_id)) {
            nvps.add(new NameValuePair("user_address_id", user_address_id));
        }
        HTTPCaller.Instance().post(SimpleResultP.class, url, nvps, dataCallback);
    }

    /**
     * The access token is sent on every call. type is added only when non-empty.
     */
    @Override
    public void mobileAutoLogin(String access_token, String type, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/users/mobile_auto_login");
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new NameValuePair("access_token", access_token));
        if (!TextUtils.isEmpty(type)) {
            nvps.add(new NameValuePair("type", type));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    /**
     * Loads exams from index_v7. examination_name goes under the key name.
     */
    @Override
    public void getExaminationIndex(String examination_id, String examination_name, DataCallback<ExaminationP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/index_v7");
        List<NameValuePair> nvps = new ArrayList<>();
        if (!TextUtils.isEmpty(examination_id)) {
            nvps.add(new NameValuePair("examination_id", examination_id));
        }
        if (!TextUtils.isEmpty(examination_name)) {
            nvps.add(new NameValuePair("name", examination_name));
        }
        HTTPCaller.Instance().post(ExaminationP.class, url, nvps, dataCallback);
    }

    /**
     * Fetches a recommended exam by GET.
     */
    @Override
    public void getRecommendExamination(DataCallback<CurrentExaminationP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/recommend");

        HTTPCaller.Instance().get(CurrentExaminationP.class, url, dataCallback);
    }

    /**
     * param must not be null. Compared with getChapterMenus this path also accepts
     * examination_config_id and sub_type.
     */
    @Override
    public void getChapterMenus2(SubjectListForm param, DataCallback<ChapterMenuP> callBack) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/chapter_menus/index_v5");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(param.getCourse_id())) {
            nvps.add(new NameValuePair("course_id", param.getCourse_id()));
        }
        if (!TextUtils.isEmpty(param.getLevel())) {
            nvps.add(new NameValuePair("level", param.getLevel()));
        }
        if (!TextUtils.isEmpty(param.getExamination_config_id())) {
            nvps.add(new NameValuePair("examination_config_id", param.getExamination_config_id()));
        }
        if (!TextUtils.isEmpty(param.getIds())) {
            nvps.add(new NameValuePair("ids", param.getIds()));
        }
        if (!TextUtils.isEmpty(param.getExt_data())) {
            nvps.add(new NameValuePair("ext_data", param.getExt_data()));
        }
        if (!TextUtils.isEmpty(param.getClassType())) {
            nvps.add(new NameValuePair("type", param.getClassType()));
        }
        if (!TextUtils.isEmpty(param.getSub_type())) {
            nvps.add(new NameValuePair("sub_type", param.getSub_type()));
        }
        HTTPCaller.Instance().post(ChapterMenuP.class, url, nvps, callBack);
    }

    /**
     * src is appended on every call. A null src becomes the text null.
     */
    @Override
    public void getRecommendLocationList(String src, DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/recommend_location_list");
        url = url + "?src=" + src;
        HTTPCaller.Instance().get(ExaminationMaterialsP.class, url, dataCallback);
    }

    /**
     * This has no server-unset guard. An empty province_id sends an empty body.
     */
    @Override
    public void changeExaminationProvince(String province_id, DataCallback<GeneralResultP> dataCall) {
        String url = RuntimeData.getInstance().getURL("/api/home/change_examination_province");
        List<NameValuePair> nvps = new ArrayList<>();
        if (!TextUtils.isEmpty(province_id)) {
            nvps.add(new NameValuePair("province_id", province_id));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCall);
    }

    /**
     * Loads style explanations for a question. The id is optional.
     */
    @Override
    public void getStyleExplains(String chapter_question_id, DataCallback<StyleExplainP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/chapter_questions/style_explains");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(chapter_question_id)) {
            nvps.add(new NameValuePair("chapter_question_id", chapter_question_id));
        }

        HTTPCaller.Instance().post(StyleExplainP.class, url, nvps,
                dataCallback);
    }

    /**
     * Asks whether a question may be answered for an ebook point. The response is
     * ConfirmCanAnswerP.
     */
    @Override
    public void confirmDoQuestion(String e_book_point_id, DataCallback<ConfirmCanAnswerP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("api/e_book_points/confirm_do_question");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(e_book_point_id)) {
            nvps.add(new NameValuePair("e_book_point_id", e_book_point_id));
        }

        HTTPCaller.Instance().post(ConfirmCanAnswerP.class, url, nvps,
                dataCallback);

    }

    /**
     * Likes or unlikes a question by GET, with both values in the query as given.
     */
    @Override
    public void updateChapterQuestionLike(String chapter_question_id, String like_type, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/update_chapter_question");
        url = url + "?chapter_question_id=" + chapter_question_id + "&like_type=" + like_type;
        HTTPCaller.Instance().get(GeneralResultP.class, url, dataCallback);
    }

    /**
     * user_id is sent as uid only when non-empty. Without it the server gets an empty body.
     */
    @Override
    public void getUserDetail(String user_id, DataCallback<UserInfoP> dataCall) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/detail");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        if (!TextUtils.isEmpty(user_id)) {
            nvps.add(new NameValuePair("uid", user_id));

        }

        HTTPCaller.Instance().post(UserInfoP.class, url, nvps, dataCall);
    }

    /**
     * Same request as getAlterIndex but against /api/alters/index.
     */
    @Override
    public void getAlterIndex2(String page_from, DataCallback<CurrentExaminationP> dataCall) {

        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/alters/index");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new NameValuePair("page_from", page_from));

        HTTPCaller.Instance().post(CurrentExaminationP.class, url, nvps,
                dataCall);
    }

    /**
     * group_id and ext_data are each optional. A null form sends neither.
     */
    @Override
    public void getEBookPointList(EBooksGroupForm info, DataCallback<EBookPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("api/e_book_points/list");
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        if (info != null) {
            if (!TextUtils.isEmpty(info.getGroup_id())) {
                nvps.add(new NameValuePair("group_id", info.getGroup_id()));
            }
            if (!TextUtils.isEmpty(info.getExt_data())) {
                nvps.add(new NameValuePair("ext_data", info.getExt_data()));
            }
        }

        HTTPCaller.Instance().post(EBookPointP.class, url, nvps, dataCallback);
    }

    /**
     * The parameter list is created before the guard but is only used after it.
     */
    @Override
    public void reportClick(String clickFrom, DataCallback<GeneralResultP> dataCallback) {
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("api/users/click_report");
        if (!TextUtils.isEmpty(clickFrom)) {
            // String.valueOf has no effect here because the value is already a non-empty string.
            parameters.add(new NameValuePair("click_form", String.valueOf(clickFrom)));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, dataCallback);
    }

    /**
     * Resets answer history for a chapter menu. chapter_menu_id is sent on every call, and
     * sub_type and ext_data only when present.
     */
    @Override
    public void resetAnswer(String chapter_menu_id, SubjectListForm param, DataCallback<GeneralResultP> callBack) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_question_answer_histories/reset_answer");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new NameValuePair("chapter_menu_id", chapter_menu_id));

        if (param != null) {
            if (!TextUtils.isEmpty(param.getSub_type())) {
                nvps.add(new NameValuePair("sub_type",
                        param.getSub_type()));
            }
            if (!TextUtils.isEmpty(param.getExt_data())) {
                nvps.add(new NameValuePair("ext_data", param.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, callBack);
    }

    /**
     * The argument travels under collect_recite_book_point_id.
     */
    @Override
    public void getReciteBookPointDetails(String collect_recite_book_point, DataCallback<ReciteBookPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/collect_recite_book_points/collect_details");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new NameValuePair("collect_recite_book_point_id", collect_recite_book_point));

        HTTPCaller.Instance().post(ReciteBookPointP.class, url, nvps, dataCallback);

    }

    /**
     * Marks a plan node finished. chapter_question_id is optional. The task id and recitation mode
     * are sent on every call.
     */
    @Override
    public void finishPlanNode(String isRecitationMode, String chapter_question_id, String userPlanTaskId, DataCallback<PlansNodeP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_plans/node_finish");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        if (!TextUtils.isEmpty(chapter_question_id)) {
            nvps.add(new NameValuePair("chapter_question_id", chapter_question_id));
        }
        nvps.add(new NameValuePair("user_plan_task_id", userPlanTaskId));
        nvps.add(new NameValuePair("is_recitation_mode", isRecitationMode));

        HTTPCaller.Instance().post(PlansNodeP.class, url, nvps, dataCallback);
    }

    /**
     * Submits an answer to the chapter_questions path, with all three values sent as given.
     */
    @Override
    public void submitQuestionAnswer(String chapter_question_id, String answer, String answer_position,
                                     DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/chapter_questions/user_question_answer");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        nvps.add(new NameValuePair("chapter_question_id", chapter_question_id));
        nvps.add(new NameValuePair("answer", answer));
        nvps.add(new NameValuePair("answer_position", answer_position));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);

    }

    /**
     * This has no server-unset guard. It mirrors setFollow on the cancel path.
     */
    @Override
    public void cancelFollow(String followedId, DataCallback<GeneralResultP> dataCallback) {
        String url = RuntimeData.getInstance()
                .getURL("/api/users/cancel_follow");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(followedId)) {
            nvps.add(new NameValuePair("followed_id", followedId));
        }

        HTTPCaller.Instance().post(GeneralResultP.class, url,
                nvps, dataCallback);

    }

    /**
     * Pages simulated exam papers. Paging is computed first, then the optional filters are added.
     */
    @Override
    public void getExaminationPapers(SimulatedExaminationForm form, ExaminationPapersP info, DataCallback<ExaminationPapersP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int nextPage = 1;
        if (info != null && info.getCurrent_page() < info.getTotal_page()) {
            nextPage = info.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/details");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new NameValuePair("page", String.valueOf(nextPage)));
        if (form != null) {
            if (!TextUtils.isEmpty(form.getYear())) {
                nvps.add(new NameValuePair("year", form.getYear()));
            }
            if (!TextUtils.isEmpty(form.getExamination_config_id())) {
                nvps.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));
            }
            if (!TextUtils.isEmpty(form.getExt_data())) {
                nvps.add(new NameValuePair("ext_data", form.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(ExaminationPapersP.class, url, nvps, dataCallback);
    }

    /**
     * Sends no parameters.
     */
    @Override
    public void reportDevice(final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url_needEncode = "/home/device_report";
        // The target depends on Logger.enabled. When enabled, the path is resolved through
        // RuntimeData. Otherwise it is appended to a fixed host string, so the current server
        // setting is not used.
        String url = Logger.enabled ? RuntimeData.getInstance().getURL(url_needEncode) : "https://api.example"
                + url_needEncode;

        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * Lists the user's exams by GET from the index path. getUserExaminationsV7 reads index_v7.
     */
    @Override
    public void getUserExaminations(final DataCallback<UserExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_examinations/index");
        HTTPCaller.Instance().get(UserExaminationP.class, url, callback);
    }

    /**
     * task_id is sent under user_plan_id and only when non-empty. The question id, answer and
     * position are sent on every call.
     */
    @Override
    public void submitPlanAnswer(String task_id, String question_id, String answer, String answer_position,
                                 final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/plan_user_question_answer");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("chapter_question_id", question_id));
        parameters.add(new NameValuePair("answer", answer));
        if (!TextUtils.isEmpty(task_id)) {
            parameters.add(new NameValuePair("user_plan_id", task_id));
        }
        parameters.add(new NameValuePair("answer_position", answer_position));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * third_name and type are fixed strings. The token, openid and appid come from thirdLogin,
     * which must not be null.
     */
    @Override
    public void thirdPartyLogin(ThirdLogin thirdLogin, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/third_login");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("third_name", "weixin"));
        parameters.add(new NameValuePair("access_token", thirdLogin.getAccess_token()));
        parameters.add(new NameValuePair("openid", thirdLogin.getOpenid()));
        parameters.add(new NameValuePair("wx_appid", thirdLogin.getAppid()));
        parameters.add(new NameValuePair("type", "login"));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * courseId is appended on every call. click_form follows only when non-empty.
     */
    @Override
    public void getCourseDetail(String courseId, String click_form, final DataCallback<CoursesDetailP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlDetail = "/api/courses/detail";
        String url = RuntimeData.getInstance().getURL(urlDetail) + "?id=" + courseId;
        if (!TextUtils.isEmpty(click_form)) {
            url = url + "&click_form=" + click_form;
        }
        HTTPCaller.Instance().get(CoursesDetailP.class, url, callback);
    }

    /**
     * Same fields as getNodeResult, sent to node_result_v3. form must not be null.
     */
    @Override
    public void getNodeResult2(QuestionsForm form, final DataCallback<PlansNodeP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlRequest = "/api/questions/node_result_v3";
        String url = RuntimeData.getInstance().getURL(urlRequest);
        List<NameValuePair> parameters = new ArrayList<>();
        if (!TextUtils.isEmpty(form.getMethod())) {
            parameters.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            parameters.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }

        if (!TextUtils.isEmpty(form.getParam_data())) {
            parameters.add(new NameValuePair("param_data", form.getParam_data()));
        }
        parameters.add(new NameValuePair("is_reward", "1"));

        HTTPCaller.Instance().post(PlansNodeP.class, url, parameters, callback);
    }

    /**
     * Pages exam info articles, sending only page.
     */
    @Override
    public void getExaminationInfoPage(ExaminationInfosP examinationInfosP,
                                       DataCallback<ExaminationInfosP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_infos/index");
        int page = 1;
        if (examinationInfosP != null) {
            if (examinationInfosP.getCurrent_page() < examinationInfosP.getTotal_page()) {
                page = examinationInfosP.getCurrent_page() + 1;
            }
        }
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));

        HTTPCaller.Instance().post(ExaminationInfosP.class, url, parameters, callback);
    }

    /**
     * There is no server-unset guard. A non-empty id posts to edit with user_plan_id, while an
     * empty or null id issues a GET to create with no parameters.
     */
    @Override
    public void editOrCreatePlan(String user_plan_id, final DataCallback<PlanListP> callback) {
        if (user_plan_id != null && !TextUtils.isEmpty(user_plan_id)) {
            String url = RuntimeData.getInstance().getURL("/api/user_plans/edit");
            List<NameValuePair> parameters = new ArrayList<>();
            if (!TextUtils.isEmpty(user_plan_id)) {
                parameters.add(new NameValuePair("user_plan_id", user_plan_id));
            }
            HTTPCaller.Instance().post(PlanListP.class, url, parameters, callback);
        } else {
            String url = RuntimeData.getInstance().getURL("/api/user_plans/create");
            HTTPCaller.Instance().get(PlanListP.class, url, callback);
        }

    }

    /**
     * module_type is sent as examination_config_id on every call. The form overload further down
     * sends it only when non-empty.
     */
    @Override
    public void getEasyIndex(String module_type, DataCallback<EasyIndexP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String method = "/api/home/easy_index_v3";
        String url = RuntimeData.getInstance().getURL(method);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("examination_config_id", module_type));
        HTTPCaller.Instance().post(EasyIndexP.class, url, nameValuePairs, callback);
    }

    /**
     * Clears all OCR search history with an empty body.
     */
    @Override
    public void clearSearchHistory(final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> parameters = new ArrayList<>();
        String url = RuntimeData.getInstance().getURL("/api/ocr/del_all_search_history");

        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * Creates an exam order for the given id.
     */
    @Override
    public void createExaminationOrder(String id, final DataCallback<SimpleResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/create_order");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(SimpleResultP.class, url, parameters, callback);
    }

    /**
     * Pages search histories at 10 per page.
     */
    @Override
    public void getSearchHistories(SearchRecordP searchRecordP, DataCallback<SearchRecordP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        if (searchRecordP != null && searchRecordP.getCurrent_page() < searchRecordP.getTotal_page()) {
            page = searchRecordP.getCurrent_page() + 1;
        }
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        parameters.add(new NameValuePair("per_page", String.valueOf(10)));
        String urlDetail = "/api/ocr/search_histories";
        String url = RuntimeData.getInstance().getURL(urlDetail);
        HTTPCaller.Instance().post(SearchRecordP.class, url, parameters, callback);
    }

    /**
     * Pages the course list. type, sub_type, examination_config_id and ext_data are optional.
     */
    @Override
    public void getCourseList(CoursesForm form, CourseRealP courseRealP, DataCallback<CourseRealP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        if (courseRealP != null && courseRealP.getCurrent_page() < courseRealP.getTotal_page()) {
            page = courseRealP.getCurrent_page() + 1;
        }
        String urlRequest = "/api/courses/list_v5";
        String url = RuntimeData.getInstance().getURL(urlRequest);
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        if (form != null) {
            if (!TextUtils.isEmpty(form.getType())) {
                parameters.add(new NameValuePair("type", form.getType()));
            }
            if (!TextUtils.isEmpty(form.getSub_type())) {
                parameters.add(new NameValuePair("sub_type", form.getSub_type()));
            }
            if (!TextUtils.isEmpty(form.getExamination_config_id())) {
                parameters.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));
            }
            if (!TextUtils.isEmpty(form.getExt_data())) {
                parameters.add(new NameValuePair("ext_data", form.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(CourseRealP.class, url, parameters, callback);
    }

    /**
     * Both the product id and the address id are sent on every call, even if empty.
     */
    @Override
    public void createProductOrder(String id, String addressid, final DataCallback<SimpleResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/create_order");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("id", id));
        parameters.add(new NameValuePair("user_address_id", addressid));
        HTTPCaller.Instance().post(SimpleResultP.class, url, parameters, callback);
    }

    /**
     * Fetches the daily exercise course with an empty body.
     */
    @Override
    public void getDailyExerciseCourse(final DataCallback<ExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/daily_exercise_course");
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(ExaminationP.class, url, parameters, callback);
    }

    /**
     * Pages collected chapter points, with four optional filters from the form.
     */
    @Override
    public void getCollectedPointDetails(CollectEbookPointP collecEbookPointr, final UserNoteForm userNoteForm, DataCallback<CollectEbookPointP> callback) {
        if (AppUtils.isServerUnset())
            return;

        int page = 1;
        if (collecEbookPointr != null && collecEbookPointr.getCurrent_page() < collecEbookPointr.getTotal_page()) {
            page = collecEbookPointr.getCurrent_page() + 1;
        }
        String urlPath = "/api/collect_chapter_points/list_details";
        String url = RuntimeData.getInstance().getURL(urlPath);
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        if (userNoteForm != null) {
            if (!TextUtils.isEmpty(userNoteForm.getId())) {
                parameters.add(new NameValuePair("id", userNoteForm.getId()));
            }
            if (!TextUtils.isEmpty(userNoteForm.getLevel())) {
                parameters.add(new NameValuePair("level", userNoteForm.getLevel()));
            }
            if (!TextUtils.isEmpty(userNoteForm.getParam_data())) {
                parameters.add(new NameValuePair("param_data", userNoteForm.getParam_data()));
            }
            if (!TextUtils.isEmpty(userNoteForm.getExt_data())) {
                parameters.add(new NameValuePair("ext_data", userNoteForm.getExt_data()));
            }
        }

        HTTPCaller.Instance().post(CollectEbookPointP.class, url, parameters, callback);
    }

    /**
     * Pages the category menu at 20 per page.
     */
    @Override
    public void getCategoryMenu(MenusP menusP, DataCallback<MenusP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlRequest = "/api/categories/menu_v2";
        String url = RuntimeData.getInstance().getURL(urlRequest);
        int page = 1;
        if (menusP != null && menusP.getCurrent_page() < menusP.getTotal_page()) {
            page = menusP.getCurrent_page() + 1;
        }
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        parameters.add(new NameValuePair("per_page", String.valueOf(20)));
        HTTPCaller.Instance().post(MenusP.class, url, parameters, callback);
    }

    /**
     * id is optional. type is sent on every call.
     */
    @Override
    public void reportBannerClick(String id, String type, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/banners/click_report");
        List<NameValuePair> parameters = new ArrayList<>();
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("id", id));
        }
        parameters.add(new NameValuePair("type", type));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * Hands in a simulated paper. The response is parsed as ExamDateP.
     */
    @Override
    public void handExaminationPaper(String id, DataCallback<ExamDateP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/hand_examination_paper");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("simulated_examination_paper_id", id));
        HTTPCaller.Instance().post(ExamDateP.class, url, parameters, callback);
    }

    /**
     * Fetches the oldest home index path by GET.
     */
    @Override
    public void getHomeIndex3(final DataCallback<CurrentExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/index");
        HTTPCaller.Instance().get(CurrentExaminationP.class, url, callback);
    }

    /**
     * The id argument is an order number sent under order_no. cancelOrder2 posts the same request.
     */
    @Override
    public void cancelOrder(String id, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/cancel");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("order_no", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * Pages recommended products from more_list_v2. The id argument is sent under src.
     */
    @Override
    public void getRecommendProducts(String id, RecommendP recommendP, DataCallback<RecommendP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/more_list_v2");
        int page = 1;
        if (recommendP != null && recommendP.getCurrent_page() < recommendP.getTotal_page()) {
            page = recommendP.getCurrent_page() + 1;
        }
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        parameters.add(new NameValuePair("per_page", String.valueOf(10)));
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("src", id));
        }
        HTTPCaller.Instance().post(RecommendP.class, url, parameters, callback);
    }

    /**
     * Confirms a set of products before ordering. ids is sent as given.
     */
    @Override
    public void confirmOrder(String ids, DataCallback<ProductConfirmP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/confirm");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("ids", ids));
        HTTPCaller.Instance().post(ProductConfirmP.class, url, parameters, callback);
    }

    /**
     * There is no server-unset guard. It pages at 20 per page and uses the five-argument post with
     * false.
     */
    @Override
    public void getUserPlans(UserplansP userplansP, DataCallback<UserplansP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/user_plans/list");
        int page = 1;
        if (userplansP != null && userplansP.getCurrent_page() < userplansP.getTotal_page()) {
            page = userplansP.getCurrent_page() + 1;
        }
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        parameters.add(new NameValuePair("per_page", String.valueOf(20)));
        HTTPCaller.Instance().post(UserplansP.class, url, parameters, callback, false);
    }

    /**
     * ids travels as chapter_question_ids and id as chapter_point_id. All three are optional.
     */
    @Override
    public void getChapterPointDetails(String ids, String id, String weak_chapter_point_id,
                                       DataCallback<EBookPointP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/chapter_points/detail_list");
        List<NameValuePair> parameters = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            parameters.add(new NameValuePair("chapter_question_ids", ids));
        }
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("chapter_point_id", id));
        }
        if (!TextUtils.isEmpty(weak_chapter_point_id)) {
            parameters.add(new NameValuePair("weak_chapter_point_id", weak_chapter_point_id));
        }
        HTTPCaller.Instance().post(EBookPointP.class, url, parameters, callback);
    }

    /**
     * Loads one page of a plan task's questions. page is an int chosen by the caller, not derived
     * from a previous response.
     */
    @Override
    public void getTaskQuestions(String id, int page, DataCallback<ChapterQuestionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/task_questions");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        parameters.add(new NameValuePair("user_plan_task_id", id));
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, parameters, callback);
    }

    /**
     * Like finishPlanNode but against task_finish. Only the question id is optional.
     */
    @Override
    public void finishPlanTask(String is_recitation_mode, String id, String user_plan_task_id,
                               final DataCallback<PlansNodeP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/task_finish");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("user_plan_task_id", user_plan_task_id));
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("chapter_question_id", id));
        }
        parameters.add(new NameValuePair("is_recitation_mode", is_recitation_mode));
        HTTPCaller.Instance().post(PlansNodeP.class, url, parameters, callback);
    }

    /**
     * This has no server-unset guard and sends no fields.
     */
    @Override
    public void getDoubleReward(final DataCallback<DoubleRewardP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/users/double_reward");
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(DoubleRewardP.class, url, parameters, callback);
    }

    /**
     * Resets the plan task with an empty body.
     */
    @Override
    public void resetUpPlanTask(final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/reset_up_plan_task");
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * Loads exams from the index path. suitableId goes under examination_id and stage under name.
     */
    @Override
    public void getExaminations(String suitableId, String stage, DataCallback<ExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/index");
        List<NameValuePair> parameters = new ArrayList<>();

        if (!TextUtils.isEmpty(suitableId)) {
            parameters.add(new NameValuePair("examination_id", suitableId));
        }
        if (!TextUtils.isEmpty(stage)) {
            parameters.add(new NameValuePair("name", stage));
        }
        HTTPCaller.Instance().post(ExaminationP.class, url, parameters, callback);
    }

    /**
     * Likes one note by id.
     */
    @Override
    public void likeNote(String id, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlDetail = "/api/user_notes/like_note";
        String url = RuntimeData.getInstance().getURL(urlDetail);
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("note_id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * The raw List type accepts the NameValuePair like the typed lists elsewhere. The int id
     * becomes text.
     */
    @Override
    public void deleteAddress(int id, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlDetail = "/api/user_addresses/delete";
        String url = RuntimeData.getInstance().getURL(urlDetail);
        List parameters = new ArrayList<>();
        parameters.add(new NameValuePair("id", id + ""));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);

    }

    /**
     * Marks a course as discounted by id.
     */
    @Override
    public void setCourseDiscount(String id, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String urlDetail = "/api/courses/set_is_discount";
        String url = RuntimeData.getInstance().getURL(urlDetail);
        List<NameValuePair> parameters = new ArrayList();
        parameters.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    /**
     * Same page_from request as the alters calls, but from /api/home/get_alert.
     */
    @Override
    public void getAlert(String from, DataCallback<CurrentExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/get_alert");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page_from", from));
        HTTPCaller.Instance().post(CurrentExaminationP.class, url, parameters, callback);
    }

    /**
     * Lists the user's notes on one question.
     */
    @Override
    public void getMyNotes(String id, final DataCallback<MyNotesP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_notes/list");
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("chapter_question_id", id));
        HTTPCaller.Instance().post(MyNotesP.class, url, parameters, callback);
    }

    /**
     * Requests the user menu from the plain menu path with an empty body.
     */
    @Override
    public void getUserMenu(DataCallback<MenusP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/menu");
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(MenusP.class, url, parameters, callback);
    }

    /**
     * Like getUserExaminations but from index_v7.
     */
    @Override
    public void getUserExaminationsV7(DataCallback<UserExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_examinations/index_v7");
        HTTPCaller.Instance().get(UserExaminationP.class, url, callback);
    }

    /**
     * This has no server-unset guard and sends no parameters.
     */
    @Override
    public void getFollowList(DataCallback<RankInfoP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/users/follow_list");
        HTTPCaller.Instance().get(RankInfoP.class, url, callback);
    }

    /**
     * Pages orders from list_v4. support_ebook is 1 on every call.
     */
    @Override
    public void loadOrderList(OrderListP p_Request, String order_type, DataCallback<OrderListP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/list_v4");
        int page = 1;
        if (null != p_Request && p_Request.getCurrent_page() < p_Request.getTotal_page()) {
            page = p_Request.getCurrent_page() + 1;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        params.add(new NameValuePair("type", order_type));
        params.add(new NameValuePair("support_ebook", "1"));
        HTTPCaller.Instance().post(OrderListP.class, url, params, callback);

    }

    /**
     * Pages comments. The product, exam and video ids are each optional, so callers pick which
     * item the comments belong to.
     */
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
        if (!TextUtils.isEmpty(product_id)) {
            params.add(new NameValuePair("product_id", product_id));
        }
        if (!TextUtils.isEmpty(examination_id)) {
            params.add(new NameValuePair("examination_id", examination_id));
        }
        if (!TextUtils.isEmpty(video_id)) {
            params.add(new NameValuePair("video_id", video_id));
        }
        HTTPCaller.Instance().post(CommentsP.class, url, params, callback,false);
    }

    /**
     * Copies the map into parameters. hashMap must not be null.
     */
    @Override
    public void createAddress(HashMap<String, String> hashMap, DataCallback<AddressesInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/create");
        List<NameValuePair> params = new ArrayList<>();
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            //避免传null
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                params.add(new NameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        HTTPCaller.Instance().post(AddressesInfoP.class, url, params, dataCallback);
    }

    /**
     * Posts every map entry as a field through postFile, so text fields and an avatar can travel
     * in one request.
     */
    @Override
    public void updateUser(Map<String, String> map, DataCallback<UserInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/update");
        List<NameValuePair> params = new ArrayList<>();
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String key = entry.getKey();
            // Only the avatar_file key is marked as a file path. All other values are sent as
            // plain text.
            if (key.equals("avatar_file")) {
                params.add(new NameValuePair(key, entry.getValue(), true));
            } else {
                params.add(new NameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        HTTPCaller.Instance().postFile(UserInfoP.class, url, params, dataCallback);
    }

    /**
     * All five fields are optional and each is sent only when non-empty.
     */
    @Override
    public void updateQuestionAnswerStatus(String method, String param_data, String chapter_question_id, String answer_status, String user_answer,
                                           DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/update_question_answer_status");
        List<NameValuePair> params = new ArrayList<>();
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

    /**
     * This has no server-unset guard. The response is parsed as BaseListProtocol.
     */
    @Override
    public void deletePlan(String user_plan_id, DataCallback<BaseListProtocol> callback) {
        String url = RuntimeData.getInstance().getURL("/api/user_plans/delete_plan");

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(user_plan_id)) {
            params.add(new NameValuePair("user_plan_id", user_plan_id));
        }
        HTTPCaller.Instance().post(BaseListProtocol.class, url, params, callback);
    }

    /**
     * page is placed in the query on every call. again follows only when non-empty.
     */
    @Override
    public void loadDailyQuestions(String page, String again, DataCallback<ChapterQuestionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/questions") + "?page=" + page;
        if (!TextUtils.isEmpty(again)) {
            url = url + "&again=" + again;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    /**
     * Loads one level of the category menu from menu_v3.
     */
    @Override
    public void loadMenu(MenuB menuB, DataCallback<MenusP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/categories/menu_v3");
        List<NameValuePair> params = new ArrayList<>();

        if (null != menuB) {
            // The requested level is one deeper than the given item, e.g. an item at level 1 asks
            // for level 2. A null item sends no level, so the server picks the starting level.
            params.add(new NameValuePair("level", (menuB.getLevel() + 1) + ""));
            if (!TextUtils.isEmpty(menuB.getParent_id())) {
                params.add(new NameValuePair("parent_id", menuB.getParent_id()));
            }
        }
        HTTPCaller.Instance().post(MenusP.class, url, params, callback);
    }

    /**
     * Fetches the URL whitelist by GET.
     */
    @Override
    public void loadUrlWhitelist(DataCallback<WhitelistP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/url_whitelist");

        HTTPCaller.Instance().get(WhitelistP.class, url, callback);
    }

    /**
     * Confirms one product. confirmProduct2 sends the same request.
     */
    @Override
    public void confirmProduct(String product_id, DataCallback<ProductConfirmP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/confirm");

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", product_id));
        HTTPCaller.Instance().post(ProductConfirmP.class, url, params, callback);
    }

    /**
     * All four values are sent as given, with the task id last.
     */
    @Override
    public void submitUserQuestionAnswer(String user_plan_task_id, String chapter_question_id, String answer, String answer_position, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/user_question_answer");

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("chapter_question_id", chapter_question_id));
        params.add(new NameValuePair("answer", answer));
        params.add(new NameValuePair("answer_position", answer_position));
        params.add(new NameValuePair("user_plan_task_id", user_plan_task_id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    /**
     * The response is parsed into the ExaminationB bean, and the five-argument post with false is
     * used.
     */
    @Override
    public void confirmExamination(String product_id, DataCallback<ExaminationB> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/confirm");

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", product_id));
        HTTPCaller.Instance().post(ExaminationB.class, url, params, callback,false);
    }

    /**
     * Both point ids are sent on every call, even if empty.
     */
    @Override
    public void collectChapterPoint(String chapter_point_id, String e_book_point_id, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/collect_chapter_points/collect");

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("chapter_point_id", chapter_point_id));
        params.add(new NameValuePair("e_book_point_id", e_book_point_id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    /**
     * Pages OCR search histories at 10 per page. type_status is sent on every call.
     */
    @Override
    public void loadOcrSearchHistories(SearchRecordOcrP p_Request, String type_status, DataCallback<SearchRecordOcrP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        if (p_Request != null) {
            if (p_Request.getCurrent_page() < p_Request.getTotal_page()) {
                page = p_Request.getCurrent_page() + 1;
            }
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        params.add(new NameValuePair("per_page", String.valueOf(10)));
        params.add(new NameValuePair("type_status", type_status));
        String url = RuntimeData.getInstance().getURL("/api/ocr/ocr_search_histories");
        HTTPCaller.Instance().post(SearchRecordOcrP.class, url, params, dataCallback);
    }

    /**
     * click_from is added only when non-empty. This key is spelled click_from, while the detail
     * calls above send click_form.
     */
    @Override
    public void loadExaminationMaterialDetail(String id, String click_from, DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/detail");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", id));
        if (!TextUtils.isEmpty(click_from)) {
            params.add(new NameValuePair("click_from", click_from));
        }
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, params, dataCallback);
    }

    /**
     * Lists the user's addresses by GET. getAddresses does not send a request.
     */
    @Override
    public void loadUserAddresses(DataCallback<AddressesInfoP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses");

        HTTPCaller.Instance().get(AddressesInfoP.class, url, callback);
    }

    /**
     * page is placed in the query on every call, then user_plan_id and src, each only when
     * non-empty.
     */
    @Override
    public void redoQuestion(String src, String user_plan_id, int page, DataCallback<ChapterQuestionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/redo_question") + "?page=" + page;
        if (!TextUtils.isEmpty(user_plan_id)) {
            url = url + "&user_plan_id=" + user_plan_id;
        }
        if (!TextUtils.isEmpty(src)) {
            url = url + "&src=" + src;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    /**
     * Pages courses from off_list, sending only page.
     */
    @Override
    public void loadOffCourses(CourseRealP p_courses, DataCallback<CourseRealP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        if (null != p_courses && p_courses.getCurrent_page() < p_courses.getTotal_page()) {
            page = p_courses.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/off_list");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        HTTPCaller.Instance().post(CourseRealP.class, url, params, callback);
    }

    /**
     * This has no server-unset guard. examination_id is optional.
     */
    @Override
    public void loadProvinces(String examination_id, DataCallback<ProvinceP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/provinces/examination_list");
        List<NameValuePair> params = new ArrayList<>();
        if (!TextUtils.isEmpty(examination_id)) {
            params.add(new NameValuePair("examination_id", examination_id));
        }
        HTTPCaller.Instance().post(ProvinceP.class, url, params, callback);

    }

    /**
     * This has no server-unset guard. It pages recommended friends at 20 per page through a GET
     * query.
     */
    @Override
    public void loadRecommendFriends(RankInfoP p_Request, DataCallback<RankInfoP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/users/recommend_more_friend");
        int page = 1;
        // Same next-page rule. The page and per_page values are sent in the query string below.
        if (null != p_Request && p_Request.getCurrent_page() < p_Request.getTotal_page()) {
            page = p_Request.getCurrent_page() + 1;
        }
        // This call uses the get overload that takes only the URL, so the paging values go into the
        // query string.
        url = url + "?page=" + page + "&per_page=" + 20;
        HTTPCaller.Instance().get(RankInfoP.class, url, callback);

    }

    /**
     * Same request as cancelOrder.
     */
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

    /**
     * Pages courses of past exams. The two form filters are optional, and page is added last.
     */
    @Override
    public void loadOldExamCourses(CoursesForm courseForm, CourseRealP p_CoursesList, DataCallback<CourseRealP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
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

    /**
     * Posts an empty body to the upgrade path. The result is UpdateP.
     */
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

    /**
     * Looks up a coupon by redeem code without claiming it. receiveExchangeCoupon claims one.
     */
    @Override
    public void searchUserCoupon(String code, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("redeem_code", code));
        String url = RuntimeData.getInstance().getURL("api/user_coupons/search_user_coupon");
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    /**
     * Reads coins from index_v2 by GET.
     */
    @Override
    public void loadECoins(DataCallback<ECoinsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coins/index_v2");
        HTTPCaller.Instance().get(ECoinsP.class, url, dataCallback);
    }


    /**
     * click_form_src is placed in the query on every call. A null value becomes the text null.
     */
    @Override
    public void loadBanners(String click_form_src, DataCallback<BannerP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/banners/index") + "?click_form_src=" + click_form_src;

        HTTPCaller.Instance().get(BannerP.class, url, callback);
    }

    /**
     * Pages materials related to one id.
     */
    @Override
    public void loadRelatedMaterials(String id, ExaminationMaterialsP p_material, DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/related_read_v2");
        int page = 1;
        if (null != p_material && p_material.getCurrent_page() < p_material.getTotal_page()) {
            page = p_material.getCurrent_page() + 1;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(page)));
        params.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, params, dataCallback);

    }

    /**
     * The oaid overload keeps the server-unset guard and sends the oaid as given.
     */
    @Override
    public void updateDevice(String oaid, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/devices/update");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("oaid", oaid));
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, dataCallback);
    }

    /**
     * questionsForm must not be null. Each field is sent only when non-empty.
     */
    @Override
    public void loadQuestionCards(QuestionsForm questionsForm,DataCallback<CardListP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/card");
        List<NameValuePair> params = new ArrayList<>();
        // card_type and current_position are fields this method sends that getQuestionCard does
        // not. This one also sends no page or per_page.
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

    /**
     * 获取教材目录
     *
     * @param eBooksGroupForm
     * @param callback
     */
    @Override
    public void getEBookGroups(EBooksGroupForm eBooksGroupForm, DataCallback<EBookGroupsListP> callback) {
        // Builds the ebook group request from three optional form fields. A null form sends an
        // empty body.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/e_book_groups/list");
        List<NameValuePair> params = new ArrayList<>();
        if (null != eBooksGroupForm) {
            if (!TextUtils.isEmpty(eBooksGroupForm.getId())) {
                params.add(new NameValuePair("id", eBooksGroupForm.getId()));
            }
            if (!TextUtils.isEmpty(eBooksGroupForm.getParent_id())) {
                params.add(new NameValuePair("parent_id", eBooksGroupForm.getParent_id()));
            }
            if (!TextUtils.isEmpty(eBooksGroupForm.getExt_data())) {
                params.add(new NameValuePair("ext_data", eBooksGroupForm.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(EBookGroupsListP.class, url, params, callback);
    }

    /**
     * 将视频设置为已试看
     *
     * @param videoId
     * @param callback
     */
    @Override
    public void setVideoDiscounted(String videoId, DataCallback<GeneralResultP> callback) {
        // Marks a video as discounted by id.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/videos/set_is_discount");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", videoId));

        HTTPCaller.Instance().post(GeneralResultP.class, url, params, callback);
    }

    /**
     * 最近搜题历史记录(增加一个已查看的记录)
     *
     * @param questionId
     * @param callback
     */
    @Override
    public void addOcrSearchHistory(String questionId, DataCallback<GeneralResultP> callback) {
        // Adds a viewed question to the OCR history by id.
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", questionId));
        String url = RuntimeData.getInstance().getURL("api/ocr/add_search_history_questions");
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, callback);
    }

    /**
     * 检查用户有没有购买科目
     *
     * @param callback
     */
    @Override
    public void checkAuth(DataCallback<LauncherP> callback) {
        // Reads access state by GET. The response is parsed as LauncherP.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/home/check_auth");
        HTTPCaller.Instance().get(LauncherP.class, url, callback);
    }

    /**
     * 获取目录
     *
     * @param menuB
     * @param callback
     */
    @Override
    public void getMenu(MenuB menuB, DataCallback<MenusP> callback) {
        // Same request shape as loadMenu, against menu_v5.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/categories/menu_v5");

        List<NameValuePair> params = new ArrayList<>();
        if (null != menuB) {
            // Asks for the level below the given item, e.g. an item at level 2 asks for "3".
            params.add(new NameValuePair("level", "" + (menuB.getLevel() + 1)));
            if (!TextUtils.isEmpty(menuB.getParent_id())) {
                params.add(new NameValuePair("parent_id", menuB.getParent_id()));
            }
        }
        HTTPCaller.Instance().post(MenusP.class, url, params, callback);
    }

    /**
     * 获取薄弱点(分页)
     *
     * @param coursesForm
     * @param chapterPointsP
     * @param callback
     */
    @Override
    public void listWeakChapterPoints(CoursesForm coursesForm, FirstWeakChapterPointsP chapterPointsP,
                                      DataCallback<FirstWeakChapterPointsP> callback) {
        // Pages weak chapter points from list_v2, using the usual next-page rule.
        if (AppUtils.isServerUnset()) {
            return;
        }
        int pageNum = 1;
        if (chapterPointsP != null) {
            if (chapterPointsP.getCurrent_page() < chapterPointsP.getTotal_page()) {
                pageNum = chapterPointsP.getCurrent_page() + 1;
            }
        }
        String url = RuntimeData.getInstance().getURL("/api/weak_chapter_points/list_v2");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(pageNum)));
        // The four optional filters come from the form. A null form sends only page.
        if (null != coursesForm) {
            if (!TextUtils.isEmpty(coursesForm.getExamination_config_id())) {
                params.add(new NameValuePair("examination_config_id",
                        coursesForm.getExamination_config_id()));
            }
            if (!TextUtils.isEmpty(coursesForm.getLevel())) {
                params.add(new NameValuePair("level", coursesForm.getLevel()));
            }
            if (!TextUtils.isEmpty(coursesForm.getId())) {
                params.add(new NameValuePair("id", coursesForm.getId()));
            }
            if (!TextUtils.isEmpty(coursesForm.getExt_data())) {
                params.add(new NameValuePair("ext_data", coursesForm.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(FirstWeakChapterPointsP.class, url, params, callback);
    }

    /**
     * 题目列表
     *
     * @param questionsForm
     * @param callback
     */
    @Override
    public void listQuestions(QuestionsForm questionsForm, DataCallback<ChapterQuestionP> callback) {
        // questionsForm must not be null. Unlike the card calls, page comes from the form as a
        // string and is not computed here.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/questions/list");
        List<NameValuePair> params = new ArrayList<>();
        if (!TextUtils.isEmpty(questionsForm.getMethod())) {
            params.add(new NameValuePair("method", questionsForm.getMethod()));
        }
        if (!TextUtils.isEmpty(questionsForm.getExam_mode())) {
            params.add(new NameValuePair("exam_mode", questionsForm.getExam_mode()));
        }
        if (!TextUtils.isEmpty(questionsForm.getParam_data())) {
            params.add(new NameValuePair("param_data", questionsForm.getParam_data()));
        }

        if (!TextUtils.isEmpty(questionsForm.getChapter_menu_id())) {
            params.add(new NameValuePair("chapter_menu_id", questionsForm.getChapter_menu_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getUser_plan_id())) {
            params.add(new NameValuePair("user_plan_id", questionsForm.getUser_plan_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getUser_plan_task_id())) {
            params.add(new NameValuePair("user_plan_task_id", questionsForm.getUser_plan_task_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getType())) {
            params.add(new NameValuePair("type", questionsForm.getType()));
        }
        if (!TextUtils.isEmpty(questionsForm.getPage())) {
            params.add(new NameValuePair("page", questionsForm.getPage()));
        }
        if (!TextUtils.isEmpty(questionsForm.getIs_look())) {
            params.add(new NameValuePair("is_look", questionsForm.getIs_look()));
        }
        if (!TextUtils.isEmpty(questionsForm.getAnswer_position())) {
            params.add(new NameValuePair("answer_position", questionsForm.getAnswer_position()));
        }
        if (!TextUtils.isEmpty(questionsForm.getModel())) {
            params.add(new NameValuePair("model", questionsForm.getModel()));
        }
        if (!TextUtils.isEmpty(questionsForm.getCourse_id())) {
            params.add(new NameValuePair("course_id", questionsForm.getCourse_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getChapter_question_id())) {
            params.add(new NameValuePair("chapter_question_id", questionsForm.getChapter_question_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getCourse_type())) {
            params.add(new NameValuePair("course_type", questionsForm.getCourse_type()));
        }
        if (!TextUtils.isEmpty(questionsForm.getE_book_point_id())) {
            params.add(new NameValuePair("e_book_point_id", questionsForm.getE_book_point_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getE_book_point_type())) {
            params.add(new NameValuePair("e_book_point_type", questionsForm.getE_book_point_type()));
        }
        if (!TextUtils.isEmpty(questionsForm.getWeak_chapter_point_id())) {
            params.add(new NameValuePair("weak_chapter_point_id", questionsForm.getWeak_chapter_point_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getSimulated_examination_paper_id())) {
            params.add(new NameValuePair("simulated_examination_paper_id", questionsForm.getSimulated_examination_paper_id()));
        }

        if (!TextUtils.isEmpty(questionsForm.getSub_type())) {
            params.add(new NameValuePair("sub_type", questionsForm.getSub_type()));
        }
        if (!TextUtils.isEmpty(questionsForm.getYear())) {
            params.add(new NameValuePair("year", questionsForm.getYear()));
        }
        if (!TextUtils.isEmpty(questionsForm.getExamination_config_id())) {
            params.add(new NameValuePair("examination_config_id", questionsForm.getExamination_config_id()));

        }
        if (!TextUtils.isEmpty(questionsForm.getChapter_question_id_list())) {
            params.add(new NameValuePair("chapter_question_id_list", questionsForm.getChapter_question_id_list()));
        }
        if (!TextUtils.isEmpty(questionsForm.getCollect_recite_book_point_id())) {
            params.add(new NameValuePair("collect_recite_book_point_id", questionsForm.getCollect_recite_book_point_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getCollect_chapter_point_id())) {
            params.add(new NameValuePair("collect_chapter_point_id", questionsForm.getCollect_chapter_point_id()));
        }
        if (!TextUtils.isEmpty(questionsForm.getUser_note_id())) {
            params.add(new NameValuePair("user_note_id", questionsForm.getUser_note_id()));
        }
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, params, callback);
    }

    /**
     * 获取推荐课程
     *
     * @param callback
     */
    @Override
    public void getRecommendProducts(DataCallback<RecommendP> callback) {
        // Fetches recommended products from recommend_v2 by GET, with no paging.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/recommend_v2");
        HTTPCaller.Instance().get(RecommendP.class, url, callback);
    }

    /**
     * 获取规划列表试题
     *
     * @param userPlanId
     * @param callback
     */
    @Override
    public void getPlanQuestions(String userPlanId, DataCallback<ChapterQuestionP> callback) {
        // The plan id is sent as given under user_plan_id.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/plan_questions");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("user_plan_id", userPlanId));
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, params, callback);
    }

    /**
     * 获取街道列表
     *
     * @param areaId
     * @param callback
     */
    @Override
    public void getStreets(String areaId, DataCallback<StreetsP> callback) {
        // "" + areaId turns null into the text null.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/streets/index");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("area_id", "" + areaId));
        HTTPCaller.Instance().post(StreetsP.class, url, params, callback);
    }

    /**
     * 将试卷设置为已试看
     *
     * @param examinationId
     * @param callback
     */
    @Override
    public void setExaminationDiscounted(String examinationId, DataCallback<GeneralResultP> callback) {
        // Marks an exam as discounted by id.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/set_is_discount");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", examinationId));
        HTTPCaller.Instance().post(GeneralResultP.class, url, params, callback);
    }

    /**
     * 重置单道题
     *
     * @param questionId
     * @param method
     * @param paramData
     * @param callback
     */
    @Override
    public void resetSingleQuestion(String questionId, String method, String paramData,
                                    DataCallback<GeneralResultP> callback) {
        // All three values are sent as given, even if empty.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/questions/reset_single_question");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("chapter_question_id", questionId));
        params.add(new NameValuePair("method", method));
        params.add(new NameValuePair("param_data", paramData));

        HTTPCaller.Instance().post(GeneralResultP.class, url, params, callback);
    }

    /**
     * 获取知识点预览
     *
     * @param chapterQuestionIds
     * @param startIndex
     * @param callback
     */
    @Override
    public void getPointPreviews(String chapterQuestionIds, String startIndex,
                                 final DataCallback<PointPreviewsP> callback) {
        // Both values are strings sent as given. startIndex travels as start_index.
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("chapter_question_ids", chapterQuestionIds));
        params.add(new NameValuePair("start_index", startIndex));
        String url = RuntimeData.getInstance().getURL("api/chapter_points/point_previews");
        HTTPCaller.Instance().post(PointPreviewsP.class, url, params, callback);
    }

    /**
     * 完成题目并获取相应结果
     *
     * @param questionsForm
     * @param callback
     */
    @Override
    public void completeQuestionResult(final QuestionsForm questionsForm,
                                       DataCallback<PlansNodeP> callback) {
        // Same fields as getCompleteResult but to complete_result_v2. questionsForm must not be
        // null.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/complete_result_v2");
        List<NameValuePair> params = new ArrayList<>();
        if (!TextUtils.isEmpty(questionsForm.getMethod())) {
            params.add(new NameValuePair("method", questionsForm.getMethod()));
        }
        if (!TextUtils.isEmpty(questionsForm.getExam_mode())) {
            params.add(new NameValuePair("exam_mode", questionsForm.getExam_mode()));
        }
        if (!TextUtils.isEmpty(questionsForm.getParam_data())) {
            params.add(new NameValuePair("param_data", questionsForm.getParam_data()));
        }
        params.add(new NameValuePair("is_reward", "1"));

        HTTPCaller.Instance().post(PlansNodeP.class, url, params, callback);
    }

    /**
     * 获取题型
     *
     * @param id
     * @param callback
     */
    @Override
    public void getTabList(String id, DataCallback<TabListP> callback) {
        // The id argument is sent under type.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/tab_list_v2");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("type", id));

        HTTPCaller.Instance().post(TabListP.class, url, params, callback);
    }

    /**
     * 删除最近搜索历史记录
     *
     * @param callback
     */
    @Override
    public void deleteUserSearchWords(DataCallback<GeneralResultP> callback) {
        // Deletes the saved search words by GET. getSearchWords reads them.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/del_user_search_word");
        HTTPCaller.Instance().get(GeneralResultP.class, url, callback);
    }

    /**
     * 获取题目目录(/api/user_questions/menu_v3)
     *
     * @param type
     * @param courseType
     * @param callback
     */
    @Override
    public void getTodayList2(String type, String courseType, DataCallback<TodayListP> callback) {
        // Unlike getTodayList, course_type is sent on every call here, along with type.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/menu_v3");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("type", type));
        params.add(new NameValuePair("course_type", courseType));

        HTTPCaller.Instance().post(TodayListP.class, url, params, callback);
    }

    /**
     * 保存规划
     *
     * @param userPlanId              id不为空时为编辑
     * @param planType
     * @param name                    规划名称
     * @param courseIds               课程ID 逗号分割
     * @param courseTypes
     * @param plan_num
     * @param average_question_num
     * @param callback
     */
    @Override
    public void savePlan(String userPlanId, int planType, String name, List<String> courseIds,
                         List<String> courseTypes, String plan_num,
                         int average_question_num, DataCallback<PlanListP> callback) {
        // There is no server-unset guard. The URL is chosen from userPlanId.
        String url;
        List<NameValuePair> params = new ArrayList<>();
        // A non-empty id means edit: it posts to update with user_plan_id and without plan_type.
        // Otherwise it posts to save with plan_type.
        if (!TextUtils.isEmpty(userPlanId)) {
            params.add(new NameValuePair("user_plan_id", userPlanId));
            url = RuntimeData.getInstance().getURL("/api/user_plans/update");
        } else {
            url = RuntimeData.getInstance().getURL("/api/user_plans/save");
            params.add(new NameValuePair("plan_type", "" + planType));
        }
        params.add(new NameValuePair("name", name));

        // The builder joins each list with commas and is cleared before reuse. For example,
        // ["3","7","9"] becomes "3,7,9".
        StringBuilder stringBuilder = new StringBuilder();
        // A null list omits its field. An empty list still sends it as an empty string.
        if (null != courseIds) {
            for (int i = 0; i < courseIds.size(); i++) {
                stringBuilder.append(courseIds.get(i));
                if (i < courseIds.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            params.add(new NameValuePair("course_ids", stringBuilder.toString()));
        }
        if (null != courseTypes) {
            stringBuilder.setLength(0);
            for (int i = 0; i < courseTypes.size(); i++) {
                stringBuilder.append(courseTypes.get(i));
                if (i < courseTypes.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            params.add(new NameValuePair("course_types", stringBuilder.toString()));
        }
        // An empty or null plan_num falls back to "1", so plan_num is present on every call.
        if (plan_num != null && !TextUtils.isEmpty(plan_num)) {
            params.add(new NameValuePair("plan_num", plan_num));
        } else {
            params.add(new NameValuePair("plan_num", "1"));
        }
        // average_question_num is an int turned into text.
        params.add(new NameValuePair("average_question_num", "" + average_question_num));

        HTTPCaller.Instance().post(PlanListP.class, url, params, callback);
    }

    /**
     * 日常练习
     *
     * @param page
     * @param again
     * @param callback
     */
    @Override
    public void getDailyExerciseResult(String page, String again, DataCallback<ExerciseResultP> callback) {
        // page is sent as given. again is added only when non-empty.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/result");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", page));
        if (!TextUtils.isEmpty(again)) {
            params.add(new NameValuePair("again", again));
        }
        HTTPCaller.Instance().post(ExerciseResultP.class, url, params, callback);
    }

    /**
     * 获取题型
     *
     * @param subjectListForm
     * @param callback
     */
    @Override
    public void getSubjectTabList(SubjectListForm subjectListForm, DataCallback<TabListP> callback) {
        // support_easy is 1 on every call. A non-null form adds its type via String.valueOf and
        // ext_data when non-empty.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/tab_list");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("support_easy", "1"));
        if (null != subjectListForm) {
            params.add(new NameValuePair("type", String.valueOf(subjectListForm.getType())));
            if (!TextUtils.isEmpty(subjectListForm.getExt_data())) {
                params.add(new NameValuePair("ext_data", subjectListForm.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(TabListP.class, url, params, callback);
    }

    /**
     * 退出
     *
     * @param callback
     */
    @Override
    public void logout(DataCallback<GeneralResultP> callback) {
        // Logs out by GET. This class does not clear any local session data here.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/logout");
        HTTPCaller.Instance().get(GeneralResultP.class, url, callback);
    }

    /**
     * 模拟考试提交
     *
     * @param simulatedExaminationForm
     * @param callback
     */
    @Override
    public void completeSimulatedExamination(SimulatedExaminationForm simulatedExaminationForm,
                                             DataCallback<SimulatedExaminationResultP> callback) {
        // Submits a simulated exam. Both form fields are optional, and a null form sends an empty
        // body.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/complete_result");
        List<NameValuePair> params = new ArrayList<>();
        if (null != simulatedExaminationForm) {
            if (!TextUtils.isEmpty(simulatedExaminationForm.getSimulated_examination_paper_id())) {
                params.add(new NameValuePair("simulated_examination_paper_id",
                        simulatedExaminationForm.getSimulated_examination_paper_id()));
            }
            if (!TextUtils.isEmpty(simulatedExaminationForm.getExt_data())) {
                params.add(new NameValuePair("ext_data", simulatedExaminationForm.getExt_data()));
            }
        }
        HTTPCaller.Instance().post(SimulatedExaminationResultP.class, url, params, callback);
    }


    /**
     * 错题列表获取
     *
     * @param type
     * @param level
     * @param id
     * @param callback
     */
    @Override
    public void getWrongCollectList(String type, String level, String id, DataCallback<ChapterMenuP> callback) {
        // Each filter is optional. The id argument goes out as ids.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/wrong_collect_v2");
        List<NameValuePair> params = new ArrayList<>();
        if (!TextUtils.isEmpty(type)) {
            params.add(new NameValuePair("type", type));
        }
        if (!TextUtils.isEmpty(level)) {
            params.add(new NameValuePair("level", level));
        }
        if (!TextUtils.isEmpty(id)) {
            params.add(new NameValuePair("ids", id));
        }
        HTTPCaller.Instance().post(ChapterMenuP.class, url, params, callback);
    }

    /**
     * 获取节点结果
     *
     * @param questionsForm
     * @param callback
     */
    @Override
    public void getNodeResult3(QuestionsForm questionsForm, DataCallback<PlansNodeP> callback) {
        // The oldest of the node-result calls, posting to node_result with the same fields and
        // is_reward 1.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/node_result");
        List<NameValuePair> params = new ArrayList<>();
        if (!TextUtils.isEmpty(questionsForm.getMethod())) {
            params.add(new NameValuePair("method", questionsForm.getMethod()));
        }
        if (!TextUtils.isEmpty(questionsForm.getExam_mode())) {
            params.add(new NameValuePair("exam_mode", questionsForm.getExam_mode()));
        }
        if (!TextUtils.isEmpty(questionsForm.getParam_data())) {
            params.add(new NameValuePair("param_data", questionsForm.getParam_data()));
        }
        params.add(new NameValuePair("is_reward", "1"));
        HTTPCaller.Instance().post(PlansNodeP.class, url, params, callback);
    }

    /**
     * 规划列表(分页)
     *
     * @param userplansP
     * @param callback
     */
    @Override
    public void getStudyPlanList(UserplansP userplansP, DataCallback<UserplansP> callback) {
        // Pages study plans, using the five-argument post with false.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/study_plan_list");
        int pageNum = 1;
        if (userplansP != null) {
            if (userplansP.getCurrent_page() < userplansP.getTotal_page()) {
                pageNum = userplansP.getCurrent_page() + 1;
            }
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("page", String.valueOf(pageNum)));
        HTTPCaller.Instance().post(UserplansP.class, url, params, callback, false);
    }

    /**
     * 领取订单
     *
     * @param orderNo
     * @param callback
     */
    @Override
    public void receiveOrder(String orderNo, DataCallback<GeneralResultP> callback) {
        // Receives an order by GET, with the number placed in the query as given.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/receive");
        url = url + "?order_no=" + orderNo;
        HTTPCaller.Instance().get(GeneralResultP.class, url, callback);
    }

    /**
     * 拍题搜答案页面数据
     *
     * @param callback
     */
    @Override
    public void getPhotoSearchQuestions(DataCallback<PhotoSearchQuestionsP> callback) {
        // show_vip is 1 on every call.
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("show_vip", String.valueOf(1)));
        String url = RuntimeData.getInstance().getURL("api/ocr/photo_search_questions");
        HTTPCaller.Instance().post(PhotoSearchQuestionsP.class, url, params, callback);
    }

    /**
     * This has no server-unset guard. Both filters are optional.
     */
    @Override
    public void listOldExamChapterMenus(SubjectListForm form, DataCallback<ChapterMenuP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/chapter_menus/list_old_exam");
        List<NameValuePair> list = new ArrayList<>();
        if (form != null) {
            if (!TextUtils.isEmpty(form.getExamination_config_id()))
                list.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));
        }
        HTTPCaller.Instance().post(ChapterMenuP.class, url, list, callback);
    }

    /**
     * Posts an empty body to pre_analysis. The result is AnalysisP.
     */
    @Override
    public void getPreAnalysis(DataCallback<AnalysisP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/pre_analysis");
        ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(AnalysisP.class, url, list, callback);

    }

    /**
     * Like the other reportClick, plus an optional alert_no field.
     */
    @Override
    public void reportClick(String clickForm, String alertNo, DataCallback<GeneralResultP> callback) {
        List<NameValuePair> list = new ArrayList<>();
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/users/click_report");
        if (!TextUtils.isEmpty(clickForm))
            list.add(new NameValuePair("click_form", String.valueOf(clickForm)));
        if (!TextUtils.isEmpty(alertNo))
            list.add(new NameValuePair("alert_no", String.valueOf(alertNo)));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);

    }

    /**
     * Like getBuyDetail but for buy_detail_v2. The id and clickFrom values are added only when
     * non-empty.
     */
    @Override
    public void getBuyDetail2(String id, String clickForm,DataCallback<QuestionProductsDetailsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/buy_detail_v2");
        if (!TextUtils.isEmpty(id))
            url += "?id=" + id;
        if (!TextUtils.isEmpty(clickForm))
            url += "&click_form=" + clickForm;
        HTTPCaller.Instance().get(QuestionProductsDetailsP.class, url, callback);

    }

    /**
     * Pages collected chapter points from list_v2.
     */
    @Override
    public void listCollectChapterPoints(CollectChapterPointP p, UserNoteForm form, DataCallback<CollectChapterPointP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        // The empty branch leaves page at 1 for a null response. Otherwise the usual next-page
        // rule applies.
        if(null == p){

        }else if (p.getCurrent_page() < p.getTotal_page()) {
            page = p.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/collect_chapter_points/list_v2");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("page", String.valueOf(page)));
        // Five optional filters from the form. A null form sends only page.
        if (form != null) {
            if (!TextUtils.isEmpty(form.getId()))
                list.add(new NameValuePair("id", form.getId()));
            if (!TextUtils.isEmpty(form.getLevel()))
                list.add(new NameValuePair("level", form.getLevel()));
            if (!TextUtils.isEmpty(form.getParam_data()))
                list.add(new NameValuePair("param_data", form.getParam_data()));
            if (!TextUtils.isEmpty(form.getModel()))
                list.add(new NameValuePair("model", form.getModel()));
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));
        }
        HTTPCaller.Instance().post(CollectChapterPointP.class, url, list, callback);

    }

    /**
     * Same request as confirmProduct.
     */
    @Override
    public void confirmProduct2(String id, DataCallback<ProductConfirmP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/confirm");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ProductConfirmP.class, url, list, callback);

    }

    /**
     * Posts an empty body to easy_support_index.
     */
    @Override
    public void getEasySupportIndex(DataCallback<EasyIndexP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/easy_support_index");
        ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(EasyIndexP.class, url, list, callback);
    }

    /**
     * The two form fields are optional. A null form sends an empty body to the same path as
     * getEasyIndex(String).
     */
    @Override
    public void getEasyIndex(SubjectListForm form, DataCallback<EasyIndexP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/easy_index_v3");
        List<NameValuePair> list = new ArrayList<>();
        if (form != null) {
            if (!TextUtils.isEmpty(form.getExamination_config_id()))
                list.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));
        }
        HTTPCaller.Instance().post(EasyIndexP.class, url, list, callback);
    }

    /**
     * form must not be null. Each field is sent only when non-empty, and is_again appears only in
     * this card call.
     */
    @Override
    public void resetCard(QuestionsForm form, DataCallback<CardResetP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/card_reset");
        List<NameValuePair> list = new ArrayList<>();
        if (!TextUtils.isEmpty(form.getMethod()))
            list.add(new NameValuePair("method", form.getMethod()));
        if (!TextUtils.isEmpty(form.getExam_mode()))
            list.add(new NameValuePair("exam_mode", form.getExam_mode()));
        if (!TextUtils.isEmpty(form.getChapter_menu_id()))
            list.add(new NameValuePair("chapter_menu_id", form.getChapter_menu_id()));
        if (!TextUtils.isEmpty(form.getUser_plan_id()))
            list.add(new NameValuePair("user_plan_id", form.getUser_plan_id()));
        if (!TextUtils.isEmpty(form.getUser_plan_task_id()))
            list.add(new NameValuePair("user_plan_task_id", form.getUser_plan_task_id()));
        if (!TextUtils.isEmpty(form.getUser_plan_task_id()))
            list.add(new NameValuePair("user_plan_task_id", form.getUser_plan_task_id()));
        if (!TextUtils.isEmpty(form.getType()))
            list.add(new NameValuePair("type", form.getType()));
        if (!TextUtils.isEmpty(form.getIs_look()))
            list.add(new NameValuePair("is_look", form.getIs_look()));
        if (!TextUtils.isEmpty(form.getAnswer_position()))
            list.add(new NameValuePair("answer_position", form.getAnswer_position()));
        if (!TextUtils.isEmpty(form.getModel()))
            list.add(new NameValuePair("model", form.getModel()));
        if (!TextUtils.isEmpty(form.getCourse_id()))
            list.add(new NameValuePair("course_id", form.getCourse_id()));
        if (!TextUtils.isEmpty(form.getCourse_type()))
            list.add(new NameValuePair("course_type", form.getCourse_type()));
        if (!TextUtils.isEmpty(form.getIs_again()))
            list.add(new NameValuePair("is_again", form.getIs_again()));
        if (!TextUtils.isEmpty(form.getE_book_point_id()))
            list.add(new NameValuePair("e_book_point_id", form.getE_book_point_id()));
        if (!TextUtils.isEmpty(form.getE_book_point_type()))
            list.add(new NameValuePair("e_book_point_type", form.getE_book_point_type()));
        if (!TextUtils.isEmpty(form.getWeak_chapter_point_id()))
            list.add(new NameValuePair("weak_chapter_point_id", form.getWeak_chapter_point_id()));
        if (!TextUtils.isEmpty(form.getSimulated_examination_paper_id()))
            list.add(new NameValuePair("simulated_examination_paper_id", form.getSimulated_examination_paper_id()));
        if (!TextUtils.isEmpty(form.getSub_type()))
            list.add(new NameValuePair("sub_type", form.getSub_type()));
        if (!TextUtils.isEmpty(form.getYear()))
            list.add(new NameValuePair("year", form.getYear()));

        if (!TextUtils.isEmpty(form.getExamination_config_id()))
            list.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));

        if (!TextUtils.isEmpty(form.getCollect_recite_book_point_id()))
            list.add(new NameValuePair("collect_recite_book_point_id", form.getCollect_recite_book_point_id()));

        if (!TextUtils.isEmpty(form.getCollect_chapter_point_id()))
            list.add(new NameValuePair("collect_chapter_point_id", form.getCollect_chapter_point_id()));

        if( !TextUtils.isEmpty( form.getUser_note_id() ) )
            list.add(new NameValuePair("user_note_id", form.getUser_note_id()));

        HTTPCaller.Instance().post(CardResetP.class, url, list, callback);
    }

    /**
     * courseId is sent as given under course_id.
     */
    @Override
    public void getCourseChapterMenus(String courseId, DataCallback<ChapterMenuP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/chapter_menus/course");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("course_id", courseId));
        HTTPCaller.Instance().post(ChapterMenuP.class, url, list, callback);
    }

    /**
     * The id argument travels as course_ids.
     */
    @Override
    public void setDailyExerciseCourses(String id, DataCallback<GeneralResultP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/set_daily_exercise_course");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("course_ids", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);
    }

    /**
     * Argument names differ from keys: from is sent as type, adPage as currency, type as firm_id,
     * uuid as ad_source_id and distributionId as target_id.
     */
    @Override
    public void reportAdClick(String from, String adSdkType, String adPage, String adIds,int type,String uuid,String distributionId,DataCallback<GeneralResultP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/ad_report/click");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("type", from));
        if( !TextUtils.isEmpty( adSdkType ) )
            list.add(new NameValuePair("sdk_type", adSdkType));
        if( !TextUtils.isEmpty( adPage ) )
            list.add(new NameValuePair("currency", adPage));
        list.add(new NameValuePair("ad_id", adIds));
        // firm_id is sent only when non-zero. The other optional fields are sent only when
        // non-empty.
        if( type != 0 )
            list.add(new NameValuePair("firm_id", String.valueOf(type)));
        if( !TextUtils.isEmpty( uuid ) )
            list.add(new NameValuePair("ad_source_id", uuid));
        if( !TextUtils.isEmpty( distributionId ) )
            list.add(new NameValuePair("target_id", distributionId));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);
    }

    /**
     * Posts to third_auth with a fixed third_name. Unlike thirdPartyLogin it sends no type field.
     */
    @Override
    public void thirdLogin(ThirdLogin third_info, DataCallback<GeneralResultP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/third_auth");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("third_name", "weixin"));
        list.add(new NameValuePair("wx_appid", third_info.getAppid()));
        list.add(new NameValuePair("access_token", third_info.getAccess_token()));
        list.add(new NameValuePair("openid", third_info.getOpenid()));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);
    }

    /**
     * Same field rules as getShareCardDetail, sent to applet_detail. The result is the
     * ShareAppLetCardB bean.
     */
    @Override
    public void getAppletShareDetail(String shareType, int shareSource, String data, DataCallback<ShareAppLetCardB> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/shares/applet_detail");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("share_type", shareType));
        list.add(new NameValuePair("share_source", String.valueOf(shareSource)));
        if (!TextUtils.isEmpty(data))
            list.add(new NameValuePair("data", data));

        HTTPCaller.Instance().post(ShareAppLetCardB.class, url, list, callback);
    }

    /**
     * position is placed in the query under src on every call.
     */
    @Override
    public void getRecommendLocation2(String position, DataCallback<ExaminationMaterialsP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/recommend_location_v2");
        url  += "?src="+position;
        HTTPCaller.Instance().get(ExaminationMaterialsP.class,url,callback);
    }

    /**
     * Like getCurrentExamination, this checks getCurrentServerUrl directly instead of the shared
     * guard.
     */
    @Override
    public void listCourses(CoursesForm form, CoursesP p, DataCallback<CoursesP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl()))
            return;
        int page = 1;
        // The empty branch keeps page 1 for a null previous response.
        if(null == p){
        }else if (p.getCurrent_page() < p.getTotal_page()) {
            page = p.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/list");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("page", String.valueOf(page)));
        if (form != null) {
            // With a form, type is sent on every call, even when empty. ext_data is added only
            // when non-empty.
            list.add(new NameValuePair("type", form.getType()));
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));

        }
        HTTPCaller.Instance().post(CoursesP.class, url, list, callback);
    }

    /**
     * Pages messages from the list path. With a form, type is sent on every call, and page is
     * added after the form fields.
     */
    @Override
    public void listMessages(MessageFrom form, MessagesP p, DataCallback<MessagesP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/messages/list");
        int page = 1;
        if(null == p){
        }else if (p.getCurrent_page() < p.getTotal_page()) {
            page = p.getCurrent_page() + 1;
        }
        List<NameValuePair> list = new ArrayList<>();
        if (form != null) {
            list.add(new NameValuePair("type", form.getType()));
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));
        }
        list.add(new NameValuePair("page", String.valueOf(page)));

        HTTPCaller.Instance().post(MessagesP.class, url, list, callback);
    }

    /**
     * Pages recommended products at 10 per page.
     */
    @Override
    public void recommendProducts(ProductP p, DataCallback<ProductP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/recommend");
        int page = 1;
        if(null == p){
        }else if (p.getCurrent_page() < p.getTotal_page()) {
            page = p.getCurrent_page() + 1;
        }
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("page", String.valueOf(page)));
        list.add(new NameValuePair("per_page", String.valueOf( 10 )));
        HTTPCaller.Instance().post(ProductP.class, url, list, callback);
    }

    /**
     * group_id and ext_data are each optional.
     */
    @Override
    public void getNextEBookPoints(String group_id, EBooksGroupForm form, DataCallback<EBookPointP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/e_book_points/get_next_points");
        List<NameValuePair> list = new ArrayList<>();
        if( !TextUtils.isEmpty( group_id ) ){
            list.add(new NameValuePair("group_id", group_id));
        }
        if (form != null) {
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));
        }
        HTTPCaller.Instance().post(EBookPointP.class, url, list, callback);
    }

    @Override
    public void getAddresses(DataCallback<AddressesInfoP> callback) {
    }

    /**
     * This has no server-unset guard and sends no fields.
     */
    @Override
    public void getRewardDetails(DataCallback<DoubleRewardP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/users/reward_details");
        ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(DoubleRewardP.class, url, list, callback);
    }

    /**
     * Fetches banner placements by GET.
     */
    @Override
    public void getBannerLocation(DataCallback<ExaminationMaterialsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/home/banner_location");
        HTTPCaller.Instance().get(ExaminationMaterialsP.class, url, callback);
    }

    /**
     * Creates an OCR order with an empty body.
     */
    @Override
    public void createOcrOrder(DataCallback<SimpleResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
        String url = RuntimeData.getInstance().getURL("api/ocr/create_order");
        HTTPCaller.Instance().post(SimpleResultP.class, url, list, callback);
    }


    /**
     * Same fields as getExaminationIndex, posted to index_v5.
     */
    @Override
    public void getExaminationIndex2(String examination_id, String name, DataCallback<ExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/examinations/index_v5");
        List<NameValuePair> list = new ArrayList<>();
        if( !TextUtils.isEmpty( examination_id ) )
            list.add(new NameValuePair("examination_id", examination_id));

        if( !TextUtils.isEmpty( name ) )
            list.add(new NameValuePair("name", name));

        HTTPCaller.Instance().post(ExaminationP.class, url, list, callback);
    }

    /**
     * This has no server-unset guard. chapter_question_id is sent on every call, and the two point
     * ids only when non-empty.
     */
    @Override
    public void reportUsefulChapterQuestion(String chapter_question_id, String chapter_point_id, String recite_book_point_id, DataCallback<GeneralResultP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/chapter_questions/useful_reporting");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("chapter_question_id", chapter_question_id));
        if( !TextUtils.isEmpty( chapter_point_id ) )
            list.add(new NameValuePair("chapter_point_id", chapter_point_id));
        if( !TextUtils.isEmpty( recite_book_point_id ) )
            list.add(new NameValuePair("recite_book_point_id", recite_book_point_id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);
    }

    /**
     * Creates an order for an exam material. The result is parsed as ExaminationMaterialsP.
     */
    @Override
    public void createExaminationMaterialsOrder(String id, DataCallback<ExaminationMaterialsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/create_order");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, list, callback);
    }

    /**
     * Pages finished plan tasks. user_plan_id is optional, and page is added last.
     */
    @Override
    public void listDoneTasks(String user_plan_id, CompletesP p, DataCallback<CompletesP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/done_task_list");
        int page = 1;
        if(null == p){
        }else if (p.getCurrent_page() < p.getTotal_page()) {
            page = p.getCurrent_page() + 1;
        }
        List<NameValuePair> list = new ArrayList<>();

        if( !TextUtils.isEmpty( user_plan_id ) ){
            list.add(new NameValuePair("user_plan_id", user_plan_id));
        }

        list.add(new NameValuePair("page", String.valueOf(page)));
        HTTPCaller.Instance().post(CompletesP.class, url, list, callback);
    }

    /**
     * Posts an empty body to menu_v6. The result is MenusNewP, like getMenus2.
     */
    @Override
    public void getMenus3(DataCallback<MenusNewP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL( "/api/categories/menu_v6" );
        ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(MenusNewP.class, url, list, callback);
    }
}
