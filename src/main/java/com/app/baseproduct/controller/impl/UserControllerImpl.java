/*
 * Turns each IUserController operation into one HTTP request and delivers the parsed response
 * through the caller's RequestDataCallback. Every method takes its absolute URL from
 * RuntimeData.getURL and sends it through the shared HTTPCaller, either as a GET with values
 * appended raw to the query string or as a POST of a NameValuePair list. Most methods first check
 * RuntimeData's current server URL and return without sending anything and without invoking the
 * callback when it is empty. Optional fields are left out of the request when empty, and paged
 * lists work out the next page number from the previous response they are given. ACT writes the
 * session id it gets back into RuntimeData; bindPushCID and isLogin read it, so bindPushCID sends
 * nothing until ACT or another caller has stored a sid.
 */
package com.app.baseproduct.controller.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.app.baseproduct.controller.IUserController;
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
import com.app.baseproduct.controller.ControllerFactory;
import com.app.controller.RequestDataCallback;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.Logger;
import com.app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no per-request state: each method builds a fresh parameter list and hands it to
 * HTTPCaller, so calls may overlap. Every method except isLogin returns nothing and reports its
 * result only through the callback, which runs only when a request was actually sent.
 */
public class UserControllerImpl implements IUserController {

    /**
     * Created lazily by getInstance and null until the first call; nothing in this class ever
     * resets it.
     */
    private static UserControllerImpl _instance = null;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test under the class lock stops a second thread that also saw null from building
     * another instance.
     */
    public static UserControllerImpl getInstance() {
        if (_instance == null) {
            synchronized (UserControllerImpl.class) {
                if (_instance == null) {
                    _instance = new UserControllerImpl();
                }
            }
        }
        return _instance;
    }

