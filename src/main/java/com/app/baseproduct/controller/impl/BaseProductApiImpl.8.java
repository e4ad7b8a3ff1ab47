package com.app.baseproduct.controller.impl;
import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.EBooksGroupForm;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.form.UserNoteForm;
import com.app.baseproduct.model.bean.ShareAppLetCardB;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.AnalysisP;
import com.app.baseproduct.model.protocol.CardResetP;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.model.protocol.CollectChapterPointP;
import com.app.baseproduct.model.protocol.CompletesP;
import com.app.baseproduct.model.protocol.CoursesP;
import com.app.baseproduct.model.protocol.DoubleRewardP;
import com.app.baseproduct.model.protocol.EBookPointP;
import com.app.baseproduct.model.protocol.EasyIndexP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.model.protocol.MenusNewP;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.ProductP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.ThirdLogin;

import app.bridge.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one request against a path resolved by RuntimeData.getURL and hands it to
 * HTTPCaller; the callback receives the parsed protocol class given as the first argument. Most
 * methods return early without invoking the callback when AppUtils.isServerUnset() is true, so
 * callers must not wait on a reply in that state.
 */
public class BaseProductApiImpl implements BaseProductApi{

    @Override
    public void listOldExamChapterMenus(SubjectListForm form, DataCallback<ChapterMenuP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/chapter_menus/list_old_exam");
        // A null form sends a request with no parameters rather than failing.
        List<NameValuePair> list = new ArrayList<>();
        if (form != null) {
            if (!TextUtils.isEmpty(form.getExamination_config_id()))
                list.add(new NameValuePair("examination_config_id", form.getExamination_config_id()));
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));
        }
        HTTPCaller.Instance().post(ChapterMenuP.class, url, list, callback);
    }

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

    @Override
    public void getBuyDetail2(String id, String clickForm,DataCallback<QuestionProductsDetailsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/buy_detail_v2");
        // Query parameters are concatenated without encoding, so values containing '&', '=' or
        // spaces change the query. The "&" prefix on click_form assumes id was added first; with
        // an empty id the URL gets "&click_form=" and no '?'.
        if (!TextUtils.isEmpty(id))
            url += "?id=" + id;
        if (!TextUtils.isEmpty(clickForm))
            url += "&click_form=" + clickForm;
        HTTPCaller.Instance().get(QuestionProductsDetailsP.class, url, callback);

    }

    @Override
    public void listCollectChapterPoints(CollectChapterPointP p, UserNoteForm form, DataCallback<CollectChapterPointP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        // Paging rule shared by the list methods: with no previous page object the request asks
        // for page 1; with one, it asks for current_page + 1 only while current_page < total_page.
        // Otherwise page stays 1, so after the last page (for example current 3 of 3) the next
        // call starts over at page 1 instead of stopping.
        int page = 1;
        if(null == p){

        }else if (p.getCurrent_page() < p.getTotal_page()) {
            page = p.getCurrent_page() + 1;
        }
        // The page parameter is added first and is always present; the form fields follow only
        // when non-empty.
        String url = RuntimeData.getInstance().getURL("/api/collect_chapter_points/list_v2");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("page", String.valueOf(page)));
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

    @Override
    public void confirmProduct2(String id, DataCallback<ProductConfirmP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/products/confirm");
        List<NameValuePair> list = new ArrayList<>();
        // id is sent as given, without an emptiness check.
        list.add(new NameValuePair("id", id));
        HTTPCaller.Instance().post(ProductConfirmP.class, url, list, callback);

    }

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

    @Override
    public void resetCard(QuestionsForm form, DataCallback<CardResetP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/card_reset");
        List<NameValuePair> list = new ArrayList<>();
        // Every field is optional: only non-empty values become parameters, so the server sees
        // just the keys the caller filled in.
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

    @Override
    public void getCourseChapterMenus(String courseId, DataCallback<ChapterMenuP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/chapter_menus/course");
        List<NameValuePair> list = new ArrayList<>();
        // courseId is sent as given; the path has no leading slash, so it relies on getURL
        // producing the same result either way.
        list.add(new NameValuePair("course_id", courseId));
        HTTPCaller.Instance().post(ChapterMenuP.class, url, list, callback);
    }

    @Override
    public void setDailyExerciseCourses(String id, DataCallback<GeneralResultP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/set_daily_exercise_course");
        List<NameValuePair> list = new ArrayList<>();
        // A single string is sent under the plural key course_ids, so a caller passing several ids
        // must join them into that one string.
        list.add(new NameValuePair("course_ids", id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);
    }

    @Override
    public void reportAdClick(String from, String adSdkType, String adPage, String adIds,int type,String uuid,String distributionId,DataCallback<GeneralResultP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/ad_report/click");
        List<NameValuePair> list = new ArrayList<>();
        // type and ad_id are always sent, even when null or empty; the other values are added only
        // when present. Parameter names differ from argument names: adPage goes out as currency,
        // the int type as firm_id, uuid as ad_source_id and distributionId as target_id.
        list.add(new NameValuePair("type", from));
        if( !TextUtils.isEmpty( adSdkType ) )
            list.add(new NameValuePair("sdk_type", adSdkType));
        if( !TextUtils.isEmpty( adPage ) )
            list.add(new NameValuePair("currency", adPage));
        list.add(new NameValuePair("ad_id", adIds));
        // Zero for the int type means "not set" and omits firm_id, so a real firm id of 0 cannot
        // be sent.
        if( type != 0 )
            list.add(new NameValuePair("firm_id", String.valueOf(type)));
        if( !TextUtils.isEmpty( uuid ) )
            list.add(new NameValuePair("ad_source_id", uuid));
        if( !TextUtils.isEmpty( distributionId ) )
            list.add(new NameValuePair("target_id", distributionId));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);
    }

    @Override
    public void thirdLogin(ThirdLogin third_info, DataCallback<GeneralResultP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/third_auth");
        List<NameValuePair> list = new ArrayList<>();
        // The third-party name is fixed, so this endpoint only carries that one login provider.
        // third_info must be non-null; its fields are sent as given, including null values.
        list.add(new NameValuePair("third_name", "weixin"));
        list.add(new NameValuePair("wx_appid", third_info.getAppid()));
        list.add(new NameValuePair("access_token", third_info.getAccess_token()));
        list.add(new NameValuePair("openid", third_info.getOpenid()));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);
    }

    @Override
    public void getAppletShareDetail(String shareType, int shareSource, String data, DataCallback<ShareAppLetCardB> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/shares/applet_detail");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("share_type", shareType));
        // shareSource is always sent because an int has no empty state; data is the only optional
        // parameter.
        list.add(new NameValuePair("share_source", String.valueOf(shareSource)));
        if (!TextUtils.isEmpty(data))
            list.add(new NameValuePair("data", data));

        HTTPCaller.Instance().post(ShareAppLetCardB.class, url, list, callback);
    }

    @Override
    public void getRecommendLocation2(String position, DataCallback<ExaminationMaterialsP> callback) {
        if(AppUtils.isServerUnset())
        {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/home/recommend_location_v2");
        // position is appended unencoded and unchecked; a null position yields the literal text
        // "null" in the query.
        url  += "?src="+position;
        HTTPCaller.Instance().get(ExaminationMaterialsP.class,url,callback);
    }

    @Override
    public void listCourses(CoursesForm form, CoursesP p, DataCallback<CoursesP> callback) {
        // This method checks the current server URL directly rather than through
        // AppUtils.isServerUnset(); an empty URL ends the call with no request and no callback.
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl()))
            return;
        // Same paging rule as listCollectChapterPoints; for example current_page 2 and total_page
        // 5 request page 3.
        int page = 1;
        if(null == p){
        }else if (p.getCurrent_page() < p.getTotal_page()) {
            page = p.getCurrent_page() + 1;
        }
        String url = RuntimeData.getInstance().getURL("/api/courses/list");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("page", String.valueOf(page)));
        if (form != null) {
            // type is sent even when empty or null, unlike ext_data, so the server always receives
            // the key when a form is given.
            list.add(new NameValuePair("type", form.getType()));
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));

        }
        HTTPCaller.Instance().post(CoursesP.class, url, list, callback);
    }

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
            // As in listCourses, type is sent unconditionally whenever a form is present; page is
            // appended after the form fields.
            list.add(new NameValuePair("type", form.getType()));
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));
        }
        list.add(new NameValuePair("page", String.valueOf(page)));

        HTTPCaller.Instance().post(MessagesP.class, url, list, callback);
    }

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
        // Page size is fixed at 10 per request for recommended products.
        list.add(new NameValuePair("per_page", String.valueOf( 10 )));
        HTTPCaller.Instance().post(ProductP.class, url, list, callback);
    }

    @Override
    public void getNextEBookPoints(String group_id, EBooksGroupForm form, DataCallback<EBookPointP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/e_book_points/get_next_points");
        List<NameValuePair> list = new ArrayList<>();
        // group_id is optional; when it is empty the request carries only ext_data, or nothing at
        // all.
        if( !TextUtils.isEmpty( group_id ) ){
            list.add(new NameValuePair("group_id", group_id));
        }
        if (form != null) {
            if (!TextUtils.isEmpty(form.getExt_data()))
                list.add(new NameValuePair("ext_data", form.getExt_data()));
        }
        HTTPCaller.Instance().post(EBookPointP.class, url, list, callback);
    }

    /**
     * Returns immediately and never invokes the callback, so callers of getAddresses receive no
     * result.
     */
    @Override
    public void getAddresses(DataCallback<AddressesInfoP> callback) {
    }

    /**
     * No server-unset check here, so this request is issued even when other methods would return
     * early.
     */
    @Override
    public void getRewardDetails(DataCallback<DoubleRewardP> callback) {
        String url = RuntimeData.getInstance().getURL("/api/users/reward_details");
        ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
        HTTPCaller.Instance().post(DoubleRewardP.class, url, list, callback);
    }

    @Override
    public void getBannerLocation(DataCallback<ExaminationMaterialsP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/home/banner_location");
        HTTPCaller.Instance().get(ExaminationMaterialsP.class, url, callback);
    }

    @Override
    public void createOcrOrder(DataCallback<SimpleResultP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }
        ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
        String url = RuntimeData.getInstance().getURL("api/ocr/create_order");
        HTTPCaller.Instance().post(SimpleResultP.class, url, list, callback);
    }


    @Override
    public void getExaminationIndex2(String examination_id, String name, DataCallback<ExaminationP> callback) {
        if (AppUtils.isServerUnset()) {
            return;
        }

        String url = RuntimeData.getInstance().getURL("/api/examinations/index_v5");
        List<NameValuePair> list = new ArrayList<>();
        // Both filters are optional; with neither set the request carries no parameters.
        if( !TextUtils.isEmpty( examination_id ) )
            list.add(new NameValuePair("examination_id", examination_id));

        if( !TextUtils.isEmpty( name ) )
            list.add(new NameValuePair("name", name));

        HTTPCaller.Instance().post(ExaminationP.class, url, list, callback);
    }

    @Override
    public void reportUsefulChapterQuestion(String chapter_question_id, String chapter_point_id, String recite_book_point_id, DataCallback<GeneralResultP> callback) {
        // No server-unset check here either. chapter_question_id is always sent; the two point ids
        // are added only when non-empty.
        String url = RuntimeData.getInstance().getURL("/api/chapter_questions/useful_reporting");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("chapter_question_id", chapter_question_id));
        if( !TextUtils.isEmpty( chapter_point_id ) )
            list.add(new NameValuePair("chapter_point_id", chapter_point_id));
        if( !TextUtils.isEmpty( recite_book_point_id ) )
            list.add(new NameValuePair("recite_book_point_id", recite_book_point_id));
        HTTPCaller.Instance().post(GeneralResultP.class, url, list, callback);
    }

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

        // page is always appended after the optional user_plan_id.
        if( !TextUtils.isEmpty( user_plan_id ) ){
            list.add(new NameValuePair("user_plan_id", user_plan_id));
        }

        list.add(new NameValuePair("page", String.valueOf(page)));
        HTTPCaller.Instance().post(CompletesP.class, url, list, callback);
    }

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
