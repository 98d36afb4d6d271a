/*
 * Starts the pay screen from any context.
 */
package com.xbq.xbqcore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xbq.xbqcore.pay.PayActivity;

public class NavigationUtils {
    /**
     * 打开购买页面
     */
    public static void goActPay(Context context) {
        Intent intent = new Intent(context, PayActivity.class);
        // A non-activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
