package com.app.baseproduct.controller.impl;

import android.text.TextUtils;

import app.bridge.DataCallback;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.form.ReciteBookPointFrom;
import com.app.baseproduct.form.SelectAccountForm;
import com.app.baseproduct.form.SimulatedExaminationForm;
import com.app.baseproduct.model.bean.VerifyCodeB;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.CardListP;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExamDateP;
import com.app.baseproduct.model.protocol.LogisticsInfoP;
import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.model.protocol.ReciteBookPointMenuP;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.model.protocol.ReportP;
import com.app.baseproduct.model.protocol.SearchQuestionsVipP;
import com.app.baseproduct.model.protocol.SearchWordP;
import com.app.baseproduct.model.protocol.SelectAccountP;
import com.app.baseproduct.model.protocol.SignCoinP;
import com.app.baseproduct.model.protocol.VerifyVersionP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class BaseProductApiImpl implements BaseProductApi {
    @Override
    public void getUserPlanQuestions(boolean isReset, DataCallback<ChapterQuestionP> dataCallback) {
        // Every method guarded this way returns before any request when no server is configured.
        // In that case the callback is never called, so callers must not wait on it.
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/user_plans/questions");
        // A reset is signalled through the query string rather than a form body. That is because
        // this is a GET, and without the flag the server returns the plan's current questions.
        if (isReset) {
            url += "?operation=reset";
        }
        HTTPCaller.Instance().get(ChapterQuestionP.class, url, dataCallback);
    }

    @Override
    public void getSearchWords(DataCallback<SearchWordP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/examinations/get_user_search_word");
        HTTPCaller.Instance().get(SearchWordP.class, url, dataCallback);
    }

    @Override
    public void multipleAccountLogin(String uid, SelectAccountForm form, DataCallback<SelectAccountP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("api/users/multiple_account_login");
        List<NameValuePair> pairs = new ArrayList<>();
        // The uid is optional and is left out when null or empty. The three third-party fields are
        // always sent, even when their values are empty.
        if (!TextUtils.isEmpty(uid)) {
            pairs.add(new NameValuePair("uid", uid));
        }
        pairs.add(new NameValuePair("third_name", form.getThird_name()));
        pairs.add(new NameValuePair("third_unionid", form.getThird_unionid()));
        pairs.add(new NameValuePair("token_key", form.getToken_key()));
        HTTPCaller.Instance().post(SelectAccountP.class, url, pairs, dataCallback);
    }

    @Override
    public void getAnswerAnalysis(String page, DataCallback<ChapterQuestionP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/answer_analysis");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", page));
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, pairs, dataCallback);
    }


    @Override
    public void signCoin(int type, DataCallback<SignCoinP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/user_coins/sign_do");
        List<NameValuePair> pairs = new ArrayList<>();
        // The int type is sent as its decimal string, for example 2 becomes "2".
        pairs.add(new NameValuePair("type", String.valueOf(type)));
        HTTPCaller.Instance().post(SignCoinP.class, url, pairs, dataCallback);
    }

    @Override
    public void createPayment(String type, String order_no, DataCallback<PaymentsP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/payments/create");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("type", type));
        pairs.add(new NameValuePair("order_no", order_no));
        HTTPCaller.Instance().post(PaymentsP.class, url, pairs, dataCallback);
    }

    @Override
    public void getRankInfo(DataCallback<RankInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/users/rank_v2");
        HTTPCaller.Instance().get(RankInfoP.class, url, dataCallback);
    }

    @Override
    public void getQuestionAnalysis(QuestionsWebForm form, DataCallback<ChapterQuestionP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("api/questions/analysis");
        // A null form ends the call without a request, and the callback is never invoked. The URL
        // is resolved before this check, so RuntimeData is still touched even when nothing is
        // sent.
        if (form == null) return;
        List<NameValuePair> pairs = new ArrayList<>();
        // Each field is added only when non-empty, so an empty string and null both mean that the
        // parameter is left out entirely.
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

    @Override
    public void reportAdFinish(String type, String sdkType, String currency, String adId, int firmId, String adSourceId, String targetId, DataCallback<ReportP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/ad_report/finish");
        List<NameValuePair> pairs = new ArrayList<>();
        // The type and ad_id parameters are always sent, even when null. The remaining fields are
        // dropped when empty, so the server sees only the ones that are set.
        pairs.add(new NameValuePair("type", type));
        if (!TextUtils.isEmpty(sdkType)) {
            pairs.add(new NameValuePair("sdk_type", sdkType));
        }
        if (!TextUtils.isEmpty(currency)) {
            pairs.add(new NameValuePair("currency", currency));
        }
        pairs.add(new NameValuePair("ad_id", adId));
        // A firm id of 0 is treated as absent and is not sent. Any other value, negative included,
        // is sent as its decimal string.
        if (firmId != 0) {
            pairs.add(new NameValuePair("firm_id", String.valueOf(firmId)));
        }
        if (!TextUtils.isEmpty(adSourceId)) {
            pairs.add(new NameValuePair("ad_source_id", adSourceId));
        }
        if (!TextUtils.isEmpty(targetId)) {
            pairs.add(new NameValuePair("target_id", targetId));
        }
        HTTPCaller.Instance().post(ReportP.class, url, pairs, dataCallback);
    }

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

    @Override
    public void getRecommendList(String src, RecommendP p, DataCallback<RecommendP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/products/more_list_v5");
        int p1 = 1;
        // The next page is derived from the previous response. With no previous response, or once
        // the last page is reached, the request starts again at page 1. For example, current 2 of
        // 5 asks for page 3, but current 5 of 5 asks for page 1. A caller that keeps paging past
        // the end gets the first page again rather than an empty result.
        if (p != null && p.getCurrent_page() < p.getTotal_page()) {
            p1 = p.getCurrent_page() + 1;
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page", String.valueOf(p1)));
        // Ten items per page are requested. The current_page and total_page values in the returned
        // RecommendP are what the next call uses to pick its page.
        pairs.add(new NameValuePair("per_page", String.valueOf(10)));
        if (!TextUtils.isEmpty(src)) {
            pairs.add(new NameValuePair("src", src));
        }
        HTTPCaller.Instance().post(RecommendP.class, url, pairs, dataCallback);
    }

    @Override
    public void checkVerifyVersion(DataCallback<VerifyVersionP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/home/is_verify_version");
        HTTPCaller.Instance().get(VerifyVersionP.class, url, dataCallback);
    }

    @Override
    public void submitDailyAnswers(String answers, String page, String again, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/answers");
        List<NameValuePair> pairs = new ArrayList<>();
        // The answers and page parameters are always sent. The again parameter is sent only when
        // non-empty.
        pairs.add(new NameValuePair("answers", answers));
        pairs.add(new NameValuePair("page", page));
        if (!TextUtils.isEmpty(again)) {
            pairs.add(new NameValuePair("again", again));
        }
        HTTPCaller.Instance().post(GeneralResultP.class, url, pairs, dataCallback);
    }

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
        // This follows the same rule as the finish report: a firmId of 0 means no firm_id
        // parameter is sent.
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

    @Override
    public void bindMobile(String mobile, String authCode, String smsToken, String type, DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/users/bind_mobile");
        List<NameValuePair> pairs = new ArrayList<>();
        // The mobile and auth_code parameters are sent as given. The sms token and type are
        // optional and left out when empty.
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

    @Override
    public void getReciteBookPointMenu(ReciteBookPointFrom form, DataCallback<ReciteBookPointMenuP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/recite_book_points/list");
        List<NameValuePair> pairs = new ArrayList<>();
        // A null form is allowed. The request is still posted, with an empty parameter list.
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
        // This log line is written whether or not Logger.enabled is set, unlike the two calls
        // inside the callback.
        Logger.error("lindev","bindPushCID"+cid);

        // The cid and channel are stored locally before the network request. The stored values
        // therefore hold even if the bind request fails or never runs.
        RuntimeData.getInstance().setCid(cid, channel);
        // The result only drives logging here. Nothing is retried or rolled back on failure.
        requestBindPushCid(cid, channel, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (Logger.enabled) {
                    Logger.error("bindPush", "finish");
                }
                // Success is logged only when a result arrived and its error code is 0. A null
                // result, meaning no usable response, counts as not successful.
                if (generalResultP != null &&
                    generalResultP.getError() == 0 &&
                    Logger.enabled) {
                    Logger.error("bindPush", "success");
                }
            }
        });
    }

    @Override
    public void setDefaultAddress(int userAddressId, DataCallback<AddressesDetailsP> dataCallback) {

        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/user_addresses/set_default");
        List<NameValuePair> pairs = new ArrayList<>();
        // An id of zero or below is not sent, and the request then goes out with no parameters at
        // all.
        if (userAddressId > 0) {
            pairs.add(new NameValuePair("id",String.valueOf(userAddressId)));
        }
        HTTPCaller.Instance().post(AddressesDetailsP.class, url, pairs, dataCallback);

    }

    @Override
    public void resetAnswer(String type, String chapterMenuId, DataCallback<GeneralResultP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/user_questions/reset_answer");
        List<NameValuePair> pairs = new ArrayList<>();
        // Both values are sent unconditionally, including null or empty ones.
        pairs.add(new NameValuePair("type",type));
        pairs.add(new NameValuePair("chapter_menu_id",chapterMenuId));
        HTTPCaller.Instance().post(GeneralResultP.class, url, pairs, dataCallback);
    }

    @Override
    public void searchNotes(MyNotesP p, String examinationConfigId, String model, String ext, String noteContent, DataCallback<MyNotesP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        int p1 = 1;
        // Same paging rule as the recommend list: a null previous result, or one already on its
        // last page, restarts at page 1. Otherwise the request is current_page + 1, so current 1
        // of 3 asks for page 2.
        if (p != null && p.getCurrent_page() < p.getTotal_page()) {
            p1 = p.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_notes/search_list");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("page",String.valueOf(p1)));
        if (!TextUtils.isEmpty(examinationConfigId)){
            // The examinationConfigId argument is sent under the name course_id, not
            // examination_config_id.
            pairs.add(new NameValuePair("course_id",examinationConfigId));
        }
        if (!TextUtils.isEmpty(model)){
            pairs.add(new NameValuePair("model",model));
        }
        if (!TextUtils.isEmpty(noteContent)){
            pairs.add(new NameValuePair("note_content",noteContent));
        }
        if (!TextUtils.isEmpty(ext)){
            // The ext argument is sent as ext_data.
            pairs.add(new NameValuePair("ext_data",ext));
        }
        HTTPCaller.Instance().post(MyNotesP.class, url, pairs, dataCallback);
    }

    @Override
    public void getQuestionCard(CardListP p, QuestionsForm form, DataCallback<CardListP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("/api/questions/card");
        List<NameValuePair> pairs = new ArrayList<>();
        int p1 = 1;
        // Page selection falls back to 1 when p is null or its current page is not below
        // total_page, so a finished list wraps to the first page. Here form has no null check
        // before its getters are read, so callers must always pass a form.
        if (p != null && p.getCurrent_page() < p.getTotal_page()) {
            p1 = p.getCurrent_page() + 1;
        }
        pairs.add(new NameValuePair("page", String.valueOf(p1)));
        // A page size of 100 is requested here. The wrap rule above depends on total_page being
        // counted in pages of this size.
        pairs.add(new NameValuePair("per_page", String.valueOf(100)));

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

    @Override
    public void getRankList(RankInfoP p, String rankType, DataCallback<RankInfoP> dataCallback) {
        String url = RuntimeData.getInstance().getURL("/api/users/rank_list");
        List<NameValuePair> pairs = new ArrayList<>();
        int p1 = 1;
        // Paging follows the same wrap rule as the other list calls: current 3 of 3 requests page
        // 1, and current 1 of 3 requests page 2.
        if (p != null && p.getCurrent_page() < p.getTotal_page()) {
            p1 = p.getCurrent_page() + 1;
        }
        pairs.add(new NameValuePair("page", String.valueOf(p1)));
        // Twenty entries are requested per page, so total_page from the response counts pages of
        // this size.
        pairs.add(new NameValuePair("per_page", String.valueOf(20)));
        // An empty or null rank type never reaches the server as blank. The "examination" ranking
        // is sent in its place, so rank_type is always present in the request.
        if (!TextUtils.isEmpty(rankType)) {
            pairs.add(new NameValuePair("rank_type", rankType));
        } else {
            pairs.add(new NameValuePair("rank_type", "examination"));

        }
        HTTPCaller.Instance().post(RankInfoP.class, url, pairs, dataCallback);
    }

    @Override
    public void getExpressDetail(String orderNo, DataCallback<LogisticsInfoP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/orders/express_detail");
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("order_no", orderNo));
        HTTPCaller.Instance().post(LogisticsInfoP.class, url, pairs, dataCallback);
    }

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
        if (AppUtils.isServerUnset()) return;
        // This is posted with an empty body. The endpoint needs no parameters beyond what the
        // caller layer adds.
        List<NameValuePair> pairs = new ArrayList<>();
        String url = RuntimeData.getInstance().getURL("api/ocr/search_questions_vip");
        HTTPCaller.Instance().post(SearchQuestionsVipP.class, url, pairs, dataCallback);
    }

    @Override
    public void startSimulatedExam(SimulatedExaminationForm form,DataCallback<ExamDateP> dataCallback) {
        if (AppUtils.isServerUnset()) return;
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/start_exam");
        List<NameValuePair> pairs = new ArrayList<>();
        // A null form still starts the exam request, just with no year or examination_config_id.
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

}