    /**
     * Stores cid and push_from in RuntimeData before delegating, so both are kept even when the
     * private overload sends nothing because the sid or cid is empty. The internal callback only
     * logs; no result is returned to the caller of this method.
     */
    @Override
    public void bindPushCID(final String cid, final String push_from) {
        Logger.error("devuser", "bindPushCID" + cid);
        RuntimeData.getInstance().setCid(cid, push_from);

        bindPushCID(cid, push_from, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalR) {
                // Both log lines are gated on Logger.enabled; "success" is logged only for a
                // non-null response whose error code is 0, while "finish" is logged for any
                // response, including null.
                if (Logger.enabled) {
                    Logger.error("bindPush", "finish");
                }
                if (generalR != null && generalR.getError() == 0) {
                    if (Logger.enabled) {
                        Logger.error("bindPush", "success");
                    }
                }
            }
        });
    }

    /**
     * Returns silently when RuntimeData has no sid or when cid is empty, and in those cases the
     * callback is never invoked. Unlike the other requests here, it uses the post overload that
     * takes a tag ("bindPushCID") and RuntimeData's headers explicitly.
     */
    private void bindPushCID(String cid, String push_from, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getSid())) {
            Logger.warn("XX", "bindPushCID:sid为空");
            return;
        }
        if (TextUtils.isEmpty(cid)) {
            Logger.warn("XX", "bindPushCID:cid为空");
            return;
        }
        // The push id goes out as push_token; push_from is sent as given, without an emptiness
        // check.
        String relatveUrl = RuntimeData.getInstance().getURL("/api/users/push_token");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("push_token", cid));
        nameValuePairs.add(new NameValuePair("push_from", push_from));
        Context context = RuntimeData.getInstance().getContext();
        HTTPCaller.Instance().post(GeneralResultP.class, "bindPushCID", relatveUrl, RuntimeData.getInstance().getHeaders(), nameValuePairs, callback);
    }

    /**
     * Registers the device with the server and, on success, takes the returned sid as the current
     * session. Each identifier is added only when the platform helper returns a non-empty value,
     * so the body may hold only hardware and wh.
     */
    @Override
    public void ACT(final RequestDataCallback<GeneralResultP> callBack) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String relatveUrl = RuntimeData.getInstance().getURL("/api/devices/active");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        Context context = RuntimeData.getInstance().getContext();
        // Only one value is ever sent under the "imei" key: the IMEI when present, otherwise the
        // Android ID; when both are empty the field is omitted.
        String imei = AppUtils.getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            // getBytes uses the platform default charset, and Base64.DEFAULT is used rather than
            // NO_WRAP, so the encoded value carries the line terminators that flag set produces.
            imei = Base64.encodeToString(imei.getBytes(), Base64.DEFAULT);
            nameValuePairs.add(new NameValuePair("imei", imei));
        } else {
            imei = AppUtils.getAndroidId(context);
            if (!TextUtils.isEmpty(imei)) {
                imei = Base64.encodeToString(imei.getBytes(), Base64.DEFAULT);
                nameValuePairs.add(new NameValuePair("imei", imei));
            }
        }
        // The IMSI is read for slot index 0 only and is sent unencoded, unlike the IMEI or Android
        // ID.
        String imsi = AppUtils.getImsi(0, context);
        if (!TextUtils.isEmpty(imsi)) {
            nameValuePairs.add(new NameValuePair("imsi", imsi));
        }
        String macAddress = AppUtils.getMacAddress(RuntimeData.getInstance().getContext());
        // The MAC address is added only when the first lookup returned a non-empty value.
        if (!TextUtils.isEmpty(macAddress)) {
            nameValuePairs.add(new NameValuePair("mac", AppUtils.getMacAddress(RuntimeData.getInstance().getContext())));
        }
        nameValuePairs.add(new NameValuePair("hardware", Build.HARDWARE));
        // Width and height are joined with a literal asterisk, for example 1080 and 1920 become
        // "1080*1920".
        String screenWH = AppUtils.getScreenWidth(context) + "*" + AppUtils.getScreenHeight(context);
        nameValuePairs.add(new NameValuePair("wh", screenWH));

        // Wraps the caller's callback so the session state is updated before the caller sees the
        // response.
        final RequestDataCallback<GeneralResultP> cback = new RequestDataCallback<GeneralResultP>() {

            @Override
            public void dataCallback(GeneralResultP iRespose) {
                // On error code 0 the returned sid is pushed to the controller's updateSid first,
                // then stored in RuntimeData and the device is marked active. Because this happens
                // before callBack runs, the caller already sees the new sid, for example through
                // isLogin.
                if (iRespose != null && iRespose.getError() == 0) {
                    ControllerFactory.getController().updateSid(iRespose.getSid(), null);
                    RuntimeData.getInstance().setSid(iRespose.getSid());
                    RuntimeData.getInstance().setAct(true);
                }
                // Forwarded on every outcome, including a null response or a non-zero error code,
                // so the caller must check the result itself.
                callBack.dataCallback(iRespose);
            }
        };
        // Posted without a tag or explicit headers, unlike bindPushCID.
        HTTPCaller.Instance().post(GeneralResultP.class, relatveUrl, nameValuePairs, cback);
    }

    /**
     * 判断用户是否登录
     */
    @Override
    public boolean isLogin() {
        // Decides login purely from the shape of the stored sid: an empty or null sid means not
        // logged in, and so does a sid matching the pattern below; any other non-empty sid counts
        // as logged in.
        String sid = RuntimeData.getInstance().getSid();
        if (TextUtils.isEmpty(sid)) {
            return false;
        }
        // matches() must cover the whole sid, so the pattern reads as one or more leading digits,
        // then the letter 'd', then anything. "123dxyz" and "7d" match and give false; "d123",
        // "123x" and "abc" do not match and give true.
        Pattern pattern = Pattern.compile("(^\\d+d).*");
        Matcher matcher = pattern.matcher(sid);
        return !matcher.matches();
    }

    @Override
    public void getUserInfo(RequestDataCallback<UserInfoP> callback) {
        // The same guard appears in most methods below: with no current server URL the method
        // returns at once and the callback is never invoked.
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/detail");
        // A GET with no parameters; the user is identified only by whatever session data
        // HTTPCaller attaches.
        HTTPCaller.Instance().get(UserInfoP.class, url, callback);
    }

    @Override
    public void checkUpdate(RequestDataCallback<UpdateP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        // Posts an empty parameter list, so the server has to identify the app version from what
        // HTTPCaller sends by itself.
        String url = RuntimeData.getInstance().getURL("/api/soft_versions/upgrade");

        Context context = RuntimeData.getInstance().getContext();
        List<NameValuePair> postData = new ArrayList<>();

        HTTPCaller.Instance().post(UpdateP.class, url, postData, callback);
    }

    @Override
    public void updteUserInfo(Map<String, String> map, RequestDataCallback<UserInfoP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String relatveUrl = RuntimeData.getInstance().getURL("/api/users/update");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        Set<Map.Entry<String, String>> values = map.entrySet();
        for (Map.Entry<String, String> entry : values) {
            String key = entry.getKey();
            // Only the entry keyed "avatar_file" is built with the extra true argument; all other
            // entries become plain name/value pairs. Entries are not filtered, so empty values are
            // sent as they are.
            if (key.equals("avatar_file")) {
                nameValuePairs.add(new NameValuePair(key, entry.getValue(), true));
            } else {
                nameValuePairs.add(new NameValuePair(entry.getKey(), entry.getValue()));
            }
        }

        HTTPCaller.Instance().postFile(UserInfoP.class, relatveUrl, nameValuePairs, callback);
    }

    @Override
    public void getRanking(RequestDataCallback<RankInfoP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/ranking");
        HTTPCaller.Instance().get(RankInfoP.class, url, callback);
    }

    @Override
    public void getAboutUs(RequestDataCallback<AboutUsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/about_us");
        HTTPCaller.Instance().get(AboutUsP.class, url, callback);
    }

    /**
     * Asks the server to end the session with a GET; this method does not touch the sid stored in
     * RuntimeData.
     */
    @Override
    public void loginOut(RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/logout");
        HTTPCaller.Instance().get(GeneralResultP.class, url, callback);
    }

    /**
     * Posts to third_login with third_name fixed to "weixin" plus the token and openid from the
     * bean; wxThirdAuth sends the same three fields to third_auth instead.
     */
    @Override
    public void usersThirdAuth(ThirdLogin bean, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/third_login");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("third_name", "weixin"));
        nameValuePairs.add(new NameValuePair("access_token", bean.getAccess_token()));
        nameValuePairs.add(new NameValuePair("openid", bean.getOpenid()));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Requests a verification code for the number; the response is parsed as a VerifyCodeB rather
     * than a protocol object.
     */
    @Override
    public void userSendAuth(String number, String smsType, RequestDataCallback<VerifyCodeB> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/send_auth");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("mobile", number));
        nameValuePairs.add(new NameValuePair("sms_type", smsType));
        HTTPCaller.Instance().post(VerifyCodeB.class, url, nameValuePairs, callback);
    }

    /**
     * mobile and auth_code are always sent; sms_token is added only when non-empty.
     */
    @Override
    public void usersBindMobile(String number, String authCode, String smsToken, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/bind_mobile");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("mobile", number));
        nameValuePairs.add(new NameValuePair("auth_code", authCode));
        if (!TextUtils.isEmpty(smsToken)) {
            nameValuePairs.add(new NameValuePair("sms_token", smsToken));
        }

        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Fetches one page of the category menu, ten items per page. The next page is derived from the
     * previous response passed in; a null node starts at page 1.
     */
    @Override
    public void categoriesMenu(MenusP node, RequestDataCallback<MenusP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/categories/menu");
        int currentPage = 1;
        // Advances only while the previous page is below the total: current 2 of total 5 gives
        // page 3, while current 5 of total 5 falls back to page 1, so reaching the end restarts
        // the list. The same rule is used by every paged method below.
        if (node != null && node.getCurrent_page() < node.getTotal_page()) {
            currentPage = node.getCurrent_page() + 1;
        }
        int pageSize = 10;
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        nameValuePairs.add(new NameValuePair("per_page", String.valueOf(pageSize)));
        HTTPCaller.Instance().post(MenusP.class, url, nameValuePairs, callback);
    }

    /**
     * The id is appended raw to the query string, so a null id is sent as the text "null" and
     * characters such as '&' would split the query.
     */
    @Override
    public void examinationsIndex(String id, RequestDataCallback<ExaminationP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/index") + "?category_id=" + id;
        HTTPCaller.Instance().get(ExaminationP.class, url, callback);
    }

    @Override
    public void homeChangeExamination(String id, String isBackData, RequestDataCallback<CurrentExaminationP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        // With a non-empty id "12" the URL becomes
        // ".../change_examination_v2?examination_id=12&is_back_data=0"; with an empty or null id
        // no query string is added at all.
        String url = RuntimeData.getInstance().getURL("/api/home/change_examination_v2");

        if (!TextUtils.isEmpty(id)) {
            url += "?examination_id=" + id;
            url += "&is_back_data=0";
        }

        HTTPCaller.Instance().get(CurrentExaminationP.class, url, callback);
    }

    @Override
    public void userExaminationsIndex(RequestDataCallback<UserExaminationP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_examinations/index");
        HTTPCaller.Instance().get(UserExaminationP.class, url, callback);
    }

    /**
     * The id argument is sent as the page value; "again" is appended only when isrecord is
     * non-empty, for example "?page=3&again=1".
     */
    @Override
    public void dailyExerciseQuestions(String id, String isrecord, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/questions") + "?page=" + id;
        if (!TextUtils.isEmpty(isrecord)) {
            url = url + "&again=" + isrecord;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    /**
     * The id argument carries the answers payload; page is always sent and "again" only when
     * isrecord is non-empty, matching dailyExerciseQuestions.
     */
    @Override
    public void dailyExerciseAnswers(String id, String page, String isrecord, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/answers");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("answers", id));
        nameValuePairs.add(new NameValuePair("page", page));
        if (!TextUtils.isEmpty(isrecord)) {
            nameValuePairs.add(new NameValuePair("again", isrecord));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    @Override
    public void getAddressessList(RequestDataCallback<AddressesInfoP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses");
        HTTPCaller.Instance().get(AddressesInfoP.class, url, callback);
    }

    /**
     * Builds the body from the map, dropping any entry whose key or value is null or empty.
     */
    @Override
    public void createAddressess(HashMap<String, String> map, RequestDataCallback<AddressesInfoP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/create");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            // Because empty values are skipped, this call cannot send a field as blank; that field
            // is simply absent from the request.
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            nameValuePairs.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        HTTPCaller.Instance().post(AddressesInfoP.class, url, nameValuePairs, callback);
    }

    /**
     * Fetches the result for a daily exercise page, with "again" sent only when isrecord is
     * non-empty, as in the other daily exercise calls.
     */
    @Override
    public void dailyExerciseResult(String page, String isrecord, RequestDataCallback<ExerciseResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/result");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", page));
        if (!TextUtils.isEmpty(isrecord)) {
            nameValuePairs.add(new NameValuePair("again", isrecord));
        }
        HTTPCaller.Instance().post(ExerciseResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts only the page value and parses the analysis as a ChapterQuestionP, the same shape as
     * the question lists.
     */
    @Override
    public void dailyExerciseAnsweranalysis(String page, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/answer_analysis");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", page));
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, nameValuePairs, callback);
    }

    /**
     * The id is sent as chapter_question_id together with the type; deleteQuestions posts the same
     * two fields to the same endpoint but parses a GeneralResultP.
     */
    @Override
    public void userQuestionsSaveQuestion(String id, String type, RequestDataCallback<SaveQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/save_question");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        nameValuePairs.add(new NameValuePair("type", type));
        HTTPCaller.Instance().post(SaveQuestionP.class, url, nameValuePairs, callback);
    }

    /**
     * All three values go into the query unencoded, for example id "5", type "2" and type1 3 give
     * "?chapter_menu_id=5&type=2&page=3".
     */
    @Override
    public void userQuestionsQuestions(String id, String type, int type1, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/questions_v2");
        url = url + "?chapter_menu_id=" + id + "&type=" + type + "&page=" + type1;
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    /**
     * Each filter is added only when non-empty; distinguish is sent under the name "type".
     */
    @Override
    public void userQuestionsWrongCollect(String distinguish, String level, String ids, RequestDataCallback<WrongCollectP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/wrong_collect_v2");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(distinguish)) {
            nameValuePairs.add(new NameValuePair("type", distinguish));
        }
        if (!TextUtils.isEmpty(level)) {
            nameValuePairs.add(new NameValuePair("level", level));
        }
        if (!TextUtils.isEmpty(ids)) {
            nameValuePairs.add(new NameValuePair("ids", ids));
        }
        HTTPCaller.Instance().post(WrongCollectP.class, url, nameValuePairs, callback);
    }

    /**
     * Submits an answer with a GET; the question argument is what goes out as "answer", and it is
     * logged before sending.
     */
    @Override
    public void userQuestionsUserQuestionAnswer(String id, String type, String question, String answer_position, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/user_question_answer");
        Logger.error("devuser", "answer" + question);
        // None of these four values is URL-encoded, so they must not contain '&', '=', '#' or
        // spaces for the query to parse as intended.
        url = url + "?chapter_question_id=" + id + "&type=" + type + "&answer=" + question + "&answer_position=" + answer_position;
        HTTPCaller.Instance().get(GeneralResultP.class, url, callback);
    }

    /**
     * Loads one page of questions for a chapter menu; the key is appended as "token" only when
     * non-empty.
     */
    @Override
//    做题
    public void chapterQuestionsQuestions(String id, int page, String key, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/chapter_questions/questions_v2") + "?chapter_menu_id=" + id;
        url += "&page=" + page;
        if (!TextUtils.isEmpty(key)) {
            url += "&token=" + key;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    /**
     * Posts the answer for a chapter question; all three fields are sent even when empty.
     */
    @Override
    public void chapterQuestionsUserQuestionAnswer(String id, String answer, String answer_position, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/chapter_questions/user_question_answer");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        nameValuePairs.add(new NameValuePair("answer", answer));
        nameValuePairs.add(new NameValuePair("answer_position", answer_position));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Only remark passes through Uri.encode, so free text with spaces or '&' stays inside its own
     * parameter; distinguish and id are appended raw and go out as type and chapter_question_id.
     */
    @Override
    public void chapterQuestionsCorrection(String distinguish, String id, String remark, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/chapter_questions/correction");
        url = url + "?type=" + distinguish + "&chapter_question_id=" + id + "&remark=" + Uri.encode(remark);
        HTTPCaller.Instance().get(GeneralResultP.class, url, callback);
    }

    /**
     * Each of course_id, level and ids is posted only when non-empty, so an all-empty call posts
     * no fields.
     */
    @Override
    public void chapterMenusIndex(String id, String level, String ids, RequestDataCallback<ChapterMenuP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/chapter_menus/index_v2");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(id)) {
            nameValuePairs.add(new NameValuePair("course_id", id));
        }
        if (!TextUtils.isEmpty(level)) {
            nameValuePairs.add(new NameValuePair("level", level));
        }
        if (!TextUtils.isEmpty(ids)) {
            nameValuePairs.add(new NameValuePair("ids", ids));
        }
        HTTPCaller.Instance().post(ChapterMenuP.class, url, nameValuePairs, callback);
    }

    /**
     * The page is always in the query; course_id is added as user_plan_id and num as src, each
     * only when non-empty, for example "?page=1&user_plan_id=8&src=2".
     */
    @Override
//    刷题
    public void userQuestionsRedoQuestion(String num, String course_id, int page, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/redo_question") + "?page=" + page;
        if (!TextUtils.isEmpty(course_id)) {
            url = url + "&user_plan_id=" + course_id;
        }
        if (!TextUtils.isEmpty(num)) {
            url = url + "&src=" + num;
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    /**
     * question is sent as "answer" and course_id as user_plan_id, the latter only when non-empty;
     * answer_position is always sent.
     */
    @Override
    public void userQuestionsPlanUserQueationAnsewr(String course_id, String id, String question, String answer_position, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/plan_user_question_answer");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        nameValuePairs.add(new NameValuePair("answer", question));
        if (!TextUtils.isEmpty(course_id)) {
            nameValuePairs.add(new NameValuePair("user_plan_id", course_id));
        }
        nameValuePairs.add(new NameValuePair("answer_position", answer_position));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Fetches the questions of one study plan, sent as user_plan_id.
     */
    @Override
    public void userQuestionsPlanQuestions(String planId, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/plan_questions");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("user_plan_id", planId));
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, nameValuePairs, callback);
    }

    /**
     * Lists products ten per page, using the same next-page rule as categoriesMenu.
     */
    @Override
    public void productsIndex(ProductP previous, RequestDataCallback<ProductP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/index");
        int currentPage = 1;
        if (previous != null && previous.getCurrent_page() < previous.getTotal_page()) {
            currentPage = previous.getCurrent_page() + 1;
        }
        int pageSize = 10;
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        nameValuePairs.add(new NameValuePair("per_page", String.valueOf(pageSize)));
        HTTPCaller.Instance().post(ProductP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts only the examination id to create_order; the order result comes back as a
     * SimpleResultP.
     */
    @Override
    public void createExaminations(String id, RequestDataCallback<SimpleResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/create_order");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(SimpleResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts the id to /api/products/confirm, the same endpoint and body that productConfirm uses.
     */
    @Override
    public void createOrder(String id, RequestDataCallback<ProductConfirmP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/confirm");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ProductConfirmP.class, url, nameValuePairs, callback);
    }

    /**
     * The int share_source is converted to text; data is added only when non-empty.
     */
    @Override
//    分享卡片信息
    public void sharesDetail(String share_type, int share_source, String data, RequestDataCallback<ShareCardB> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/shares/detail");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("share_type", share_type));
        nameValuePairs.add(new NameValuePair("share_source", String.valueOf(share_source)));
        if (!TextUtils.isEmpty(data)) {
            nameValuePairs.add(new NameValuePair("data", data));
        }
        HTTPCaller.Instance().post(ShareCardB.class, url, nameValuePairs, callback);
    }

    /**
     * Reports a share outcome; both int values are sent as their decimal text.
     */
    @Override
    public void shareSuccess(String share_history_id, int status, int share_type, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/shares/result");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("share_history_id", share_history_id));
        nameValuePairs.add(new NameValuePair("status", String.valueOf(status)));
        nameValuePairs.add(new NameValuePair("share_type", String.valueOf(share_type)));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts the product id to the product set_is_discount endpoint.
     */
    @Override
    public void setProductsDiscount(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/set_is_discount");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * A parameterless GET whose answer is parsed as a VerifyVersionP.
     */
    @Override
//    校验版本
    public void homeIsVerifyVersion(RequestDataCallback<VerifyVersionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/is_verify_version");
        HTTPCaller.Instance().get(VerifyVersionP.class, url, callback);
    }

    /**
     * Posts an empty body; the server works out which examination from the session alone.
     */
    @Override
    public void dailyExerciseExerciseExamination(RequestDataCallback<ExaminationP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/exercise_examination");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        HTTPCaller.Instance().post(ExaminationP.class, url, nameValuePairs, callback);
    }

    /**
     * The id argument is posted under the name chapter_menu_names.
     */
    @Override
    public void dailyExerciseSetexerciseExamination(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/set_exercise_examination");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("chapter_menu_names", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * id2 is the note text, sent as "describe", attached to the question given by id.
     */
    @Override
//    添加笔记
    public void userNotesCreateNote(String id, String id2, RequestDataCallback<NotesP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_notes/create_note");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        nameValuePairs.add(new NameValuePair("describe", id2));
        HTTPCaller.Instance().post(NotesP.class, url, nameValuePairs, callback);
    }

    /**
     * The id field is added only for positive ids, so 0 or a negative id posts an empty body.
     */
    @Override
//    设置收货地址默认值
    public void setDefaultAddresses(int id, RequestDataCallback<AddressesDetailsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/set_default");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (id > 0) {
            nameValuePairs.add(new NameValuePair("id", String.valueOf(id)));
        }
        HTTPCaller.Instance().post(AddressesDetailsP.class, url, nameValuePairs, callback);
    }

    /**
     * The id is sent for any value, including 0 or negative, unlike setDefaultAddresses which
     * omits non-positive ids.
     */
    @Override
    public void deleteAddressess(int addressId, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/delete");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", addressId + ""));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Sends only the bean fields that are set: a positive id and each non-empty text field; bean
     * itself must not be null.
     */
    @Override
//    更新收货地址
    public void updateAddressess(AddressesInfoB bean, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/update");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (bean.getId() > 0) {
            nameValuePairs.add(new NameValuePair("id", bean.getId() + ""));
        }
        if (!TextUtils.isEmpty(bean.getReceiver_name())) {
            nameValuePairs.add(new NameValuePair("receiver_name", bean.getReceiver_name()));
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            nameValuePairs.add(new NameValuePair("mobile", bean.getMobile()));
        }
        if (!TextUtils.isEmpty(bean.getProvince_name())) {
            nameValuePairs.add(new NameValuePair("province_name", bean.getProvince_name()));
        }
        if (!TextUtils.isEmpty(bean.getCity_name())) {
            nameValuePairs.add(new NameValuePair("city_name", bean.getCity_name()));
        }
        if (!TextUtils.isEmpty(bean.getArea_name())) {
            nameValuePairs.add(new NameValuePair("area_name", bean.getArea_name()));
        }
        // A negative default_status is treated as unset and omitted, while 0 and above are sent,
        // for example -1 is left out and 0 goes as "0".
        if (bean.getDefault_status() >= 0) {
            nameValuePairs.add(new NameValuePair("default_status", bean.getDefault_status() + ""));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    @Override
//    获取省
    public void getProvince(RequestDataCallback<ProvinceP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/provinces/index");
        HTTPCaller.Instance().get(ProvinceP.class, url, callback);
    }

    /**
     * One step of the address chain: provinces come from getProvince, then cities by province_id,
     * areas by city_id and streets by area_id. The "" + id concatenation turns a null id into the
     * text "null".
     */
    @Override
//    获取市
    public void getCitys(String id, RequestDataCallback<CityP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/cities/index");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("province_id", "" + id));
        HTTPCaller.Instance().post(CityP.class, url, nameValuePairs, callback);
    }

    /**
     * Lists the areas of one city, posting the id as city_id.
     */
    @Override
    public void getAreas(String id, RequestDataCallback<AreasP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/areas/index");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("city_id", "" + id));
        HTTPCaller.Instance().post(AreasP.class, url, nameValuePairs, callback);
    }

    /**
     * Lists the streets of one area, posting the id as area_id.
     */
    @Override
//    获取街道
    public void getStreet(String id, RequestDataCallback<StreetsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/streets/index");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("area_id", "" + id));
        HTTPCaller.Instance().post(StreetsP.class, url, nameValuePairs, callback);
    }

    /**
     * Fetches examination purchase details with the id appended raw as "?id=".
     */
    @Override
    public void getDetailsQB(String id, RequestDataCallback<QuestionProductsDetailsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/buy_detail_v2");
        url = url + "?id=" + id;
        HTTPCaller.Instance().get(QuestionProductsDetailsP.class, url, callback);
    }

    /**
     * id is sent as the payment type and id2 as the order_no to pay.
     */
    @Override
    public void postPayments(String id, String id2, RequestDataCallback<PaymentsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/payments/create");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("type", id));
        nameValuePairs.add(new NameValuePair("order_no", id2));
        HTTPCaller.Instance().post(PaymentsP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts the id to the examination set_is_discount endpoint, separate from the product and
     * course variants.
     */
    @Override
    public void setIsDiscount(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/set_is_discount");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * GETs product details with the id appended raw as "?id=".
     */
    @Override
//    题库详情
    public void getProductDetails(String id, RequestDataCallback<QuestionProductsDetailsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/detail");
        url = url + "?id=" + id;
        HTTPCaller.Instance().get(QuestionProductsDetailsP.class, url, callback);
    }

    /**
     * Posts the product id to /api/products/confirm, as createOrder does.
     */
    @Override
//    确认下单
    public void productConfirm(String id, RequestDataCallback<ProductConfirmP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/confirm");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ProductConfirmP.class, url, nameValuePairs, callback);
    }

    /**
     * Creates a product order for product id, with id2 sent as user_address_id; both are always
     * sent.
     */
    @Override
//    提交订单
    public void productCreate(String id, String id2, RequestDataCallback<SimpleResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/create_order");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        nameValuePairs.add(new NameValuePair("user_address_id", id2));
        HTTPCaller.Instance().post(SimpleResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Uses the shared next-page rule but sends no per_page, leaving the page size to the server;
     * type is always sent.
     */
    @Override
//    获取订单列表
    public void getOrderList(OrderListP previous, String type, RequestDataCallback<OrderListP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/list_v2");
        int currentPage = 1;
        if (previous != null && previous.getCurrent_page() < previous.getTotal_page()) {
            currentPage = previous.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        nameValuePairs.add(new NameValuePair("type", type));
        HTTPCaller.Instance().post(OrderListP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts order_no to /api/orders/cancel; cancleOrderProducts sends the identical request.
     */
    @Override
//    取消支付
    public void canclePayOrder(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/cancel");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("order_no", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

//快递信息

    /**
     * @param id       订单号
     * @param callback
     */
    @Override
    public void lookExpressDetail(String id, RequestDataCallback<LogisticsInfoP> callback) {
        // Posts the order number as order_no to express_detail and parses the tracking data as a
        // LogisticsInfoP.
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/express_detail");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("order_no", id));
        HTTPCaller.Instance().post(LogisticsInfoP.class, url, nameValuePairs, callback);
    }

    /**
     * Same endpoint and body as canclePayOrder.
     */
    @Override
//    取消订单
    public void cancleOrderProducts(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/cancel");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("order_no", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Confirms receipt with a GET, the order number appended raw as "?order_no=".
     */
    @Override
//    确认收货
    public void confirmReceive(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/receive");
        url = url + "?order_no=" + id;
        HTTPCaller.Instance().get(GeneralResultP.class, url, callback);
    }

    /**
     * Posts order_no and parses the full order as an OrderDetailP.
     */
    @Override
//    订单详情
    public void getOrderDetail(String id, RequestDataCallback<OrderDetailP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/detail");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("order_no", id));
        HTTPCaller.Instance().post(OrderDetailP.class, url, nameValuePairs, callback);
    }

    /**
     * The page argument is sent as "type", while the real page number comes from previous. The
     * next page is taken only when previous also holds a non-null materials list; otherwise the
     * request starts again at page 1.
     */
    @Override
//    资料首页
    public void examinationMaterialsIndex(String page, ExaminationMaterialsP previous, RequestDataCallback<ExaminationMaterialsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/index");
        int currentPage = 1;
        if (previous != null && previous.getExamination_materials() != null && previous.getCurrent_page() < previous.getTotal_page()) {
            currentPage = previous.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        nameValuePairs.add(new NameValuePair("type", page));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, nameValuePairs, callback);
    }

    /**
     * Resets answer history for one chapter menu, sent as chapter_menu_id.
     */
    @Override
//    重置答题记录
    public void userQuestionAnswerHistoriesResetAnswer(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_question_answer_histories/reset_answer");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("chapter_menu_id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts the material id and parses the detail with the same ExaminationMaterialsP type used
     * for the lists.
     */
    @Override
//    资料详情
    public void examinationMaterialsDetail(String id, RequestDataCallback<ExaminationMaterialsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/detail");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts the material id; the response is parsed as a MaterialsSetIsDiscountP rather than a
     * general result.
     */
    @Override
    public void examinationMaterialsSetIsDiscount(String id, RequestDataCallback<MaterialsSetIsDiscountP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/set_is_discount");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(MaterialsSetIsDiscountP.class, url, nameValuePairs, callback);
    }

    /**
     * Resets the user's answers for a chapter menu, with type selecting which record is cleared.
     */
    @Override
//    重置记录
    public void userQuestionsResetAnswer(String type, String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/reset_answer");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("type", type));
        nameValuePairs.add(new NameValuePair("chapter_menu_id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts to the save_question endpoint, the same one userQuestionsSaveQuestion uses, with the
     * same two fields in the other order.
     */
    @Override
    public void deleteQuestions(String type, String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/save_question");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("type", type));
        nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts the material id to create_order and parses the reply as an ExaminationMaterialsP.
     */
    @Override
//    购买资料
    public void examinationMaterialsCreateOrder(String id, RequestDataCallback<ExaminationMaterialsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/create_order");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, nameValuePairs, callback);
    }

    /**
     * Pages through examination news with the shared next-page rule; page is the only field.
     */
    @Override
//    考试资讯
    public void examinationInfosIndex(ExaminationInfosP previous, RequestDataCallback<ExaminationInfosP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_infos/index");
        int currentPage = 1;
        if (previous != null && previous.getCurrent_page() < previous.getTotal_page()) {
            currentPage = previous.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        HTTPCaller.Instance().post(ExaminationInfosP.class, url, nameValuePairs, callback);
    }

    /**
     * type is sent as "status"; this is one of the posts made through the overload with a trailing
     * false, as are the comments, wait list, coin record, both confirm calls and study plan list.
     */
    @Override
//    优惠券
    public void userCouponsIndex(String type, UserCouponsP upload, RequestDataCallback<UserCouponsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coupons/index");
        int currentPage = 1;
        if (upload != null && upload.getCurrent_page() < upload.getTotal_page()) {
            currentPage = upload.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        nameValuePairs.add(new NameValuePair("status", "" + type));
        HTTPCaller.Instance().post(UserCouponsP.class, url, nameValuePairs, callback, false);
    }

    /**
     * distinguish is sent as product_id and id as examination_id, each only when non-empty, after
     * the derived page.
     */
    @Override
//    用户评论
    public void commentsIndex(String distinguish, String id, CommentsP previous, RequestDataCallback<CommentsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/comments/index");
        int currentPage = 1;
        if (previous != null && previous.getCurrent_page() < previous.getTotal_page()) {
            currentPage = previous.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        if (!TextUtils.isEmpty(distinguish)) {
            nameValuePairs.add(new NameValuePair("product_id", distinguish));
        }
        if (!TextUtils.isEmpty(id)) {
            nameValuePairs.add(new NameValuePair("examination_id", id));
        }
        HTTPCaller.Instance().post(CommentsP.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts an empty body to fetch the user menu, parsed into the same MenusP type as
     * categoriesMenu.
     */
    @Override
    public void acquireUsersMenu(RequestDataCallback<MenusP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/menu");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        HTTPCaller.Instance().post(MenusP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts an empty body to pre_analysis and parses an AnalysisP.
     */
    @Override
    public void homePreAnalysis(RequestDataCallback<AnalysisP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/pre_analysis");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        HTTPCaller.Instance().post(AnalysisP.class, url, nameValuePairs, callback);
    }

    /**
     * The distinguish argument carries the redeem code.
     */
    @Override
    public void acquireReceiveExchangeCoupon(String distinguish, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coupons/receive_exchange_coupon");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("redeem_code", distinguish));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * GETs course details with the id appended raw as "?id=".
     */
    @Override
//    课程详情
    public void getCoursesdDetail(String distinguish, RequestDataCallback<CoursesDetailP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/detail");
        url = url + "?id=" + distinguish;
        HTTPCaller.Instance().get(CoursesDetailP.class, url, callback);
    }

    /**
     * Posts the course id to the course set_is_discount endpoint.
     */
    @Override
    public void setCoursesIsDiscount(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/set_is_discount");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts only the course id to create an order; the order result comes back as a SimpleResultP.
     */
    @Override
    public void coursesCreateOrder(String id, RequestDataCallback<SimpleResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/create_order");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(SimpleResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts the course id and parses the chapter tree as a ChapterMenuP, the same type
     * chapterMenusIndex returns.
     */
    @Override
    public void chapterMenusCourse(String distinguish, RequestDataCallback<ChapterMenuP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/chapter_menus/course");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("course_id", distinguish));
        HTTPCaller.Instance().post(ChapterMenuP.class, url, nameValuePairs, callback);
    }


    /**
     * The id argument is sent as "ids", so one value may name several orders in whatever format
     * the caller builds.
     */
    @Override
    public void ordersConfirm(String id, RequestDataCallback<ProductConfirmP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/confirm");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("ids", id));
        HTTPCaller.Instance().post(ProductConfirmP.class, url, nameValuePairs, callback);

    }

    /**
     * Same "ids" field as ordersConfirm; the address id is added only when non-empty.
     */
    @Override
    public void ordersCreateOrder(String id, String id2, RequestDataCallback<SimpleResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/create_order");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("ids", id));
        if (!TextUtils.isEmpty(id2)) {
            nameValuePairs.add(new NameValuePair("user_address_id", id2));
        }
        HTTPCaller.Instance().post(SimpleResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Pages through orders awaiting action with the shared next-page rule.
     */
    @Override
    public void ordersWaitList(OrderWaitListP previous, RequestDataCallback<OrderWaitListP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/wait_list");
        int currentPage = 1;
        if (previous != null && previous.getCurrent_page() < previous.getTotal_page()) {
            currentPage = previous.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        HTTPCaller.Instance().post(OrderWaitListP.class, url, nameValuePairs, callback, false);

    }

    /**
     * A parameterless GET for the coin overview.
     */
    @Override
    public void getUserCoinsIndex(RequestDataCallback<ECoinsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coins/index");
        HTTPCaller.Instance().get(ECoinsP.class, url, callback);
    }

    /**
     * The int argument is sent as "type" in decimal text.
     */
    @Override
    public void userCoinsSignDo(int id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coins/sign_do");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("type", String.valueOf(id)));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);

    }

    /**
     * String.valueOf on these String arguments returns the text "null" for a null value instead of
     * passing null on.
     */
    @Override
//    领金币
    public void userCoinsTaskDo(String type, String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coins/task_do");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("type", String.valueOf(type)));
        nameValuePairs.add(new NameValuePair("project_config_id", String.valueOf(id)));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);

    }

    /**
     * id is sent as "status" beside the derived page number.
     */
    @Override
//    ecoins
    public void getUserCoinsTaskRecord(UserCoinsP previous, int id, RequestDataCallback<UserCoinsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coins/record");
        int currentPage = 1;
        if (previous != null && previous.getCurrent_page() < previous.getTotal_page()) {
            currentPage = previous.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        nameValuePairs.add(new NameValuePair("status", String.valueOf(id)));
        HTTPCaller.Instance().post(UserCoinsP.class, url, nameValuePairs, callback, false);

    }

    /**
     * Posts the examination id; the reply is parsed directly as an ExaminationB bean.
     */
    @Override
    public void examinationsConfirm(String id, RequestDataCallback<ExaminationB> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/confirm");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ExaminationB.class, url, nameValuePairs, callback, false);

    }

    /**
     * Posts the material id and parses the confirmation as an ExaminationMaterialsP.
     */
    @Override
    public void examinationMaterialsConfirm(String id, RequestDataCallback<ExaminationMaterialsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/confirm");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, nameValuePairs, callback, false);

    }

    /**
     * A parameterless GET for the banner list.
     */
    @Override
    public void getBanners(RequestDataCallback<BannerP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/banners/index");
        HTTPCaller.Instance().get(BannerP.class, url, callback);
    }

    /**
     * Reports a banner click by posting the banner id.
     */
    @Override
//    轮换广告图点击
    public void bannersClick(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/banners/click");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);

    }

    /**
     * distinguish is sent as product_id with the shared next-page rule.
     */
    @Override
//    资料列表
    public void examinationMaterialsRelatedRead(String distinguish, ExaminationMaterialsP upload, RequestDataCallback<ExaminationMaterialsP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_materials/related_read");
        int currentPage = 1;
        if (upload != null && upload.getCurrent_page() < upload.getTotal_page()) {
            currentPage = upload.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        nameValuePairs.add(new NameValuePair("product_id", distinguish));

        HTTPCaller.Instance().post(ExaminationMaterialsP.class, url, nameValuePairs, callback);

    }

    /**
     * Unlike the paged overload, posts an empty body to menu_v2 and parses a MenusNewP.
     */
    @Override
//    分类
    public void categoriesMenu(RequestDataCallback<MenusNewP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/categories/menu_v2");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        HTTPCaller.Instance().post(MenusNewP.class, url, nameValuePairs, callback);

    }

    /**
     * The page is derived before the URL is built, but the order has no effect on the request;
     * type is always sent.
     */
    @Override
//    课程列表
    public void coursesList(String type, CoursesP previous, RequestDataCallback<CoursesP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        int currentPage = 1;
        if (previous != null && previous.getCurrent_page() < previous.getTotal_page()) {
            currentPage = previous.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/list");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        nameValuePairs.add(new NameValuePair("type", type));
        HTTPCaller.Instance().post(CoursesP.class, url, nameValuePairs, callback);
    }

    /**
     * Posts the distinguish argument as "type" to update_plan.
     */
    @Override
    public void updatePlanList(String distinguish, RequestDataCallback<UpdatePlanP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/user_plans/update_plan");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("type", distinguish));
        HTTPCaller.Instance().post(UpdatePlanP.class, url, nameValuePairs, callback);
    }

    /**
     * The id field is sent only when distinguish is non-empty; an empty value posts an empty body.
     */
    @Override
//    学习计划列表
    public void getPlanList(String distinguish, RequestDataCallback<PlanListP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/user_plans/plan_list");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(distinguish)) {
            nameValuePairs.add(new NameValuePair("id", distinguish));
        }
        HTTPCaller.Instance().post(PlanListP.class, url, nameValuePairs, callback);
    }

    /**
     * Pages through study plans with the shared next-page rule; page is the only field.
     */
    @Override
    public void studyPlanList(UserplansP upload, RequestDataCallback<UserplansP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/study_plan_list");
        int currentPage = 1;
        if (upload != null && upload.getCurrent_page() < upload.getTotal_page()) {
            currentPage = upload.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));

        HTTPCaller.Instance().post(UserplansP.class, url, nameValuePairs, callback, false);
    }

    /**
     * Posts a plan choice; id is optional, while type, course_ids and plan_num are always sent.
     * courses must not be null, since its size is read directly.
     */
    @Override
//    选择计划
    public void savePlan(String id, String type, String num, List<String> courses, RequestDataCallback<PlanListP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/user_plans/save_plan");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(id)) {
            nameValuePairs.add(new NameValuePair("id", id));
        }
        nameValuePairs.add(new NameValuePair("type", type));
        // Joins with commas and no trailing separator: ["3", "7", "9"] becomes "3,7,9", one item
        // gives "3", and an empty list sends an empty string.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < courses.size(); i++) {
            s.append(courses.get(i));
            if (i < courses.size() - 1) {
                s.append(",");
            }
        }
        nameValuePairs.add(new NameValuePair("course_ids", s.toString()));
        nameValuePairs.add(new NameValuePair("plan_num", num));
        HTTPCaller.Instance().post(PlanListP.class, url, nameValuePairs, callback);
    }

    /**
     * true appends "?operation=reset"; false sends the bare URL.
     */
    @Override
    public void userPlansQuestions(boolean num, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/questions");
        if (num) {
            url = url + "?operation=reset";
        }

        HTTPCaller.Instance().get(ChapterQuestionP.class, url, callback);
    }

    /**
     * check_id is sent as user_plan_task_id and question as "answer"; all four fields are always
     * sent.
     */
    @Override
    public void userPlansUserQuestionAnswer(String check_id, String id, String question, String answer_position, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/user_question_answer");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        nameValuePairs.add(new NameValuePair("answer", question));
        nameValuePairs.add(new NameValuePair("answer_position", answer_position));
        nameValuePairs.add(new NameValuePair("user_plan_task_id", check_id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }


    /**
     * chapter_question_id is optional; the task id and recitation mode flag are always sent.
     */
    @Override
    public void userPlansNodeFinish(String type, String id, String id2, RequestDataCallback<PlansNodeP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/node_finish");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(id)) {
            nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        }
        nameValuePairs.add(new NameValuePair("user_plan_task_id", id2));
        nameValuePairs.add(new NameValuePair("is_recitation_mode", type));

        HTTPCaller.Instance().post(PlansNodeP.class, url, nameValuePairs, callback);
    }

    /**
     * Same fields as userPlansNodeFinish with the task id first, posted to task_finish instead of
     * node_finish.
     */
    @Override
    public void userPlansTaskFinish(String type, String id, String id2, RequestDataCallback<PlansNodeP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/task_finish");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("user_plan_task_id", id2));
        if (!TextUtils.isEmpty(id)) {
            nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        }
        nameValuePairs.add(new NameValuePair("is_recitation_mode", type));
        HTTPCaller.Instance().post(PlansNodeP.class, url, nameValuePairs, callback);
    }


    /**
     * Pages through completed tasks with the shared next-page rule.
     */
    @Override
//    完成记录
    public void userPlansDoneTaskList(CompletesP upload, RequestDataCallback<CompletesP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/done_task_list");
        int currentPage = 1;
        if (upload != null && upload.getCurrent_page() < upload.getTotal_page()) {
            currentPage = upload.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        HTTPCaller.Instance().post(CompletesP.class, url, nameValuePairs, callback);

    }

    /**
     * Sends the id as "oaid" to the device update endpoint.
     */
    @Override
//    上传OAID
    public void devicesUpdate(String id, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/devices/update");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("oaid", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);

    }

    /**
     * Unlike the list methods, the page here is given by the caller and sent as is, beside the
     * task id.
     */
    @Override
    public void userPlansTaskQuestions(String id, int page, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/task_questions");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(page)));
        nameValuePairs.add(new NameValuePair("user_plan_task_id", id));
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, nameValuePairs, callback);

    }

    /**
     * Each field of the form is copied only when non-empty, so the server applies its own defaults
     * for the rest. The form must not be null, because its getters are read directly.
     */
    @Override
    public void questionsList(QuestionsForm from, RequestDataCallback<ChapterQuestionP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/questions/list");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(from.getMethod())) {
            nameValuePairs.add(new NameValuePair("method", from.getMethod()));
        }
        if (!TextUtils.isEmpty(from.getExam_mode())) {
            nameValuePairs.add(new NameValuePair("exam_mode", from.getExam_mode()));
        }
        if (!TextUtils.isEmpty(from.getChapter_menu_id())) {
            nameValuePairs.add(new NameValuePair("chapter_menu_id", from.getChapter_menu_id()));
        }
        if (!TextUtils.isEmpty(from.getUser_plan_id())) {
            nameValuePairs.add(new NameValuePair("user_plan_id", from.getUser_plan_id()));
        }
        if (!TextUtils.isEmpty(from.getUser_plan_task_id())) {
            nameValuePairs.add(new NameValuePair("user_plan_task_id", from.getUser_plan_task_id()));
        }
        if (!TextUtils.isEmpty(from.getType())) {
            nameValuePairs.add(new NameValuePair("type", from.getType()));
        }
        if (!TextUtils.isEmpty(from.getPage())) {
            nameValuePairs.add(new NameValuePair("page", from.getPage()));
        }
        if (!TextUtils.isEmpty(from.getIs_look())) {
            nameValuePairs.add(new NameValuePair("is_look", from.getIs_look()));
        }
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, nameValuePairs, callback);

    }

    /**
     * The parameter named form is sent as "method" and the one named from as "param_data"; every
     * field is optional and left out when empty.
     */
    @Override
    public void questionsAnswerQuestion(String form, String from, String id, String answer, String answerPosition, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/answer_question");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(form)) {
            nameValuePairs.add(new NameValuePair("method", form));
        }
        if (!TextUtils.isEmpty(from)) {
            nameValuePairs.add(new NameValuePair("param_data", from));
        }
        if (!TextUtils.isEmpty(id)) {
            nameValuePairs.add(new NameValuePair("chapter_question_id", id));
        }
        if (!TextUtils.isEmpty(answer)) {
            nameValuePairs.add(new NameValuePair("answer", answer));
        }
        if (!TextUtils.isEmpty(answerPosition)) {
            nameValuePairs.add(new NameValuePair("answer_position", answerPosition));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);

    }

    /**
     * Sends only method, exam_mode and param_data from the form, each when non-empty.
     */
    @Override
    public void questionsNodeResult(QuestionsForm form, RequestDataCallback<PlansNodeP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/node_result");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(form.getMethod())) {
            nameValuePairs.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            nameValuePairs.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }
        if (!TextUtils.isEmpty(form.getParam_data())) {
            nameValuePairs.add(new NameValuePair("param_data", form.getParam_data()));
        }
        HTTPCaller.Instance().post(PlansNodeP.class, url, nameValuePairs, callback);

    }

    /**
     * The URL is built before the null check; a null form returns without a request or a callback.
     */
    @Override
    public void questionsAnalysis(QuestionsWebForm from, RequestDataCallback<ChapterQuestionP> callback) {
        String url = RuntimeData.getInstance().getURL("api/questions/analysis");
        if (from == null) {
            return;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(from.getMethod())) {
            nameValuePairs.add(new NameValuePair("method", from.getMethod()));
        }
        if (!TextUtils.isEmpty(from.getIs_next_task())) {
            nameValuePairs.add(new NameValuePair("is_next_task", from.getIs_next_task()));
        }
        if (!TextUtils.isEmpty(from.getExam_mode())) {
            nameValuePairs.add(new NameValuePair("exam_mode", from.getExam_mode()));
        }
        if (!TextUtils.isEmpty(from.getParam_data())) {
            nameValuePairs.add(new NameValuePair("param_data", from.getParam_data()));
        }
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, nameValuePairs, callback);

    }

    /**
     * Returns without a callback when the server URL is empty or the form is null; otherwise sends
     * the same three optional fields as questionsNodeResult.
     */
    @Override
    public void questionsResetNode(QuestionsWebForm from, RequestDataCallback<ResetQuestiosB> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/reset_node");
        if (from == null) {
            return;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(from.getMethod())) {
            nameValuePairs.add(new NameValuePair("method", from.getMethod()));
        }
        if (!TextUtils.isEmpty(from.getExam_mode())) {
            nameValuePairs.add(new NameValuePair("exam_mode", from.getExam_mode()));
        }
        if (!TextUtils.isEmpty(from.getParam_data())) {
            nameValuePairs.add(new NameValuePair("param_data", from.getParam_data()));
        }

        HTTPCaller.Instance().post(ResetQuestiosB.class, url, nameValuePairs, callback);

    }

    /**
     * answer is sent as like_type; both values are appended to the query unencoded.
     */
    @Override
    public void questionsUpdateChapterQuestion(String id, String answer, RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/update_chapter_question");
        url = url + "?chapter_question_id=" + id + "&like_type=" + answer;

        HTTPCaller.Instance().get(GeneralResultP.class, url, callback);
    }

    /**
     * Sends the same three optional fields as questionsNodeResult, to complete_result.
     */
    @Override
    public void questionsCompleteResult(QuestionsForm form, RequestDataCallback<PlansNodeP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/complete_result");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(form.getMethod())) {
            nameValuePairs.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            nameValuePairs.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }
        if (!TextUtils.isEmpty(form.getParam_data())) {
            nameValuePairs.add(new NameValuePair("param_data", form.getParam_data()));
        }

        HTTPCaller.Instance().post(PlansNodeP.class, url, nameValuePairs, callback);

    }

    /**
     * Posts an empty body; the server acts on the session's current plan task.
     */
    @Override
    public void questionsResetUpPlanTask(RequestDataCallback<GeneralResultP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/reset_up_plan_task");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }

    /**
     * Pages through group buys with the shared next-page rule.
     */
    @Override
    public void groupBuyList(CollageP upload, RequestDataCallback<CollageP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/group_buy/list");
        int currentPage = 1;
        if (upload != null && upload.getCurrent_page() < upload.getTotal_page()) {
            currentPage = upload.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        HTTPCaller.Instance().post(CollageP.class, url, nameValuePairs, callback);
    }

    /**
     * Pages through messages with the shared next-page rule and no filter.
     */
    @Override
    public void messagesIndex(MessagesP upload, RequestDataCallback<MessagesP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/messages/index");
        int currentPage = 1;
        if (upload != null && upload.getCurrent_page() < upload.getTotal_page()) {
            currentPage = upload.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        HTTPCaller.Instance().post(MessagesP.class, url, nameValuePairs, callback);
    }

    @Override
    public void defalutAddressess(RequestDataCallback<AddressesInfoP> callback) {

    }

    /**
     * type is added only when a filter form is passed, and it goes before the page field.
     */
    @Override
    public void messagesList(MessageFrom from, MessagesP upload, RequestDataCallback<MessagesP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/messages/list");
        int currentPage = 1;
        if (upload != null && upload.getCurrent_page() < upload.getTotal_page()) {
            currentPage = upload.getCurrent_page() + 1;
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (from != null) {
            nameValuePairs.add(new NameValuePair("type", from.getType()));
        }
        nameValuePairs.add(new NameValuePair("page", String.valueOf(currentPage)));
        HTTPCaller.Instance().post(MessagesP.class, url, nameValuePairs, callback);
    }

    /**
     * A parameterless GET for the unread message count.
     */
    @Override
    public void messagesUnreadNum(RequestDataCallback<UnreadNumP> callback) {
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/messages/unread_num");
        HTTPCaller.Instance().get(UnreadNumP.class, url, callback);
    }

    /**
     * Same body as usersThirdAuth, with third_name fixed to "weixin", but posted to third_auth
     * instead of third_login.
     */
    @Override
    public void wxThirdAuth(ThirdLogin bean, RequestDataCallback<GeneralResultP> callback) {

        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/third_auth");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new NameValuePair("third_name", "weixin"));
        nameValuePairs.add(new NameValuePair("access_token", bean.getAccess_token()));
        nameValuePairs.add(new NameValuePair("openid", bean.getOpenid()));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nameValuePairs, callback);
    }
}
