/*
 * Robolectric tests for the practice screens and dialogs. Server lifecycle, opening, waiting and
 * text lookup all go through the static helpers of ScreenTests. A test opens a screen, or opens a
 * host screen and shows a dialog over it. It then uses waitFor until rows or requests appear,
 * because responses arrive asynchronously. Finally it checks the parameters of the last request to
 * a path and the views that the answer produced. Each test gets its own server, started in
 * startServerAndApp and stopped in stopServer.
 */
package com.dalletro.main.activity;

import static com.dalletro.main.activity.ScreenTests.open;
import static com.dalletro.main.activity.ScreenTests.page;
import static com.dalletro.main.activity.ScreenTests.text;
import static com.dalletro.main.activity.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.dialog.EBookPointsQueryDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.form.UserNoteForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.ErrorB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.model.RuntimeData;
import com.dalletro.main.ProjectFunctionRouter;
import com.dalletro.main.R;
import com.dalletro.main.dialog.CustomOneBtnAndTextDialog;
import com.dalletro.main.dialog.ErrorCorrectionDialog;
import com.dalletro.main.dialog.MoreDialogFragment;
import com.dalletro.main.dialog.MyNotesDialogFragment;
import com.dalletro.main.dialog.QuestionCardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.NotesView;
import server.ApiServer;

