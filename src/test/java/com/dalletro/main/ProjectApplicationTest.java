/*
 * Starts the real application from its manifest and checks that one ProjectFunctionRouter instance
 * is what ControllerFactory, the app bridge and the runtime config all return. It then checks that
 * the router's loginOut clears the sid and the login status, sends /api/users/logout with the old
 * sid, and starts WeChatlLoginActivity. The server must be up, with its URL in the system
 * property, before the application is created, so it is started once for the class.
 */
package com.dalletro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.ProductController;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.model.RuntimeData;
import com.dalletro.main.activity.WeChatlLoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

import app.bridge.Bridges;
import server.ApiServer;

/**
 * The app as its manifest starts it: ProjectApplication registers ProjectFunctionRouter, the factories hand it
 * back, and its logout ends the session on the stand-in server and here.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectApplicationTest {

    private static ApiServer server;

    /** Before the application starts, which reads the server setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        // start(0) takes a free port; the data folder is an empty temporary directory, so there
        // are no prepared answers.
        server = new ApiServer(Files.createTempDirectory("api").toFile(), AppConstants.areaCode).start(0);
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    @Test
    public void theRegisteredRouterIsHandedBackAndItsLogoutEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ProjectApplication);
        ProductController router = ControllerFactory.getController();
        assertTrue(router instanceof ProjectFunctionRouter);
        // Checks for the same instance, not just the same class, so state set through one is seen
        // by the others.
        assertSame(router, Bridges.getAppBridge().getController());
        assertSame(router, RuntimeData.getInstance().getAppConfig().appFunctionRouter);

        // The runtime data is one object for the whole run: no screen of an earlier test is current.
        BaseRuntimeData.getInstance().setCurrentActivity(null);
        // Logged in with a known sid, so that the logout request can be matched by that header.
        router.setLoginState(true);
        router.updateSid("user-sid", null);
        router.loginOut();

        // The logout completes on later looper turns, so the looper is idled until the sid is
        // empty or 10 s pass.
        long end = System.currentTimeMillis() + 10000;
        while (!RuntimeData.getInstance().getSid().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("", RuntimeData.getInstance().getSid());
        assertFalse(RuntimeData.getInstance().getLoginStatus());
        boolean loggedOut = false;
        for (ApiServer.Request request : server.getRequests()) {
            // Any request may match; the flag stays true once a logout has carried the old sid.
            loggedOut |= request.path.equals("/api/users/logout") && "user-sid".equals(request.headers.get("sid"));
        }
        assertTrue("the server was told with the session's sid", loggedOut);
        // After logout, the next activity started is the login screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WeChatlLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
