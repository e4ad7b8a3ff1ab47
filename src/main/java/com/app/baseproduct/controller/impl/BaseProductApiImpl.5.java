package com.app.baseproduct.controller.impl;
import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.UserNoteForm;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.CollectEbookPointP;
import com.app.baseproduct.model.protocol.CourseRealP;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.DoubleRewardP;
import com.app.baseproduct.model.protocol.EBookPointP;
import com.app.baseproduct.model.protocol.EasyIndexP;
import com.app.baseproduct.model.protocol.ExamDateP;
import com.app.baseproduct.model.protocol.ExaminationInfosP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.baseproduct.model.protocol.PlanListP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.model.protocol.SearchRecordP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.model.protocol.UserExaminationP;
import com.app.baseproduct.model.protocol.UserplansP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.Logger;

import app.bridge.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制接口实现入口
 */
public class BaseProductApiImpl implements BaseProductApi {

    @Override
    public void reportDevice(final DataCallback<GeneralResultP> callback) {
        // Every request method here returns without calling the callback when the server is unset,
        // so callers must not wait on a callback in that state.
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url_needEncode = "/home/device_report";
        // Only when Logger.enabled is the path resolved through RuntimeData; otherwise it is
        // appended to a fixed host, so this report ignores whatever base URL RuntimeData holds.
        String url = Logger.enabled ? RuntimeData.getInstance().getURL(url_needEncode) : "https://api.example"
                + url_needEncode;

        // The list is deliberately empty; the POST carries no parameters of its own beyond what
        // HTTPCaller adds.
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    @Override
    public void getUserExaminations(final DataCallback<UserExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_examinations/index");
        HTTPCaller.Instance().get(UserExaminationP.class, url, callback);
    }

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
        // user_plan_id is optional and omitted when task_id is null or empty; the other three
        // fields are always sent, even if null.
        if (!TextUtils.isEmpty(task_id)) {
            parameters.add(new NameValuePair("user_plan_id", task_id));
        }
        parameters.add(new NameValuePair("answer_position", answer_position));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    @Override
    public void thirdPartyLogin(ThirdLogin thirdLogin, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/third_login");
        List<NameValuePair> parameters = new ArrayList<>();
        // third_name and type are fixed, so this call always performs a WeChat-style login, never
        // a bind or other type.
        parameters.add(new NameValuePair("third_name", "weixin"));
        parameters.add(new NameValuePair("access_token", thirdLogin.getAccess_token()));
        parameters.add(new NameValuePair("openid", thirdLogin.getOpenid()));
        parameters.add(new NameValuePair("wx_appid", thirdLogin.getAppid()));
        parameters.add(new NameValuePair("type", "login"));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    @Override
    public void getCourseDetail(String courseId, String click_form, final DataCallback<CoursesDetailP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlDetail = "/api/courses/detail";
        // courseId and click_form are concatenated into the query string without encoding, so
        // values with '&', '=' or spaces change the query.
        String url = RuntimeData.getInstance().getURL(urlDetail) + "?id=" + courseId;
        // click_form is only added when non-empty, giving "...?id=X" or "...?id=X&click_form=Y".
        if (!TextUtils.isEmpty(click_form)) {
            url = url + "&click_form=" + click_form;
        }
        HTTPCaller.Instance().get(CoursesDetailP.class, url, callback);
    }

    @Override
    public void getNodeResult2(QuestionsForm form, final DataCallback<PlansNodeP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlRequest = "/api/questions/node_result_v3";
        String url = RuntimeData.getInstance().getURL(urlRequest);
        List<NameValuePair> parameters = new ArrayList<>();
        // Each form field is sent only when non-empty, so the server sees an absent key rather
        // than an empty value.
        if (!TextUtils.isEmpty(form.getMethod())) {
            parameters.add(new NameValuePair("method", form.getMethod()));
        }
        if (!TextUtils.isEmpty(form.getExam_mode())) {
            parameters.add(new NameValuePair("exam_mode", form.getExam_mode()));
        }

        if (!TextUtils.isEmpty(form.getParam_data())) {
            parameters.add(new NameValuePair("param_data", form.getParam_data()));
        }
        // is_reward is always sent as "1", whatever the form contains.
        parameters.add(new NameValuePair("is_reward", "1"));

        HTTPCaller.Instance().post(PlansNodeP.class, url, parameters, callback);
    }

    @Override
    public void getExaminationInfoPage(ExaminationInfosP examinationInfosP,
                                       DataCallback<ExaminationInfosP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examination_infos/index");
        // Paging rule used throughout this class: with no previous result, or when the last result
        // already reached total_page, page 1 is requested again; otherwise current_page + 1. For
        // example current_page 2 of total_page 5 asks for page 3, while 5 of 5 falls back to page
        // 1.
        int page = 1;
        // A null previous result means a first load and keeps page at 1.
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
     * Unlike most methods here, this one has no isServerUnset guard and always issues a request.
     */
    @Override
    public void editOrCreatePlan(String user_plan_id, final DataCallback<PlanListP> callback) {
        // A null or empty user_plan_id selects the create path (a GET with no parameters); any
        // other value edits that plan by POST.
        if (user_plan_id != null && !TextUtils.isEmpty(user_plan_id)) {
            String url = RuntimeData.getInstance().getURL("/api/user_plans/edit");
            List<NameValuePair> parameters = new ArrayList<>();
            // This inner check always passes because the outer condition already guarantees a
            // non-empty id.
            if (!TextUtils.isEmpty(user_plan_id)) {
                parameters.add(new NameValuePair("user_plan_id", user_plan_id));
            }
            HTTPCaller.Instance().post(PlanListP.class, url, parameters, callback);
        } else {
            String url = RuntimeData.getInstance().getURL("/api/user_plans/create");
            HTTPCaller.Instance().get(PlanListP.class, url, callback);
        }

    }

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

    @Override
    public void clearSearchHistory(final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> parameters = new ArrayList<>();
        String url = RuntimeData.getInstance().getURL("/api/ocr/del_all_search_history");

        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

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

    @Override
    public void getSearchHistories(SearchRecordP searchRecordP, DataCallback<SearchRecordP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        // Requests 10 records per page, using the same next-page rule as the other list methods.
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

    @Override
    public void getCourseList(CoursesForm form, CourseRealP courseRealP, DataCallback<CourseRealP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        int page = 1;
        // Page is computed from the last result before the form fields are added; a null form
        // sends only the page number.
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

    @Override
    public void getDailyExerciseCourse(final DataCallback<ExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/daily_exercise_course");
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(ExaminationP.class, url, parameters, callback);
    }

    @Override
    public void getCollectedPointDetails(CollectEbookPointP collecEbookPointr, final UserNoteForm userNoteForm, DataCallback<CollectEbookPointP> callback) {
        if (AppUtils.isServerUnset())
            return;

        int page = 1;
        // A null userNoteForm sends only the page; each of its fields is added only when
        // non-empty.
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

    @Override
    public void getCategoryMenu(MenusP menusP, DataCallback<MenusP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlRequest = "/api/categories/menu_v2";
        String url = RuntimeData.getInstance().getURL(urlRequest);
        int page = 1;
        // Menu pages are fetched 20 at a time.
        if (menusP != null && menusP.getCurrent_page() < menusP.getTotal_page()) {
            page = menusP.getCurrent_page() + 1;
        }
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        parameters.add(new NameValuePair("per_page", String.valueOf(20)));
        HTTPCaller.Instance().post(MenusP.class, url, parameters, callback);
    }

    @Override
    public void reportBannerClick(String id, String type, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/banners/click_report");
        List<NameValuePair> parameters = new ArrayList<>();
        // id is optional, but type is always sent even when null or empty.
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("id", id));
        }
        parameters.add(new NameValuePair("type", type));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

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

    @Override
    public void getHomeIndex3(final DataCallback<CurrentExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/index");
        HTTPCaller.Instance().get(CurrentExaminationP.class, url, callback);
    }

    @Override
    public void cancelOrder(String id, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/cancel");
        List<NameValuePair> parameters = new ArrayList<>();
        // The server field is order_no even though the argument is named id.
        parameters.add(new NameValuePair("order_no", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    @Override
    public void getRecommendProducts(String id, RecommendP recommendP, DataCallback<RecommendP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/more_list_v2");
        int page = 1;
        // src is sent only when id is non-empty; 10 items per page.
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
     * No isServerUnset guard here, and the extra false argument is passed through to HTTPCaller's
     * post overload; its meaning lives in HTTPCaller.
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

    @Override
    public void getChapterPointDetails(String ids, String id, String weak_chapter_point_id,
                                       DataCallback<EBookPointP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // This path has no leading slash, unlike every other path in this class; getURL receives
        // it exactly as written.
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

    @Override
    public void getTaskQuestions(String id, int page, DataCallback<ChapterQuestionP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/task_questions");
        List<NameValuePair> parameters = new ArrayList<>();
        // page is sent as given, with no next-page calculation, unlike the list methods that take
        // a previous result.
        parameters.add(new NameValuePair("page", String.valueOf(page)));
        parameters.add(new NameValuePair("user_plan_task_id", id));
        HTTPCaller.Instance().post(ChapterQuestionP.class, url, parameters, callback);
    }

    @Override
    public void finishPlanTask(String is_recitation_mode, String id, String user_plan_task_id,
                               final DataCallback<PlansNodeP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/task_finish");
        List<NameValuePair> parameters = new ArrayList<>();
        // user_plan_task_id and is_recitation_mode are always sent; chapter_question_id only when
        // id is non-empty.
        parameters.add(new NameValuePair("user_plan_task_id", user_plan_task_id));
        if (!TextUtils.isEmpty(id)) {
            parameters.add(new NameValuePair("chapter_question_id", id));
        }
        parameters.add(new NameValuePair("is_recitation_mode", is_recitation_mode));
        HTTPCaller.Instance().post(PlansNodeP.class, url, parameters, callback);
    }

    /**
     * No isServerUnset guard, so this request is sent even when the server is unset.
     */
    @Override
    public void getDoubleReward(final DataCallback<DoubleRewardP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/users/double_reward");
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(DoubleRewardP.class, url, parameters, callback);
    }

    @Override
    public void resetUpPlanTask(final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/reset_up_plan_task");
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);
    }

    @Override
    public void getExaminations(String suitableId, String stage, DataCallback<ExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/index");
        List<NameValuePair> parameters = new ArrayList<>();

        // Both filters are optional; with neither set the request carries an empty parameter list.
        if (!TextUtils.isEmpty(suitableId)) {
            parameters.add(new NameValuePair("examination_id", suitableId));
        }
        if (!TextUtils.isEmpty(stage)) {
            parameters.add(new NameValuePair("name", stage));
        }
        HTTPCaller.Instance().post(ExaminationP.class, url, parameters, callback);
    }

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

    @Override
    public void deleteAddress(int id, final DataCallback<GeneralResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String urlDetail = "/api/user_addresses/delete";
        String url = RuntimeData.getInstance().getURL(urlDetail);
        // Raw List type; the id int is sent as its decimal string, e.g. 42 becomes "42".
        List parameters = new ArrayList<>();
        parameters.add(new NameValuePair("id", id + ""));
        HTTPCaller.Instance().post(GeneralResultP.class, url, parameters, callback);

    }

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

    @Override
    public void getAlert(String from, DataCallback<CurrentExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/get_alert");
        List<NameValuePair> parameters = new ArrayList<>();
        // from is sent as page_from unconditionally, so a null value is passed straight through.
        parameters.add(new NameValuePair("page_from", from));
        HTTPCaller.Instance().post(CurrentExaminationP.class, url, parameters, callback);
    }

    @Override
    public void getMyNotes(String id, final DataCallback<MyNotesP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_notes/list");
        List<NameValuePair> parameters = new ArrayList<>();
        // The id is always sent as chapter_question_id without an emptiness check.
        parameters.add(new NameValuePair("chapter_question_id", id));
        HTTPCaller.Instance().post(MyNotesP.class, url, parameters, callback);
    }

    @Override
    public void getUserMenu(DataCallback<MenusP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/menu");
        List<NameValuePair> parameters = new ArrayList<>();
        HTTPCaller.Instance().post(MenusP.class, url, parameters, callback);
    }

    @Override
    public void getUserExaminationsV7(DataCallback<UserExaminationP> callback) {
        // Same guard and GET shape as getUserExaminations, differing only in the endpoint version.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_examinations/index_v7");
        HTTPCaller.Instance().get(UserExaminationP.class, url, callback);
    }

    /**
     * No isServerUnset guard, so this request is sent even when the server is unset.
     */
    @Override
    public void getFollowList(DataCallback<RankInfoP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/users/follow_list");
        HTTPCaller.Instance().get(RankInfoP.class, url, callback);
    }
}
