package com.app.baseproduct.controller.impl;

import android.text.TextUtils;

import app.bridge.DataCallback;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.EBooksGroupForm;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.SimulatedExaminationForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.EBookGroupsListP;
import com.app.baseproduct.model.protocol.ExerciseResultP;
import com.app.baseproduct.model.protocol.FirstWeakChapterPointsP;
import com.app.baseproduct.model.protocol.LauncherP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.PhotoSearchQuestionsP;
import com.app.baseproduct.model.protocol.PlanListP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.model.protocol.PointPreviewsP;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.model.protocol.SimulatedExaminationResultP;
import com.app.baseproduct.model.protocol.StreetsP;
import com.app.baseproduct.model.protocol.TabListP;
import com.app.baseproduct.model.protocol.TodayListP;
import com.app.baseproduct.model.protocol.UserplansP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.GeneralResultP;

import java.util.ArrayList;
import java.util.List;

public class BaseProductApiImpl implements BaseProductApi {

    /**
     * 获取教材目录
     *
     * @param eBooksGroupForm
     * @param callback
     */
    @Override
    public void getEBookGroups(EBooksGroupForm eBooksGroupForm, DataCallback<EBookGroupsListP> callback) {
        // When no server is configured the method returns at once and never invokes the callback.
        // Callers that wait for the callback, for example to hide a progress indicator, get no
        // success or failure signal. Every method that begins with this check behaves the same
        // way.
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/e_book_groups/list");
        List<NameValuePair> params = new ArrayList<>();
        // With a null form the request goes out with no parameters at all.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/videos/set_is_discount");
        List<NameValuePair> params = new ArrayList<>();
        // The id is always added, even when videoId is null or empty. The caller is responsible
        // for passing a real ID.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/home/check_auth");
        // This is a GET with no parameters. The result is parsed as LauncherP.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/categories/menu_v5");

        List<NameValuePair> params = new ArrayList<>();
        if (null != menuB) {
            // The request asks for the level below the given menu item: a MenuB at level 2 sends
            // level "3". With a null menuB neither level nor parent_id is sent.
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
        // Paging starts from the previous response. With no previous page, or once the last page
        // is reached, it goes back to page 1. For example, current_page 2 of total_page 5 requests
        // page 3, while current_page 5 of 5 requests page 1 again.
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
        // page is always sent. The form fields are added only when the form is present and the
        // field is non-empty.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/questions/list");
        List<NameValuePair> params = new ArrayList<>();
        // questionsForm is dereferenced without a null check, so a null form throws
        // NullPointerException before any request is made. Each optional field is sent only when
        // it is non-null and non-empty, because TextUtils.isEmpty treats null and "" the same way.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/plan_questions");
        List<NameValuePair> params = new ArrayList<>();
        // user_plan_id is always sent as given, with no empty check.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/streets/index");
        List<NameValuePair> params = new ArrayList<>();
        // String concatenation turns a null areaId into the text "null" instead of leaving area_id
        // out.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("api/questions/reset_single_question");
        List<NameValuePair> params = new ArrayList<>();
        // All three values are sent unconditionally, including null or empty ones. The question ID
        // is sent under the key chapter_question_id.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        // Both values are sent as given. startIndex is passed through as a string and is not
        // parsed or checked here.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/complete_result_v2");
        List<NameValuePair> params = new ArrayList<>();
        // questionsForm must be non-null here, since it is read without a check.
        if (!TextUtils.isEmpty(questionsForm.getMethod())) {
            params.add(new NameValuePair("method", questionsForm.getMethod()));
        }
        if (!TextUtils.isEmpty(questionsForm.getExam_mode())) {
            params.add(new NameValuePair("exam_mode", questionsForm.getExam_mode()));
        }
        if (!TextUtils.isEmpty(questionsForm.getParam_data())) {
            params.add(new NameValuePair("param_data", questionsForm.getParam_data()));
        }
        // is_reward is always sent as "1", whatever the form holds.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/tab_list_v2");
        List<NameValuePair> params = new ArrayList<>();
        // The id argument is sent under the key "type".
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/examinations/del_user_search_word");
        // This is a GET with no parameters. It deletes the stored search words on the server side
        // for the current session.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/menu_v3");
        List<NameValuePair> params = new ArrayList<>();
        // type and course_type are always added, even when null or empty.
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
        // This method has no server check. The request is built and posted even when the other
        // methods would return early.
        String url;
        List<NameValuePair> params = new ArrayList<>();
        // A non-empty userPlanId switches to the update endpoint and sends user_plan_id. Otherwise
        // the save endpoint is used and plan_type is sent instead, so planType is ignored when
        // editing.
        if (!TextUtils.isEmpty(userPlanId)) {
            params.add(new NameValuePair("user_plan_id", userPlanId));
            url = RuntimeData.getInstance().getURL("/api/user_plans/update");
        } else {
            url = RuntimeData.getInstance().getURL("/api/user_plans/save");
            params.add(new NameValuePair("plan_type", "" + planType));
        }
        params.add(new NameValuePair("name", name));

        // The IDs are joined with commas and no trailing comma, so ["12", "15"] becomes "12,15". A
        // non-null empty list still sends course_ids as an empty string. A null list leaves the
        // key out.
        StringBuilder stringBuilder = new StringBuilder();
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
            // The same builder is reused for course_types, so it must be cleared first. Without
            // the reset, course_types would begin with the course_ids text.
            stringBuilder.setLength(0);
            for (int i = 0; i < courseTypes.size(); i++) {
                stringBuilder.append(courseTypes.get(i));
                if (i < courseTypes.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            params.add(new NameValuePair("course_types", stringBuilder.toString()));
        }
        // A null or empty plan_num is sent as "1", so plan_num is always present in the request.
        if (plan_num != null && !TextUtils.isEmpty(plan_num)) {
            params.add(new NameValuePair("plan_num", plan_num));
        } else {
            params.add(new NameValuePair("plan_num", "1"));
        }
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/daily_exercise/result");
        List<NameValuePair> params = new ArrayList<>();
        // page is always sent. again is sent only when it is non-empty.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_questions/tab_list");
        List<NameValuePair> params = new ArrayList<>();
        // support_easy is always "1". type is sent only when a form is present and goes through
        // String.valueOf, so it is included even when its value is empty.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/users/logout");
        // This is a GET with no parameters. The server decides which session to end.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/simulated_examination_papers/complete_result");
        List<NameValuePair> params = new ArrayList<>();
        // A null form, or a form with empty fields, posts the request with no parameters.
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
            // The id argument is sent under the plural key "ids".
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/questions/node_result");
        List<NameValuePair> params = new ArrayList<>();
        // questionsForm must be non-null, as in completeQuestionResult. The same three optional
        // fields are sent, and is_reward is fixed at "1".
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/user_plans/study_plan_list");
        // This uses the same paging rule as listWeakChapterPoints. current_page 1 of total_page 3
        // requests page 2. A null argument, or current_page equal to or above total_page, requests
        // page 1, so a caller that keeps loading past the end starts the list over.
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/orders/receive");
        // order_no goes into the query string of a GET request rather than a parameter list. It is
        // concatenated as given, so a null orderNo is sent as the text "null".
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
        if (AppUtils.isServerUnset()) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        // show_vip is always requested as "1".
        params.add(new NameValuePair("show_vip", String.valueOf(1)));
        String url = RuntimeData.getInstance().getURL("api/ocr/photo_search_questions");
        HTTPCaller.Instance().post(PhotoSearchQuestionsP.class, url, params, callback);
    }


}
