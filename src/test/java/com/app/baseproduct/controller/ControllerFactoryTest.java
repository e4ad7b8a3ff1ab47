package com.app.baseproduct.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bridge.AppBridge;
import app.bridge.Bridges;

/**
 * The bridge as the app's start sets it up: the router the config registers is what the factories hand back, and
 * its logout ends the session. (Through ProjectApplication and ProjectFunctionRouter once those compile.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ControllerFactoryTest {

    @Test
    public void theFactoriesHandBackTheRegisteredRouterAndItsLogoutEndsTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        ProductController router = new ProductController();
        config.appFunctionRouter = router;
        AppBridge bridge = Bridges.getAppBridge();
        bridge.init(app, config, BaseRuntimeData.getInstance());

        assertSame(BaseRuntimeData.getInstance(), RuntimeData.getInstance());
        assertSame(router, ControllerFactory.getController());
        assertSame(router, bridge.getController());
        assertSame(config, bridge.getAppConfig());

        router.setLoginState(true);
        router.updateSid("user-sid", null);
        bridge.putValue("weixin", "pay form");
        assertTrue(RuntimeData.getInstance().getLoginStatus());
        assertEquals("user-sid", RuntimeData.getInstance().getSid());

        ControllerFactory.getController().loginOut();

        assertFalse(RuntimeData.getInstance().getLoginStatus());
        assertEquals("", RuntimeData.getInstance().getSid());
        assertNull(bridge.getData("weixin", false));
    }
}
