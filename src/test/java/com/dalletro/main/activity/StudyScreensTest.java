package com.dalletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.ProductController;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.DetailsFrom;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.dalletro.main.AppConstants;
import com.dalletro.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.bridge.Bridges;
import server.ApiServer;

/**
 * The course and analysis screens that the router and the home page open: each is opened with the form its
 * caller builds, asks the API stand-in for its data, shows it and does its action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyScreensTest {

    private ApiServer server;

    /** As ProjectApplication starts the app, with the product router in place of the project's one. */
    @Before
    public void startServerAndApp() throws Exception {
        server = new ApiServer(new File("stubs/server/data"), AppConstants.areaCode).start(0);
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        config.ip = AppConstants.ip;
        config.xCode = AppConstants.xCode;
        config.api_version = AppConstants.apiVersion;
        config.isEncryption = AppConstants.encryptionEnabled;
        config.area = AppConstants.areaCode;
        config.appFunctionRouter = new ProductController();
        Bridges.getAppBridge().init(app, config, BaseRuntimeData.getInstance());
        // The runtime data outlives each test's application: no screen of an earlier test is current.
        BaseRuntimeData.getInstance().setCurrentActivity(null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    /** Opens the screen as the router does (goTo with the form), then starts the activity asked for. */
    private static <T extends Activity> T open(Class<T> screen, Form form) {
        ControllerFactory.getController().goTo(screen, form);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main thread until the condition holds (the server's answers come back on it). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private ApiServer.Request lastRequest(String path) {
        ApiServer.Request found = null;
        for (ApiServer.Request request : server.getRequests()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        return found;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void trueTopicSetListShowsTheCourseChaptersAndOpensTheNextLevel() throws Exception {
        SubjectListForm form = new SubjectListForm();
        form.setCourse_id("12");
        form.setTrueTopicSet(true);
        TrueTopicSetListActivity activity = open(TrueTopicSetListActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView_list_subject);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("12", lastRequest("/api/chapter_menus/index_v2").params.get("course_id"));
        assertEquals("第一章 细胞生物学", text(list.getChildAt(0), R.id.txt_continue_correct_name));

        list.getChildAt(0).findViewById(R.id.view_all_top).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrueTopicSetListActivity.class.getName(), next.getComponent().getClassName());
        SubjectListForm nextForm = (SubjectListForm) next.getSerializableExtra("param");
        assertEquals("12", nextForm.getCourse_id());
        assertEquals("2", nextForm.getLevel());
        assertEquals("101", nextForm.getIds());
    }

    @Test
    public void trueTopicSetListResetsAnEndedTrial() throws Exception {
        SubjectListForm form = new SubjectListForm();
        form.setCourse_id("12");
        TrueTopicSetListActivity activity = open(TrueTopicSetListActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView_list_subject);
        waitFor(() -> list.getChildCount() == 2);

        // The second chapter is a trial with ten questions done, so its trial has ended.
        list.getChildAt(1).findViewById(R.id.view_all_top).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancle_event).performClick();
        waitFor(() -> lastRequest("/api/user_question_answer_histories/reset_answer") != null);
        assertEquals("102", lastRequest("/api/user_question_answer_histories/reset_answer").params.get("chapter_menu_id"));
    }

    @Test
    public void substantiationDetailsShowsTheProductAndTakesTheDiscount() throws Exception {
        DetailsFrom form = new DetailsFrom();
        form.setId("5");
        SubstantiationDetailsActivity activity = open(SubstantiationDetailsActivity.class, form);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.txt_name).equals("内科学考点精讲"));
        assertEquals("5", lastRequest("/api/products/detail").params.get("id"));
        assertEquals("￥99", text(root, R.id.txt_amount));

        // Not discounted yet: the red envelope is offered, and taking it shows the discounted price.
        Dialog envelope = ShadowDialog.getLatestDialog();
        assertTrue(envelope.isShowing());
        envelope.findViewById(R.id.txt_enjoy).performClick();
        waitFor(() -> text(root, R.id.txt_amount).equals("￥69"));
        assertEquals("5", lastRequest("/api/products/set_is_discount").params.get("id"));
        assertEquals("已减30", text(root, R.id.txt_has_subtraction));
        assertFalse(envelope.isShowing());
    }

    @Test
    public void realQuestionsListShowsTheCoursesOfItsType() throws Exception {
        CoursesForm form = new CoursesForm();
        form.setType("2");
        RealQuestionsListActivity activity = open(RealQuestionsListActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView_real_questions);
        waitFor(() -> list.getChildCount() == 2);
        ApiServer.Request request = lastRequest("/api/courses/list");
        assertEquals("2", request.params.get("type"));
        assertEquals("1", request.params.get("page"));
        assertEquals("2023年真题精讲", text(list.getChildAt(0), R.id.txt_real_question_name));
    }

    @Test
    public void answerAnalysisShowsTheAnswersAndResetsTheNode() throws Exception {
        QuestionsWebForm form = new QuestionsWebForm();
        form.setMethod("node_questions");
        form.setParam_data("n7");
        form.setExam_mode("1");
        AnswerAnalysisWebActivity activity = open(AnswerAnalysisWebActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView_analysis);
        waitFor(() -> list.getChildCount() == 1);
        ApiServer.Request request = lastRequest("/api/questions/analysis");
        assertEquals("node_questions", request.params.get("method"));
        assertEquals("n7", request.params.get("param_data"));
        assertEquals("正确答案：A", text(list.getChildAt(0), R.id.txt_analysis_answer));
        assertEquals("你的答案：B", text(list.getChildAt(0), R.id.txt_analysis_user_answer));

        activity.findViewById(R.id.txt_analysis_reset).performClick();
        waitFor(activity::isFinishing);
        assertEquals("n7", lastRequest("/api/questions/reset_node").params.get("param_data"));
    }

    @Test
    public void retrospectGoesBackToPractise() {
        RetrospectActivity activity = open(RetrospectActivity.class, null);
        assertEquals("昨日回顾", text(activity.getWindow().getDecorView(), R.id.tv_title_content));
        activity.findViewById(R.id.txt_go).performClick();
        assertTrue(activity.isFinishing());
    }
}
