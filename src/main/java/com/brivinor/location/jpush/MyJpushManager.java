/*
 * Ties push delivery to the signed-in account and installs a single receiver for incoming
 * messages. The user name comes from the cached login data, falling back to the saved user name
 * and password, and is set as the alias only when one is found. The receiver is kept in a static
 * field and registered on the application context, so later calls only refresh the alias.
 */
package com.brivinor.location.jpush;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.xbq.xbqcore.net.common.vo.UserPassword;
import com.xbq.xbqcore.utils.CacheUtils;

/**
 * 推送：把登录用户名设为推送别名，并注册一次接收推送消息的 MyJpushReceiver。
 */
public class MyJpushManager {
    private static MyJpushReceiver receiver;
    /**
     * Incremented before each setAlias call, so the first request sends 1 and the second sends 2.
     */
    private static int sequence;

    /**
     * Synchronized on the class so two concurrent calls cannot both see receiver as null and
     * register twice.
     */
    public static synchronized void registerJpushManager(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String userName = CacheUtils.getLoginData().getUserName();
        if (TextUtils.isEmpty(userName)) {
            UserPassword userPassword = CacheUtils.getUserPassword();
            userName = userPassword == null ? null : userPassword.getUserName();
        }
        if (!TextUtils.isEmpty(userName)) {
            JPushInterface.setAlias(app, ++sequence, userName);
        }
        if (receiver == null) {
            receiver = new MyJpushReceiver();
            IntentFilter filter = new IntentFilter(JPushInterface.ACTION_MESSAGE_RECEIVED);
            // the push service's broadcast comes from outside the app
            if (Build.VERSION.SDK_INT >= 33) {
                app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                app.registerReceiver(receiver, filter);
            }
        }
    }
}