/**
 * The practice screens and dialogs: each is opened as its caller opens it, asks the API stand-in for
 * its data, shows it and does its action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExamAndPlanScreensTest.App.class)
public class PracticeScreensTest {

    /**
     * Created by ScreenTests.startServerAndApp for every test and handed back to
     * ScreenTests.stopServer after it.
     */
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
     * Tests inside waitFor conditions treat a null result as "not sent yet". After such a wait,
     * the request's params hold what the screen sent.
     */
    private ApiServer.Request lastRequest(String path) {
        return ScreenTests.lastRequest(server, path);
    }

    @Test
    public void subjectListShowsTheChaptersAndResetsAnEndedTrial() throws Exception {
        SubjectListActivity activity = open(SubjectListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView_list_subject);
        // The rows appear only after the subject list request is answered and laid out, so the
        // test waits for both rows before reading the second one.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("科目列表", text(activity.getWindow().getDecorView(), R.id.tv_title_content));
        assertEquals("第二章 遗传学", text(list.getChildAt(1), R.id.txt_continue_correct_name));

        // The second chapter is a trial with ten questions done: "重新试用" resets its answers.
        list.getChildAt(1).findViewById(R.id.view_all_top).performClick();
        // The reset action sits on the dialog's txt_cancle_event button. The reset request carries
        // the chapter id as "chapter_menu_id".
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancle_event).performClick();
        waitFor(() -> lastRequest("/api/user_question_answer_histories/reset_answer") != null);
        assertEquals("102", lastRequest("/api/user_question_answer_histories/reset_answer").params.get("chapter_menu_id"));
    }

    @Test
    public void myCollectionShowsTheWrongQuestionChaptersAndOpensTheNextLevel() throws Exception {
        SubjectListForm form = new SubjectListForm();
        form.setType(2);
        MyCollectionActivity activity = open(MyCollectionActivity.class, form);
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recyclerView_record_question);
        waitFor(() -> list.getChildCount() == 2);
        // setType(2) on the form reaches the server as the "type" parameter of the list request.
        assertEquals("2", lastRequest("/api/user_questions/wrong_collect_v2").params.get("type"));
        assertEquals("我的错题", text(root, R.id.tv_title_content));
        assertEquals("全部错题(8)", text(root, R.id.txt_record_num));
        assertEquals("第一章 细胞生物学", text(list.getChildAt(0), R.id.txt_continue_correct_name));

        list.getChildAt(0).findViewById(R.id.view_all_top).performClick();
        // getNextStartedActivity only records the intent, so no second activity is actually
        // created. The test checks that the row tap reopens the same screen one level deeper with
        // the row's id in "ids" and the type kept.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCollectionActivity.class.getName(), next.getComponent().getClassName());
        SubjectListForm nextForm = (SubjectListForm) next.getSerializableExtra("param");
        assertEquals(2, nextForm.getType());
        assertEquals("2", nextForm.getLevel());
        assertEquals("201", nextForm.getIds());
    }

    @Test
    public void userNotesListsTheNotesAndSearchesThem() throws Exception {
        UserNoteForm form = new UserNoteForm();
        form.setTitle("我的笔记");
        form.setCourse_id("12");
        UserNotesActivity activity = open(UserNotesActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView_notes_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("12", lastRequest("/api/user_notes/search_list").params.get("course_id"));
        assertEquals("心肌梗死的典型心电图表现", text(list.getChildAt(0), R.id.txt_notes_content));

        ((EditText) activity.findViewById(R.id.edit_search_note)).setText("高血压");
        // The search button sends the typed text as "note_content". The results go to a separate
        // list, recyclerView_notes_search, and view_search_all becomes visible.
        activity.findViewById(R.id.tv_search_btn).performClick();
        RecyclerView found = activity.findViewById(R.id.recyclerView_notes_search);
        waitFor(() -> found.getChildCount() == 2);
        assertEquals("高血压", lastRequest("/api/user_notes/search_list").params.get("note_content"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_search_all).getVisibility());
        assertEquals("高血压的分级标准", text(found.getChildAt(1), R.id.txt_notes_content));
    }

    @Test
    public void moreNotesListsTheQuestionsNotesAndHandsOnTheOnePicked() throws Exception {
        SubjectListActivity host = open(SubjectListActivity.class, null);
        List<Object> picked = new ArrayList<>();
        MoreDialogFragment dialog = new MoreDialogFragment("301");
        // The listener stores each picked item so the test can check what the dialog hands back.
        dialog.setListener((position, item) -> picked.add(item));
        dialog.showDialog(host.getSupportFragmentManager());
        // The fragment's view exists only after the fragment manager creates it, so the condition
        // checks getView() for null before looking at the list.
        waitFor(() -> dialog.getView() != null
                && ((RecyclerView) dialog.getView().findViewById(R.id.recy_my_notes)).getChildCount() == 2);
        assertEquals("301", lastRequest("/api/user_notes/more_list").params.get("chapter_question_id"));

        RecyclerView notes = dialog.getView().findViewById(R.id.recy_my_notes);
        notes.getChildAt(1).findViewById(R.id.view_notes_all).performClick();
        // Idling runs the posted dismissal, after which the fragment is no longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("病理性Q波提示心肌坏死", picked.get(0));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void myNotesDialogAddsANoteAndDeletesOne() throws Exception {
        SubjectListActivity host = open(SubjectListActivity.class, null);
        ChapterQuestionB question = new ChapterQuestionB();
        question.setId("301");
        List<String> told = new ArrayList<>();
        // Records each callback in the order it arrives. told.get(0) is read after the add and
        // told.get(1) after the delete.
        NotesView screen = new NotesView() {
            @Override public void showNoteRemoved(NotesB note, int position) { told.add("added " + note.getNote_id()); }
            @Override public void showNoteAdded(NotesB note, int position) { told.add("edited " + note.getNote_id()); }
            @Override public void showNoteUpdated(NotesB note, int position) { told.add("deleted " + note.getNote_id()); }
        };
        MyNotesDialogFragment dialog = new MyNotesDialogFragment(question, screen, 0);
        dialog.showIn(host.getSupportFragmentManager());
        waitFor(() -> dialog.getView() != null
                && ((RecyclerView) dialog.getView().findViewById(R.id.recy_my_notes)).getChildCount() == 1);
        View root = dialog.getView();
        assertEquals("301", lastRequest("/api/user_notes/list").params.get("chapter_question_id"));

        // The add button opens the edit field. Confirming sends create_note with the text as
        // "describe", and the list grows from one row to two.
        root.findViewById(R.id.text_add_erroreaction).performClick();
        ((EditText) root.findViewById(R.id.edit_erroreaction)).setText("先看ST段");
        root.findViewById(R.id.txt_erroreaction_ture).performClick();
        RecyclerView notes = root.findViewById(R.id.recy_my_notes);
        waitFor(() -> notes.getChildCount() == 2);
        assertEquals("先看ST段", lastRequest("/api/user_notes/create_note").params.get("describe"));
        assertEquals("added n6", told.get(0));

        // The edit menu's delete asks first; "删除" removes the note.
        notes.getChildAt(0).findViewById(R.id.image_notes_edit).performClick();
        // The edit menu is a popup added straight to the window manager, not a dialog, so it is
        // found as the last view the ShadowWindowManagerImpl holds.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(host.getWindowManager())).getViews();
        windows.get(windows.size() - 1).findViewById(R.id.txt_popu_notes_delete).performClick();
        // Delete first asks for confirmation. Only the dialog's sure button sends delete_note,
        // after which the list drops back to one row.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
        waitFor(() -> notes.getChildCount() == 1);
        assertEquals("n6", lastRequest("/api/user_notes/delete_note").params.get("note_id"));
        assertEquals("deleted n6", told.get(1));
    }

    @Test
    public void questionCardShowsTheCardsAndClearsTheRecords() throws Exception {
        SubjectListActivity host = open(SubjectListActivity.class, null);
        QuestionsForm form = new QuestionsForm();
        form.setMethod("chapter_questions");
        form.setChapter_menu_id("102");
        // The host is passed both as context and as the second-to-last argument. The trailing 1
        // leads to "2" in the current_position parameter of the card request.
        QuestionCardDialog dialog = new QuestionCardDialog(host, form, host, 1);
        dialog.show();
        RecyclerView cards = dialog.findViewById(R.id.recy_dialog_question);
        waitFor(() -> cards.getChildCount() == 3);
        ApiServer.Request request = lastRequest("/api/questions/card");
        assertEquals("102", request.params.get("chapter_menu_id"));
        assertEquals("2", request.params.get("current_position"));

        // Clearing the records asks for confirmation. After the sure button, card_reset is sent
        // and the host activity finishes, which is what waitFor watches.
        dialog.findViewById(R.id.txt_empty_redo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
        waitFor(host::isFinishing);
        assertEquals("102", lastRequest("/api/questions/card_reset").params.get("chapter_menu_id"));
    }

    @Test
    public void pointsOfAQuestionAreListedAndANoHelpReportIsSent() throws Exception {
        SubjectListActivity host = open(SubjectListActivity.class, null);
        // Registers the host as the current activity before the dialog is built.
        BaseRuntimeData.getInstance().setCurrentActivity(host);
        // As the practice page opens the points of its question.
        EBookPointsQueryDialog dialog = new EBookPointsQueryDialog(host, true, "301", null);
        dialog.show();
        RecyclerView points = dialog.findViewById(R.id.recycler_e_book_points);
        waitFor(() -> points.getChildCount() == 2);
        assertEquals("301", lastRequest("/api/chapter_points/detail_list").params.get("chapter_question_ids"));
        assertEquals("心肌梗死的心电图", text(points.getChildAt(0), R.id.txt_keyword));

        // "没帮助" opens the report; its submit sends the remark for the point.
        View bad = points.getChildAt(0).findViewById(R.id.txt_e_book_pont_bad);
        bad.performClick();
        Dialog noHelp = ShadowDialog.getLatestDialog();
        ((EditText) noHelp.findViewById(R.id.edit_erroreaction)).setText("看不懂这个考点");
        noHelp.findViewById(R.id.txt_erroreaction_ture).performClick();
        // The report dialog closes once the correction is sent. The test waits for that before
        // reading the request.
        waitFor(() -> !noHelp.isShowing());
        ApiServer.Request sent = lastRequest("/api/chapter_questions/correction");
        assertEquals("30", sent.params.get("type"));
        assertEquals("p1", sent.params.get("chapter_point_id"));
        assertEquals("看不懂这个考点", sent.params.get("remark"));
        // After the report the "no help" button on that point stays selected.
        assertTrue(bad.isSelected());
    }

    @Test
    public void errorCorrectionHandsOnTheChosenTypeAndTextOnlyWhenBothAreGiven() throws Exception {
        SubjectListActivity host = open(SubjectListActivity.class, null);
        List<ErrorB> sent = new ArrayList<>();
        ErrorCorrectionDialog dialog = new ErrorCorrectionDialog(host);
        dialog.setSelectListener((position, data) -> sent.add((ErrorB) data));
        dialog.show();
        // Runs the work posted by show() before the dialog's views are read.
        shadowOf(Looper.getMainLooper()).idle();
        EditText edit = dialog.findViewById(R.id.edit_erroreaction);
        edit.setText("第三个选项的解析写反了");
        dialog.findViewById(R.id.txt_erroreaction_ture).performClick();
        // With text entered but no type chosen, confirming hands nothing to the listener.
        assertTrue("no type chosen yet", sent.isEmpty());

        // The second option is "答案错误" (type 1).
        GridView types = dialog.findViewById(R.id.grid_erroreaction);
        // Builds the row at position 1 straight from the adapter and clicks its name view, which
        // selects that type in the dialog.
        types.getAdapter().getView(1, null, types).findViewById(R.id.txt_item_choose_error_name).performClick();
        dialog.findViewById(R.id.txt_erroreaction_ture).performClick();
        assertEquals("1", sent.get(0).getType());
        assertEquals("第三个选项的解析写反了", sent.get(0).getName());
    }

    /** Opens the practice screen from a route, through the router that ProjectApplication registers. */
    private EasyPassActivity openPractice(String route) throws Exception {
        // The route string goes through the registered router to EasyPassActivity. The helper then
        // waits until the pager has at least one question page, so callers can read page 0 at
        // once.
        EasyPassActivity activity = ScreenTests.openRoute(route, EasyPassActivity.class);
        RecyclerView pager = activity.findViewById(R.id.view_pager_answer);
        waitFor(() -> pager.getChildCount() > 0);
        return activity;
    }

    @Test
    public void practiceOpensFromItsRouteAndShowsTheAnswerAndAnalysisOfAWrongAnswer() throws Exception {
        EasyPassActivity activity = openPractice("app://chapter_questions/questions_v2?chapter_menu_id=102");
        // The chapter id from the route's query reaches the list request.
        assertEquals("102", lastRequest("/api/questions/list").params.get("chapter_menu_id"));
        // The counter reads current question over total, so "1/3" means the first of three
        // questions.
        assertEquals("1/3", text(activity, R.id.txt_answer_questions));
        View page = page(activity, 0);
        assertTrue("the question page has room", page.getHeight() > 0);
        assertEquals("细胞是生物体结构和功能的基本单位。", text(page, R.id.txt_fragment_answer_question_stem));
        // Before an answer is given, the answer and note area is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.view_answer_and_note).getVisibility());

        page.findViewById(R.id.txt_judge_false).performClick();
        waitFor(() -> lastRequest("/api/questions/answer_question") != null);
        ApiServer.Request answer = lastRequest("/api/questions/answer_question");
        assertEquals("8001", answer.params.get("chapter_question_id"));
        assertEquals("B", answer.params.get("answer"));
        // Page 0 is looked up again after answering instead of reusing the earlier view.
        View answered = page(activity, 0);
        assertEquals(View.VISIBLE, answered.findViewById(R.id.view_answer_and_note).getVisibility());
        assertEquals("错", text(answered, R.id.txt_answer_your_correct));
        assertEquals("对", text(answered, R.id.txt_answer_correct));
        assertEquals("细胞是生物体结构和功能的基本单位，病毒除外。", text(answered, R.id.txt_answer_analysis));
        // A wrong answer stays on its question.
        assertEquals("1/3", text(activity, R.id.txt_answer_questions));
    }

    @Test
    public void practiceRefusesAnEmptyNoteAndSendsAWrittenOne() throws Exception {
        EasyPassActivity activity = openPractice("app://questions/list?exam_mode=1&method=chapter_questions&chapter_menu_id=102");
        // exam_mode from the route query is passed on to the list request.
        assertEquals("1", lastRequest("/api/questions/list").params.get("exam_mode"));
        page(activity, 0).findViewById(R.id.view_notes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_erroreaction_ture).performClick();
        // Confirming an empty note only shows this toast. The dialog stays open and no create_note
        // request is made.
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edit_erroreaction)).setText("病毒没有细胞结构");
        dialog.findViewById(R.id.txt_erroreaction_ture).performClick();
        waitFor(() -> lastRequest("/api/user_notes/create_note") != null);
        assertEquals("8001", lastRequest("/api/user_notes/create_note").params.get("chapter_question_id"));
        assertEquals("病毒没有细胞结构", lastRequest("/api/user_notes/create_note").params.get("describe"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRightAnswerMovesOnAndTheAnalysisVideoGoesFullScreenAndBack() throws Exception {
        ScreenUtils.init(RuntimeEnvironment.getApplication());
        // ScreenUtils is initialised before the practice screen is opened.
        EasyPassActivity activity = openPractice("app://chapter_questions/questions_v2?chapter_menu_id=102");
        page(activity, 0).findViewById(R.id.txt_judge_true).performClick();
        // A right answer moves on to the second question. The test waits both for that page to
        // exist and for the counter to read "2/3".
        waitFor(() -> page(activity, 1) != null && "2/3".equals(text(activity, R.id.txt_answer_questions)));
        RecyclerView options = page(activity, 1).findViewById(R.id.list_fragment_answer_option);
        options.getChildAt(0).findViewById(R.id.view_item_click).performClick();
        // Tapping the first option of the second question sends an answer for question 8002, so
        // this test waits on that id rather than on any answer request.
        waitFor(() -> "8002".equals(lastRequest("/api/questions/answer_question").params.get("chapter_question_id")));

        View inline = page(activity, 1).findViewById(R.id.frame_layout_easy_play_video);
        // Full screen moves the player view, easy_play_video, out of its inline frame and into
        // view_player_full. The back button moves it back and hides the full-screen container.
        inline.findViewById(R.id.txt_full_screen).performClick();
        ViewGroup full = activity.findViewById(R.id.view_player_full);
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(R.id.easy_play_video, full.getChildAt(0).getId());
        // Back leaves full screen first: the player returns to its question.
        activity.findViewById(R.id.iv_title_back).performClick();
        assertEquals(View.GONE, full.getVisibility());
        assertEquals(R.id.easy_play_video, ((ViewGroup) inline).getChildAt(0).getId());
    }

    @Test
    public void anAlertLinkWithAQueryKeepsItsIdBesideTheTracking() throws Exception {
        SubjectListActivity host = open(SubjectListActivity.class, null);
        RuntimeData.getInstance().getAppConfig().appFunctionRouter = new ProjectFunctionRouter();
        AlertDataB alert = new AlertDataB();
        alert.setUrl("app://examination_materials/detail?id=41");
        alert.setClick_form("home_alert");
        CustomOneBtnAndTextDialog dialog = new CustomOneBtnAndTextDialog(host);
        dialog.show();
        // Binds the alert data after show(). Confirming then opens CheckPointsActivity with an
        // ExaminationMaterialsB whose id is the one from the URL's query.
        dialog.bindAlertData(alert);
        dialog.findViewById(R.id.tv_dialog_confirm_btn).performClick();

        // The started intent is read from the application's shadow, not from the host activity's
        // shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckPointsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("41", ((ExaminationMaterialsB) intent.getSerializableExtra("param")).getId());
    }

    @Test
    public void dailyAnalysisFavouritesAQuestionAndSaysSo() throws Exception {
        BaseForm form = new BaseForm();
        // form.Page is sent as the "page" parameter of the analysis request.
        form.Page = "1";
        DoneAnserActivity activity = open(DoneAnserActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView_done_anser);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("1", lastRequest("/api/daily_exercise/answer_analysis").params.get("page"));

        list.getChildAt(0).findViewById(R.id.view_done_answer_favorite).performClick();
        waitFor(() -> lastRequest("/api/user_questions/save_question") != null);
        assertEquals("9101", lastRequest("/api/user_questions/save_question").params.get("chapter_question_id"));
        // The toast can appear after the request is recorded, so the test waits for one before
        // checking its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }
}
