/*
 * Drives the login screens under Robolectric with a CoreApplication subclass, against an ApiServer
 * started fresh for each test from stubs/server/data. Setup points RuntimeData at that server
 * through a system property and initialises the app bridge with an AppConfig built from
 * AppConstants. Tests tap views through tap, pump the main looper with waitFor until answers
 * arrive, then check toasts, started intents and the parameters of the latest request to a path.
 * Teardown stops the server, clears the property and resets the UMShareAPI installed flag and
 * platform info that the WeChat test sets.
 */
package com.dalletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.CoreApplication;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.dalletro.main.AppConstants;
import com.dalletro.main.ProjectFunctionRouter;
import com.dalletro.main.R;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.bridge.Bridges;
import server.ApiServer;

/** The ways in from the login screen, against the API stand-in and its data in stubs/server/data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTest.App.class)
public class LoginTest {

    /** The app's settings live in the CoreApplication, as in ProjectApplication. */
    public static class App extends CoreApplication {
        @Override
        public String getPackageName() {
            // Fixes the package name the application reports to the app's own id.
            return "com.dalletro.main";
        }
    }

    private ApiServer server;

    /** As ProjectApplication starts the app, with its router. */
    @Before
    public void startServerAndApp() throws Exception {
        // A new server for each test means its request list starts empty, which
        // anEmptyPhoneNumberOrCodeOrACodeWithoutItsTokenIsRefused relies on.
        server = new ApiServer(new File("stubs/server/data"), AppConstants.areaCode).start(0);
        // Cleared again in stopServer, so no later test keeps the URL of a stopped server.
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        config.ip = AppConstants.ip;
        config.xCode = AppConstants.xCode;
        config.api_version = AppConstants.apiVersion;
        config.isEncryption = AppConstants.encryptionEnabled;
        config.area = AppConstants.areaCode;
        config.appFunctionRouter = new ProjectFunctionRouter();
        // The router and config must be in place before any screen opens, because screens are
        // opened through this bridge.
        Bridges.getAppBridge().init(app, config, BaseRuntimeData.getInstance());
        // The runtime data is one object for the whole run: no screen of an earlier test is current.
        BaseRuntimeData.getInstance().setCurrentActivity(null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
        UMShareAPI.setInstalled(false);
        UMShareAPI.setPlatformInfo(null);
    }

    /** Runs the main looper, where the answers arrive, until the condition holds. */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds. Each pass runs the tasks queued on the main looper, then
        // sleeps 10 ms so answers from other threads can post. The closing assert checks the
        // condition once more, so a timeout fails with the given message.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The params of the latest request to the path, or null. */
    private Map<String, String> request(String path) {
        List<ApiServer.Request> requests = server.getRequests();
        // Scans from the newest request, so with two requests to one path the second one's
        // parameters are returned.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i).params;
            }
        }
        return null;
    }

    /** A tap, then the looper runs, so that the next tap is not taken for a double tap. */
    private static void tap(View view) {
        view.performClick();
        // Runs the work the click posted before the next tap is made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextScreen() {
        // getNextStartedActivity removes the intent it returns; a second call gives the following
        // intent or null. That is why the account-choice wait peeks instead.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Phone verification as the login screen opens it when there is no one-click login: a form of type 1. */
    private static PhoneVerificationActivity openPhoneVerification() {
        BaseForm form = new BaseForm();
        form.type = 1;
        // The bridge records a start intent, and the activity is then built from that intent so it
        // receives the form as the app sent it.
        Bridges.getAppBridge().openActivity(PhoneVerificationActivity.class, form);
        return Robolectric.buildActivity(PhoneVerificationActivity.class, nextScreen()).setup().get();
    }

    /** The login screen once it has asked whether this is the verify version, which shows the phone entry. */
    private WeChatlLoginActivity openLoginScreen() throws InterruptedException {
        WeChatlLoginActivity login = Robolectric.setupActivity(WeChatlLoginActivity.class);
        View phoneEntry = login.findViewById(R.id.text_phone_login);
        // The verify-version answer arrives asynchronously, so the entry only becomes visible
        // after the looper has run.
        waitFor("the phone entry is shown", () -> phoneEntry.getVisibility() == View.VISIBLE);
        assertNotNull(request("/api/home/is_verify_version"));
        return login;
    }

    @Test
    public void withoutOneClickTheLoginScreenOpensPhoneVerificationWhichLogsInKeepsTheSessionAndOpensTheExamChoice() throws Exception {
        WeChatlLoginActivity login = openLoginScreen();
        tap(login.findViewById(R.id.text_phone_login));
        // The consent checkbox has not been tapped yet, so the tap only shows a toast and starts
        // no screen.
        assertEquals("请阅读并同意勾选《用户协议》与《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull("no way in without consent", nextScreen());
        tap(login.findViewById(R.id.iv_login_privacy_policy));
        tap(login.findViewById(R.id.text_phone_login));
        // The one-click SDK answered that its environment is unavailable.
        Intent verification = nextScreen();
        assertEquals(PhoneVerificationActivity.class.getName(), verification.getComponent().getClassName());
        PhoneVerificationActivity phone = Robolectric.buildActivity(PhoneVerificationActivity.class, verification).setup().get();

        ((EditText) phone.findViewById(R.id.edit_phone_login_phone)).setText("13800138000");
        tap(phone.findViewById(R.id.txt_phone_login_send));
        // The send button shows this toast only after the server answers, so the test waits for it
        // instead of checking at once.
        waitFor("the code is sent", () -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800138000", request("/api/users/send_auth").get("mobile"));

        ((EditText) phone.findViewById(R.id.edit_phone_login_verification_code)).setText("2468");
        tap(phone.findViewById(R.id.txt_phone_login_true));
        // The sid comes from the bind_mobile answer in the server data; waiting on it shows that
        // the session was stored.
        waitFor("the answered sid is the session", () -> "u10001a7c2e9f41".equals(RuntimeData.getInstance().getSid()));
        Map<String, String> bind = request("/api/users/bind_mobile");
        assertEquals("13800138000", bind.get("mobile"));
        assertEquals("2468", bind.get("auth_code"));
        // The test never sets this token, so it can only come from the earlier send_auth answer.
        assertEquals("sms-3f9a2b7c", bind.get("sms_token"));
        assertEquals("login", bind.get("type"));
        assertTrue(AppUtils.isLoggedIn());
        assertEquals(ChooseExamActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void aWeChatUserReachesThirdLoginAndSeveralAccountsOpenTheAccountChoice() throws Exception {
        WeChatlLoginActivity login = openLoginScreen();
        tap(login.findViewById(R.id.iv_login_privacy_policy));
        tap(login.findViewById(R.id.view_login_wx));
        // The UMShareAPI installed flag is off at first, so the WeChat tap stops at this toast.
        assertEquals("你还未安装微信", ShadowToast.getTextOfLatestToast());

        // With the flag on and the platform info set, the WeChat tap yields this user, whose
        // fields then appear in third_login.
        UMShareAPI.setInstalled(true);
        Map<String, String> user = new HashMap<>();
        user.put("openid", "oWx7Open42");
        user.put("accessToken", "wx-at-91c3");
        UMShareAPI.setPlatformInfo(user);
        tap(login.findViewById(R.id.view_login_wx));
        waitFor("the WeChat user is sent", () -> request("/api/users/third_login") != null);
        Map<String, String> third = request("/api/users/third_login");
        assertEquals("oWx7Open42", third.get("openid"));
        assertEquals("wx-at-91c3", third.get("access_token"));
        assertEquals("weixin", third.get("third_name"));

        // The answer names several accounts through its error_url.
        waitFor("the account choice opens", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent accounts = nextScreen();
        assertEquals(SelectAccountActivity.class.getName(), accounts.getComponent().getClassName());
        SelectAccountActivity choice = Robolectric.buildActivity(SelectAccountActivity.class, accounts).setup().get();
        RecyclerView list = choice.findViewById(R.id.recycler_account);
        // The list fills only after the multiple_account_login answer, which the screen requests
        // once it opens.
        waitFor("both accounts are listed", () -> list.getAdapter().getItemCount() == 2);
        Map<String, String> multiple = request("/api/users/multiple_account_login");
        assertEquals("weixin", multiple.get("third_name"));
        assertEquals("oWx7Union42", multiple.get("third_unionid"));
        assertEquals("tk-5d1e90", multiple.get("token_key"));
    }

    @Test
    public void anEmptyPhoneNumberOrCodeOrACodeWithoutItsTokenIsRefused() throws Exception {
        PhoneVerificationActivity phone = openPhoneVerification();
        tap(phone.findViewById(R.id.txt_phone_login_send));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The checks run in order: phone number, then code, then token. So the same phone toast
        // comes back while the number is empty, whichever button is tapped.
        tap(phone.findViewById(R.id.txt_phone_login_true));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.edit_phone_login_phone)).setText("13800138000");
        tap(phone.findViewById(R.id.txt_phone_login_true));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.edit_phone_login_verification_code)).setText("2468");
        tap(phone.findViewById(R.id.txt_phone_login_true));
        // A code with no earlier send has no token, so it is refused before any request is made.
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to reach the server before the empty check.
        Thread.sleep(200);
        assertTrue("nothing was sent", server.getRequests().isEmpty());
    }

    @Test
    public void theExamChoiceListsTheCategoriesWithTheirExams() throws Exception {
        ChooseExamActivity choose = Robolectric.setupActivity(ChooseExamActivity.class);
        ExpandableListView list = choose.getExpandableListView();
        // The data holds two categories; group 1 holds two exams.
        waitFor("the categories are listed", () -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("1", request("/api/categories/menu").get("page"));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Passing null as the convert view builds a fresh row for the first exam of group 0.
        View exam = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        assertEquals(View.VISIBLE, exam.findViewById(R.id.txt_item_son_purchased).getVisibility());
    }
}
