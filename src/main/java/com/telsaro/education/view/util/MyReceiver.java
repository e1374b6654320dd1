/*
 * Receives push library callbacks and routes them into the app. Custom messages and registration
 * are sent on as broadcast intents under app-specific actions. Arriving notifications have their
 * JSON extras parsed to post an RxBus event and update the launcher badge. Opened notifications
 * bring MainActivity forward when the app is in the background. Tag, alias, tag-check and
 * mobile-number results go to the TagAliasOperatorHelper singleton before the base class handles
 * them. The other callbacks only log.
 */
package com.telsaro.education.view.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.model.PushModel;
import com.telsaro.education.view.view.MainActivity;

/**
 * 自定义接收器
 *
 */
public class MyReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";



    /**
     * 接收自定义消息
     * @param context  上下文
     * @param customMessage 自定义消息实体
     * */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Only the message body is forwarded, under the "msg" extra. Receivers listening for this
        // action get that text, not the title or the extras.
        Intent msgIntent = new Intent("com.telsaro.education.view.message");
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    /**
     * 用户点击通知栏通知时自定义执行的动作
     * @param context  上下文
     * @param notificationMessage 通知消息实体
     * */
    @Override
    public void onNotifyMessageOpened(final Context context, NotificationMessage notificationMessage) {
        // The background check and the launch run on their own thread, so this callback returns
        // without waiting. When isBackground reports false, nothing is started and the user stays
        // on the current screen.
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        //应用在后台时打开主界面
        new Thread(() -> {
            if(ExampleUtil.isBackground(context)){
                Intent i = new Intent();
                i.setClass(context, MainActivity.class);
                // Android requires this flag when an activity is started from a context that is
                // not an Activity, such as the one a receiver is given.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }).start();

    }

    /**
     * 用户点击通知栏按钮时自定义执行的动作
     * @param context  上下文
     * @param intent   传递内容
     * */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The clicked button's data is read from the intent extras under the push library's
        // notification-action key. It is only logged.
        Log.e(TAG, "[onMultiActionClicked] : extras info="
                + intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA"));
    }

    /**
     * 接收通知到达的自定义处理
     * @param context  上下文
     * @param notificationMessage   通知消息实体
     * */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        //Gson去解析字符串
        PushModel pushModel = new Gson().fromJson(notificationMessage.notificationExtras, PushModel.class);
        // Only one of the two event codes is posted per notification. For example, extras of
        // {"total":"3"} have no businessId and post 20000, while {"businessId":"7"} posts 20029.
        if(pushModel == null || TextUtils.isEmpty(pushModel.getBusinessId())){
            RxBus.getDefault().post(new MyEvent(20000));
        }else{
            RxBus.getDefault().post(new MyEvent(20029));
        }
        // The badge changes only when total is present. It must hold an integer string; "3" sets
        // the badge count to 3, and an absent or empty total leaves the badge untouched.
        if(pushModel != null && !TextUtils.isEmpty(pushModel.getTotal())){
            BadgeUtils.setCount(Integer.parseInt(pushModel.getTotal()), context);
        }
    }

    /**
     * 通知被清除时自定义的处理动作
     * @param context  上下文
     * @param notificationMessage   通知的消息实体
     * */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * 注册极光推送服务时自定义的处理动作
     * @param context  上下文
     * @param registrationId   注册id
     * */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // The registration id is logged but not added to the intent, so listeners learn only that
        // registration happened.
        Intent msgIntent = new Intent("com.telsaro.education.view.register");
        context.sendBroadcast(msgIntent);
    }

    /**
     * 连接状态监听
     * @param context  上下文
     * @param isConnected   连接标识
     * */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * 执行自定义命令获取返回
     * @param context  上下文
     * @param cmdMessage   命令消息实体
     * */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * tag 增删查改 的操作会在此方法中回调结果
     * @param context  上下文
     * @param jPushMessage   tag 操作的结果
     * */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper processes the result first, then the base class handles the same message.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 查询某个 tag 与当前用户的绑定状态的操作结果，会在此方法中回调
     * @param context  上下文
     * @param jPushMessage   查询某个 tag 与当前用户的绑定状态的结果
     * */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * alias 相关的操作会在此方法中回调结果
     * @param context  上下文
     * @param jPushMessage   alias 操作的结果
     * */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 设置手机号码会在此方法中回调结果
     * @param context  上下文
     * @param jPushMessage   设置手机号码的结果
     * */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 检查通知权限后自定义的处理动作
     * @param context  上下文
     * @param onOrOff   权限开关标识
     * @param source   消息来源
     * */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean onOrOff, int source) {
        // Here the base class runs before the log, the reverse of the order used in the tag and
        // alias callbacks.
        super.onNotificationSettingsCheck(context, onOrOff, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + onOrOff + ",source:" + source);
    }
}
