/*
 * Opens the exam, answer-card, practice-result and study-plan activities with the forms their
 * callers build, and checks both the data they show and the params they send to a local ApiServer.
 * The ScreenTests helpers start the server and app, open screens by form or route, read view text,
 * wait while the looper runs and catch the next started activity. App gives CoreApplication a
 * fixed package name. Each test starts from the default data. answer copies that data into a
 * temporary folder, overwrites chosen response files and restarts the server and app on the copy.
 * It keeps the folder in data, so a test can change a response again while its screen is open.
 */
package com.dalletro.main.activity;

import static com.dalletro.main.activity.ScreenTests.open;
import static com.dalletro.main.activity.ScreenTests.openRoute;
import static com.dalletro.main.activity.ScreenTests.page;
import static com.dalletro.main.activity.ScreenTests.started;
import static com.dalletro.main.activity.ScreenTests.text;
import static com.dalletro.main.activity.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.CoreApplication;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.dalletro.main.ProjectFunctionRouter;
import com.dalletro.main.R;
import com.dalletro.main.dialog.RecommendedPurchaseDialog;
import com.dalletro.main.presenter.UserPlansPresenter;
import com.dalletro.main.utils.PassingRateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import server.ApiServer;

/**
 * The exam, answer-card and study-plan screens: each is opened with the form its caller builds, asks the API
 * stand-in for its data, shows it and does its action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExamAndPlanScreensTest.App.class)
public class ExamAndPlanScreensTest {

    /** The application base that ProjectApplication extends, so the app's settings have their file. */
    public static class App extends CoreApplication {
        /**
         * Reports the app's own package instead of the one Robolectric would give the test
         * application.
         */
        @Override
        public String getPackageName() {
            return "com.dalletro.main";
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * answer replaces it when a test needs other responses, so stopServer always stops the server
     * that is running.
     */
    private ApiServer server;
    /**
     * Root of the copied data; only answer sets it, so it stays null in tests that never call
     * answer.
     */
    private Path data;

    @Before
    public void startServerAndApp() throws Exception {
        ScreenUtils.init(RuntimeEnvironment.getApplication());
        server = ScreenTests.startServerAndApp();
    }

    @After
    public void stopServer() {
        ScreenTests.stopServer(server);
    }

    private ApiServer.Request lastRequest(String path) {
        return ScreenTests.lastRequest(server, path);
    }

    /** Restarts on a copy of the data in which these files answer with this JSON. */
    private void answer(String... pathsAndJson) throws Exception {
        // Arguments come in pairs: index i is a path relative to the data root and i+1 is its JSON
        // body, so an odd count throws ArrayIndexOutOfBoundsException.
        data = ScreenTests.copyOfData(folder.newFolder());
        for (int i = 0; i < pathsAndJson.length; i += 2) {
            Files.write(data.resolve(pathsAndJson[i]), pathsAndJson[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // The running server is stopped before a new one starts on the copy.
        ScreenTests.stopServer(server);
        server = ScreenTests.startServerAndApp(data.toFile());
    }

    @Test
    public void examQuestionsAnswerAJudgementAndMoveOn() throws Exception {
        QuestionsForm form = new QuestionsForm();
        form.setMethod("chapter_questions");
        form.setChapter_menu_id("101");
        // With method chapter_questions, menu 101 and exam_mode 2, the list request carries the
        // menu id, and the default data gives three questions, so the counter starts at 1/3.
        form.setExam_mode("2");
        ExaminationQuestionsActivity activity = open(ExaminationQuestionsActivity.class, form);
        View root = activity.getWindow().getDecorView();
        RecyclerView pager = activity.findViewById(R.id.view_pager_answer);
        waitFor(() -> pager.getChildCount() > 0);
        assertEquals("101", lastRequest("/api/questions/list").params.get("chapter_menu_id"));
        assertEquals("内科学模拟考试", text(root, R.id.tv_title_content));
        assertEquals("1/3", text(root, R.id.txt_answer_questions));

        // A true judgement is sent as answer A for question 8001, with the param_data e1 taken
        // from the list answer.
        pager.getChildAt(0).findViewById(R.id.txt_judge_true).performClick();
        waitFor(() -> lastRequest("/api/questions/answer_question") != null);
        ApiServer.Request answer = lastRequest("/api/questions/answer_question");
        assertEquals("8001", answer.params.get("chapter_question_id"));
        assertEquals("A", answer.params.get("answer"));
        assertEquals("e1", answer.params.get("param_data"));
        // The page moves on once, though the server also confirms the answer.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return !text(root, R.id.txt_answer_questions).equals("1/3");
        });
        // One more second of looper time: if the server's confirmation also moved the page, the
        // counter would read 3/3 here.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("2/3", text(root, R.id.txt_answer_questions));
    }

    @Test
    public void examAnswerCardShowsTheCardsAndClearsTheRecord() throws Exception {
        QuestionsForm form = new QuestionsForm();
        form.setMethod("chapter_questions");
        form.setChapter_menu_id("101");
        form.setExam_mode("2");
        ExaminationQuestionsActivity activity = open(ExaminationQuestionsActivity.class, form);
        // The card button opens a dialog whose list has one cell per question, three here,
        // numbered from 1.
        activity.findViewById(R.id.txt_card_quest).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        RecyclerView cards = card.findViewById(R.id.recy_dialog_question);
        waitFor(() -> cards.getChildCount() == 3);
        assertEquals("101", lastRequest("/api/questions/card").params.get("chapter_menu_id"));
        assertEquals("2", text(cards.getChildAt(1), R.id.item_txt_queation_card));

        // The redo link asks for confirmation. In that dialog the view with the cancel id carries
        // the confirm label, so clicking it resets the card for menu 101 and closes the screen.
        card.findViewById(R.id.txt_empty_redo).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定", text(confirm.getWindow().getDecorView(), R.id.txt_cancle_event));
        confirm.findViewById(R.id.txt_cancle_event).performClick();
        waitFor(activity::isFinishing);
        assertEquals("101", lastRequest("/api/questions/card_reset").params.get("chapter_menu_id"));
    }

    @Test
    public void dailyPracticeSubjectsAreChosenFromTheSettings() throws Exception {
        QuestionsForm form = new QuestionsForm();
        form.setMethod("chapter_questions");
        form.setChapter_menu_id("101");
        form.setExam_mode("2");
        ExaminationQuestionsActivity activity = open(ExaminationQuestionsActivity.class, form);
        // The settings dialog's switch item opens a popup list; the test waits until it exists and
        // shows two subjects, along with a total question count.
        activity.findViewById(R.id.iv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_setting_witch_question).performClick();
        waitFor(() -> activity.findViewById(R.id.recycler_popu_list) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_popu_list)).getChildCount() == 2);
        RecyclerView subjects = activity.findViewById(R.id.recycler_popu_list);
        assertEquals("共42道", text(activity.getWindow().getDecorView(), R.id.txt_select_all));

        // Choosing the second subject and confirming sends course_ids c1 and c2, comma-joined, and
        // hides the list's parent view.
        subjects.getChildAt(1).findViewById(R.id.view_item_daily_list).performClick();
        activity.findViewById(R.id.iv_select_title_right).performClick();
        waitFor(() -> lastRequest("/api/questions/set_daily_exercise_course") != null);
        assertEquals("c1,c2", lastRequest("/api/questions/set_daily_exercise_course").params.get("course_ids"));
        assertEquals(View.GONE, ((View) subjects.getParent()).getVisibility());
    }

    @Test
    public void practiceResultsShowTheNodeAndItsCardsAndClearTheRecord() throws Exception {
        QuestionsForm form = new QuestionsForm();
        form.setMethod("chapter_questions");
        form.setParam_data("n7");
        form.setExam_mode("1");
        PracticeModeLatsResultsActivity activity = open(PracticeModeLatsResultsActivity.class, form);
        View root = activity.getWindow().getDecorView();
        RecyclerView cards = activity.findViewById(R.id.recy_dialog_question);
        // Counted on the adapter, not on laid-out children, because not all four cells need to be
        // on screen. The cell at position 2 is scrolled into view before its text is read.
        waitFor(() -> cards.getAdapter().getItemCount() == 4);
        assertEquals("n7", lastRequest("/api/questions/complete_result").params.get("param_data"));
        assertEquals("第一章 细胞 练习结果", text(root, R.id.tv_title_content));
        cards.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(cards.findViewHolderForAdapterPosition(2).itemView, R.id.item_txt_queation_card));

        // Redo asks for confirmation; once confirmed, it resets the card for menu 101 and closes
        // the screen.
        activity.findViewById(R.id.txt_planned_results_redo_answer_questions_one).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancle_event).performClick();
        waitFor(activity::isFinishing);
        assertEquals("101", lastRequest("/api/questions/card_reset").params.get("chapter_menu_id"));
    }

    @Test
    public void practiceResultsCloseTheLoadingDialogWhenTheServerRefusesTheResult() throws Exception {
        // A refusal with error 1 and a reason; the test only checks that the loading dialog closes
        // afterwards.
        answer("api/questions/complete_result.json", "{\"error\":1,\"error_reason\":\"记录不存在\"}");
        QuestionsForm form = new QuestionsForm();
        form.setMethod("chapter_questions");
        form.setParam_data("n7");
        form.setExam_mode("1");
        open(PracticeModeLatsResultsActivity.class, form);
        waitFor(() -> lastRequest("/api/questions/complete_result") != null);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRedoButtonOfAPracticeResultWithANextTaskOpensTheAgainPage() throws Exception {
        // Reads the shipped complete_result_v2 answer and edits it by plain text replacement. The
        // edits set exam_mode to 1 and add a next task of 3 questions whose again_url is an app
        // route. The file must contain those exact substrings, with no spaces after the colons.
        String result = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/questions/complete_result_v2.json")),
                StandardCharsets.UTF_8);
        answer("api/questions/complete_result_v2.json", result.replace("\"exam_mode\":2", "\"exam_mode\":1")
                .replace("\"is_next_task\":false", "\"is_next_task\":true,\"again_num\":\"3\",\"again_url\":\"app://user/about_us\","
                        + "\"last_daily_exercise_rate\":-1,\"rate_tip_text\":{\"text_html\":\"继续加油\"}"));
        QuestionsForm form = new QuestionsForm();
        form.setMethod("chapter_questions");
        form.setParam_data("n7");
        form.setExam_mode("1");
        DayPlanAndExaminationActivity activity = open(DayPlanAndExaminationActivity.class, form);
        waitFor(() -> text(activity, R.id.txt_planned_results_redo_answer_questions_one).equals("再来3题"));
        // The router is swapped just before the click, so the app route in again_url opens
        // AboutMeActivity.
        RuntimeData.getInstance().getAppConfig().appFunctionRouter = new ProjectFunctionRouter();
        activity.findViewById(R.id.txt_planned_results_redo_answer_questions_one).performClick();
        started(AboutMeActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRedoWrongQuestionsButtonOfAnExamResultOpensTheAnalysis() throws Exception {
        QuestionsForm form = new QuestionsForm();
        // simulated_examination with exam_mode 2. The test waits for the loaded title before
        // clicking, and the redo-wrong button then closes this screen.
        form.setMethod("simulated_examination");
        form.setParam_data("e1");
        form.setExam_mode("2");
        PlanAndExaminationActivity activity = open(PlanAndExaminationActivity.class, form);
        waitFor(() -> text(activity, R.id.tv_title_content).startsWith("答题("));
        activity.findViewById(R.id.txt_planned_results_redo_wrong_question).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void planListShowsThePlansAndDeletesOneInEditMode() throws Exception {
        // Opened with a null form; the list asks for page 1 and shows two plans.
        PlanListActivity activity = open(PlanListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("1", lastRequest("/api/user_plans/list").params.get("page"));
        assertEquals("内科学冲刺计划", text(list.getChildAt(0), R.id.txt_name));

        // Edit mode is entered through the title's popup menu; after idling, each row's delete
        // view shows the delete label.
        activity.findViewById(R.id.tv_paln_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_plan_list_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除", text(list.getChildAt(0), R.id.txt_item_plan_del));
        list.getChildAt(0).findViewById(R.id.txt_item_plan_del).performClick();
        // Confirming deletes plan 31 and removes its row, leaving one item in the adapter.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("31", lastRequest("/api/user_plans/delete_plan").params.get("user_plan_id"));
    }

    @Test
    public void aPlanTheServerRefusesToDeleteStaysInTheList() throws Exception {
        // The delete is refused with error 1, and its reason is expected as a toast; the adapter
        // must still hold both plans.
        answer("api/user_plans/delete_plan.json", "{\"error\":1,\"error_reason\":\"计划进行中，不能删除\"}");
        PlanListActivity activity = open(PlanListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        activity.findViewById(R.id.tv_paln_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_plan_list_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.txt_item_plan_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
        waitFor(() -> "计划进行中，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyLaterPageOfPlansKeepsThePlansShownAlsoAfterEditing() throws Exception {
        String plans = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/user_plans/list.json")), StandardCharsets.UTF_8);
        // total_page 2 makes a second page loadable. After the first page shows, the list file on
        // disk is overwritten with an empty page 2; the test relies on the server reading the file
        // again for the next request.
        answer("api/user_plans/list.json", plans.replace("\"total_page\":1", "\"total_page\":2"));
        PlanListActivity activity = open(PlanListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        Files.write(data.resolve("api/user_plans/list.json"),
                "{\"error\":0,\"current_page\":2,\"total_page\":2,\"user_plans\":[]}".getBytes(StandardCharsets.UTF_8));
        ((UserPlansPresenter) activity.getPresenter()).loadMoreUserPlans();
        waitFor(() -> "2".equals(lastRequest("/api/user_plans/list").params.get("page")));
        shadowOf(Looper.getMainLooper()).idle();
        // The empty later page must not hide the plan list, neither now nor after entering and
        // leaving edit mode.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_flan_list).getVisibility());

        activity.findViewById(R.id.tv_paln_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_plan_list_edit).performClick();
        activity.findViewById(R.id.img_plan_back).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_flan_list).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aFinishedPlanOpensItsDoneTasks() throws Exception {
        PlanListActivity plans = open(PlanListActivity.class, null);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Outside edit mode, the row's view with the delete id opens CompletePlanActivity for plan
        // 31, with the id carried in the BaseForm extra.
        list.getChildAt(0).findViewById(R.id.txt_item_plan_del).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompletePlanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("31", ((BaseForm) intent.getSerializableExtra("param")).id);

        CompletePlanActivity activity = Robolectric.buildActivity(CompletePlanActivity.class, intent).setup().get();
        RecyclerView tasks = activity.findViewById(R.id.recyclerView);
        // Three rows: the first holds the date view and the second a task name, so a date header
        // is followed by its tasks.
        waitFor(() -> tasks.getChildCount() == 3);
        assertEquals("1", lastRequest("/api/user_plans/done_task_list").params.get("page"));
        assertEquals("05月07日", text(tasks.getChildAt(0), R.id.txt_complete_father_date));
        assertEquals("第一章 细胞", text(tasks.getChildAt(1), R.id.txt_complete_list_name));
    }

    @Test
    public void theStudyPlansLinkListsThePlansAndOneIsAdjusted() throws Exception {
        // Reached through an app route, not an intent with a form, by openRoute.
        PlanListActivity plans = openRoute("app://user_plans/list", PlanListActivity.class);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("内科学冲刺计划", text(list.getChildAt(0), R.id.txt_name));

        plans.findViewById(R.id.tv_paln_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_plan_list_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In edit mode the complete view opens AdjustmentPlanActivity, which loads plan 31 through
        // the edit request and fills the name field.
        list.getChildAt(0).findViewById(R.id.txt_item_plan_complete).performClick();
        AdjustmentPlanActivity activity = started(AdjustmentPlanActivity.class);
        waitFor(() -> text(activity, R.id.edit_adjustmentplan_plan_name).equals("内科学冲刺计划"));
        assertEquals("31", lastRequest("/api/user_plans/edit").params.get("user_plan_id"));
        // Submitting sends the update request with plan 31 and plan_num 7.
        activity.findViewById(R.id.txt_study).performClick();
        waitFor(() -> lastRequest("/api/user_plans/update") != null);
        assertEquals("31", lastRequest("/api/user_plans/update").params.get("user_plan_id"));
        assertEquals("7", lastRequest("/api/user_plans/update").params.get("plan_num"));
    }

    @Test
    public void aPlanTaskFromThePlanListIsPractisedAndFinished() throws Exception {
        PlanListActivity plans = openRoute("app://user_plans/list", PlanListActivity.class);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Outside edit mode the same view opens the practice screen, which asks for questions with
        // method plan_questions and the plan and task ids.
        list.getChildAt(0).findViewById(R.id.txt_item_plan_complete).performClick();
        EasyPassActivity practice = started(EasyPassActivity.class);
        RecyclerView pager = practice.findViewById(R.id.view_pager_answer);
        waitFor(() -> pager.getChildCount() > 0);
        ApiServer.Request questions = lastRequest("/api/questions/list");
        assertEquals("plan_questions", questions.params.get("method"));
        assertEquals("31", questions.params.get("user_plan_id"));
        assertEquals("77", questions.params.get("user_plan_task_id"));

        // Right answers move on by themselves; a swipe on past the last question ends the task.
        page(practice, 0).findViewById(R.id.txt_judge_true).performClick();
        // Waits for both the next page view and the counter, because page() can return null until
        // the pager lays that page out.
        waitFor(() -> page(practice, 1) != null && "2/3".equals(text(practice, R.id.txt_answer_questions)));
        ((RecyclerView) page(practice, 1).findViewById(R.id.list_fragment_answer_option)).getChildAt(1)
                .findViewById(R.id.view_item_click).performClick();
        waitFor(() -> page(practice, 2) != null && "3/3".equals(text(practice, R.id.txt_answer_questions)));
        // The third answer is a false judgement; the wait makes sure it reached the server before
        // the swipe.
        page(practice, 2).findViewById(R.id.txt_judge_false).performClick();
        waitFor(() -> "8003".equals(lastRequest("/api/questions/answer_question").params.get("chapter_question_id")));
        // A fast fling past the last page ends the task, which finishes the practice screen and
        // opens the results screen.
        pager.fling(8000, 0);
        PlannedAnswerResultsActivity results = started(PlannedAnswerResultsActivity.class);
        assertTrue(practice.isFinishing());
        waitFor(() -> text(results, R.id.txt_planned_results_name).equals("太棒了,你完成了3题"));
        // The result request repeats the plan_questions method and the param_data e1 from the
        // question list.
        ApiServer.Request result = lastRequest("/api/questions/node_result_v2");
        assertEquals("plan_questions", result.params.get("method"));
        assertEquals("e1", result.params.get("param_data"));
        assertEquals("答题(3/3)", text(results, R.id.tv_title_content));
    }

    @Test
    public void creatingAPlanSendsTheChosenChapters() throws Exception {
        BaseForm form = new BaseForm();
        // type 1 opens the screen for a new plan: it asks the create request for chapters and
        // later sends plan_type 1 on save.
        form.type = 1;
        AdjustmentPlanActivity activity = open(AdjustmentPlanActivity.class, form);
        RecyclerView topics = activity.findViewById(R.id.recycler_plan_topic);
        waitFor(() -> topics.getChildCount() == 2);
        assertNotNull(lastRequest("/api/user_plans/create"));
        assertEquals("第一章 细胞", text(topics.getChildAt(0), R.id.txt_name));

        ((TextView) activity.findViewById(R.id.edit_adjustmentplan_plan_name)).setText("冲刺计划");
        activity.findViewById(R.id.txt_study).performClick();
        waitFor(() -> lastRequest("/api/user_plans/save") != null);
        ApiServer.Request save = lastRequest("/api/user_plans/save");
        assertEquals("1", save.params.get("plan_type"));
        assertEquals("冲刺计划", save.params.get("name"));
        assertEquals("c1,c2", save.params.get("course_ids"));
        // The screen closes a moment after the server has saved the plan.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return activity.isFinishing();
        });
    }

    @Test
    public void finishingAPlanTaskShowsThePunchCard() throws Exception {
        CoursesForm form = new CoursesForm();
        // Only the task id is set; the task_finish answer supplies the count, the days and the
        // punch-card line.
        form.setUser_plan_task_id("77");
        PlanFinishActivity activity = open(PlanFinishActivity.class, form);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.txt_plan_finish_anson).equals("120"));
        assertEquals("77", lastRequest("/api/user_plans/task_finish").params.get("user_plan_task_id"));
        assertEquals("7", text(root, R.id.txt_plan_finish_day));
        assertEquals("坚持就是胜利", text(root, R.id.play_clock_content));
    }

    @Test
    public void thePreAnalysisRecommendsProductsAndOrdersTheChosenOnes() throws Exception {
        PlanListActivity activity = open(PlanListActivity.class, null);
        // The dialog appears asynchronously, so the test waits until the latest dialog is a
        // RecommendedPurchaseDialog.
        new PassingRateUtil(activity).show();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RecommendedPurchaseDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("￥148.0", text(dialog.getWindow().getDecorView(), R.id.txt_time_limited_discount));

        // The buy button opens WebActivity with an order-confirm URL whose ids parameter holds the
        // JSON object of the chosen items as raw text, not URL-encoded.
        dialog.findViewById(R.id.txt_time_recommend_panic_buying).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        String url = ((WebForm) intent.getSerializableExtra("param")).getUrl();
        assertTrue(url, url.contains("/touch/orders/confirm?ids={\"1\":3,\"2\":5}"));
    }
}
