/*
 * Checks how RuntimeData builds URLs from the server system property, and which session fields a
 * new instance reads back. HTTPCallerTest.init builds a fresh RuntimeData from the app constants
 * each time, so calling it again acts as a new run of the app.
 */
package com.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.model.net.HTTPCallerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server address comes from the setting; the session outlives a run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuntimeDataTest {

    @After
    public void clearSetting() {
        // The property is global to the process, so it is cleared after each test to keep it from
        // reaching other tests.
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    @Test
    public void getUrlFormsTheAddressFromTheSetting() {
        System.setProperty(RuntimeData.SERVER_PROPERTY, "http://127.0.0.1:8080/");
        HTTPCallerTest.init();
        RuntimeData runtime = RuntimeData.getInstance();
        // The trailing slash of the setting is dropped from the stored server URL.
        assertEquals("http://127.0.0.1:8080", runtime.getCurrentServerUrl());
        assertEquals("http://127.0.0.1:8080/api/questions/list", runtime.getURL("/api/questions/list"));
        // A path without a leading slash still gets one before it is joined.
        assertEquals("http://127.0.0.1:8080/api/questions/analysis", runtime.getURL("api/questions/analysis"));
        // Absolute URLs come back unchanged.
        assertEquals("https://api.weixin.qq.com/sns/userinfo", runtime.getURL("https://api.weixin.qq.com/sns/userinfo"));
        // The true flag adds a t parameter of digits, joined with & because the path already has a
        // query.
        assertTrue(runtime.getURL("/m/page?id=1", true).matches("http://127\\.0\\.0\\.1:8080/m/page\\?id=1&t=\\d+"));

        System.clearProperty(RuntimeData.SERVER_PROPERTY);
        HTTPCallerTest.init();
        assertEquals("with no setting there is no server", "", RuntimeData.getInstance().getCurrentServerUrl());
        assertEquals("/api/questions/list", RuntimeData.getInstance().getURL("/api/questions/list"));
    }

    @Test
    public void theSessionIsKeptForTheNextRun() {
        HTTPCallerTest.init();
        RuntimeData.getInstance().setSid("42abc");
        RuntimeData.getInstance().setLoginStatus(true);
        RuntimeData.getInstance().setCid("cid-1", "getui");
        RuntimeData.getInstance().setAct(true);

        HTTPCallerTest.init();
        RuntimeData next = RuntimeData.getInstance();
        assertEquals("42abc", next.getSid());
        assertTrue(next.getLoginStatus());
        assertEquals("cid-1", next.getCid());
        assertEquals("getui", next.getCidFrom());
        // The sid, the login state, the cid and its source were read back by the new instance, but
        // the activation flag was not.
        assertTrue("activation is asked again each run", !next.isAct());
    }
}
