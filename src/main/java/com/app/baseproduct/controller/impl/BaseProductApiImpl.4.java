package com.app.baseproduct.controller.impl;
import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.EBooksGroupForm;
import com.app.baseproduct.form.SimulatedExaminationForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.model.protocol.ConfirmCanAnswerP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.DoubleRewardP;
import com.app.baseproduct.model.protocol.EBookPointP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.model.protocol.ExaminationPapersP;
import com.app.baseproduct.model.protocol.HomeIndexP;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.model.protocol.ProductP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.model.protocol.ReciteBookPointP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.model.protocol.StyleExplainP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class BaseProductApiImpl implements BaseProductApi {


    /**
     * This static field is declared but never assigned within this class.
     */
    private static BaseProductApiImpl instance;

    @Override
    public void getEBookPointDetails(String e_book_point_id, DataCallback<EBookPointP> dataCallback) {
        // Each request first checks AppUtils.isServerUnset(). If it is true, the method returns
        // without a request and without calling dataCallback, so callers must not wait for a reply
        // in that case.
        if (AppUtils.isServerUnset()) {
            return;
        }

        // The point id is sent under the name id, with no empty check.
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("id", e_book_point_id));

        // This path has no leading slash, unlike most others. How the two forms join the base
        // depends on RuntimeData.getURL.
        String url = RuntimeData.getInstance().getURL("api/ocr/e_book_point_details");
        HTTPCaller.Instance().post(EBookPointP.class, url, parameters, dataCallback);
    }

    @Override
    public void updateAddress(AddressesInfoB param, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/update");
        List<NameValuePair> nvps = new ArrayList<>();
        // Only ids above zero are sent, so an id of 0 or below leaves the id out of the request.
        if (param.getId() > 0) {
            nvps.add(new NameValuePair("id", param.getId() + ""));
        }
        // Text fields are sent only when non-empty. A null or "" value leaves the parameter out
        // rather than sending it blank.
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
        // default_status is sent whenever it is 0 or more, so 0 is sent as a real value. Only a
        // negative value keeps it out of the request.
        if (param.getDefault_status() >= 0) {
            nvps.add(new NameValuePair("default_status", param.getDefault_status() + ""));
        }
        if (!TextUtils.isEmpty(param.getAddress_detail())) {
            nvps.add(new NameValuePair("address_detail", param.getAddress_detail()));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    @Override
    public void resetIncorrectQuestions(SimulatedExaminationForm form, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/reset_incorrect_questions");
        List<NameValuePair> nvps = new ArrayList<>();
        // A null form sends an empty parameter list.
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

    @Override
    public void reportAdError(String type, String add_id, String ad_sdk_type, String err_code, String message, String targetId, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/ad_report/error");
        List<NameValuePair> nvps = new ArrayList<>();
        // type, ad_id and sdk_type are always added, even when null or empty. err_code, message
        // and target_id are added only when non-empty.
        nvps.add(new NameValuePair("type", type));
        // The argument add_id is sent under the name ad_id.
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

    @Override
    public void getShareCardDetail(String share_type, int share_source, String data, DataCallback<ShareCardB> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/shares/detail");
        List<NameValuePair> nvps = new ArrayList<>();
        // share_type is always sent, and share_source goes as its decimal text, so 3 is sent as
        // "3". data is optional.
        nvps.add(new NameValuePair("share_type", share_type));
        nvps.add(new NameValuePair("share_source", String.valueOf(share_source)));
        if (!TextUtils.isEmpty(data)) {
            nvps.add(new NameValuePair("data", data));
        }
        HTTPCaller.Instance().post(ShareCardB.class, url, nvps, dataCallback);
    }

    @Override
    public void getHomeIndex2(DataCallback<HomeIndexP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // The body is an empty parameter list, but the call still uses post instead of get.
        String url = RuntimeData.getInstance().getURL("/api/home/index_v7");
        List<NameValuePair> nvps = new ArrayList<>();
        HTTPCaller.Instance().post(HomeIndexP.class, url, nvps, dataCallback);
    }

    @Override
    public void setFollow(String followedId, DataCallback<GeneralResultP> dataCallback) {
        // This method has no isServerUnset() check before it builds the URL and posts.
        String url = RuntimeData.getInstance().getURL("/api/users/set_follow");
        List<NameValuePair> nvps = new ArrayList<>();

        // An empty followedId still posts the request, just with no followed_id parameter.
        if (!TextUtils.isEmpty(followedId)) {
            nvps.add(new NameValuePair("followed_id", followedId));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    @Override
    public void getUnreadNum(DataCallback<UnreadNumP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/messages/unread_num");
        // This uses a GET with no parameters, so the URL alone selects the data.
        HTTPCaller.Instance().get(UnreadNumP.class, url, dataCallback);
    }

    @Override
    public void getExamMenu2(BaseForm form, DataCallback<ProductP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // The query always carries support_ebook=1. When the form has a non-empty src,
        // redeem_promoted is put first as src's raw text, so a src of "abc" gives
        // "?redeem_promoted=abc&support_ebook=1", and otherwise the query is just
        // "?support_ebook=1".
        String url = RuntimeData.getInstance().getURL("/api/home/exam_menu_v6");
        if (form != null && !TextUtils.isEmpty(form.src)) {
            url = url + "?redeem_promoted=" + form.src + "&support_ebook=1";
        } else {
            url = url + "?support_ebook=1";
        }
        HTTPCaller.Instance().get(ProductP.class, url, dataCallback);
    }

    @Override
    public void getMessages(MessagesP info, DataCallback<MessagesP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/messages/index");
        // Paging rule: start at page 1 unless the previous response shows more pages remain. For
        // example, current_page 2 of total_page 5 asks for page 3, while current_page 5 of 5 asks
        // for page 1 again, so the list restarts instead of going past the end.
        int nextPage = 1;
        if (info != null && info.getCurrent_page() < info.getTotal_page()) {
            nextPage = info.getCurrent_page() + 1;
        }
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new NameValuePair("page", String.valueOf(nextPage)));
        HTTPCaller.Instance().post(MessagesP.class, url, nvps, dataCallback);
    }

    @Override
    public void doUserTask(String reward_type, String project_config_id, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_coins/task_do");
        List<NameValuePair> nvps = new ArrayList<>();
        // String.valueOf turns a null into the text "null", so both parameters are always present.
        nvps.add(new NameValuePair("type", String.valueOf(reward_type)));

        nvps.add(new NameValuePair("project_config_id", String.valueOf(project_config_id)));

        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

    @Override
    public void getBuyDetail(String examinationId, String clickFrom, DataCallback<QuestionProductsDetailsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // The id goes into the query string as given, with no encoding. click_from is sent under
        // the name click_form.
        String url = RuntimeData.getInstance().getURL("/api/examinations/buy_detail_v3");
        if (!TextUtils.isEmpty(examinationId)) {
            url = url + "?id=" + examinationId;
        }
        if (!TextUtils.isEmpty(clickFrom)) {
            // This adds "&click_form=..." only when clickFrom is non-empty, and it does so whether
            // or not the id step added "?".
            url = url + "&click_form=" + clickFrom;
        }
        HTTPCaller.Instance().get(QuestionProductsDetailsP.class, url, dataCallback);
    }

    @Override
    public void getOrderDetail(String order_no, DataCallback<OrderDetailP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/detail");
        List<NameValuePair> nvps = new ArrayList<>();
        // order_no is always sent, even when null or empty.
        nvps.add(new NameValuePair("order_no", order_no));
        HTTPCaller.Instance().post(OrderDetailP.class, url, nvps, dataCallback);
    }

    @Override
    public void expandTodayReward(DataCallback<DoubleRewardP> dataCallback) {
        // This method posts with an empty parameter list and has no isServerUnset() check.
        String url = RuntimeData.getInstance().getURL("/api/users/expand_today_reward");
        List<NameValuePair> nvps = new ArrayList<>();
        HTTPCaller.Instance().post(DoubleRewardP.class, url, nvps, dataCallback);
    }

    @Override
    public void createOrder(String ids, String user_address_id, DataCallback<SimpleResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/create_order");
        List<NameValuePair> nvps = new ArrayList<>();
        // ids is always sent as given. user_address_id is left out when empty.
        nvps.add(new NameValuePair("ids", ids));
        if (!TextUtils.isEmpty(user_address_id)) {
            nvps.add(new NameValuePair("user_address_id", user_address_id));
        }
        HTTPCaller.Instance().post(SimpleResultP.class, url, nvps, dataCallback);
    }

    @Override
    public void mobileAutoLogin(String access_token, String type, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/users/mobile_auto_login");
        List<NameValuePair> nvps = new ArrayList<>();
        // access_token is always sent. type is optional.
        nvps.add(new NameValuePair("access_token", access_token));
        if (!TextUtils.isEmpty(type)) {
            nvps.add(new NameValuePair("type", type));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);
    }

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

    @Override
    public void getRecommendExamination(DataCallback<CurrentExaminationP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/recommend");

        HTTPCaller.Instance().get(CurrentExaminationP.class, url, dataCallback);
    }

    @Override
    public void getChapterMenus2(SubjectListForm param, DataCallback<ChapterMenuP> callBack) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/chapter_menus/index_v5");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // param must not be null, because each getter is called on it directly. Empty fields are
        // left out.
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
        // getClassType() is sent under the parameter name type.
        if (!TextUtils.isEmpty(param.getClassType())) {
            nvps.add(new NameValuePair("type", param.getClassType()));
        }
        if (!TextUtils.isEmpty(param.getSub_type())) {
            nvps.add(new NameValuePair("sub_type", param.getSub_type()));
        }
        HTTPCaller.Instance().post(ChapterMenuP.class, url, nvps, callBack);
    }

    @Override
    public void getRecommendLocationList(String src, DataCallback<ExaminationMaterialsP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/recommend_location_list");
        // src is added to the URL with no empty check, so a null src is sent as "src=null".
        url = url + "?src=" + src;
        HTTPCaller.Instance().get(ExaminationMaterialsP.class, url, dataCallback);
    }

    @Override
    public void changeExaminationProvince(String province_id, DataCallback<GeneralResultP> dataCall) {
        // This method has no isServerUnset() check. An empty province_id is left out, but the
        // request is still posted.
        String url = RuntimeData.getInstance().getURL("/api/home/change_examination_province");
        List<NameValuePair> nvps = new ArrayList<>();
        if (!TextUtils.isEmpty(province_id)) {
            nvps.add(new NameValuePair("province_id", province_id));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCall);
    }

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

    @Override
    public void updateChapterQuestionLike(String chapter_question_id, String like_type, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/update_chapter_question");
        // Both values are joined into the URL as given. A null value is sent as the text "null",
        // and an empty one as an empty parameter.
        url = url + "?chapter_question_id=" + chapter_question_id + "&like_type=" + like_type;
        HTTPCaller.Instance().get(GeneralResultP.class, url, dataCallback);
    }

    @Override
    public void getUserDetail(String user_id, DataCallback<UserInfoP> dataCall) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/detail");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        if (!TextUtils.isEmpty(user_id)) {
            // The user id is sent under the name uid. An empty id leaves it out, so the request
            // has no uid at all.
            nvps.add(new NameValuePair("uid", user_id));

        }

        HTTPCaller.Instance().post(UserInfoP.class, url, nvps, dataCall);
    }

    @Override
    public void getAlterIndex2(String page_from, DataCallback<CurrentExaminationP> dataCall) {

        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/alters/index");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // page_from is always added, even when null.
        nvps.add(new NameValuePair("page_from", page_from));

        HTTPCaller.Instance().post(CurrentExaminationP.class, url, nvps,
                dataCall);
    }

    @Override
    public void getEBookPointList(EBooksGroupForm info, DataCallback<EBookPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("api/e_book_points/list");
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        // A null info sends a request with no parameters.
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

    @Override
    public void reportClick(String clickFrom, DataCallback<GeneralResultP> dataCallback) {
        // The list is made before the isServerUnset() check, so an early return throws it away
        // unused.
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("api/users/click_report");
        if (!TextUtils.isEmpty(clickFrom)) {
            // The value is sent under the parameter name click_form.
            parameters.add(new NameValuePair("click_form", String.valueOf(clickFrom)));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, dataCallback);
    }

    @Override
    public void resetAnswer(String chapter_menu_id, SubjectListForm param, DataCallback<GeneralResultP> callBack) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_question_answer_histories/reset_answer");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // chapter_menu_id is always sent. param may be null, in which case only chapter_menu_id
        // goes.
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

    @Override
    public void getReciteBookPointDetails(String collect_recite_book_point, DataCallback<ReciteBookPointP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/collect_recite_book_points/collect_details");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // The argument is sent under the name collect_recite_book_point_id.
        nvps.add(new NameValuePair("collect_recite_book_point_id", collect_recite_book_point));

        HTTPCaller.Instance().post(ReciteBookPointP.class, url, nvps, dataCallback);

    }

    @Override
    public void finishPlanNode(String isRecitationMode, String chapter_question_id, String userPlanTaskId, DataCallback<PlansNodeP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/user_plans/node_finish");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        // chapter_question_id is optional. user_plan_task_id and is_recitation_mode are always
        // sent, with isRecitationMode passed as a string.
        if (!TextUtils.isEmpty(chapter_question_id)) {
            nvps.add(new NameValuePair("chapter_question_id", chapter_question_id));
        }
        nvps.add(new NameValuePair("user_plan_task_id", userPlanTaskId));
        nvps.add(new NameValuePair("is_recitation_mode", isRecitationMode));

        HTTPCaller.Instance().post(PlansNodeP.class, url, nvps, dataCallback);
    }

    @Override
    public void submitQuestionAnswer(String chapter_question_id, String answer, String answer_position,
                                     DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/chapter_questions/user_question_answer");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        // All three values are always sent, without empty checks.
        nvps.add(new NameValuePair("chapter_question_id", chapter_question_id));
        nvps.add(new NameValuePair("answer", answer));
        nvps.add(new NameValuePair("answer_position", answer_position));
        HTTPCaller.Instance().post(GeneralResultP.class, url, nvps, dataCallback);

    }

    @Override
    public void cancelFollow(String followedId, DataCallback<GeneralResultP> dataCallback) {
        // This method has no isServerUnset() check. An empty followedId is left out, but the
        // request is still posted.
        String url = RuntimeData.getInstance()
                .getURL("/api/users/cancel_follow");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(followedId)) {
            nvps.add(new NameValuePair("followed_id", followedId));
        }

        HTTPCaller.Instance().post(GeneralResultP.class, url,
                nvps, dataCallback);

    }

    @Override
    public void getExaminationPapers(SimulatedExaminationForm form, ExaminationPapersP info, DataCallback<ExaminationPapersP> dataCallback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // Same paging rule as getMessages: a null info or a last page (current_page >= total_page)
        // requests page 1, otherwise current_page + 1. For example, 1 of 3 gives page 2.
        int nextPage = 1;
        if (info != null && info.getCurrent_page() < info.getTotal_page()) {
            nextPage = info.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/details");

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // The page parameter is always sent, and the form fields only add filters on top of it. A
        // null form sends just the page.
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

}
