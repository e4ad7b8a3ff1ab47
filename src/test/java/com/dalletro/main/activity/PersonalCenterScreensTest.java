/*
 * Robolectric tests for the personal center screens. Each test runs against a local ApiServer that
 * serves a per-test copy of stubs/server/data. A screen is opened with the same "param" extra its
 * caller uses, and the main looper runs until the server stops receiving requests. The test then
 * checks the recorded requests, by path and parameters, and the visible text gathered from the
 * view tree. Setup copies the data, starts the server, publishes its URL as a system property and
 * only then initialises RuntimeData. Teardown undoes these steps.
 */
package com.dalletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import server.ApiServer;

/** The personal center's screens, each opened as its caller opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalCenterScreensTest {

    /**
     * Created fresh in startServerAndApp for every test and stopped in stopServer. Its getRequests
     * list is the log that requestsTo, settle and every assertion read.
     */
    private ApiServer server;
    /**
     * This test's private copy of the answer files. answer() overwrites files here, so one test's
     * changes never reach the shipped data or another test, and stopServer deletes the whole tree.
     */
    private Path data;

    @Before
    public void startServerAndApp() throws Exception {
        // a copy of the shipped answers, so that a test can change one
        data = Files.createTempDirectory("stand-in");
        // A relative path, so it resolves against the working directory of the test run.
        Path shipped = new File("stubs/server/data").toPath();
        // Files.walk yields the root first and each directory before its contents, so every target
        // directory exists before a file is copied into it. The try-with-resources closes the
        // directory stream.
        try (Stream<Path> files = Files.walk(shipped)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Re-roots each path under data. The shipped root itself relativizes to an empty
                // path and resolves to data, which already exists and which createDirectories
                // accepts.
                Path to = data.resolve(shipped.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(file, to);
                }
            }
        }
        // The URL the tests use is read back from getUrl, not assembled here, so the port passed
        // to start does not have to be known.
        server = new ApiServer(data.toFile(), AppConstants.areaCode).start(0);
        // Set before RuntimeData is initialised below, so anything init reads from this property
        // sees this test's server.
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        config.isEncryption = AppConstants.encryptionEnabled;
        config.area = AppConstants.areaCode;
        // A new RuntimeData is installed before init, so each test configures its own instance
        // with the encryption flag and area code set just above.
        RuntimeData.setInstance(new RuntimeData());
        RuntimeData.getInstance().init(app, config);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Cleared so that the next test's setup publishes its own server URL.
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
        try (Stream<Path> files = Files.walk(data)) {
            // Reverse lexical order puts a directory's children before the directory, because the
            // parent path is a prefix of theirs. Files.delete fails on a non-empty directory, so
            // this order is needed.
            for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(file);
            }
        }
    }

    /** Answers the /api path with this JSON from now on. */
    private void answer(String path, String json) throws Exception {
        // Strips the leading slash and appends ".json". For example, "/api/orders/wait_list"
        // becomes data/api/orders/wait_list.json. Files.write truncates an existing file and fails
        // if the parent directory is missing.
        Files.write(data.resolve(path.substring(1) + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens the screen with the intent its caller builds and waits until its requests are answered. */
    private <T extends Activity> T open(Class<T> screen, BaseForm form) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The extra is added only when a form is given. Screens opened with null get an intent
        // with no "param".
        if (form != null) {
            intent.putExtra("param", form);
        }
        // setup() drives the activity through create, start, resume and visible, so its views are
        // laid out before settle waits for its requests.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until no request has come for a while. */
    private void settle() {
        // Starting at -1 makes the first pass always count as a change, which also restarts the
        // quiet window.
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        // The loop ends once 800 ms pass with no new request; each new request restarts the
        // window. If requests arrive at 0 ms and 300 ms, the loop exits at about 1100 ms. Idling
        // runs main-thread callbacks, and the sleep leaves time for responses handled on other
        // threads.
        while (System.currentTimeMillis() - quietSince < 800) {
            shadowOf(Looper.getMainLooper()).idle();
            if (server.getRequests().size() != seen) {
                seen = server.getRequests().size();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early without rethrowing.
                return;
            }
        }
        // One last idle runs any callbacks posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches the path exactly and keeps the order in which the server received the requests, so
     * get(0) is the earliest.
     */
    private List<ApiServer.Request> requestsTo(String path) {
        List<ApiServer.Request> found = new ArrayList<>();
        for (ApiServer.Request request : server.getRequests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    private static List<String> text(Activity screen) {
        List<String> lines = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), lines);
        return lines;
    }

    /**
     * A view that is INVISIBLE or GONE is skipped along with its whole subtree, and empty texts
     * are left out. Callers use List.contains, so an expected string must equal a whole TextView
     * text.
     */
    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    @Test
    public void theMessagesScreenListsTheMessageKindsWithTheirUnreadCounts() {
        Activity screen = open(MyMessageActivity.class, null);

        // Opening the screen must cause exactly one index request, not one per message kind.
        assertEquals(1, requestsTo("/api/messages/index").size());
        List<String> text = text(screen);
        assertTrue(text.toString(), text.contains("系统通知"));
        assertTrue(text.toString(), text.contains("学习提醒"));
        assertTrue(text.toString(), text.contains("2"));
    }

    @Test
    public void aRedeemedCodeReloadsBothCouponPages() {
        Activity screen = open(MyCouponsActivity.class, null);

        List<String> statuses = new ArrayList<>();
        for (ApiServer.Request request : requestsTo("/api/user_coupons/index")) {
            statuses.add(request.params.get("status"));
        }
        // Opening the screen loads both coupon lists: one index request carries status "1" and
        // another carries status "0".
        assertTrue(statuses.toString(), statuses.contains("1") && statuses.contains("0"));
        assertTrue(text(screen).toString(), text(screen).contains("新人立减券"));

        ((EditText) screen.findViewById(R.id.edt_redeem_code)).setText("VIP2026");
        screen.findViewById(R.id.txt_redeem).performClick();
        settle();

        List<ApiServer.Request> redeems = requestsTo("/api/user_coupons/receive_exchange_coupon");
        assertEquals(1, redeems.size());
        assertEquals("VIP2026", redeems.get(0).params.get("redeem_code"));
        // The redeem must trigger exactly two further index requests, one for each status list.
        assertEquals(statuses.size() + 2, requestsTo("/api/user_coupons/index").size());
    }

    @Test
    public void aCancelledOrderLeavesTheWaitList() {
        Activity screen = open(OrderWaitListActivity.class, null);

        assertEquals(1, requestsTo("/api/orders/wait_list").size());
        assertTrue(text(screen).toString(), text(screen).contains("护士资格历年真题"));

        // findViewById returns the first view with this id in the hierarchy, so the cancel applies
        // to the first row. The expected order number comes from the shipped wait-list answer.
        screen.findViewById(R.id.txt_cancel).performClick();
        settle();

        List<ApiServer.Request> cancels = requestsTo("/api/orders/cancel");
        assertEquals(1, cancels.size());
        assertEquals("202601150002", cancels.get(0).params.get("order_no"));
        List<String> text = text(screen);
        assertFalse(text.toString(), text.contains("护士资格历年真题"));
        assertTrue(text.toString(), text.contains("主管护师冲刺课"));
    }

    @Test
    public void theFollowScreenShowsFollowsAndFans() {
        Activity screen = open(AttentionFansActivity.class, null);

        assertFalse(requestsTo("/api/users/follow_list").isEmpty());
        assertFalse(requestsTo("/api/users/followed_list").isEmpty());
        List<String> text = text(screen);
        assertTrue(text.toString(), text.contains("小林"));
        assertTrue(text.toString(), text.contains("阿May"));
    }

    @Test
    public void followingFromSomeonesPageReloadsIt() {
        BaseForm form = new BaseForm();
        form.id = "2002";
        Activity screen = open(FriendDetailsActivity.class, form);

        // The first detail request must carry the id from the form as "uid".
        assertEquals("2002", requestsTo("/api/users/detail").get(0).params.get("uid"));
        assertTrue(text(screen).toString(), text(screen).contains("粉丝 30"));

        screen.findViewById(R.id.txt_follow).performClick();
        settle();

        List<ApiServer.Request> follows = requestsTo("/api/users/set_follow");
        assertEquals(1, follows.size());
        assertEquals("2002", follows.get(0).params.get("followed_id"));
        // One detail request comes from opening the page and the second from the reload after
        // following.
        assertEquals(2, requestsTo("/api/users/detail").size());
    }

    @Test
    public void theLogisticsScreenShowsTheShipmentOfTheOrder() {
        BaseForm form = new BaseForm();
        form.order_no = "202601150001";
        Activity screen = open(LogisticsInfoActivity.class, form);

        assertEquals("202601150001", requestsTo("/api/orders/express_detail").get(0).params.get("order_no"));
        List<String> text = text(screen);
        assertTrue(text.toString(), text.contains("顺丰速运"));
        assertTrue(text.toString(), text.contains("快件已到达【杭州转运中心】"));
    }

    @Test
    public void aRefreshAfterTheFirstOfTwoPagesAsksForPageOneAgain() throws Exception {
        // Both answers report total_page 2, so a second page exists and a refresh could ask for
        // page 2. The test checks that every request asks for page "1".
        answer("/api/orders/wait_list", "{\"error\":0,\"current_page\":1,\"total_page\":2,"
                + "\"orders\":[{\"order_no\":\"1\",\"product_name\":\"题库\"}]}");
        answer("/api/user_coupons/index", "{\"error\":0,\"current_page\":1,\"total_page\":2,"
                + "\"user_coupons\":[{\"coupon_name\":\"券\",\"coupon_type\":\"1\"}]}");
        OrderWaitListActivity waitList = open(OrderWaitListActivity.class, null);
        // Called without settle, but the next open settles the shared main looper, so the refresh
        // request is answered before the assertions.
        waitList.getPresenter().refreshOrderWaitList();
        MyCouponsActivity coupons = open(MyCouponsActivity.class, null);
        ((EditText) coupons.findViewById(R.id.edt_redeem_code)).setText("VIP2026");
        coupons.findViewById(R.id.txt_redeem).performClick();
        settle();

        for (String path : new String[]{"/api/orders/wait_list", "/api/user_coupons/index"}) {
            List<ApiServer.Request> pages = requestsTo(path);
            // More than one request per path proves a reload happened: the refresh for the wait
            // list, and the redeem for the coupons.
            assertTrue(path, pages.size() > 1);
            for (ApiServer.Request request : pages) {
                assertEquals(path, "1", request.params.get("page"));
            }
        }
    }

    @Test
    public void aJudgementTappedInTheWrongQuestionsIsSentWithItsNumber() throws Exception {
        // Replaces the question list with a single PDTEST question whose answer is "A" and which
        // has two options.
        answer("/api/user_questions/questions_v2", "{\"error\":0,\"current_page\":1,\"total_page\":1,"
                + "\"chapter_questions\":[{\"id\":\"301\",\"style_type\":\"PDTEST\",\"answer\":\"A\","
                + "\"selected_items\":[{\"option\":\"A\",\"content\":\"对\"},{\"option\":\"B\",\"content\":\"错\"}]}]}");
        ScreenUtils.init(RuntimeEnvironment.getApplication());
        BaseForm form = new BaseForm();
        form.title = "102";
        form.type = 2;
        Activity screen = open(RecordOrWorngActivity.class, form);
        RecyclerView pager = screen.findViewById(R.id.view_pager_answer);
        // The layout manager has a view for position 0 only after layout, which setup and settle
        // have already run.
        pager.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_judge_true).performClick();
        settle();

        List<ApiServer.Request> answers = requestsTo("/api/user_questions/user_question_answer");
        assertEquals(1, answers.size());
        assertEquals("A", answers.get(0).params.get("answer"));
        assertEquals("1", answers.get(0).params.get("answer_position"));
    }
}
