/*
 * Each test starts the local ApiServer on port 0, passes its URL to the app through the
 * RuntimeData system property, and gives the app a new RuntimeData set up with the project's area
 * and encryption settings. The test then builds a real presenter around the fake Screen and calls
 * one loading method. It runs the main looper until the screen reports that loading ended. Finally
 * it checks both sides: the path and parameters the server recorded, and the type of model the
 * screen was handed. The @After step stops the server and clears the property, so every test gets
 * its own server.
 */
package com.dalletro.main.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.WrongCollectP;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.dalletro.main.AppConstants;
import com.dalletro.main.iview.IWrongQuestionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.mvp.view.AddressesView;
import server.ApiServer;

/** Screens' presenters reach the API server stand-in through the API facades and get their answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiPresentersTest {

    /**
     * A new one is started before each test; its getRequests() list is what the assertions read,
     * taking index 0 as the presenter's request.
     */
    private ApiServer server;

    /** A screen's side: what it was given. */
    private static class Screen implements AddressesView, IWrongQuestionView {
        /**
         * Holds the model from the latest show callback; each of the three overwrites it, so a
         * test sees only the last one given.
         */
        Object shown;
        /**
         * Only requestDataFinish sets this; requestDataFail and netUnable leave it false, so a
         * load that never finishes fails in await.
         */
        boolean finished;

        @Override public void showAddressesInfo(AddressesInfoP addressesInfoP) { shown = addressesInfoP; }
        @Override public void showAddressesDetails(AddressesDetailsP addressesDetailsP) { shown = addressesDetailsP; }
        @Override public void userQuestionsWrongCollect(WrongCollectP registerP) { shown = registerP; }
        /**
         * Left empty because the tests judge by what was shown and what the server received, not
         * by prompts, toasts or loading indicators.
         */
        @Override public void startRequestData() { }
        @Override public void requestDataFail(String message) { }
        @Override public void netUnable() { }
        @Override public void netUnablePrompt() { }
        @Override public void requestDataFinish() { finished = true; }
        @Override public void showToast(String str) { }
        @Override public void showToast(int resID) { }

        /**
         * Answers reach the screen only as the main looper runs, and Robolectric runs it only when
         * idled. So this idles it every 10 ms for up to 10000 ms, then asserts, rather than
         * hanging on a lost answer.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!finished && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("the screen's loading ended", finished);
        }
    }

    @Before
    public void startServerAndApp() throws Exception {
        // With port 0 the address is known only after starting, so getUrl() is read afterwards and
        // handed on through the system property below.
        server = new ApiServer(new File("stubs/server/data"), AppConstants.areaCode).start(0);
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        config.isEncryption = AppConstants.encryptionEnabled;
        config.area = AppConstants.areaCode;
        // A fresh RuntimeData per test keeps state from an earlier test's instance from carrying
        // over; init binds it to this test's application and config.
        RuntimeData.setInstance(new RuntimeData());
        RuntimeData.getInstance().init(app, config);
    }

    @After
    public void stopServer() {
        // Clearing the property stops a later test in the same JVM from aiming at this closed
        // server's address.
        server.stop();
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    @Test
    public void theAddressListAsksForTheUsersAddressesAndShowsThem() throws Exception {
        Screen screen = new Screen();
        new AddressPresenter(screen).loadAddresses();
        screen.await();

        assertEquals("/api/user_addresses", server.getRequests().get(0).path);
        assertTrue(screen.shown instanceof AddressesInfoP);
    }

    @Test
    public void theWrongQuestionsAskForType2AndShowTheCollection() throws Exception {
        Screen screen = new Screen();
        new WrongQuestionPresenter(screen).userQuestionsWrongCollect();
        screen.await();

        ApiServer.Request request = server.getRequests().get(0);
        assertEquals("/api/user_questions/wrong_collect_v2", request.path);
        // The value is compared as the string "2". The level key must be missing altogether;
        // sending it empty would fail this check too.
        assertEquals("2", request.params.get("type"));
        assertFalse(request.params.containsKey("level"));
        assertNotNull(screen.shown);
        assertTrue(screen.shown instanceof WrongCollectP);
    }
}
