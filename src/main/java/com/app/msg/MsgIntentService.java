/*
 * Receives callbacks from the push SDK's intent service and sends the two kinds that carry data on
 * to MessagePushService. A non-empty client id goes to updateCid with the "getui" label, and each
 * non-null pass-through payload goes to enqueueData as raw bytes. Command results are split by
 * action code into set-tag and feedback handlers, which only log. Notification arrivals and clicks
 * are logged as well. onCreate calls MessagePushService.reset each time the service is created.
 */
package com.app.msg;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.app.util.Logger;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

import java.util.List;

public class MsgIntentService extends GTIntentService {

    private static final String TAG = "MsgIntentService";
    private boolean enabled;

    @Override
    public void onCreate() {
        super.onCreate();
        // The worker hands each queued payload on to the listeners.
        MessagePushService.getInstance().reset();
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }


    /**
     * Only builds a log line from the feedback fields; nothing is stored or forwarded.
     */
    private void onFeedbackResult(FeedbackCmdMessage msg) {
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String actionId = msg.getActionId();
        String result = msg.getResult();
        long timeStamp = msg.getTimeStamp();
        String cid = msg.getClientId();

        String text = "onReceiveCommandResult -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nactionid = " + actionId + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timeStamp;
        Logger.debug(TAG, text);

    }

    /**
     * Scans at most 100 entries from getRunningServices and compares className with each entry's
     * full class name. A short class name therefore never matches, and a service beyond the first
     * 100 entries is reported as not running.
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(100);
        if (serviceList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    private void buildMessage(String content, int whatType) {
        Message msg = Message.obtain();
        msg.what = whatType;
        msg.obj = content;
    }

    private void onSetTagResult(SetTagCmdMessage msg) {

        String sn = msg.getSn();
        String code = msg.getCode();
        String text = "设置标签失败, 未知异常";
        // Integer.valueOf throws NumberFormatException for a null or non-numeric code, which ends
        // this handler. A code outside the listed cases, such as 20007, keeps the default
        // unknown-error text.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        Logger.debug(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // The arriving notification is logged only; it is not passed to MessagePushService.
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();

        String text = "onNotificationMessageArrived -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content;
        Logger.debug(TAG, text);
    }


    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // A click is logged only; nothing here opens a page or forwards the message.
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();

        String text = "onNotificationMessageClicked -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content;
        Logger.debug(TAG, text);


    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.debug(TAG, " -------> clientid  " + clientid);
        Logger.error("testuser", "clientid" + clientid);
        // A null or empty id is ignored, so this path never passes an empty value to updateCid.
        if (TextUtils.isEmpty(clientid)) {
            return;
        }
        MessagePushService.getInstance().updateCid(clientid,"getui");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean isOnline) {
        // The online state is logged only; isOnline is not recorded.
        Logger.debug(TAG, "onReceiveCommandResult -> ");


    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logger.debug(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // Action 10009 is cast to SetTagCmdMessage and 10006 to FeedbackCmdMessage. Other actions
        // are only logged by the line above.
        int action = cmdMessage.getAction();
        if (action == 10009) {
            onSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            onFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // new String(payload) decodes with the platform default charset and is used only for
        // logging; the bytes themselves are queued unchanged.
        Logger.info(TAG, "推送内容:" + (payload != null ? new String(payload) : null));

        // A null payload is logged as null and then skipped.
        if (payload != null) {
            MessagePushService.getInstance().enqueueData(payload);
        }
    }



}
