/*
 * Runs one server answer through two presenters, WrongQuestionPresenter and
 * SelectAccountPresenter, and checks that both reach the same outcome. Each test writes a JSON
 * answer file into the temporary folder that ApiServer serves. ask() then starts one request and
 * idles the main looper until the screen gets requestDataFinish. Its outcome list joins what the
 * Screen was told with the session id, the latest toast and the routes the controller was asked to
 * open. startServerAndApp must run before any ask(): it points RuntimeData at the server through
 * the system property and initialises the app bridge with the recording controller.
 */
package com.app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.app.baseproduct.controller.ProductController;
import com.app.baseproduct.form.SelectAccountForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.protocol.SelectAccountP;
import com.app.baseproduct.model.protocol.WrongCollectP;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.weex.WeexCallback;
import com.dalletro.main.AppConstants;
import com.dalletro.main.iview.IWrongQuestionView;
import com.dalletro.main.presenter.SelectAccountPresenter;
import com.dalletro.main.presenter.WrongQuestionPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bridge.Bridges;
import app.mvp.view.SelectAccountView;
import server.ApiServer;

/**
 * The server's error code decides what every screen does with an answer, in both presenter
 * families: com.app.baseproduct.presenter.BasePresenter (checkCallbackData, WrongQuestionPresenter)
 * and com.app.presenter.BasePresenter (checkResponse, SelectAccountPresenter), through the app's
 * ProductController.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerErrorCodeTest {

    /** The app:// routes the controller was asked to open (their screens are ProjectFunctionRouter's). */
    private final List<String> opened = new ArrayList<>();

    /** A screen of either family, noting what its presenter tells it. */
    private static class Screen implements IWrongQuestionView, SelectAccountView {
        /**
         * Outcome words in call order; both data callbacks record the same word, so the two
         * families compare equal.
         */
        final List<String> told = new ArrayList<>();
        /**
         * Set only by requestDataFinish; ask() waits on it as the sign that the request is over,
         * whatever its result.
         */
        boolean finished;

        @Override
        public void userQuestionsWrongCollect(WrongCollectP p) {
            told.add("data");
        }

        @Override
        public void showSelectAccount(SelectAccountP p) {
            told.add("data");
        }

        @Override
        public void startRequestData() {
        }

        @Override
        public void requestDataFail(String message) {
            told.add("failed");
        }

        @Override
        public void netUnable() {
            told.add("no network");
        }

        /**
         * Both network callbacks record the same words, so a presenter of either family may use
         * either one.
         */
        @Override
        public void netUnablePrompt() {
            told.add("no network");
        }

        @Override
        public void requestDataFinish() {
            finished = true;
        }

        @Override
        public void showToast(String str) {
            told.add("toast " + str);
        }

        @Override
        public void showToast(int resID) {
        }
    }

    /**
     * Folder the server answers from; answer() writes the answer files under it.
     */
    private File data;
    private ApiServer server;

    @Before
    public void startServerAndApp() throws Exception {
        data = Files.createTempDirectory("api").toFile();
        // start(0) takes a free port, and getUrl gives the address the app is pointed at.
        server = new ApiServer(data, AppConstants.areaCode).start(0);
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        config.ip = AppConstants.ip;
        config.xCode = AppConstants.xCode;
        config.api_version = AppConstants.apiVersion;
        config.isEncryption = AppConstants.encryptionEnabled;
        config.area = AppConstants.areaCode;
        // Records each route instead of opening it, so the routing case can be checked without its
        // screen.
        config.appFunctionRouter = new ProductController() {
            @Override
            public void openAppFunction(String key, String jsonParams, WeexCallback callback) {
                opened.add(key);
            }
        };
        // Initialised last, once the config is complete, so both presenter families see the
        // recording router.
        Bridges.getAppBridge().init(app, config, BaseRuntimeData.getInstance());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that a later test class does not inherit this server's address.
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    private void answer(String path, String json) throws Exception {
        // The request path plus .json names the file, e.g. api/users/multiple_account_login.json;
        // mkdirs creates the nested folders first.
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
    }

    private void answerBoth(String json) throws Exception {
        // One answer per endpoint: the old family's wrong-collect list and the new family's
        // account login.
        answer("api/user_questions/wrong_collect_v2", json);
        answer("api/users/multiple_account_login", json);
    }

    private void answerBoth(int error) throws Exception {
        // The sid is "s" followed by the negated code, so -100 gives the sid s100.
        answerBoth("{\"error\":" + error + ",\"error_reason\":\"\",\"sid\":\"s" + (-error) + "\"}");
    }

    /**
     * Runs one request of the old family (false) or the new one (true) and returns what the screen
     * was told, then the session, the toast and the routes that the answer led to.
     */
    private List<String> ask(boolean newFamily) throws Exception {
        // Clears the session, toasts and routes, so an outcome shows only what this request
        // caused, including on the second call within a test.
        RuntimeData.getInstance().setSid("");
        ShadowToast.reset();
        opened.clear();
        Screen screen = new Screen();
        if (newFamily) {
            SelectAccountPresenter presenter = new SelectAccountPresenter(screen);
            presenter.setAccountForm(new SelectAccountForm());
            presenter.submitAccountSelection("7");
        } else {
            new WrongQuestionPresenter(screen).userQuestionsWrongCollect();
        }
        // Idles the main looper every 10 ms for up to 10 s, so that callbacks posted to it run.
        long end = System.currentTimeMillis() + 10000;
        while (!screen.finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails here rather than returning a partial outcome if requestDataFinish never came.
        assertTrue("the presenter got its answer", screen.finished);
        List<String> outcome = new ArrayList<>(screen.told);
        // An empty sid means the answer set none, since it was cleared before the request.
        if (!RuntimeData.getInstance().getSid().isEmpty()) {
            outcome.add("sid " + RuntimeData.getInstance().getSid());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            outcome.add("toast " + ShadowToast.getTextOfLatestToast());
        }
        for (String route : opened) {
            outcome.add("open " + route);
        }
        return outcome;
    }

    private void assertBothFamilies(String... outcome) throws Exception {
        assertEquals("old family", Arrays.asList(outcome), ask(false));
        assertEquals("new family", Arrays.asList(outcome), ask(true));
    }

    @Test
    public void errorZeroHandsTheAnswerToTheScreen() throws Exception {
        // Error 0: the screen gets the data, and no sid, toast or route appears.
        answerBoth(0);
        assertBothFamilies("data");
    }

    @Test
    public void loginLocksAndMembershipAreTheAppsAndNotTheScreens() throws Exception {
        // Each code is handled above the screen, which records nothing but still has to be
        // finished: -100 sets the sid from the answer, -101 and -102 show a lock toast, and -113
        // opens the buy-detail route.
        answerBoth(-100);
        assertBothFamilies("sid s100");
        answerBoth(-101);
        assertBothFamilies("toast 账号被锁定");
        answerBoth(-102);
        assertBothFamilies("toast 设备被锁定");
        answerBoth(-113);
        assertBothFamilies("open app://examinations/buy_detail");
    }

    @Test
    public void noAnswerIsAFailedRequestOnlineAndANetworkPromptOffline() throws Exception {
        // A body that is not JSON, while the network is up, is reported as a failed request.
        answerBoth("<html>");
        assertBothFamilies("failed");

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, both families prompt for the network instead of reporting a
        // failed request.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertBothFamilies("no network");
    }
}
