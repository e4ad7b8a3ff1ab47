/*
 * Runs the app's start path under Robolectric against a local API server that answers from a
 * temporary copy of stubs/server/data, then checks which screen and tab appear and what text they
 * show. The class setup copies the data tree and starts the server once through StartRunner. Each
 * test resets the shared BaseRuntimeData, opens the app through one StartRunner.Start instance,
 * and reads the request paths the server recorded. After each test the screens are closed and
 * active.json is copied back from the shipped tree, so a test that rewrote that answer does not
 * affect the next one.
 */
package com.dalletro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.activity.LauncherActivity;
import com.dalletro.main.activity.MainActivity;
import com.dalletro.main.fragment.ECoinFragment;
import com.dalletro.main.fragment.HomeFragment;
import com.dalletro.main.fragment.MineExamListFargment;
import com.dalletro.main.fragment.MyFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import server.ApiServer;

/** The app starts from ProjectApplication and its launcher, as the start command runs it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

    /**
     * A relative path, so it resolves against the process working directory; the tests must run
     * from the module root.
     */
    private static final Path SHIPPED = new File("stubs/server/data").toPath();
    /**
     * Static because the class-level hooks and the tests share it; startServer sets it once before
     * any test runs.
     */
    static Path data;
    private final StartRunner.Start start = new StartRunner.Start();

    @BeforeClass
    public static void startServer() throws Exception {
        // a copy of the shipped answers, so that a test can change one
        data = Files.createTempDirectory("stand-in");
        try (Stream<Path> files = Files.walk(SHIPPED)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Each walked path maps to the same relative place under data. Files.walk visits a
                // directory before its entries, so createDirectories always runs before any file
                // is copied into it.
                Path to = data.resolve(SHIPPED.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    // No replace option is needed because the temporary directory starts empty.
                    Files.copy(file, to);
                }
            }
        }
        // The server answers from the copy, so a test can change an answer by writing a file under
        // data.
        StartRunner.startServer(data.toFile());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartRunner.stopServer();
        try (Stream<Path> files = Files.walk(data)) {
            // In reverse order a child path sorts before its parent, so each directory is already
            // empty when it is deleted.
            for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(file);
            }
        }
    }

    /** The app starts as a new process does: no screen open, the device not yet activated. */
    @Before
    public void newProcess() {
        // BaseRuntimeData is one object for the whole run; without this reset, the activation flag
        // and the activity list left by an earlier test would carry into this one.
        BaseRuntimeData.getInstance().setAct(false);
        BaseRuntimeData.getInstance().getActivityList().clear();
    }

    @After
    public void closeTheScreens() throws Exception {
        // Restores the device answer that withoutASessionTheStartOpensTheLoginScreen overwrites.
        start.close();
        Files.copy(SHIPPED.resolve("api/devices/active.json"), data.resolve("api/devices/active.json"),
                StandardCopyOption.REPLACE_EXISTING);
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        // Lists the path of each request in the order getRequests returns them; callers only check
        // whether a path is contained in the list.
        for (ApiServer.Request request : StartRunner.server.getRequests()) {
            paths.add(request.path);
        }
        return paths;
    }

    private static Fragment tab(MainActivity main, int index) {
        // Tabs are tagged "tab" plus their index, so index 2 looks up "tab2"; the result is null
        // if no fragment has that tag.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    @Test
    public void withASessionTheStartOpensTheHomeTab() throws Exception {
        Activity screen = start.open("");

        // The path list is the failure message, so a miss shows which requests were made.
        assertTrue(paths().toString(), paths().contains("/api/devices/active"));
        assertEquals(MainActivity.class, screen.getClass());
        MainActivity main = (MainActivity) screen;
        assertEquals(0, main.currentTab);
        assertTrue(tab(main, 0) instanceof HomeFragment);
        assertTrue(tab(main, 0).isVisible());
        List<String> text = StartRunner.text(screen);
        assertTrue(text.toString(), text.contains("护士资格"));
        assertTrue(text.toString(), text.contains("按章节刷题"));
    }

    @Test
    public void refusingThePrivacyPolicyTwiceClosesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();

        // Declining the first dialog opens a second dialog whose button has the same id but a
        // different label; tapping that button ends the app.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_policy_disagree).performClick();
        Dialog retention = ShadowDialog.getLatestDialog();
        TextView exit = retention.findViewById(R.id.tv_privacy_policy_disagree);
        assertTrue(retention.isShowing());
        assertEquals("退出应用", exit.getText().toString());
        exit.performClick();

        assertTrue(launcher.isFinishing());
        // Shows that the launcher finished without asking for any permission.
        assertNull(shadowOf(launcher).getLastRequestedPermission());
    }

    @Test
    public void withoutASessionTheStartOpensTheLoginScreen() throws Exception {
        // a device's own sid (digits, then "d") is no user's session
        Files.write(data.resolve("api/devices/active.json"),
                "{\"error\":0,\"error_reason\":\"\",\"sid\":\"1734000000d5e6f7\"}".getBytes(StandardCharsets.UTF_8));

        Activity screen = start.open("");

        assertEquals("com.dalletro.main.activity.WeChatlLoginActivity", screen.getClass().getName());
    }

    @Test
    public void eachTabShowsItsFragmentWithTheStandInsData() throws Exception {
        MainActivity main = (MainActivity) start.open("");
        int[] tabIds = {R.id.txt_main_tab_home, R.id.txt_main_tab_exam, R.id.txt_main_tab_coin, R.id.txt_main_tab_my};
        Class<?>[] fragments = {HomeFragment.class, MineExamListFargment.class, ECoinFragment.class, MyFragment.class};
        // a line of each tab's own answer: products/recommend_v2, home/exam_menu_v6, user_coins/index_v2, users/menu
        String[] shown = {"护士资格考试指导", "已做 360/2400 题", "做完20道题", "我的优惠券"};
        // Runs from the last tab down to 0, so each click moves away from the tab just checked. (i
        // + 1) % 4 is the tab shown before the click: for i = 3 it is tab 0, the start tab, and
        // for i = 2 it is tab 3.
        for (int i = tabIds.length - 1; i >= 0; i--) {
            main.findViewById(tabIds[i]).performClick();
            StartRunner.settle();

            assertEquals(i, main.currentTab);
            assertTrue(fragments[i].isInstance(tab(main, i)));
            assertTrue(tab(main, i).isVisible());
            assertFalse(tab(main, (i + 1) % 4).isVisible());
            assertTrue(StartRunner.text(main).toString(), StartRunner.text(main).contains(shown[i]));
        }
    }

    @Test
    public void homeTabOnANewIntentSwitchesTheTab() throws Exception {
        MainActivity main = (MainActivity) start.open("");

        // Opens an app URL while MainActivity is current; follow returns the screen reached. The
        // same instance showing tab 3 means the intent was delivered to the open activity and not
        // to a new one.
        AppUtils.openUrl("app://users/person");
        Activity screen = start.follow();

        assertEquals(main, screen);
        assertEquals(3, main.currentTab);
        assertTrue(tab(main, 3) instanceof MyFragment);
        assertTrue(tab(main, 3).isVisible());
        assertFalse(tab(main, 0).isVisible());
    }
}
