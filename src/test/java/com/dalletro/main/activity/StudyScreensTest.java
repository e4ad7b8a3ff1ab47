package com.dalletro.main.activity;

import static com.dalletro.main.activity.ScreenTests.open;
import static com.dalletro.main.activity.ScreenTests.openRoute;
import static com.dalletro.main.activity.ScreenTests.started;
import static com.dalletro.main.activity.ScreenTests.text;
import static com.dalletro.main.activity.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.DetailsFrom;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.form.SubjectListForm;
import com.dalletro.main.R;
import com.dalletro.main.presenter.UserNotePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.ApiServer;

/**
 * The course and analysis screens that the router and the home page open: each is opened with the form its
 * caller builds, asks the API stand-in for its data, shows it and does its action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyScreensTest {

    /**
     * JUnit gives each test a new folder and deletes it afterwards. Only the notes paging test
     * writes here, so its edited data never reaches another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void startServerAndApp() throws Exception {
        server = ScreenTests.startServerAndApp();
    }

    @After
    public void stopServer() {
        ScreenTests.stopServer(server);
    }

    /**
     * Gives the latest request recorded for that exact path. The reset test polls for a non-null
     * result, so a path that has not been called yet yields null here.
     */
    private ApiServer.Request lastRequest(String path) {
        return ScreenTests.lastRequest(server, path);
    }

    @Test
    public void trueTopicSetListShowsTheCourseChaptersAndOpensTheNextLevel() throws Exception {
        SubjectListForm form = new SubjectListForm();
        form.setCourse_id("12");
        form.setTrueTopicSet(true);
        TrueTopicSetListActivity activity = open(TrueTopicSetListActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView_list_subject);
        // Rows appear only after the chapter list arrives from the server, so the test waits
        // before it checks the request or the row text.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("12", lastRequest("/api/chapter_menus/index_v2").params.get("course_id"));
        assertEquals("第一章 细胞生物学", text(list.getChildAt(0), R.id.txt_continue_correct_name));

        // Clicking the first chapter's top area opens the same activity one level deeper. For
        // course 12, chapter 101 yields level "2" with ids "101".
        list.getChildAt(0).findViewById(R.id.view_all_top).performClick();
        // Robolectric records the intent passed to startActivity instead of starting it, and the
        // form travels in the "param" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrueTopicSetListActivity.class.getName(), next.getComponent().getClassName());
        SubjectListForm nextForm = (SubjectListForm) next.getSerializableExtra("param");
        assertEquals("12", nextForm.getCourse_id());
        assertEquals("2", nextForm.getLevel());
        assertEquals("101", nextForm.getIds());
    }

    /**
     * Unlike the first test, this form leaves the true-topic-set flag unset.
     */
    @Test
    public void trueTopicSetListResetsAnEndedTrial() throws Exception {
        SubjectListForm form = new SubjectListForm();
        form.setCourse_id("12");
        TrueTopicSetListActivity activity = open(TrueTopicSetListActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView_list_subject);
        waitFor(() -> list.getChildCount() == 2);

        // The second chapter is a trial with ten questions done, so its trial has ended.
        list.getChildAt(1).findViewById(R.id.view_all_top).performClick();
        // The click on the ended trial shows a dialog, and this button in it sends the reset
        // request for chapter 102.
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
        // The test waits on the product name because the detail arrives asynchronously, and only
        // then reads the price of ￥99.
        waitFor(() -> text(root, R.id.txt_name).equals("内科学考点精讲"));
        assertEquals("5", lastRequest("/api/products/detail").params.get("id"));
        assertEquals("￥99", text(root, R.id.txt_amount));

        // Not discounted yet: the red envelope is offered, and taking it shows the discounted price.
        Dialog envelope = ShadowDialog.getLatestDialog();
        // The envelope dialog is expected to be open already once the undiscounted detail has
        // loaded.
        assertTrue(envelope.isShowing());
        envelope.findViewById(R.id.txt_enjoy).performClick();
        // The taken discount of 30 brings the price from 99 to 69, which matches the "已减30" label
        // checked below.
        waitFor(() -> text(root, R.id.txt_amount).equals("￥69"));
        assertEquals("5", lastRequest("/api/products/set_is_discount").params.get("id"));
        assertEquals("已减30", text(root, R.id.txt_has_subtraction));
        // Taking the envelope also dismisses its dialog.
        assertFalse(envelope.isShowing());
    }

    @Test
    public void buyingFromACoursesDetailsOpensTheOrderConfirmation() throws Exception {
        // The route's id query parameter (8) is what the screen sends as the id of the course
        // detail request.
        TrueQuestionSetDetailsActivity details = openRoute("app://courses/detail?id=8", TrueQuestionSetDetailsActivity.class);
        waitFor(() -> text(details, R.id.txt_has_subtraction).equals("已有356人购买"));
        assertEquals("8", lastRequest("/api/courses/detail").params.get("id"));
        details.findViewById(R.id.txt_buy).performClick();

        // This fetches the activity that the buy click started. Its confirm request carries the
        // product id 5 from the course data, not the course id 8.
        ProductConfirmActivity confirm = started(ProductConfirmActivity.class);
        waitFor(() -> text(confirm, R.id.txt_name).equals("内科学考点精讲"));
        assertEquals("5", lastRequest("/api/orders/confirm").params.get("ids"));
    }

    @Test
    public void moreCoursesListsTheProductsOfItsSource() throws Exception {
        MoreHotBooksActivity activity = openRoute("app://products/more_list?src=book&title=更多课程", MoreHotBooksActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_more_book_or_video);
        // The test counts adapter items rather than laid-out children. The src query value goes
        // into the request, and the title value goes into the title bar.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("book", lastRequest("/api/products/more_list_v2").params.get("src"));
        assertEquals("更多课程", text(activity, R.id.tv_title_content));
        assertEquals("护士资格考试指导", text(list.getChildAt(0), R.id.txt_item_home_name));
    }

    @Test
    public void theNotesLinkListsTheNotesOfItsCourse() throws Exception {
        UserNotesActivity activity = openRoute("app://user_notes/list?title=我的笔记&course_id=12", UserNotesActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView_notes_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("12", lastRequest("/api/user_notes/search_list").params.get("course_id"));
        assertEquals("我的笔记", text(activity, R.id.tv_title_content));
    }

    /**
     * Type 2 is passed through to the course list request, and the first load asks for page 1.
     */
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

    /**
     * The method and param_data values on the form are passed unchanged to the analysis request
     * and later to the node reset.
     */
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
        // Tapping reset ends the screen. The test waits for the finish before checking that the
        // reset_node request carried the same param_data "n7".
        waitFor(activity::isFinishing);
        assertEquals("n7", lastRequest("/api/questions/reset_node").params.get("param_data"));
    }

    @Test
    public void retrospectGoesBackToPractise() {
        // This screen is opened with no form, and its title is fixed.
        RetrospectActivity activity = open(RetrospectActivity.class, null);
        assertEquals("昨日回顾", text(activity.getWindow().getDecorView(), R.id.tv_title_content));
        activity.findViewById(R.id.txt_go).performClick();
        // The finish is checked without waiting, so it happens within the click itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNextPageOfNotesIsAddedBelowTheFirst() throws Exception {
        // The test edits a copy of the data in the temporary folder, which leaves the shared data
        // untouched.
        Path data = ScreenTests.copyOfData(folder.newFolder());
        Path list = data.resolve("api/user_notes/search_list.json");
        // The replace only matches the exact text "total_page":1 with no spaces. With total_page
        // set to 2, the list reports a second page.
        Files.write(list, new String(Files.readAllBytes(list), StandardCharsets.UTF_8)
                .replace("\"total_page\":1", "\"total_page\":2").getBytes(StandardCharsets.UTF_8));
        // The server from @Before is stopped and a new one is started over the edited copy. The
        // field is reassigned so that @After stops the new server.
        ScreenTests.stopServer(server);
        server = ScreenTests.startServerAndApp(data.toFile());

        UserNotesActivity activity = openRoute("app://user_notes/list?title=我的笔记&course_id=12", UserNotesActivity.class);
        RecyclerView notes = activity.findViewById(R.id.recyclerView_notes_list);
        waitFor(() -> notes.getAdapter().getItemCount() == 2);
        // The next page is requested through the presenter directly rather than by scrolling the
        // list.
        activity.getPresenter().loadMoreNotes(UserNotePresenter.TYPE_PRIMARY);
        // The test first waits until the second page has been asked for, shown by page "2" in the
        // latest search_list request.
        waitFor(() -> "2".equals(lastRequest("/api/user_notes/search_list").params.get("page")));
        // Two more notes on top of the first two gives 4 items, which shows the second page is
        // appended rather than replacing the first.
        waitFor(() -> notes.getAdapter().getItemCount() == 4);
    }
}
