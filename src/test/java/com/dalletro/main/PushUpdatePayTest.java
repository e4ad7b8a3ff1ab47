/*
 * Drives the real app from its launcher through StartRunner.Start against the shared server that
 * StartTest starts. It then feeds in events from outside: push payloads into the registered push
 * service, a different device activation answer, and a WeChat pay result intent. newProcess resets
 * the shared runtime data before each test. Afterwards every screen is closed and the shipped
 * active.json is restored, since one test overwrites that answer.
 */
package com.dalletro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.app.activity.CoreActivity;
import com.app.baseproduct.model.BaseRuntimeData;
import com.dalletro.main.activity.CheckPointsActivity;
import com.dalletro.main.activity.CheckPointsConfirmActivity;
import com.dalletro.main.activity.MainActivity;
import com.dalletro.main.activity.MyOrderActivity;
import com.dalletro.main.activity.PayResultActivity;
import com.dalletro.main.service.YiMsgService;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import server.ApiServer;

/**
 * What reaches the running app from outside, from its own start (ProjectApplication, LauncherActivity): a push
 * message, the activation's stable version, and WeChat's pay result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PushUpdatePayTest {

    /**
     * Replaced during the version test for a second start; closeTheScreens closes whichever Start
     * is current.
     */
    private StartRunner.Start start = new StartRunner.Start();

    @BeforeClass
    public static void startServer() throws Exception {
        StartTest.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartTest.stopServer();
    }

    /** The app starts as a new process does: no screen open, the device not yet activated, not yet in front. */
    @Before
    public void newProcess() {
        CoreActivity.isBack = true;
        BaseRuntimeData.getInstance().setAct(false);
        // The activity list lives in the shared runtime singleton, so screens from a previous test
        // would otherwise still be listed.
        BaseRuntimeData.getInstance().getActivityList().clear();
    }

    @After
    public void closeTheScreens() throws Exception {
        start.close();
        // Restores the shipped activation answer that the version test overwrites, so that later
        // tests start on the app's own version.
        Files.copy(new File("stubs/server/data/api/devices/active.json").toPath(),
                StartTest.data.resolve("api/devices/active.json"), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * True if the server has recorded any request with exactly this path.
     */
    private static boolean asked(String path) {
        for (ApiServer.Request request : StartRunner.server.getRequests()) {
            if (request.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Hands a pass-through message to the push service the app registered, as the push SDK does. */
    private static void push(final String text) {
        // Checks that the app registered YiMsgService, then builds that service and calls it
        // directly with the message.
        Class<? extends GTIntentService> registered = PushManager.getInstance().getPushIntentService();
        assertEquals(YiMsgService.class, registered);
        GTIntentService service = Robolectric.buildService(registered).create().get();
        service.onReceiveMessageData(service, new GTTransmitMessage() {
            {
                // Null text gives a null payload, to cover a message with no body.
                payload = text == null ? null : text.getBytes(StandardCharsets.UTF_8);
            }
        });
    }

    @Test
    public void aPushedRouteBecomesANotificationWhoseClickOpensIt() throws Exception {
        start.open("");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Counted first, because the start may already have posted notifications.
        int before = shadowOf(notifications).getAllNotifications().size();

        // A null payload and a payload that is not JSON are sent before the valid message.
        push(null);
        push("no json");
        push("{\"id\":9,\"title\":\"订单已发货\",\"body\":\"点击查看订单\","
                + "\"client_url\":\"app://user/orders\",\"push_type\":\"tips\",\"created_at\":1714521600}");
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for the count to change, idling the main looper every 20 ms.
        while (shadowOf(notifications).getAllNotifications().size() == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // one more notification: the two payloads before it were dropped
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(before + 1, shown.size());
        // Picked by title rather than by position, since earlier notifications are in the list
        // too.
        Notification pushed = null;
        for (Notification notification : shown) {
            if ("订单已发货".equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                pushed = notification;
            }
        }
        // Sending the content intent starts the route's screen, which follow() then delivers.
        pushed.contentIntent.send();
        assertEquals(MyOrderActivity.class, start.follow().getClass());
    }

    @Test
    public void aNotificationPushGoesToTheAppsReceiverWhichOpensItsRoute() throws Exception {
        start.open("");

        // Unlike the tips push, this type is expected to open its screen without any tap.
        push("{\"id\":10,\"client_url\":\"app://user/orders\",\"push_type\":\"notification\",\"created_at\":1714521700}");
        Activity screen = null;
        long end = System.currentTimeMillis() + 10000;
        // follow() is called repeatedly, because the screen may open only after more hops; the
        // loop is bounded by 10 s.
        while (!(screen instanceof MyOrderActivity) && System.currentTimeMillis() < end) {
            screen = start.follow();
        }
        assertEquals(MyOrderActivity.class, screen.getClass());
    }

    @Test
    public void aNewerStableVersionAtStartShowsTheUpdateDialogAndTheSameVersionNone() throws Exception {
        // the shipped activation names the app's own version
        Activity screen = start.open("");
        // The launcher lands on MainActivity, with no upgrade request and no dialog.
        assertEquals(MainActivity.class, screen.getClass());
        assertFalse(asked("/api/soft_versions/upgrade"));
        assertFalse(StartRunner.text(screen).toString(), StartRunner.text(screen).contains("-- dialog:"));

        start.close();
        // Resets the app state as for a new process, so the activation runs again on the next
        // start.
        newProcess();
        // The activation now reports android_stable_version 76, which the test expects to lead to
        // the upgrade request and the dialog.
        Files.write(StartTest.data.resolve("api/devices/active.json"), ("{\"error\":0,\"error_reason\":\"\","
                + "\"sid\":\"u10001a7c2e9f41\",\"android_stable_version\":76}").getBytes(StandardCharsets.UTF_8));
        // A new Start, since the previous one's screens are all closed.
        start = new StartRunner.Start();
        screen = start.open("");

        assertTrue(asked("/api/soft_versions/upgrade"));
        List<String> text = StartRunner.text(screen);
        assertTrue(text.toString(), text.contains("-- dialog:"));
        assertTrue(text.toString(), text.contains("发现新版本 1.9.0"));
    }

    @Test
    public void aWeChatPayResponseReachesThePayResult() throws Exception {
        Activity screen = start.open("app://examination_materials/detail?id=31");
        assertEquals(CheckPointsActivity.class, screen.getClass());
        screen.findViewById(R.id.txt_see_all).performClick();
        Activity confirm = start.follow();
        assertEquals(CheckPointsConfirmActivity.class, confirm.getClass());
        // WeChat pay is chosen and confirmed; the payment is created on the server, but with no
        // WeChat installed on the test device the app shows its install toast.
        confirm.findViewById(R.id.rl_wxpay).performClick();
        confirm.findViewById(R.id.txt_confirm_pay).performClick();
        // Lets the payment request and its answer finish before the checks.
        StartRunner.settle();
        assertTrue(asked("/api/payments/create"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat opens the app's pay entry with the result, signed as the SDK checks it
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx201405010001";
        Bundle result = new Bundle();
        // toBundle writes the response fields into the extras as the SDK reads them back.
        resp.toBundle(result);
        String content = "weixin://sendresp";
        int sdkVersion = 638058496;
        // Addressed by class name to the app's pay entry; the _mmessage extras carry the sending
        // package, the SDK version and a checksum over the same three values.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.dalletro.main.wxapi.WXPayEntryActivity")
                .putExtras(result)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // Delivered like any started intent, so follow() then lands on the screen that the pay
        // entry hands the result to.
        start.deliver(intent);
        Activity paid = start.follow();

        assertEquals(PayResultActivity.class, paid.getClass());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_pay_success).getVisibility());
        // The confirm screen is closed once the payment has succeeded.
        assertTrue(confirm.isFinishing());
    }
}
