/*
 * Robolectric tests that open WebActivity through the app bridge with a WebForm, the way another
 * screen would. They then check the loaded URL, the title text and what the back key does.
 * openAgreement initialises the bridge with a ProductController router and starts from a plain
 * caller activity. It takes the intent the bridge started and builds WebActivity from it.
 */
package com.app.baseproduct.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.activity.CoreApplication;
import com.app.baseproduct.R;
import com.app.baseproduct.controller.ProductController;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.bridge.Bridges;

/** A page opened through the bridge, as the privacy dialogs open their links, shows in WebActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WebActivityTest.App.class)
public class WebActivityTest {

    /** The app's settings live in the CoreApplication, as in ProjectApplication. */
    public static class App extends CoreApplication {
        @Override
        public String getPackageName() {
            // The package name is fixed so that, under the test runner, the application reports
            // the app's own package.
            return "com.dalletro.main";
        }
    }

    @Test
    public void theFormsPageLoadsWithItsTitleAndBackClosesIt() {
        WebActivity activity = openAgreement();
        WebView webView = activity.findViewById(R.id.cwebview_main);
        assertEquals("http://127.0.0.1/m/user_agreement", shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title_content)).getText().toString());

        // The freshly loaded page has no history, so pressing back finishes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("a page that can't go back closes the screen", activity.isFinishing());
    }

    @Test
    public void aKeyAfterACancelledLoadingDialogLeavesThePageWorking() {
        WebActivity activity = openAgreement();
        // A cancellable loading dialog is shown and dismissed with back, then the key is released;
        // the next back press must still close the screen.
        activity.showProgress("", true);
        ShadowDialog.getLatestDialog().onBackPressed();
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    private WebActivity openAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        // The bridge is initialised with a config whose router is a ProductController, together
        // with the base runtime data.
        config.appFunctionRouter = new ProductController();
        Bridges.getAppBridge().init(app, config, BaseRuntimeData.getInstance());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The caller is registered as the current activity, so openActivity starts WebActivity
        // from it, where its shadow can capture the intent.
        RuntimeData.getInstance().setCurrentActivity(caller);

        WebForm form = new WebForm();
        form.setUrl("http://127.0.0.1/m/user_agreement");
        form.setTitle("用户协议");
        Bridges.getAppBridge().openActivity(WebActivity.class, form);
        Intent started = shadowOf(caller).getNextStartedActivity();
        // The real activity is built from the captured intent, so the form reaches it the same way
        // it does in the app.
        return Robolectric.buildActivity(WebActivity.class, started).setup().get();
    }
}
